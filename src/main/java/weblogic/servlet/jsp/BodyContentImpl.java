package weblogic.servlet.jsp;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

/**
 * A tag body kept in memory until its tag writes it out. Made by PageContextImpl.pushBody; when
 * made for pushBody(Writer) it writes through to that writer instead.
 */
class BodyContentImpl extends BodyContent {

  private final CharArrayWriter mBuffer = new CharArrayWriter();
  private final Writer mTarget;

  BodyContentImpl(JspWriter enclosing, Writer target) {
    super(enclosing);
    mTarget = target;
  }

  private Writer out() {
    return mTarget != null ? mTarget : mBuffer;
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

  public void clear() throws IOException {
    mBuffer.reset();
  }

  public void clearBuffer() throws IOException {
    mBuffer.reset();
  }

  public void close() throws IOException {
  }

  public int getRemaining() {
    return Integer.MAX_VALUE;
  }

  public Reader getReader() {
    return new StringReader(getString());
  }

  public String getString() {
    return mBuffer.toString();
  }

  public void writeOut(Writer out) throws IOException {
    mBuffer.writeTo(out);
  }
}
