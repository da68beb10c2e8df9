package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Exposes the extensibility key that an enclosing extensible tag has
 * bound to the request attribute "weblogic.console.ExtensibilityKey"
 * under this tag's id.
 * @see ExtensibleTagDelegate
 */
public class ExtensibilityKeyTag extends TagSupport {

    static final String PAGECONTEXT_ATTRIBUTE    = "weblogic.console.ExtensibilityKey";

    private Class mClass = null;

    public ExtensibilityKeyTag() {
        super();
    }
    
    public int doStartTag() throws JspException {
        if (getId() != null) {
            // The key is read from request scope, where ExtensibleTagDelegate places it only while
            // inserted extension content runs; outside that window this yields null.
            Object extkey = pageContext.getAttribute(PAGECONTEXT_ATTRIBUTE, PageContext.REQUEST_SCOPE);
            // Stored in page scope under the tag's id, so the id names the page variable.
            pageContext.setAttribute(getId(), extkey);
        }
        return EVAL_PAGE;
    }

    public void release() {
        super.release();
        mClass = null;
    }

    public void setClass(String clazz) throws ClassNotFoundException {
        mClass = Class.forName(clazz);
    }
}
