package weblogic.rmi.internal;

import java.io.Serializable;

/**
 * What is sent in place of an exported object: its stub, or the reference and descriptor a stub
 * is made from.
 */
public class StubInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Object stub;
    private final weblogic.rmi.extensions.server.RemoteReference ref;
    private final ClientRuntimeDescriptor descriptor;

    public StubInfo(Object stub) {
        this.stub = stub;
        this.ref = null;
        this.descriptor = null;
    }

    /** A stub to be made (ProxyStub) for the reference, with what the descriptor says. */
    public StubInfo(weblogic.rmi.extensions.server.RemoteReference ref, ClientRuntimeDescriptor descriptor) {
        this.stub = null;
        this.ref = ref;
        this.descriptor = descriptor;
    }

    public weblogic.rmi.extensions.server.RemoteReference getRemoteRef() {
        return ref;
    }

    public ClientRuntimeDescriptor getDescriptor() {
        return descriptor;
    }

    public Object getStub() {
        return stub;
    }
}
