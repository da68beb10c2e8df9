package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tool of a TableTag (a link per row, such as delete). The table keeps a clone of it and
 * asks it for its content in each row.
 */
public interface TableToolTag extends Tag, Cloneable {

  public Object clone();

  public void doToolContent(Object rowBean) throws JspException;
}
