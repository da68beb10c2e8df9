package weblogic.management.console.tags;

import java.util.Collection;

/**
 * A tag that declares a set of beans of one class for the tags inside it.
 */
public interface BeanSetContextTag extends ContextTag {

  public Collection getBeans();

  public Class getBeanClass();
}
