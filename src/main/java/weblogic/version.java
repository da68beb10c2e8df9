package weblogic;

/**
 * The release of this server.
 */
public final class version {

    private static final String RELEASE_BUILD_VERSION = "6.1.6.0";

    /** Product and release, as the licence records name them. */
    private static final String[] PL_INFO = { "Server", "6.1" };

    private version() {
    }

    /**
     * The release as "major.minor.servicepack.build", e.g. "6.1.6.0".
     */
    public static String getReleaseBuildVersion() {
        return RELEASE_BUILD_VERSION;
    }

    /**
     * The product name and release the licence check asks for.
     */
    public static String[] getPLInfo() {
        return PL_INFO.clone();
    }

    /**
     * The versions line logged at start.
     */
    public static String getVersions() {
        return PL_INFO[0] + " " + RELEASE_BUILD_VERSION;
    }
}
