package weblogic.iiop;

/**
 * Makes object references from addresses.
 */
public final class IORManager {

    private IORManager() {}

    /** The reference of the service (object key) at host:port, over GIOP major.minor. */
    public static IOR createIOR(String protocol, String host, int port, String service,
                                int major, int minor) {
        String scheme = "GIOPS".equalsIgnoreCase(protocol) ? "ssliop" : "iiop";
        String url = "corbaloc:" + scheme + ":" + major + "." + minor + "@" + host + ":" + port + "/" + service;
        return new IOR(ORBHolder.getORB().string_to_object(url));
    }
}
