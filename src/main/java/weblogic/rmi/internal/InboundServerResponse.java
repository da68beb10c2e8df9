package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundResponse;
import weblogic.rmi.spi.MsgInput;

/**
 * The response of a call inside this JVM as the caller reads it.
 */
public final class InboundServerResponse implements InboundResponse {

    private final ServerRequest request;
    private final Object txContext;
    private final CBVInputStream in;

    public InboundServerResponse(ServerRequest request, Object txContext, CBVInputStream in) {
        this.request = request;
        this.txContext = txContext;
        this.in = in;
    }

    public MsgInput getMsgInput() {
        return in;
    }

    public Object getTxContext() {
        return txContext;
    }
}
