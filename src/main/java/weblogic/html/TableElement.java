package weblogic.html;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTML table, filled cell by cell.
 */
public class TableElement extends HtmlElement {

  private final List rows = new ArrayList();

  /** Adds a row of the given number of cells. */
  public TableElement addRow(int cells) {
    rows.add(new Object[cells]);
    return this;
  }

  /** Puts the value (as escaped text) into the cell, making rows and cells as needed. */
  public TableElement setCellAt(int row, int col, Object value) {
    while (rows.size() <= row) rows.add(new Object[col + 1]);
    Object[] r = (Object[]) rows.get(row);
    if (r.length <= col) {
      Object[] t = new Object[col + 1];
      System.arraycopy(r, 0, t, 0, r.length);
      r = t;
      rows.set(row, r);
    }
    r[col] = value;
    return this;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("<table>\n");
    for (int i = 0; i < rows.size(); i++) {
      Object[] r = (Object[]) rows.get(i);
      sb.append("<tr>");
      for (int j = 0; j < r.length; j++) {
        sb.append("<td>");
        if (r[j] != null) sb.append(EntityEscape.escapeString(String.valueOf(r[j])));
        sb.append("</td>");
      }
      sb.append("</tr>\n");
    }
    sb.append("</table>");
    return sb.toString();
  }
}
