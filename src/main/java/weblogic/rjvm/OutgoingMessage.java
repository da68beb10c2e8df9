package weblogic.rjvm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import weblogic.utils.io.Chunk;

/**
 * A message to send, laid out in chunks: a 4-byte big-endian length that counts itself, then the
 * body.
 */
public final class OutgoingMessage extends OutputStream {

    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public OutgoingMessage() {
        body.write(0);
        body.write(0);
        body.write(0);
        body.write(0);
    }

    public void write(int b) {
        body.write(b);
    }

    public void write(byte[] b, int off, int len) {
        body.write(b, off, len);
    }

    /** The chunks of the whole message, length first. */
    public Chunk getChunks() {
        byte[] b = body.toByteArray();
        int len = b.length;
        b[0] = (byte) (len >>> 24);
        b[1] = (byte) (len >>> 16);
        b[2] = (byte) (len >>> 8);
        b[3] = (byte) len;
        Chunk head = null, tail = null;
        for (int off = 0; off < len; ) {
            Chunk c = Chunk.getChunk();
            int n = Math.min(c.buf.length, len - off);
            System.arraycopy(b, off, c.buf, 0, n);
            c.end = n;
            off += n;
            if (head == null) head = c; else tail.next = c;
            tail = c;
        }
        return head;
    }

    public void close() throws IOException {
    }
}
