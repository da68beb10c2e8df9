package weblogic.security.SSL;

/**
 * A protocol version as the peers send it (SSL 3.0 is major 3, minor 0).
 */
final class ProtocolVersion {

    int major;
    int minor;

    ProtocolVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public String toString() {
        return major + "." + minor;
    }
}
