package weblogic.jms.extensions;

import java.text.ParseException;
import java.util.BitSet;
import java.util.StringTokenizer;

/**
 * A delivery schedule: seven fields separated by blanks, millisecond (0-999), second (0-59),
 * minute (0-59), hour (0-23), day of month (1-31), month (1-12) and day of week (1-7, Sunday
 * is 1). Each field is "*" or a comma list of values and ranges "a-b"; the day fields also take
 * "last". Example: "0 0 0 9 * * 2-6" is 9 a.m. on week days.
 */
public final class Schedule {
  private static final String[] NAMES = { "millisecond", "second", "minute", "hour", "day of month", "month", "day of week" };
  private static final int[] MIN = { 0, 0, 0, 0, 1, 1, 1 };
  private static final int[] MAX = { 999, 59, 59, 23, 31, 12, 7 };
  /** Index for "last" in the day fields. */
  static final int LAST = 32;

  private final BitSet[] fields;

  private Schedule(BitSet[] fields) {
    this.fields = fields;
  }

  public static Schedule parseSchedule(String schedule) throws ParseException {
    StringTokenizer st = new StringTokenizer(schedule == null ? "" : schedule);
    if (st.countTokens() != 7) {
      throw new ParseException("A schedule has 7 fields, \"" + schedule + "\" has " + st.countTokens(), 0);
    }
    BitSet[] fields = new BitSet[7];
    for (int f = 0; f < 7; f++) {
      String field = st.nextToken();
      fields[f] = new BitSet();
      StringTokenizer items = new StringTokenizer(field, ",", true);
      boolean expectItem = true;
      while (items.hasMoreTokens()) {
        String item = items.nextToken();
        if (item.equals(",")) {
          if (expectItem) throw error(f, field);
          expectItem = true;
          continue;
        }
        expectItem = false;
        if (item.equals("*")) {
          fields[f].set(MIN[f], MAX[f] + 1);
        } else if (item.equalsIgnoreCase("last") && (f == 4 || f == 6)) {
          fields[f].set(LAST);
        } else {
          int dash = item.indexOf('-', 1);
          int from = value(f, field, (dash < 0) ? item : item.substring(0, dash));
          int to = (dash < 0) ? from : value(f, field, item.substring(dash + 1));
          if (to < from) throw error(f, field);
          fields[f].set(from, to + 1);
        }
      }
      if (expectItem) throw error(f, field);
    }
    return new Schedule(fields);
  }

  private static int value(int f, String field, String s) throws ParseException {
    try {
      int v = Integer.parseInt(s.trim());
      if (v >= MIN[f] && v <= MAX[f]) return v;
    } catch (NumberFormatException e) {
      // reported below
    }
    throw error(f, field);
  }

  private static ParseException error(int f, String field) {
    return new ParseException("Bad " + NAMES[f] + " field \"" + field + "\": values run from " + MIN[f] + " to " + MAX[f], f);
  }
}
