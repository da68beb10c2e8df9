package weblogic.transaction.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.transaction.HeuristicMixedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import weblogic.transaction.TxHelper;

/**
 * A transaction of this server. Enlisted resources are called through their
 * ResourceDescriptor (startResourceUse / endResourceUse), which throttles the calls and
 * watches the resource's health. Every resource is given a branch of the transaction's Xid,
 * qualified by its descriptor's branch qualifier. One resource is committed in one phase, several
 * in two.
 */
public class TransactionImpl implements weblogic.transaction.Transaction {
  private final XidImpl xid;
  private final String name;
  private final long deadline;
  private volatile int status = Status.STATUS_ACTIVE;
  /** The enlisted resources, in their order, each with its branch of the Xid. */
  private final LinkedHashMap branches = new LinkedHashMap();
  private boolean ended;
  private final ArrayList syncs = new ArrayList();
  private final HashMap properties = new HashMap();
  private Throwable rollbackReason;

  TransactionImpl(XidImpl xid, String name, int timeoutSeconds) {
    this.xid = xid;
    this.name = name;
    this.deadline = System.currentTimeMillis() + timeoutSeconds * 1000L;
  }

  public Xid getXID() { return xid; }

  public String getName() { return name; }

  public int getStatus() { return status; }

  public String getStatusAsString() { return TxHelper.status2String(status); }

  public long getTimeToLiveMillis() { return deadline - System.currentTimeMillis(); }

  public synchronized Object getProperty(String key) { return properties.get(key); }

  public synchronized void setProperty(String key, Object value) { properties.put(key, value); }

  public synchronized Throwable getRollbackReason() { return rollbackReason; }

  /**
   * The first reason given is kept.
   */
  public synchronized void setRollbackReason(Throwable t) {
    if (rollbackReason == null) rollbackReason = t;
  }

  public void setRollbackOnly() throws IllegalStateException {
    if (status != Status.STATUS_ACTIVE && status != Status.STATUS_MARKED_ROLLBACK) {
      throw new IllegalStateException("Transaction " + xid + " is " + getStatusAsString());
    }
    status = Status.STATUS_MARKED_ROLLBACK;
  }

  public void setRollbackOnly(Throwable reason) throws IllegalStateException {
    setRollbackReason(reason);
    setRollbackOnly();
  }

  private void checkActive() throws IllegalStateException {
    if (status != Status.STATUS_ACTIVE) {
      throw new IllegalStateException("Transaction " + xid + " is " + getStatusAsString());
    }
  }

  public synchronized boolean enlistResource(XAResource xar) throws RollbackException, IllegalStateException, SystemException {
    if (status == Status.STATUS_MARKED_ROLLBACK) {
      throw new RollbackException("Transaction " + xid + " is marked for rollback");
    }
    checkActive();
    if (branches.containsKey(xar)) return true;
    if (getTimeToLiveMillis() <= 0) {
      setRollbackOnly(new TimedOutException("Transaction " + xid + " timed out"));
      throw new RollbackException("Transaction " + xid + " timed out");
    }
    byte[] bqual = ResourceDescriptor.getOrCreate(xar).getBranchQualifier();
    for (Iterator i = branches.values().iterator(); i.hasNext(); ) {
      if (Arrays.equals(bqual, ((Xid) i.next()).getBranchQualifier())) {
        // another resource of the same descriptor: a branch of its own
        bqual = XidImpl.getBranchQualifier(new String(bqual) + "." + branches.size());
        break;
      }
    }
    branches.put(xar, new XidImpl(xid.getGlobalTransactionId(), bqual));
    try {
      call(xar, 's', XAResource.TMNOFLAGS);
    } catch (XAException e) {
      branches.remove(xar);
      throw new SystemException("start on " + xar + " failed, XA error " + e.errorCode + ": " + e.getMessage());
    }
    return true;
  }

  public synchronized boolean delistResource(XAResource xar, int flag) throws IllegalStateException, SystemException {
    if (!branches.containsKey(xar)) return false;
    try {
      call(xar, 'e', flag);
      return true;
    } catch (XAException e) {
      setRollbackOnly(e);
      return false;
    }
  }

  public synchronized void registerSynchronization(Synchronization s) throws RollbackException, IllegalStateException {
    if (status == Status.STATUS_MARKED_ROLLBACK) {
      throw new RollbackException("Transaction " + xid + " is marked for rollback");
    }
    checkActive();
    syncs.add(s);
  }

  /**
   * One XA call on a resource, between startResourceUse and endResourceUse of its descriptor.
   * 's' start, 'e' end, 'p' prepare, 'c' commit (flag 1 = one phase), 'r' rollback.
   */
  private int call(XAResource xar, char op, int flag) throws XAException {
    ResourceDescriptor rd = ResourceDescriptor.getOrCreate(xar);
    Xid branch;
    synchronized (this) {
      branch = (Xid) branches.get(xar);
    }
    String xidString = branch.toString();
    XAException failure = null;
    try {
      // start and prepare wait at most the transaction's remaining time; completion calls always go
      rd.startResourceUse((op == 's' || op == 'p') ? this : null, xidString);
      rd.setLastAccessTimeMillis(System.currentTimeMillis());
      switch (op) {
      case 's': xar.start(branch, flag); return 0;
      case 'e': xar.end(branch, flag); return 0;
      case 'p': return xar.prepare(branch);
      case 'c': xar.commit(branch, flag == 1); return 0;
      default: xar.rollback(branch); return 0;
      }
    } catch (XAException e) {
      failure = e;
      throw e;
    } finally {
      rd.endResourceUse(failure, xidString);
    }
  }

