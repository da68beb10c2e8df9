/*
 * Tracks each XA resource known to this server's transaction manager: its XAResource, registration
 * and health, the coordinators (SCs) it is registered with, and its recovery state. A static
 * copy-on-write list holds every descriptor. Lookups by name, or by resource through equals and
 * isSameRM, read that list without locking it per element, while create adds to a fresh clone
 * under resourceDescriptorLock. Each XA call is bracketed by startResourceUse and endResourceUse,
 * which count requests per resource and server-wide and block callers while the server limit is
 * reached. Those same calls record the timestamps that checkResourceHealth uses to mark a resource
 * unavailable, or available again after maxDeadMillis. checkRecovery runs recover on kernel
 * threads, which asks SCs for in-doubt Xids and rolls back those no longer known locally, and
 * changes to the resource set raise a flag that checkpointIfNecessary turns into a stored
 * ResourceCheckpoint.
 */
package weblogic.transaction.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.management.ManagementException;
import weblogic.security.SecurityService;
import weblogic.security.acl.internal.Security;
import weblogic.transaction.TXLogger;
import weblogic.transaction.TransactionLogger;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;

final class ResourceDescriptor {
  private String name;
  private XAResource xar;
  /**
	   * the bean must be enlisted into each transaction for
  	 which it is used. Connections are such beans.
   */  
  private boolean enlistStatically;

  /**
  	The SCs that the resource is registered with.
  	The most recently added SC is first in the list.
   */
  private ArrayList scUrlList;

  /**
	 Whether setTransactionTimeout() should be called on this resource.
   */
  private boolean callSetTransactionTimeout = false;

  /**
	Is setTransactionTimeout() supported.
   */
  private boolean supportsSetTransactionTimeout = true;
  
  /**
	 The state of the resource usage checkpoint.
   */
  private boolean checkpointed = false;

  private Object scUrlListLock = new String("scUrlListLock");

  /**
   * Volatile because startRequest reads it while holding resourceDescriptorLock rather than this
   * descriptor's monitor.
   */
  private volatile boolean healthy = true;
  private volatile boolean registered = false;
  private volatile int numOfActiveRequests = 0;
  /**
   * Xid strings of requests currently in progress, guarded by this descriptor's monitor; they are
   * only printed in the health debug trace when the resource is declared unavailable.
   */
  private List activeRequests = new ArrayList();

  /**
   * Stays -1 until a request starts on an idle healthy resource or one ends without XAER_RMFAIL;
   * checkResourceHealth ignores a resource while it is -1.
   */
  private volatile long lastAliveTimeMillis = -1;
  /**
   * Set by setHealthy to the moment the resource became unavailable and reset to -1 when it is
   * healthy; checkResourceHealth measures maxDeadMillis from here.
   */
  private volatile long lastDeadTimeMillis = -1;    //  System.currentTimeMillis()
  
  private TransactionResourceRuntimeImpl runtimeMBean;
  /**
   * Starts as recovered; the first SC added by addSC switches it to needs recovery, so
   * checkRecovery picks it up.
   */
  private byte recoveryState = STATE_RECOVERED;
  
  private String resourceHealthCheckLock = new String("resHealthCheckLock");
  /**
   * Guarded by resourceHealthCheckLock, so at most one asynchronous probe is pending per
   * descriptor at a time.
   */
  private boolean resourceHealthCheckInProgress = false;
  
  /**
   * Reset to -1 when a probe is queued and set once the kernel thread actually runs it, so a probe
   * still waiting in the queue is not mistaken for one that hangs.
   */
  private long lastResourceHealthCheckStartTimeMillis = -1;
  private long lastResourceHealthCheckEndTimeMillis = -1;
  
  /**
  	The time of the last access indicates whether or not to checkpoint
  	usage of this resource.  If the resource has not been used within the recent period
  	then we don't need to preserve it in the next usages checkpoint record
   */
  private long lastAccessTimeMillis = -1;

/**
	The state has three values:
	1. needs recovery = it may have outstanding transactions at other SCs
	2. recovery in progress,
	3. recovered = it no longer has outstanding transactions.
 */
  private static final byte STATE_NEEDS_RECOVERY = 0x1;
  private static final byte STATE_RECOVERING = 0x2;
  private static final byte STATE_RECOVERED = 0x3;
  
  private static final DebugCategory debugRecovery = Debug
      .getCategory("weblogic.JTARecovery");
  
  private static final DebugCategory debugXA = Debug
	.getCategory("weblogic.JTAXA");

  private static final DebugCategory debugXAStack = Debug
    .getCategory("weblogic.JTAXAStackTrace");

  private static final DebugCategory debugResourceHealth = Debug
	.getCategory("weblogic.JTAResourceHealth");

   /*
    The resource descriptors of the server are kept in a list.
      The list is replaced by a copy whenever a descriptor is added,
      so readers can use it without holding the lock.
   */
  private static Object resourceDescriptorLock = new String("rdListLock");
  /**
   * Never modified in place after publication; create clones it, adds to the clone and swaps the
   * reference, so a list obtained from getResourceDescriptorList can be iterated without holding
   * the lock.
   */
  private static ArrayList resourceDescriptorList = new ArrayList(5);
  
  // Semaphore
  private static final int DEFAULT_MAX_REQUESTS_ON_SERVER = 50;
  /**
   * Server-wide cap on concurrent XA requests across all resources; startRequest blocks callers
   * while numOfActiveRequestsOnServer is at or above it.
   */
  private static volatile int maxNumberOfActiveRequestsOnServer = DEFAULT_MAX_REQUESTS_ON_SERVER; //default
  private static volatile int numOfActiveRequestsOnServer = 0;
  /**
   * Highest value numOfActiveRequestsOnServer has reached, updated under resourceDescriptorLock in
   * startRequest.
   */
  private static volatile int hwmActiveRequestsOnServer = 0;


  /**
   * Held so that setLatestResourceCheckpoint can release the previous record from the transaction
   * log when a newer one replaces it.
   */
  private static ResourceCheckpoint latestResourceCheckpoint = null;
  private static int purgeResourceFromCheckpointIntervalSeconds;
  /**
   * Raised whenever the set of resources or their SCs changes; checkpointIfNecessary tests and
   * clears it under resourceDescriptorLock.
   */
  private static boolean isResourceCheckpointNeeded = false;
  
