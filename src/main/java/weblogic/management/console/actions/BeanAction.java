package weblogic.management.console.actions;

/**
 * An action that works on one bean.
 */
public interface BeanAction extends Action {

  public Object getBean();

}
