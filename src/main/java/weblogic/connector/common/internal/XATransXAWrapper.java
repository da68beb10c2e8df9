/*
 * Implements XAResource by forwarding each transaction call to a wrapped XAResource. When
 * ConnectorDebug.debugConnectorXAResource is set, it logs the request and any XAException under
 * the connection pool's name. The caught exception is then rethrown unchanged. The static helpers
 * turn XA error codes and flag values into readable text for those messages. isSameRM is the one
 * method that does not always delegate: it unwraps only when the other resource is also an
 * XATransXAWrapper and otherwise answers false. The pool name is read once, in the constructor,
 * and reused by every log call.
 */
package weblogic.connector.common.internal;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import weblogic.connector.common.ConnectorDebug;

/**
 * Transaction-manager calls reach the wrapped resource through this class; return values and
 * exceptions from the delegate reach the caller unaltered.
 */
public class XATransXAWrapper implements XAResource {

    /**
     * Target of every delegated call; isSameRM also reads this field directly from another wrapper
     * instance.
     */
    XAResource wrappedXARes;
    /**
     * In the code shown it is read only by the constructor, to obtain the pool name.
     */
    XATransResourceFactory resFac; // provide link to my containing RF
    /**
     * Passed as the first argument to every ConnectorDebug.debug call, so the logging methods
     * never reach back through the factory.
     */
    String connPoolName;    // debugging


    /**
     * resFac and its connPool must be non-null here, because the pool name is fetched eagerly;
     * otherwise construction fails with a NullPointerException.
     */
    public XATransXAWrapper(XAResource xaRes, XATransResourceFactory resFac) {
        this.wrappedXARes = xaRes;
        this.resFac = resFac;
        // get conn pool name for debugging
        connPoolName = resFac.connPool.getPoolName();
    }

    // debugging stuff
    static String XAErrorCodeToString(int val) {
        // Same as the two-argument form with printMessage true, so the symbolic name is followed
        // by its description.
        return XAErrorCodeToString(val, true);
    }

    // debugging stuff
    static String XAErrorCodeToString(int val, boolean printMessage) {
        // The capacity of 10 is only an initial size; the buffer grows for the longer
        // descriptions.
        StringBuffer sb = new StringBuffer(10);
        // Every case returns directly, so control never falls into the next case. A value matching
        // no case is printed as upper-case hex, e.g. 255 gives "FF" and -1 gives "FFFFFFFF".
        switch (val) {
            case XAException.XAER_ASYNC:
                sb.append("XAER_ASYNC");
                if (printMessage)
                    sb.append(" : Asynchronous operation already outstanding");
                return sb.toString();
            case XAException.XAER_RMERR:
                sb.append("XAER_RMERR");
                if (printMessage)
                    sb.append(" : A resource manager error has occured in the transaction branch");
                return sb.toString();
            case XAException.XAER_NOTA:
                sb.append("XAER_NOTA");
                if (printMessage)
                    sb.append(" : The XID is not valid");
                return sb.toString();
            case XAException.XAER_INVAL:
                sb.append("XAER_INVAL");
                if (printMessage)
                    sb.append(" : Invalid arguments were given");
                return sb.toString();
            case XAException.XAER_PROTO:
                sb.append("XAER_PROTO");
                if (printMessage)
                    sb.append(" : Routine was invoked in an inproper context");
                return sb.toString();
            case XAException.XAER_RMFAIL:
                sb.append("XAER_RMFAIL");
                if (printMessage)
                    sb.append(" : Resource manager is unavailable");
                return sb.toString();
            case XAException.XAER_DUPID:
                sb.append("XAER_DUPID");
                if (printMessage)
                    sb.append(" : The XID already exists");
                return sb.toString();
            case XAException.XAER_OUTSIDE:
                sb.append("XAER_OUTSIDE");
                if (printMessage)
                    sb.append(" : The resource manager is doing work outside global transaction");
                return sb.toString();
            case XAException.XA_RBROLLBACK:
                sb.append("XA_RBROLLBACK");
                if (printMessage)
                    sb.append(" : Rollback was caused by unspecified reason");
                return sb.toString();
            case XAException.XA_RBCOMMFAIL:
                sb.append("XA_RBCOMMFAIL");
                if (printMessage)
                    sb.append(" : Rollback was caused by communication failure");
                return sb.toString();
            case XAException.XA_RBDEADLOCK:
                sb.append("XA_RBDEADLOCK");
                if (printMessage)
                    sb.append(" : A deadlock was detected");
                return sb.toString();
            case XAException.XA_RBINTEGRITY:
                sb.append("XA_RBINTEGRITY");
                if (printMessage)
                    sb.append(" : A condition that violates the integrity of the resource was detected");
                return sb.toString();
            case XAException.XA_RBOTHER:
                sb.append("XA_RBOTHER");
                if (printMessage)
                    sb.append(" : The resource manager rolled back the transaction branch for a reason not on this list");
                return sb.toString();
            case XAException.XA_RBPROTO:
                sb.append("XA_RBPROTO");
                if (printMessage)
                    sb.append(" : A protocol error occured in the resource manager");
                return sb.toString();
            case XAException.XA_RBTIMEOUT:
                sb.append("XA_RBTIMEOUT");
                if (printMessage)
                    sb.append(" : A transaction branch took too long");
                return sb.toString();
            case XAException.XA_RBTRANSIENT:
                sb.append("XA_RBTRANSIENT");
                if (printMessage)
                    sb.append(" : May retry the transaction branch");
                return sb.toString();
            case XAException.XA_HEURHAZ:
                sb.append("XA_HEURHAZ");
                if (printMessage)
                    sb.append(" : The transaction branch may have been heuristically completed");
                return sb.toString();
            case XAException.XA_HEURCOM:
                sb.append("XA_HEURCOM");
                if (printMessage)
                    sb.append(" : The transaction branch has been heuristically committed");
                return sb.toString();
            case XAException.XA_HEURRB:
                sb.append("XA_HEURRB");
                if (printMessage)
                    sb.append(" : The transaction branch has been heuristically rolled back");
                return sb.toString();
            case XAException.XA_HEURMIX:
                sb.append("XA_HEURMIX");
                if (printMessage)
                    sb.append(" : The transaction branch has been heuristically committed and rolled back");
                return sb.toString();
            // XA_RDONLY and XA_OK are vote values rather than errors; they return the bare name
            // and ignore printMessage.
            case XAResource.XA_RDONLY:
                return "XA_RDONLY";
            case XAResource.XA_OK:
                return "XA_OK";
        }
        // Fall through
        return Integer.toHexString(val).toUpperCase();
    }

