/*
 * Nav tree node that infers its action, label, extensibility key and icon from the nearest
 * ContextTag ancestor before NavNodeTag writes it. Under a BeanContextTag it edits that bean and
 * is labelled with the bean's display name. Under a BeanSetContextTag it lists beans of the set's
 * class below the context bean. An explicit action or URL skips inference of the action, label and
 * key. Without any ContextTag ancestor, nothing is inferred at all.
 */
package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.utils.MBeans;

/**
 *  Generates a Node that represents a list of things.
 * 
 */


public final class NavListNodeTag extends NavNodeTag {

    public NavListNodeTag() {
        super();
    }
    
    public int doStartTag() throws JspException {
        // Inference must come first, because NavNodeTag.doStartTag notifies extensions by key and
        // prints the label, icon and url.
        inferStuffFromContext();
        return super.doStartTag();
    }

    /**
     * A bean set gets a folder icon; a single bean or any other context gets a bullet.
     */
    private String getIcon(ContextTag ct) {
        if (ct instanceof BeanSetContextTag) {
            return "folder.gif";
        } else {
            return "bullet.gif";
        }
    }

    private void inferStuffFromContext() {

        
        ContextTag ct = (ContextTag)findAncestorWithClass(this, ContextTag.class);
        
        if (ct == null) {
            // This early return also skips the icon default below.
            return;
        }

        if (ct instanceof BeanContextTag) {
            if (mAction == null && mUrl == null) {

                Object bean = ((BeanContextTag)ct).getBean();
                // A bad bean is only logged at debug level; the node keeps no action and whatever
                // label it had.
                if (bean == null || !(bean instanceof WebLogicMBean)) {
                    Helpers.debug(pageContext).debug("SmartNavNodeTag: Bad bean "+bean);
                } else {
                    setAction(new EditMBeanAction((WebLogicMBean)bean));
                    if (mLabel == null) {
                        setLabel(MBeans.getDisplayName((WebLogicMBean)bean, pageContext));
                    }
                }
                // The key is the bean itself, even when null. A null key makes the delegate store
                // its NULLKEY marker, so reads still give null, yet notifyExtensions, which only
                // checks that some key was set, will run.
                if (getExtensibilityKey() == null) {
                    setExtensibilityKey(bean);
                }
            }
        } else if (ct instanceof BeanSetContextTag) {
            
            if (mAction == null && mUrl == null) {

                Class beanSetType       = ((BeanSetContextTag)ct).getBeanClass();
                // The action's owner is the enclosing context bean, while the set supplies the
                // class to list.
                Object contextBean      = TagUtils.getContextBean(this, pageContext);

                if (contextBean == null || !(contextBean instanceof WebLogicMBean)) {
                    Helpers.debug(pageContext).debug("SmartNavNodeTag: Bad bean (set): "+contextBean);
                } else {
                    setAction(new ListMBeansAction((WebLogicMBean)contextBean, beanSetType));

                    String beanType = MBeans.getMBeanTypeFor(beanSetType);
                    // For a type name T, the label comes from the catalog key "T.plural.short".
                    if (beanType != null && mLabel == null) {
                        setLabel(Helpers.catalog(pageContext).getText(beanType+".plural.short"));
                    }
                }

                if (getExtensibilityKey() == null) {
                    // For a set, the key is the Class object, not a bean.
                    setExtensibilityKey(beanSetType);
                }
            }
        }
        
        // The icon file under /images/ is turned into a console URL.
        if (mIcon == null) {
            UrlHelper url = Helpers.url(pageContext);
            setIcon(url.getConsoleUrl("/images/"+getIcon(ct)));
        }
    }
}
