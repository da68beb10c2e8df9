package weblogic.management.console.catalog;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import weblogic.management.console.utils.ConsoleUtils;

/**
 * The console's texts for one locale, from the message bundle
 * weblogic/management/console/catalog/catalog.properties. A key without a
 * text stands for itself (type names and attribute names mostly do).
 */
public class Catalog {

  public static final String BUNDLE = "weblogic.management.console.catalog.catalog";

  private ResourceBundle mBundle;

  public Catalog(Locale locale) {
    mBundle = ResourceBundle.getBundle(BUNDLE, locale);
  }

  /**
   * The charset of the console's pages in this locale; empty for the
   * container's default.
   */
  public String getCharset() {
    return getText("console.charset", "");
  }

  /**
   * The root of the online help in the console web application (with the
   * console's context path).
   */
  public String getHelpPath() {
    ServletContext console = ConsoleUtils.getConsoleServletContext();
    return (console == null ? "" : console.getContextPath()) + getText("console.helpPath", "/help");
  }

  public String getText(String key) {
    return getText(key, key);
  }

  private String getText(String key, String dflt) {
    if (key == null) return null;
    try {
      return mBundle.getString(key);
    } catch (MissingResourceException e) {
      return dflt;
    }
  }

  public String getFormattedText(String key, String arg) {
    return MessageFormat.format(getText(key), new Object[] { arg });
  }

  public String getFormattedText(String key, String arg1, String arg2) {
    return MessageFormat.format(getText(key), new Object[] { arg1, arg2 });
  }
}
