package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;

/**
 * An action whose page is a frameset of a sidebar (navigation) frame and
 * a body frame.
 */
public interface FramesetAction extends Action {

  /** The frameset page. */
  public static final Action FORWARD = new ForwardAction("/common/frameset.jsp");

  public RequestableAction getBodyAction();

  public String getBodyFrameId();

  public String getFrameId();

  public RequestableAction getSidebarAction();

  public String getSidebarFrameId();

}
