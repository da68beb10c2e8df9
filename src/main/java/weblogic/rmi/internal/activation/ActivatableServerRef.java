/*
 * Server-side reference for an activated object. It runs each call through the normal server
 * reference, then appends itself to the reply, which is how the client's ActivatableRemoteRef
 * obtains the reference it pins for later calls.
 */
package weblogic.rmi.internal.activation;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.RemoteException;

import weblogic.rmi.extensions.server.ActivationHelper;
import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.InitialReferenceConstants;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public final class ActivatableServerRef
        extends BasicServerRef
        implements InitialReferenceConstants
{
	private static final long serialVersionUID = -3583731824965309630L;
	private ActivationHelper  helper;

    protected ActivatableServerRef(int type) {
        super(type);
    }

    public ActivatableServerRef(int type, Object obj)
            throws RemoteException
    {
        super(type, obj);
    }

    public ActivatableServerRef(Object obj) throws RemoteException {
        super(obj);
    }

    public ActivatableServerRef(Object obj, ActivationHelper helper)
			throws RemoteException
	{
        super(obj);
        this.helper = helper;
    }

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

    /**
     * Filled on first use through classForName and reused afterwards.
     */
    static Class objectClass;

    public void invoke(MethodDescriptor md,
			InboundRequest in,
			OutboundResponse res)
            throws Throwable
    {

		// The normal result must be written first, because the client reads the return value
		// before the trailing reference.
		super.invoke(md, in, res);
		try {
			res.getMsgOutput().writeObject(
					this,
					objectClass==null?(objectClass = classForName("java.lang.Object")):objectClass
			);
        } catch (IOException ioe) {
            // A failure to write the reference becomes a MarshalException even though the call
            // itself has already run.
            throw new MarshalException("Unable to marshal new remote ref", ioe);
        }
    }
}
