package weblogic.management.console.tags;

import javax.servlet.jsp.tagext.Tag;

/**
 * A tag placed by the nearest enclosing LayoutTag (a row of a form, say).
 */
public interface LayoutElementTag extends Tag {
}
