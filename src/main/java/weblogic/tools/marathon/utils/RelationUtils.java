/*
 * Fills and checks the Swing widgets used to edit one side of an entity bean relationship.
 * fillDefaultCMRFields installs a new two-column table model seeded with role1's primary-key
 * fields, and an editable combo of role1's CMP fields as the editor for column 1.
 * fillFieldsWithRelationDescription then loads role2's getters into the field-name combo and
 * merges any saved key mapping from role1 into that same table, so it expects a DefaultTableModel
 * already in place. isMappingComplete reads the widgets back to decide whether the mapping can be
 * used. EJBs are looked up through the shared Model instance.
 */
package weblogic.tools.marathon.utils;

import java.util.HashMap;
import java.util.Iterator;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.tools.marathon.model.Model;
import weblogic.tools.marathon.model.RelationDescription;
import weblogic.tools.marathon.model.RelationRole;
import weblogic.tools.marathon.model.Utils;

public class RelationUtils {

	public static void fillDefaultCMRFields(RelationRole role1,
			RelationRole role2, TitledBorder relation2PanelBorder,
			JTable relation2MappingTable, JLabel EJB2FieldValueL) {
		Model model = Model.getInstance();

		String roleName = role1.getSourceEJBName();
		String role2Name = role2.getSourceEJBName();

		if (EJB2FieldValueL != null) {
			EJB2FieldValueL.setText(new StringBuffer("CMR Field for ").append(
					role2Name).toString());
		}

		if (relation2PanelBorder != null) {
			relation2PanelBorder.setTitle(new StringBuffer("Edit CMR for ")
					.append(roleName).toString());
		}

		if (relation2MappingTable != null) {
			CMRMappingTableModel rr2mtm = new CMRMappingTableModel();
			rr2mtm.addColumn(new StringBuffer("PKFields for ").append(roleName)
					.toString());
			rr2mtm.addColumn(new StringBuffer("Columns for ").append(role2Name)
					.toString());

			// The lookup result is cast to EntityMBean, so a name with no bean throws a
			// NullPointerException and a non-entity bean throws a ClassCastException.
			EntityMBean ebm = (EntityMBean) model.findEJBByName(roleName)
					.getBean();
			String[] pkfn = Utils.findPKFields(ebm);

			// Each primary-key field gets one row with an empty second column, so
			// isMappingComplete reports false until every row has a value.
			for (int i = 0; i < pkfn.length; i++) {
				rr2mtm.addRow(new Object[] { pkfn[i], null });
				rr2mtm.fireTableRowsInserted(i, i);
			}
			relation2MappingTable.setModel(rr2mtm);

			JComboBox table2FieldValueCB = new JComboBox();
			table2FieldValueCB.setEditable(true);
			populateComboBoxWithCMPFields(model.findEJBByName(roleName),
					table2FieldValueCB, role1, role2);

			relation2MappingTable.getColumnModel().getColumn(1).setCellEditor(
					new DefaultCellEditor(table2FieldValueCB));
		}
	}

	public static void fillFieldsWithRelationDescription(RelationRole role1,
			RelationRole role2, JComboBox EJB2FieldNameCB,
			JComboBox EJB2FieldValueCB, JTable relation2MappingTable) {

		String role1Name = role1.getSourceEJBName();
		String role2Name = role2.getSourceEJBName();

		String cmpFields[] = Model.getInstance().getGetters(role2Name);

		HashMap map = new HashMap();
		for (int i = 0; i < cmpFields.length; i++) {
			EJB2FieldNameCB.addItem(cmpFields[i]);
			map.put(cmpFields[i], cmpFields[i]);
		}
		// Starts with no name selected, so the name counts as incomplete unless a saved CMR field
		// name is selected below.
		EJB2FieldNameCB.setSelectedIndex(-1);

		String cmrFieldName = role2.getCMRFieldName();
		// The map only serves as a set of the getter names; a saved name missing from it is added
		// first so the combo holds it in its list before it is selected.
		if (cmrFieldName != null) {
			if (map.get(cmrFieldName) == null)
				EJB2FieldNameCB.addItem(cmrFieldName);
			EJB2FieldNameCB.setSelectedItem(cmrFieldName);
			EJB2FieldValueCB.setSelectedItem(role2.getCMRFieldType());
		}

		if (relation2MappingTable != null) {
			HashMap oldMap = role1.getPKMapping();
			// fill out tables if mapping exists already
			if (oldMap != null) {
				// Each saved entry maps column text to a key field; with {"col_a" -> "id"}, the
				// row whose first cell is "id" is replaced by {"id", "col_a"} appended at the end,
				// so restored rows move below unmatched ones.
				Iterator it = oldMap.keySet().iterator();
				int rowCounter = 0;
				DefaultTableModel tblm = (DefaultTableModel) relation2MappingTable
						.getModel();

				while (it.hasNext()) {
					String key = (String) it.next();
					String value = (String) oldMap.get(key);
					replaceRow(tblm, value, new Object[] { value, key });
				}
			}

			JComboBox relation2FieldValueCB = new JComboBox();
			relation2FieldValueCB.setEditable(true);
			populateComboBoxWithCMPFields(Model.getInstance().findEJBByName(
					role2Name), relation2FieldValueCB, role1, role2);

			// Column 0 is edited with a combo of role2's CMP fields, while column 1 keeps the
			// editor set by fillDefaultCMRFields.
			relation2MappingTable.getColumnModel().getColumn(0).setCellEditor(
					new DefaultCellEditor(relation2FieldValueCB));

		}
	}

