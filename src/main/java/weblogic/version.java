package weblogic;

/**
 * The release of this server.
 */
public final class version {

    private static final String RELEASE_BUILD_VERSION = "6.1.6.0";

    private version() {
    }

    /**
     * The release as "major.minor.servicepack.build", e.g. "6.1.6.0".
     */
    public static String getReleaseBuildVersion() {
        return RELEASE_BUILD_VERSION;
    }
}
