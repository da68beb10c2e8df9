/*
 * Lists a cluster's configured servers in the cluster runtime table. The constructor passes the
 * cluster as scope and the ClusterRuntimeMBean class, which is loaded by name once and cached in a
 * static field. perform replaces the inherited scoped lookup with the cluster's own server list.
 */
package weblogic.management.console.actions.mbean;

import java.util.ArrayList;
import java.util.Arrays;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;

/**
 * Lists the servers in a cluster.
 */
public class ListClusterServersAction extends ListMBeansAction {
	/**
	 * Stays null until the first cluster constructor call loads it; after that every instance
	 * reuses it.
	 */
	static Class clusterRuntimeMBeanClass = null;

	public ListClusterServersAction() {
	}

	public ListClusterServersAction(ClusterMBean cluster) {
		super(
				cluster,
				clusterRuntimeMBeanClass != null ? clusterRuntimeMBeanClass :
				(clusterRuntimeMBeanClass = loadClass("weblogic.management.runtime.ClusterRuntimeMBean"))
		);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error that callers need not catch.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public Action perform(ActionContext context) {
		try {
			ClusterMBean cluster = (ClusterMBean) getScopeBean();
			ServerMBean[] servers = cluster.getServers();
			// A fresh list on every call. A null server array yields an empty table instead of a
			// null iterator.
			mBeans = new ArrayList();
			if (servers != null) {
				mBeans.addAll(Arrays.asList(servers));
			}
		}
		catch (Exception e) {
			// Any failure, including a scope bean that is not a ClusterMBean, returns an error
			// page instead of the table.
			return new ErrorAction(e);
		}

		return new ForwardAction("/domain/ClusterRuntimeTable.jsp");
	}
}
