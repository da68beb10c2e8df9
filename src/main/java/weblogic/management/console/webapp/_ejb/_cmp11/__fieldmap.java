package weblogic.management.console.webapp._ejb._cmp11;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.webapp._domain.MBeanPage;
import weblogic.servlet.jsp.JspBase;

/**
 * /ejb/cmp11/FieldMap.jsp: the column of a CMP 1.1 bean's field (an attribute-map entry of its
 * weblogic-rdbms-bean).
 */
public final class __fieldmap extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.descriptors.cmp11.FieldMapMBean", null,
      "config", "CMPField,DBMSColumn");
  }
}
