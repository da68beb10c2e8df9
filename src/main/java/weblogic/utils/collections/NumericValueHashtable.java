package weblogic.utils.collections;

import java.util.HashMap;

/**
 * A table from objects to numbers (long); a missing key has the value 0.
 */
public class NumericValueHashtable {

  private final HashMap map = new HashMap();

  public synchronized long get(Object key) {
    Long v = (Long) map.get(key);
    return v == null ? 0 : v.longValue();
  }

  public synchronized long put(Object key, long value) {
    Long v = (Long) map.put(key, Long.valueOf(value));
    return v == null ? 0 : v.longValue();
  }

  public synchronized long remove(Object key) {
    Long v = (Long) map.remove(key);
    return v == null ? 0 : v.longValue();
  }
}
