package weblogic.utils;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * String helpers.
 */
public final class StringUtils {

  private StringUtils() {}

  /** The string form of the object; null stays null. */
  public static String valueOf(Object o) {
    return o == null ? null : o.toString();
  }

  public static boolean isEmptyString(String s) {
    return s == null || s.length() == 0;
  }

  /**
   * Splits the string at the first occurrence of c into the part before and the part after
   * it; without c the second part is the empty string.
   */
  public static String[] split(String s, char c) {
    int i = s.indexOf(c);
    if (i == -1) return new String[] {s, ""};
    return new String[] {s.substring(0, i), s.substring(i + 1)};
  }

  /** All tokens of the string between whitespace. */
  public static String[] splitCompletely(String s) {
    return splitCompletely(s, " \t\n\r\f");
  }

  /** All tokens of the string between any of the delimiter characters. */
  public static String[] splitCompletely(String s, String delims) {
    if (s == null) return new String[0];
    StringTokenizer st = new StringTokenizer(s, delims);
    Vector v = new Vector();
    while (st.hasMoreTokens()) v.addElement(st.nextToken());
    String[] res = new String[v.size()];
    v.copyInto(res);
    return res;
  }

  public static String join(String[] parts, String sep) {
    if (parts == null) return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) sb.append(sep);
      sb.append(parts[i]);
    }
    return sb.toString();
  }

  /** Replaces every occurrence of from by to. */
  public static String replaceGlobal(String s, String from, String to) {
    if (s == null || from == null || from.length() == 0) return s;
    StringBuffer sb = new StringBuffer();
    int start = 0;
    int i;
    while ((i = s.indexOf(from, start)) != -1) {
      sb.append(s, start, i).append(to);
      start = i + from.length();
    }
    sb.append(s.substring(start));
    return sb.toString();
  }

  public static String replaceNonAlphaNumericCharWith(String s, char c) {
    if (s == null) return null;
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      if (!Character.isLetterOrDigit(chars[i])) chars[i] = c;
    }
    return new String(chars);
  }

  /** The number in decimal, with leading zeros up to width digits. */
  public static String padNumberWidth(int n, int width) {
    StringBuffer sb = new StringBuffer(Integer.toString(n));
    while (sb.length() < width) sb.insert(0, '0');
    return sb.toString();
  }

  /**
   * Escapes the string for use inside a quoted string literal: backslashes, quotes and
   * control characters become backslash escapes.
   */
  public static String escapeString(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        case '\b': sb.append("\\b"); break;
        case '\f': sb.append("\\f"); break;
        default:
          if (c < 0x20 || c > 0x7e) {
            String hex = Integer.toHexString(c);
            sb.append("\\u");
            for (int j = hex.length(); j < 4; j++) sb.append('0');
            sb.append(hex);
          } else {
            sb.append(c);
          }
      }
    }
    return sb.toString();
  }
}
