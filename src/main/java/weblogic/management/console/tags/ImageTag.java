package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * An image of the console's /images folder, with a title.
 */
public class ImageTag extends TagSupport {

  private String mImage = null;
  private String mTitle = null;

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().print("<img border='0' src='"
        + Helpers.url(pageContext).getConsoleUrl("/images/" + mImage) + "'"
        + (mTitle == null ? "" : " title='" + EntityEscape.escapeString(mTitle) + "'") + ">");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mImage = null;
    mTitle = null;
  }

  public void setImage(String image) {
    mImage = image;
  }

  public void setTitle(String title) {
    mTitle = title;
  }
}
