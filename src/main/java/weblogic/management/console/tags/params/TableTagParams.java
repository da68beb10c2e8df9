package weblogic.management.console.tags.params;

import java.util.Iterator;

import weblogic.management.console.actions.RequestableAction;

/**
 * What an action tells the table tag of its page: the rows, the columns
 * to show and the sort order.
 */
public interface TableTagParams {

  public Iterator getTableIterator();

  public RequestableAction getTableResortAction(String name);

  public String[] getTableShowList();

  public String[] getTableSortList();

}
