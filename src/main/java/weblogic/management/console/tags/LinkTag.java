package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.utils.NestedJspException;

/**
 * A link to an action or a url, with an optional icon and text; the tag's body goes inside
 * the link. Without an action or url only the icon and text are written.
 */
public class LinkTag extends TagSupport {

  protected RequestableAction mAction = null;
  protected String mUrl = null;
  protected String mText = null;
  protected String mIcon = null;
  protected String mTarget = null;
  protected boolean mNoLabel = false;
  private boolean mLinked = false;

  public int doStartTag() throws JspException {
    try {
      JspWriter out = pageContext.getOut();
      UrlHelper url = Helpers.url(pageContext);
      String href = mUrl != null ? url.getUrl(mUrl) : mAction != null ? url.getUrl(mAction) : null;
      mLinked = href != null;
      if (mLinked) {
        out.print("<a href='");
        out.print(EntityEscape.escapeString(href));
        out.print("'");
        if (mTarget != null) {
          out.print(" target='");
          out.print(EntityEscape.escapeString(mTarget));
          out.print("'");
        }
        out.print(">");
      }
      if (mIcon != null) {
        out.print("<img border='0' src='");
        out.print(url.getUrl(mIcon));
        out.print("'>");
      }
      if (mText != null && !mNoLabel) {
        out.print(EntityEscape.escapeString(mText));
      }
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      if (mLinked) pageContext.getOut().print("</a>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mAction = null;
    mUrl = null;
    mText = null;
    mIcon = null;
    mTarget = null;
    mNoLabel = false;
    mLinked = false;
  }

  public void setAction(RequestableAction action) {
    mAction = action;
  }

  public void setIcon(String icon) {
    mIcon = icon;
  }

  public void setLabelId(String id) {
    setTextId(id);
  }

  public void setNoLabel(boolean noLabel) {
    mNoLabel = noLabel;
  }

  public void setTarget(String target) {
    mTarget = target;
  }

  public void setText(String text) {
    mText = text;
  }

  public void setTextId(String id) {
    setText(Helpers.catalog(pageContext).getText(id));
  }

  public void setUrl(String url) {
    mUrl = url;
  }
}
