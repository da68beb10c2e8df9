/*
 * Receives calls for objects that have not yet been activated. The constructor registers it in the
 * local RJVM's finder under its object id. For each request, dispatch reads the activation id from
 * the body and activates the object through the ActivationHelper registered for the id's class. It
 * then builds an ActivatableServerRef for the object and forwards the same request to it. Each
 * failure along the way is sent back to the caller through trySendThrowable, and the reference can
 * neither make outbound requests nor be exported as a stub.
 */
package weblogic.rmi.internal.activation;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

import weblogic.rjvm.RJVMManager;
import weblogic.rmi.extensions.server.ActivationHelper;
import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.InitialReferenceConstants;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.OIDManager;
import weblogic.rmi.internal.dgc.DGCPolicyConstants;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundRequest;

public final class ActivationServerRef extends BasicServerRef
        implements InitialReferenceConstants, DGCPolicyConstants
{
	private static final long serialVersionUID = 5431802908499045702L;

    public ActivationServerRef() throws RemoteException {
        super(6);
        RJVMManager.getRJVMManager();
        // Registering under the object id lets incoming requests addressed to that id reach this
        // dispatcher.
        RJVMManager.getLocalRJVM().getFinder().put(this.getObjectID(), this);
    }

    static Class objectClass;

    /**
     * Loads a class, turning a ClassNotFoundException into a
     * NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void dispatch(InboundRequest in) {

        try {
            try {
                // The result is discarded; an IOException here stops dispatch and answers the
                // caller with an UnmarshalException.
                in.getMethodDescriptor();
            } catch (IOException ioe) {
                trySendThrowable(in,
                        new UnmarshalException("Could not marshal method ID",
								ioe ));
                return;
            }

            in.getTxContext();

            Object aid;
            try {
                // The activation id is the first object in the body, written by
                // ActivatableAwareRequest.sendReceive ahead of the call's arguments.
                aid = in.getMsgInput().readObject(objectClass==null?(objectClass = classForName("java.lang.Object")):objectClass);
            } catch (IOException ioe) {
                trySendThrowable(in,
                        new UnmarshalException("Could not marshal activation ID",
								ioe ));
                return;
            } catch (ClassNotFoundException cnfe) {
                trySendThrowable(in,
                        new UnmarshalException("Could not marshal activation ID",
								cnfe ));
                return;
            }

            ActivationHelper helper =
                    ActivationHelperManager.getActivationHelper(aid.getClass());
            Object object = helper.activate(aid);
            ActivatableServerRef ref =
                    (ActivatableServerRef) OIDManager.getOIDManager().
                            makeServerReference(object, helper);
            // Forwards the same inbound request, from which the activation id has already been
            // read, to the activated object's reference.
            ref.dispatch(in);

        } catch (RuntimeException e) {
            trySendThrowable(in, e);
        } catch (RemoteException r) {
            trySendThrowable(in, r);
        } catch (Error e) {
            // The error is logged and reported, and any failure while doing so is swallowed.
            // ThreadDeath and OutOfMemoryError are then rethrown; other errors end here.
            try {
                BasicServerRef.log.error("Error in Dispatcher", e);
                trySendThrowable(in, e);
            } catch (Throwable t) {
                // failures while reporting the error are ignored
            }
            if (e instanceof ThreadDeath || e instanceof OutOfMemoryError) {
                throw e;
            }
        }
    }

    public OutboundRequest getOutboundRequest(MethodDescriptor mod)
			throws IOException
	{
        // Always throws, because this reference only receives and forwards calls.
        throw new RemoteException("Can not make request on a " +
                 "ActivationServerRef");
    }

    public Object getStub() throws RemoteException {
        throw new RemoteException("Can not export a " +
                 "ActivationServerRef");
    }
}
