package weblogic.management.console.extensibility.internal;

import javax.servlet.jsp.PageContext;

/**
 * The console extensions of the console web application. This console is deployed without
 * extensions, so an extensible tag offered to the registry gets no content and no veto.
 */
public class ExtensionRegistry {

  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

  public static ExtensionRegistry getInstance(PageContext pc) throws ExtensibilityException {
    return INSTANCE;
  }

  public void notifyTag(InternalExtensibleTag tag) throws ExtensibilityException {
  }
}
