package weblogic.utils.collections;

/**
 * A hash map that many threads may read and change at once.
 */
public class ConcurrentHashMap extends java.util.concurrent.ConcurrentHashMap {
}
