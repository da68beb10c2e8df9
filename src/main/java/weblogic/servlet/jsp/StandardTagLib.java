package weblogic.servlet.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Helpers the compiled pages call while driving tag handlers.
 */
public final class StandardTagLib {

  private StandardTagLib() {}

  /**
   * Runs the empty body of a tag written without one, as the start result asks: a BodyTag that
   * wants a buffered body gets an empty body content and its init and after-body calls; an
   * iteration tag that evaluates its body gets one after-body call, the body being empty.
   */
  public static void fakeEmptyBodyTag(PageContext pageContext, Tag tag, int startResult,
                                      boolean bodyIsEmpty)
    throws JspException
  {
    if (startResult == Tag.SKIP_BODY) return;
    BodyContent body = null;
    if (startResult == BodyTag.EVAL_BODY_BUFFERED && tag instanceof BodyTag) {
      body = pageContext.pushBody();
    }
    try {
      if (body != null) {
        ((BodyTag) tag).setBodyContent(body);
        ((BodyTag) tag).doInitBody();
      }
      if (tag instanceof IterationTag) {
        int again;
        do {
          again = ((IterationTag) tag).doAfterBody();
        } while (again == IterationTag.EVAL_BODY_AGAIN && !bodyIsEmpty);
      }
    }
    finally {
      if (body != null) pageContext.popBody();
    }
  }
}
