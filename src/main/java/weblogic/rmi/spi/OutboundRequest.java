package weblogic.rmi.spi;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * A call being made: its arguments are written to getMsgOutput(), then it is sent.
 */
public interface OutboundRequest {
    MsgOutput getMsgOutput();

    void sendAsync(AsyncCallback callback) throws RemoteException;

    void sendOneWay() throws RemoteException;

    InboundResponse sendReceive() throws Throwable;

    void setReplicaInfo(Object replicaInfo) throws IOException;

    void setTimeOut(int timeOut);

    void setTxContext(Object txContext);
}
