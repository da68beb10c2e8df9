package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * A node of the navigation tree that takes what it lacks from its context: under a bean, the
 * bean's dialog, name and a bullet; under a bean set, the list of the set's beans, their plural
 * name and a folder.
 */
public class SmartNavNodeTag extends NavNodeTag {

  public int doStartTag() throws JspException {
    ContextTag ct = (ContextTag)TagUtils.findAncestorWithClass(this, ContextTag.class, pageContext);
    if (ct instanceof BeanContextTag) {
      Object bean = ((BeanContextTag)ct).getBean();
      if (mAction == null && mUrl == null && bean instanceof WebLogicMBean) {
        setAction(new EditMBeanAction((WebLogicMBean)bean));
      }
      if (mLabel == null && bean instanceof WebLogicMBean) {
        setLabel(MBeans.getDisplayName((WebLogicMBean)bean, pageContext));
      }
      if (mLabel == null && bean instanceof WebLogicMBean) {
        setLabel(Helpers.catalog(pageContext).getText(MBeans.getMBeanTypeFor(MBeans.getMBeanClassFor((WebLogicMBean)bean))));
      }
    } else if (ct instanceof BeanSetContextTag) {
      Class beanSetType = ((BeanSetContextTag)ct).getBeanClass();
      Object contextBean = TagUtils.getContextBean(this, pageContext);
      if (mAction == null && mUrl == null && contextBean instanceof WebLogicMBean) {
        setAction(new ListMBeansAction((WebLogicMBean)contextBean, beanSetType));
      }
      if (mLabel == null) {
        // a type without a plural text in the catalog is shown by its own text
        String key = MBeans.getMBeanTypeFor(beanSetType) + ".plural.short";
        String text = Helpers.catalog(pageContext).getText(key);
        setLabel(text.equals(key) ? Helpers.catalog(pageContext).getText(MBeans.getMBeanTypeFor(beanSetType)) : text);
      }
    }
    if (mIcon == null) {
      setIcon(ct instanceof BeanSetContextTag ? "/images/folder.gif" : "/images/bullet.gif");
    }
    return super.doStartTag();
  }

  public void setExpanded(Boolean expanded) {
    setExpanded(expanded != null && expanded.booleanValue());
  }
}
