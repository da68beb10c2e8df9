/*
 * Carries a call to a server object within the same process. Arguments are written into a CBV
 * output stream, which is turned into an input stream and handed to the dispatcher as an
 * InboundServerRequest, along with the current user and transaction context. The server side
 * reports back through setResponseStream, setThrowable and setTxContext, and getInboundResponse
 * wraps what those stored. Arguments must go in through marshalArgs or getMsgOutput before a send
 * method runs, because sending takes the stream as the request body.
 */
package weblogic.rmi.internal;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;

import weblogic.rmi.spi.AsyncCallback;
import weblogic.rmi.spi.InboundResponse;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundRequest;
import weblogic.security.acl.internal.AuthenticatedUser;
import weblogic.security.acl.internal.Security;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

public final class ServerRequest
		implements OutboundRequest, OperationConstants
{
	private final MethodDescriptor md;
	private final BasicServerRef dispatcher;

	private CBVOutputStream sos;
	private Object txContext;
	/**
	 * Set by setThrowable, or by sendAsync when building the response fails; sendReceive checks it
	 * once dispatch has returned.
	 */
	Throwable problem;
	private CBVInputStream responseStream;
	InboundResponse inboundResponse;

	public ServerRequest(BasicServerRef dispatcher, MethodDescriptor md) throws IOException {
		this.dispatcher = dispatcher;
		this.md = md;
	}

	InboundResponse getInboundResponse()
			throws IOException
	{
		return new InboundServerResponse(this,
				this.txContext,
				this.responseStream);
	}

	public MsgOutput getMsgOutput() {
		if (sos != null) {
			return sos;
		}
		// no arguments were marshalled yet, create the stream on demand
		makeCBVOutputStream();
		return sos;
	}

	private AuthenticatedUser getUser() {
		return Security.getCurrentUser();
	}

	private void makeCBVOutputStream() {
		this.sos = new CBVOutputStream();
	}

	/**
	 * Reads args.length, so a null array throws NullPointerException. A non-empty array replaces
	 * any stream already made by getMsgOutput, while zero arguments leave sos as it was, possibly
	 * null.
	 */
	public void marshalArgs(Method method, Object[] args) throws IOException {
		if( args.length > 0) {
			sos = new CBVOutputV12();
			((CBVOutputV12)sos).marshal(method, args);
		}
	}
	// --- Beginning of Public OutboundRequest interface ---

	/**
	 * This is initiating an async invocation.  I.e. the stub made an async
	 * call.  Sends the request one way and keeps the response for later.
	 */
	public void sendAsync(AsyncCallback ac) throws RemoteException {
		this.sendOneWay();
		// A failure to build the response is stored in problem rather than thrown.
		if (this.problem == null) {
			try {
				this.inboundResponse = this.getInboundResponse();
			} catch (IOException ioe) {
				this.problem = ioe;
			}
		}
	}

	/**
	 * Send a oneway call...  I.e. don't care to wait for a response.
	 */
	public void sendOneWay()
			throws RemoteException
	{
		// Only this public one-way path rejects an active transaction; sendReceive calls
		// sendOneWayRaw directly and so carries the transaction along.
		if (TxHelper.getTransaction() != null) {
			throw new RemoteException("Oneway calls are prohibited " +
					"when transaction is active in a thread");
		}
		this.sendOneWayRaw();
	}

	private void sendOneWayRaw()
			throws RemoteException
	{

		// Don't verify that tx exists

		try {
			// Flushing first puts buffered argument bytes into the stream before it is converted
			// into the request's input stream.
			if (sos != null) {
				sos.flush();
			}
		} catch (IOException ioe) {
			throw new MarshalException("Cound not flush msg output", ioe);
		}

		TransactionManager tm = TxHelper.getTransactionManager();
		// Cleared on each send so that, without a transaction manager, a context from an earlier
		// call is not reused.
		this.txContext = null;

		if (tm != null) {
			this.txContext = tm.getInterceptor().sendRequest(null);
		}

		InboundServerRequest isr;
		// With nothing marshalled, the request gets a null body stream.
		if( sos != null) {
			isr = new InboundServerRequest(this, md,
					getUser(),
					txContext,
					sos.makeCBVInputStream()
			);
		} else {
			isr = new InboundServerRequest(this, md,
					getUser(),
					txContext,
					null
			);
		}
		dispatcher.dispatch(isr);

	}

	public InboundResponse sendReceive()
			throws Throwable
	{
		this.sendOneWayRaw();
		// Built only after dispatch returns, from the fields the server side filled in.
		InboundResponse resp = getInboundResponse();
		BasicOutboundRequest.receivedTxResponse(resp.getTxContext());
		// When a throwable was reported, what is thrown is the object read from the response
		// stream, not the stored problem.
		if (this.problem != null) {
			throw (Throwable) this.responseStream.readObject();
		}
		return resp;
	}

	public void setReplicaInfo(Object replicaInfo)
			throws java.io.IOException
	{

	}

	/**
	 * Set the stream containing the response.
	 */
	public void setResponseStream(CBVInputStream s)
	{
		this.responseStream = s;
	}

	public void setThrowable(Throwable t)
	{
		this.problem = t;
	}

	public void setTimeOut(int timeOut)
	{
		// no op
	}

	public void setTxContext(Object context)
	{
		this.txContext = context;
	}
}
