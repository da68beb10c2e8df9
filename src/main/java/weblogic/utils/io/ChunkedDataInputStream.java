package weblogic.utils.io;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads primitive values and strings (DataInput) from a chain of chunks.
 */
public class ChunkedDataInputStream extends ChunkedInputStream implements DataInput {

  private final DataInputStream data = new DataInputStream(this);

  public ChunkedDataInputStream(Chunk head, int offset) {
    super(head, offset);
  }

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

  public String readLine() throws IOException {
    StringBuffer sb = new StringBuffer();
    int c;
    while ((c = read()) != -1 && c != '\n') {
      if (c != '\r') sb.append((char) c);
    }
    return c == -1 && sb.length() == 0 ? null : sb.toString();
  }

  public String readUTF() throws IOException { return data.readUTF(); }
}