  /**
   * Set to true if the resource is local in this server/cluster
   */
  private boolean coordinatedLocally = false;

  private boolean assignableOnlyToEnlistingSCs = false;
  
  // 120 seconds
  private static final long DEFAULT_MAX_XA_CALL_MILLIS = 120000;
  // 1/2 hour
  private static final long DEFAULT_MAX_DEAD_MILLIS = 30 * 60 * 1000;
  /**
   * Serves twice: as the default wait bound for a request slot when there is no transaction, and
   * as the time after which a resource with pending requests is suspected to hang.
   */
  private static volatile long maxXACallMillis = DEFAULT_MAX_XA_CALL_MILLIS;
  private static volatile long maxDeadMillis = DEFAULT_MAX_DEAD_MILLIS;
  
  /**
   * Only the name and the static-enlistment flag are stored here; create attaches the XAResource
   * afterwards through initXAResource, which also sets registration, health and the runtime MBean.
   */
  private ResourceDescriptor(String name, XAResource xar, boolean enlistStatically) {
    this.name = name;
    this.enlistStatically = enlistStatically;
  }

  synchronized void addSC(CoordinatorDescriptor scd) {
    if (scUrlList == null) {
      scUrlList = new ArrayList(3);
    }

    // indexOf relies on CoordinatorDescriptor.equals, so an equal descriptor object counts as
    // already present.
    int i = scUrlList.indexOf(scd);
    // Moves an existing SC to the front; for list [B, A], addSC(A) gives [A, B]. Index 0 needs no
    // change and falls through both branches.
    if (i > 0) {
      // The last registered SC is always the first SC in the list
      scUrlList.remove( i );
      scUrlList.add(0, scd);
    } else if (i == -1) {
      isResourceCheckpointNeeded = true;
      scUrlList.add(0, scd);
      // New url has been added.
      if ( scUrlList.size() == 1 ) {
      	setNeedsRecovery();
      }
    }    
 }

  /**
   * Returns true when the caller may treat the resource as unavailable now: for a resource that is
   * not a weblogic.transaction.XAResource, or when a probe already running started more than
   * maxXACallMillis ago. Otherwise it schedules a new probe and returns false, leaving the verdict
   * to the probe.
   */
  private boolean asyncCheckResourceHealth() {
    // Only this subtype offers detectedUnavailable, so other resources cannot be probed and get an
    // immediate true.
    if ( !(xar instanceof weblogic.transaction.XAResource) ) {
      return true;
    }

    synchronized (resourceHealthCheckLock) {
      if ( resourceHealthCheckInProgress ) {
        // A probe still waiting for a thread has a start time of -1 and is not counted as overdue;
        // with the default 120 s, a probe that started 130 s ago yields true.
        return (lastResourceHealthCheckStartTimeMillis != -1) &&
                (System.currentTimeMillis() - lastResourceHealthCheckStartTimeMillis > maxXACallMillis);
      }
      resourceHealthCheckInProgress = true;
	  lastResourceHealthCheckStartTimeMillis = -1;
    }
    
    // The probe runs on a kernel thread so that a hung resource blocks that thread, not the
    // caller.
    Kernel.execute(new ExecuteRequest() {
        public void execute(ExecuteThread et) throws Exception {
          // Recorded before the call so an overdue probe can be detected from another thread.
          lastResourceHealthCheckStartTimeMillis = System.currentTimeMillis();
          setHealthy(((weblogic.transaction.XAResource)xar).detectedUnavailable());
          lastResourceHealthCheckEndTimeMillis = System.currentTimeMillis();
          // Clearing the flag lets the next health check schedule a fresh probe.
          synchronized (resourceHealthCheckLock) {
            resourceHealthCheckInProgress = false;  
          }
        }
      }
    );
    return false;
  }

  /**
   * Visits every descriptor, letting each update its own health; if any is unavailable, all
   * threads waiting in startRequest are woken so they can stop waiting for a slot on that
   * resource.
   */
  static void checkAllResourceHealth() {
    ResourceDescriptor rd = null;
    boolean isHealthy = true;
	ArrayList list = getResourceDescriptorList();
	if ( list == null ) {
	  return;
	}
	
	int numResources = list.size();
    // The size is read once, which holds because the list obtained here is never changed in place.
    for ( int i = 0; i < numResources; i++) {
      rd = (ResourceDescriptor ) list.get(i);
      if ( !rd.checkResourceHealth() )
        isHealthy = false; 
    }

    if ( !isHealthy ) {
      synchronized ( resourceDescriptorLock ) {
       	resourceDescriptorLock.notifyAll();
      }
    }
  }
  
  /**
   * Marks each descriptor that needs recovery as recovering while holding its monitor, so a later
   * call does not schedule it again, then runs recover for it on a kernel thread.
   */
  static void checkRecovery() {
    ResourceDescriptor rd = null;
    ArrayList list = getResourceDescriptorList();
    if ( list == null ) {
    	return;
    }
    for (int i = 0; i < list.size(); i++) {
      rd = (ResourceDescriptor) list.get(i);
      synchronized (rd) {
        if (!rd.needsRecovery()) {
          continue;
        }
        rd.setRecovering();
      }
      if (debugRecovery.isEnabled()) {
        trace("recover: Schedule execute request", rd.getName());
      }
      // The loop variable changes on each pass, so the anonymous request captures a final copy.
      final ResourceDescriptor t_rd = rd;
      Kernel.execute(new ExecuteRequest() {
        public void execute(ExecuteThread et) throws Exception {
          t_rd.recover();
        }
      });
    }
  }

  /**
   * Checked in this order: a missing XAResource, an unavailable resource, then an unregistered
   * one; each case throws XAException with XAER_RMFAIL and the first match decides the message.
   */
  private void checkResource() throws XAException {
    String errmsg = null;
    int ecode = XAException.XAER_RMERR;

    if (xar == null) {
      errmsg = new StringBuffer().append("Internal error: No XAResource object found for XA  resource '")
        .append(name).append("'").toString();
      ecode = XAException.XAER_RMFAIL;
    } else if (!healthy) {
        errmsg = new StringBuffer().append("Internal error: XAResource '")
          .append(name).append("' is unavailable").toString();
        ecode = XAException.XAER_RMFAIL;
    } else if (!registered) {
        errmsg = new StringBuffer().append("Internal error: XAResource '")
          .append(name).append("' is unregistered").toString();
        ecode = XAException.XAER_RMFAIL;
    }
    if (errmsg != null) {
      XAException ex = new XAException(errmsg);
      ex.errorCode = ecode;
      throw ex;
    }  
  }

