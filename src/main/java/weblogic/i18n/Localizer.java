package weblogic.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of one message catalog (a resource bundle named after the catalog) in one locale.
 * A log catalog holds per message id its body under the id itself and, optionally, its severity
 * under "id.severity" (a name such as Error or a number) and whether stack traces of its
 * Throwable arguments are logged under "id.stacktrace" (default true); its subsystem is under
 * "subsystem". A text catalog holds its texts under their keys.
 */
public class Localizer {

  public static final int EMERGENCY = 1;
  public static final int ALERT = 2;
  public static final int CRITICAL = 4;
  public static final int ERROR = 8;
  public static final int NOTICE = 16;
  public static final int WARNING = 32;
  public static final int INFO = 64;
  public static final int DEBUG = 128;

  private static final String[] NAMES =
    {"Emergency", "Alert", "Critical", "Error", "Notice", "Warning", "Info", "Debug"};

  private final String catalog;
  private final ResourceBundle bundle;

  public Localizer(String catalog, ResourceBundle bundle) {
    this.catalog = catalog;
    this.bundle = bundle;
  }

  /** The text of the key. */
  public String get(String key) throws MissingResourceException {
    return bundle.getString(key);
  }

  /** The body of the message with this id. */
  public String getBody(String id) throws MissingResourceException {
    return bundle.getString(id);
  }

  /**
   * One part of the message with this id (its six digits, zero-padded): "messagebody" is its
   * body, any other part is the entry "id.part".
   */
  public Object getObject(String part, int id) throws MissingResourceException {
    String key = weblogic.utils.StringUtils.padNumberWidth(id, 6);
    if ("messagebody".equals(part)) return getBody(key);
    return bundle.getObject(key + "." + part);
  }

  public int getSeverity(String id) {
    String s = optional(id + ".severity");
    if (s == null) return INFO;
    s = s.trim();
    for (int i = 0; i < NAMES.length; i++) {
      if (NAMES[i].equalsIgnoreCase(s)) return 1 << i;
    }
    try {
      return Integer.parseInt(s);
    } catch (NumberFormatException nfe) {
      return INFO;
    }
  }

  public boolean getStackTrace(String id) {
    String s = optional(id + ".stacktrace");
    return s == null || Boolean.valueOf(s.trim()).booleanValue();
  }

  /** The subsystem of the catalog's messages: its "subsystem" entry, else taken from its name. */
  public String getSubSystem() {
    String s = optional("subsystem");
    if (s != null) return s;
    String name = catalog.substring(catalog.lastIndexOf('.') + 1);
    int i = name.indexOf("LogLocalizer");
    if (i == -1) i = name.indexOf("TextLocalizer");
    return i > 0 ? name.substring(0, i) : name;
  }

  private String optional(String key) {
    try {
      return bundle.getString(key);
    } catch (MissingResourceException mre) {
      return null;
    }
  }
}
