package weblogic.utils;

/**
 * An option that Getopt2 does not know, or one without its value.
 */
public class BadOptionException extends IllegalArgumentException {

  public BadOptionException(String msg) {
    super(msg);
  }
}
