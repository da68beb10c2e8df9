package weblogic.management.info;

import javax.management.MBeanAttributeInfo;

/**
 * An attribute of a server bean, with what config.xml needs to know of it: whether it is written
 * there at all (configurable) and whether its value is written encrypted.
 */
public class ExtendedAttributeInfo extends MBeanAttributeInfo {

  private final boolean configurable;
  private final boolean encrypted;

  public ExtendedAttributeInfo(String name, String type, String description, boolean isReadable,
                               boolean isWritable, boolean isIs, boolean configurable,
                               boolean encrypted) {
    super(name, type, description, isReadable, isWritable, isIs);
    this.configurable = configurable;
    this.encrypted = encrypted;
  }

  public boolean isConfigurable() {
    return configurable;
  }

  public boolean isEncrypted() {
    return encrypted;
  }
}
