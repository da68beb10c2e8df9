package weblogic.math;

import java.math.BigInteger;

/**
 * A non-negative integer of any size, kept as its big-endian bytes' value.
 */
public class Bignum {

  private final BigInteger value;

  /** The number whose unsigned big-endian bytes these are. */
  public Bignum(byte[] bytes) {
    this.value = new BigInteger(1, bytes);
  }

  /** The unsigned big-endian bytes of the number (no sign byte). */
  public byte[] toBytes() {
    byte[] b = value.toByteArray();
    if (b.length > 1 && b[0] == 0) {
      byte[] t = new byte[b.length - 1];
      System.arraycopy(b, 1, t, 0, t.length);
      return t;
    }
    return b;
  }

  public String toString() {
    return value.toString(16);
  }
}
