/*
 * Tracks one deployment across a set of named servers and reports its outcome exactly once.
 * Servers are added in state UNKNOWN, startDeploy moves them all to ACTIVE, and ackSuccess or
 * nakSuccess settles each to SUCCESS or FAILURE. When none is left ACTIVE or UNKNOWN,
 * generateOutcome sends a name-to-state map to the client and removes the deployment from
 * DeployManager. A start timer armed at construction and a deploy timer armed by startDeploy share
 * one timeout, and either can mark pending servers TIMEOUT and force the outcome. After the
 * outcome, addServer and startDeploy throw and updates are ignored.
 */
package weblogic.management.deploy;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.Admin;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;
import weblogic.time.common.internal.ScheduledTrigger;
import weblogic.time.common.internal.TimeEventGenerator;

public 
class Deployment {

  /**
   * UNKNOWN is the initial state and ACTIVE the running one; ServerInfo.setState lets only these
   * two change, so SUCCESS, FAILURE and TIMEOUT are final once set.
   */
  public static final byte STATE_ACTIVE   = 1;
  public static final byte STATE_SUCCESS  = 2;
  public static final byte STATE_FAILURE  = 3;
  public static final byte STATE_TIMEOUT  = 4;
  public static final byte STATE_UNKNOWN  = 5;

  private List serverInfoList;
  private Integer id;
  private ClientCoordinatorOneWay client;
  /**
   * The default of 120000 is 120 seconds in the units the constructor produces by multiplying
   * seconds by 1000.
   */
  private Long timeout = new Long(120000);
  /**
   * Set only inside generateOutcome under the Deployment lock; once true, the deployment never
   * reports again.
   */
  private boolean isDone = false;

  private ScheduledTrigger startTimeoutTrigger;
  private ScheduledTrigger deployTimeoutTrigger;

  public Deployment(Integer id) {
    this(id, null);
  }

  public Deployment(Integer id, ClientCoordinatorOneWay client) {
    this(id, client, null, null);
  }

  public Deployment(Integer id,
                    ClientCoordinatorOneWay client, 
                    List serverInfoList,
                    Long timeout) {
    this.serverInfoList = (serverInfoList == null) ?
      new ArrayList() :
      serverInfoList;
    this.id = id;
    this.client = client;
    // timeout is given in seconds; without one the default stays
    if (timeout != null) {
      // Example: a timeout of 30 becomes 30000, the same scale as the default.
      this.timeout = new Long(timeout.longValue() * 1000);
    }
    // Armed right away, but it acts only if some server has left UNKNOWN when it fires.
    StartTimeoutChecker stt = new StartTimeoutChecker(this.timeout);
    startTimeoutTrigger = new ScheduledTrigger(stt, stt, 
                                 TimeEventGenerator.getHighPriorityOne());
    try {
      startTimeoutTrigger.schedule();
    } catch (TimeTriggerException tte) {
        //should never happen
      throw new weblogic.utils.AssertionError("Impossible Exception:", tte);
    }
  }

  void ackSuccess(String serverName) {
    updateSI(serverName, STATE_SUCCESS);
  }

  /**
   * Duplicates by name are ignored, so adding "a" twice leaves one entry; a new entry starts
   * UNKNOWN, which keeps isActive false until startDeploy.
   */
  public void addServer(String serverName) {
    if (this.isDone()) {
        throw new weblogic.utils.AssertionError("Adding server to non-existing deployment");
    }
    for (int i = 0; i < this.serverInfoList.size(); i++) {
      ServerInfo info = (ServerInfo)serverInfoList.get(i);
      if (info.getName().equals(serverName)) return;
    }
    ServerInfo si = new ServerInfo(serverName);
    this.serverInfoList.add(si);
  }

  /**
   * The null check makes this a no-op when startDeploy never ran, and nulling the field makes a
   * second call do nothing.
   */
  private void cancelDeployTimer() {
    try {
      if (deployTimeoutTrigger != null) {
        deployTimeoutTrigger.cancel();
        deployTimeoutTrigger = null;
      }
    } catch (TimeTriggerException tte) {
      throw new weblogic.utils.AssertionError("Exception in cancel deployTimer", tte);
    }
  }

  /**
   * Nulling the field lets both startDeploy and generateOutcome call this without cancelling
   * twice.
   */
  private void cancelStartTimer() {
    try {
      if (startTimeoutTrigger != null) {
        startTimeoutTrigger.cancel();
        startTimeoutTrigger = null;
      }
    } catch (TimeTriggerException tte) {
      throw new weblogic.utils.AssertionError("Exception in cancel startTimer", tte);
    }
  }

  private void generateOutcome() {
    if (this.isDone()) return;
    // we could generate the outcome for a variety of reasons, so lock, recheck and proceed
    synchronized(this) {
      if (this.isDone()) return;

      // Snapshot of each server's current state keyed by name, e.g. a=SUCCESS, b=TIMEOUT.
      Map m = new HashMap();
      for (int i = 0; i < this.serverInfoList.size(); i ++) {
        ServerInfo  si = (ServerInfo)this.serverInfoList.get(i);
        m.put(si.getName(), new Byte(si.getState()));
      }
      DeployResultImpl dr = new DeployResultImpl(this.id, m);
      DeployEvent de = new DeployEvent(dr);
      if (client != null) {
        try {
          client.onComplete(de);
        } catch (RemoteException re) {
          // A remote failure in the callback is only printed, so the steps below still run and the
          // deployment is still closed.
          re.printStackTrace();
        }
      }
      // From here on updateSI, the deploy timer and this method return at once.
      this.isDone = true;
      this.cancelStartTimer();
      this.cancelDeployTimer();
      DeployManager.theOne().remove(this.id);
    }
  }

