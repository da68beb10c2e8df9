package weblogic.management.console.info;

import weblogic.management.console.catalog.Catalog;

/**
 * A valid value whose label is looked up in the catalog; without a
 * catalog the key itself is the label.
 */
public class CatalogValid implements Valid {

  private Object mValue;
  private String mKey;

  public CatalogValid(Object value, String key) {
    mValue = value;
    mKey = key;
  }

  public String getLabel(Catalog catalog) {
    return catalog == null ? mKey : catalog.getText(mKey);
  }

  public Object getValue() {
    return mValue;
  }
}
