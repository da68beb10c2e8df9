package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * A text of the catalog, in a style, followed by a postfix.
 */
public class TextTag extends TagSupport {

  private String mTextId = null;
  private String mStyle = null;
  private String mPostfix = null;

  public int doStartTag() throws JspException {
    try {
      JspWriter out = pageContext.getOut();
      if (mStyle != null) out.print("<span class='" + EntityEscape.escapeString(mStyle) + "'>");
      out.print(EntityEscape.escapeString(Helpers.catalog(pageContext).getText(mTextId)));
      if (mPostfix != null) out.print(EntityEscape.escapeString(mPostfix));
      if (mStyle != null) out.print("</span>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mTextId = null;
    mStyle = null;
    mPostfix = null;
  }

  public void setPostfix(String postfix) {
    mPostfix = postfix;
  }

  public void setStyle(String style) {
    mStyle = style;
  }

  public void setTextId(String textId) {
    mTextId = textId;
  }
}
