package weblogic.net.http;

import java.io.IOException;

/**
 * A server or proxy asked for authentication that this side cannot give.
 */
public class HttpUnauthorizedException extends IOException {

  private static final long serialVersionUID = 4135926487201865843L;

  public HttpUnauthorizedException(String message) {
    super(message);
  }
}