  /**
   * For a healthy resource with pending requests whose last sign of life is older than
   * maxXACallMillis (for example 130 s ago against the default 120 s), it asks for a probe, unless
   * a probe has ended since that sign of life. For an unavailable resource it restores health once
   * maxDeadMillis (30 minutes by default) have passed since it was marked dead.
   */
  private boolean checkResourceHealth() {
    if ( healthy ) {
      if ( (lastAliveTimeMillis > 0) && (numOfActiveRequests > 0)
           && (System.currentTimeMillis() - lastAliveTimeMillis) >  maxXACallMillis ) {
        // The end-time test avoids probing again when a probe already finished after the last
        // activity; the resource is marked dead only if asyncCheckResourceHealth allows an
        // immediate verdict.
        if (((lastResourceHealthCheckEndTimeMillis < lastAliveTimeMillis)) && asyncCheckResourceHealth()) {
          setHealthy(false);
       	  TXLogger.log110030(name, maxXACallMillis / 1000);
       	  if (debugResourceHealth.isEnabled() && activeRequests.size() > 0) {
       	  	StringBuffer buf = new StringBuffer(100).append("Pending requests as follow:\n");
       	  	Iterator it = activeRequests.iterator();
       	  	while (it.hasNext()) {
       	  		buf.append(it.next()).append("\n");
       	  	}
       	  	trace(buf.toString());
       	  }
        }
      }
    } else {
	 // The resource is declared healthy again by time alone, without a probe.
	 if (System.currentTimeMillis() - lastDeadTimeMillis > maxDeadMillis)
      	setHealthy(true);
    }
    
    return healthy;
  }
  
  /**
   * Test-and-clear under the lock lets only one caller act on a raised flag; the store itself runs
   * outside the lock.
   */
  static final void checkpointIfNecessary() {
    synchronized (resourceDescriptorLock) {
      if (isResourceCheckpointNeeded)
        isResourceCheckpointNeeded = false;
      else
        return;
    }
    
    checkpointResourceDiscovery();
  }

  /**
   * Writes a new ResourceCheckpoint into the transaction log, then asks the transaction manager to
   * checkpoint.
   */
  private static void checkpointResourceDiscovery() {
    ServerTransactionManagerImpl tm = getTM();
    tm.getTransactionLogger().store(new ResourceCheckpoint());
    tm.checkpoint();
  }

  private static ResourceDescriptor create(String name, XAResource xar,
      boolean enlistStatically) {
    // The descriptor is built before taking the lock and thrown away if another thread has already
    // created one of this name.
    ResourceDescriptor rd = new ResourceDescriptor(name, xar, enlistStatically);
    synchronized (resourceDescriptorLock) {
      // Repeating the lookup under the lock keeps two racing callers from adding two descriptors
      // with the same name.
      ResourceDescriptor rd2 = get(name);
      // An existing descriptor of the same name is reused
      if (rd2 != null) {
        rd2.initXAResource(xar);
        return rd2;
      }
      // Copy-on-write: readers holding the old list keep a consistent view while the clone takes
      // the new entry.
      resourceDescriptorList = (ArrayList)resourceDescriptorList.clone();
      resourceDescriptorList.add(rd);

      rd.initXAResource(xar);
      return rd;
    }
  }

  /**
   * Releases one server-wide request slot; notify wakes a single thread waiting in startRequest,
   * since only one slot was freed.
   */
  private static void endRequest() {

    synchronized (resourceDescriptorLock) {
        --numOfActiveRequestsOnServer;
        // Satisfy the next (hopefully) blocked thread
        resourceDescriptorLock.notify();
    }
  }

  /**
   * Must be paired with each startResourceUse, including one that threw, because both counters
   * were raised there. Only an XAException with XAER_RMFAIL counts as a sign that the resource may
   * be dead; any other outcome refreshes lastAliveTimeMillis.
   */
  void endResourceUse(XAException ex, String xid) {
    try {
      // The server slot is released first and the per-resource bookkeeping runs in finally, so it
      // happens even if releasing the slot throws.
      endRequest();
    } finally { 
      boolean wantIsUsable = ( ex == null || ex.errorCode != XAException.XAER_RMFAIL);
      synchronized (this) {
        if ( xid != null ) {
          activeRequests.remove(xid);
        }
        // A thread waiting on this descriptor's monitor for the resource to go idle is woken when
        // the last request ends.
        if (--numOfActiveRequests == 0) {
          // wake up a thread waiting for the resource to be no longer in use
          notify();
        }
        if ( wantIsUsable ) lastAliveTimeMillis = System.currentTimeMillis(); 
        if ( debugXA.isEnabled() ) {
          trace(new StringBuffer().append("endResourceUse, ")
            .append("Number of active requests:").append(numOfActiveRequests).toString());
        }
      }

      // An XAER_RMFAIL on a healthy resource marks it unavailable right away when
      // asyncCheckResourceHealth allows; otherwise the queued probe decides.
      if ( healthy && !wantIsUsable && asyncCheckResourceHealth()) {
        setHealthy(false);
      	TXLogger.log110204(name);
      }
    }    
  }

  /**
   * Descriptors are equal when their names are equal, matching hashCode; this is also what lets an
   * ArrayList lookup find a descriptor by another instance of the same name.
   */
  public boolean equals(Object o) {
    if ( this == o ) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (!(o instanceof ResourceDescriptor)) {
      return false;
    }
    ResourceDescriptor rd = (ResourceDescriptor)o;
    if (getName().equals(rd.getName())) {
      return true;
    }
    return false;
  }

