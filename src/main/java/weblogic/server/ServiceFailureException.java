package weblogic.server;

import weblogic.utils.NestedException;

/**
 * A service of the server failed to start, suspend or stop; carries the cause.
 */
public class ServiceFailureException extends NestedException {

  public ServiceFailureException(String msg) {
    super(msg);
  }

  public ServiceFailureException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
