package weblogic.utils;

/**
 * A named debug switch. Categories are handed out by Debug.getCategory and turned on or off
 * by name (the server's Debug setting, see Debug.attributeChangeNotification).
 */
public final class DebugCategory {

  private final String name;
  private volatile boolean enabled;

  DebugCategory(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  public String getName() {
    return name;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String toString() {
    return name + "=" + enabled;
  }
}
