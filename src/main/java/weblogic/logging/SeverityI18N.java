package weblogic.logging;

import java.util.Locale;
import java.util.MissingResourceException;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

/**
 * The names of the log severities (1 Emergency ... 64 Info, 128 Debug) in a locale.
 */
public final class SeverityI18N {

  private static final String[] NAMES =
    {"Emergency", "Alert", "Critical", "Error", "Notice", "Warning", "Info", "Debug"};

  private SeverityI18N() {}

  public static String severityNumToString(int severity, Locale locale) {
    String name = "Unknown";
    for (int i = 0; i < NAMES.length; i++) {
      if (severity == 1 << i) name = NAMES[i];
    }
    try {
      return L10nLookup.getLocalizer(locale, "weblogic.i18n.LoggingTextLocalizer").get(name);
    } catch (MissingResourceException mre) {
      return name;
    }
  }
}
