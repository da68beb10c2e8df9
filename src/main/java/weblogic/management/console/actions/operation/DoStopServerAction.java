/*
 * Sends a stop command to a server through its MBean and returns a short text report instead of a
 * page forward. perform rejects a missing server, calls stop, and turns any exception into an
 * ErrorAction. On success it builds an information message, formats it with NodeManagerHelper,
 * adds the helper's command-done string on the next line, and wraps the text in a ReaderAction.
 */
package weblogic.management.console.actions.operation;

import java.io.StringReader;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.ReaderAction;
import weblogic.nodemanager.NodeManagerHelper;

/**
 * DoStopServerAction stops a server and reports that the
 * stop command has been invoked.
 *
 */
public class DoStopServerAction
  extends RequestableActionSupport
{
  // ----------------------------------------------------------------------
  // MEMBERS
  // ----------------------------------------------------------------------

  // the server to stop
  private ServerMBean mServer = null;

  // ----------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // ----------------------------------------------------------------------

  /** Default constructor for stop server. */
  public DoStopServerAction() {}

  /**
   * Constructor takes a ServerMBean.
   */
  public DoStopServerAction( ServerMBean mBean )
  {
    setServer( mBean );
  }

  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------

  public ServerMBean getServer()
  {
    return mServer;
  }

  public Action perform(ActionContext context)
  {
    if (mServer == null) {
      return new ErrorAction("No server specified.");
    }

    // stop the server
    try {
      // A normal return means only that the command was issued, which is why the message asks the
      // user to check the server state.
      mServer.stop();
    }
    catch(Exception e) {
      return new ErrorAction(e);
    }

    String msg = "'Stop' server command has been invoked on " +
                 "server '" + mServer.getName() + "'. " +
                 "Please check the server state to verify that " +
                 "it has been successfully stopped. For any error " +
                 "messages encountered, refer to the Admin server logs.";
    // The "Info" argument is passed as the level under which NodeManagerHelper formats the
    // message.
    msg = NodeManagerHelper.formatMessage( msg, "Info" );

    // The command-done string comes after a newline, so it sits on its own line after the
    // formatted message.
    StringReader reader = new StringReader(msg + "\n" +
                                           NodeManagerHelper.getCommandDoneString());
    return new ReaderAction(reader,null);
  }

  /**
   * Needed with the default constructor; if it is never called, perform returns the "No server
   * specified." error.
   */
  public void setServer( ServerMBean mBean )
  {
    mServer = mBean;
  }
}
