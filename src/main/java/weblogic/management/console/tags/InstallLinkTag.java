/*
 * Builds a link to an upload action for installing beans, then hands rendering to LinkTag. If
 * neither an action nor a URL was given, it takes the scope bean from an inherited
 * ListMBeansAction and the bean class from setClass or that action. From these it sets an
 * UploadAction and a catalog-based label. A default icon is applied whenever none was set.
 */
package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.common.UploadAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * This Tag creates a link to the Upload action for installing things.
 *
 */

public class InstallLinkTag extends LinkTag {

    private Class mBeanClass = null;

    public int doEndTag() throws JspException {
        super.doEndTag();
        return EVAL_PAGE;
    }

    public int doStartTag() throws JspException {

        // Inference happens only when neither an action nor a URL has been given. An explicit
        // action or URL is left untouched.
        if (mAction == null && mUrl == null) {
            ListMBeansAction inherited =
                (ListMBeansAction)TagUtils.getInheritedAction(this, ListMBeansAction.class, pageContext);
            WebLogicMBean bean     = (WebLogicMBean)inherited.getScopeBean();
            if (mBeanClass == null) {
                mBeanClass = inherited.getMBeanClass();
            }
            // Both the scope bean and the class are needed; if either is null, no action is set
            // here.
            if (bean != null && mBeanClass != null) {
                setAction(new UploadAction());
                // Explicit text wins. Otherwise the "formatted.link.upload" pattern is filled with
                // the catalog text for the bean's type name.
                if (mText == null) {
                    Catalog catalog = Helpers.catalog(pageContext);
                    String beanType = MBeans.getMBeanTypeFor(mBeanClass);
                    setText(catalog.getFormattedText("formatted.link.upload", catalog.getText(beanType)));
                }
            }
        }
        
        if (mIcon == null) {
            setIcon("/images/create.gif");
        }
        // LinkTag renders from the fields set above, so they must be settled before this call.
        return super.doStartTag();
    }

    public void release() {
        super.release();
        mBeanClass = null;
    }

    public void setClass(String beanClass) throws ClassNotFoundException {
        mBeanClass = Class.forName(beanClass);
    }
}
