/*
 * Client-side reference to an activatable object, identified by its activation id and a t3 URL
 * built from the target JVM's host and port. Calls go through ActivatableAwareRequest, which
 * records every write. On send it asks the fault handler for a reference, builds a real request on
 * it, hands the recorded writes over through HolderList.marshal and sends. When that fails,
 * handleFault supplies the next reference, and so on until it returns null. A two-way call puts
 * the activation id first in the body, and the reply carries a remote reference after the return
 * value, which unmarshalReturn passes to the handler's setPinnedRef. Equality, hashing and
 * serialization all rest on the activation id.
 */
package weblogic.rmi.internal.activation;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.activation.ActivateFailedException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.rjvm.JVMID;
import weblogic.rjvm.Protocol;
import weblogic.rmi.extensions.ActivationIdentifier;
import weblogic.rmi.extensions.NotImplementedException;
import weblogic.rmi.extensions.server.FaultHandler;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.internal.BasicRemoteRef;
import weblogic.rmi.internal.InitialReferenceConstants;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.spi.AsyncCallback;
import weblogic.rmi.spi.InboundResponse;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundRequest;

public final class ActivatableRemoteRef
        extends BasicRemoteRef
        implements InitialReferenceConstants
{
	private static final long serialVersionUID = -2078212736799566410L;
	/**
	 * Left null by the no-argument constructor until readExternal fills it; equals and hashCode
	 * dereference it, so both need a populated instance.
	 */
	private Object aid = null;
    private String hostAndPort;

    /**
     * Not written by writeExternal, so readExternal rebuilds it from the deserialized id and URL.
     */
    private DNSBasedActivationFaultHandler handler;

    public ActivatableRemoteRef() {
    }

    public ActivatableRemoteRef(ActivationIdentifier aid,
			int jvmcontext,
			JVMID key)
    {
        super(jvmcontext, key);
        this.aid = aid;
        this.hostAndPort =new StringBuffer().append("t3://")
        	.append(key.getHostAddress())
        	.append(":")
        	.append(key.getPort(Protocol.getProtocol("t3")))
        	.toString();
        this.handler = new DNSBasedActivationFaultHandler(this, hostAndPort,
                aid);
    }

    public ActivatableRemoteRef(ActivationIdentifier aid, JVMID key) {
        // Passes -1 as the JVM context.
        this(aid, -1, key);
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
    static Class remoteReferenceClass, objectClass, stringClass;

    /**
     * compares two instances of a ActivatableRemoteRef for "equality."
     * Two ActivatableRemoteRefs are equal if their activation IDs
     * are equal.  If the other object is not a ActivatableRemoteRef,
     * then false is returned.
     */
    public boolean equals(Object other) {

        if (!(other instanceof ActivatableRemoteRef)) {
            return false;
        }
        ActivatableRemoteRef otherRef = (ActivatableRemoteRef) other;

        // Two references with equal activation ids are equal whatever their host, port or JVM
        // context. hashCode uses the same id, so the two stay consistent.
        return (aid.equals(otherRef.aid));
    }

    public FaultHandler getFaultHandler() {
        return this.handler;
    }

    public OutboundRequest getOutboundRequest(MethodDescriptor md) throws IOException {
        return new ActivatableRemoteRef.ActivatableAwareRequest(this, md);
    }

    public int hashCode() {
        return aid.hashCode();
    }

    public void readExternal(ObjectInput inp)
            throws IOException, ClassNotFoundException
    {

        // The read order must mirror writeExternal: activation id, then URL, then superclass
        // state.
        if (inp instanceof WLObjectInput) { // use the optimized stuff
            WLObjectInput in = (WLObjectInput) inp;
            this.aid = in.readObjectWL();
            this.hostAndPort = in.readString();
        } else {
            this.aid = inp.readObject();
            this.hostAndPort = (String)inp.readObject();
        }

        super.readExternal(inp);
        this.handler =
                new DNSBasedActivationFaultHandler(this, hostAndPort, aid);
    }

    public RemoteReference referenceFromString(String s)
			throws RemoteException
	{
		throw new NotImplementedException();
	}

    public String referenceToString() {
		throw new NotImplementedException();
	}

    public String toString() {
        return new StringBuffer()
        	.append(super.toString())
        	.append(", aid: '")
        	.append(aid).append("'")
        	.toString();
    }

    public Object unmarshalReturn(InboundResponse r, MethodDescriptor md) throws UnmarshalException {
        Object ret = super.unmarshalReturn(r, md);
        try {
            // The reply holds the return value first, then a RemoteReference that
            // ActivatableServerRef.invoke writes after the normal result. This read must therefore
            // follow the superclass's. Both an IOException and a missing class become an
            // UnmarshalException.
            this.handler.setPinnedRef((RemoteReference)
                    r.getMsgInput().readObject(remoteReferenceClass==null?(remoteReferenceClass = classForName("weblogic.rmi.extensions.server.RemoteReference")):remoteReferenceClass));
            return ret;
        } catch (java.io.IOException ioe) {
            throw new UnmarshalException("failed to unmarshal remote ref", ioe);
        } catch (java.lang.ClassNotFoundException cnfe) {
            throw new UnmarshalException("failed to unmarshal remote ref", cnfe);
        }
    }

    public void writeExternal(ObjectOutput outp) throws IOException {

        if (outp instanceof WLObjectOutput) { // use the optimized stuff
            WLObjectOutput out = (WLObjectOutput) outp;
            out.writeObjectWL(this.aid);
            out.writeString(hostAndPort);
        } else {
            outp.writeObject(this.aid);
            outp.writeObject(this.hostAndPort);
        }
        super.writeExternal(outp);
    }

    /**
     * Holds every write in container instead of sending it, because no real request exists until a
     * send method picks a reference. That is why it serves as its own MsgOutput.
     */
    final class ActivatableAwareRequest implements OutboundRequest, MsgOutput {


        private final MethodDescriptor methodDescriptor;
        private final HolderList container = new HolderList();
        private final ActivatableRemoteRef activatableReference;

        private OutboundRequest asyncRequest;
        private int timeOut;
        private Object txContext;
        private Object replicaInfo;

        ActivatableAwareRequest(ActivatableRemoteRef ref, MethodDescriptor md)
				throws IOException
		{
			activatableReference = ref;
			methodDescriptor = md;
        }

        public MsgOutput getMsgOutput() {
            return this;
        }

        public void sendAsync(AsyncCallback ac) throws RemoteException {
            // The default failure, thrown when the handler offers no reference at all. Once an
            // attempt has been made, the last marshal failure replaces it.
            RemoteException re = new ActivateFailedException(
                    new StringBuffer()
							.append("Activation failed because [")
							.append(ActivatableRemoteRef.this.hostAndPort)
							.append("] could not be found.")
							.toString()
            );

			FaultHandler fh = this.activatableReference.getFaultHandler();

            RemoteReference rr = fh.getReference();
            // Each attempt builds a fresh request on the current reference. Any IOException,
            // RemoteException included, is wrapped and passed to handleFault, whose return value
            // is the next reference to try. A null return ends the loop with the last exception.
            while (rr != null) {
                OutboundRequest out = null;
                try {
                    out = rr.getOutboundRequest(this.methodDescriptor);
                    out.setTxContext(this.txContext);
                    this.container.marshal(out);
                    out.sendAsync(ac);
                    // Returns after the first send that does not throw.
                    return;
                } catch (IOException ioe) {
                    re = new MarshalException(
                            "Failed to make request", ioe);
                    rr = fh.handleFault(rr, re);
                }
            }
            throw (re);
        }

        /**
         * Send a oneway call...  I.e. don't care to wait for a response.
         */
        public void sendOneWay()
				throws RemoteException
		{
            RemoteException re = new ActivateFailedException (
					new StringBuffer()
							.append( "Activation failed because [")
							.append( ActivatableRemoteRef.this.hostAndPort)
							.append("] could not be found.")
							.toString()
			);

            FaultHandler    fh = this.activatableReference.getFaultHandler();
            RemoteReference rr = fh.getReference();
            // Same retry loop as sendAsync: one fresh request per reference, with handleFault
            // choosing the next.
            while (rr != null) {
                OutboundRequest out = null;
                try {
                    out = rr.getOutboundRequest(this.methodDescriptor);
                    this.container.marshal(out);
                    out.sendOneWay();
                    return;
                } catch (IOException ioe) {
                    re = new MarshalException(
                            "Failed to make request", ioe);
                    rr = fh.handleFault(rr, re);
                }
            }
            throw re;
        }

        public InboundResponse sendReceive() throws Throwable {

            RemoteException re = new ActivateFailedException (
                    new StringBuffer()
							.append("Activation failed because [")
							.append(ActivatableRemoteRef.this.hostAndPort)
							.append("] could not be found.")
							.toString()
            );

			FaultHandler fh = this.activatableReference.getFaultHandler();
            RemoteReference rr = fh.getReference();
            while (rr != null) {
                OutboundRequest out = null;
                try {
                    out = rr.getOutboundRequest(this.methodDescriptor);
                    out.setTxContext(this.txContext);
                    // The activation id goes into the body ahead of the recorded arguments.
                    // ActivationServerRef.dispatch reads it first to decide which object to
                    // activate.
                    out.getMsgOutput().writeObject(
                            ActivatableRemoteRef.this.aid,
                            objectClass==null?(objectClass =
                                    classForName("java.lang.Object")):
                                    objectClass);
                    this.container.marshal(out);
                    return out.sendReceive();
                } catch (RemoteException ioe) {
                    re = ioe;
                    rr = fh.handleFault(rr, re);
                }
            }
            // Once every reference has failed, the last failure becomes the cause. For example, if
            // two references both throw, the second one's exception is wrapped here.
            throw new ActivateFailedException ("Activation failure", re);
        }

        public void setReplicaInfo(Object t3ri) throws IOException {
        }

        /**
         * Set the timeout for a call.
         */
        public void setTimeOut(int waitForConnection)
        {
            this.timeOut = waitForConnection;
        }

        /**
         * This sets the transaction context for the call.
         */
        public void setTxContext(Object context)
        {
            this.txContext = context;
        }

        public void write(int i) throws IOException {
            this.container.add(i);
        }

        public void write(byte[] b) throws IOException {
            this.container.add(b, b.getClass());
        }

        public void write(byte[] b, int off, int len)
				throws IOException
		{
			// Copies only the requested slice. For example, off 2 and len 3 on a 10-byte array
			// record a new 3-byte array holding elements 2 to 4, so later changes to the caller's
			// array do not reach it.
			byte[] newarray = new byte[len];
			System.arraycopy(b, off, newarray, 0, len);
			this.container.add(newarray, newarray.getClass());
        }

        public void writeBoolean(boolean b) throws IOException {
            this.container.add(b);
        }

        /**
         * write(int), writeByte, writeChar, writeShort and writeInt all record the same kind of
         * int entry.
         */
        public void writeByte(int i) throws IOException {
            this.container.add(i);
        }

        public void writeBytes(String s) throws IOException {
            // writeBytes, writeChars and writeUTF each record the string as an object of type
            // String, so which of the three was called is not kept.
            this.container.add(s, stringClass==null?(stringClass =
                    classForName("java.lang.String")):stringClass);
        }

        public void writeChar(int i) throws IOException {
            this.container.add(i);
        }

        public void writeChars(String s) throws IOException {
            this.container.add(s, stringClass==null?(stringClass =
                    classForName("java.lang.String")):stringClass);
        }

        public void writeDouble(double d) throws IOException {
            this.container.add(d);
        }

        public void writeFloat(float f) throws IOException {
            this.container.add(f);
        }

        public void writeInt(int i) throws IOException {
            this.container.add(i);
        }

        public void writeLong(long l) throws IOException {
            this.container.add(l);
        }

        public void writeObject(Object obj, Class c) throws IOException {
            this.container.add(obj, c);
        }

        public void writeShort(int i) throws IOException {
            this.container.add(i);
        }

        public void writeUTF(String s) throws IOException {
            this.container.add(s, stringClass==null?(stringClass =
                    classForName("java.lang.String")):stringClass);
        }
    }
}
