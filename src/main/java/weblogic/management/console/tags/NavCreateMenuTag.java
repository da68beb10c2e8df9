/*
 * Fills in a popup menu entry for creating beans before NavPopupTag renders it. Each value is
 * derived only while its field is still null, so values given through setters are kept. The parent
 * bean comes from the context bean, and the bean class from the nearest BeanSetContextTag
 * ancestor. The label uses the catalog pattern "formatted.link.configure" with the type's text,
 * and the action is a CreateMBeanAction. release clears the parent bean and class for reuse.
 */
package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * Smart menu tag for generated menu nodes which support creation of MBeans
 * of  a certain type. Used as the only child of a NavNodeTag. 
 *
 */

public class NavCreateMenuTag extends NavPopupTag {

    private Class mBeanClass = null;
    private Object mParentBean     = null;

    
    public int doStartTag() throws JspException {

        // The parent bean and class are resolved first because the label and action below depend
        // on them.
        if (mParentBean == null) {
            mParentBean = TagUtils.getContextBean(this, pageContext);
        }
        
        if (mBeanClass == null) {
            BeanSetContextTag parent =
                (BeanSetContextTag)findAncestorWithClass(this, BeanSetContextTag.class);
            // With no such ancestor, mBeanClass stays null and is passed on as null to
            // getMBeanTypeFor and CreateMBeanAction.
            if (parent != null) {
                mBeanClass = parent.getBeanClass();
            }
        }

        
        if (mLabel == null) {
            String beanType = MBeans.getMBeanTypeFor(mBeanClass);
            // If no type name is found for the class, the label is left unset.
            if (beanType != null) {
                Catalog catalog = Helpers.catalog(pageContext);
                setLabel(catalog.getFormattedText("formatted.link.configure", catalog.getText(beanType)));
            }
        }
        
        // The action is set only for a WebLogicMBean parent. Any other context bean leaves the
        // entry without a create action.
        if (mAction == null &&
            mParentBean != null &&
            mParentBean instanceof WebLogicMBean) {
            setAction( new CreateMBeanAction((WebLogicMBean)mParentBean, mBeanClass));
        }
        
        return super.doStartTag();
    }

    public void release() {
        super.release();
        mParentBean = null;
        mBeanClass = null;
    }

    public void setClass(String theClass) throws ClassNotFoundException {
        mBeanClass = Class.forName(theClass);
    }

    public void setParentBean(Object parentBean) {
        mParentBean = parentBean;
    }
}
