package weblogic.management.console.webapp._domain;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.mbean.MBeanDescriptorFramesetAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ColumnTag;
import weblogic.management.console.tags.CreateLinkTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.TableTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * The dialog and table pages of configuration beans that the first commit's pages link and do
 * not hold, in the form of its pages: a dialog is action, bean, page, tabs, each tab a form of
 * one reflecting control per attribute (as /domain/Cluster.jsp); a table is action, bean set,
 * page, header links with the create link and a table of columns (as
 * /domain/JDBCConnectionPoolTable.jsp). The server page's included pages write their tabs here too.
 */
public final class MBeanPage {

  /** Picks the bean a dialog shows from the bean of its action. */
  public interface Bean {
    Object of(WebLogicMBean bean);
  }

  private MBeanPage() {}

  /** The page context of a page's request, with the request's session, as each page makes it. */
  public static PageContext context(Servlet page, HttpServletRequest request,
                                    HttpServletResponse response) {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(page, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    request.getSession(true);
    return pc;
  }

  /**
   * Writes the dialog page of the bean of the page's MBeanDialogAction: a page with a link to the
   * frameset of the bean's descriptor (labelled by descriptorLabelId, none when null) and a dialog
   * of tabs. tabs alternates a tab's path ("config.general", "notes") and the comma list of the
   * attributes its form shows.
   */
  public static void dialog(PageContext pc, String beanClass, String descriptorLabelId, String... tabs)
    throws java.io.IOException, javax.servlet.ServletException {
    write(pc, null, beanClass, true, descriptorLabelId, tabs);
  }

  /**
   * Writes tabs (as dialog does) of a page that includes this one, showing the bean that the bean
   * of the page's MBeanDialogAction picks.
   */
  public static void tabs(PageContext pc, Bean bean, String beanClass, String... tabs)
    throws java.io.IOException, javax.servlet.ServletException {
    write(pc, bean, beanClass, false, null, tabs);
  }

  private static void write(PageContext pc, Bean bean, String beanClass, boolean whole,
                            String descriptorLabelId, String[] tabs)
    throws java.io.IOException, javax.servlet.ServletException {
    Tag active = null;
    try {
      ActionTag action = new ActionTag();
      active = start(action, pc, null);
      action.setClass(MBeanDialogAction.class.getName());
      action.setId("action");
      action.doStartTag();
      WebLogicMBean mbean = ((MBeanDialogAction)pc.findAttribute("action")).getMBean();

      DeclareBeanTag declare = new DeclareBeanTag();
      active = start(declare, pc, action);
      declare.setBean(mbean == null || bean == null ? (Object)mbean : bean.of(mbean));
      declare.setClass(beanClass);
      declare.doStartTag();
      Tag parent = declare;
      if (whole) {
        PageTag page = new PageTag();
        active = start(page, pc, declare);
        page.doStartTag();
        if (descriptorLabelId != null) {
          LinkTag link = new LinkTag();
          active = start(link, pc, page);
          link.setLabelId(descriptorLabelId);
          link.setAction(new MBeanDescriptorFramesetAction(mbean));
          link.setTarget("_blank");
          link.doStartTag();
          active = end(link);
        }
        DialogTag top = new DialogTag();
        active = start(top, pc, page);
        startBody(top, pc);
        parent = top;
      }
      List open = new ArrayList();
      String skipped = null;
      for (int t = 0; t < tabs.length; t += 2) {
        // the tabs below a tab that is not shown are not either
        if (skipped != null && tabs[t].startsWith(skipped + ".")) continue;
        String[] path = tabs[t].split("\\.");
        int keep = 0;
        while (keep < open.size() && keep < path.length - 1
               && ((DialogTag)open.get(keep)).getName().equals(path[keep])) keep++;
        while (open.size() > keep) active = endBody((DialogTag)open.remove(open.size() - 1), pc);
        boolean shown = true;
        while (shown && open.size() < path.length) {
          DialogTag tab = new DialogTag();
          active = start(tab, pc, open.isEmpty() ? parent : (Tag)open.get(open.size() - 1));
          tab.setName(path[open.size()]);
          shown = startBody(tab, pc);
          if (!shown) {
            skipped = tab.getFullName();
            active = end(tab);
          }
          else open.add(tab);
        }
        if (!shown) continue;
        ThreeColumnFormTag form = new ThreeColumnFormTag();
        active = start(form, pc, (Tag)open.get(open.size() - 1));
        form.doStartTag();
        String[] attributes = tabs[t + 1].split(",");
        for (int i = 0; i < attributes.length; i++) {
          ReflectingControlTag control = new ReflectingControlTag();
          active = start(control, pc, form);
          control.setAttribute(attributes[i]);
          StandardTagLib.fakeEmptyBodyTag(pc, control, control.doStartTag(), true);
          active = end(control);
        }
        active = end(form);
      }
      while (!open.isEmpty()) active = endBody((DialogTag)open.remove(open.size() - 1), pc);
      if (whole) {
        active = endBody((DialogTag)parent, pc);
        active = end(active);
      }
      active = end(declare);
      active = end(action);
    } catch (Throwable t) {
      for (; active != null; active = active.getParent()) active.release();
      ((PageContextImpl)pc).handlePageException(t);
    }
  }

  /**
   * Writes the table of the beans of the page's ListMBeansAction, of beanClass, with a column
   * for each of the comma list of attributes.
   */
  public static void table(PageContext pc, String beanClass, String columns)
    throws java.io.IOException, javax.servlet.ServletException {
    Tag active = null;
    try {
      ActionTag action = new ActionTag();
      active = start(action, pc, null);
      action.setClass(ListMBeansAction.class.getName());
      action.setId("action");
      action.doStartTag();
      DeclareBeanSetTag set = new DeclareBeanSetTag();
      active = start(set, pc, action);
      set.setBeans(((ListMBeansAction)pc.findAttribute("action")).getBeans());
      set.setClass(beanClass);
      set.doStartTag();
      PageTag page = new PageTag();
      active = start(page, pc, set);
      page.doStartTag();
      HeaderLinksTag links = new HeaderLinksTag();
      active = start(links, pc, page);
      links.doStartTag();
      active = start(new CreateLinkTag(), pc, links);
      active.doStartTag();
      active = end(end(active));
      TableTag table = new TableTag();
      active = start(table, pc, page);
      table.doStartTag();
      String[] attributes = columns.split(",");
      for (int i = 0; i < attributes.length; i++) {
        ColumnTag column = new ColumnTag();
        active = start(column, pc, table);
        column.setAttribute(attributes[i]);
        column.doStartTag();
        active = end(column);
      }
      active = end(end(end(end(table))));
    } catch (Throwable t) {
      for (; active != null; active = active.getParent()) active.release();
      ((PageContextImpl)pc).handlePageException(t);
    }
  }

  /** Starts a dialog tab; true when its body is shown (into a body content of its own). */
  private static boolean startBody(BodyTag tag, PageContext pc) throws JspException {
    if (tag.doStartTag() == Tag.SKIP_BODY) return false;
    tag.setBodyContent(pc.pushBody());
    tag.doInitBody();
    return true;
  }

  /** Ends a shown dialog tab and its body; gives its parent. */
  private static Tag endBody(BodyTag tag, PageContext pc) throws JspException {
    try {
      tag.doAfterBody();
    } finally {
      pc.popBody();
    }
    return end(tag);
  }

  /** Sets a tag's page context and parent; gives the tag, now active. */
  public static Tag start(Tag tag, PageContext pc, Tag parent) {
    tag.setPageContext(pc);
    tag.setParent(parent);
    return tag;
  }

  /** Ends and releases a tag; gives its parent, the tag now active. */
  public static Tag end(Tag tag) throws JspException {
    Tag parent = tag.getParent();
    tag.doEndTag();
    tag.release();
    return parent;
  }
}
