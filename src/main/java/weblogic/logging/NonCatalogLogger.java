package weblogic.logging;

import java.util.Date;

/**
 * Logs plain message texts of a subsystem, without a message catalog.
 */
public class NonCatalogLogger {
  private final String subsystem;

  public NonCatalogLogger(String subsystem) {
    this.subsystem = subsystem;
  }

  private void log(String severity, String msg, Throwable t) {
    System.out.println("<" + new Date() + "> <" + severity + "> <" + subsystem + "> " + msg);
    if (t != null) t.printStackTrace(System.out);
  }

  public void info(String msg) { log("Info", msg, null); }

  public void info(String msg, Throwable t) { log("Info", msg, t); }

  public void warning(String msg) { log("Warning", msg, null); }

  public void warning(String msg, Throwable t) { log("Warning", msg, t); }

  public void error(String msg) { log("Error", msg, null); }

  public void error(String msg, Throwable t) { log("Error", msg, t); }

  public void debug(String msg) { log("Debug", msg, null); }

  public void debug(String msg, Throwable t) { log("Debug", msg, t); }
}
