package weblogic.nodemanager;

/**
 * A node manager command or its setup failed; the message is what the client is told.
 */
public class NodeManagerException extends Exception {
    public NodeManagerException(String message) {
        super(message);
    }
}
