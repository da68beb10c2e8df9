package weblogic.servlet.internal;

import java.io.IOException;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

/**
 * The output stream of a ServletResponseImpl: the container's stream.
 */
public class ServletOutputStreamImpl extends ServletOutputStream {

  private final ServletOutputStream out;

  public ServletOutputStreamImpl(ServletOutputStream out) {
    this.out = out;
  }

  public void write(int b) throws IOException {
    out.write(b);
  }

  public void write(byte[] b, int off, int len) throws IOException {
    out.write(b, off, len);
  }

  public void flush() throws IOException {
    out.flush();
  }

  public void close() throws IOException {
    out.close();
  }

  public boolean isReady() {
    return out.isReady();
  }

  public void setWriteListener(WriteListener listener) {
    out.setWriteListener(listener);
  }
}
