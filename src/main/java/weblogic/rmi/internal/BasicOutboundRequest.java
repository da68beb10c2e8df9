package weblogic.rmi.internal;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.transaction.Transaction;

import weblogic.rjvm.ConnectionManager;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.spi.AsyncCallback;
import weblogic.rmi.spi.InboundResponse;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundRequest;
import weblogic.transaction.TxHelper;

/**
 * A call through a reference to an object of another JVM: its arguments are written as
 * copy-by-value content and sent over the connection (the request stream of that JVM's RJVM) to
 * the server reference with the object id; the response comes back the same way.
 */
public final class BasicOutboundRequest implements OutboundRequest {

    private final RemoteReference ref;
    private final ConnectionManager connection;
    private final CBVOutputStream out = new CBVOutputStream();
    private MethodDescriptor md;
    private Object txContext;
    private int timeOut;

    public BasicOutboundRequest(RemoteReference ref, Object requestStream) {
        this.ref = ref;
        this.connection = (ConnectionManager) requestStream;
    }

    public void setMethodDescriptor(MethodDescriptor md) {
        this.md = md;
    }

    public MsgOutput getMsgOutput() {
        return out;
    }

    public InboundResponse sendReceive() throws Throwable {
        Object[] res = connection.invokeRef(ref.getObjectID(), md.getMethod(), out.getImmutables(), out.getBytes());
        return new InboundServerResponse(null, txContext, CBVOutputStream.input((Object[]) res[0], (byte[]) res[1]));
    }

    public void sendOneWay() throws RemoteException {
        try {
            sendReceive();
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable t) {
            throw new RemoteException("One-way call of " + md + " failed", t);
        }
    }

    public void sendAsync(AsyncCallback callback) throws RemoteException {
        try {
            InboundResponse r = sendReceive();
            if (callback != null) callback.setInboundResponse(r);
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable t) {
            throw new RemoteException("Call of " + md + " failed", t);
        }
    }

    public void setReplicaInfo(Object replicaInfo) throws IOException {
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setTxContext(Object txContext) {
        this.txContext = txContext;
    }

    /**
     * The transaction context a response brought back: the caller's thread takes part in that
     * transaction from now on (nothing to do when it is the thread's own or there is none).
     */
    public static void receivedTxResponse(Object txContext) {
        if (!(txContext instanceof Transaction)) return;
        try {
            Transaction current = TxHelper.getTransaction();
            if (current == null || !current.equals(txContext)) {
                TxHelper.getTransactionManager().resume((Transaction) txContext);
            }
        } catch (Exception e) {
            // the thread keeps its own transaction state
        }
    }
}
