package weblogic.rjvm;

/**
 * Another JVM this one is connected to.
 */
public interface RJVM {
    JVMID getID();

    boolean isDead();

    void addPeerGoneListener(PeerGoneListener l);

    void removePeerGoneListener(PeerGoneListener l);

    /** Where requests to that JVM are sent (see weblogic.rmi.internal.BasicOutboundRequest). */
    Object getRequestStream();
}
