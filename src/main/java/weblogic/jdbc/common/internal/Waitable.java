package weblogic.jdbc.common.internal;

/**
 * A connection that can wait for server resources instead of failing when they are busy.
 */
public interface Waitable {
  void waitOnResources(boolean yes);

  boolean resourcesQueuing();
}
