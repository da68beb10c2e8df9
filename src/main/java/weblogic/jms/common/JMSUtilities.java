package weblogic.jms.common;

import java.io.IOException;

public final class JMSUtilities {
  private JMSUtilities() {}

  /**
   * The error for data of a version this code cannot read.
   */
  public static IOException versionIOException(int version, int minVersion, int maxVersion) {
    return new IOException("Unsupported version " + version + ", expected a version from " + minVersion
      + " to " + maxVersion);
  }
}
