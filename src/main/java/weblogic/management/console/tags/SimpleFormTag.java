package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.FormTagParams;
import weblogic.management.console.utils.NestedJspException;

/**
 * A form that posts its controls to the submit action of the page's action, with an apply
 * button when one of its controls can be edited.
 */
public class SimpleFormTag extends TagSupport implements LayoutTag {

  static Class formTagParamsClass;

  private boolean mApplyButtonNeeded = false;
  private FormTagParams mParams = null;

  public int doStartTag() throws JspException {
    mParams = (FormTagParams)
      TagUtils.getInheritedParams(this, formTagParamsClass != null ? formTagParamsClass :
        (formTagParamsClass = TagUtils.classForName("weblogic.management.console.tags.params.FormTagParams")),
        pageContext);
    try {
      JspWriter out = pageContext.getOut();
      RequestableAction submit = mParams == null ? null : mParams.getFormSubmitAction();
      out.print("<form method='post'");
      if (submit != null) {
        out.print(" action='");
        out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(submit)));
        out.print("'");
      }
      out.println(">");
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      printButtons();
      pageContext.getOut().println("</form>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  /**
   * Notes the controls that can be edited; writes nothing.
   */
  public int doStartLayout(LayoutElementTag element) throws JspException {
    if (element instanceof ControlTag && ((ControlTag)element).getInfo().isEnabled()) {
      mApplyButtonNeeded = true;
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndLayout(LayoutElementTag element) throws JspException {
    return EVAL_BODY_INCLUDE;
  }

  protected boolean isApplyButtonNeeded() {
    return mApplyButtonNeeded;
  }

  protected void printButtons() throws IOException, JspException {
    if (!mApplyButtonNeeded) return;
    JspWriter out = pageContext.getOut();
    String label = mParams == null ? null : mParams.getFormSubmitLabel();
    if (label == null) label = Helpers.catalog(pageContext).getText("button.apply");
    out.print("<input type='submit' value='");
    out.print(EntityEscape.escapeString(label));
    out.print("'>");
    RequestableAction cancel = mParams == null ? null : mParams.getFormCancelAction();
    if (cancel != null) {
      try {
        out.print("&nbsp;<a href='");
        out.print(EntityEscape.escapeString(Helpers.url(pageContext).getUrl(cancel)));
        out.print("'>");
        String cancelLabel = mParams.getFormCancelLabel();
        out.print(EntityEscape.escapeString(cancelLabel != null ? cancelLabel
                                            : Helpers.catalog(pageContext).getText("button.cancel")));
        out.print("</a>");
      } catch (Exception e) {
        throw new NestedJspException(e);
      }
    }
  }

  public void release() {
    super.release();
    mApplyButtonNeeded = false;
    mParams = null;
  }
}
