package weblogic.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A logger that writes each message as one line of text fields to a stream.
 */
public abstract class TextStreamLogger implements Logger {

  /** The locale of the log's texts (severity names, dates, catalog bodies). */
  public static Locale myLocale = Locale.getDefault();

  protected static final String FIELD_PREFIX = "<";
  protected static final String FIELD_SUFFIX = "> ";

  protected PrintWriter out;

  private final DateFormat dateFormat =
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, myLocale);

  public abstract void open() throws IOException;

  protected String formatDate(Date date) {
    synchronized (dateFormat) {
      return dateFormat.format(date);
    }
  }

  /** The name of the severity, in the log's locale. */
  protected String getHeader(int severity) {
    return SeverityI18N.severityNumToString(severity, myLocale);
  }

  public void flush() {
    if (out != null) out.flush();
  }

  public void close() {
    if (out != null) {
      out.close();
      out = null;
    }
  }
}
