package weblogic.management.console.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.ConsoleDomain;
import weblogic.management.runtime.JoltConnectionPoolRuntimeMBean;
import weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB;
import weblogic.nodemanager.IdleServer;
import weblogic.nodemanager.NodeManager;
import weblogic.nodemanager.NodeManagerClient;
import weblogic.jdbc.TestDomain;

/**
 * The console's jobs through ActionServlet on a running server, against the
 * MBeans of its domain and the config.xml the domain saves.
 */
public class ActionServletTest {

  private static ConsoleDomain domain;
  private static ConsoleClient console;
  private static Process nm = null;
  private static int snmpPort;

  private static final String CLUSTER = "mydomain%3AName%3Dmycluster%2CType%3DCluster";
  private static final String CLUSTER_CONTROL = "&wl_control.weblogic.management.configuration.ClusterMBean.";

  @BeforeClass
  public static void start() throws Exception {
    DatagramSocket free = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    snmpPort = free.getLocalPort();
    free.close();
    domain = new ConsoleDomain("  <Machine Name=\"rack1\">\n"
                               + "    <NodeManager Name=\"rack1\" ListenAddress=\"127.0.0.1\"/>\n"
                               + "  </Machine>\n"
                               + "  <JoltConnectionPool Name=\"joltpool\" PrimaryAddresses=\"//127.0.0.1:7010\""
                               + " MinimumPoolSize=\"2\" MaximumPoolSize=\"4\" Targets=\"myserver\"/>\n"
                               + "  <SNMPAgent Name=\"mydomain\" Enabled=\"true\" SNMPPort=\"" + snmpPort + "\"/>\n");
    console = domain.console;
  }

  @AfterClass
  public static void stop() throws Exception {
    if (nm != null) nm.destroyForcibly();
    if (domain != null) domain.stop();
  }

  /** The followed link of a page, as a console path. */
  private static String link(String page, String before, String attr) {
    int at = page.indexOf(attr + "='", page.indexOf(before)) + attr.length() + 2;
    return page.substring(at, page.indexOf('\'', at)).replace("&amp;", "&").substring("/console".length());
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
  public void goneMBeanWhoseNameIsNotReadBackStillGivesTheNotice() throws Exception {
    String page = console.get("/actions/mbean/EditMBeanAction?MBean="
                              + ConsoleClient.enc("other domain:Name=gone,Type=Server"));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("no longer exists."));
  }

  @Test(timeout = 20000)
  public void deletePromptsThenDeletesAndSaves() throws Exception {
    WebLogicMBean app = Admin.getAdminMBeanHome().createAdminMBean("oldapp", "Application", "mydomain",
                                                                   (ConfigurationMBean) domain.bean("mydomain", "Domain"));
    Admin.getAdminMBeanHome().createAdminMBean("old.jar", "EJBComponent", "mydomain", (ConfigurationMBean) app);
    String prompt = console.get("/actions/mbean/DeleteMBeanAction?MBean=" + ConsoleClient.enc(app.getObjectName()));
    assertTrue(prompt, prompt.contains("permanently delete oldapp"));
    String yes = link(prompt, "prompt-submit", "href");
    assertTrue(yes, yes.startsWith("/actions/mbean/DoDeleteMBeanAction?"));
    String notice = console.get(yes);
    assertTrue(notice, notice.contains("Deleted oldapp"));
    try {
      domain.bean("oldapp", "Application");
      fail();
    } catch (InstanceNotFoundException e) {
    }
    // the application's component goes with it
    String config = domain.savedConfig();
    assertTrue(config, config.contains("Name=\"mycluster\""));
    assertFalse(config, config.contains("old"));
  }

  @Test(timeout = 20000)
  public void deletingAClusterWithServersLeavesAConfigTheServerStartsFrom() throws Exception {
    ConfigurationMBean mydomain = (ConfigurationMBean) domain.bean("mydomain", "Domain");
    WebLogicMBean cluster = Admin.getAdminMBeanHome().createAdminMBean("retired", "Cluster", "mydomain", mydomain);
    ServerMBean server3 = (ServerMBean) Admin.getAdminMBeanHome().createAdminMBean("server3", "Server", "mydomain", mydomain);
    server3.setCluster((ClusterMBean) cluster);
    String notice = console.get("/actions/mbean/DoDeleteMBeanAction?MBean=" + ConsoleClient.enc(cluster.getObjectName()));
    assertTrue(notice, notice.contains("Deleted retired"));
    assertEquals(null, server3.getCluster());
    String config = domain.savedConfig();
    assertTrue(config, config.contains("Name=\"server3\"") && !config.contains("retired"));
    domain.server.restart();
    assertEquals(null, ((ServerMBean) domain.bean("server3", "Server")).getCluster());
  }

