package weblogic.rjvm;

import java.util.EventObject;

/**
 * The connection to another JVM is gone; the source is that JVM's RJVM.
 */
public class PeerGoneEvent extends EventObject {
    private final Throwable reason;

    public PeerGoneEvent(RJVM source, Throwable reason) {
        super(source);
        this.reason = reason;
    }

    public RJVM getRJVM() {
        return (RJVM) getSource();
    }

    public Throwable getReason() {
        return reason;
    }
}
