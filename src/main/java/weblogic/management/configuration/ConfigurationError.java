package weblogic.management.configuration;

import weblogic.utils.NestedError;

/**
 * An unexpected failure while configuring, one the caller is not expected to handle.
 */
public class ConfigurationError extends NestedError {

  public ConfigurationError(String msg) {
    super(msg);
  }

  public ConfigurationError(Throwable nested) {
    super(nested);
  }

  public ConfigurationError(String msg, Throwable nested) {
    super(msg, nested);
  }
}
