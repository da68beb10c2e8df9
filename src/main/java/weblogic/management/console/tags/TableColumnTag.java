package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.info.Attribute;

/**
 * A column of a TableTag. The table keeps a clone of each column and asks it for the content
 * of the column in each row.
 */
public interface TableColumnTag extends Tag, Cloneable {

  public Object clone();

  public void doColumnContent(Object rowBean) throws JspException;

  public Attribute getColumnAttribute();

  public void initForTable(Class type);
}
