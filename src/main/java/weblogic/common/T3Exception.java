package weblogic.common;

import java.io.IOException;

/**
 * A failure of the T3 protocol or of a T3 service.
 */
public class T3Exception extends IOException {

  public T3Exception(String msg) {
    super(msg);
  }

  public T3Exception(String msg, Throwable nested) {
    super(msg, nested);
  }
}
