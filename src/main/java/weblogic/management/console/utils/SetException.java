package weblogic.management.console.utils;

import weblogic.management.console.info.Attribute;

/**
 * Setting an attribute (or form parameter) on a bean failed; the form shows
 * it next to the control of that attribute.
 */
public class SetException extends Exception {

  private transient Object mBean;
  private transient Attribute mAttribute = null;
  private String mParam = null;

  public SetException(Object bean, String param, Exception cause) {
    super(param + ": " + (cause.getMessage() != null ? cause.getMessage() : cause.toString()), cause);
    mBean = bean;
    mParam = param;
  }

  public SetException(Object bean, Attribute attribute, Exception cause) {
    super(attribute.getName() + ": " + (cause.getMessage() != null ? cause.getMessage() : cause.toString()), cause);
    mBean = bean;
    mAttribute = attribute;
  }

  public Attribute getAttribute() {
    return mAttribute;
  }

}
