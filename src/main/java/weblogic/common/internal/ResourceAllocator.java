package weblogic.common.internal;

import java.security.Principal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import weblogic.common.ResourceException;
import weblogic.common.T3ResourceDef;
import weblogic.common.T3ResourceFactory;
import weblogic.jdbc.common.Pool;
import weblogic.management.configuration.JDBCConnectionPoolMBean;

/**
 * A pool of resources (the connections of a JDBC connection pool) made by a factory: it starts
 * with the initial number, grows by the increment up to the maximum, hands them out and takes
 * them back, tests them against the test table on reserve, on release and every refresh period,
 * and shrinks back to the initial number when they stay idle. The running pools are found by
 * name.
 */
public final class ResourceAllocator implements T3ResourceDef, Pool {
  private static final Hashtable pools = new Hashtable();
  private static Timer timer;

  private final String name;
  private final String aclName;
  private final int maxCapacity;
  private final int capacityIncrement;
  private final int initialCapacity;
  private final boolean allowShrinking;
  private final String testTable;
  private final boolean testOnRelease;
  private final boolean testOnReserve;
  private final T3ResourceFactory factory;
  private final String url;
  private final String driver;
  private final LinkedList available = new LinkedList();
  private final HashSet reserved = new HashSet();
  private final ArrayList tasks = new ArrayList();
  private int created = 0;
  private boolean shutdown = false;
  private JDBCConnectionPoolMBean mbean;

  /**
   * @param shrinkPeriod how long resources must stay idle before the pool shrinks, in units of
   *                     5 seconds (12 a minute)
   * @param refreshSecs  period of the test of idle resources, in seconds; 0 for none
   */
  public ResourceAllocator(int maxCapacity, int capacityIncrement, int initialCapacity, String name,
                           String aclName, boolean allowShrinking, int shrinkPeriod, int refreshSecs,
                           String testTable, boolean testOnRelease, boolean testOnReserve, Properties props,
                           T3ResourceFactory factory, String url, String driver) throws ResourceException {
    this.name = name;
    this.aclName = aclName;
    this.maxCapacity = maxCapacity;
    this.capacityIncrement = Math.max(capacityIncrement, 1);
    this.initialCapacity = initialCapacity;
    this.allowShrinking = allowShrinking;
    this.testTable = testTable;
    this.testOnRelease = testOnRelease;
    this.testOnReserve = testOnReserve;
    this.factory = factory;
    this.url = url;
    this.driver = driver;
    synchronized (pools) {
      if (pools.get(name) != null) throw new ResourceException("Connection pool " + name + " already exists");
      try {
        for (int i = 0; i < initialCapacity; i++) {
          available.add(factory.createResource());
          created++;
        }
      } catch (ResourceException e) {
        while (!available.isEmpty()) factory.destroyResource(available.removeFirst());
        throw e;
      }
      pools.put(name, this);
    }
    if (allowShrinking && shrinkPeriod > 0) {
      schedule(new TimerTask() { public void run() { shrink(); } }, shrinkPeriod * 5000L);
    }
    if (refreshSecs > 0 && testTable != null) {
      schedule(new TimerTask() { public void run() { refresh(); } }, refreshSecs * 1000L);
    }
  }

  private void schedule(TimerTask task, long period) {
    synchronized (ResourceAllocator.class) {
      if (timer == null) timer = new Timer("ResourceAllocator", true);
      timer.schedule(task, period, period);
    }
    tasks.add(task);
  }

  /**
   * The running pool of this name, or null.
   */
  public static ResourceAllocator getPool(String name) {
    return (name == null) ? null : (ResourceAllocator) pools.get(name);
  }

  public String getName() { return name; }

  public String getACLName() { return aclName; }

  public String getURL() { return url; }

  public String getDriverName() { return driver; }

  public void setConfigurationMBean(JDBCConnectionPoolMBean mbean) { this.mbean = mbean; }

  public JDBCConnectionPoolMBean getConfigurationMBean() { return mbean; }

  public synchronized int getNumReserved() { return reserved.size(); }

  public synchronized int getNumAvailable() { return available.size(); }

  public synchronized int getCurrentCapacity() { return created; }

  public int getMaxCapacity() { return maxCapacity; }

  /**
   * Waits until a resource is free.
   */
  public Object reserve(Principal user) throws ResourceException {
    return reserve(-1L, 0);
  }

  public Object reserveWaitSecs(Principal user, int waitSecs) throws ResourceException {
    return reserve(waitSecs * 1000L, waitSecs);
  }

  public Object reserveNoWait(Principal user) throws ResourceException {
    return reserve(0L, 0);
  }

