package weblogic.rjvm;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The identity of a JVM: its address and the ports of its protocols, and for a server its domain
 * and name. The local one is set by the server at start (setLocalID); a plain client's is its
 * host's address with no ports.
 */
public final class JVMID implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Port array order (see weblogic.socket.JVMSocketManager.makePortArray). */
    private static final String[] PROTOCOLS = { "t3", "http", "t3s", "https", "GIOP", "GIOPS", "admin" };

    private static JVMID localID;

    private final InetAddress address;
    private final String dnsName;
    private final int[] ports;
    private final String domainName;
    private final String serverName;
    private String clusterAddress;

    public JVMID(InetAddress address, String dnsName, int[] ports, String domainName, String serverName) {
        this.address = address;
        this.dnsName = dnsName;
        this.ports = ports == null ? new int[0] : ports.clone();
        this.domainName = domainName;
        this.serverName = serverName;
    }

    public static synchronized JVMID localID() {
        if (localID == null) {
            InetAddress a;
            try {
                a = InetAddress.getLocalHost();
            } catch (UnknownHostException e) {
                a = InetAddress.getLoopbackAddress();
            }
            localID = new JVMID(a, null, null, null, null);
        }
        return localID;
    }

    /** Sets this JVM's identity; a null listen address means this host's address. */
    public static synchronized void setLocalID(String listenAddress, String dnsName, int[] ports,
                                               String domainName, String serverName)
        throws UnknownHostException
    {
        InetAddress a = (listenAddress == null || listenAddress.length() == 0)
            ? InetAddress.getLocalHost() : InetAddress.getByName(listenAddress);
        localID = new JVMID(a, dnsName, ports, domainName, serverName);
    }

    public InetAddress address() {
        return address;
    }

    public String getHostAddress() {
        return address.getHostAddress();
    }

    public String getDNSName() {
        return dnsName;
    }

    /** The port of the protocol, or -1 if this JVM does not listen for it. */
    public int getPort(Protocol p) {
        if (p == null) return -1;
        for (int i = 0; i < PROTOCOLS.length && i < ports.length; i++) {
            if (PROTOCOLS[i].equalsIgnoreCase(p.getProtocolName())) return ports[i];
        }
        return -1;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getServerName() {
        return serverName;
    }

    public String getClusterAddress() {
        return clusterAddress;
    }

    public void setClusterAddress(String clusterAddress) {
        this.clusterAddress = clusterAddress;
    }

    public boolean equals(Object o) {
        if (!(o instanceof JVMID)) return false;
        JVMID j = (JVMID) o;
        return address.equals(j.address) && java.util.Arrays.equals(ports, j.ports)
            && (serverName == null ? j.serverName == null : serverName.equals(j.serverName));
    }

    public int hashCode() {
        return address.hashCode() ^ java.util.Arrays.hashCode(ports);
    }

    public String toString() {
        return (serverName == null ? "" : serverName + "@") + address.getHostAddress()
            + (ports.length > 0 ? ":" + ports[0] : "");
    }
}
