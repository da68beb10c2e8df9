package weblogic.logging;

import java.io.IOException;
import java.util.Date;

/**
 * A destination of log messages (a file, the console, the domain's log); the LogManager hands
 * every message to each of its loggers.
 */
public interface Logger {

  void open() throws IOException;

  void log(int severity, String subsystem, long timestamp, String msg) throws IOException;

  void log(int severity, String subsystem, long timestamp, String msg, Throwable t)
    throws IOException;

  /** A catalog message: its id, the parameters and the text formatted from them. */
  void log(String msgId, int severity, String subsystem, Date timestamp, Object[] messageParams,
           String msgText, Throwable[] stackTracesToPrint) throws IOException;

  void flush() throws IOException;

  void close() throws IOException;
}
