package weblogic.common.internal;

import java.util.StringTokenizer;

/**
 * The release of this server and which peers it can talk to: peers of the same major release.
 */
public final class VersionInfo {

  private static final VersionInfo theOne = new VersionInfo(weblogic.version.getReleaseBuildVersion());

  private final String releaseVersion;
  private final int major;

  private VersionInfo(String releaseVersion) {
    this.releaseVersion = releaseVersion;
    this.major = major(releaseVersion);
  }

  public static VersionInfo theOne() {
    return theOne;
  }

  public String getReleaseVersion() {
    return releaseVersion;
  }

  /** Whether a peer of the given release ("major.minor...") can talk to this server. */
  public boolean compatible(String otherVersion) {
    return otherVersion != null && major != -1 && major(otherVersion) == major;
  }

  private static int major(String v) {
    if (v == null) return -1;
    StringTokenizer st = new StringTokenizer(v.trim(), ".");
    try {
      return st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) : -1;
    } catch (NumberFormatException nfe) {
      return -1;
    }
  }
}
