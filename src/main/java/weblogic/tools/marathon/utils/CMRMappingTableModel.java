/*
 * A table model whose first column is read-only and all other columns editable.
 */
package weblogic.tools.marathon.utils;

import javax.swing.table.DefaultTableModel;

class CMRMappingTableModel extends DefaultTableModel {
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    if (columnIndex == 0)
      return false;
    return true;
  }
}
