package weblogic.rmi.internal;

import javax.transaction.Transaction;

import weblogic.transaction.TxHelper;

/**
 * Helpers of outgoing requests.
 */
public final class BasicOutboundRequest {

    private BasicOutboundRequest() {}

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
