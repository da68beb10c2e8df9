package weblogic.management.console.tags;

/**
 * A tag that declares the bean the tags inside it show.
 */
public interface BeanContextTag extends ContextTag {

  public Object getBean();

  public Class getBeanClass();
}