	public static boolean isMappingComplete(JComboBox relation2FieldNameCB,
			JComboBox relation2FieldValueCB, JTable relation2MappingTable,
			RelationRole rrole) {

		boolean fieldNameComplete = (relation2FieldNameCB.getSelectedItem() != null && !""
						.equals(relation2FieldNameCB.getSelectedItem()
								.toString()));

		boolean fieldTypeComplete = true;
		boolean role2Many = false;

		// The field type is only required when the role's multiplicity is "many", ignoring case; a
		// null role skips that check.
		if (rrole != null) {
			role2Many = "many".equalsIgnoreCase(rrole.getMultiplicity());
		}
		if (role2Many) {
			fieldTypeComplete = (relation2FieldValueCB.getSelectedItem() != null &&
							!"".equals(relation2FieldValueCB.getSelectedItem().toString()));
		}
		
		boolean mappingTableComplete = true;
		if (relation2MappingTable != null) {
			DefaultTableModel tblm = (DefaultTableModel) relation2MappingTable
					.getModel();
			// Every row needs non-empty text in column 1; a table with no rows passes.
			for (int i = 0; i < tblm.getRowCount(); i++) {
				Object val = tblm.getValueAt(i, 1);
				if (val == null || val.toString()==null || "".equals(val.toString())) {
					mappingTableComplete = false;
				}
			}

		}
		return fieldNameComplete && fieldTypeComplete && mappingTableComplete;
	}

	public static String makeRoleName(RelationDescription roledesc,
			String role1Name, String role2Name) {
		// String.valueOf turns a null first name into "null"; "Order" and "Item" give
		// "Order-Item".
		String roleName = new StringBuffer(String.valueOf(role1Name)).append(
				"-").append(role2Name).toString();
		return roleName;
	}

	public static String makeRoleName(RelationDescription roledesc,
			RelationRole role1, RelationRole role2) {
		return makeRoleName(roledesc, role1.getSourceEJBName(), role2
				.getSourceEJBName());
	}

	public static void populateComboBoxWithCMPFields(
			CompositeMBeanDescriptor sdd, JComboBox cb, RelationRole role1,
			RelationRole role2) {
		EntityMBean ebm = (EntityMBean) sdd.getBean();
		CMPFieldMBean[] fieldsArray = ebm.getCMPFields();
		// Items are appended without clearing the combo, so filling the same combo twice lists
		// each field twice.
		for (int i = 0; i < fieldsArray.length; i++) {
			cb.addItem(fieldsArray[i].getFieldName());
		}
	}

	public static void ppp(String msg) {
		System.out.println(new StringBuffer("[RelationUtils] ").append(msg).toString());
	}

	private static void replaceRow(DefaultTableModel tblm, String key,
			Object[] o) {
		for (int i = 0; i < tblm.getRowCount(); i++) {
			// Only the first row whose column 0 text equals the key is removed.
			if (tblm.getValueAt(i, 0).toString().equals(key)) {
				tblm.removeRow(i);
				break;
			}
		}
		// The new row is appended whether or not a matching row was found.
		tblm.addRow(o);
	}

}
