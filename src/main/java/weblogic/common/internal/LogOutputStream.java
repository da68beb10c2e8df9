package weblogic.common.internal;

import java.util.Date;

/**
 * Writes the plain-text messages of one subsystem, each with its time, severity and subsystem,
 * to standard out (which the server's log takes up).
 */
public class LogOutputStream {

  private final String subsystem;

  public LogOutputStream(String subsystem) {
    this.subsystem = subsystem;
  }

  private void log(String severity, String msg, Throwable t) {
    StringBuffer sb = new StringBuffer();
    sb.append('<').append(new Date()).append("> <").append(severity).append("> <")
      .append(subsystem).append("> ").append(msg);
    synchronized (System.out) {
      System.out.println(sb.toString());
      if (t != null) t.printStackTrace(System.out);
    }
  }

  public void println(String msg) { log("Info", msg, null); }

  public void info(String msg) { log("Info", msg, null); }

  public void info(String msg, Throwable t) { log("Info", msg, t); }

  public void warning(String msg) { log("Warning", msg, null); }

  public void warning(String msg, Throwable t) { log("Warning", msg, t); }

  public void error(String msg) { log("Error", msg, null); }

  public void error(String msg, Throwable t) { log("Error", msg, t); }

  public void debug(String msg) { log("Debug", msg, null); }

  public void debug(String msg, Throwable t) { log("Debug", msg, t); }

  public void security(String msg) { log("Security", msg, null); }

  public void security(String msg, Throwable t) { log("Security", msg, t); }

  public void alert(String msg) { log("Alert", msg, null); }

  public void alert(String msg, Throwable t) { log("Alert", msg, t); }

  public void critical(String msg) { log("Critical", msg, null); }

  public void critical(String msg, Throwable t) { log("Critical", msg, t); }
}
