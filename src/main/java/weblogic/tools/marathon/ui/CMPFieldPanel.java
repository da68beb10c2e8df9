/*
 * Edits a CMPField's name and column through two editable combo boxes, with a third box offering
 * two column types. The constructor stores the field, then hands the six label and box components
 * to the base class, which lays them out and calls modelToUI. On Apply, uiToModel copies the name
 * and column into the field and stores it in the shared Model, first removing the old entry when
 * the name changed.
 */
package weblogic.tools.marathon.ui;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.tools.marathon.model.CMPField;
import weblogic.tools.marathon.model.Model;

public class CMPFieldPanel extends BaseFieldPanel {
	///////////////////////////////////////////////////////////////////////////
	// DATA MEMBERS
	///////////////////////////////////////////////////////////////////////////

	private CMPField m_cmpField;
	private JLabel m_cmpFieldNameL = new JLabel("Field Name");
	private JComboBox m_cmpFieldNameCB = new JComboBox();
	private JLabel m_cmpFieldColumnL = new JLabel("Column Name");
	private JComboBox m_cmpFieldColumnCB = new JComboBox();
	private JLabel m_cmpFieldColumnTypeL = new JLabel("Column Type");
	private JComboBox m_cmpFieldColumnTypeCB = new JComboBox();
	///////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	///////////////////////////////////////////////////////////////////////////

	public CMPFieldPanel(
		String ear,
		String jar,
		CompositeMBeanDescriptor desc,
		CMPField cmpField) {
		super(ear, jar, desc, "CMP Field");
		m_cmpField = cmpField;
		setKeyValueComponents(
			new JComponent[] {
				m_cmpFieldNameL,
				m_cmpFieldNameCB,
				m_cmpFieldColumnL,
				m_cmpFieldColumnCB,
				m_cmpFieldColumnTypeL,
				m_cmpFieldColumnTypeCB });
	}

	///////////////////////////////////////////////////////////////////////////
	// SUPPORT METHODS
	///////////////////////////////////////////////////////////////////////////
	private void initUIWithModel(CMPField cmpField) {
		String name = cmpField.getName();
		String column = cmpField.getColumn();

		// Adding the value before selecting it puts it in the drop-down list as well as in the
		// editor.
		m_cmpFieldNameCB.addItem(name);
		m_cmpFieldNameCB.setSelectedItem(name);
		m_cmpFieldColumnCB.addItem(column);
		m_cmpFieldColumnCB.setSelectedItem(column);
	}

	private void initUIWithoutModel() {
		m_cmpFieldNameCB.setEditable(true);
		m_cmpFieldColumnCB.setEditable(true);

		m_cmpFieldColumnTypeCB.addItem("OracleClob");
		m_cmpFieldColumnTypeCB.addItem("OracleBlob");

		// Index -1 clears the selection, so the column type box starts empty instead of showing
		// the first added item.
		m_cmpFieldColumnTypeCB.setSelectedIndex(-1);
	}

	protected void modelToUI() {
		initUIWithoutModel();
		// With no field, the boxes stay empty and editable for new input.
		if (m_cmpField != null) {
			initUIWithModel(m_cmpField);
		}
	}

	protected void uiToModel() {

		// Needs a non-null m_cmpField and a selection in both boxes; otherwise these calls throw
		// NullPointerException.
		String newName = m_cmpFieldNameCB.getSelectedItem().toString();
		String newColumn = m_cmpFieldColumnCB.getSelectedItem().toString();

		// The removal runs before setName, so the model receives the field still carrying its old
		// name. For a rename from "amount" to "total", the entry under "amount" is removed, the
		// object becomes "total", and addOrReplaceCMPField stores it.
		if (!newName.equals(m_cmpField.getName())) {
			Model.getInstance().removeCMPField(getEar(), getJar(), getEJBDescriptor(), m_cmpField);
		} 
		m_cmpField.setName(newName);
		m_cmpField.setColumn(newColumn);
		Model.getInstance().addOrReplaceCMPField(getEar(), getJar(), getEJBDescriptor(), m_cmpField);
	}
}
