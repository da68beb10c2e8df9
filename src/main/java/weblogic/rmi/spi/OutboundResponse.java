package weblogic.rmi.spi;

/**
 * The response being made to a call: its result is written to getMsgOutput().
 */
public interface OutboundResponse {
    MsgOutput getMsgOutput();
}
