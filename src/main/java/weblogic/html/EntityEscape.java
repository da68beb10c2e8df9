package weblogic.html;

/**
 * Writes text into HTML: the characters with a meaning in markup become
 * entities.
 */
public final class EntityEscape {

  private EntityEscape() {
  }

  public static String escapeString(String s) {
    if (s == null) return null;
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
      case '<': buf.append("&lt;"); break;
      case '>': buf.append("&gt;"); break;
      case '&': buf.append("&amp;"); break;
      case '"': buf.append("&quot;"); break;
      case '\'': buf.append("&#39;"); break;
      default: buf.append(c);
      }
    }
    return buf.toString();
  }
}
