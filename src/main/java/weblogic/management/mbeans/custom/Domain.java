package weblogic.management.mbeans.custom;

import weblogic.management.internal.ConfigurationMBeanImpl;

/**
 * The domain: its configuration and the settings of the whole domain that come from the
 * server's start (system properties).
 */
public class Domain extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = 5121730416723581201L;

  /** Copy every application to each server, even where its path can be read directly. */
  public static final String FORCE_APPLICATION_COPY_PROP = "weblogic.management.forceApplicationCopy";

  public Domain(String type) {
    super(type);
  }

  public boolean forceApplicationCopy() {
    return Boolean.getBoolean(FORCE_APPLICATION_COPY_PROP);
  }
}
