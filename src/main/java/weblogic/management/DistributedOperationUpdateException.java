package weblogic.management;

import javax.management.ObjectName;

/**
 * Invoking an operation on the copy of an MBean held by another server failed.
 */
public class DistributedOperationUpdateException extends ManagementException {

  public DistributedOperationUpdateException(ObjectName objectName, String serverName,
                                             Throwable nested, String operationName,
                                             Object[] params, String[] signature) {
    super("Invoking " + operationName + " on " + objectName + " on server " + serverName
          + " failed", nested);
  }
}
