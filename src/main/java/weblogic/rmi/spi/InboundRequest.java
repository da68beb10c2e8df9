package weblogic.rmi.spi;

import java.io.IOException;

import weblogic.rmi.internal.MethodDescriptor;

/**
 * A call that arrived: which method, its transaction context and its arguments.
 */
public interface InboundRequest {
    MethodDescriptor getMethodDescriptor() throws IOException;

    Object getTxContext();

    MsgInput getMsgInput();
}
