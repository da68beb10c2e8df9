package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.tags.params.TitleTagParams;

/**
 * An action whose page tells the user something, with a link to go on.
 */
public interface NoticeAction extends Action, TitleTagParams {

  /** The notice page. */
  public static final Action FORWARD = new ForwardAction("/common/notice.jsp");

  public RequestableAction getContinueAction();

  public String getContinueLabel();

  public String getNoticeText();

  public boolean isNavReloadNeeded();

}
