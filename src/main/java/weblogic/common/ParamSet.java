package weblogic.common;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Named parameters of a message or request.
 */
public class ParamSet implements Serializable {

  private final Hashtable params = new Hashtable();

  public void setParam(String name, Object value) {
    if (value == null) params.remove(name);
    else params.put(name, value);
  }

  public void setParam(String name, int value) {
    params.put(name, Integer.valueOf(value));
  }

  /** The value of the named parameter, or null. */
  public Object getParam(String name) {
    return params.get(name);
  }

  public String toString() {
    return params.toString();
  }
}
