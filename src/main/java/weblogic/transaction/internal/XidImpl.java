package weblogic.transaction.internal;

import java.io.Serializable;
import java.util.Arrays;

import javax.transaction.xa.Xid;

/**
 * The transaction manager's Xid: format id 48801, a global transaction id made of the
 * server name, the start time and a sequence number, and an optional branch qualifier. A
 * branch equals its transaction's Xid (equality and hash leave the branch qualifier out), so
 * what is kept by a transaction's Xid is found by any of its branches.
 */
public final class XidImpl implements Xid, Serializable {
  static final int FORMAT_ID = 48801;
  private static long sequence = 0;

  private final byte[] gtrid;
  private final byte[] bqual;

  public XidImpl(byte[] gtrid, byte[] bqual) {
    this.gtrid = (gtrid == null) ? new byte[0] : gtrid;
    this.bqual = (bqual == null) ? new byte[0] : bqual;
  }

  static synchronized XidImpl create(String serverName) {
    String id = serverName + ":" + Long.toString(System.currentTimeMillis(), 36) + ":" + (++sequence);
    byte[] g = id.getBytes();
    if (g.length > MAXGTRIDSIZE) g = Arrays.copyOfRange(g, g.length - MAXGTRIDSIZE, g.length);
    return new XidImpl(g, null);
  }

  /**
   * The branch qualifier of a resource: its name, cut to the length an Xid allows.
   */
  static byte[] getBranchQualifier(String resourceName) {
    byte[] b = resourceName.getBytes();
    return (b.length > MAXBQUALSIZE) ? Arrays.copyOf(b, MAXBQUALSIZE) : b;
  }

  public int getFormatId() { return FORMAT_ID; }

  public byte[] getGlobalTransactionId() { return gtrid.clone(); }

  public byte[] getBranchQualifier() { return bqual.clone(); }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Xid)) return false;
    Xid x = (Xid) o;
    return x.getFormatId() == FORMAT_ID && Arrays.equals(gtrid, x.getGlobalTransactionId());
  }

  public int hashCode() { return Arrays.hashCode(gtrid); }

  public String toString() {
    StringBuffer sb = new StringBuffer().append(FORMAT_ID).append('-');
    for (int i = 0; i < gtrid.length; i++) sb.append(Integer.toHexString((gtrid[i] & 0xff) | 0x100).substring(1));
    if (bqual.length > 0) {
      sb.append('-');
      for (int i = 0; i < bqual.length; i++) sb.append(Integer.toHexString((bqual[i] & 0xff) | 0x100).substring(1));
    }
    return sb.toString();
  }
}