  @Test(timeout = 20000)
  public void deletingAMachineTakesItsNodeManager() throws Exception {
    MachineMBean machine = (MachineMBean) domain.bean("rack1", "Machine");
    ObjectName nodeManager = machine.getNodeManager().getObjectName();
    // the server runs on the machine: it holds its own copies of the machine and its node manager
    console.get("/actions/mbean/DoEditMBeanAction?MBean=mydomain%3AName%3Dmyserver%2CType%3DServer"
                + "&wl_control.weblogic.management.configuration.ServerMBean.Machine="
                + ConsoleClient.enc(machine.getObjectName()));
    String notice = console.get("/actions/mbean/DoDeleteMBeanAction?MBean=" + ConsoleClient.enc(machine.getObjectName()));
    assertTrue(notice, notice.contains("Deleted rack1"));
    assertFalse(Admin.getAdminMBeanHome().getMBeanServer().isRegistered(machine.getObjectName()));
    assertFalse(Admin.getAdminMBeanHome().getMBeanServer().isRegistered(nodeManager));
    assertFalse(domain.savedConfig(), domain.savedConfig().contains("rack1"));
    domain.server.restart();
    assertEquals(null, ((ServerMBean) domain.bean("myserver", "Server")).getMachine());
  }

  @Test(timeout = 20000)
  public void snmpAgentWithoutTrapDestinationsAnswersAManager() throws Exception {
    Snmp manager = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
    manager.listen();
    try {
      CommunityTarget agent = new CommunityTarget(new UdpAddress("127.0.0.1/" + snmpPort), new OctetString("public"));
      agent.setVersion(SnmpConstants.version1);
      agent.setTimeout(500);
      agent.setRetries(0);
      PDU get = new PDU();
      // ListenPort of the server runtime table, row "myserver"
      get.add(new VariableBinding(new OID("1.3.6.1.3.7001.1.4").append(BEA_WEBLOGIC_MIB.stringToIndex("myserver"))));
      // the agent listens once its thread has read the configuration
      PDU answer;
      while ((answer = manager.send(get, agent).getResponse()) == null) ;
      assertEquals(domain.server.port, answer.get(0).getVariable().toInt());
    } finally {
      manager.close();
    }
  }

