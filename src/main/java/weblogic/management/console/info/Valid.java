package weblogic.management.console.info;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.utils.MBeans;

/**
 * This interface represents a valid value of a MBeanAttribute.
 */
public interface Valid {

  /**
   * Return the label of this Valid, using the specified Catalog where
   * applicable.
   */
  String getLabel(Catalog catalog);

  /**
   * Return the value of this Valid.
   */
  java.lang.Object getValue();

  /**
   * Factory of Valid object.
   */
  class Factory {

    /**
     * Labels are read with a null catalog. A Valid whose getLabel throws NullPointerException then
     * counts as having a null label. Null labels sort after all others, and other labels compare
     * ignoring case.
     */
    private static final Comparator validComparator = new Comparator() {
      /**
       * Compare two Valid objects based on their labels.
       * The null label is defined bigger than any real label
       * Two null labels are equal
       */
      public int compare(Object o1, Object o2) {
        String label1 = null;
        String label2 = null;
        try {
          label1 = ((Valid)o1).getLabel(null);
        } catch (NullPointerException e) {
          label1 = null;
        }
        try {
          label2 = ((Valid)o2).getLabel(null);
        } catch (NullPointerException e) {
          label2 = null;
        }

        if (label1 == null) {
          if (label2 == null) { return 0;}
          else {return 1;}
        } else {
          if (label2 == null) {return -1;}
          else {return label1.compareToIgnoreCase(label2);}
        }
      }

      /**
       * This method indicates whether some other object is "equal to" this one.
       */
      public boolean equals(Object obj) {
        // Only the same comparator instance is equal.
        return (obj == this);
      }
    };

    /**
     * Return an array of Valid object from a collection of MBeans.
     * Internal web applications are left out.
     * @param collection the collection of MBeans (non-null)
     * @return array of Valid objects where valueFor is the MBean instance and label
     * is the result of MBeans.getDisplayNameFor( ) of the bean.
     */
    public static Valid[] getMBeanValids(Collection collection) {
      // The array is sized for every bean. A skipped bean frees its slot for the next one, and the
      // tail is trimmed below.
      Valid[] array = new Valid[collection.size()];
      int count = 0;
      for(Iterator it = collection.iterator(); it.hasNext(); ) {
        WebLogicMBean bean = (WebLogicMBean) it.next();
        array[count] = new SimpleValid(bean, MBeans.getDisplayNameFor(bean));
        // Web-app components with one of the three listed display names are left out. Their slot
        // is cleared and count doesn't advance.
        if(!(bean instanceof WebAppComponentMBean)
           || !(array[count].getLabel(null).equals("wl_management_internal2") ||
                array[count].getLabel(null).equals("wl_management_internal1") ||
                array[count].getLabel(null).equals("console")) ) {
          count++;
        } else {
          array[count] = null;
        }
      }

      // The array is trimmed so the result holds no trailing null slots.
      if (count < array.length) {
        Valid[] newArray = new Valid[count];
        System.arraycopy(array, 0, newArray, 0, count);
        array = newArray;
      }

      // Arrays.sort on objects is stable, so beans with equal labels keep the collection's order.
      Arrays.sort(array, validComparator);
      return array;
    }

    /**
     * Return an array of Valid object from a collection of values.
     * @param collection the collection of values (non-null)
     * @return array of Valid objects where the value is each element and label
     * is the result of toString( ) of the element.
     */
    public static Valid[] getValids(Collection collection) {
      Valid[] array = new Valid[collection.size()];
      int count = 0;
      for(Iterator it = collection.iterator(); it.hasNext(); ) {
        Object next = it.next();
        // Elements must be non-null, since the label comes from toString.
        array[count++] = new SimpleValid(next, next.toString());
      }

      Arrays.sort(array, validComparator);
      return array;
    }

    /**
     * Return an array of Valid objects with values wrapped by Integer.
     * @param valids the array of values (non-null)
     * @return array of Valid objects where each value is an Integer.
     */
    public static Valid[] getValids(int[] valids) {
      Valid[] array = new Valid[valids.length];
      for(int i = 0; i < valids.length; i++) {
        // Sorting is by label text, so numbers order as strings: 2, 10 and 9 come out as 10, 2, 9.
        array[i] = new SimpleValid(new Integer(valids[i]), String.valueOf(valids[i]));
      }

      Arrays.sort(array, validComparator);
      return array;
    }

    /**
     * Return an array of Valid objects with values wrapped by Long.
     * @param valids the array of values (non-null)
     * @return array of Valid objects where each value is a Long.
     */
    public static Valid[] getValids(long[] valids) {
      Valid[] array = new Valid[valids.length];
      for(int i = 0; i < valids.length; i++) {
        // The order is by text, as in the int version, so 100 sorts before 20.
        array[i] = new SimpleValid(new Long(valids[i]), String.valueOf(valids[i]));
      }

      Arrays.sort(array, validComparator);
      return array;
    }

    /**
     * Return an array of values from an array of objects.
     * @param values the array of objects (non-null). The label is each value's
     * toString().
     */
    public static Valid[] getValids(Object[] values) {
      Valid[] array = new Valid[values.length];
      for(int i = 0; i < values.length; i++) {
        // String.valueOf lets a null element through with the label "null".
        array[i] = new SimpleValid(values[i], String.valueOf(values[i]));
      }
      Arrays.sort(array, validComparator);
      return array;
    }

    /**
     * Return an array of catalog-labelled Valid objects from an array of values.
     * @param values the array of values (non-null)
     * @return array of Valid objects where the value is each element and the
     * catalog key is "prefix." followed by the element.
     */
    public static Valid[] getValids(Object[] values, String prefix) {
      Valid[] array = new Valid[values.length];
      for(int i = 0; i < values.length; i++) {
        // The catalog key joins prefix and value with a dot: prefix "mode" and value "ON" give
        // "mode.ON".
        array[i] = new CatalogValid(values[i], prefix + "." + values[i]);
      }

      Arrays.sort(array, validComparator);
      return array;
    }

  }
}
