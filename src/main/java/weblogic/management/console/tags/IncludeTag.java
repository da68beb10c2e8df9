package weblogic.management.console.tags;

import java.io.PrintWriter;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.NestedJspException;

/**
 * Includes another console page (or an extension's page, from its own servlet context) where
 * the tag stands. While it runs, this tag is the including parent of the page's tags, so they
 * find the beans and actions declared around the include.
 */
public class IncludeTag extends TagSupport {

  private String mPath = null;
  private ServletContext mServletContext = null;

  public int doStartTag() throws JspException {
    TagUtils.pushIncludingParent(pageContext, this);
    try {
      if (mServletContext == null) {
        pageContext.include(mPath);
      } else {
        RequestDispatcher rd = mServletContext.getRequestDispatcher(mPath);
        final PrintWriter writer = new PrintWriter(pageContext.getOut());
        rd.include(pageContext.getRequest(),
                   new HttpServletResponseWrapper((HttpServletResponse)pageContext.getResponse()) {
                     public PrintWriter getWriter() {
                       return writer;
                     }
                   });
        writer.flush();
      }
    } catch (Exception e) {
      throw new NestedJspException(e);
    } finally {
      TagUtils.popIncludingParent(pageContext);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mPath = null;
    mServletContext = null;
  }

  public void setConsolePath(String path) {
    mPath = path;
    mServletContext = null;
  }

  public void setPath(String path) {
    mPath = path;
  }

  public void setServletContext(ServletContext context) {
    mServletContext = context;
  }
}