  public void commit() throws RollbackException, HeuristicMixedException, SecurityException, IllegalStateException, SystemException {
    if (status == Status.STATUS_ACTIVE && getTimeToLiveMillis() <= 0) {
      setRollbackOnly(new TimedOutException("Transaction " + xid + " timed out"));
    }
    if (status == Status.STATUS_ACTIVE) beforeCompletion();
    if (status == Status.STATUS_MARKED_ROLLBACK) {
      rollback();
      RollbackException re = new RollbackException("Transaction " + xid + " was rolled back"
        + (rollbackReason == null ? "" : ": " + rollbackReason));
      if (rollbackReason != null) re.initCause(rollbackReason);
      throw re;
    }
    checkActive();
    XAResource[] xars = endAll(XAResource.TMSUCCESS);
    boolean onePhase = xars.length == 1;
    if (!onePhase) {
      status = Status.STATUS_PREPARING;
      boolean[] readOnly = new boolean[xars.length];
      for (int i = 0; i < xars.length; i++) {
        try {
          readOnly[i] = call(xars[i], 'p', 0) == XAResource.XA_RDONLY;
        } catch (XAException e) {
          setRollbackReason(e);
          status = Status.STATUS_MARKED_ROLLBACK;
          rollback();
          RollbackException re = new RollbackException("Transaction " + xid + " was rolled back: prepare failed: " + e.getMessage());
          re.initCause(e);
          throw re;
        }
      }
      status = Status.STATUS_PREPARED;
      for (int i = 0; i < xars.length; i++) if (readOnly[i]) xars[i] = null;
    }
    status = Status.STATUS_COMMITTING;
    XAException failed = null;
    for (int i = 0; i < xars.length; i++) {
      if (xars[i] == null) continue;
      try {
        call(xars[i], 'c', onePhase ? 1 : 0);
      } catch (XAException e) {
        failed = e;
      }
    }
    if (failed != null && onePhase) {
      status = Status.STATUS_ROLLEDBACK;
      afterCompletion();
      RollbackException re = new RollbackException("Transaction " + xid + " was rolled back: commit failed: " + failed.getMessage());
      re.initCause(failed);
      throw re;
    }
    status = (failed == null) ? Status.STATUS_COMMITTED : Status.STATUS_UNKNOWN;
    afterCompletion();
    if (failed != null) {
      HeuristicMixedException he = new HeuristicMixedException("Transaction " + xid + ": commit failed on a resource: " + failed.getMessage());
      he.initCause(failed);
      throw he;
    }
  }

  public void rollback() throws IllegalStateException, SystemException {
    if (status != Status.STATUS_ACTIVE && status != Status.STATUS_MARKED_ROLLBACK) {
      throw new IllegalStateException("Transaction " + xid + " is " + getStatusAsString());
    }
    status = Status.STATUS_ROLLING_BACK;
    XAResource[] xars = endAll(XAResource.TMFAIL);
    for (int i = 0; i < xars.length; i++) {
      try {
        call(xars[i], 'r', 0);
      } catch (XAException e) {
        setRollbackReason(e);
      }
    }
    status = Status.STATUS_ROLLEDBACK;
    afterCompletion();
  }

  private XAResource[] endAll(int flag) {
    XAResource[] xars;
    synchronized (this) {
      xars = (XAResource[]) branches.keySet().toArray(new XAResource[branches.size()]);
      if (ended) return xars;
      ended = true;
    }
    for (int i = 0; i < xars.length; i++) {
      try {
        call(xars[i], 'e', flag);
      } catch (XAException e) {
        setRollbackReason(e);
        if (status == Status.STATUS_ACTIVE) status = Status.STATUS_MARKED_ROLLBACK;
      }
    }
    return xars;
  }

  private void beforeCompletion() {
    Synchronization[] s;
    synchronized (this) {
      s = (Synchronization[]) syncs.toArray(new Synchronization[syncs.size()]);
    }
    for (int i = 0; i < s.length; i++) {
      try {
        s[i].beforeCompletion();
      } catch (RuntimeException e) {
        setRollbackOnly(e);
      }
    }
  }

  private void afterCompletion() {
    Synchronization[] s;
    synchronized (this) {
      s = (Synchronization[]) syncs.toArray(new Synchronization[syncs.size()]);
    }
    for (int i = 0; i < s.length; i++) {
      try {
        s[i].afterCompletion(status);
      } catch (RuntimeException e) {
        TraceHelper.trace("afterCompletion of " + s[i] + " failed: " + e);
      }
    }
    ((TransactionManagerImpl) TransactionManagerImpl.getTransactionManager()).forget(this);
  }

  public String toString() {
    return "Transaction{" + xid + ", " + name + ", " + getStatusAsString() + "}";
  }
}
