package weblogic.iiop;

import java.io.IOException;

import org.omg.CosNaming.NamingContextHelper;

/**
 * Turns object references into the objects calls go to.
 */
public final class IIOPInvocationHandlerImpl {

    private IIOPInvocationHandlerImpl() {}

    /** The object of the reference: a CosNaming context if it is one, else the plain reference. */
    public static Object resolveObject(IOR ior) throws IOException {
        try {
            org.omg.CORBA.Object o = ior.getObject();
            if (o._is_a(org.omg.CosNaming.NamingContextHelper.id())) return NamingContextHelper.narrow(o);
            return o;
        } catch (org.omg.CORBA.SystemException e) {
            IOException ioe = new IOException("Could not reach " + ior + ": " + e);
            ioe.initCause(e);
            throw ioe;
        }
    }

    public static Object makeInvocationHandler(IOR ior) {
        return ior.getObject();
    }
}
