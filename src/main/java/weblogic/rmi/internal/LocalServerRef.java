/*
 * Remote reference to a server object in this JVM, enrolled with distributed garbage collection
 * unless its descriptor opts out, and unenrolled at finalization.
 */
package weblogic.rmi.internal;

import java.io.IOException;

import weblogic.rjvm.JVMID;
import weblogic.rmi.internal.dgc.DGCServerHelper;
import weblogic.rmi.spi.OutboundRequest;

final public class LocalServerRef extends BasicRemoteRef {

	private final ServerReference sor;
	/**
	 * Null when the descriptor's DGC policy is 2, so finalize checks it before unenrolling.
	 */
	private final Enrollable enrollable;

	public LocalServerRef(ServerReference sor) {
		super(sor.getObjectID(), (JVMID) sor.getHostID());
		this.sor = sor;
		// objects with DGC policy 2 are not enrolled with the distributed garbage collector
		if (sor.getDescriptor().getDGCPolicy() != 2) {
			this.enrollable = new DGCServerHelper(sor);
			this.enrollable.enroll();
		}
		else {
			this.enrollable = null;
		}
	}

	protected void finalize() throws Throwable {
		if (this.enrollable != null) {
			this.enrollable.unenroll();
		}
	}

	public OutboundRequest getOutboundRequest(MethodDescriptor md)
			throws IOException {
		OIDManager.getOIDManager().getServerReference(
				getObjectID());
		// The request targets the held server object, which must be a BasicServerRef or this cast
		// throws ClassCastException.
		OutboundRequest req = new ServerRequest((BasicServerRef) this.sor, md);
		return req;
	}

	public ServerReference getServerReference() {
		return this.sor;
	}
}
