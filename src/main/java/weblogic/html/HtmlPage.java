package weblogic.html;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An HTML page: an empty head and a body of elements.
 */
public class HtmlPage {

  private final HtmlContainer body = new HtmlContainer("body");

  public HtmlContainer getBody() {
    return body;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("<html>\n<head>\n</head>\n");
    sb.append(body).append("</html>\n");
    return sb.toString();
  }

  /** Writes the page (ISO-8859-1) to the stream. */
  public void output(OutputStream out) throws IOException {
    out.write(toString().getBytes("ISO-8859-1"));
    out.flush();
  }
}
