/*
 * Prepares the MBean edit dialog and forwards to its JSP. perform moves security, SNMP agent and
 * JTA beans to their domain bean with a fixed tab. It then builds a DoEditMBeanAction for that
 * bean and tab as the form's submit action, fetches the Apply button label from the catalog, and
 * forwards to the dialog path for the bean. The getters feed the dialog, form, title and page
 * tags; the submit action and label stay null until perform has run, and release resets the state
 * for reuse.
 */
package weblogic.management.console.actions.mbean;

import java.io.Serializable;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.JTAMBean;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.SecurityMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.DialogAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.FormTagParams;
import weblogic.management.console.tags.params.PageTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;

/**
 * An internal Action that forwards to the MBean editing dialog JSP page.
 */
public class EditMBeanAction extends RequestableActionSupport
	implements MBeanDialogAction,
					TitleTagParams,
					DialogAction,
					DialogTagParams,
					FormTagParams,
					PageTagParams,
					Helpable {

	/**
	 * Reported by isPageNavReloadNeeded; DoEditMBeanAction passes true after creation or a
	 * display-name change.
	 */
	private boolean mReloadNav = false;
	private RequestableAction mSubmitAction;
	private String mSubmitLabel;

	private String mTab;
	private WebLogicMBean mBean;

	private String mDefaultTab = null;


	public EditMBeanAction() {
	}

	public EditMBeanAction(WebLogicMBean bean) {
		setMBean(bean);
	}

	public EditMBeanAction(WebLogicMBean bean, String tab, boolean reloadNavigation) {
		setTab(tab);
		setMBean(bean);
		mReloadNav = reloadNavigation;
	}


	public String getCreateName() {
		return null;
	}

	/**
	 * Returns this same instance with its tab switched, rather than a new action.
	 */
	public RequestableAction getDialogAction(String tab) {
		mTab = tab;
		return this;
	}

	/**
	 * The requested tab wins; the default tab is used only when none was requested.
	 */
	public String getDialogTab() {
		String tab = getRequestedTab();
		return tab != null ? tab : mDefaultTab;
	}

	/**
	 * Keyed by MBean class, so the remembered tab is shared by all beans of one type;
	 * DoEditMBeanAction clears it by this key on creation.
	 */
	public Serializable getDialogTypeKey() {
		return getMBeanClass();
	}

	public RequestableAction getFormCancelAction() {
		return null;
	}

	public String getFormCancelLabel() {
		return null;
	}

	public RequestableAction getFormSubmitAction() {
		return mSubmitAction;
	}

	public String getFormSubmitLabel() {
		return mSubmitLabel;
	}

	/**
	 * Help page name is the class's text key lowercased plus ".html", e.g. key "Server" gives
	 * "server.html"; null when the class has no key.
	 */
	public String getHelpPath() {
		String path = ConsoleUtils.getTextKeyFor(getMBeanClass());
		return path != null ? path.toLowerCase()+".html" : null;
	}

	public Class getMBeanClass() {
		return MBeans.getMBeanClassFor(mBean);
	}

	public WebLogicMBean getMBean() {
		return mBean;
	}

	public WebLogicMBean getParentMBean() {
		return getMBean().getParent();
	}

	public String getRequestedTab() {
		return mTab;
	}

	public String getTab() {
		return mTab;
	}

	public Class getTitleClass() {
		return null;
	}

	public WebLogicMBean getTitleMBean() {
		return getMBean();
	}

	public String getTitleText() {
		return null;
	}

	public boolean isCreate() {
		return false;
	}

	public boolean isOtherTabsEnabled() {
		return true;
	}

	public boolean isPageNavReloadNeeded() {
		return mReloadNav;
	}


	/* Action methods */

	public Action perform(ActionContext context) {
		if (mBean == null) {
			return new ErrorAction("no bean");
		}

		// these MBeans are edited on a tab of their domain's dialog
		if (mBean instanceof SecurityMBean) {
			mTab = "security";
			mBean = MBeans.getDomainFor(mBean);
		}
		if (mBean instanceof SNMPAgentMBean) {
			mTab = "config.snmp";
			mBean = MBeans.getDomainFor(mBean);
		}
		if (mBean instanceof JTAMBean) {
			mTab = "config.jta";
			mBean = MBeans.getDomainFor(mBean);
		}
		// Built after the domain redirect, so Apply writes to the bean and tab the dialog actually
		// shows.
		mSubmitAction = new DoEditMBeanAction(mBean, mTab);
		mSubmitLabel = Helpers.catalog(context.getPageContext()).getText("button.apply");

		return new ForwardAction(ActionUtils.getDialogPathFor(mBean));
	}

	/**
	 * Clears per-request state so a reused instance starts clean; mDefaultTab is left as it is.
	 */
	public void release() {
		mBean = null;
		mSubmitAction = null;
		mSubmitLabel = null;
		mTab = null;
		mReloadNav = false;
	}

	public void setMBean(WebLogicMBean mBean) {
		this.mBean = mBean;
	}

	public void setTab(String tab) {
		this.mTab = tab;
	}
}
