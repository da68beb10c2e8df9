package weblogic.management.console.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import javax.naming.Context;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.jndi.Environment;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.StartupClassMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.ExecuteQueueMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.TestDomain;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBJarMBeanImpl;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBeanImpl;
import weblogic.management.descriptors.ejb11.SessionMBeanImpl;
import weblogic.management.descriptors.ejb11.EnvEntryMBeanImpl;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBeanImpl;

/**
 * Each kind of console page, fetched from the running console after its action, showing the
 * values of the beans it names. Descriptor beans have no object name to put in a url, so their
 * action is performed by a servlet of the test in the console web application, the way
 * ActionServlet performs one it has read from a url.
 */
public class ConsolePagesTest {

  private static Action sAction;

  private TestDomain domain;
  private ConsoleClient console;

  @Before
  public void start() throws Exception {
    domain = new TestDomain();
    console = new ConsoleClient(domain);
    console.server.getWebApp("/console").addServlet(new ServletHolder(new HttpServlet() {
      protected void service(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException {
        InternalActionContext ac = new InternalActionContext(
          JspFactory.getDefaultFactory().getPageContext(this, req, res, null, true, 8192, false));
        for (Action a = sAction; a != null; a = a.perform(ac)) ac.setAction(a);
      }
    }), "/perform");
  }

  @After
  public void stop() throws Exception {
    console.stop();
  }

  private String perform(Action action) throws Exception {
    sAction = action;
    return console.get("/perform");
  }

  @Test(timeout = 20000)
  public void domainDialogShowsTheMBeansAttributes() throws Exception {
    WebLogicMBean queue = domain.create("queue1", ExecuteQueueMBean.class, domain.server);
    TestDomain.set(queue, "QueueLength", Integer.valueOf(65536));
    TestDomain.set(queue, "ThreadCount", Integer.valueOf(15));
    String page = console.get("/actions/mbean/EditMBeanAction?MBean="
                              + ConsoleClient.enc(queue.getObjectName()));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<title>ExecuteQueue queue1</title>"));
    assertTrue(page, page.contains("name='wl_control.weblogic.management.configuration.ExecuteQueueMBean.QueueLength' size='30' tabindex='2' value='65536'"));
    assertTrue(page, page.contains("ExecuteQueueMBean.ThreadCount' size='30' tabindex='4' value='15'"));
    assertTrue(page, page.contains("action='/console/actions/mbean/DoEditMBeanAction?MBean=mydomain%3AName%3Dqueue1"));
  }

  @Test(timeout = 20000)
  public void descriptorDialogShowsTheElementsValues() throws Exception {
    EnvEntryMBeanImpl entry = new EnvEntryMBeanImpl();
    entry.setEnvEntryName("maxUsers");
    entry.setEnvEntryType("java.lang.Integer");
    entry.setEnvEntryValue("250");
    String page = perform(new EditMBeanAction(entry));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("EnvEntryMBean.EnvEntryName' size='30' tabindex='"));
    assertTrue(page, page.contains("value='maxUsers'"));
    assertTrue(page, page.contains("value='java.lang.Integer'"));
  }

  @Test(timeout = 20000)
  public void tableListsTheBeansWithTheirColumns() throws Exception {
    WebLogicMBean pool = domain.create("pool1", JDBCConnectionPoolMBean.class, domain.domain);
    TestDomain.set(pool, "DriverName", "org.postgresql.Driver");
    TestDomain.set(pool, "InitialCapacity", Integer.valueOf(4));
    domain.create("pool2", JDBCConnectionPoolMBean.class, domain.domain);
    String page = console.get("/actions/mbean/ListMBeansAction?scopeMBean="
                              + ConsoleClient.enc(domain.domain.getObjectName())
                              + "&MBeanClass=" + JDBCConnectionPoolMBean.class.getName());
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<th class='table-header'>DriverName</th>"));
    assertTrue(page, page.contains("DoEditMBeanAction") || page.contains("EditMBeanAction?MBean=mydomain%3AName%3Dpool1"));
    assertTrue(page, page.contains(">pool1</a></td><td>org.postgresql.Driver</td><td>4</td>"));
    assertTrue(page, page.contains(">pool2</a>"));
    assertTrue(page, page.indexOf(">pool1</a>") < page.indexOf(">pool2</a>"));
  }

