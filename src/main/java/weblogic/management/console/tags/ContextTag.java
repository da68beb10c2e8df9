package weblogic.management.console.tags;

import javax.servlet.jsp.tagext.Tag;

/**
 * A tag that sets what the tags inside it work on: one bean or a set of beans.
 */
public interface ContextTag extends Tag {
}