  /**
   * Linear search of the current list by exact name; returns null when none matches.
   */
  static ResourceDescriptor get(String storage) {
    ArrayList list = getResourceDescriptorList();
    if ( list == null ) {
      return null;
    }
    ResourceDescriptor rd = null;

    int numResources = list.size();
    for (int i = 0; i < numResources; i++) {
      rd = (ResourceDescriptor) list.get(i);
      if (rd.name.equals(storage)) {
        return rd;
      }
    }
    return null;
  }

  /**
   * Matches either the same object by equals or one that reports the same resource manager through
   * isSameRM; the first match in list order wins.
   */
  static ResourceDescriptor get(XAResource xar) {
    if ( xar == null ) {
      return null;
    }
    ArrayList list = getResourceDescriptorList();
    if ( list == null ) {
      return null;
    }
    
    ResourceDescriptor rd = null;
    int numResources = list.size();

    for (int i = 0; i < numResources; i++) {
      rd = (ResourceDescriptor) list.get(i);
      XAResource rd_xar = rd.xar;
      try {
        // Descriptors created for recovery or by name alone may have no XAResource yet and are
        // skipped.
        if ( rd_xar == null ) {
          continue;
        } else if ( rd_xar.equals(xar) ||  rd_xar.isSameRM(xar) ) {
          return rd;
        }
      } catch (XAException ex) {
      }                                
    }
    return null;
  }

  /**
   * Keeps only descriptors coordinated locally whose recent use justifies keeping them in the
   * checkpoint; includeInCheckpoint also records that decision on each one it is asked about.
   */
  static List getAllCheckpointResources() {
    List rdList = getAllResources();
    List resList = new ArrayList(3);
    Iterator i = rdList.iterator();
    while (i.hasNext()) {
      ResourceDescriptor rd = (ResourceDescriptor) i.next();
      if (rd.isCoordinatedLocally() && rd.includeInCheckpoint()) {
        resList.add(rd);
      }
    }
    return resList;
  }
  
  /**
   * Returns the live list itself; because additions replace the list, the caller sees a snapshot
   * that does not change under it.
   */
  static List getAllResources() {
    synchronized(resourceDescriptorLock) {
      return resourceDescriptorList;
    }
  }
  
  private byte[] bqual = null;

  byte[] getBranchQualifier() {
    // Computed once from the name and then reused for every later branch qualifier request.
    if (bqual == null) {
      bqual = XidImpl.getBranchQualifier(getName());
    }
    return bqual;
  } 
  
  boolean getCallSetTransactionTimeout() {
  	return callSetTransactionTimeout;
  }

  static int getHWMActiveRequestsOnServer() {
    return hwmActiveRequestsOnServer;
  }

  long getLastAccessTimeMillis() {
    return lastAccessTimeMillis;
  }
  
  long getLastAliveTimeMillis() {
    return lastAliveTimeMillis;
  }

  long getLastDeadTimeMillis() {
    return lastDeadTimeMillis;
  }
  
  static ResourceCheckpoint getLatestResourceCheckpoint() {
    return latestResourceCheckpoint;
  }

  String getName() {
    return name;
  }

  int getNumberOfActiveRequests() { return numOfActiveRequests; }
  
  static int getNumberOfActiveRequestsOnServer() { return numOfActiveRequestsOnServer; }
  
  /**
   * Returns the descriptor of that name, creating one without an XAResource if none exists yet.
   */
  static ResourceDescriptor getOrCreate(String storage){
  	  ResourceDescriptor rd = get(storage);
	  return (rd != null) ? rd : create(storage, null, false);
  }

  /**
   * Return the descriptor for a resource. If there is none yet, look it up
   * by the class name of the XAResource, and create a new one under that
   * name if it is still not found. A newly created descriptor triggers a
   * resource checkpoint.
   */
  static ResourceDescriptor getOrCreate(XAResource xar) {
    // First looks for a descriptor already holding this resource or one with the same resource
    // manager.
    ResourceDescriptor rd = get(xar);
    if (rd != null) {
      if ( debugXA.isEnabled() ) {
        rd.trace(new StringBuffer().append("getOrCreate gets rd: ").append(rd).toString());
      }
      return rd;
    }
    
    if (xar != null) {
      // Falls back to the class name, so a resource without a registered descriptor is grouped
      // with others of its class.
      String xarClassName = xar.getClass().getName();
      rd = get(xarClassName);
      if (rd != null) {
        if ( debugXA.isEnabled() ) {
          rd.trace(new StringBuffer().append("getOrCreate gets rd: ").append(rd).toString());
        }
        // Attaches this resource only if the descriptor is not yet registered; a registered one
        // keeps its existing XAResource.
        rd.initXAResource(xar);
        return rd;
      }
      rd = create(xarClassName, xar, false);
      if ( debugXA.isEnabled() ) {
        rd.trace(new StringBuffer().append("getOrCreate creates rd: ").append(rd).toString());
      }
      // Only a newly created descriptor raises the flag here; a null xar returns null without
      // creating anything.
      isResourceCheckpointNeeded = true;
    }

    return rd;
  }


  /**
   * Same lookup-or-create by name as getOrCreate(String), used by recovery for resources named in
   * the log.
   */
  static ResourceDescriptor getOrCreateForRecovery(String storage) {
    ResourceDescriptor rd = get(storage);
    return (rd != null) ? rd : create(storage, null, false);
  }

  /**
   * Return the list that is current at this moment. The list is replaced
   * by a copy when a descriptor is added, so the sync is needed to read
   * the current one.
   */
  private static ArrayList getResourceDescriptorList() {
    synchronized (resourceDescriptorLock) {
      return resourceDescriptorList;
    }
  }
  
  TransactionResourceRuntimeImpl getRuntimeMBean() {
    return runtimeMBean;
  }

  List getSCUrlList() {
    return scUrlList;
  }

  /**
   * Builds one ServerSCInfo per SC in list order, then swaps the local SC into slot 0 so it is
   * asked first; for [A, L, B] with L local the result is [L, A, B].
   */
  private ServerSCInfo[] getServerSCInfos(ArrayList scUrlList) {    

    ServerSCInfo[] sivec = new ServerSCInfo[scUrlList.size()];
    for (int i = 0; i < sivec.length; i++) {
      ServerCoordinatorDescriptor scd = (ServerCoordinatorDescriptor) scUrlList
          .get(i);
      ServerSCInfo si = new ServerSCInfo(scd);
      sivec[i] = si; // vector order...
      // The local SC must be at the front
      if (scd.equals(getTM().getLocalCoordinatorDescriptor()) && i > 0) {
        ServerSCInfo si2 = sivec[0];
        sivec[0] = si;
        sivec[i] = si2;
      }
    }
    return sivec;
  }
  
