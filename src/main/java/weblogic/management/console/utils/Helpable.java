package weblogic.management.console.utils;

/**
 * Something that has a page in the console's online help.
 */
public interface Helpable {

  /**
   * @return the path of the help page under the help root, or null.
   */
  public String getHelpPath();

}
