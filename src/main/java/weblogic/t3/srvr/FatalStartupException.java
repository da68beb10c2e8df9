package weblogic.t3.srvr;

import weblogic.utils.NestedException;

/**
 * A startup class whose failure is fatal (FailureIsFatal) failed: the server shuts down.
 */
public class FatalStartupException extends NestedException {

  public FatalStartupException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
