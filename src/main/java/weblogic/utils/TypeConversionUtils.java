package weblogic.utils;

import java.util.Dictionary;
import java.util.StringTokenizer;

public final class TypeConversionUtils {
  private TypeConversionUtils() {}

  /**
   * Puts the "name=value" entries of a string, separated by any of the separator characters,
   * into the dictionary; names and values are trimmed, entries without '=' are skipped.
   * Example: "user=scott;password=tiger" with ";" gives user and password.
   */
  public static void stringToDictionary(String s, Dictionary d, String separators) {
    if (s == null) return;
    StringTokenizer st = new StringTokenizer(s, separators);
    while (st.hasMoreTokens()) {
      String entry = st.nextToken();
      int eq = entry.indexOf('=');
      if (eq <= 0) continue;
      d.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
    }
  }
}
