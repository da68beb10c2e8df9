package weblogic.management;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Setting an attribute on the copy of an MBean held by another server failed.
 */
public class DistributedAttributeUpdateException extends ManagementException {

  public DistributedAttributeUpdateException(ObjectName objectName, MBeanServer server,
                                             Throwable nested, Attribute attribute) {
    super("Setting attribute " + (attribute == null ? null : attribute.getName()) + " of "
          + objectName + " on " + server + " failed", nested);
  }
}
