package weblogic.management.console.tags;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.extensibility.Extension;
import weblogic.management.console.extensibility.internal.InternalExtensibleTag;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.utils.NestedJspException;
import weblogic.utils.StringUtils;

/**
 * Represents the base class for nodes in the nav tree. The tags derived
 * from this class can be assigned an action, or a url, or can do both, or nothing.
 * In the broadest terms, a  node represents something in the NavTree. Attributes
 * like icon, label, url, target, font, etc define what something in the NavTree
 * looks like, and attributes like expanded, url, action describe how the UI will
 * react to someone trying to access it.
 *
 * If a node has a url, the UI will fire it through the client. If a node has an action, the url
 * that results in firing this node through the web-tier will have that action as a parameter.
 */

public class NavNodeTag extends TagSupport implements InternalExtensibleTag {

    protected RequestableAction mAction = null;
    protected String mLabel        = null;
    protected String mIcon = null;
    protected String mUrl = null;
    protected String mTarget = null;
    protected String mFont = null;
    protected boolean  mExpanded           = false;
    protected boolean  mVetoed             = false;
    protected ExtensibleTagDelegate mDelegate = null;

    public NavNodeTag() {
        super();
    }
    
    public int doEndTag() throws JspException {

        // A vetoed node writes nothing, neither here nor in doStartTag, so the output stays
        // balanced.
        if (mVetoed) { return SKIP_BODY; }

        super.doEndTag();
        // Extension content is written inside the node, before its closing element.
        mDelegate.doExtensionContent();
        try {
            JspWriter writer = pageContext.getOut();
            writer.print("</node>");
        } catch (IOException e) {
            throw new NestedJspException(e);
        }
        return EVAL_PAGE;        
    }
    
    public int doStartTag() throws JspException {

        if (mVetoed) { return SKIP_BODY; }

        super.doStartTag();
        // Extensions are notified before the node is written, so they can still insert content or
        // veto it.
        mDelegate.notifyExtensions();
        if (mVetoed) { return SKIP_BODY; }
        JspWriter writer = pageContext.getOut();
        UrlHelper url = Helpers.url(pageContext);

        try {
            // Attributes are written by closing the previous quote and opening the next one, so
            // all output follows this single-quoted form.
            writer.print("<node label='");
            if (mLabel != null) {
                writer.print(encode(mLabel));
            }

            if (mIcon != null) {
                writer.print("' icon='");
                writer.print(encode(url.getUrl(mIcon)));
            }

            // An explicit url, even an empty one, takes precedence over the action; an empty url
            // writes no url attribute.
            if (mUrl != null) {
                if (!StringUtils.isEmptyString(mUrl)) {
                    writer.print("' url='");
                    writer.print(encode(url.getUrl(mUrl)));
                }
            } else if (mAction != null) {
                writer.print("' url='");
                writer.print(encode(url.getUrl(mAction)));
            }

            if (mTarget != null) {
                writer.print("' target='");
                writer.print(encode(mTarget));
            }

            if (mExpanded) {
                writer.print("' expanded='true");
            }

            if (mFont != null) {
                writer.print("' font='");
                writer.print(encode(mFont));
            }

            writer.println("'>");
        } catch (Exception e) {
            // Only the message is kept; the cause is dropped.
            throw new JspException(e.getMessage());
        }
        return EVAL_PAGE;
    }

    /**
     * The node attrs are encoded using a simple scheme: backslashes and
     * single and double quotes are preceded by a backslash.
     */
    static String encode(String attr) {
        // Fast path: strings without quotes or backslashes are returned unchanged. For example a'b
        // becomes a\'b.
        if (   attr.indexOf('\\') == -1 && attr.indexOf('\'') == -1
            && attr.indexOf('"')   == -1) {
            return attr;
        }

        StringWriter writer = new StringWriter();
        int length = attr.length();
        for (int i = 0; i < length; i++) {
            char ch = attr.charAt(i);
            if (ch == '\\' || ch =='\'' || ch == '"') {
                writer.write('\\');
            }
            writer.write(ch);
        }

        return writer.toString();
    }

    public Object getExtensibilityKey() {
        return mDelegate.getExtensibilityKey();
    }

    public int getType() {
        return 1;
    }

    public void insert(Extension ex, String pathToIncludableContent) {
        mDelegate.insert(ex, pathToIncludableContent);
    }
    
    public void release() {
        super.release();
        
        mVetoed   = false;
        mLabel    = null;
        mIcon     = null;
        mUrl      = null;
        mTarget   = null;
        mFont     = null;

        mExpanded = false;
        mAction = null;
    }

    public void setAction(RequestableAction action) {
        mAction = action;
    }

    public void setExpanded(boolean expanded) { mExpanded = expanded; }

    public void setExtKey(Object extKey) {
        setExtensibilityKey(extKey);
    }

    public void setExtensibilityKey(Object extKey) {
        mDelegate.setExtensibilityKey(extKey);
    }

    public void setFont(String font) {
        mFont = font;
    }

    public void setIcon(String name) {
        mIcon = name;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setLabelId(String labelId) {
        setLabel(Helpers.catalog(pageContext).getText(labelId));
    }

    /**
     * The delegate is created once per tag instance and re-initialised on reuse, which also clears
     * its inserts and key; release does not reset it.
     */
    public void setPageContext(PageContext pageCtx) {
        super.setPageContext(pageCtx);
        if (mDelegate == null) {
            mDelegate = new ExtensibleTagDelegate(this, pageCtx);
        } else {
            mDelegate.init(this, pageCtx);
        }
    }

    public void setTarget(String target) {
        mTarget = target;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void veto() {
        mVetoed = true;
    }
    
}