  private static ServerTransactionManagerImpl getTM() {
    return (ServerTransactionManagerImpl) TransactionManagerImpl
        .getTransactionManager();
  }

  XAResource getXAResource() {
    return xar;
  }

  /**
   * Asks each SC in order for the resource's in-doubt Xids; the first SC that answers without an
   * exception decides. An empty answer, or one where every Xid belongs to a transaction the local
   * manager still knows, marks the resource recovered and returns null. null is also returned when
   * every SC fails, with the state left unchanged.
   */
  Xid[] getXidsToBeRolledBack(ServerSCInfo[] svec) throws SystemException {
    // Go through the SCs in turn until one of them returns the
    // resource's set of xids.

    ServerTransactionManagerImpl tm = getTM();

    int num_SCs = svec.length;
    for (int i = 0; i < num_SCs; i++) {
        ServerSCInfo si = svec[i];
        try {
          // must reference local...
          Xid[] xids = si.recover(getName(), tm
            .getLocalCoordinatorDescriptor());
	
          if (xids == null || xids.length == 0) {
            // there are none of the resource's Xids -- the resource needs no recovery
            setRecovered();
            return null;
          }
	      int cntOfNeedRollbacks = 0;
          for (int ii = 0; ii < xids.length; ii++) {
          // Xids with this format id that are of another class are rebuilt as XidImpl from their
          // global id and branch qualifier before the lookup.
          if (xids[ii].getFormatId() == 48801 && !(xids[ii] instanceof XidImpl)) {
              //replace by XidImpl
              xids[ii] = new XidImpl(xids[ii].getGlobalTransactionId(), xids[ii].getBranchQualifier());
          }
          // Xids of transactions the local manager still tracks are nulled out and left to that
          // transaction; for 5 Xids with 2 still tracked, 3 are returned for rollback.
          if (tm.getTransaction(xids[ii]) == null) {
              // the transaction associated with this xid is not
              // under recovery -- needs to be rolled back
              cntOfNeedRollbacks++;
          } else {
              xids[ii] = null;
          }
          }
          if (cntOfNeedRollbacks == 0)  {
          	setRecovered();
          	return null;
          }
          // Compacts the surviving Xids into an array exactly cntOfNeedRollbacks long.
          Xid[] ret = new Xid[cntOfNeedRollbacks];
          int j = 0;
          for (int ii = 0; ii < xids.length; ii++) {
              if (xids[ii] != null) {
                  ret[j++] = xids[ii];
              }
          }
          return ret;
        } catch (Exception e) {
            if (debugRecovery.isEnabled()) {
              trace(new StringBuffer().append("getXidsToBeRolledBack Exception: ").append(e).toString());
            }
          // it has to be registered with at least one -- just keep trying
        }
    }
    return null;
  }
  
  private boolean hasPendingUsages() {
    return numOfActiveRequests > 0;
  }

  public int hashCode() { return getName().hashCode(); }
  
  /**
   * Keeps a resource that was never accessed, still needs recovery, or was accessed within the
   * purge interval; with an interval of 3600 s and a last access two hours ago, it is dropped
   * unless it needs recovery. The result is also stored in checkpointed, which initXAResource
   * reads.
   */
  private boolean includeInCheckpoint() {
    checkpointed =  ((lastAccessTimeMillis == -1) ||
                     needsRecovery()  ||
                     (System.currentTimeMillis() - lastAccessTimeMillis) <
                     purgeResourceFromCheckpointIntervalSeconds * 1000);
    return checkpointed;
  }


  /**
   * Attaches the XAResource only to an unregistered descriptor, then marks it registered and
   * healthy; the JNDI advertisement and runtime MBean are set up only on that transition. A null
   * xar attaches nothing but may still raise the checkpoint flag.
   */
  private synchronized void initXAResource(XAResource xar) {
    boolean doMBeanInit = false;
    
	synchronized (this) {
		if (xar != null) {
      		if (isRegistered() == false) {
        		setXAResource(xar);
		    	setRegistered(true);
	    		setHealthy(true);
				doMBeanInit = true;
		    }
		}

    	// A descriptor left out of the last checkpoint needs a new one once it is initialised
    	// again.
    	if (!checkpointed)
      		isResourceCheckpointNeeded = true;
	}

	if (doMBeanInit) {
		if (debugXA.isEnabled()) {
		  traceStack(new StringBuffer().append("initXAResource(aXar=").append(xar).append(")").toString());
		}
		
		// A descriptor with this exact name may be assigned only to SCs that enlisted it.
		if ("weblogic.jdbc.jts.Connection".equals(getName())) {
		  setAssignableOnlyToEnlistingSCs(true);
		}

		// An already bound name is expected when a resource is registered again and is ignored;
		// other naming errors are only logged, so registration goes on.
		try {
            JNDIAdvertiser.advertiseResource(getName());
        } catch (NameAlreadyBoundException e) {
            // already bound - ignore.
        } catch (NamingException e) {
            getTM().getUserLog()
                    .error("Unable to advertise resource '" + getName() + "'",
                            e);
        }
		registerMBean();
	}
  }
  
  /**
   * For the local SC the resource must have an XAResource and be registered and healthy; for any
   * other SC it is enough that the SC is in scUrlList.
   */
  synchronized boolean isAccessibleAt(CoordinatorDescriptor scd) {
    if (scd.equals(getTM().getLocalCoordinatorDescriptor())) {
      if (getXAResource() == null) {
        return false;
      } else if (!isRegistered()) {
        return false;
      }
      else if (!isHealthy())
      	return false;
      else
      	return true;
    } else {
      return (scUrlList != null && scUrlList.contains(scd));
    }
  }
  
  protected boolean isAssignableOnlyToEnlistingSCs() {
		return assignableOnlyToEnlistingSCs;
	}

  private boolean isCoordinatedLocally() {
    return coordinatedLocally;
  }

