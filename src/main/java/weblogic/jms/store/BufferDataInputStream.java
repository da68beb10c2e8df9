package weblogic.jms.store;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;

import weblogic.jms.common.ObjectIOBypass;

/**
 * Reads what a BufferDataOutputStream wrote: objects through the bypass when there is one,
 * else by Java serialization.
 */
public class BufferDataInputStream extends InputStream implements ObjectInput {
  private final ObjectIOBypass bypass;
  private final ByteArrayInputStream in;
  private final DataInputStream data;

  public BufferDataInputStream(ObjectIOBypass bypass, int size) {
    this(bypass, new byte[0]);
  }

  public BufferDataInputStream(ObjectIOBypass bypass, byte[] bytes) {
    this.bypass = bypass;
    this.in = new ByteArrayInputStream(bytes);
    this.data = new DataInputStream(in);
  }

  public Object readObject() throws ClassNotFoundException, IOException {
    if (bypass != null) return bypass.readObject(this);
    return new ObjectInputStream(in).readObject();
  }

  public int read() { return in.read(); }
  public int read(byte[] b, int off, int len) { return in.read(b, off, len); }
  public int available() { return in.available(); }
  public long skip(long n) { return in.skip(n); }

  public void readFully(byte[] b) throws IOException { data.readFully(b); }
  public void readFully(byte[] b, int off, int len) throws IOException { data.readFully(b, off, len); }
  public int skipBytes(int n) throws IOException { return data.skipBytes(n); }
  public boolean readBoolean() throws IOException { return data.readBoolean(); }
  public byte readByte() throws IOException { return data.readByte(); }
  public int readUnsignedByte() throws IOException { return data.readUnsignedByte(); }
  public short readShort() throws IOException { return data.readShort(); }
  public int readUnsignedShort() throws IOException { return data.readUnsignedShort(); }
  public char readChar() throws IOException { return data.readChar(); }
  public int readInt() throws IOException { return data.readInt(); }
  public long readLong() throws IOException { return data.readLong(); }
  public float readFloat() throws IOException { return data.readFloat(); }
  public double readDouble() throws IOException { return data.readDouble(); }
  public String readLine() throws IOException { return data.readLine(); }
  public String readUTF() throws IOException { return data.readUTF(); }
}
