package weblogic.rjvm;

import weblogic.utils.io.Chunk;
import weblogic.utils.io.ChunkedDataInputStream;

/**
 * A received message, read from its chunks, together with the connection it arrived on.
 */
public class MsgAbbrevInputStream extends ChunkedDataInputStream {

    private final MsgAbbrevJVMConnection connection;

    public MsgAbbrevInputStream(Chunk head, int offset, MsgAbbrevJVMConnection connection) {
        super(head, offset);
        this.connection = connection;
    }

    public MsgAbbrevJVMConnection getConnection() {
        return connection;
    }
}
