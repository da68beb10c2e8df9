package weblogic.common;

/**
 * A server resource that hands out objects and takes them back.
 */
public interface T3ResourceDef {
  void release(Object resource) throws ResourceException;
}
