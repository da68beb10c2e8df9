package weblogic.rmi.internal;

/**
 * The server side of an exported object: its id, its JVM, its runtime descriptor, and the count of
 * the references held to it.
 */
public interface ServerReference {
    int getObjectID();

    Object getHostID();

    RuntimeDescriptor getDescriptor();

    void incrementRefCount();

    void decrementRefCount();

    void renewLease();
}
