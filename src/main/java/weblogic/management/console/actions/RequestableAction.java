package weblogic.management.console.actions;

import weblogic.management.console.utils.RequestParams;

/**
 * An action that can be named by a request: its state travels as request
 * parameters (see ActionUtils.actionToPath).
 */
public interface RequestableAction extends Action {

  public String[] getParamNames();

  public void setParams(RequestParams params) throws Exception;

  public void getParams(RequestParams params) throws Exception;

}
