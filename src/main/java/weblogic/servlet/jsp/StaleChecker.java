package weblogic.servlet.jsp;

/**
 * Implemented by a servlet context that can tell whether a page's source is newer than the stamp
 * recorded in the compiled page.
 */
public interface StaleChecker {

  boolean isResourceStale(String path, long stamp, String version, String timeZone);
}
