package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.security.acl.internal.Security;

/**
 * Runs a call that came from another JVM (a BasicOutboundRequest) on the server reference with
 * the object id, through a ServerRequest of this JVM, and gives back the response's content.
 */
public final class RemoteRefDispatcher {

    private RemoteRefDispatcher() {}

    /** The response content {immutables, bytes}; throws what the call threw. */
    public static Object[] dispatch(int oid, Method m, Object[] immutables, byte[] bytes) throws Throwable {
        BasicServerRef ref = (BasicServerRef) OIDManager.getOIDManager().getServerReference(oid);
        MethodDescriptor md = new MethodDescriptor(m);
        ServerRequest holder = new ServerRequest(ref, md);
        InboundServerRequest in = new InboundServerRequest(holder, md, Security.getCurrentUser(), null,
                                                           CBVOutputStream.input(immutables, bytes));
        ref.dispatch(in);
        if (holder.problem != null) throw holder.problem;
        CBVOutputStream out = in.getResponseOutput();
        return new Object[] { out.getImmutables(), out.getBytes() };
    }
}
