/*
 * Sets up the frameset for editing the deployment descriptor of an application or component MBean.
 * On a new instance, the first perform clears the remembered body action and redirects to this
 * action's own URL with mIsNew cleared. The next perform swaps a component or application bean for
 * its descriptor bean, checks that a console area exists, and sends EJB descriptors with parse
 * errors to an error page. Finally it either redirects straight to the body action or forwards to
 * the frameset. Frame ids are created lazily and then kept, so the frameset, sidebar and body
 * refer to the same frames.
 */
package weblogic.management.console.actions.mbean;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ActionException;
import weblogic.management.console.actions.BeanAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RedirectAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.FramesetAction;
import weblogic.management.console.actions.common.HomeAction;
import weblogic.management.console.actions.common.SidebarAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;

/**
 * MBean Descriptor frameset for management tasks.
 */

public class MBeanDescriptorFramesetAction extends RequestableActionSupport
		implements FramesetAction, BeanAction {

	private WebLogicMBean mBean = null;
	private String mFrameId;
	private String mSidebarFrameId;
	private String mBodyFrameId = null;
	/**
	 * True only through the bean constructor or setIsNew; it drives the one-time redirect in
	 * perform.
	 */
	private boolean mIsNew = false;
	/**
	 * Body action remembered in preferences, read during perform; when it is null, getBodyAction
	 * falls back to HomeAction.
	 */
	private RequestableAction mLastBodyAction = null;

	public MBeanDescriptorFramesetAction() {
	}

	public MBeanDescriptorFramesetAction(WebLogicMBean bean) {
		setMBean(bean);
		mIsNew = true;
	}

	public Object getBean() {
		return mBean;
	}

	public RequestableAction getBodyAction() {
		return mLastBodyAction != null ? mLastBodyAction
				: new HomeAction(mBean);
	}

	/**
	 * Generated on first use and then kept, so the sidebar targets the same body frame the
	 * frameset declares.
	 */
	public String getBodyFrameId() {
		if (mBodyFrameId == null) {
			mBodyFrameId = getNewFrameId();
		}
		return mBodyFrameId;
	}

	public String getFrameId() {
		if (mFrameId == null) {
			mFrameId = getNewFrameId();
		}
		return mFrameId;
	}

	public WebLogicMBean getMBean() {
		return mBean;
	}

	private static final String getNewFrameId() {
		return TagUtils.getUniqueFrameId();
	}

	/**
	 * Navigation links in the sidebar open their pages in the body frame.
	 */
	public RequestableAction getSidebarAction() {
		return new SidebarAction(new MBeanNavAction(mBean),
				getBodyFrameId());
	}

	public String getSidebarFrameId() {
		if (mSidebarFrameId == null) {
			mSidebarFrameId = getNewFrameId();
		}
		return mSidebarFrameId;
	}

	public boolean getisNew() {
		return mIsNew;
	}

	public Action perform(ActionContext context) {
		Preferences preferences =
				Helpers.preferences(context.getPageContext());

		// The remembered body action is cleared, so a new descriptor opens on its home page.
		// mIsNew is cleared before getUrl(this), so the URL is built from the no-longer-new
		// action.
		if (mIsNew == true) {
			try {
				preferences.setLastBodyAction(null);
				mIsNew = false;
				String url =
						Helpers.url(context.getPageContext()).getUrl(this);
				return new RedirectAction(url);
			}
			catch (Exception e) {
				return new ErrorAction(e);
			}
		}
		if (mBean == null) {
			return new ErrorAction(new ActionException(
					"No MBean passed to FramesetAction"));
		}
		// Kept so the parse-error page can be shown with the component bean instead of the broken
		// descriptor.
		WebLogicMBean origBean = mBean;
		mLastBodyAction = preferences.getLastBodyAction();
		// Each branch swaps the bean for its descriptor; the find-or-create calls make a
		// descriptor when none exists. Other bean types are kept as they are.
		if (mBean instanceof EJBComponentMBean) {
			mBean = ((EJBComponentMBean) mBean).findOrCreateEJBDescriptor();
		}
		else if (mBean instanceof ApplicationMBean) {
			mBean = ((ApplicationMBean) mBean).getApplicationDescriptor()
					.getJ2EEApplicationDescriptor();
		}
		else if (mBean instanceof WebAppComponentMBean) {
			mBean = ((WebAppComponentMBean) mBean).findOrCreateWebDescriptor();
		}
		else if (mBean instanceof ConnectorComponentMBean) {
			mBean = ((ConnectorComponentMBean) mBean)
					.findOrCreateConnectorDescriptor();
		}

		// Fails when no console area is known for the resulting bean, naming its object name in
		// the error.
		if (ActionUtils.getAreaFor(mBean) == null) {
			return new ErrorAction(new ActionException("Could not find page for " + mBean.getObjectName(), context));
		}

		// An EJB descriptor with a parsing error puts back the original bean and shows the error
		// page instead of the editor.
		if (mBean instanceof EJBDescriptorMBean) {
			if (((EJBDescriptorMBean) mBean).getParsingErrorMessage() != null) {
				mBean = origBean;
				return new ForwardAction(
						"/common/descriptor_parsing_error.jsp");
			}
		}

		// Without the navigation tree, the frameset is skipped and the browser goes directly to
		// the last body action or the home page.
		if (preferences.isNavtreeEnabled() == false) {
			return new RedirectAction(getBodyAction());
		} else {
			return FORWARD;
		}
	}

	public void setBodyFrameId(String frameId) {
		mBodyFrameId = frameId;
	}

	public void setFrameId(String frameId) {
		mFrameId = frameId;
	}

	public void setIsNew(boolean isNew) {
		mIsNew = isNew;
	}

	public void setMBean(WebLogicMBean mBean) {
		this.mBean = mBean;
	}

	public void setSidebarFrameId(String frameId) {
		mSidebarFrameId = frameId;
	}
}
