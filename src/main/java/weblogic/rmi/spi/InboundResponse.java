package weblogic.rmi.spi;

/**
 * The response that came back for a call: its result is read from getMsgInput().
 */
public interface InboundResponse {
    MsgInput getMsgInput();

    Object getTxContext();
}
