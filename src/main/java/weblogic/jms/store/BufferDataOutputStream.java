package weblogic.jms.store;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import weblogic.jms.common.ObjectIOBypass;

/**
 * An output stream into a growing byte buffer that can be rewound. Objects are written
 * through the bypass when there is one, else by Java serialization.
 */
public class BufferDataOutputStream extends OutputStream implements ObjectOutput {
  /** The data written so far is buf[0 .. size()). */
  public byte[] buf;
  private int count;
  private final ObjectIOBypass bypass;
  private final DataOutputStream data = new DataOutputStream(this);
  private boolean jmsStoreOutputStream;

  public BufferDataOutputStream(ObjectIOBypass bypass, int size) {
    this.bypass = bypass;
    this.buf = new byte[Math.max(size, 16)];
  }

  /**
   * Marks this stream as one that writes into the JMS store.
   */
  public void setIsJMSStoreOutputStream() { jmsStoreOutputStream = true; }

  public boolean isJMSStoreOutputStream() { return jmsStoreOutputStream; }

  public void reposition(int pos) { count = pos; }

  public int size() { return count; }

  public void write(int b) {
    ensure(1);
    buf[count++] = (byte) b;
  }

  public void write(byte[] b, int off, int len) {
    ensure(len);
    System.arraycopy(b, off, buf, count, len);
    count += len;
  }

  private void ensure(int n) {
    if (count + n > buf.length) {
      byte[] nb = new byte[Math.max(buf.length * 2, count + n)];
      System.arraycopy(buf, 0, nb, 0, count);
      buf = nb;
    }
  }

  public void writeObject(Object obj) throws IOException {
    if (bypass != null) {
      bypass.writeObject(this, obj);
    } else {
      ObjectOutputStream oos = new ObjectOutputStream(this);
      oos.writeObject(obj);
      oos.flush();
    }
  }

  public void writeBoolean(boolean v) throws IOException { data.writeBoolean(v); }
  public void writeByte(int v) throws IOException { data.writeByte(v); }
  public void writeShort(int v) throws IOException { data.writeShort(v); }
  public void writeChar(int v) throws IOException { data.writeChar(v); }
  public void writeInt(int v) throws IOException { data.writeInt(v); }
  public void writeLong(long v) throws IOException { data.writeLong(v); }
  public void writeFloat(float v) throws IOException { data.writeFloat(v); }
  public void writeDouble(double v) throws IOException { data.writeDouble(v); }
  public void writeBytes(String s) throws IOException { data.writeBytes(s); }
  public void writeChars(String s) throws IOException { data.writeChars(s); }
  public void writeUTF(String s) throws IOException { data.writeUTF(s); }
}
