package weblogic.rjvm;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * A server's address as a URL: protocol://host:port (t3 if no protocol is given).
 */
public final class ServerURL {

    private final String protocol;
    private final String host;
    private final int port;

    public ServerURL(String url) throws MalformedURLException {
        String s = url.trim();
        int sep = s.indexOf("://");
        protocol = sep == -1 ? "t3" : s.substring(0, sep);
        String hp = sep == -1 ? s : s.substring(sep + 3);
        if (hp.endsWith("/")) hp = hp.substring(0, hp.length() - 1);
        int colon = hp.lastIndexOf(':');
        if (colon == -1) throw new MalformedURLException("No port in '" + url + "'");
        host = hp.substring(0, colon);
        try {
            port = Integer.parseInt(hp.substring(colon + 1));
        } catch (NumberFormatException nfe) {
            throw new MalformedURLException("Bad port in '" + url + "'");
        }
    }

    public String getProtocol() { return protocol; }
    public String getHost() { return host; }
    public int getPort() { return port; }

    /** The connection to that server (t3), made if there is none. */
    public RJVM findOrCreateRJVM() throws IOException {
        if (!protocol.equalsIgnoreCase("t3")) {
            throw new MalformedURLException("Unsupported protocol '" + protocol + "' (t3)");
        }
        return ConnectionManager.connect(host, port);
    }

    public String toString() {
        return protocol + "://" + host + ":" + port;
    }
}
