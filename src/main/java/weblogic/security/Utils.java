package weblogic.security;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Helpers of the security code.
 */
public final class Utils {

  private Utils() {}

  /** The wire form of the object. */
  public static byte[] toBytes(Outputable o) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    o.output(out);
    return out.toByteArray();
  }
}