  /**
   * Identity or same resource manager; an exception from isSameRM counts as not equivalent.
   */
  private static boolean isEquivalent(XAResource xar1, XAResource xar2) {
    //  isSameRM can throw an exception
    try {
      return xar1 == xar2 || xar1.isSameRM(xar2);
    }
    catch (Exception e) {
      return false;
    }
  }

  
  boolean isHealthy() { return healthy; }
  
  private boolean isRecovered() {
    return this.recoveryState == STATE_RECOVERED;
  }
  
  boolean isRegistered() {
  	return registered;
  }

  private boolean needsRecovery() {
    return recoveryState == STATE_NEEDS_RECOVERY;
  }
  
  /**
   * Static enlistment applies only while the resource is registered.
   */
  boolean needsStaticEnlistment() {
    return (enlistStatically && isRegistered());
  }
  
  /**
   * Prefers the local SC when the resource is usable here; otherwise the front of scUrlList, which
   * addSC keeps as the most recently added SC, or null when there are none.
   */
  synchronized CoordinatorDescriptor recommendSC() {
    ServerTransactionManagerImpl tm = getTM();
    CoordinatorDescriptor scd = tm.getLocalCoordinatorDescriptor();
    if (isAccessibleAt(scd)) {
      return scd;
    }
    // Otherwise pick the first SC of the list, which is the one
    // most recently added.
    if (scUrlList == null || scUrlList.size() == 0)
      return null;
    return (CoordinatorDescriptor) scUrlList.get(0);
  }
  
  /**
   * Runs on a kernel thread scheduled by checkRecovery with the state set to recovering. Every
   * path that does not reach the recovered state puts the descriptor back to needs recovery, so a
   * later checkRecovery tries again.
   */
  private void recover() {
    if (debugRecovery.isEnabled()) {
      trace("recover: Starting recovery...");
    }
    // Without any SC the in-doubt Xids cannot be asked for, so the descriptor goes back to needing
    // recovery.
    ArrayList scUrlsToUse = (ArrayList) getSCUrlList();
    if (scUrlsToUse == null || scUrlsToUse.size() == 0) {
      setNeedsRecovery();
      if (debugRecovery.isEnabled()) {
        trace("recover: No URLs registered for resource");
      }
    } else {
      try {
          ServerSCInfo[] sivec = getServerSCInfos(scUrlsToUse);
          Xid[] xidsToBeRolledBack = getXidsToBeRolledBack(sivec);
          if (debugRecovery.isEnabled() && xidsToBeRolledBack != null) {
            trace(new StringBuffer().append("recover: ").append(xidsToBeRolledBack.length).append(" XIDs marked for rollback").toString());
          }
          // getXidsToBeRolledBack sets the recovered state itself when nothing needs rollback.
          if (isRecovered()) {
            // There are no outstanding transactions
            if (debugRecovery.isEnabled()) {
              trace("recover: recovery complete(1)");
            }
            return;
          }
          // Null xids without the recovered state means every SC failed. The state is set back to
          // needs recovery, so a later round tries again.
          if ( xidsToBeRolledBack == null ) {
            setNeedsRecovery();
            trace("recover: recovery not completed");
            return;
          } 
          // rollbackXids sets the recovered state only if some SC accepts the rollback; the check
          // below catches the case where none did.
          rollbackXids(sivec, xidsToBeRolledBack);
        } catch (SystemException ex) {
          if (debugRecovery.isEnabled()) {
            trace(new StringBuffer().append("recover: Exception: ").append(ex).toString());
          }
        }
        
        if (!isRecovered()) {
          if (debugRecovery.isEnabled()) {
            trace("recover:  Not finished, will try later");
          }
          setNeedsRecovery();
        } else {
          if (debugRecovery.isEnabled()) {
            trace("recover: recovery complete(2)");
          }
        }        
    }
  }
  
  /**
   * Registers the runtime MBean at most once, as the server identity; popUser in finally keeps the
   * pushed identity from leaking onto the calling thread on failure.
   */
  private void registerMBean() {
    try {
      Security.pushUser(SecurityService.getSecurityService().getSUID());
      if (runtimeMBean == null) {
      	runtimeMBean = getTM().getRuntime().registerResource(this.getName());
      }
    } catch (ManagementException me) {
      getTM().getUserLog().error("Unable to create resource runtime bean", me);
    } finally {
      Security.popUser();
    }
  }

  /**
   * Called when a resource is registered on this server. An existing descriptor gets the new
   * static-enlistment flag and the resource; otherwise one is created. A non-null resource also
   * records the local SC and raises the checkpoint flag.
   */
  static void registerResource(String name, XAResource xar, boolean enlistStatically) {
    ResourceDescriptor rd = get(name);
    if (rd != null) {
      rd.enlistStatically = enlistStatically;
    	rd.initXAResource(xar);
    } else {
    	rd = create(name, xar, enlistStatically);
    }
    if (xar != null) {
    	rd.addSC(getTM().getLocalCoordinatorDescriptor());
    	isResourceCheckpointNeeded = true;
    }

    if (debugXA.isEnabled() || debugXAStack.isEnabled()) {
      rd.traceStack("register");
    }
  }
  
  /**
   * The last remaining SC is kept so the resource can still be recovered through it; removing an
   * SC not in the list changes nothing.
   */
  synchronized void removeSC(CoordinatorDescriptor scd) {
    // The last remaining SC is never removed.
    if (scUrlList != null && scUrlList.size() > 1) {
      scUrlList.remove(scd);
    }
  }

  
  /**
   * Sends the whole Xid set to each SC in order until one accepts it; that first success marks the
   * resource recovered. If every SC throws, the state is left as it was.
   */
  private void rollbackXids(ServerSCInfo[] sivec, Xid[] xids) {
    int num_SCs = sivec.length;

    for (int i = 0; i < num_SCs; i++) {
      ServerSCInfo si = (ServerSCInfo) sivec[i];
      try {
        si.rollback(getName(), xids);
          setRecovered();
          return;
      }   catch (Exception ex) {
        if ( debugRecovery.isEnabled() ) {
          trace(new StringBuffer().append("rollbackXids Exception: ").append(ex.toString()).toString());
        }
        // it has to be registered with at least one -- just keep trying
      }
    }    
  }  

