package weblogic.management.console.actions.common;

import java.io.Serializable;

import weblogic.management.console.actions.RequestableAction;

/**
 * An action whose page is a tabbed dialog; the type key names the kind of
 * dialog under which the last tab shown is remembered.
 */
public interface DialogAction extends RequestableAction {

  public Serializable getDialogTypeKey();

}
