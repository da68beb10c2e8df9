package weblogic.management.console.extensibility.internal;

/**
 * A problem of a console extension.
 */
public class ExtensibilityException extends Exception {

  public ExtensibilityException(String message) {
    super(message);
  }
}