  protected void setAssignableOnlyToEnlistingSCs(
		  boolean assignableOnlyToEnlistingSCs) {
			  this.assignableOnlyToEnlistingSCs = assignableOnlyToEnlistingSCs; 
   }
  
  void setCallSetTransactionTimeout(boolean tOrF) {
  	callSetTransactionTimeout = tOrF;
  }
  
  void setCoordinatedLocally() {
    coordinatedLocally = true;
  }

  /**
   * Logs only the move from unavailable to available. Passing false always stamps the current time
   * as the dead time, even when the resource was already unavailable.
   */
  private void setHealthy(boolean b)  { 
	if ( ! healthy ) {
	  if ( b ) TXLogger.log110207(name);
	}
    healthy = b; 
    lastDeadTimeMillis = healthy ? -1 : System.currentTimeMillis();
  }
  
  void setLastAccessTimeMillis(long tm) {
    lastAccessTimeMillis = tm;
    if (debugRecovery.isEnabled()) {
      trace(new StringBuffer().append("setLastAccessTimeMillis:").append(tm).toString());
    }
  }  

  /**
   * Swaps in the new record under the lock and releases the old one from the log outside it, so
   * log I/O does not hold up other users of the lock.
   */
  static void setLatestResourceCheckpoint(TransactionLogger txLogger, ResourceCheckpoint resourceCheckpoint) {
    ResourceCheckpoint old_resourceCheckpoint = null;
    
    synchronized(resourceDescriptorLock) {
       old_resourceCheckpoint = latestResourceCheckpoint;
       latestResourceCheckpoint = resourceCheckpoint;
    } 

    if (old_resourceCheckpoint != null ) {
      txLogger.release(old_resourceCheckpoint);
    }

  }

  static void setMaxResourceRequestsOnServer(int maxReq) {
    maxNumberOfActiveRequestsOnServer = maxReq;
  }
  
  static void setMaxResourceUnavailableMillis(long max) {
    maxDeadMillis = max;
  }

  static void setMaxXACallMillis(long max) {
    maxXACallMillis = max;
  }
  
  void setNeedsRecovery() {
  	recoveryState = STATE_NEEDS_RECOVERY;
  }
  
  static void setPurgeResourceFromCheckpointIntervalSeconds(int interval) {
    purgeResourceFromCheckpointIntervalSeconds = interval;
    if (debugRecovery.isEnabled()) {
      TraceHelper.trace(new StringBuffer().append("ResourceDescriptor.setPurgeResourceFromCheckpointIntervalSecs:").append(interval).toString());
    }
  }

  private void setRecovered() {
    recoveryState = STATE_RECOVERED;
    if (debugRecovery.isEnabled()) {
      trace("Set state to recovered");
    }
  }

  private void setRecovering() {
  	recoveryState = STATE_RECOVERING;
  }
  
  private void setRegistered(boolean b) {  
    registered = b;
  }
  
  private void setXAResource(XAResource xar) {
    this.xar = xar;
  }
  
  /**
   * Call setTransactionTimeout on the XA resource. We remember if we succeeded.
   * If we succeeded before then we call it again, but if we failed, then we don't
   * 
   * callSetTransactionTimeout - whether the call should be made at all
   * supportsSetTransactionTimeout - initial value is true, updated by setXAResourceTransactionTimeoutIfAppropriate
   *
   * This method returns true if the resource supports setTransactionTimeout(), false if it does not.
   * And generates an exception if setTransactionTimeout() throws an exception.
   * And set the supportsSetTransactionTimeout to false if it does not support the API.
   */
  boolean setXAResourceTransactionTimeoutIfAppropriate(XAResource xar, int timeoutSeconds) throws XAException {
    // Once the resource returns false, supportsSetTransactionTimeout stays false and later calls
    // skip the resource.
    if (callSetTransactionTimeout && supportsSetTransactionTimeout) {
      try {
        supportsSetTransactionTimeout = xar.setTransactionTimeout(timeoutSeconds);
        if ( debugXA.isEnabled() ) trace(new StringBuffer().append("Resource '").append(getName()).append("' setTransactionTimeout(").append(timeoutSeconds).append(") returned ").append(supportsSetTransactionTimeout).toString());
      } catch (XAException ex) {
        if ( debugXA.isEnabled() ) trace(new StringBuffer().append("Resource '").append(getName()).append("' setTransactionTimeout(").append(timeoutSeconds).append(") XAException.errorCode: ").append(ex.errorCode).append(", ").append(ex).toString());
        throw ex;
      }
      return supportsSetTransactionTimeout;  
    } else {
      if ( debugXA.isEnabled() ) {
        trace(new StringBuffer().append("Resource '").append(getName()).append("' setTransactionTimeout(").append(timeoutSeconds).append(") not called. ")
        .append("callSetTransactionTimeout=").append(callSetTransactionTimeout)
        .append(", supportsSetTransactionTimeout=").append(supportsSetTransactionTimeout)
        .toString());
      }
      return false;
    }
  }

  /**
   * Drops the SC from every descriptor, though each keeps its last SC as removeSC requires.
   */
  static void shunSC(CoordinatorDescriptor scd) {
    ArrayList list = getResourceDescriptorList();
    if (list == null)
      return;
    for (int j = 0, size = list.size(); j < size; j++)
      ((ResourceDescriptor) list.get(j)).removeSC(scd);
  }
  
