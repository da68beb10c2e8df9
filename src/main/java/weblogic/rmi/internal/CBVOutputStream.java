package weblogic.rmi.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.spi.MsgOutput;
import weblogic.utils.io.Chunk;
import weblogic.utils.io.ChunkedDataInputStream;

/**
 * The message output of a call inside this JVM (copy by value): primitive values and immutable
 * objects are kept as they are; any other object is serialized, so the callee gets a copy, and
 * its slot holds the CBVOutputStream class as a marker (see CBVInputV12).
 */
public class CBVOutputStream implements MsgOutput {

    private final List immutables = new ArrayList();
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private ObjectOutputStream oos;

    public CBVOutputStream() {
    }

    private ObjectOutputStream out() throws IOException {
        if (oos == null) oos = new ObjectOutputStream(bytes);
        return oos;
    }

    static boolean isImmutable(Object o) {
        return o instanceof String || o instanceof Boolean || o instanceof Character
            || o instanceof Byte || o instanceof Short || o instanceof Integer || o instanceof Long
            || o instanceof Float || o instanceof Double || o instanceof Class;
    }

    public void writeObject(Object o, Class declaredType) throws IOException {
        if (o == null || isImmutable(o)) {
            immutables.add(o);
        } else {
            immutables.add(CBVOutputStream.class);
            out().writeObject(o);
        }
    }

    public void write(int b) throws IOException { out().write(b); }
    public void write(byte[] b) throws IOException { out().write(b); }
    public void write(byte[] b, int off, int len) throws IOException { out().write(b, off, len); }
    public void writeBoolean(boolean v) { immutables.add(Boolean.valueOf(v)); }
    public void writeByte(int v) { immutables.add(Byte.valueOf((byte) v)); }
    public void writeShort(int v) { immutables.add(Short.valueOf((short) v)); }
    public void writeChar(int v) { immutables.add(Character.valueOf((char) v)); }
    public void writeInt(int v) { immutables.add(Integer.valueOf(v)); }
    public void writeLong(long v) { immutables.add(Long.valueOf(v)); }
    public void writeFloat(float v) { immutables.add(Float.valueOf(v)); }
    public void writeDouble(double v) { immutables.add(Double.valueOf(v)); }
    public void writeBytes(String s) { immutables.add(s); }
    public void writeChars(String s) { immutables.add(s); }
    public void writeUTF(String s) { immutables.add(s); }

    public void flush() throws IOException {
        if (oos != null) oos.flush();
    }

    /** The values kept as they are, in order (markers where objects were serialized). */
    public Object[] getImmutables() {
        return immutables.toArray();
    }

    /** The serialized objects. */
    public byte[] getBytes() {
        try {
            flush();
        } catch (IOException e) {
            throw new IllegalStateException(e.toString());
        }
        return bytes.toByteArray();
    }

    /** An input over content made by another stream (getImmutables, getBytes). */
    public static CBVInputStream input(Object[] immutables, byte[] b) {
        Chunk head = Chunk.getChunk(), tail = head;
        for (int off = 0; off < b.length; ) {
            if (tail.end == tail.buf.length) {
                tail.next = Chunk.getChunk();
                tail = tail.next;
            }
            int n = Math.min(tail.buf.length - tail.end, b.length - off);
            System.arraycopy(b, off, tail.buf, tail.end, n);
            tail.end += n;
            off += n;
        }
        return new CBVInputV12(new ChunkedDataInputStream(head, 0), immutables);
    }

    /** What was written, to be read back by the callee. */
    public CBVInputStream makeCBVInputStream() {
        return input(getImmutables(), getBytes());
    }
}
