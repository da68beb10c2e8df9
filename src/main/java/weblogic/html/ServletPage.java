package weblogic.html;

/**
 * An HTML page written as the response of a servlet.
 */
public class ServletPage extends HtmlPage {
}
