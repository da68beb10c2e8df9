package weblogic.socket;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;

/**
 * A socket reader thread's work: runs the muxer's polling loop.
 */
public final class SocketReaderRequest implements ExecuteRequest {
    public void execute(ExecuteThread thread) {
        SocketMuxer.getMuxer().processSockets();
    }
}
