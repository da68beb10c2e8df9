package weblogic.html;

import java.util.ArrayList;
import java.util.List;

/**
 * An element holding other elements, e.g. a page's body.
 */
public class HtmlContainer extends HtmlElement {

  private final String tag;
  private final List elements = new ArrayList();

  public HtmlContainer(String tag) {
    this.tag = tag;
  }

  public HtmlContainer addElement(HtmlElement e) {
    elements.add(e);
    return this;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append('<').append(tag).append(">\n");
    for (int i = 0; i < elements.size(); i++) sb.append(elements.get(i)).append('\n');
    sb.append("</").append(tag).append(">\n");
    return sb.toString();
  }
}
