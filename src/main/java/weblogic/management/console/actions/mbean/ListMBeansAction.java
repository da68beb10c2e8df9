/*
 * Gathers MBeans for table pages and forwards to the table JSP for the bean class. perform takes
 * one of three paths. With neither class nor scope it lists every MBean on the generic table page.
 * With a scope it fetches beans of the class scoped by it, then drops components of internal
 * applications and internal or non-EAR applications. With a class but no scope it leaves mBeans as
 * it was. getTableIterator serves the collected beans to the table. Class objects used for
 * filtering and help are loaded by name on first use and cached in static fields.
 */
package weblogic.management.console.actions.mbean;

import java.util.Collection;
import java.util.Iterator;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.TableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.JMSServerRuntimeMBean;

/**
 * An internal Action for listing MBeans.
 */
public class ListMBeansAction
	extends TableActionSupport
	implements
		TitleTagParams,
		BodyAction,
		Helpable {

	/**
	 * Optional numeric arguments passed through to the scoped lookup; null unless set.
	 */
	private Number[] mArgs = null;
	protected Class mBeanClass = null;
	protected WebLogicMBean mScope = null;
	/**
	 * Protected so subclasses can fill it themselves, as ListClusterServersAction does.
	 */
	protected Collection mBeans = null;

	public ListMBeansAction() {
	}

	public ListMBeansAction(WebLogicMBean scope, Class beanClass) {
		setScopeMBean(scope);
		setMBeanClass(beanClass);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public Number[] getArgs() {
		return mArgs;
	}

	public Collection getBeans() {
		return mBeans;
	}

	/**
	 * All descriptor element beans share one help page: a class assignable to XMLElementMBean or
	 * TopLevelDescriptorMBean gives "ddehelp.html". Any other class gives its text key lowercased
	 * plus ".html".
	 */
	public String getHelpPath() {
		Class clazz = getMBeanClass();
		if (clazz == null) {
			return null;
		}

		boolean isDDE = (xmlElementMBeanClass != null ? xmlElementMBeanClass :
			(xmlElementMBeanClass = loadClass("weblogic.management.descriptors.XMLElementMBean"))).isAssignableFrom(clazz) ||
							(topLevelDescriptorMBeanClass != null ? topLevelDescriptorMBeanClass :
				(topLevelDescriptorMBeanClass = loadClass("weblogic.management.descriptors.TopLevelDescriptorMBean"))).isAssignableFrom(clazz);

		if (isDDE == true) {
			return "ddehelp.html";

		}

		String path = ConsoleUtils.getTextKeyFor(getMBeanClass());
		return path != null ? path.toLowerCase()+".html" : null;
	}

	public Class getMBeanClass() {
		return mBeanClass;
	}

	public Object getParentBean() {
		return mScope;
	}

	public Object getScopeBean() {
		return mScope;
	}

	public WebLogicMBean getScopeMBean() {
		return mScope;
	}

	/**
	 * Null when perform has not filled the list, for example when the class is set but the scope
	 * is not.
	 */
	public Iterator getTableIterator() {
		return mBeans == null ? null : mBeans.iterator();
	}

	public Class getTitleClass() {
		return mBeanClass;
	}

	public WebLogicMBean getTitleMBean() {
		return getScopeMBean();
	}

	public String getTitleText() {
		return null;
	}

	public Action perform(ActionContext context) {
		try {
			if (mBeanClass == null && mScope == null) {
				mBeans = MBeans.getAllMBeans();
				return new ForwardAction("/common/mbean_table.jsp");
			}

			if (mScope != null) {
				// A JMS server runtime scope is swapped for its server, so the lookup runs against
				// the server.
				if (mScope instanceof JMSServerRuntimeMBean) {
					mScope = MBeans.getServerFor((JMSServerRuntimeMBean) mScope);
				}

				mBeans = MBeans.getMBeansScopedBy(mScope, mBeanClass, mArgs);

				// skip components of internal applications
				if ((componentMBeanClass != null ? componentMBeanClass : (componentMBeanClass = loadClass("weblogic.management.configuration.ComponentMBean"))).isAssignableFrom(mBeanClass)) {
					Iterator it = mBeans.iterator();
					while (it.hasNext()) {
						ComponentMBean bean = (ComponentMBean) it.next();
						if (bean.getApplication().isInternalApp()) {
							it.remove();
						}
					}
				}

				// Only non-internal EAR applications are kept: an internal EAR is removed, and so
				// is a standalone non-EAR application.
				if ((applicationMBeanClass != null ? applicationMBeanClass : (applicationMBeanClass = loadClass("weblogic.management.configuration.ApplicationMBean"))).isAssignableFrom(mBeanClass)) {
					Iterator it = mBeans.iterator();
					while (it.hasNext()) {
						ApplicationMBean bean = (ApplicationMBean) it.next();
						// skip internal applications
						if (bean.isInternalApp()) {
							it.remove();
						}
						// skip applications that are not EARs
						else if (bean.isEar() == false) {
							it.remove();
						}
					}
				}
			}
		}
		catch (Exception e) {
			// A failure is reported, yet control still forwards to the table page with whatever
			// mBeans holds.
			context.reportException(e);
		}

		return new ForwardAction(ActionUtils.getTablePathFor(mBeanClass));
	}

	/**
	 * Clears all fields after the superclass release, so a reused instance holds no earlier scope,
	 * class or results.
	 */
	public void release() {
		super.release();

		mBeanClass = null;
		mScope = null;
		mBeans = null;
		mArgs = null;
	}

	public void setArgs(Number[] args) {
		mArgs = args;
	}

	public void setMBeanClass(Class clazz) {
		mBeanClass = clazz;
	}

	public void setScopeMBean(WebLogicMBean scope) {
		mScope = scope;
	}


	// lazily load classes that are used only sometimes
	static Class componentMBeanClass = null;
	static Class applicationMBeanClass = null;
	static Class xmlElementMBeanClass = null;
	static Class topLevelDescriptorMBeanClass = null;
}
