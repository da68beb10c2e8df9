package weblogic.servlet.jsp;

/**
 * Implemented by compiled pages, so that a host which recompiles pages can ask whether a page's
 * source changed since the class was built.
 */
public interface StaleIndicator {

  boolean _isStale();
}
