package weblogic.jdbc.common.internal;

import java.security.Principal;
import java.util.Hashtable;

import weblogic.common.ResourceException;
import weblogic.common.internal.ResourceAllocator;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCMultiPoolMBean;

/**
 * A pool made of other pools, reserved under its own name. "High-Availability" takes the
 * first pool of the list that has a free connection; "Load-Balancing" starts at the next pool
 * each time.
 */
public final class MultiPool {
  private static final Hashtable multiPools = new Hashtable();

  private final String name;
  private final String[] poolNames;
  private final boolean loadBalancing;
  private int next = 0;

  public MultiPool(JDBCMultiPoolMBean mbean) {
    this.name = mbean.getName();
    JDBCConnectionPoolMBean[] list = mbean.getPoolList();
    poolNames = new String[(list == null) ? 0 : list.length];
    for (int i = 0; i < poolNames.length; i++) poolNames[i] = list[i].getName();
    loadBalancing = "Load-Balancing".equalsIgnoreCase(mbean.getAlgorithmType());
    multiPools.put(name, this);
  }

  public static MultiPool getMultiPool(String name) {
    return (name == null) ? null : (MultiPool) multiPools.get(name);
  }

  public String getName() { return name; }

  /**
   * A connection from one of the pools; with waitForConn, the first pool is waited on for up
   * to timeoutSecs (0: without limit) when none has a free one.
   */
  public ConnectionEnv findPool(Principal user, int timeoutSecs, boolean waitForConn) throws Exception {
    if (poolNames.length == 0) throw new ResourceException("MultiPool " + name + " has no pools");
    int start;
    synchronized (this) {
      start = loadBalancing ? (next++ % poolNames.length) : 0;
    }
    ResourceException last = null;
    for (int i = 0; i < poolNames.length; i++) {
      ResourceAllocator ra = ResourceAllocator.getPool(poolNames[(start + i) % poolNames.length]);
      if (ra == null) continue;
      try {
        return (ConnectionEnv) ra.reserveNoWait(user);
      } catch (ResourceException e) {
        last = e;
      }
    }
    ResourceAllocator first = ResourceAllocator.getPool(poolNames[start]);
    if (waitForConn && first != null) {
      return (ConnectionEnv) ((timeoutSecs == 0) ? first.reserve(user) : first.reserveWaitSecs(user, timeoutSecs));
    }
    throw (last != null) ? last : new ResourceException("MultiPool " + name + ": none of its pools is running");
  }
}