  private Object reserve(long waitMillis, int waitSecs) throws ResourceException {
    Object res = null;
    long deadline = System.currentTimeMillis() + waitMillis;
    synchronized (this) {
      while (res == null) {
        if (shutdown) throw new ResourceException("Connection pool " + name + " has been shut down");
        if (!available.isEmpty()) {
          res = available.removeFirst();
        } else if (created < maxCapacity) {
          int grow = Math.min(capacityIncrement, maxCapacity - created);
          res = factory.createResource();
          created++;
          try {
            for (int i = 1; i < grow; i++) {
              available.add(factory.createResource());
              created++;
            }
          } catch (ResourceException e) {
            // the one made is enough for this request
          }
        } else if (waitMillis == 0) {
          throw new ResourceException("Connection pool " + name + " is exhausted: all " + maxCapacity
            + " connections are in use");
        } else {
          long left = (waitMillis < 0) ? 0 : deadline - System.currentTimeMillis();
          if (waitMillis > 0 && left <= 0) {
            throw new ResourceException("Connection pool " + name + ": no connection became free within "
              + waitSecs + " seconds; all " + maxCapacity + " connections are in use");
          }
          try { wait(left); } catch (InterruptedException e) {}
        }
      }
      reserved.add(res);
    }
    if (testOnReserve && !factory.testResource(res, testTable)) {
      synchronized (this) {
        reserved.remove(res);
        created--;
      }
      factory.destroyResource(res);
      Object fresh = factory.createResource();
      synchronized (this) {
        created++;
        reserved.add(fresh);
      }
      res = fresh;
    }
    if (res instanceof weblogic.jdbc.common.internal.ConnectionEnv) {
      ((weblogic.jdbc.common.internal.ConnectionEnv) res).setReserved();
    }
    return res;
  }

  /**
   * Takes a reserved resource back; one that fails the release test, or whose driver
   * connection was handed out (infected), is closed instead.
   */
  public void release(Object res) throws ResourceException {
    boolean keep;
    synchronized (this) {
      if (!reserved.remove(res)) throw new ResourceException("Connection pool " + name + ": resource was not reserved from this pool");
    }
    if (res instanceof weblogic.jdbc.common.internal.ConnectionEnv) {
      ((weblogic.jdbc.common.internal.ConnectionEnv) res).markReleased();
      keep = !((weblogic.jdbc.common.internal.ConnectionEnv) res).infected;
    } else {
      keep = true;
    }
    keep = keep && !shutdown && (!testOnRelease || factory.testResource(res, testTable));
    synchronized (this) {
      if (keep) available.addLast(res);
      else created--;
      notifyAll();
    }
    if (!keep) factory.destroyResource(res);
  }

  /**
   * Closes a resource of this pool and forgets it.
   */
  public void destroyResource(Object res) {
    synchronized (this) {
      if (reserved.remove(res) || available.remove(res)) created--;
      notifyAll();
    }
    factory.destroyResource(res);
  }

  private void shrink() {
    ArrayList gone = new ArrayList();
    synchronized (this) {
      while (created > initialCapacity && !available.isEmpty()) {
        gone.add(available.removeLast());
        created--;
      }
    }
    for (int i = 0; i < gone.size(); i++) factory.destroyResource(gone.get(i));
  }

  private void refresh() {
    Object[] idle;
    synchronized (this) {
      idle = available.toArray();
      available.clear();
      reserved.addAll(java.util.Arrays.asList(idle));
    }
    for (int i = 0; i < idle.length; i++) {
      Object res = idle[i];
      if (!factory.testResource(res, testTable)) {
        factory.destroyResource(res);
        try {
          res = factory.createResource();
        } catch (ResourceException e) {
          res = null;
        }
      }
      synchronized (this) {
        reserved.remove(idle[i]);
        if (res != null) available.addLast(res);
        else created--;
        notifyAll();
      }
    }
  }

  /**
   * Stops the pool: it is no longer found by name, its free resources are closed and the
   * reserved ones are closed when released.
   */
  public void shutdown() {
    pools.remove(name);
    for (int i = 0; i < tasks.size(); i++) ((TimerTask) tasks.get(i)).cancel();
    Object[] idle;
    synchronized (this) {
      shutdown = true;
      idle = available.toArray();
      created -= idle.length;
      available.clear();
      notifyAll();
    }
    for (int i = 0; i < idle.length; i++) factory.destroyResource(idle[i]);
  }

  public String toString() {
    return "ResourceAllocator[" + name + ", " + url + "]";
  }
}
