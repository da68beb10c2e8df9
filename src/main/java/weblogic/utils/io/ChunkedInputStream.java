package weblogic.utils.io;

import java.io.InputStream;

/**
 * Reads the data of a chain of chunks, starting at an offset into the first.
 */
public class ChunkedInputStream extends InputStream {

  private Chunk chunk;
  private int pos;

  public ChunkedInputStream(Chunk head, int offset) {
    this.chunk = head;
    this.pos = offset;
  }

  private boolean advance() {
    while (chunk != null && pos >= chunk.end) {
      pos -= chunk.end;
      chunk = chunk.next;
    }
    return chunk != null;
  }

  public int read() {
    if (!advance()) return -1;
    return chunk.buf[pos++] & 0xff;
  }

  public int read(byte[] b, int off, int len) {
    if (len == 0) return 0;
    int n = 0;
    while (n < len && advance()) {
      int k = Math.min(len - n, chunk.end - pos);
      System.arraycopy(chunk.buf, pos, b, off + n, k);
      pos += k;
      n += k;
    }
    return n == 0 ? -1 : n;
  }

  public long skip(long n) {
    long done = 0;
    while (done < n && advance()) {
      int k = (int) Math.min(n - done, chunk.end - pos);
      pos += k;
      done += k;
    }
    return done;
  }

  public int available() {
    int n = 0;
    Chunk c = chunk;
    int p = pos;
    while (c != null) {
      if (p < c.end) n += c.end - p;
      p = Math.max(0, p - c.end);
      c = c.next;
    }
    return n;
  }

  /** The byte at the given distance ahead of the current position, or -1; nothing is read. */
  public int peek(int ahead) {
    Chunk c = chunk;
    int p = pos + ahead;
    while (c != null && p >= c.end) {
      p -= c.end;
      c = c.next;
    }
    return c == null ? -1 : c.buf[p] & 0xff;
  }
}