  @Test(timeout = 20000)
  public void unknownActionIsTheConsolesOwnError() throws Exception {
    String page = console.get("/actions/mbean/NoSuchAction");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("class='error-message'"));
    assertTrue(page, page.contains("NoSuchAction"));
  }

  @Test(timeout = 20000)
  public void resetsAJoltPoolOfTheServer() throws Exception {
    String table = "/actions/mbean/ListMBeansAction?scopeMBean=mydomain%3AName%3Dmydomain%2CType%3DDomain"
      + "&MBeanClass=weblogic.management.configuration.JoltConnectionPoolMBean";
    String page = console.get("/actions/operation/DoResetJoltPoolAction?pool="
                              + ConsoleClient.enc("mydomain:Location=myserver,Name=joltpool,Type=JoltConnectionPoolRuntime")
                              + "&MBeanClass=" + JoltConnectionPoolRuntimeMBean.class.getName()
                              + "&continue=" + ConsoleClient.enc(table));
    assertTrue(page, page.contains("The Jolt connection pool has been reset."));
    page = console.get(link(page, "notice-continue", "href"));
    assertTrue(page, page.contains(">joltpool</a>") && page.contains("//127.0.0.1:7010"));
  }

  @Test(timeout = 20000)
  public void preferencesTurnOffTheNavigationFrame() throws Exception {
    ConsoleClient session = new ConsoleClient(domain.server.port);
    String home = session.get("/actions/");
    assertTrue(home, home.contains("<frameset"));
    assertTrue(home, home.contains("/console/actions/common/HomeAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DDomain"));
    String submit = link(session.get("/actions/common/PreferencesAction"), "<form", "action");
    assertTrue(submit, submit.startsWith("/actions/common/DoUpdatePreferencesAction"));
    String prefs = session.get(submit + (submit.indexOf('?') == -1 ? "?" : "&") + "NavtreeEnabled=false");
    assertFalse(prefs, prefs.contains("name='NavtreeEnabled' value='true' checked"));
    session.get("/actions/");
    assertEquals(302, session.status);
    assertTrue(session.location, session.location.contains("/console/actions/common/HomeAction?MBean="));
  }

  @Test(timeout = 20000)
  public void editAppliesToTheMBeanAndSaves() throws Exception {
    String page = console.get("/actions/mbean/DoEditMBeanAction?MBean=" + CLUSTER
                              + CLUSTER_CONTROL + "ClusterAddress=127.0.0.1%3A7001");
    assertEquals("127.0.0.1:7001", ((ClusterMBean) domain.bean("mycluster", "Cluster")).getClusterAddress());
    String config = domain.savedConfig();
    assertTrue(config, config.contains("<Cluster ClusterAddress=\"127.0.0.1:7001\" MulticastTTL=\"2\" Name=\"mycluster\"/>"));
    assertTrue(page, page.contains("value='127.0.0.1:7001'"));
  }

  @Test(timeout = 20000)
  public void badFieldComesBackAsTheConsolesError() throws Exception {
    String page = console.get("/actions/mbean/DoEditMBeanAction?MBean=" + CLUSTER
                              + CLUSTER_CONTROL + "ServiceAgeThresholdSeconds=abc");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<p class='error'>ServiceAgeThresholdSeconds: For input string: &quot;abc&quot;</p>"));
    assertEquals(0, ((ClusterMBean) domain.bean("mycluster", "Cluster")).getServiceAgeThresholdSeconds());
  }

  @Test(timeout = 20000)
  public void createsAnMBeanUnderItsParent() throws Exception {
    String page = console.get("/actions/mbean/DoCreateMBeanAction?parentMBean=mydomain%3AName%3Dmydomain%2CType%3DDomain"
                              + "&MBeanClass=weblogic.management.configuration.ClusterMBean"
                              + CLUSTER_CONTROL + "Name=NewCluster" + CLUSTER_CONTROL + "MulticastTTL=3");
    ClusterMBean created = (ClusterMBean) domain.bean("NewCluster", "Cluster");
    assertEquals("mydomain", created.getParent().getName());
    assertEquals(3, created.getMulticastTTL());
    assertTrue(page, page.contains("<title>Cluster NewCluster</title>"));
    assertTrue(domain.savedConfig().contains("<Cluster MulticastTTL=\"3\" Name=\"NewCluster\"/>"));
  }

  @Test(timeout = 20000)
  public void clonesAnMBean() throws Exception {
    console.get("/actions/mbean/DoCloneMBeanAction?originalMBean=" + CLUSTER + CLUSTER_CONTROL + "Name=CopyCluster");
    assertEquals(2, ((ClusterMBean) domain.bean("CopyCluster", "Cluster")).getMulticastTTL());
    assertTrue(console.body, console.body.contains("<title>Cluster CopyCluster</title>"));
  }

  @Test(timeout = 20000)
  public void reloadShowsTheDescriptorFrameset() throws Exception {
    String frames = reloadedFrameset();
    assertTrue(frames, frames.contains("<frameset"));
    assertTrue(frames, frames.contains("/console/actions/common/SidebarAction?"));
    // the body shows the descriptor the component read from its jar
    assertTrue(frames, frames.contains("/console/actions/common/HomeAction?MBean=console%3AUnnamed%3D"));
  }

  @Test(timeout = 20000)
  public void reloadReadsTheChangedJarAgain() throws Exception {
    String page = reloadedSessionPage("Cart");
    assertTrue(page, page.contains("EJBName' size='30' tabindex='1' value='Cart'"));
    domain.writeEjbJar("Basket");
    page = reloadedSessionPage("Basket");
    assertTrue(page, page.contains("EJBName' size='30' tabindex='1' value='Basket'"));
  }

  /** The descriptor frameset that reloading the EJB jar redirects to. */
  private static String reloadedFrameset() throws Exception {
    console.get("/actions/mbean/ReloadDescriptorAction?component="
                + ConsoleClient.enc("mydomain:Name=beans.jar,Type=EJBComponent,Application=myapp"));
    assertEquals(console.body, 302, console.status);
    assertTrue(console.location, console.location.contains("/console/actions/mbean/MBeanDescriptorFramesetAction?"));
    return console.get(console.location.substring(console.location.indexOf("/console/") + 8));
  }

  /** The page of the EJB jar's session bean of a name, linked from the tree of the reloaded descriptor. */
  private static String reloadedSessionPage(String ejbName) throws Exception {
    return console.get(link(console.get(link(reloadedFrameset(), "<frame ", "src")), "<node label='" + ejbName + "'", "url"));
  }

  @Test(timeout = 60000)
  public void stopServerGoesThroughTheNodeManager() throws Exception {
    File dir = Files.createTempDirectory("nodemanager").toFile();
    long pid = -1;
    try {
      assertEquals(0, new ProcessBuilder("bash", "bin/nodemanager-certs", dir.getPath()).inheritIO().start().waitFor());
      String java = System.getProperty("java.home") + "/bin/java";
      ProcessBuilder pb = new ProcessBuilder(java, "-cp", NodeManager.class.getProtectionDomain().getCodeSource().getLocation().getPath(),
        "-Dweblogic.nodemanager.nativeVersionEnabled=false", "-Dweblogic.nodemanager.listenAddress=127.0.0.1",
        "-Dweblogic.nodemanager.listenPort=" + domain.nodeManagerPort, "-Dweblogic.nodemanager.certificateFile=nm.p12",
        "-Dweblogic.nodemanager.certificatePassword=password", "-Dweblogic.nodemanager.trustedCerts=trusted.crt",
        "-Dweblogic.nodemanager.trustedHosts=nodemanager.hosts",
        "-Dweblogic.nodemanager.startTemplate=" + new File("src/main/resources/lib/unix/nodemanager.sh").getAbsolutePath(),
        NodeManager.class.getName());
      pb.environment().put("JAVA_HOME", System.getProperty("java.home"));
      nm = pb.directory(dir).redirectErrorStream(true).start();
      BufferedReader r = new BufferedReader(new InputStreamReader(nm.getInputStream()));
      for (String line = r.readLine(); line.indexOf("listening on") == -1; line = r.readLine()) ;
      // the admin server's identity as the node manager's client
      System.setProperty("weblogic.nodemanager.certificateFile", new File(dir, "client.p12").getPath());
      System.setProperty("weblogic.nodemanager.certificatePassword", "password");
      System.setProperty("weblogic.nodemanager.trustedCerts", new File(dir, "trusted.crt").getPath());
      Properties online = new Properties();
      online.setProperty("command", "online");
      online.setProperty("weblogic.Name", "server2");
      online.setProperty("weblogic.Domain", "mydomain");
      online.setProperty("classpath", IdleServer.class.getProtectionDomain().getCodeSource().getLocation().getPath());
      online.setProperty("mainClass", IdleServer.class.getName());
      NodeManagerClient.execute("127.0.0.1", domain.nodeManagerPort, online);
      Properties saved = new Properties();
      FileInputStream in = new FileInputStream(new File(dir, "NodeManagerLogs/server2/config"));
      saved.load(in);
      in.close();
      pid = Long.parseLong(saved.getProperty("processId"));

      String text = console.get("/actions/operation/DoStopServerAction?server=mydomain%3AName%3Dserver2%2CType%3DServer");
      assertTrue(text, text.contains("'Stop' server command has been invoked on server 'server2'"));
      Optional<ProcessHandle> server2 = ProcessHandle.of(pid);
      if (server2.isPresent()) server2.get().onExit().get(10, TimeUnit.SECONDS);
    } finally {
      if (pid > 0) ProcessHandle.of(pid).ifPresent(ProcessHandle::destroyForcibly);
      if (nm != null) nm.destroyForcibly().waitFor();
      TestDomain.delete(dir);
    }
  }

  @Test(timeout = 20000)
  public void listsAClustersServers() throws Exception {
    String page = console.get("/actions/mbean/ListClusterServersAction?scopeMBean=" + CLUSTER);
    assertEquals(200, console.status);
    assertTrue(page, page.contains("EditMBeanAction?MBean=mydomain%3AName%3Dserver2%2CType%3DServer'>server2</a>"));
    assertTrue(page, page.contains("<td>7003</td>"));
    assertFalse(page, page.contains("myserver"));
  }

  @Test(timeout = 20000)
  public void monitorsAServersXMLEntityCache() throws Exception {
    String page = console.get("/actions/mbean/MonitorXMLEntityCacheAction?MBean=mydomain%3AName%3Dserver2%2CType%3DServer");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("Memory Size (KB)</td><td>500</td>"));
  }

  @Test(timeout = 20000)
  public void sidebarShowsTheDomainsTree() throws Exception {
    String tree = console.get(link(console.get("/actions/"), "<frame ", "src"));
    assertEquals(200, console.status);
    assertTrue(tree, tree.startsWith("<node label='mydomain'"));
    assertTrue(tree, tree.contains("<node label='mycluster' url='/console/actions/mbean/EditMBeanAction?MBean=" + CLUSTER
                                   + "' target='wl_console_frame_body'>"));
  }
}
