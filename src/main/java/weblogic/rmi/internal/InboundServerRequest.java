package weblogic.rmi.internal;

import java.io.IOException;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundResponse;
import weblogic.security.acl.internal.AuthenticatedUser;

/**
 * A call inside this JVM as its server reference receives it; the response goes straight back to
 * the caller's ServerRequest.
 */
public final class InboundServerRequest implements InboundRequest, OutboundResponse {

    private final ServerRequest request;
    private final MethodDescriptor md;
    private final AuthenticatedUser user;
    private final Object txContext;
    private final CBVInputStream in;
    private CBVOutputStream out;

    public InboundServerRequest(ServerRequest request, MethodDescriptor md, AuthenticatedUser user,
                                Object txContext, CBVInputStream in) {
        this.request = request;
        this.md = md;
        this.user = user;
        this.txContext = txContext;
        this.in = in;
    }

    public MethodDescriptor getMethodDescriptor() throws IOException {
        return md;
    }

    public Object getTxContext() {
        return txContext;
    }

    public MsgInput getMsgInput() {
        return in;
    }

    public AuthenticatedUser getUser() {
        return user;
    }

    /** The response's output (this request is its own outbound response). */
    public MsgOutput getMsgOutput() {
        if (out == null) out = new CBVOutputStream();
        return out;
    }

    /** The response's content as written so far. */
    CBVOutputStream getResponseOutput() {
        return (CBVOutputStream) getMsgOutput();
    }

    /** Hands the written result back to the caller. */
    void sendResponse() throws IOException {
        request.setResponseStream(((CBVOutputStream) getMsgOutput()).makeCBVInputStream());
    }

    /** Hands what the call threw back to the caller. */
    void sendThrowable(Throwable t) throws IOException {
        CBVOutputStream o = new CBVOutputStream();
        o.writeObject(t, Throwable.class);
        request.setThrowable(t);
        request.setResponseStream(o.makeCBVInputStream());
    }
}
