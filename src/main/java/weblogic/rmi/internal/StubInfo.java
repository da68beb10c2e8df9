package weblogic.rmi.internal;

import java.io.Serializable;

/**
 * What is sent in place of an exported object: its stub.
 */
public class StubInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Object stub;

    public StubInfo(Object stub) {
        this.stub = stub;
    }

    public Object getStub() {
        return stub;
    }
}
