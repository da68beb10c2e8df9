package weblogic.html;

/**
 * A piece of an HTML page; toString() is its markup.
 */
public abstract class HtmlElement {

  public abstract String toString();
}
