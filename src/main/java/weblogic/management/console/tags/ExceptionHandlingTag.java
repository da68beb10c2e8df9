package weblogic.management.console.tags;

import javax.servlet.jsp.tagext.Tag;

/**
 * A tag that shows the problems reported by the tags inside it.
 */
public interface ExceptionHandlingTag extends Tag {

  public void handleException(Exception e, Tag reporter);
}
