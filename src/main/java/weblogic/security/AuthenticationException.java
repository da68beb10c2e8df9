package weblogic.security;

/**
 * A signature or credential could not be checked.
 */
public class AuthenticationException extends Exception {

  public AuthenticationException(String msg) {
    super(msg);
  }
}
