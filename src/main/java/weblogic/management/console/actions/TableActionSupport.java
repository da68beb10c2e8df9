package weblogic.management.console.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import weblogic.management.console.actions.common.TableAction;
import weblogic.management.console.tags.params.TableTagParams;

/**
 * The extendible base class for RequestableActions used to implement table behavior.
 */
public abstract class TableActionSupport
  extends RequestableActionSupport
  implements TableAction, TableTagParams {
  
  
  private String[] mShowList = null;
  private String[] mOriginalSortList = null;
  private String[] mSortList = null;
  
  protected TableActionSupport() {
    super();
  }
  
  public abstract Iterator getTableIterator();
  
  
  /**
   * Used to get an action that can be performed to re-sort
   * the table by the specified name.
   * @param name Attribute to resort the table by.
   * @return The action that, if performed, will resort the table by the
   * label as the current primary sort key.
   */
  public RequestableAction getTableResortAction(String name) {
    if (mOriginalSortList != null) {
      Collection sortlist = new ArrayList();
      sortlist.add(name);
      for (int i=0; i<mOriginalSortList.length; i++) {
        if (!mOriginalSortList[i].equals(name)) sortlist.add(mOriginalSortList[i]);
      }
      mSortList = new String[sortlist.size()];
      sortlist.toArray(mSortList);
    } else {
      mSortList = new String[1];
      mSortList[0] = name;
    }
    return this;
  }
  
  
  /**
   * Gets an array of attribute names that specify which attributes
   * to show in the table.
   * @return An array of attribute names that specify which attributes
   * to show in the table.
   */
  public String[] getTableShowList() {
    return mShowList;
  }
  
  
  /**
   * Gets an array of attribute names that specify how to sort the table.
   * The array is an ordered list with the first item in the array being
   * the attribute to sort the table by primarily, the second item being
   * the attribute to sort the table by secondarily, and so forth.
   * @return An array of attribute names that specify how to sort the table.
   */
  public String[] getTableSortList() {
    return mSortList;
  }
  
  
  public void release() {
    mOriginalSortList = null;
    mSortList = null;
    mShowList = null;
  }
  
  
  /**
   * Sets the table show list. The arrray is an ordered list where the item
   * specified first should be shown first, the second item shown second,
   * and so on.
   * @param list An array of attribute names which is used to order the table.
   */
  public void setTableShowList(String[] list) {
    mShowList = list;
    return;
  }
  
  
  /**
   * Used to set the table sort list. The array is an ordered list with
   * the first item in the array being
   * the attribute by which to sort the table primarily, the second item being
   * the attribute by which to sort the table secondarily, and so forth.
   * @param list An array of attribute names which is used to sort the table.
   */
  public void setTableSortList(String[] list) {
    mOriginalSortList = list;
    mSortList = list;
    return;
  }
  
}
