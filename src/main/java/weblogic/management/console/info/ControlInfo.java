package weblogic.management.console.info;

/**
 * What a form control shows: an attribute, whether it can be edited and
 * its place in the tab order.
 */
public class ControlInfo {

  private Attribute mAttribute;
  private boolean mEnabled;
  private int mTabIndex;

  public ControlInfo(Attribute attribute, boolean enabled, int tabIndex) {
    mAttribute = attribute;
    mEnabled = enabled;
    mTabIndex = tabIndex;
  }

  public Attribute getAttribute() {
    return mAttribute;
  }

  public int getTabIndex() {
    return mTabIndex;
  }

  public boolean isEnabled() {
    return mEnabled;
  }
}
