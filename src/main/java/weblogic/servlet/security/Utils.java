package weblogic.servlet.security;

/**
 * Helpers for writing request-derived text into pages safely.
 */
public final class Utils {

  private Utils() {
  }

  /**
   * Replaces the characters that could start markup or script in a page
   * (&lt; &gt; &amp; " ' ( ) #) with their character references.
   */
  public static String encodeXSS(String text) {
    if (text == null) return null;
    StringBuffer buf = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
      case '<': case '>': case '&': case '"': case '\'': case '(': case ')': case '#':
        buf.append("&#").append((int) c).append(';');
        break;
      default:
        buf.append(c);
      }
    }
    return buf.toString();
  }
}