  	// Semaphore
  private static void startRequest(ResourceDescriptor rd, TransactionImpl tx) throws XAException {
	boolean noTimeLeft = false;
	long maxWait = maxXACallMillis;
	
	if (tx != null) {
	//	use this tx's remaining ttl as max wait time for the resource
		maxWait = tx.getTimeToLiveMillis();
 	    // A transaction already out of time skips the wait loop entirely and is failed after the
 	    // slot is counted.
 	    noTimeLeft = (maxWait > 0) ? false : true;
	}

    synchronized (resourceDescriptorLock) {
      // wait while the server has reached its maximum of active requests
      while (numOfActiveRequestsOnServer >= maxNumberOfActiveRequestsOnServer && rd.healthy
          && rd.registered && !noTimeLeft) {
        try {
          // wait can return early from a notify, a timeout or an interrupt; the loop then re-tests
          // every condition, and an interrupt is swallowed.
          resourceDescriptorLock.wait(maxWait);
        } catch (InterruptedException ex) {
          // ignored
        }
        if (tx != null) {
		  maxWait = tx.getTimeToLiveMillis();
		  noTimeLeft = (maxWait > 0) ? false : true;
		}
      }
      ++numOfActiveRequestsOnServer;
      if (numOfActiveRequestsOnServer > hwmActiveRequestsOnServer) {
        hwmActiveRequestsOnServer = numOfActiveRequestsOnServer;
      }
    }
    
    // The slot counter is raised in every case, also when this check or the timeout below
    // throws, since the caller's finally in endResourceUse always decrements the server count.
    rd.checkResource();

    // tx is never null here, since noTimeLeft can only be true when a transaction was given.
    if (noTimeLeft) {
    	// throw an exception indicating transaction is timed out 
    	String errmsg = new StringBuffer()
       		.append("Transaction has timed out when making request")
       		.append(" to XAResource '")
       		.append(rd.name)
       		.append("'.")
       		.toString();
       		
      	XAException ex = new ResourceAccessException(errmsg);
     	ex.errorCode = XAException.XAER_RMERR;
     	// The transaction is marked with a timeout rollback reason before the XAException reaches
     	// the caller.
     	tx.setRollbackReason(new TimedOutException(errmsg));
     	throw ex;
    }
  }

  
  /**
   * Use without a transaction, so the slot wait is bounded by maxXACallMillis.
   */
  XAResource startResourceUse(String xid) throws XAException {
  	  return startResourceUse(null, xid);
  }
  
  /**
   * Returns the resource to make the XA call on. The per-resource count and the Xid are recorded
   * in finally even when startRequest throws, so the caller must always call endResourceUse
   * afterwards.
   */
  XAResource startResourceUse(TransactionImpl tx, String xid) throws XAException {
    try {
      // startRequest checks the resource once it has counted the request
      startRequest(this, tx);
    } finally {
      synchronized (this) {
        // Starting from idle restarts the clock for hang detection; while other requests are
        // pending the older time is kept, so a long-running request can still be detected.
        if ( numOfActiveRequests == 0 && healthy ) {
          lastAliveTimeMillis = System.currentTimeMillis();                  
        }
        ++numOfActiveRequests;
        if ( xid != null ) {
          activeRequests.add(xid);
        }
      }      
      if ( debugXA.isEnabled() ) {
        trace(new StringBuffer().append("startResourceUse, ")
          .append("Number of active requests:").append(numOfActiveRequests)
          .append(", last alive time:").append(System.currentTimeMillis() - lastAliveTimeMillis).append(" ms ago.")
          .toString());
      }

    }
    return xar;
  }

  /**
   * Synchronized so the counters and scUrlList are read consistently with addSC and removeSC,
   * which lock this descriptor.
   */
  public synchronized String toString() {
    StringBuffer buf = new StringBuffer(200);
    buf.append("name = ").append(name).append("\n")
       .append("xar = ").append(xar).append("\n")
       .append("registered = ").append(registered).append("\n")
       .append("enlistStatically = ").append(enlistStatically).append("\n")
       .append("healthy = ").append(healthy).append("\n")
       .append("lastAliveTimeMillis = ").append(lastAliveTimeMillis).append("\n")
       .append("numActiveRequests = ").append(numOfActiveRequests).append("\n");
    
    if ( scUrlList != null ) {
      buf.append("scUrls =");
      for ( int i = 0; i < scUrlList.size(); i++ ) {
        CoordinatorDescriptor scd = (CoordinatorDescriptor)scUrlList.get(i);
        buf.append(" ").append(scd.getCoordinatorURL());
      }
      buf.append("\n");
    }
    return buf.toString();
  }

  private void trace(String s) {
    TraceHelper.trace(
                      new StringBuffer().append("ResourceDescriptor[").append(getName()).append("]: ").append(s).toString()
                      );
    
  }

  private static void trace(String s, String resourceName) {
	TraceHelper.trace(
					  new StringBuffer().append("ResourceDescriptor[").append(resourceName).
					  append("]: ").append(s).toString()
					  );
  }

  private void traceStack(String s) {
    TraceHelper.traceStack(
                           new StringBuffer().append("ResourceDescriptor[").append(getName()).append("]: ").append(s).toString()
                           );
  }
  
  
  // Marks the resource as unregistered, unadvertises it and unregisters
  // its runtime MBean. Fails if the resource is still in use.
  static void unregister(String resourceName) throws SystemException {
    // Throws when the name was never registered; a descriptor already unregistered returns
    // quietly.
    ResourceDescriptor rd = ResourceDescriptor.get(resourceName);
    if (rd == null) {
      throw new SystemException(new StringBuffer().append("Resource '").append(resourceName)
          .append("' not registered.").toString());
    }

    synchronized (rd) {
      if (rd.isRegistered() == false)
        return;
      // Cleared under the descriptor's monitor, so concurrent calls see the flag change exactly
      // once and only one goes on.
      rd.setRegistered(false);
    }

    if (debugXA.isEnabled() || debugXAStack.isEnabled()) {
      rd.traceStack("unregister");
    }
    // Wake up the threads waiting for a request slot.
    synchronized (resourceDescriptorLock) {
      // Waiters in startRequest leave the loop once registered is false, and checkResource then
      // fails them with XAER_RMFAIL.
      resourceDescriptorLock.notifyAll();
    }

    JNDIAdvertiser.unAdvertiseResource(resourceName);
    rd.unregisterMBean();

    // The descriptor stays unregistered and unadvertised even when this exception is thrown.
    if(rd.hasPendingUsages())
      throw new SystemException("Resource is still in use");

  }

  /**
   * Unregisters the runtime MBean as the server identity and clears the reference, so a later
   * registerMBean creates a fresh one.
   */
  private void unregisterMBean() {
    try {
      Security.pushUser(SecurityService.getSecurityService().getSUID());
      if (runtimeMBean != null) {
	  	getTM().getRuntime().unregisterResource(runtimeMBean);
	  	runtimeMBean = null;
	  }
    } catch (ManagementException me) {
      getTM().getUserLog().warning("Error unregistering Resource runtime MBean", me);
    } finally {
      Security.popUser();
    }
  }
}
