package weblogic.rmi.extensions;

import java.lang.reflect.Proxy;

import weblogic.rjvm.RJVM;
import weblogic.rjvm.RemoteStub;

/**
 * Helpers about remote objects.
 */
public final class RemoteHelper {

    private RemoteHelper() {}

    /** The JVM a stub calls into, or null for an object of this JVM. */
    public static RJVM getRJVM(Object stub) {
        if (!RemoteStub.isStub(stub)) return null;
        return ((RemoteStub) Proxy.getInvocationHandler(stub)).getRJVM();
    }
}