  /**
   * True as soon as any server has left UNKNOWN, which lets startDeploy run only once; an empty
   * list gives false.
   */
  private boolean isActive() {
    for (int i = 0; i < this.serverInfoList.size(); i ++) {
      if (((ServerInfo)this.serverInfoList.get(i)).getState() != Deployment.STATE_UNKNOWN) {
        return true;
      }
    }
    return false;
  }

  private boolean isDone() {
    return this.isDone;
  }

  /**
   * True while any server is ACTIVE or UNKNOWN; an empty list gives false, so an update on an
   * empty deployment produces the outcome at once.
   */
  public boolean isPending() {
    for (int i = 0; i < this.serverInfoList.size(); i ++) {
      if (((ServerInfo)this.serverInfoList.get(i)).canUpdate()) {
        return true;
      }
    }
    return false;
  }

  void nakSuccess(String serverName) {
    updateSI(serverName, STATE_FAILURE);
  }

  public void startDeploy() {
    if (this.isDone()) {
        throw new weblogic.utils.AssertionError("Kicking off a non-existing deployment");
    }
    // A repeat call finds servers already past UNKNOWN and does nothing.
    if (this.isActive()) return;
    for (int i = 0; i < this.serverInfoList.size(); i++) {
      ((ServerInfo)this.serverInfoList.get(i)).setState(STATE_ACTIVE);
      // With an empty list this loop body never runs, so the start timer is left scheduled.
      this.cancelStartTimer();
    }
    // The deploy timer uses the same delay, counted from now rather than from construction.
    DeployTimeoutChecker dtc = new DeployTimeoutChecker(this.timeout);
    deployTimeoutTrigger = new ScheduledTrigger(dtc, dtc,
                                        TimeEventGenerator.getHighPriorityOne());
    try {
      deployTimeoutTrigger.schedule();
    } catch (TimeTriggerException tte) {
        //should never happen
      throw new weblogic.utils.AssertionError("Impossible Exception:", tte);
    }

  }

  private void updateSI(String serverName, byte state) {
    if (this.isDone()) return;
    for (int i = 0; i < this.serverInfoList.size(); i ++) {
      ServerInfo si = (ServerInfo)this.serverInfoList.get(i);
      // Only entries still ACTIVE or UNKNOWN change, so a late ack after a timeout stays TIMEOUT;
      // an unknown name changes nothing but still leads to the pending check.
      if (si.getName().equals(serverName)) {
        si.setState(state);
      }
    }
    // Example: servers a and b ACTIVE; ack a leaves b pending; nak b leaves nothing pending, and
    // the outcome reports a=SUCCESS, b=FAILURE.
    if (!this.isPending()) this.generateOutcome();
  }

  
  /**
   * Serves as both schedule and trigger of the deploy timer: it fires timeout after the time it is
   * given and marks every still-pending server TIMEOUT before forcing the outcome.
   */
  private class DeployTimeoutChecker implements Schedulable, Triggerable {

    private long timeout;

    DeployTimeoutChecker(long timeout) {
      this.timeout = timeout;
    }

    public final long schedule(long time) {
      return time + timeout;
    }

    public final void trigger(Schedulable timedObj) {
      // Any Throwable, such as an AssertionError from cancelling a timer, is swallowed so nothing
      // escapes to the caller of trigger.
      try {
        if (Deployment.this.isDone()) return;
        // set failed timeout
        for (int i = 0; i < serverInfoList.size(); i ++) {
          ((ServerInfo)serverInfoList.get(i)).setState(Deployment.STATE_TIMEOUT);
        }
        Deployment.this.generateOutcome();
      } catch (Throwable t) {}
    }
  }


  private class StartTimeoutChecker implements Schedulable, Triggerable {

    private long timeout;

    StartTimeoutChecker(long timeout) {
      this.timeout = timeout;
    }

    public final long schedule(long time) {
      return time + this.timeout;
    }

    public final void trigger(Schedulable timedObj) {
      try {
        // If every server is still UNKNOWN when this fires, nothing happens; otherwise pending
        // servers become TIMEOUT.
        if (!Deployment.this.isActive()) return;
        // set failed timeout
        for (int i = 0; i < serverInfoList.size(); i ++) {
          ((ServerInfo)serverInfoList.get(i)).setState(Deployment.STATE_TIMEOUT);
        }
        Deployment.this.generateOutcome();
      } catch(Throwable t) {}
    }
  }
  
  /**
   * Holds one server's name and state; setState checks, locks and rechecks so of two racing
   * updates only the first can replace a state that is still open.
   */
  private class ServerInfo {
    private String serverName;
    private byte state;

    /**
     * Defaults to the local server's name as given by Admin.
     */
    ServerInfo() {
      this(Admin.getServerName());
    }

    ServerInfo(String serverName) {
      this(serverName, STATE_UNKNOWN);
    }

    ServerInfo(String serverName, byte state) {
      this.serverName = serverName;
      this.state = state;
    }

    private boolean canUpdate() {
      return ((this.state == Deployment.STATE_ACTIVE) ||
              (this.state == Deployment.STATE_UNKNOWN));
    }

    String getName() {
      return this.serverName;
    }

    byte getState() {
      return this.state;
    }

    void setState(byte state) {
      if (!this.canUpdate()) return;
      synchronized (this) {
        if (!this.canUpdate()) return;
        this.state = state;
      }
    }
  }
}
