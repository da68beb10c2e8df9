package weblogic.security.SSL;

import weblogic.security.RandomBitsSource;
import weblogic.utils.Hex;

/**
 * An SSL session identifier (up to 32 bytes; empty when the server will not resume).
 */
public final class SessionID {

  byte[] id;

  public SessionID(RandomBitsSource rng) {
    id = new byte[32];
    rng.randomBytes(id);
  }

  SessionID(byte[] id) {
    this.id = id;
  }

  public boolean equals(Object o) {
    return o instanceof SessionID && java.util.Arrays.equals(id, ((SessionID) o).id);
  }

  public int hashCode() {
    return java.util.Arrays.hashCode(id);
  }

  public String toString() {
    return "SessionID[" + Hex.asHex(id, id.length) + "]";
  }
}
