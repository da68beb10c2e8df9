package weblogic.management.console.tags;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblogic.management.console.utils.NestedJspException;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.StringUtils;

/**
 *
 * This tag can be used to display client side error information
 * of the specified error or a collection of errors
 *
 */
public class ErrorPopupTag extends BodyTagSupport {
  /**
   * The tag writes a link that opens a popup window. The popup's HTML is written by a JavaScript
   * string in single quotes inside a double-quoted href.
   */
  private Throwable error;
  private String title;
  private boolean printFunction = true;
  private Collection errors = new Vector();
  private String description;

  public int doEndTag() throws JspException {
    try {
      JspWriter out = pageContext.getOut();
      BodyContent b = getBodyContent();
      out.print("\n" +
                "<a href=\"javascript:" +
                "errorWindow = window.open('', '_blank','resizable=yes,scrollbars=yes,menubar=no," +
                "toolbar=no,width=600,height=300'); " +
                "errorWindow.focus(); " +
                "errorWindow.document.writeln('\n\n");
      out.print("<html><head>");
      if (title != null) out.print("<title>" + title + "</title>");
      out.print("</head><body><p>");
      if (description != null){
        out.print(description);
      } else {
        if (b != null){
          // Double quotes become single quotes so they cannot end the href attribute. escapeString
          // then handles the string literal. The description replaces the body text here, but the
          // body is still printed as the link text.
          out.print(StringUtils.escapeString(b.getString().replace('"', '\'')));
        }
      }
      out.print("</p>\n<br><br><pre>");
      Iterator i = errors.iterator();
      // Every collected error adds its own stack trace, each in its own pre block.
      while (i.hasNext()){
        error = (Throwable) i.next();
        String errorString = StringUtils.escapeString(
                                StackTraceUtils.throwable2StackTrace(
                                  error).replace('"', '\''));
        out.print(errorString + "</pre><br><pre>");
      }
      out.print("</pre>'); \">\n");
      if (b != null) b.writeOut(out);
      out.print("</a>");
      errors = new Vector();
      return EVAL_PAGE;
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
  }

  public int doStartTag() throws JspException {
    try {
      printStart();
      return EVAL_BODY_BUFFERED;
    } catch (IOException e) {
      throw new JspException(e.getMessage());
    }
  }

  private void printStart() throws JspException, IOException {
  }

  public void release() {
    super.release();
    error = null;
    title = null;
    // This clears the collection in place: a collection passed to setErrors and not yet shown is
    // emptied. doEndTag starts a new collection after each popup, so a reused tag shows only its
    // own errors.
    errors.clear();
    description = null;
  }
  /**
   * Set a descriptive text that replaces the default text in the popup
   * window.  This attribute will overwrite the body of the errortag.
   *
   * @param description the text to show in the popup window
   *
   */
  public void setDescription(String description) {
    // A null description throws here. The value is escaped once at set time, the same way as body
    // text.
    this.description = StringUtils.escapeString(description.replace('"', '\''));
  }

  /**
   *
   * @param error an exception to add to those shown by this tag
   */
  public void setError(Throwable error) {
    this.errors.add(error);
  }

  public void setErrors(Collection errors){
    this.errors = errors;
  }

  /**
   * This title for the popup window
   * @param title
   */
  public void setTitle(String title) {
    // A null or empty title is ignored, so any earlier title is kept.
    if (title != null && !title.equals("")){
      this.title = StringUtils.escapeString(title.replace('"', '\''));
    }
  }
}
