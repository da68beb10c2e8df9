package weblogic.management.xml;

/**
 * A managed server the admin server knew: its name, listen address and port, as kept in the
 * admin server's cache file.
 */
public class ManagedServer {

    private String serverName;
    private String listenAddress;
    private String listenPort;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getListenAddress() {
        return listenAddress;
    }

    public void setListenAddress(String listenAddress) {
        this.listenAddress = listenAddress;
    }

    public String getListenPort() {
        return listenPort;
    }

    public void setListenPort(String listenPort) {
        this.listenPort = listenPort;
    }
}
