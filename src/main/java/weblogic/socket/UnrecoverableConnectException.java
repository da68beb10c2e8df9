package weblogic.socket;

import java.io.IOException;

/**
 * A connection attempt that retrying cannot mend (the peer refused it for good).
 */
public class UnrecoverableConnectException extends IOException {
    public UnrecoverableConnectException(String msg) {
        super(msg);
    }
}
