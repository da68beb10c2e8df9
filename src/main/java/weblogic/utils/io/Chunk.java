package weblogic.utils.io;

/**
 * A buffer of a chain of buffers: buf holds end bytes of data; next is the following chunk.
 * Chunks are taken from and given back to a shared pool.
 */
public final class Chunk {

  /** The size of a chunk's buffer (system property weblogic.Chunksize, default 4080). */
  public static final int CHUNK_SIZE = Integer.getInteger("weblogic.Chunksize", 4080).intValue();

  private static final int POOL_MAX = 512;
  private static Chunk pool;
  private static int poolSize;

  public final byte[] buf = new byte[CHUNK_SIZE];
  public int end;
  public Chunk next;

  private Chunk() {}

  /** An empty chunk. */
  public static Chunk getChunk() {
    synchronized (Chunk.class) {
      if (pool != null) {
        Chunk c = pool;
        pool = c.next;
        poolSize--;
        c.next = null;
        c.end = 0;
        return c;
      }
    }
    return new Chunk();
  }

  /** Gives the chunk (only this one, not those after it) back to the pool. */
  public static void releaseChunk(Chunk c) {
    if (c == null) return;
    synchronized (Chunk.class) {
      if (poolSize >= POOL_MAX) return;
      c.end = 0;
      c.next = pool;
      pool = c;
      poolSize++;
    }
  }
}
