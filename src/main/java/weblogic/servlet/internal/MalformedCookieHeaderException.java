package weblogic.servlet.internal;

/**
 * A cookie header that cannot be read.
 */
public class MalformedCookieHeaderException extends Exception {

  public MalformedCookieHeaderException(String message) {
    super(message);
  }
}
