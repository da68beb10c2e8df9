package weblogic.utils;

/**
 * Bytes as hexadecimal text and back.
 */
public final class Hex {

  private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

  private Hex() {}

  /** The first len bytes as two hex digits each. */
  public static String asHex(byte[] b, int len) {
    StringBuffer sb = new StringBuffer(len * 2);
    for (int i = 0; i < len; i++) {
      sb.append(DIGITS[(b[i] >> 4) & 0xf]).append(DIGITS[b[i] & 0xf]);
    }
    return sb.toString();
  }

  /** The bytes written as hex digits in the first len characters of hex. */
  public static byte[] fromHexString(byte[] hex, int len) {
    byte[] b = new byte[len / 2];
    for (int i = 0; i < b.length; i++) {
      b[i] = (byte) ((digit(hex[2 * i]) << 4) | digit(hex[2 * i + 1]));
    }
    return b;
  }

  private static int digit(byte c) {
    int d = Character.digit((char) c, 16);
    if (d == -1) throw new NumberFormatException("Not a hex digit: " + (char) c);
    return d;
  }

  /** A dump of the bytes: offset, 16 bytes in hex and as characters per line. */
  public static String dump(byte[] b) {
    if (b == null) return "null";
    StringBuffer sb = new StringBuffer();
    for (int off = 0; off < b.length; off += 16) {
      String o = Integer.toHexString(off);
      for (int i = o.length(); i < 4; i++) sb.append('0');
      sb.append(o).append(": ");
      for (int i = 0; i < 16; i++) {
        if (off + i < b.length) {
          sb.append(DIGITS[(b[off + i] >> 4) & 0xf]).append(DIGITS[b[off + i] & 0xf]).append(' ');
        } else {
          sb.append("   ");
        }
      }
      sb.append(' ');
      for (int i = 0; i < 16 && off + i < b.length; i++) {
        char c = (char) (b[off + i] & 0xff);
        sb.append(c >= 0x20 && c < 0x7f ? c : '.');
      }
      sb.append('\n');
    }
    return sb.toString();
  }
}
