package weblogic.socket;

import java.net.Socket;

/**
 * A connection whose incoming bytes the socket muxer reads: into getBuffer() at getBufferOffset(),
 * reported with incrementBufferOffset; when isMessageComplete() the muxer calls dispatch(), which
 * asks the muxer (read) for more once it has taken the complete messages.
 */
public interface MuxableSocket {
    byte[] getBuffer();

    int getBufferOffset();

    void incrementBufferOffset(int n) throws MaxMessageSizeExceededException;

    boolean isMessageComplete();

    void dispatch();

    void endOfStream();

    void hasException(Throwable t);

    Socket getRawSocket();

    Socket getSocket();

    int getIdleTimeoutSecs();

    int getCompleteMessageTimeoutSecs();

    int getMaxMessageSize();

    /** Makes sure the socket gets closed even if a close is under way elsewhere. */
    default void ensureForceClose() {
        try {
            Socket s = getRawSocket();
            if (s != null) s.close();
        } catch (java.io.IOException ioe) {
        }
    }
}
