package weblogic.security.internal;

/**
 * A security file could not be written or replaced.
 */
public class FileUtilsException extends Exception {
  public FileUtilsException(String msg) {
    super(msg);
  }

  public FileUtilsException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
