package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Iterator;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.SidebarAction;
import weblogic.management.console.actions.jndi.ViewJndiBindingAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.actions.realm.ClearCacheRealmAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.JspBase;

/**
 * /domain/nav.jsp: the navigation tree of a domain (the bean of its
 * MBeanNavAction): a folder for each kind of configuration bean, listing
 * its beans, each node opening its page in the body frame, a node of its SNMP agent (edited on
 * the domain's page), and the messaging bridge folders. A realm's node holds the clearing of its
 * cache; the node of the server the console runs on holds its JNDI tree, each binding opening
 * its page.
 */
public final class __nav extends JspBase {

  private static final String[] FOLDERS = {
    "weblogic.management.configuration.ServerMBean",
    "weblogic.management.configuration.ClusterMBean",
    "weblogic.management.configuration.MachineMBean",
    "weblogic.management.configuration.JDBCConnectionPoolMBean",
    "weblogic.management.configuration.JDBCMultiPoolMBean",
    "weblogic.management.configuration.JDBCDataSourceMBean",
    "weblogic.management.configuration.JDBCTxDataSourceMBean",
    "weblogic.management.configuration.ApplicationMBean",
    "weblogic.management.configuration.ExecuteQueueMBean",
    "weblogic.management.configuration.JMSFileStoreMBean",
    "weblogic.management.configuration.JMSJDBCStoreMBean",
    "weblogic.management.configuration.JMSServerMBean",
    "weblogic.management.configuration.JMSTemplateMBean",
    "weblogic.management.configuration.JMSDestinationKeyMBean",
    "weblogic.management.configuration.JMSConnectionFactoryMBean",
    "weblogic.management.configuration.JMSDestinationMBean",
    "weblogic.management.configuration.JMSSessionPoolMBean",
    "weblogic.management.configuration.JMSConnectionConsumerMBean",
    "weblogic.management.configuration.SNMPProxyMBean",
    "weblogic.management.configuration.SNMPGaugeMonitorMBean",
    "weblogic.management.configuration.SNMPCounterMonitorMBean",
    "weblogic.management.configuration.SNMPStringMonitorMBean",
    "weblogic.management.configuration.SNMPLogFilterMBean",
    "weblogic.management.configuration.SNMPAttributeChangeMBean",
    "weblogic.management.configuration.SNMPTrapDestinationMBean",
    "weblogic.management.configuration.XMLRegistryMBean",
    "weblogic.management.configuration.XMLRegistryEntryMBean",
    "weblogic.management.configuration.XMLEntityCacheMBean",
    "weblogic.management.configuration.RealmMBean",
    "weblogic.management.configuration.CachingRealmMBean",
    "weblogic.management.configuration.RDBMSRealmMBean",
    "weblogic.management.configuration.UnixRealmMBean",
    "weblogic.management.configuration.NTRealmMBean",
    "weblogic.management.configuration.CustomRealmMBean",
    "weblogic.management.configuration.ClassDeploymentMBean",
    "weblogic.management.configuration.MailSessionMBean",
    "weblogic.management.configuration.FileT3MBean",
    "weblogic.management.configuration.VirtualHostMBean",
    "weblogic.management.configuration.WLECConnectionPoolMBean",
    "weblogic.management.configuration.JoltConnectionPoolMBean",
    "weblogic.management.configuration.DomainLogFilterMBean",
  };

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    try {
      MBeanNavAction action = (MBeanNavAction)
        InternalActionContext.getAction(pageContext, MBeanNavAction.class);
      if (action == null) throw new ServletException("no domain to show");
      SidebarAction sidebar = (SidebarAction) InternalActionContext.getAction(pageContext, SidebarAction.class);
      String target = sidebar == null ? null : sidebar.getBodyFrameId();
      Catalog catalog = Helpers.catalog(pageContext);
      UrlHelper url = Helpers.url(pageContext);
      WebLogicMBean domain = action.getMBean();
      printNode(out, url, domain.getName(), new EditMBeanAction(domain), target);
      WebLogicMBean agent = ((DomainMBean) domain).getSNMPAgent();
      printNode(out, url, catalog.getText("SNMPAgent"), new EditMBeanAction(agent), target);
      out.print("</node>\r\n");
      for (int i = 0; i < FOLDERS.length; i++) {
        Class clazz = Class.forName(FOLDERS[i]);
        String type = MBeans.getMBeanTypeFor(clazz);
        printNode(out, url, catalog.getText(type + ".plural.short"), new ListMBeansAction(domain, clazz), target);
        for (Iterator b = MBeans.getMBeansScopedBy(domain, clazz).iterator(); b.hasNext(); ) {
          WebLogicMBean bean = (WebLogicMBean) b.next();
          printNode(out, url, bean.getName(), new EditMBeanAction(bean), target);
          if (bean instanceof RealmMBean) {
            printNode(out, url, catalog.getText("operation.CachingRealm.ClearCache"),
                      new ClearCacheRealmAction((RealmMBean) bean, new EditMBeanAction(bean)), target);
            out.print("</node>\r\n");
          }
          if (bean instanceof ServerMBean && bean.getName().equals(Admin.getServerName())) {
            printNode(out, url, catalog.getText("JNDITree"), null, target);
            Context ctx = new Environment().getInitialContext();
            try {
              printBindings(out, url, ctx, "", target);
            } finally {
              ctx.close();
            }
            out.print("</node>\r\n");
          }
          out.print("</node>\r\n");
        }
        out.print("</node>\r\n");
      }
      pageContext.include("nav_messagingbridge.jsp");
      out.print("</node>\r\n");
    } catch (Throwable t) {
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  /** A node attribute as the nav tags write it: backslash before backslashes and quotes. */
  private static String encode(String attr) {
    return attr.replaceAll("[\\\\'\"]", "\\\\$0");
  }

  /** A node for each binding of a context of the naming tree, below it those of a context. */
  private static void printBindings(JspWriter out, UrlHelper url, Context ctx, String name,
                                    String target) throws Exception {
    for (NamingEnumeration e = ctx.listBindings(name); e.hasMore(); ) {
      Binding b = (Binding) e.next();
      String full = name.length() == 0 ? b.getName() : name + "." + b.getName();
      printNode(out, url, b.getName(), new ViewJndiBindingAction(full), target);
      if (b.getObject() instanceof Context) printBindings(out, url, ctx, full, target);
      out.print("</node>\r\n");
    }
  }

  /** A node leading to the action (none: a node without a link). */
  private static void printNode(JspWriter out, UrlHelper url, String label, RequestableAction action,
                                String target) throws Exception {
    out.print("<node label='");
    out.print(encode(label));
    if (action != null) {
      out.print("' url='");
      out.print(encode(url.getUrl(action)));
    }
    if (action != null && target != null) {
      out.print("' target='");
      out.print(encode(target));
    }
    out.print("'>\r\n");
  }
}
