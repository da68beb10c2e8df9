package weblogic.management.console.actions.common;

import java.io.Reader;
import java.io.Writer;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.PageAction;
import weblogic.utils.NestedRuntimeException;

/**
 * Writes the text of a reader as the response.
 */
public class ReaderAction implements PageAction {

  private Reader mReader;
  private String mContentType;

  /**
   * @param contentType the content type of the response, or null to keep
   * the one already set.
   */
  public ReaderAction(Reader reader, String contentType) {
    mReader = reader;
    mContentType = contentType;
  }

  public Action perform(ActionContext ac) {
    try {
      if (mContentType != null) {
        ac.getPageContext().getResponse().setContentType(mContentType);
      }
      Writer out = ac.getPageContext().getResponse().getWriter();
      char[] buf = new char[4096];
      int n;
      while ((n = mReader.read(buf)) != -1) {
        out.write(buf, 0, n);
      }
      out.flush();
      mReader.close();
    } catch (Exception e) {
      throw new NestedRuntimeException(e);
    }
    return null;
  }
}
