package weblogic.management.console.actions.common;

import weblogic.management.console.actions.ReleasableAction;
import weblogic.management.console.actions.RequestableAction;

/**
 * An action whose page is a table of beans.
 */
public interface TableAction extends RequestableAction, ReleasableAction {

  public void setTableShowList(String[] list);

  public void setTableSortList(String[] list);

}
