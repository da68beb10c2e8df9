package weblogic.transaction.internal;

import java.util.ArrayList;
import java.util.HashMap;

import javax.transaction.SystemException;
import javax.transaction.xa.XAResource;

import weblogic.logging.NonCatalogLogger;
import weblogic.management.ManagementException;
import weblogic.rjvm.JVMID;
import weblogic.rjvm.Protocol;
import weblogic.transaction.TransactionLogger;

/**
 * The transaction manager of a server: the JTA part plus the XA resources registered here
 * (through ResourceDescriptor), their health checks and recovery, and the resource checkpoints.
 */
public class ServerTransactionManagerImpl extends TransactionManagerImpl {
  private final ServerCoordinatorDescriptor localSC;
  private final NonCatalogLogger userLog = new NonCatalogLogger("JTA");
  private final Runtime runtime = new Runtime();
  private final Logger logger = new Logger();
  private volatile long lastCheckpointMillis = -1;

  ServerTransactionManagerImpl(String serverName) {
    super(serverName);
    // the server's own t3 listen address and port; a JVM that does not listen names the setting
    JVMID me = JVMID.localID();
    int port = me.getPort(Protocol.getProtocol("t3"));
    localSC = new ServerCoordinatorDescriptor(serverName, (port == -1
      ? System.getProperty("weblogic.transaction.coordinatorURL", "t3://127.0.0.1:7001")
      : "t3://" + me.getHostAddress() + ":" + port) + "/" + serverName);
  }

  CoordinatorDescriptor getLocalCoordinatorDescriptor() { return localSC; }

  NonCatalogLogger getUserLog() { return userLog; }

  Runtime getRuntime() { return runtime; }

  TransactionLogger getTransactionLogger() { return logger; }

  /**
   * Marks the log as complete up to now.
   */
  void checkpoint() {
    lastCheckpointMillis = System.currentTimeMillis();
  }

  long getLastCheckpointMillis() { return lastCheckpointMillis; }

  /**
   * Registers an XA resource under a name, with this server as its SC.
   */
  public void registerResource(String name, XAResource xar) {
    registerResource(name, xar, false);
  }

  /**
   * A resource enlisted statically is enlisted in every transaction that uses it.
   */
  public void registerResource(String name, XAResource xar, boolean enlistStatically) {
    ResourceDescriptor.registerResource(name, xar, enlistStatically);
    ResourceDescriptor.get(name).setCoordinatedLocally();
    ResourceDescriptor.checkpointIfNecessary();
  }

  public void unregisterResource(String name) throws SystemException {
    ResourceDescriptor.unregister(name);
  }

  /**
   * The periodic work on the resources: health checks, recovery of those that need it and
   * the resource checkpoint when it changed.
   */
  public void checkResources() {
    ResourceDescriptor.checkAllResourceHealth();
    ResourceDescriptor.checkRecovery();
    ResourceDescriptor.checkpointIfNecessary();
  }

  public void setMaxResourceRequestsOnServer(int max) {
    ResourceDescriptor.setMaxResourceRequestsOnServer(max);
  }

  public void setMaxXACallMillis(long max) {
    ResourceDescriptor.setMaxXACallMillis(max);
  }

  public void setMaxResourceUnavailableMillis(long max) {
    ResourceDescriptor.setMaxResourceUnavailableMillis(max);
  }

  /**
   * The runtime beans of the registered resources.
   */
  final class Runtime {
    private final HashMap resources = new HashMap();

    TransactionResourceRuntimeImpl registerResource(String name) throws ManagementException {
      synchronized (resources) {
        if (resources.containsKey(name)) throw new ManagementException("Resource runtime '" + name + "' already registered");
        TransactionResourceRuntimeImpl r = new TransactionResourceRuntimeImpl(name);
        resources.put(name, r);
        return r;
      }
    }

    void unregisterResource(TransactionResourceRuntimeImpl r) throws ManagementException {
      synchronized (resources) {
        if (resources.remove(r.getResourceName()) == null) throw new ManagementException("Resource runtime '" + r.getResourceName() + "' not registered");
      }
    }

    TransactionResourceRuntimeImpl[] getTransactionResourceRuntimes() {
      synchronized (resources) {
        return (TransactionResourceRuntimeImpl[]) resources.values().toArray(new TransactionResourceRuntimeImpl[resources.size()]);
      }
    }
  }

  /**
   * Keeps the records stored since the last release; a stored resource checkpoint becomes
   * the latest one.
   */
  final class Logger implements TransactionLogger {
    private final ArrayList records = new ArrayList();

    public void store(ResourceCheckpoint cp) {
      synchronized (records) {
        records.add(cp);
      }
      ResourceDescriptor.setLatestResourceCheckpoint(this, cp);
    }

    public void release(ResourceCheckpoint cp) {
      synchronized (records) {
        records.remove(cp);
      }
    }
  }
}
