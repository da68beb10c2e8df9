package weblogic.rjvm;

import java.util.EventListener;

/**
 * Told when the connection to another JVM is gone.
 */
public interface PeerGoneListener extends EventListener {
    void peerGone(PeerGoneEvent e);
}
