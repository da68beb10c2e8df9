package weblogic.management;

import java.rmi.RemoteException;
import java.util.Set;

import javax.management.MBeanServer;

/**
 * The MBean server of a server, as seen from this or another JVM. Besides the JMX operations it
 * creates configuration MBeans and keeps the homes of the managed servers (on the admin server).
 */
public interface RemoteMBeanServer extends MBeanServer, java.rmi.Remote {

  /**
   * Creates and registers an admin (configuration) MBean of the given type under the given
   * domain and parent, and returns its object name.
   */
  WebLogicObjectName createAdminMBean(String name, String type, String domain,
                                      WebLogicObjectName parent)
    throws MBeanCreationException;

  /** The configuration MBeans of the named server. */
  Set getMBeans(String serverName) throws RemoteException;

  void addManagedHome(MBeanHome home, String serverName, String listenAddress, int listenPort);

  void removeManagedHome(String serverName, MBeanHome home);
}
