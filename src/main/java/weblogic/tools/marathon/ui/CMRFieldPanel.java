/*
 * Edits a CMRField's name, in an editable combo box, and its Java type, chosen from a fixed list
 * of java.util.Collection and java.util.Set. As in the CMP panel, the constructor sets the field
 * and then lets the base class lay out the four components and call modelToUI. uiToModel sends the
 * result to the shared Model by name and type instead of changing the CMRField object.
 */
package weblogic.tools.marathon.ui;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.tools.marathon.model.CMRField;
import weblogic.tools.marathon.model.Model;

public class CMRFieldPanel extends BaseFieldPanel {
	///////////////////////////////////////////////////////////////////////////
	// DATA MEMBERS
	///////////////////////////////////////////////////////////////////////////

	private CMRField m_cmrField;
	private JLabel m_cmrFieldNameL = new JLabel("Field Name");
	private JComboBox m_cmrFieldNameCB = new JComboBox();
	private JLabel m_cmrFieldTypeL = new JLabel("Java Type");
	private JComboBox m_cmrFieldTypeCB = new JComboBox();
	///////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	///////////////////////////////////////////////////////////////////////////

	public CMRFieldPanel(
		String ear,
		String jar,
		CompositeMBeanDescriptor desc,
		CMRField cmrField) {
		super(ear, jar, desc, "CMR Field");
		m_cmrField = cmrField;
		setKeyValueComponents(
			new JComponent[] {
				m_cmrFieldNameL,
				m_cmrFieldNameCB,
				m_cmrFieldTypeL,
				m_cmrFieldTypeCB });
	}

	///////////////////////////////////////////////////////////////////////////
	// SUPPORT METHODS
	///////////////////////////////////////////////////////////////////////////
	private void initUIWithModel(CMRField cmrField) {
		String name = cmrField.getName();
		String type = cmrField.getType();

		m_cmrFieldNameCB.addItem(name);
		m_cmrFieldNameCB.setSelectedItem(name);
		// The type box is not editable, so a type outside the two listed entries leaves the
		// current selection unchanged.
		m_cmrFieldTypeCB.setSelectedItem(type);
	}

	private void initUIWithoutModel() {
		m_cmrFieldNameCB.setEditable(true);
		// modelToUI runs this before initUIWithModel so the two types are already listed when the
		// model's type is selected. Adding the first item to the empty box selects it, so
		// java.util.Collection is the default.
		m_cmrFieldTypeCB.setEditable(false);

		m_cmrFieldTypeCB.addItem("java.util.Collection");
		m_cmrFieldTypeCB.addItem("java.util.Set");
	}

	protected void modelToUI() {
		initUIWithoutModel();
		if (m_cmrField != null) {
			initUIWithModel(m_cmrField);
		}
	}

	protected void uiToModel() {
		// Needs a non-null m_cmrField and selections in both boxes. The old name comes from the
		// field object, which this method leaves unchanged. A different box value becomes a rename
		// call with old name, new name and type, and an equal value replaces the entry's type
		// under the same name.
		String name = m_cmrField.getName();
		String newName = m_cmrFieldNameCB.getSelectedItem().toString();
		String type = m_cmrFieldTypeCB.getSelectedItem().toString();

		if (!newName.equals(name)) {
			Model.getInstance().renameCMRField(getEar(), getJar(), getEJBDescriptor(), name, newName, type);
		} else {
			Model.getInstance().addOrReplaceCMRField(getEar(), getJar(), getEJBDescriptor(), name, type);
		}
	}
}
