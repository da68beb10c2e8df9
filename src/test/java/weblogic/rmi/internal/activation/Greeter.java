package weblogic.rmi.internal.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** The activatable object of the activation test. */
public interface Greeter extends Remote {
    String greet(String who) throws RemoteException;
}
