/*
 * Reloads the application behind an application or component MBean, then shows the descriptor
 * frameset for that same MBean. The MBean comes from the constructor or from setComponent. perform
 * loads the MBean itself when it is an ApplicationMBean, and otherwise the application its
 * component belongs to. Any exception from the cast, the lookup or the load becomes an ErrorAction
 * in place of the frameset.
 */
package weblogic.management.console.actions.mbean;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * ReloadDescriptorAction reloads the application of an MBean and
 * then shows its descriptor.
 *
 */
public class ReloadDescriptorAction
  extends RequestableActionSupport
{
  // ----------------------------------------------------------------------
  // MEMBERS
  // ----------------------------------------------------------------------

  private WebLogicMBean component = null;

  // ----------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // ----------------------------------------------------------------------

  /** Default constructor. */
  public ReloadDescriptorAction() {}

  /**
   * Constructor takes a WebLogicMBean.
   */
  public ReloadDescriptorAction( WebLogicMBean component)
    throws Exception
  {
    this.component = component;
  }

  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------

  public WebLogicMBean getComponent()
  {
    return this.component;
  }

  /**
   * Loads the application, or the component's application, and
   * shows the descriptor frameset.
   */
  public Action perform( ActionContext context)
  {
    try {

      // A null component fails instanceof, so it takes the else branch. There getApplication
      // throws a NullPointerException, which the catch below turns into an ErrorAction. A bean of
      // any other type fails the cast in the same way.
      if ( component instanceof ApplicationMBean )
      {
        ((ApplicationMBean)component).load();
      }
      else 
      {
        ((ComponentMBean)component).getApplication().load();
      }

      // The frameset is built only after load returns normally, so it is reached only after a
      // successful reload.
      return new MBeanDescriptorFramesetAction( this.component );
    }
    catch( Exception e ) {
      return new ErrorAction( e );
    }
  }

  /**
   * Used with the default constructor; the component must be set before perform runs.
   */
  public void setComponent( WebLogicMBean component )
  {
    this.component = component;
  }

}
