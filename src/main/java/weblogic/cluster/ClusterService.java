package weblogic.cluster;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MulticastSocket;

import weblogic.kernel.Kernel;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.server.ServerService;

/**
 * The cluster service: a server of a cluster joins the cluster's multicast group
 * (MulticastAddress, MulticastTTL) when it starts communicating; a server outside a
 * cluster does nothing.
 */
public final class ClusterService implements ServerService {

  private static ClusterService service;

  private MulticastSocket socket;
  private InetAddress group;

  public ClusterService() {
    synchronized (ClusterService.class) {
      service = this;
    }
  }

  public static synchronized ClusterService getClusterService() {
    if (service == null) new ClusterService();
    return service;
  }

  public void initialize() {
  }

  /**
   * Joins the multicast group of the server's cluster.
   * @exception java.net.SocketException a bad multicast address
   */
  public synchronized void startCommunication() throws IOException {
    ClusterMBean cluster = ((ServerMBean)Kernel.getConfig()).getCluster();
    if (cluster == null || socket != null) return;
    MulticastSocket s = new MulticastSocket();
    try {
      s.setTimeToLive(cluster.getMulticastTTL());
      group = InetAddress.getByName(cluster.getMulticastAddress());
      s.joinGroup(group);
    } catch (IOException e) {
      s.close();
      throw e;
    }
    socket = s;
  }

  public void suspend() {
  }

  public synchronized void shutdown() {
    if (socket == null) return;
    try {
      socket.leaveGroup(group);
    } catch (IOException e) {
    }
    socket.close();
    socket = null;
  }
}