  @Test(timeout = 20000)
  public void navPageDrawsTheDescriptorsTree() throws Exception {
    EJBDescriptorMBeanImpl descriptor = new EJBDescriptorMBeanImpl();
    descriptor.setJarFileName("beans.jar");
    EJBJarMBeanImpl jar = new EJBJarMBeanImpl();
    EnterpriseBeansMBeanImpl beans = new EnterpriseBeansMBeanImpl();
    SessionMBeanImpl session = new SessionMBeanImpl();
    session.setName("AccountBean");
    beans.addSession(session);
    jar.setEnterpriseBeans(beans);
    descriptor.setEJBJarMBean(jar);
    WeblogicRDBMSJarMBeanImpl rdbms = new WeblogicRDBMSJarMBeanImpl();
    rdbms.setName("accounts-rdbms");
    descriptor.addWeblogicRDBMSJarMBean(rdbms);
    String page = perform(new MBeanNavAction(descriptor)).trim();
    assertEquals(200, console.status);
    assertTrue(page, page.startsWith("<node label='beans.jar' "));
    assertTrue(page, page.contains("expanded='true'>"));
    assertTrue(page, page.contains("<node label='accounts-rdbms' icon='/console/images/bullet.gif'"));
    assertTrue(page, page.contains("<menu label='Delete' url='/console/actions/mbean/DeleteMBeanAction"));
    assertTrue(page, page.trim().endsWith("</node>"));
    assertTrue(page, page.contains("<node label='EJBJar' icon='/console/images/bullet.gif'"));
    assertTrue(page, page.contains("<node label='AccountBean'"));
  }

  @Test(timeout = 20000)
  public void clearCachePagePostsTheGroupToItsAction() throws Exception {
    WebLogicMBean realm = domain.create("realm1", RealmMBean.class, domain.domain);
    String page = console.get("/actions/realm/ClearCacheRealmAction?realm="
                              + ConsoleClient.enc(realm.getObjectName()));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("DoClearCacheRealmAction"));
    assertTrue(page, page.contains("name='Group'") || page.contains("name=\"Group\""));
  }

  @Test(timeout = 20000)
  public void jndiBindingShowsTheBoundObject() throws Exception {
    Context ctx = new Environment().getInitialContext();
    ctx.rebind("consoleTestLimit", Integer.valueOf(4711));
    try {
      String page = console.get("/actions/jndi/ViewJndiBindingAction?bindName=consoleTestLimit");
      assertEquals(200, console.status);
      assertTrue(page, page.contains("<title>consoleTestLimit</title>"));
      assertTrue(page, page.contains("<span class='dialog-value'>java.lang.Integer</span>"));
      assertTrue(page, page.contains("<span class='dialog-value'>4711</span>"));
    } finally {
      ctx.unbind("consoleTestLimit");
      ctx.close();
    }
  }

  @Test(timeout = 20000)
  public void targetsOfOneTypeAreShownAndSetApartFromTheOthers() throws Exception {
    WebLogicMBean startup = domain.create("start1", StartupClassMBean.class, domain.domain);
    TestDomain.set(startup, "Targets", new TargetMBean[] { domain.server, domain.cluster });
    String on = ConsoleClient.enc(startup.getObjectName());
    String page = console.get("/actions/mbean/EditMBeanAction?MBean=" + on + "&tab=targets");
    String control = "wl_control.weblogic.management.configuration.StartupClassMBean.Targets-Server";
    assertTrue(page, page.contains("<textarea name='" + control + "'"));
    assertTrue(page, page.contains(">mydomain:Name=myserver,Type=Server</textarea>"));
    console.get("/actions/mbean/DoEditMBeanAction?MBean=" + on + "&" + control + "="
                + ConsoleClient.enc(domain.server2.getObjectName()));
    Object[] targets = (Object[]) TestDomain.get(startup, "Targets");
    assertEquals(2, targets.length);
    assertEquals(domain.cluster, targets[0]);
    assertEquals(domain.server2, targets[1]);
  }

  @Test(timeout = 20000)
  public void pageWithoutItsActionHandsTheFailureToTheErrorPage() throws Exception {
    String page = console.get("/domain/ExecuteQueue.jsp");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<p class='error-message'>no action of "
                                   + "weblogic.management.console.actions.mbean.MBeanDialogAction was performed"));
  }

  @Test(timeout = 20000)
  public void serverPageShowsTheTabsOfItsIncludedPages() throws Exception {
    String page = console.get("/actions/mbean/EditMBeanAction?MBean="
                              + ConsoleClient.enc(domain.server.getObjectName()));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("ServerMBean.ListenPort' size='30' tabindex='5' value='7001'"));
    assertTrue(page, page.contains(">Monitoring</span>"));
    assertTrue(page, page.contains(">Logging</span>"));
    assertTrue(page, page.indexOf("value='7001'") < page.indexOf("</body></html>"));
  }
}
