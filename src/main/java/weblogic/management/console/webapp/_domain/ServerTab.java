package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * One tab of the server page (/domain/Server.jsp includes one page per tab): a tab holding a
 * "general" sub-tab with a form of attributes of the server or of a bean of the server.
 */
public final class ServerTab {

  /** Picks the bean of the server a tab shows. */
  public interface Bean {
    Object of(ServerMBean server);
  }

  private ServerTab() {}

  public static void write(PageContext pc, String tab, Bean bean, String beanClass,
                           String[] attributes) throws java.io.IOException, javax.servlet.ServletException {
    Tag active = null;
    try {
      ActionTag action = new ActionTag();
      active = start(action, pc, null);
      action.setClass(MBeanDialogAction.class.getName());
      action.setId("action");
      action.doStartTag();
      ServerMBean server = (ServerMBean)((MBeanDialogAction)pc.findAttribute("action")).getMBean();

      DeclareBeanTag declare = new DeclareBeanTag();
      active = start(declare, pc, action);
      declare.setBean(server == null ? null : bean.of(server));
      declare.setClass(beanClass);
      declare.doStartTag();

      DialogTag outer = new DialogTag();
      active = start(outer, pc, declare);
      outer.setName(tab);
      if (startBody(outer, pc)) {
        try {
          DialogTag general = new DialogTag();
          active = start(general, pc, outer);
          general.setName("general");
          if (startBody(general, pc)) {
            try {
              ThreeColumnFormTag form = new ThreeColumnFormTag();
              active = start(form, pc, general);
              form.doStartTag();
              for (int i = 0; i < attributes.length; i++) {
                ReflectingControlTag control = new ReflectingControlTag();
                active = start(control, pc, form);
                control.setAttribute(attributes[i]);
                StandardTagLib.fakeEmptyBodyTag(pc, control, control.doStartTag(), true);
                active = end(control);
              }
              active = end(form);
              general.doAfterBody();
            } finally {
              pc.popBody();
            }
          }
          active = end(general);
          outer.doAfterBody();
        } finally {
          pc.popBody();
        }
      }
      active = end(outer);
      active = end(declare);
      active = end(action);
    } catch (Throwable t) {
      for (; active != null; active = active.getParent()) active.release();
      ((PageContextImpl)pc).handlePageException(t);
    }
  }

  /** Starts a dialog tab; true when its body is shown (into a body content of its own). */
  private static boolean startBody(BodyTag tag, PageContext pc) throws JspException {
    if (tag.doStartTag() == Tag.SKIP_BODY) return false;
    tag.setBodyContent((BodyContent)pc.pushBody());
    tag.doInitBody();
    return true;
  }

  private static Tag start(Tag tag, PageContext pc, Tag parent) {
    tag.setPageContext(pc);
    tag.setParent(parent);
    return tag;
  }

  private static Tag end(Tag tag) throws JspException {
    Tag parent = tag.getParent();
    tag.doEndTag();
    tag.release();
    return parent;
  }
}
