package weblogic.rjvm;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * A message connection to another JVM: sends OutgoingMessages and hands the messages it receives to
 * its dispatcher. init takes the parameters agreed in the handshake (advertised site number,
 * heartbeat interval).
 */
public abstract class MsgAbbrevJVMConnection {

    private volatile MessageDispatcher dispatcher;
    private int abbrevSize;
    private int heartbeatInterval;

    protected MsgAbbrevJVMConnection() {
    }

    public void setDispatcher(MessageDispatcher d) {
        dispatcher = d;
    }

    public MessageDispatcher getDispatcher() {
        return dispatcher;
    }

    public void init(int as, int hl) {
        abbrevSize = as;
        heartbeatInterval = hl;
    }

    public int getAbbrevSize() {
        return abbrevSize;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public abstract void connect(InetAddress address, int port) throws IOException;

    public abstract void sendMsg(OutgoingMessage msg) throws IOException;

    public abstract void close();

    public abstract boolean isClosed();

    public abstract Socket getSocket();

    public abstract Protocol getProtocol();

    public abstract InetAddress getLocalAddress();

    public abstract int getLocalPort();
}
