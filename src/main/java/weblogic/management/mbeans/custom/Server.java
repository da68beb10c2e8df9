package weblogic.management.mbeans.custom;

import weblogic.management.configuration.ServerMBean;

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
}
