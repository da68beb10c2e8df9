package weblogic.i18ntools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import weblogic.i18n.Localizer;

/**
 * Finds the Localizer of a message catalog for a locale.
 */
public final class L10nLookup {

  private static final Map localizers = new HashMap();

  private L10nLookup() {}

  /**
   * The Localizer of the named catalog (a resource bundle of that name) in the given locale.
   * @throws MissingResourceException when there is no such catalog
   */
  public static Localizer getLocalizer(Locale locale, String catalog)
    throws MissingResourceException {
    if (locale == null) locale = Locale.getDefault();
    String key = catalog + "_" + locale;
    synchronized (localizers) {
      Localizer l = (Localizer) localizers.get(key);
      if (l == null) {
        l = new Localizer(catalog, ResourceBundle.getBundle(catalog, locale));
        localizers.put(key, l);
      }
      return l;
    }
  }

  private static final L10nLookup l10n = new L10nLookup();

  public static L10nLookup getL10n() {
    return l10n;
  }

  /** The subsystems of the catalogs looked up so far. */
  public List getSubSystems() {
    List subsystems = new ArrayList();
    synchronized (localizers) {
      for (Iterator it = localizers.values().iterator(); it.hasNext(); ) {
        String s = ((Localizer) it.next()).getSubSystem();
        if (!subsystems.contains(s)) subsystems.add(s);
      }
    }
    return subsystems;
  }
}
