package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.info.ControlInfo;
import weblogic.management.console.utils.NestedJspException;

/**
 * The label of a form control: the catalog's text for the attribute, or its name.
 */
public class LabelTag extends TagSupport {

  private ControlInfo mInfo = null;

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().print("<span class='dialog-label'>"
                                 + EntityEscape.escapeString(getLabel(mInfo.getAttribute())) + "</span>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  private String getLabel(Attribute attribute) {
    if (attribute instanceof BaseAttribute) {
      String key = ((BaseAttribute)attribute).getLabelId();
      String text = Helpers.catalog(pageContext).getText(key);
      if (!text.equals(key)) return text;
    }
    return attribute.getName();
  }

  public void release() {
    super.release();
    mInfo = null;
  }

  public void setInfo(ControlInfo info) {
    mInfo = info;
  }
}
