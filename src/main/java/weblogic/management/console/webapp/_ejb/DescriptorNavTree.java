package weblogic.management.console.webapp._ejb;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.BeanIteratorTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.NavDeleteMenuTag;
import weblogic.management.console.tags.SmartNavNodeTag;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * The sub-trees of an EJB descriptor's navigation tree that /ejb/nav.jsp includes: a node for
 * one element of the descriptor (or none), holding a folder of the elements of a class below it,
 * each with its delete entry.
 */
public final class DescriptorNavTree {

  /** Picks the element of the descriptor a sub-tree shows. */
  public interface Root {
    Object of(EJBDescriptorMBean descriptor);
  }

  private DescriptorNavTree() {}

  /**
   * Writes the sub-tree: a node for the root element (of rootClass; none when rootClass is
   * null, the descriptor itself being the root), and below it a folder of the elements of
   * childClass found under childScope's getter (the root when childScope is null).
   */
  public static void write(PageContext pc, Root root, String rootClass, Root childScope,
                           String childClass) throws java.io.IOException, javax.servlet.ServletException {
    Tag active = null;
    try {
      ActionTag action = new ActionTag();
      active = start(action, pc, null);
      action.setClass(MBeanNavAction.class.getName());
      action.setId("action");
      action.doStartTag();
      EJBDescriptorMBean descriptor = (EJBDescriptorMBean)((MBeanNavAction)pc.findAttribute("action")).getMBean();

      DeclareBeanTag bean = new DeclareBeanTag();
      active = start(bean, pc, action);
      bean.setBean(rootClass == null ? descriptor : root.of(descriptor));
      bean.setClass(rootClass == null ? EJBDescriptorMBean.class.getName() : rootClass);
      bean.doStartTag();
      Object rootBean = bean.getBean();
      SmartNavNodeTag node = null;
      if (rootClass != null && rootBean != null) {
        node = new SmartNavNodeTag();
        active = start(node, pc, bean);
        node.setExpanded(true);
        node.doStartTag();
        end(new NavDeleteMenuTag(), pc, node);
      }
      if (rootBean != null) {
        Tag parent = node != null ? (Tag)node : bean;
        DeclareBeanTag scope = new DeclareBeanTag();
        active = start(scope, pc, parent);
        scope.setBean(childScope == null ? rootBean : childScope.of(descriptor));
        scope.doStartTag();
        DeclareBeanSetTag set = new DeclareBeanSetTag();
        active = start(set, pc, scope);
        set.setClass(childClass);
        set.doStartTag();
        SmartNavNodeTag folder = new SmartNavNodeTag();
        active = start(folder, pc, set);
        folder.doStartTag();
        BeanIteratorTag items = new BeanIteratorTag();
        active = start(items, pc, folder);
        items.setClass(childClass);
        if (items.doStartTag() != Tag.SKIP_BODY) {
          do {
            SmartNavNodeTag item = new SmartNavNodeTag();
            active = start(item, pc, items);
            item.doStartTag();
            end(new NavDeleteMenuTag(), pc, item);
            active = end(item);
          } while (items.doAfterBody() == BeanIteratorTag.EVAL_BODY_AGAIN);
        }
        active = end(items);
        active = end(folder);
        active = end(set);
        active = end(scope);
      }
      if (node != null) active = end(node);
      active = end(bean);
      active = end(action);
    } catch (Throwable t) {
      for (; active != null; active = active.getParent()) active.release();
      ((PageContextImpl)pc).handlePageException(t);
    }
  }

  private static Tag start(Tag tag, PageContext pc, Tag parent) {
    tag.setPageContext(pc);
    tag.setParent(parent);
    return tag;
  }

  /** Ends and releases a tag; gives its parent, the tag now active. */
  private static Tag end(Tag tag) throws javax.servlet.jsp.JspException {
    Tag parent = tag.getParent();
    tag.doEndTag();
    tag.release();
    return parent;
  }

  private static void end(Tag bodiless, PageContext pc, Tag parent) throws javax.servlet.jsp.JspException {
    start(bodiless, pc, parent);
    bodiless.doStartTag();
    end(bodiless);
  }
}
