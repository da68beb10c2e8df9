package weblogic.management.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The managed servers of the admin server's cache file.
 */
public class ManagedServerDescriptor {

    private final List servers = new ArrayList();

    public void addManagedServer(ManagedServer server) {
        servers.add(server);
    }

    public Collection getAllManagedServers() {
        return servers;
    }
}
