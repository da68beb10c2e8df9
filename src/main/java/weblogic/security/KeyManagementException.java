package weblogic.security;

/**
 * A key is missing or cannot be used for what it is asked to do.
 */
public class KeyManagementException extends Exception {

  public KeyManagementException(String msg) {
    super(msg);
  }
}
