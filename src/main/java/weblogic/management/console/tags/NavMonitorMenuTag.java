/*
 * Fills in a popup menu entry that lists every bean of one class under a parent bean, then lets
 * NavPopupTag render it. Each value is derived only while its field is still null. The parent bean
 * comes from the context bean, and the class from the nearest BeanSetContextTag ancestor. The
 * label uses the "monitor.all" pattern, and the action is a ListMBeansAction. release clears the
 * derived fields for reuse.
 */
package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

public class NavMonitorMenuTag extends NavPopupTag {

    private Class mBeanClass = null;
    private Object mParentBean     = null;

    
    public int doStartTag() throws JspException {

        if (mParentBean == null) {
            mParentBean = TagUtils.getContextBean(this, pageContext);
        }
        
        if (mBeanClass == null) {
            BeanSetContextTag parent =
                (BeanSetContextTag)findAncestorWithClass(this, BeanSetContextTag.class);
            // With no such ancestor, the class stays null and is passed on as null to the label
            // and action code.
            if (parent != null) {
                mBeanClass = parent.getBeanClass();
            }
        }

        if (mLabel == null) {
            String beanType = MBeans.getMBeanTypeFor(mBeanClass);
            // The type's "T.plural.short" catalog text fills the "monitor.all" pattern. If there
            // is no type name, the label stays unset.
            if ( beanType != null) {
                Catalog catalog = Helpers.catalog(pageContext);
                setLabel( catalog.getFormattedText("monitor.all",
                                                   catalog.getText(beanType + ".plural.short")));
            }
        }
        
        // Only a WebLogicMBean parent gets a list action; any other context bean leaves the entry
        // without one.
        if (mAction == null &&
            mParentBean != null &&
            mParentBean instanceof WebLogicMBean) {
            setAction( new ListMBeansAction((WebLogicMBean)mParentBean, mBeanClass));
        }
        
        return super.doStartTag();
    }

    public void release() {
        super.release();
        mParentBean   = null;
        mBeanClass  = null;
    }

    /**
     * If the name cannot be loaded, the ClassNotFoundException propagates to the caller and the
     * earlier class is kept.
     */
    public void setClass(String theClass) throws ClassNotFoundException {
        mBeanClass = Class.forName(theClass);
    }
    
    public void setParentBean(Object parentBean) {
        mParentBean = parentBean;
    }
}
