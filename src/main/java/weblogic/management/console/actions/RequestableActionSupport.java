/*
 * Maps a subclass's JavaBean properties to and from request parameters. getBeanInfo introspects
 * the concrete class, stopping at this base class, and caches the result per class in a shared
 * synchronized map. getPropertyDescriptors keeps only the properties that have both a getter and a
 * setter, and caches that list per instance. setParams, getParams and getParamNames all work from
 * that list: setParams converts request strings with ParamConverter and calls each setter, and
 * getParams reads each getter back into a RequestParams.
 */
package weblogic.management.console.actions;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.RequestParams;

/**
 * The extendible base class for RequestableActions.
 */
public abstract class RequestableActionSupport implements RequestableAction {
  
  /**
   * Filtered read/write descriptors for this instance; null until getPropertyDescriptors first
   * runs.
   */
  private PropertyDescriptor[] mPropertyDescriptors = null;
  private BeanInfo mBeanInfo = null;
  private String[] mParamNames = null;
    /**
     * Keyed by concrete Class and shared by every instance. Two threads may introspect the same
     * class at once; each puts its own result, and the later put stays in the map.
     */
    private static Map infos = Collections.synchronizedMap(new HashMap());

  /**
   * Lazily cached Class object for this base class, used as the introspection stop class.
   */
  static Class requestableActionSupportClass;
    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, so callers need no checked
     * handler.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
  /**
   * Looks in the instance field first, then in the shared map, and calls the Introspector only
   * when both miss.
   */
  private BeanInfo getBeanInfo() 
    throws Exception {
    if (mBeanInfo == null) {
	mBeanInfo = (BeanInfo) infos.get(this.getClass());
	if (mBeanInfo == null) {
	    // With this class as the stop class, the introspector leaves out properties declared here
	    // or higher up, such as Object's "class" property, so only subclass properties become
	    // parameters.
	    mBeanInfo = Introspector.getBeanInfo(this.getClass(),
                (requestableActionSupportClass != null ? requestableActionSupportClass
        : (requestableActionSupportClass = loadClass("weblogic.management.console.actions.RequestableActionSupport"))));
	    infos.put(this.getClass(),mBeanInfo);
	}
    }
    return mBeanInfo;
  }
  
  
  public abstract Action perform(ActionContext ac);
  
  public String[] getParamNames() {
    if (mParamNames == null) {
      try {
        PropertyDescriptor[] pda = getPropertyDescriptors();
        mParamNames = new String[pda.length];
        for (int i=0; i<mParamNames.length; i++) {
          mParamNames[i] = pda[i].getName();
        }
      } catch (Exception e) {
          // On failure the field stays null, so the next call retries and this call returns null.
          e.printStackTrace();
      }
    }
    return mParamNames;
  }
  
  public void setParams(RequestParams params) 
    throws Exception {
    if (params == null) return;
    PropertyDescriptor[] pda = getPropertyDescriptors();
    Object[] arg = new Object[1];
    for (int i=0; i<pda.length; i++) {
      // A property with no matching parameter keeps its current value.
      String[] vals = params.getValues(pda[i].getName());
      if (vals != null) {
        arg[0] = ParamConverter.paramsToValue(vals, pda[i].getPropertyType());
        pda[i].getWriteMethod().invoke(this, arg);
      }
    }
    return;
  }
  
  public void getParams(RequestParams params) 
    throws Exception {
    PropertyDescriptor[] pda = getPropertyDescriptors();
    for (int i=0; i<pda.length; i++) {
      // The getter takes no arguments, hence the null argument array; a property whose converted
      // value is null is left out of params.
      String[] vals = ParamConverter.valueToParams(pda[i].getReadMethod().invoke(this, null));
      if (vals != null) params.add(pda[i].getName(), vals);
    }
    return;
  }
  
  /**
   * Used to initialize property descriptors list. It
   * populates this member only once.
   */
  private PropertyDescriptor[] getPropertyDescriptors() 
    throws Exception {
    if (mPropertyDescriptors == null) {
      List pdlist = new ArrayList();

      PropertyDescriptor[] pda = getBeanInfo().getPropertyDescriptors();
      if (pda != null) {
        for (int i = 0; i<pda.length; i++) {
          // Requiring both accessors lets the same set of properties be written by getParams and
          // read back by setParams.
          if ((pda[i].getWriteMethod() != null) &&
              (pda[i].getReadMethod() != null)) {
            pdlist.add(pda[i]);
          }
        }
      }
      mPropertyDescriptors = new PropertyDescriptor[pdlist.size()];
      pdlist.toArray(mPropertyDescriptors);
    }
    return mPropertyDescriptors;
  }

}
