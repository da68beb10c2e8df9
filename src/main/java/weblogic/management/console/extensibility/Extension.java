package weblogic.management.console.extensibility;

import javax.servlet.ServletContext;

/**
 * A console extension: a web application whose pages the console's extensible tags may
 * include.
 */
public interface Extension {

  public ServletContext getServletContext();
}
