package weblogic.rmi.internal;

import java.io.Serializable;

/**
 * How a stub calls the methods matching a signature ("*" for all): in the caller's transaction,
 * one-way (no response awaited), idempotent (may be retried), with a time-out in ms (0 none).
 */
public final class ClientMethodDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String signature;
    private final boolean transactional;
    private final boolean oneway;
    private final boolean onewayTransactionalRequest;
    private final boolean idempotent;
    private final int timeOut;

    public ClientMethodDescriptor(String signature, boolean transactional, boolean oneway,
                                  boolean onewayTransactionalRequest, boolean idempotent, int timeOut) {
        this.signature = signature;
        this.transactional = transactional;
        this.oneway = oneway;
        this.onewayTransactionalRequest = onewayTransactionalRequest;
        this.idempotent = idempotent;
        this.timeOut = timeOut;
    }

    public String getSignature() { return signature; }
    public boolean isTransactional() { return transactional; }
    public boolean isOneway() { return oneway; }
    public boolean isOnewayTransactionalRequest() { return onewayTransactionalRequest; }
    public boolean isIdempotent() { return idempotent; }
    public int getTimeOut() { return timeOut; }
}
