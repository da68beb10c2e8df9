package weblogic.management.configuration;

import weblogic.management.ManagementException;

/**
 * The configuration is invalid or could not be read, created or changed.
 */
public class ConfigurationException extends ManagementException {

  public ConfigurationException(String msg) {
    super(msg);
  }

  public ConfigurationException(Throwable nested) {
    super(nested);
  }

  public ConfigurationException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
