package weblogic.rjvm;

import weblogic.utils.io.ChunkedDataInputStream;

/**
 * Takes the complete messages a connection receives, and its receive failures.
 */
public interface MessageDispatcher {
    void dispatch(MsgAbbrevJVMConnection connection, ChunkedDataInputStream message);

    void gotExceptionReceiving(MsgAbbrevJVMConnection connection, Throwable t);
}
