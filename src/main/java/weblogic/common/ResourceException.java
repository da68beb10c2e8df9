package weblogic.common;

/**
 * A server resource (e.g. a connection pool) could not be created, found or used.
 */
public class ResourceException extends Exception {
  public ResourceException(String msg) {
    super(msg);
  }
}
