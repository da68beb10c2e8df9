package weblogic.management;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Invoking an operation on the copy of an MBean held by another server failed.
 */
public class DistributedOperationUpdateException extends ManagementException {

  public DistributedOperationUpdateException(ObjectName objectName, MBeanServer server,
                                             Throwable nested, String operationName,
                                             Object[] params, String[] signature) {
    super("Invoking " + operationName + " on " + objectName + " on " + server
          + " failed", nested);
  }
}
