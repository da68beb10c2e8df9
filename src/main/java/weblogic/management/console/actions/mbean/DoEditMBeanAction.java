/*
 * Applies submitted form values to an MBean's attributes and then hands back the edit dialog for
 * that bean. perform walks every control parameter in the request, maps it to a registry
 * Attribute, converts the raw strings to the attribute's type and sets the value only when it
 * differs from the current one. Changed non-dynamic attributes are collected for
 * getNondynamicChanges. After the loop it may reparent a newly created bean, saves the domain when
 * persistence is enabled, and on creation loads the application, unregistering the bean if that
 * fails. The package-private parent constructor is what switches on creation mode.
 */
package weblogic.management.console.actions.mbean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.AttributeRegistry;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.SetException;

/**
 * An internal Action that sets attributes on an MBean.
 */
public class DoEditMBeanAction extends RequestableActionSupport {
	private static final boolean VERBOSE = false;

	/**
	 * Non-dynamic attributes changed by this perform; stays null until the first such change, and
	 * is never filled during creation.
	 */
	private Collection mNondynamicChanges = null;
	/**
	 * Parent to assign once attributes are applied; only the creation constructor sets it.
	 */
	private WebLogicMBean mParentHack = null;


	private WebLogicMBean mBean = null;
	private String mTab = null;
	/**
	 * Passed on to EditMBeanAction. It turns true on creation or when a display-name attribute
	 * changes, so the navigation shows the new name.
	 */
	private boolean mReloadNav = false;
	private boolean mIsCreate = false;


	public DoEditMBeanAction() {
	}

	public DoEditMBeanAction(WebLogicMBean bean, String tab) {
		setMBean(bean);
		setTab(tab);
	}

	/**
	 * Used for a newly created MBean; the parent is set on the bean
	 * after its attributes have been applied.
	 */
	DoEditMBeanAction(WebLogicMBean bean, WebLogicMBean parent) {
		mParentHack = parent;
		setMBean(bean);
		mTab = null;
		mReloadNav = true;
		mIsCreate = true;
	}

	public DoEditMBeanAction(WebLogicMBean bean, boolean reloadNavigation) {
		setMBean(bean);
		mReloadNav = reloadNavigation;
	}

	/**
	 * An empty string counts as null, so an untouched empty field matches a null getter: ("",
	 * null) gives true and ("a", null) gives false. Two arrays are compared element by element.
	 */
	private boolean areEqual(Object first, Object second) {

		if (first instanceof String && ((String) first).length() == 0) {
			first = null;
		}

		if (second instanceof String && ((String) second).length() == 0) {
			second = null;
		}

		if (first == null && second == null) {
			return true;
		} else if (first == null || second == null) {
			return false;
		} else {
			if (first.getClass().isArray() && second.getClass().isArray()) {
				// arrays don't implement equals
				return Arrays.equals((Object[]) first, (Object[]) second);
			} else {
				return first.equals(second);
			}
		}
	}

	public WebLogicMBean getMBean() {
		return mBean;
	}

	public Collection getNondynamicChanges() {
		return mNondynamicChanges;
	}

	public String getTab() {
		return mTab;
	}

	public Action perform(ActionContext context) {

		// Checked before the request is touched, since every later step needs the bean.
		if (mBean == null) {
			return new ErrorAction("No mbean specified");
		}

		ServletRequest request = context.getPageContext().getRequest();
		PageContext pageContext = context.getPageContext();

		// Each control parameter names one attribute; ConsoleUtils maps the parameter name back to
		// the attribute name.
		Collection params = ConsoleUtils.getControlParams(request);
		Iterator i = params.iterator();
		while (i.hasNext()) {
			String param = (String) i.next();
			String attributeName =
				ConsoleUtils.getAttributeForControlParam(param);

			// look up the Attribute for this control param
			Attribute attr = null;
			try {
				attr =
					AttributeRegistry.getInstance().getAttribute(attributeName);
				Class valueType = attr.getType();

				// All values of the parameter are passed, so multi-valued controls can become an
				// array value of the attribute's type.
				Object newValue =
					ParamConverter.paramsToValue(
						pageContext.getRequest().getParameterValues(param),
						valueType);

				// Setting only changed values keeps untouched fields from being written or listed
				// as non-dynamic changes.
				if (!areEqual(attr.doGet(mBean), newValue)) {
						attr.doSet(mBean, newValue);
						if (attr.isDisplayName()) {
							mReloadNav = true;
						}
						if (mIsCreate == false && attr.isDynamic() == false) {
							if (mNondynamicChanges == null) {
								mNondynamicChanges = new ArrayList();
							}
							mNondynamicChanges.add(attr);
						}
				}
			}
			catch (Exception e) {
				// attr is still null if the registry lookup failed, so the report names the raw
				// parameter instead. A failing parameter is reported and the loop goes on with the
				// rest.
				ActionUtils.debug(context, "  Set failed", e);
				if (attr == null) {
					context.reportException(new SetException(mBean, param, e));
				}
				else {
					context.reportException(new SetException(mBean, attr, e));
				}
			}
		}

		// Only configuration beans that are not components are reparented, and only when the
		// parent actually differs.
		if (mParentHack != null
			&& mBean instanceof ConfigurationMBean
					&& mBean instanceof ComponentMBean == false) {
			if (mParentHack.equals(mBean.getParent()) == false) {
				try {
					mBean.setParent(mParentHack);
				}
				catch (Exception e) {
					context.reportException(e);
				}
			}
		}

		// Save failures are reported, but the edit dialog is still returned.
		if (mBean instanceof ConfigurationMBean) {
			if (Helpers.preferences(pageContext).isConfigurationPersistenceEnabled()) {
				try {
					MBeans.saveDomain(MBeans.getDomainFor(mBean));
				}
				catch (Exception e) {
					context.reportException(e);
				}
			}
		}

		EditMBeanAction editMBeanAction = new EditMBeanAction(mBean, mTab, mReloadNav);

		// Clears the remembered tab for this bean type's dialog, so the new bean opens on its
		// default tab.
		if (mIsCreate) {
			Helpers.preferences(pageContext).setLastTab(
				editMBeanAction.getDialogTypeKey(), null);
			try {
				if (mBean instanceof ApplicationMBean) {
					((ApplicationMBean) mBean).load();
				}
				else if (mBean instanceof ComponentMBean) {
					((ComponentMBean) mBean).getApplication().load();
				}
			}
			catch (Exception e) {
				// If loading fails, the new bean is unregistered and unregister errors are
				// ignored. The load error is reported and an ErrorAction replaces the dialog.
				try {
					MBeans.unregister(mBean);
				}
				catch (InstanceNotFoundException e1) {}
				catch (RemoteException e2) {}
				catch (MBeanRegistrationException e3) {}

				context.reportException(e);
				return new ErrorAction("unable to load application");
			}
		}

		return editMBeanAction;
	}

	public void setMBean(WebLogicMBean mBean) {
		this.mBean = mBean;
	}

	public void setTab(String tab) {
		mTab = tab;
	}
}
