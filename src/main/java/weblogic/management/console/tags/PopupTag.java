package weblogic.management.console.tags;

import weblogic.management.console.utils.SetException;

/**
 * The error popup of a form row whose attribute could not be set.
 */
public class PopupTag extends ErrorPopupTag {

  public void setException(SetException e) {
    setError(e);
    setTitle(e.getMessage());
    setDescription(String.valueOf(e.getMessage()));
  }
}
