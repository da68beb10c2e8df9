package weblogic.management.info;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;

/**
 * The MBeanInfo of a server bean; its attributes are ExtendedAttributeInfos.
 */
public class ExtendedInfo extends MBeanInfo {

  public ExtendedInfo(String className, String description, MBeanAttributeInfo[] attributes,
                      MBeanConstructorInfo[] constructors, MBeanOperationInfo[] operations,
                      MBeanNotificationInfo[] notifications) {
    super(className, description, attributes, constructors, operations, notifications);
  }
}
