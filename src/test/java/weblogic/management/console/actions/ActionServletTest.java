package weblogic.management.console.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.XMLEntityCacheMBean;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.TestDomain;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBeanImpl;
import weblogic.management.runtime.JoltConnectionPoolRuntimeMBean;

/**
 * The console's jobs through ActionServlet on a running console.
 */
public class ActionServletTest {

  private TestDomain domain;
  private ConsoleClient console;

  @Before
  public void start() throws Exception {
    domain = new TestDomain();
    console = new ConsoleClient(domain);
  }

  @After
  public void stop() throws Exception {
    console.stop();
  }

  @Test(timeout = 20000)
  public void helpRedirectsIntoTheConsoleHelp() throws Exception {
    console.get("/actions/common/HelpAction?helpPath=server.html");
    assertEquals(302, console.status);
    assertTrue(console.location, console.location.endsWith("/console/help/server.html"));
  }

  @Test(timeout = 20000)
  public void goneMBeanGivesTheNotExtantNotice() throws Exception {
    String page = console.get("/actions/mbean/EditMBeanAction?MBean="
                              + ConsoleClient.enc("mydomain:Name=gone,Type=Server"));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("The Server gone no longer exists."));
  }

  @Test(timeout = 20000)
  public void deletePromptsThenDeletesAndSaves() throws Exception {
    String prompt = console.get("/actions/mbean/DeleteMBeanAction?MBean="
                                + ConsoleClient.enc(domain.server2.getObjectName()));
    assertTrue(prompt, prompt.contains("permanently delete server2"));
    int at = prompt.indexOf("href='", prompt.indexOf("prompt-submit")) + 6;
    String yes = prompt.substring(at, prompt.indexOf('\'', at)).replace("&amp;", "&");
    assertTrue(yes, yes.startsWith("/console/actions/mbean/DoDeleteMBeanAction?"));
    String notice = console.get(yes.substring("/console".length()));
    assertTrue(notice, notice.contains("Deleted server2"));
    assertFalse(domain.beans.containsKey(domain.server2.getObjectName()));
    String config = domain.savedConfig();
    assertTrue(config, config.contains("Name=\"myserver\""));
    assertFalse(config, config.contains("server2"));
  }

  @Test(timeout = 20000)
  public void unknownActionIsTheConsolesOwnError() throws Exception {
    String page = console.get("/actions/mbean/NoSuchAction");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("class='error-message'"));
    assertTrue(page, page.contains("NoSuchAction"));
  }

  @Test(timeout = 20000)
  public void resetJoltPoolGivesANotice() throws Exception {
    WebLogicMBean pool = domain.create("pool1", JoltConnectionPoolRuntimeMBean.class, domain.server);
    String page = console.get("/actions/operation/DoResetJoltPoolAction?pool="
                              + ConsoleClient.enc(pool.getObjectName())
                              + "&MBeanClass=" + JoltConnectionPoolRuntimeMBean.class.getName());
    assertTrue(page, page.contains("The Jolt connection pool has been reset."));
    assertTrue(domain.ops.contains("pool1.resetConnectionPool"));
  }

  @Test(timeout = 20000)
  public void preferencesTurnOffTheNavigationFrame() throws Exception {
    String home = console.get("/actions/");
    assertTrue(home, home.contains("<frameset"));
    assertTrue(home, home.contains("/console/actions/common/HomeAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DDomain"));
    String prefs = console.get("/actions/common/PreferencesAction");
    int at = prefs.indexOf("action='") + 8;
    String submit = prefs.substring(at, prefs.indexOf('\'', at)).replace("&amp;", "&");
    assertTrue(submit, submit.startsWith("/console/actions/common/DoUpdatePreferencesAction"));
    prefs = console.get(submit.substring("/console".length())
                        + (submit.indexOf('?') == -1 ? "?" : "&") + "NavtreeEnabled=false");
    assertFalse(prefs, prefs.contains("name='NavtreeEnabled' value='true' checked"));
    console.get("/actions/");
    assertEquals(302, console.status);
    assertTrue(console.location, console.location.contains("/console/actions/common/HomeAction?MBean="));
  }

  private static final String CLUSTER_CONTROL = "&wl_control.weblogic.management.configuration.ClusterMBean.";

  @Test(timeout = 20000)
  public void listsTheMBeansOfAType() throws Exception {
    String page = console.get("/actions/mbean/ListMBeansAction?scopeMBean="
                              + ConsoleClient.enc(domain.domain.getObjectName())
                              + "&MBeanClass=weblogic.management.configuration.JDBCConnectionPoolMBean");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("EditMBeanAction?MBean=mydomain%3AName%3DMyPool%2CType%3DJDBCConnectionPool'>MyPool</a>"));
    assertTrue(page, page.contains("org.postgresql.Driver"));
  }

  @Test(timeout = 20000)
  public void editAppliesToTheMBeanAndSaves() throws Exception {
    String page = console.get("/actions/mbean/DoEditMBeanAction?MBean="
                              + ConsoleClient.enc(domain.cluster.getObjectName())
                              + CLUSTER_CONTROL + "ClusterAddress=127.0.0.1%3A7001");
    assertEquals("127.0.0.1:7001", domain.cluster.getClusterAddress());
    String config = domain.savedConfig();
    assertTrue(config, config.matches("(?s).*<Domain [^>]*Name=\"mydomain\".*<Cluster ClusterAddress=\"127.0.0.1:7001\" Name=\"mycluster\".*</Domain>.*"));
    assertTrue(page, page.contains("value='127.0.0.1:7001'"));
  }

  @Test(timeout = 20000)
  public void badFieldComesBackAsTheConsolesError() throws Exception {
    String page = console.get("/actions/mbean/DoEditMBeanAction?MBean="
                              + ConsoleClient.enc(domain.cluster.getObjectName())
                              + CLUSTER_CONTROL + "ServiceAgeThresholdSeconds=abc");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<p class='error'>ServiceAgeThresholdSeconds: For input string: &quot;abc&quot;</p>"));
    assertEquals(0, domain.cluster.getServiceAgeThresholdSeconds());
  }

  @Test(timeout = 20000)
  public void createsAnMBeanUnderItsParent() throws Exception {
    String page = console.get("/actions/mbean/DoCreateMBeanAction?parentMBean="
                              + ConsoleClient.enc(domain.domain.getObjectName())
                              + "&MBeanClass=weblogic.management.configuration.ClusterMBean"
                              + CLUSTER_CONTROL + "Name=NewCluster" + CLUSTER_CONTROL + "MulticastTTL=3");
    ClusterMBean created = (ClusterMBean) domain.beans.get(new WebLogicObjectName("mydomain:Name=NewCluster,Type=Cluster"));
    assertEquals(domain.domain, created.getParent());
    assertEquals(3, created.getMulticastTTL());
    assertTrue(page, page.contains("<title>Cluster NewCluster</title>"));
  }

  @Test(timeout = 20000)
  public void clonesAnMBean() throws Exception {
    TestDomain.set(domain.cluster, "ClusterAddress", "127.0.0.1:7001");
    console.get("/actions/mbean/DoCloneMBeanAction?originalMBean="
                + ConsoleClient.enc(domain.cluster.getObjectName()) + CLUSTER_CONTROL + "Name=CopyCluster");
    ClusterMBean copy = (ClusterMBean) domain.beans.get(new WebLogicObjectName("mydomain:Name=CopyCluster,Type=Cluster"));
    assertEquals("127.0.0.1:7001", copy.getClusterAddress());
    assertTrue(console.body, console.body.contains("<title>Cluster CopyCluster</title>"));
  }

  @Test(timeout = 20000)
  public void stopServerStreamsTheCommandsAnswer() throws Exception {
    String text = console.get("/actions/operation/DoStopServerAction?server="
                              + ConsoleClient.enc(domain.server2.getObjectName()));
    assertEquals(200, console.status);
    assertTrue(domain.ops.contains("server2.stop"));
    assertTrue(text, text.contains("'Stop' server command has been invoked on server 'server2'"));
  }

  @Test(timeout = 20000)
  public void reloadShowsTheDescriptorFrameset() throws Exception {
    WebLogicMBean app = domain.create("myapp", ApplicationMBean.class, domain.domain);
    WebLogicMBean ejb = domain.create("beans.jar", EJBComponentMBean.class, app);
    EJBDescriptorMBeanImpl descriptor = new EJBDescriptorMBeanImpl();
    descriptor.setName("beans.jar");
    TestDomain.set(ejb, "Application", app);
    TestDomain.set(ejb, "findOrCreateEJBDescriptor", descriptor);
    console.get("/actions/mbean/ReloadDescriptorAction?component=" + ConsoleClient.enc(ejb.getObjectName()));
    assertTrue(domain.ops.contains("myapp.load"));
    assertEquals(302, console.status);
    assertTrue(console.location, console.location.contains("/console/actions/mbean/MBeanDescriptorFramesetAction?"));
    String frames = console.get(console.location.substring(console.location.indexOf("/console/") + 8));
    assertTrue(frames, frames.contains("<frameset"));
    assertTrue(frames, frames.contains("/console/actions/common/SidebarAction?"));
  }

  @Test(timeout = 20000)
  public void listsAClustersServers() throws Exception {
    TestDomain.set(domain.server2, "ListenPort", Integer.valueOf(7003));
    String page = console.get("/actions/mbean/ListClusterServersAction?scopeMBean="
                              + ConsoleClient.enc(domain.cluster.getObjectName()));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("EditMBeanAction?MBean=mydomain%3AName%3Dserver2%2CType%3DServer'>server2</a>"));
    assertTrue(page, page.contains("<td>7003</td>"));
    assertFalse(page, page.contains("myserver"));
  }

  @Test(timeout = 20000)
  public void monitorsAServersXMLEntityCache() throws Exception {
    WebLogicMBean cache = domain.create("myserver", XMLEntityCacheMBean.class, domain.server);
    TestDomain.set(cache, "CacheMemorySize", Integer.valueOf(500));
    TestDomain.set(domain.server, "XMLEntityCache", cache);
    String page = console.get("/actions/mbean/MonitorXMLEntityCacheAction?MBean="
                              + ConsoleClient.enc(domain.server.getObjectName()));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("Memory Size (KB)</td><td>500</td>"));
  }

  @Test(timeout = 20000)
  public void sidebarShowsTheDomainsTree() throws Exception {
    String home = console.get("/actions/");
    int at = home.indexOf("src='") + 5;
    String sidebar = home.substring(at, home.indexOf('\'', at)).replace("&amp;", "&");
    String tree = console.get(sidebar.substring("/console".length()));
    assertEquals(200, console.status);
    assertTrue(tree, tree.startsWith("<node label='mydomain'"));
    assertTrue(tree, tree.contains("<node label='mycluster' url='/console/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmycluster%2CType%3DCluster' target='wl_console_frame_body'>"));
  }
}
