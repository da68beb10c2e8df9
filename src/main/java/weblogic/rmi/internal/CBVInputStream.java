package weblogic.rmi.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import weblogic.rmi.spi.MsgInput;
import weblogic.utils.io.ChunkedDataInputStream;

/**
 * The message input of a call inside this JVM: objects serialized by the caller are read from the
 * chunked stream (a copy); see CBVOutputStream.
 */
public class CBVInputStream implements MsgInput {

    private final ChunkedDataInputStream in;
    private ObjectInputStream ois;

    public CBVInputStream(ChunkedDataInputStream in, Object context) {
        this.in = in;
    }

    private ObjectInputStream ois() throws IOException {
        if (ois == null) {
            ois = new ObjectInputStream(in) {
                protected Class resolveClass(ObjectStreamClass d) throws IOException, ClassNotFoundException {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    try {
                        return Class.forName(d.getName(), false, cl);
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(d);
                    }
                }
            };
        }
        return ois;
    }

    protected Object readObjectInternal() throws ClassNotFoundException, IOException {
        return ois().readObject();
    }

    public Object readObject() throws ClassNotFoundException, IOException {
        return readObjectInternal();
    }

    public Object readObject(Class declaredType) throws IOException, ClassNotFoundException {
        return readObject();
    }

    /** Reads one value of the declared type (primitives boxed). */
    Object readValue(Class type) throws IOException, ClassNotFoundException {
        if (type == int.class) return Integer.valueOf(readInt());
        if (type == long.class) return Long.valueOf(readLong());
        if (type == boolean.class) return Boolean.valueOf(readBoolean());
        if (type == byte.class) return Byte.valueOf(readByte());
        if (type == short.class) return Short.valueOf(readShort());
        if (type == char.class) return Character.valueOf(readChar());
        if (type == float.class) return Float.valueOf(readFloat());
        if (type == double.class) return Double.valueOf(readDouble());
        return readObject(type);
    }

    public void readFully(byte[] b) throws IOException { ois().readFully(b); }
    public void readFully(byte[] b, int off, int len) throws IOException { ois().readFully(b, off, len); }
    public int skipBytes(int n) throws IOException { return ois().skipBytes(n); }
    public boolean readBoolean() throws IOException { return ois().readBoolean(); }
    public byte readByte() throws IOException { return ois().readByte(); }
    public int readUnsignedByte() throws IOException { return readByte() & 0xff; }
    public short readShort() throws IOException { return ois().readShort(); }
    public int readUnsignedShort() throws IOException { return readShort() & 0xffff; }
    public char readChar() throws IOException { return ois().readChar(); }
    public int readInt() throws IOException { return ois().readInt(); }
    public long readLong() throws IOException { return ois().readLong(); }
    public float readFloat() throws IOException { return ois().readFloat(); }
    public double readDouble() throws IOException { return ois().readDouble(); }

    public String readLine() throws IOException {
        return readUTF();
    }

    public String readUTF() throws IOException {
        try {
            return (String) readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e.toString());
        }
    }
}
