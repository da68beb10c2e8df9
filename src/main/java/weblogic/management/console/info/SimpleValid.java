package weblogic.management.console.info;

import weblogic.management.console.catalog.Catalog;

/**
 * A valid value with a fixed label.
 */
public class SimpleValid implements Valid {

  private Object mValue;
  private String mLabel;

  public SimpleValid(Object value, String label) {
    mValue = value;
    mLabel = label;
  }

  public String getLabel(Catalog catalog) {
    return mLabel;
  }

  public Object getValue() {
    return mValue;
  }
}
