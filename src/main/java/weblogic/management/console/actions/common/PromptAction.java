package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.tags.params.TitleTagParams;

/**
 * An action whose page asks a question with a submit (yes) and a cancel
 * (no) button.
 */
public interface PromptAction extends Action, TitleTagParams {

  /** The prompt page. */
  public static final Action FORWARD = new ForwardAction("/common/prompt.jsp");

  public RequestableAction getCancelAction();

  public String getCancelLabel();

  public String getPromptText();

  public RequestableAction getSubmitAction();

  public String getSubmitLabel();

}
