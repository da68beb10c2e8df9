package weblogic.rjvm;

import java.io.IOException;
import java.rmi.ConnectException;

import weblogic.rmi.internal.OIDManager;
import weblogic.rmi.internal.ServerReference;

/**
 * Finds the connection (RJVM) to another JVM by its JVMID (over t3), and this JVM's own.
 */
public final class RJVMManager {

    private static final RJVMManager theOne = new RJVMManager();
    private static final LocalRJVM local = new LocalRJVM();

    private RJVMManager() {}

    public static RJVMManager getRJVMManager() {
        return theOne;
    }

    public static LocalRJVM getLocalRJVM() {
        return local;
    }

    /** The connection to the JVM, made over t3 to its address and t3 port. */
    public RJVM findOrCreate(JVMID id) throws IOException {
        int port = id.getPort(Protocol.getProtocol("t3"));
        if (port <= 0) throw new ConnectException("No t3 port known for " + id);
        return ConnectionManager.connect(id.getHostAddress(), port);
    }

    /** This JVM. */
    public static final class LocalRJVM {
        private final Finder finder = new Finder();

        public Finder getFinder() {
            return finder;
        }

        public JVMID getID() {
            return JVMID.localID();
        }
    }

    /** The objects of this JVM by object id: server references go to the OIDManager. */
    public static final class Finder {
        public void put(int oid, Object o) {
            if (o instanceof ServerReference && ((ServerReference) o).getObjectID() == oid) {
                OIDManager.getOIDManager().register((ServerReference) o);
            } else {
                ExportedObjects.export(oid, o);
            }
        }
    }
}
