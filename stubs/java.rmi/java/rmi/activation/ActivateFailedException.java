/*
 * Stand-in for java.rmi.activation.ActivateFailedException, removed from the JDK in 17 with RMI
 * activation. Compiled and run with --patch-module java.rmi and --add-exports java.rmi/java.rmi.activation.
 */
package java.rmi.activation;

public class ActivateFailedException extends java.rmi.RemoteException {
    public ActivateFailedException(String s) {
        super(s);
    }

    public ActivateFailedException(String s, Exception ex) {
        super(s, ex);
    }
}
