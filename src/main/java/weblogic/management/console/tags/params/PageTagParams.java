package weblogic.management.console.tags.params;

/**
 * What an action tells the page tag: whether the navigation tree must be
 * reloaded.
 */
public interface PageTagParams {

  public boolean isPageNavReloadNeeded();

}
