package weblogic.logging;

import java.io.PrintWriter;
import java.util.Date;

import weblogic.management.configuration.KernelMBean;
import weblogic.utils.StackTraceUtils;

/**
 * Prints log messages to standard out when the kernel settings say so: stdout enabled and the
 * message at least as severe as StdoutSeverityLevel (a lower number is more severe).
 */
public class ConsoleLogger extends TextStreamLogger {

  private final KernelMBean config;

  public ConsoleLogger(KernelMBean config) {
    this.config = config;
  }

  public void open() {
    out = new PrintWriter(System.out, true);
  }

  /** Leaves standard out open. */
  public void close() {
    flush();
    out = null;
  }

  private boolean wanted(int severity) {
    return config.isStdoutEnabled() && severity <= config.getStdoutSeverityLevel();
  }

  public void log(int severity, String subsystem, long timestamp, String msg) {
    log(severity, subsystem, timestamp, msg, null);
  }

  public void log(int severity, String subsystem, long timestamp, String msg, Throwable t) {
    if (wanted(severity)) {
      print("000000", severity, subsystem, new Date(timestamp), msg,
            t == null ? new Throwable[0] : new Throwable[] {t});
    }
  }

  public void log(String msgId, int severity, String subsystem, Date timestamp,
                  Object[] messageParams, String msgText, Throwable[] stackTracesToPrint) {
    if (wanted(severity)) print(msgId, severity, subsystem, timestamp, msgText, stackTracesToPrint);
  }

  /** Prints the message whatever the stdout settings are. */
  public void logAll(int severity, String subsystem, String msg) {
    print("000000", severity, subsystem, new Date(), msg, new Throwable[0]);
  }

  private synchronized void print(String msgId, int severity, String subsystem, Date timestamp,
                                  String msg, Throwable[] traces) {
    if (out == null) return;
    out.println(FIELD_PREFIX + formatDate(timestamp) + FIELD_SUFFIX
                + FIELD_PREFIX + getHeader(severity) + FIELD_SUFFIX
                + FIELD_PREFIX + subsystem + FIELD_SUFFIX
                + FIELD_PREFIX + msgId + FIELD_SUFFIX
                + FIELD_PREFIX + msg + ">");
    for (int i = 0; traces != null && i < traces.length; i++) {
      out.print(StackTraceUtils.throwable2StackTrace(traces[i]));
    }
    out.flush();
  }
}
