package weblogic.logging;

import java.text.MessageFormat;

import weblogic.i18ntools.L10nLookup;

/**
 * The texts of the logging subsystem's own notices (catalog weblogic.i18n.LoggingTextLocalizer).
 */
public class LoggingTextFormatter {

  private String text(String key, Object[] args) {
    return MessageFormat.format(
      L10nLookup.getLocalizer(TextStreamLogger.myLocale, "weblogic.i18n.LoggingTextLocalizer").get(key),
      args);
  }

  /** Standard out is disabled. */
  public String noConsoleSeverity2Log() {
    return text("noConsoleSeverity2Log", new Object[0]);
  }

  /** Every message is printed to standard out. */
  public String everyConsoleSeverity2Log() {
    return text("everyConsoleSeverity2Log", new Object[0]);
  }

  /** Messages of the severity and above are printed to standard out. */
  public String someConsoleSeverity2Log(String severity) {
    return text("someConsoleSeverity2Log", new Object[] {severity});
  }
}
