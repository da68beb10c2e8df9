package weblogic.socket;

import java.io.IOException;

/**
 * An incoming message is larger than the protocol's configured maximum.
 */
public class MaxMessageSizeExceededException extends IOException {
    public MaxMessageSizeExceededException(String msg) {
        super(msg);
    }
}
