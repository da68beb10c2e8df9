package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * A button that performs an action.
 */
public class ButtonTag extends TagSupport {

  private RequestableAction mAction = null;
  private String mLabelId = null;

  public int doStartTag() throws JspException {
    try {
      JspWriter out = pageContext.getOut();
      out.print("<form method='post' action='");
      out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(mAction)));
      out.print("'><input type='submit' value='");
      out.print(EntityEscape.escapeString(Helpers.catalog(pageContext).getText(mLabelId)));
      out.print("'></form>");
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mAction = null;
    mLabelId = null;
  }

  public void setAction(RequestableAction action) {
    mAction = action;
  }

  public void setLabelId(String labelId) {
    mLabelId = labelId;
  }
}
