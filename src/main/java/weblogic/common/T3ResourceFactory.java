package weblogic.common;

/**
 * Makes, tests and destroys the objects a resource allocator pools.
 */
public interface T3ResourceFactory {
  Object createResource() throws ResourceException;

  /**
   * True when the object still works; testName names what to test against (e.g. a table).
   */
  boolean testResource(Object resource, String testName);

  void destroyResource(Object resource);
}
