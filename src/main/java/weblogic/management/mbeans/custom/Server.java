package weblogic.management.mbeans.custom;

import java.util.Iterator;
import java.util.Properties;

import javax.management.InstanceNotFoundException;

import weblogic.management.Admin;
import weblogic.management.configuration.NodeManagerMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.nodemanager.NodeManagerClient;
import weblogic.nodemanager.NodeManagerException;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * A server as a deployment target: it keeps its deployments in the "Deployments" attribute and,
 * on the server itself, deploys what is targeted to it and its cluster.
 */
public class Server extends DeploymentTarget {

  private static final long serialVersionUID = -1936425720415813512L;

  public Server(String name) {
    super(name);
  }

  public void postRegister(Boolean registrationDone) {
    super.postRegister(registrationDone);
    server = (ServerMBean)mbean;
  }

  /** The runtime MBean of the server, null while it does not run. */
  public ServerRuntimeMBean lookupServerRuntime() {
    try {
      return (ServerRuntimeMBean)Admin.getAdminMBeanHome().getRuntimeMBean(server.getName(), "ServerRuntime");
    } catch (InstanceNotFoundException e) {
      return null;
    }
  }

  /** Stops the server: the node manager of its machine takes it offline. */
  public void stop() throws NodeManagerException {
    NodeManagerMBean nm = server.getMachine() == null ? null : server.getMachine().getNodeManager();
    if (nm == null) throw new NodeManagerException("server " + server.getName() + " has no node manager");
    Properties command = new Properties();
    command.setProperty("command", "offline");
    command.setProperty("weblogic.Name", server.getName());
    command.setProperty("weblogic.Domain", Admin.getDomainName());
    for (Iterator i = NodeManagerClient.execute(nm.getListenAddress(), nm.getListenPort(), command).iterator(); i.hasNext(); ) {
      String reply = (String)i.next();
      if (reply.indexOf("<Error>") != -1) throw new NodeManagerException(reply);
    }
  }
}
