package weblogic.jndi.utils;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;

/**
 * Reads IIOP naming URLs: iiop://host:port[/name], iiops://host:port[/name] and
 * corbaloc:iiop:[major.minor@]host:port[/key]. The naming service is "NameService" (for corbaloc,
 * the key if one is given); GIOP 1.2 unless corbaloc names a version.
 */
public final class GIOPSchemeParser {

    public static final String DEFAULT_SERVICE = "NameService";

    private GIOPSchemeParser() {}

    /** The parts of a naming URL. */
    public static final class URLInfo {
        public String protocolName;
        public String host;
        public int port;
        public String serviceName = DEFAULT_SERVICE;
        public int majorVersion = 1;
        public int minorVersion = 2;
        /** The name after host:port, "" if none. */
        public String path = "";
    }

    public static URLInfo parseURL(String url) throws NamingException {
        URLInfo info = new URLInfo();
        String rest;
        String lower = url.toLowerCase();
        if (lower.startsWith("corbaloc:")) {
            rest = url.substring("corbaloc:".length());
            int colon = rest.indexOf(':');
            String proto = colon == -1 ? "" : rest.substring(0, colon).toLowerCase();
            if (!(proto.equals("iiop") || proto.equals("ssliop"))) throw bad(url);
            info.protocolName = proto.equals("iiop") ? "GIOP" : "GIOPS";
            rest = rest.substring(colon + 1);
            int at = rest.indexOf('@');
            if (at != -1) {
                String v = rest.substring(0, at);
                int dot = v.indexOf('.');
                try {
                    info.majorVersion = Integer.parseInt(v.substring(0, dot));
                    info.minorVersion = Integer.parseInt(v.substring(dot + 1));
                } catch (RuntimeException e) {
                    throw bad(url);
                }
                rest = rest.substring(at + 1);
            }
        } else {
            int sep = url.indexOf("://");
            if (sep == -1) throw bad(url);
            String proto = lower.substring(0, sep);
            if (proto.equals("iiop")) info.protocolName = "GIOP";
            else if (proto.equals("iiops")) info.protocolName = "GIOPS";
            else throw bad(url);
            rest = url.substring(sep + 3);
        }
        int slash = rest.indexOf('/');
        String hostPort = slash == -1 ? rest : rest.substring(0, slash);
        info.path = slash == -1 ? "" : rest.substring(slash + 1);
        if (lower.startsWith("corbaloc:") && info.path.length() > 0) info.serviceName = info.path;
        int colon = hostPort.lastIndexOf(':');
        if (colon == -1) throw bad(url);
        info.host = hostPort.substring(0, colon);
        if (info.host.startsWith("[") && info.host.endsWith("]")) {
            info.host = info.host.substring(1, info.host.length() - 1);
        }
        try {
            info.port = Integer.parseInt(hostPort.substring(colon + 1));
        } catch (NumberFormatException nfe) {
            throw bad(url);
        }
        return info;
    }

    /** The name part: what follows host:port of a URL, or the name itself if it is no URL. */
    public static String getNameString(String name) {
        if (getProtocolString(name) == null) return name;
        String rest = name.substring(name.indexOf("//") == -1 ? name.indexOf(':') + 1 : name.indexOf("//") + 2);
        int slash = rest.indexOf('/');
        return slash == -1 ? "" : rest.substring(slash + 1);
    }

    /** The scheme of a naming URL (iiop, iiops, corbaloc), or null if the name is no URL. */
    public static String getProtocolString(String name) {
        if (name == null) return null;
        int colon = name.indexOf(':');
        if (colon <= 0) return null;
        String p = name.substring(0, colon).toLowerCase();
        return (p.equals("iiop") || p.equals("iiops") || p.equals("corbaloc")) ? p : null;
    }

    private static NamingException bad(String url) {
        return new InvalidNameException("Not an IIOP naming URL: '" + url + "'");
    }
}
