package weblogic.iiop;

import java.io.IOException;

import weblogic.rmi.internal.StubInfo;

/**
 * Finds the IIOP reference of an exported object.
 */
public final class IIOPReplacer {

    private static final IIOPReplacer theOne = new IIOPReplacer();

    private IIOPReplacer() {}

    public static IIOPReplacer getIIOPReplacer() {
        return theOne;
    }

    /** The reference of a stub's object; only objects of an ORB have one. */
    public IOR getIORFromStub(StubInfo stub) throws IOException {
        Object o = stub.getStub();
        if (o instanceof org.omg.CORBA.Object) return new IOR((org.omg.CORBA.Object) o);
        throw new IOException("Object " + o + " is not exported over IIOP");
    }
}