    // debugging stuff
    static String XAExceptionToString(XAException ee) {

        // The result has the form "[errorCode:XAER_NOTA : The XID is not valid, msg:...]"; a null
        // message appears as the text "null".
        return new StringBuffer()
                .append("[errorCode:").append(XAErrorCodeToString(ee.errorCode))
                .append(", msg:").append(ee.getMessage()).append("]")
                .toString();
    }

    // delegates

    public void commit(Xid xid, boolean onePhase) throws XAException {
        // Every delegate below follows the same pattern: log the request if debugging is on, call
        // the wrapped resource, and on XAException log the decoded error and rethrow. Runtime
        // exceptions are neither caught nor logged.
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        " - commit request for xid: " + xid +
                        " with onePhase=: " + (onePhase ? "true" : "false"));
            }
            // onePhase is forwarded as given; this wrapper makes no one-phase decision of its own.
            wrappedXARes.commit(xid, onePhase);
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        " - commit" +
                        " for xid: " + xid +
                        " XAException: " + XAExceptionToString(ee));
            }
            // The same exception object is rethrown, so the caller still sees the original
            // errorCode that decides its recovery path.
            throw ee;
        }
    }

    /**
     * Flags are decoded with flagsToString in both the request and failure messages, so an end
     * with TMSUSPEND versus TMFAIL is distinguishable in the log.
     */
    public void end(Xid xid, int flags) throws XAException {
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - end request for xid: " + xid +
                        " with flags=: " + flagsToString(flags));
            }
            // Forwarded with the same xid and flags.
            wrappedXARes.end(xid, flags);
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - end for xid: " + xid +
                        " with flags: " + flagsToString(flags) +
                        " XAException: " + XAExceptionToString(ee));
            }
            throw ee;
        }
    }

    /**
     * Matches only exact single-flag values, with 0 giving "TMNOFLAGS". Any other value, including
     * OR-ed combinations or scan flags such as TMSTARTRSCAN (0x01000000), falls through to hex,
     * giving "1000000".
     */
    static String flagsToString(int flags) {
        switch (flags) {
            // base flags
            case TMNOFLAGS:
                return "TMNOFLAGS";
            case TMONEPHASE:
                return "TMONEPHASE";

            // flags to end()
            case TMFAIL:
                return "TMFAIL";
            case TMSUCCESS:
                return "TMSUCCESS";
            case TMSUSPEND:
                return "TMSUSPEND";

            // flags to start()
            case TMJOIN:
                return "TMJOIN";
            case TMRESUME:
                return "TMRESUME";
        }
        // Fall through
        return Integer.toHexString(flags).toUpperCase();
    }

    /**
     * Delegates forget for a heuristically completed branch and logs any failure before rethrowing
     * it.
     */
    public void forget(Xid xid) throws XAException {
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - forget request for xid: " + xid);
            }
            // Forwarded unchanged.
            wrappedXARes.forget(xid);
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - forget for xid: " + xid +
                        " XAException:  " + XAExceptionToString(ee));
            }
            throw ee;
        }
    }

    /**
     * Returns the wrapped resource's timeout as is; nothing is cached here.
     */
    public int getTransactionTimeout() throws XAException {
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - getTransactionTimeout request");
            }
            return wrappedXARes.getTransactionTimeout();
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - getTransactionTimeout " +
                        "XAException: " + XAExceptionToString(ee));
            }
            throw ee;
        }
    }

    /**
     * A null argument, or any resource that is not an XATransXAWrapper, yields false without
     * consulting the delegate. The debug line is written only on the unwrapping path.
     */
    public boolean isSameRM(XAResource xares) throws XAException {
        try {
            boolean resp = false;
            if (xares instanceof XATransXAWrapper) {
                XATransXAWrapper xTransXAWrapper = (XATransXAWrapper) xares;
                // The other wrapper's inner resource is passed, so the delegate compares two of
                // its own resources rather than being handed a wrapper it cannot recognise.
                resp = wrappedXARes.isSameRM(xTransXAWrapper.wrappedXARes);
                if (ConnectorDebug.debugConnectorXAResource) {
                    ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                            "  - isSameRM request for xares: " + xares + ", returning " + resp);
                }
            }
            return resp;
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                // Only when debugging is enabled, the stack trace goes to standard error in
                // addition to the debug message.
                ee.printStackTrace();
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - isSameRM for xares: " + xares +
                        " XAException: " + XAExceptionToString(ee));
            }
            throw ee;
        }
    }

    /**
     * The delegate's vote is returned unchanged. Only XA_RDONLY gets an extra log line; XA_OK is
     * not logged.
     */
    public int prepare(Xid xid) throws XAException {
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - prepare request for xid: " + xid);
            }
            int vv = wrappedXARes.prepare(xid);
            // XA_RDONLY means the branch has no changes to commit, so the transaction manager will
            // not call commit or rollback on it; the log line records why those calls are missing.
            if (vv == XAResource.XA_RDONLY) {
                if (ConnectorDebug.debugConnectorXAResource) {
                    ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                            "  - prepare request for xid: " + xid +
                            " returned XA_RDONLY");
                }
            }
            return vv;
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - prepare for xid: " + xid +
                        " XAException: " + XAExceptionToString(ee));
            }
            throw ee;
        }
    }

    /**
     * The flag is logged as a plain decimal number, not through flagsToString.
     */
    public Xid[] recover(int flag) throws XAException {
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - recover request with flag: " + flag);
            }
            // The delegate's array is returned as is, whatever it contains.
            return wrappedXARes.recover(flag);
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - recover with flag: " + flag +
                        " XAException: " + XAExceptionToString(ee));
            }
            throw ee;
        }
    }

    /**
     * Delegates rollback and logs any failure before rethrowing it.
     */
    public void rollback(Xid xid) throws XAException {
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - rollback request for xid: " + xid);
            }
            // Forwarded unchanged.
            wrappedXARes.rollback(xid);
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - rollback for xid: " + xid +
                        " XAException: " + XAExceptionToString(ee));
            }
            throw ee;
        }
    }

    /**
     * The seconds value is not checked here; the delegate decides whether to accept it and returns
     * true or false.
     */
    public boolean setTransactionTimeout(int seconds) throws XAException {
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - setTransactionTimeout request " +
                        "with seconds value: " + seconds);
            }
            // The delegate's boolean is returned directly.
            return wrappedXARes.setTransactionTimeout(seconds);
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - setTransactionTimeout " +
                        "with value: " + seconds +
                        " XAException with Errorcode: " + XAExceptionToString(ee));
            }
            throw ee;
        }
    }

    /**
     * Flags such as TMJOIN or TMRESUME are decoded for the log but forwarded as the original int.
     */
    public void start(Xid xid, int flags) throws XAException {
        try {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - start request for xid: " + xid +
                        " with flags: " + flagsToString(flags));
            }
            // Forwarded with the same xid and flags.
            wrappedXARes.start(xid, flags);
        }
        catch (XAException ee) {
            if (ConnectorDebug.debugConnectorXAResource) {
                ConnectorDebug.debug(connPoolName, "XAResource Wrapper: " + this +
                        "  - start for xid: " + xid +
                        " with flags: " + flagsToString(flags) +
                        " XAException: " + XAExceptionToString(ee));
            }
            // Rethrown unchanged, as in the other delegates.
            throw ee;
        }
    }
}
