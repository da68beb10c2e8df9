package weblogic.management.console.tags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.CloneMBeanAction;
import weblogic.management.console.actions.mbean.DeleteMBeanAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.tags.params.TableTagParams;
import weblogic.management.console.utils.NestedJspException;

/**
 * A table of beans: a row for each bean of the page's action (or of the enclosing bean set), a
 * column for each column tag inside that the show list names, sorted by the sort list, with
 * clone and delete links when asked for.
 */
public class TableTag extends TagSupport {

  static Class tableTagParamsClass;

  private Class mClass = null;
  private boolean mClone = false;
  private boolean mDelete = false;
  private List mShow = null;
  private List mSort = null;
  private List mColumns = new ArrayList();
  private List mTools = new ArrayList();

  public int doStartTag() throws JspException {
    mColumns.clear();
    mTools.clear();
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    TableTagParams params = (TableTagParams)
      TagUtils.getInheritedParams(this, tableTagParamsClass != null ? tableTagParamsClass :
        (tableTagParamsClass = TagUtils.classForName("weblogic.management.console.tags.params.TableTagParams")),
        pageContext);
    List show = mShow;
    List sort = mSort;
    if (params != null && params.getTableShowList() != null) show = Arrays.asList(params.getTableShowList());
    if (params != null && params.getTableSortList() != null) sort = Arrays.asList(params.getTableSortList());

    List columns = new ArrayList();
    for (Iterator i = mColumns.iterator(); i.hasNext(); ) {
      TableColumnTag column = (TableColumnTag)i.next();
      Attribute attribute = column.getColumnAttribute();
      if (show == null || attribute == null || show.contains(attribute.getName())) columns.add(column);
    }
    List rows = getRows(params);
    if (sort != null) sortRows(rows, sort);

    try {
      JspWriter out = pageContext.getOut();
      Catalog catalog = Helpers.catalog(pageContext);
      out.println("<table class='table' border='0' cellpadding='2' cellspacing='1'>");
      out.print("<tr>");
      for (Iterator i = columns.iterator(); i.hasNext(); ) {
        out.print("<th class='table-header'>");
        out.print(EntityEscape.escapeString(getLabel(((TableColumnTag)i.next()).getColumnAttribute(), catalog)));
        out.print("</th>");
      }
      if (mClone || mDelete || !mTools.isEmpty()) out.print("<th></th>");
      out.println("</tr>");
      for (Iterator r = rows.iterator(); r.hasNext(); ) {
        Object bean = r.next();
        out.print("<tr class='table-row'>");
        for (Iterator i = columns.iterator(); i.hasNext(); ) {
          out.print("<td>");
          ((TableColumnTag)i.next()).doColumnContent(bean);
          out.print("</td>");
        }
        if (mClone || mDelete || !mTools.isEmpty()) {
          out.print("<td nowrap>");
          if (mClone && bean instanceof WebLogicMBean) {
            printLink(new CloneMBeanAction((WebLogicMBean)bean), "/images/clone.gif", catalog.getText("button.clone"));
          }
          if (mDelete && bean instanceof WebLogicMBean) {
            printLink(new DeleteMBeanAction((WebLogicMBean)bean), "/images/delete.gif", catalog.getText("button.delete"));
          }
          for (Iterator i = mTools.iterator(); i.hasNext(); ) {
            ((TableToolTag)i.next()).doToolContent(bean);
          }
          out.print("</td>");
        }
        out.println("</tr>");
      }
      out.println("</table>");
    } catch (JspException e) {
      throw e;
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  static String getLabel(Attribute attribute, Catalog catalog) {
    if (attribute == null) return "";
    if (attribute instanceof BaseAttribute) {
      String key = ((BaseAttribute)attribute).getLabelId();
      String text = catalog.getText(key);
      if (!text.equals(key)) return text;
    }
    return attribute.getName();
  }

  /**
   * The beans of the rows: the action's, else those of the enclosing bean set.
   */
  private List getRows(TableTagParams params) {
    List rows = new ArrayList();
    Iterator i = params == null ? null : params.getTableIterator();
    if (i == null) {
      BeanSetContextTag set = (BeanSetContextTag)
        TagUtils.findAncestorWithClass(this, BeanSetContextTag.class, pageContext);
      Collection beans = set == null ? null : set.getBeans();
      i = beans == null ? Collections.EMPTY_LIST.iterator() : beans.iterator();
    }
    while (i.hasNext()) {
      Object bean = i.next();
      if (mClass == null || mClass.isInstance(bean)) rows.add(bean);
    }
    return rows;
  }

  Class getBeanClass() {
    if (mClass != null) return mClass;
    BeanSetContextTag set = (BeanSetContextTag)
      TagUtils.findAncestorWithClass(this, BeanSetContextTag.class, pageContext);
    return set == null ? null : set.getBeanClass();
  }

  private void printLink(Object action, String icon, String text) throws JspException {
    LinkTag link = (LinkTag)TagUtils.getTagInstance(LinkTag.class, pageContext, this);
    link.setAction((weblogic.management.console.actions.RequestableAction)action);
    link.setIcon(icon);
    link.setText(text);
    link.setNoLabel(true);
    link.doStartTag();
    link.doEndTag();
    link.release();
  }

  public boolean registerColumnTag(TableColumnTag column) {
    TableColumnTag copy = (TableColumnTag)column.clone();
    copy.initForTable(getBeanClass());
    mColumns.add(copy);
    return true;
  }

  public boolean registerToolTag(TableToolTag tool) {
    mTools.add(tool.clone());
    return true;
  }

  public void release() {
    super.release();
    mClass = null;
    mClone = false;
    mDelete = false;
    mShow = null;
    mSort = null;
    mColumns.clear();
    mTools.clear();
  }

  public void setClass(String className) throws ClassNotFoundException {
    mClass = Class.forName(className);
  }

  public void setClone(Boolean clone) {
    mClone = clone != null && clone.booleanValue();
  }

  public void setDelete(Boolean delete) {
    mDelete = delete != null && delete.booleanValue();
  }

  public void setShow(String show) {
    mShow = TagUtils.getParamList(show);
  }

  public void setSort(String sort) {
    mSort = TagUtils.getParamList(sort);
  }

  /**
   * Sorts the rows by the text of the named attributes, the first deciding first.
   */
  private void sortRows(List rows, final List sort) {
    Collections.sort(rows, new Comparator() {
      public int compare(Object a, Object b) {
        for (Iterator i = sort.iterator(); i.hasNext(); ) {
          String name = (String)i.next();
          int c = text(a, name).compareTo(text(b, name));
          if (c != 0) return c;
        }
        return 0;
      }
    });
  }

  private String text(Object bean, String name) {
    try {
      return TextControlTag.toText(Attribute.Factory.getInstance(bean.getClass(), name).doGet(bean));
    } catch (Exception e) {
      return "";
    }
  }
}
