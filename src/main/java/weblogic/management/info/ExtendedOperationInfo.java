package weblogic.management.info;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

/**
 * An operation of a server bean, with whether a call of it on an admin bean is also made on the
 * bean's copies on the servers (dynamic).
 */
public class ExtendedOperationInfo extends MBeanOperationInfo {

  private final boolean dynamic;

  public ExtendedOperationInfo(String name, String description, MBeanParameterInfo[] signature,
                               String type, int impact, boolean dynamic) {
    super(name, description, signature, type, impact);
    this.dynamic = dynamic;
  }

  public boolean isDynamic() {
    return dynamic;
  }
}
