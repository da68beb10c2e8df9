package weblogic.jdbc.common.internal;

import java.util.Hashtable;

/**
 * Numbers the connections made, per connection class.
 */
public final class ConnectionID {
  private static final Hashtable counters = new Hashtable();

  private ConnectionID() {}

  public static synchronized int getNextID(String className) {
    Integer n = (Integer) counters.get(className);
    int next = (n == null) ? 1 : n.intValue() + 1;
    counters.put(className, new Integer(next));
    return next;
  }
}
