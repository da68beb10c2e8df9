package weblogic.t3.srvr;

import weblogic.kernel.Kernel;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime bean of the server's JVM, registered in the server's MBean server when made.
 */
public final class JVMRuntime extends RuntimeMBeanDelegate {

  public JVMRuntime() throws ManagementException {
    super(((ServerMBean)Kernel.getConfig()).getName(), "JVMRuntime");
    register();
  }
}
