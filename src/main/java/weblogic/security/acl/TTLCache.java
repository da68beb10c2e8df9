package weblogic.security.acl;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A cache of at most size entries, each kept for a time to live (milliseconds) after it was put;
 * when full, the oldest entry makes room.
 */
public class TTLCache {

  private final int size;
  private final long ttl;
  private final LinkedHashMap map = new LinkedHashMap();

  public TTLCache(int size, long ttl) {
    this.size = size;
    this.ttl = ttl;
  }

  /** The value kept for the key, or null if there is none or it has lived out its time. */
  public synchronized Object get(Object key) {
    Entry e = (Entry) map.get(key);
    if (e == null) return null;
    if (System.currentTimeMillis() - e.time > ttl) {
      map.remove(key);
      return null;
    }
    return e.value;
  }

  public synchronized Object put(Object key, Object value) {
    Entry old = (Entry) map.remove(key);
    if (size <= 0) return null;
    while (map.size() >= size) {
      Iterator it = map.entrySet().iterator();
      it.next();
      it.remove();
    }
    map.put(key, new Entry(value));
    return old == null ? null : old.value;
  }

  public synchronized Object remove(Object key) {
    Entry e = (Entry) map.remove(key);
    return e == null ? null : e.value;
  }

  private static final class Entry {
    final Object value;
    final long time = System.currentTimeMillis();

    Entry(Object value) {
      this.value = value;
    }
  }
}
