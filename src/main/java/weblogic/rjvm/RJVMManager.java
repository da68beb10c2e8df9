package weblogic.rjvm;

import java.io.IOException;
import java.rmi.ConnectException;


/**
 * Finds the connection (RJVM) to another JVM by its JVMID (over t3), and this JVM's own.
 */
public final class RJVMManager {

    private static final RJVMManager theOne = new RJVMManager();

    private RJVMManager() {}

    public static RJVMManager getRJVMManager() {
        return theOne;
    }

    public static LocalRJVM getLocalRJVM() {
        return LocalRJVM.getLocalRJVM();
    }

    /** The connection to the JVM, made over t3 to its address and t3 port. */
    public RJVM findOrCreate(JVMID id) throws IOException {
        int port = id.getPort(Protocol.getProtocol("t3"));
        if (port <= 0) throw new ConnectException("No t3 port known for " + id);
        return ConnectionManager.connect(id.getHostAddress(), port);
    }
}
