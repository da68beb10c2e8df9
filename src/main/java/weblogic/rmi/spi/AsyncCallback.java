package weblogic.rmi.spi;

/**
 * Told the response of a call sent with sendAsync.
 */
public interface AsyncCallback {
    void setInboundResponse(InboundResponse response);
}
