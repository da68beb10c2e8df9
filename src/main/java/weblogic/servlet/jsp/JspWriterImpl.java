package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * The page's own writer. The compiled pages neither flush nor release their page context, so
 * nothing is kept here: every write goes straight to the response's writer, fetched on the
 * first write so that a content type set before it still applies.
 */
class JspWriterImpl extends JspWriter {

  private ServletResponse mResponse;
  private Writer mOut;

  JspWriterImpl(ServletResponse response) {
    super(NO_BUFFER, true);
    mResponse = response;
  }

  private Writer out() throws IOException {
    if (mOut == null) mOut = mResponse.getWriter();
    return mOut;
  }

  public void write(char[] buf, int off, int len) throws IOException {
    out().write(buf, off, len);
  }

  public void write(String s) throws IOException {
    out().write(s == null ? "null" : s);
  }

  public void newLine() throws IOException {
    write("\r\n");
  }

  public void print(boolean b) throws IOException { write(String.valueOf(b)); }
  public void print(char c) throws IOException { write(String.valueOf(c)); }
  public void print(int i) throws IOException { write(String.valueOf(i)); }
  public void print(long l) throws IOException { write(String.valueOf(l)); }
  public void print(float f) throws IOException { write(String.valueOf(f)); }
  public void print(double d) throws IOException { write(String.valueOf(d)); }
  public void print(char[] s) throws IOException { write(s, 0, s.length); }
  public void print(String s) throws IOException { write(s); }
  public void print(Object o) throws IOException { write(String.valueOf(o)); }
  public void println() throws IOException { newLine(); }
  public void println(boolean b) throws IOException { print(b); newLine(); }
  public void println(char c) throws IOException { print(c); newLine(); }
  public void println(int i) throws IOException { print(i); newLine(); }
  public void println(long l) throws IOException { print(l); newLine(); }
  public void println(float f) throws IOException { print(f); newLine(); }
  public void println(double d) throws IOException { print(d); newLine(); }
  public void println(char[] s) throws IOException { print(s); newLine(); }
  public void println(String s) throws IOException { print(s); newLine(); }
  public void println(Object o) throws IOException { print(o); newLine(); }

  /** Nothing is buffered, so there is nothing to clear. */
  public void clear() throws IOException {
  }

  public void clearBuffer() throws IOException {
  }

  public void flush() throws IOException {
    if (mOut != null) mOut.flush();
  }

  public void close() throws IOException {
    flush();
  }

  public int getRemaining() {
    return 0;
  }
}
