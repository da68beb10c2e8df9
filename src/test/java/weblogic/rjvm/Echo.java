package weblogic.rjvm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** The remote interface the t3 test calls. */
public interface Echo extends Remote {
    String echo(String s) throws RemoteException;

    /** Fails with the given message, to carry an exception back. */
    void fail(String message) throws java.io.IOException;
}
