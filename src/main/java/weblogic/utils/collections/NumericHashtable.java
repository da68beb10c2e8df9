package weblogic.utils.collections;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * A table from numbers (long) to objects.
 */
public class NumericHashtable implements Cloneable {

  private HashMap map = new HashMap();

  public synchronized Object get(long key) {
    return map.get(Long.valueOf(key));
  }

  public synchronized Object put(long key, Object value) {
    return map.put(Long.valueOf(key), value);
  }

  public synchronized Object remove(long key) {
    return map.remove(Long.valueOf(key));
  }

  public synchronized int size() {
    return map.size();
  }

  /** The values. */
  public synchronized Enumeration elements() {
    return Collections.enumeration(new java.util.ArrayList(map.values()));
  }

  public synchronized Object clone() {
    try {
      NumericHashtable t = (NumericHashtable) super.clone();
      t.map = (HashMap) map.clone();
      return t;
    } catch (CloneNotSupportedException e) {
      throw new weblogic.utils.AssertionError(e);
    }
  }
}
