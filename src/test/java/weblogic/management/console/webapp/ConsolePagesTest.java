package weblogic.management.console.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.configuration.FileT3MBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.ConsoleDomain;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.t3.srvr.TestServer;

/**
 * Each kind of console page, fetched from the console of a running server after its action,
 * showing the values of the beans it names: configuration MBeans of config.xml, and the
 * descriptors of an application's EJB jars (1.1 with CMP 1.1, 2.0 with CMP 2.0) and web app;
 * and the pages a user reaches from /console/ through the console's own links (crawl()), on a
 * domain holding each kind of bean the pages show.
 */
public class ConsolePagesTest {

  private static ConsoleDomain domain;
  private static ConsoleClient console;

  private static final String WL_JAR = "<weblogic-ejb-jar><weblogic-enterprise-bean><ejb-name>Account</ejb-name>"
    + "<entity-descriptor><persistence><persistence-type><type-identifier>RDBMS</type-identifier>"
    + "<type-version>V</type-version><type-storage>META-INF/cmp.xml</type-storage></persistence-type>"
    + "</persistence></entity-descriptor></weblogic-enterprise-bean></weblogic-ejb-jar>";
  private static final String ENTITY = "<entity><ejb-name>Account</ejb-name><home>bank.AccountHome</home>"
    + "<remote>bank.Account</remote><ejb-class>bank.AccountBean</ejb-class><persistence-type>Container</persistence-type>"
    + "<prim-key-class>java.lang.String</prim-key-class><reentrant>False</reentrant>"
    + "<cmp-field><field-name>id</field-name></cmp-field><primkey-field>id</primkey-field></entity>";
  private static final String EJB_JAR = "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans V//EN\" "
    + "\"ejb-jar.dtd\">\n<ejb-jar><enterprise-beans>" + ENTITY + "</enterprise-beans></ejb-jar>";

  @BeforeClass
  public static void start() throws Exception {
    domain = new ConsoleDomain(
      "  <Application Name=\"pages\" Path=\"config/mydomain/pages\">\n"
      + "    <EJBComponent Name=\"old.jar\" URI=\"old.jar\"/>\n"
      + "    <EJBComponent Name=\"new.jar\" URI=\"new.jar\"/>\n"
      + "    <WebAppComponent Name=\"web\" URI=\"web\"/>\n"
      + "    <ConnectorComponent Name=\"adapter\" URI=\"adapter.rar\"/>\n"
      + "  </Application>\n"
      + "  <FileT3 Name=\"files\" Path=\"files\" Targets=\"myserver,mycluster\"/>\n"
      + "  <MessagingBridge Name=\"bridge1\" SourceDestination=\"src\" TargetDestination=\"dst\"/>\n"
      + "  <JMSBridgeDestination Name=\"src\" ConnectionURL=\"t3://127.0.0.1:7001\" DestinationJNDIName=\"queue/src\"/>\n"
      + "  <BridgeDestination Name=\"dst\" AdapterJNDIName=\"eis/jms\"/>\n"
      + "  <Machine Name=\"rack7\"/>\n"
      + "  <JDBCConnectionPool Name=\"ledgerPool\" DriverName=\"org.mariadb.jdbc.Driver\""
      + " URL=\"jdbc:mariadb://127.0.0.1/ledger\" InitialCapacity=\"3\"/>\n"
      + "  <JDBCMultiPool Name=\"ledgerMulti\" PoolList=\"MyPool,ledgerPool\" AlgorithmType=\"Load-Balancing\"/>\n"
      + "  <JDBCDataSource Name=\"ledgerDS\" JNDIName=\"jdbc/ledger\" PoolName=\"ledgerPool\"/>\n"
      + "  <JDBCTxDataSource Name=\"ledgerTxDS\" JNDIName=\"jdbc/ledgerTx\" PoolName=\"ledgerPool\"/>\n"
      + "  <JMSFileStore Name=\"orderFiles\" Directory=\"orders\"/>\n"
      + "  <JMSJDBCStore Name=\"orderRows\" ConnectionPool=\"ledgerPool\" PrefixName=\"ord\"/>\n"
      + "  <JMSTemplate Name=\"orderTemplate\" PriorityOverride=\"6\"/>\n"
      + "  <JMSDestinationKey Name=\"byPriority\" Property=\"JMSPriority\" KeyType=\"Int\"/>\n"
      + "  <JMSConnectionFactory Name=\"orderFactory\" JNDIName=\"jms/orderFactory\"/>\n"
      + "  <JMSServer Name=\"orderBroker\" Store=\"orderFiles\">\n"
      + "    <JMSQueue Name=\"orderQueue\" JNDIName=\"jms/orders\"/>\n"
      + "    <JMSTopic Name=\"priceTopic\" JNDIName=\"jms/prices\"/>\n"
      + "    <JMSSessionPool Name=\"orderPool\" ConnectionFactory=\"orderFactory\" SessionsMaximum=\"4\">\n"
      + "      <JMSConnectionConsumer Name=\"orderConsumer\" Destination=\"orderQueue\" MessagesMaximum=\"7\"/>\n"
      + "    </JMSSessionPool>\n"
      + "  </JMSServer>\n"
      + "  <SNMPAgent Name=\"mydomain\" Enabled=\"false\" SNMPPort=\"1161\" CommunityPrefix=\"watchers\"/>\n"
      + "  <SNMPTrapDestination Name=\"nms\" Host=\"127.0.0.1\" Port=\"1162\" Community=\"alarms\"/>\n"
      + "  <SNMPProxy Name=\"subagent\" OidRoot=\".1.3.6.1.4.1.77777\" Port=\"1163\"/>\n"
      + "  <SNMPGaugeMonitor Name=\"threads\" MonitoredMBeanType=\"ExecuteQueueRuntime\""
      + " MonitoredAttributeName=\"ExecuteThreadCurrentIdleCount\" ThresholdHigh=\"9\"/>\n"
      + "  <SNMPCounterMonitor Name=\"requests\" MonitoredMBeanType=\"ServerRuntime\""
      + " MonitoredAttributeName=\"SocketsOpenedTotalCount\" Threshold=\"12\"/>\n"
      + "  <SNMPStringMonitor Name=\"state\" MonitoredMBeanType=\"ServerRuntime\""
      + " MonitoredAttributeName=\"State\" StringToCompare=\"RUNNING\"/>\n"
      + "  <SNMPAttributeChange Name=\"portChange\" AttributeMBeanType=\"Server\" AttributeName=\"ListenPort\"/>\n"
      + "  <SNMPLogFilter Name=\"severe\" SeverityLevel=\"16\"/>\n"
      + "  <StartupClass Name=\"warmup\" ClassName=\"boot.Warmup\"/>\n"
      + "  <ShutdownClass Name=\"flush\" ClassName=\"boot.Flush\"/>\n"
      + "  <MailSession Name=\"notifier\" JNDIName=\"mail/notify\"/>\n"
      + "  <WLECConnectionPool Name=\"tuxPool\" PrimaryAddresses=\"//127.0.0.1:9100\" MinimumPoolSize=\"2\"/>\n"
      + "  <JoltConnectionPool Name=\"joltPool\" PrimaryAddresses=\"//127.0.0.1:9200\" MaximumPoolSize=\"5\"/>\n"
      + "  <VirtualHost Name=\"shopHost\" VirtualHostNames=\"shop.example.test\"/>\n"
      + "  <XMLRegistry Name=\"parsers\">\n"
      + "    <XMLParserSelectRegistryEntry Name=\"orderDoc\" PublicId=\"-//Shop//DTD Order//EN\""
      + " DocumentBuilderFactory=\"shop.OrderBuilders\"/>\n"
      + "    <XMLEntitySpecRegistryEntry Name=\"orderDtd\" PublicId=\"-//Shop//DTD Order//EN\" EntityURI=\"order.dtd\"/>\n"
      + "    <XMLRegistryEntry Name=\"invoiceDoc\" PublicId=\"-//Shop//DTD Invoice//EN\" SystemId=\"invoice.dtd\"/>\n"
      + "  </XMLRegistry>\n"
      + "  <DomainLogFilter Name=\"auditOnly\" SeverityLevel=\"32\"/>\n"
      + "  <CachingRealm Name=\"cachedUnix\" BasicRealm=\"unixUsers\" CacheCaseSensitive=\"true\"/>\n"
      + "  <UnixRealm Name=\"unixUsers\" AuthProgram=\"/usr/sbin/checkpw\"/>\n"
      + "  <NTRealm Name=\"ntUsers\" PrimaryDomain=\"SHOPNT\"/>\n"
      + "  <RDBMSRealm Name=\"rowUsers\" DatabaseDriver=\"org.postgresql.Driver\"/>\n"
      + "  <CustomRealm Name=\"ownUsers\" RealmClassName=\"shop.Realm\"/>\n");
    console = domain.console;
    Class.forName("weblogic.servlet.jsp.JspBase"); // which sets its factory when loaded
    JspFactory.setDefaultFactory(new Recorder(JspFactory.getDefaultFactory()));
    File app = new File(domain.server.domainDir, "pages");
    new File(app, "web/WEB-INF").mkdirs();
    jar(new File(app, "old.jar"), new String[] {
      "META-INF/ejb-jar.xml", EJB_JAR.replace(" V//", " 1.1//"),
      "META-INF/weblogic-ejb-jar.xml", WL_JAR.replace(">V<", ">5.1.0<"),
      "META-INF/cmp.xml", "<weblogic-rdbms-jar><weblogic-rdbms-bean><ejb-name>Account</ejb-name>"
        + "<pool-name>MyPool</pool-name><table-name>accounts</table-name><attribute-map><ejb-field>id</ejb-field>"
        + "<dbms-column>acct_id</dbms-column></attribute-map><finder><finder-name>findBig</finder-name>"
        + "<finder-query>(&gt; balance 1000)</finder-query></finder></weblogic-rdbms-bean></weblogic-rdbms-jar>" });
    jar(new File(app, "new.jar"), new String[] {
      "META-INF/ejb-jar.xml", EJB_JAR.replace(" V//", " 2.0//"),
      "META-INF/weblogic-ejb-jar.xml", WL_JAR.replace(">V<", ">6.0<"),
      "META-INF/cmp.xml", "<weblogic-rdbms-jar><weblogic-rdbms-bean><ejb-name>Account</ejb-name>"
        + "<data-source-name>AccountsDS</data-source-name><table-name>accounts2</table-name>"
        + "</weblogic-rdbms-bean></weblogic-rdbms-jar>" });
    TestServer.write(new File(app, "web/WEB-INF/web.xml"),
      "<web-app><servlet><servlet-name>hello</servlet-name><servlet-class>greet.Hello</servlet-class></servlet>"
      + "<session-config><session-timeout>45</session-timeout></session-config></web-app>");
  }

  /** The pages that made a page context during a fetch (the server's JspFactory, seen from here). */
  private static final Set<Class> fetched = new HashSet<Class>();

  private static final class Recorder extends JspFactory {
    private final JspFactory factory;

    Recorder(JspFactory factory) {
      this.factory = factory;
    }

    public PageContext getPageContext(Servlet page, ServletRequest req, ServletResponse res, String errorPage,
                                      boolean session, int buffer, boolean autoflush) {
      synchronized (fetched) {
        fetched.add(page.getClass());
      }
      return factory.getPageContext(page, req, res, errorPage, session, buffer, autoflush);
    }

    public void releasePageContext(PageContext pc) {
      factory.releasePageContext(pc);
    }

    public JspEngineInfo getEngineInfo() {
      return factory.getEngineInfo();
    }

    public JspApplicationContext getJspApplicationContext(ServletContext context) {
      return factory.getJspApplicationContext(context);
    }
  }

  private static final Pattern LINK = Pattern.compile("(?:href|src|url|action|location)=['\"](/console/[^'\"]*)['\"]");
  /** First-commit page class → the first console url that showed it (or failed with it: "! url"). */
  private static Map<String, String> crawled;

  /**
   * Follows the console's own links (hrefs, frame sources, nav node urls, form actions, tabs, redirects) from
   * /console/, but no Do... action (they change the domain), at most 3000 fetches; gives the
   * first-commit pages (the StaleIndicator ones) that rendered, each with its url.
   */
  private static synchronized Map<String, String> crawl() throws Exception {
    if (crawled != null) return crawled;
    crawled = new TreeMap<String, String>();
    ConsoleClient browser = new ConsoleClient(domain.server.port);
    Set<String> seen = new HashSet<String>();
    Deque<String> queue = new ArrayDeque<String>();
    queue.add("/console/");
    for (int n = 0; !queue.isEmpty() && n < 3000; n++) {
      String url = queue.poll();
      synchronized (fetched) {
        fetched.clear();
      }
      String page = browser.get(url.substring("/console".length()));
      boolean failed = browser.status >= 400 || page.contains("class='error-message'");
      if (System.getProperty("crawl.debug") != null) System.out.println("GET " + url + " " + browser.status + (failed ? " failed" : ""));
      synchronized (fetched) {
        for (Class c : fetched) {
          if (!StaleIndicator.class.isAssignableFrom(c)) continue;
          String was = crawled.get(c.getName());
          if (was == null || was.startsWith("! ") && !failed) crawled.put(c.getName(), (failed ? "! " : "") + url);
        }
      }
      String moved = browser.location == null ? "" : " href='" + browser.location.replaceFirst("^http://[^/]*", "") + "'";
      for (Matcher m = LINK.matcher(page + moved); m.find(); ) {
        String link = m.group(1).replace("&amp;", "&").replace("\\", "");
        String path = link.indexOf('?') < 0 ? link : link.substring(0, link.indexOf('?'));
        if (path.contains("/actions/") && path.substring(path.lastIndexOf('/') + 1).startsWith("Do")) continue;
        if (!path.contains("/actions") && !path.endsWith(".jsp") && !path.endsWith("/")) continue;
        if (seen.add(link)) queue.add(link);
      }
    }
    if (System.getProperty("crawl.debug") != null) {
      Set<String> missing = new java.util.TreeSet<String>(firstCommitPages());
      for (Map.Entry<String, String> e : crawled.entrySet()) {
        if (!e.getValue().startsWith("! ")) missing.remove(e.getKey());
      }
      System.out.println("crawl: " + (firstCommitPages().size() - missing.size()) + " rendered; not: " + missing);
    }
    return crawled;
  }

  /** The first-commit pages of the console (those that implement StaleIndicator). */
  private static Set<String> firstCommitPages() throws Exception {
    Set<String> pages = new HashSet<String>();
    File dir = new File(ConsolePagesTest.class.getClassLoader()
                        .getResource("weblogic/management/console/webapp/_domain/__cluster.class").toURI())
      .getParentFile().getParentFile();
    collect(dir, "weblogic.management.console.webapp", pages);
    return pages;
  }

  private static void collect(File dir, String pkg, Set<String> pages) throws Exception {
    for (File f : dir.listFiles()) {
      String name = f.getName();
      if (f.isDirectory()) {
        collect(f, pkg + "." + name, pages);
      } else if (name.startsWith("__") && name.endsWith(".class") && !name.contains("$")) {
        Class c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
        if (StaleIndicator.class.isAssignableFrom(c)) pages.add(c.getName());
      }
    }
  }

  /**
   * Asserts that the crawl rendered each page (given below webapp, e.g. "_domain.__cluster")
   * without failing; the message lists what the crawl reached and missed.
   */
  private static void assertCrawled(String... pages) throws Exception {
    Map<String, String> reached = crawl();
    Set<String> missing = new java.util.TreeSet<String>(firstCommitPages());
    missing.removeAll(reached.keySet());
    for (String page : pages) {
      String url = reached.get("weblogic.management.console.webapp." + page);
      assertTrue(page + " not reached; reached " + reached + ", never reached " + missing,
                 url != null && !url.startsWith("! "));
    }
  }

  @Test(timeout = 120000)
  public void crawlFromTheFrontDoorReachesTheDomainsPages() throws Exception {
    Set<String> pages = new HashSet<String>();
    for (String page : firstCommitPages()) {
      if (page.contains("._domain.")) pages.add(page.substring("weblogic.management.console.webapp.".length()));
    }
    // no console link clears a realm's cache (README)
    pages.remove("_domain.__clearcache");
    pages.add("_ejb.__ejbdescriptor");
    pages.add("_war.__webdescriptor");
    assertCrawled(pages.toArray(new String[0]));
  }

  @AfterClass
  public static void stop() throws Exception {
    if (domain != null) domain.stop();
  }

  private static void jar(File f, String[] entries) throws Exception {
    ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
    for (int i = 0; i < entries.length; i += 2) {
      z.putNextEntry(new ZipEntry(entries[i]));
      z.write(entries[i + 1].getBytes("UTF-8"));
    }
    z.close();
  }

  /** The url of a page's attribute after a mark, as a console path. */
  private static String link(String page, String mark, String attr) {
    int at = page.indexOf(attr + "='", page.indexOf(mark)) + attr.length() + 2;
    return page.substring(at, page.indexOf('\'', at)).replace("&amp;", "&").substring("/console".length());
  }

  /** The navigation tree in the sidebar of a component's descriptor frameset. */
  private static String nav(String app, String component, String type) throws Exception {
    String frameset = console.get("/actions/mbean/MBeanDescriptorFramesetAction?MBean=mydomain%3AName%3D"
                                  + component + "%2CApplication%3D" + app + "%2CType%3D" + type);
    String tree = console.get(link(frameset, "<frame", "src"));
    assertEquals(200, console.status);
    return tree;
  }

  @Test(timeout = 20000)
  public void consoleRootOpensTheDomainWhoseTabsHoldItsSnmpAgentJtaAndSecurity() throws Exception {
    String frameset = console.get("/");
    assertEquals(200, console.status);
    String home = console.get(link(frameset, "name='wl_console_frame_body'", "src"));
    assertTrue(home, home.contains("DomainMBean.ConsoleContextPath' size='30' tabindex='"));
    assertTrue(home, home.contains("value='console'"));
    assertEquals(home, home.indexOf(">Configuration</span>"), home.lastIndexOf(">Configuration</span>"));
    assertTrue(home, home.contains(">JTA</span>"));
    String snmp = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DSNMPAgent");
    for (String shown : new String[] { "DomainMBean.SNMPAgent.SNMPPort' size='30' tabindex='", "value='1161'",
                                       "value='watchers'", "MBean=mydomain%3AName%3Dmydomain%2CType%3DDomain&amp;tab=config.snmp" }) {
      assertTrue(snmp, snmp.contains(shown));
    }
    String security = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DSecurity");
    assertTrue(security, security.contains("<span class='dialog-value'>system</span>"));
    assertTrue(security, security.contains("<option value='mydomain:Name=wl_default_realm,Type=Realm' selected>"));
  }

  @Test(timeout = 20000)
  public void tablesOfTheNavListTheirBeansWhoseDialogsShowThem() throws Exception {
    String domainOn = "mydomain%3AName%3Dmydomain%2CType%3DDomain";
    String servers = console.get("/actions/mbean/ListMBeansAction?scopeMBean=" + domainOn
                                 + "&MBeanClass=weblogic.management.configuration.ServerMBean");
    assertTrue(servers, servers.contains("EditMBeanAction?MBean=mydomain%3AName%3Dserver2%2CType%3DServer'>server2</a></td>"));
    assertTrue(servers, servers.contains("<td>7003</td>"));
    assertTrue(servers, servers.contains("CreateMBeanAction?MBeanClass=weblogic.management.configuration.ServerMBean"));
    String pool = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3DledgerPool%2CType%3DJDBCConnectionPool"
                              + "&tab=config.connections");
    assertTrue(pool, pool.contains("JDBCConnectionPoolMBean.InitialCapacity' size='30' tabindex='1' value='3'"));
    String all = console.get("/actions/mbean/ListMBeansAction");
    assertEquals(200, console.status);
    assertTrue(all, all.contains("<td>mydomain:Name=orderQueue,Type=JMSQueue,JMSServer=orderBroker</td>"));
  }

  @Test(timeout = 20000)
  public void domainNavHoldsAFolderForEachKindOfBeanThePagesShow() throws Exception {
    String tree = console.get("/actions/mbean/MBeanNavAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DDomain");
    String[] nodes = {
      "<node label='JMS Servers' url='/console/actions/mbean/ListMBeansAction?MBeanClass=weblogic.management.configuration.JMSServerMBean&",
      "<node label='orderBroker' url='/console/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3DorderBroker%2CType%3DJMSServer",
      "<node label='SNMP' url='/console/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DSNMPAgent",
      "<node label='threads' ", "<node label='Startup & Shutdown' ", "<node label='ntUsers' ",
    };
    for (String node : nodes) assertTrue(tree, tree.contains(node));
  }

  @Test(timeout = 20000)
  public void xmlEntityCacheIsEditedOnItsDialogAndMonitoredOnItsServer() throws Exception {
    String dialog = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmycache%2CType%3DXMLEntityCache");
    assertTrue(dialog, dialog.contains("XMLEntityCacheMBean.CacheMemorySize' size='30' tabindex='2' value='500'"));
    assertTrue(dialog, dialog.contains("DoEditMBeanAction?MBean=mydomain%3AName%3Dmycache%2CType%3DXMLEntityCache"));
    String monitor = console.get("/actions/mbean/MonitorXMLEntityCacheAction?MBean=mydomain%3AName%3Dserver2%2CType%3DServer");
    assertTrue(monitor, monitor.contains("<title>Monitor the XML entity cache: server2</title>"));
    assertTrue(monitor, monitor.contains("Memory Size (KB)</td><td>500</td>"));
  }

  @Test(timeout = 20000)
  public void domainDialogShowsTheMBeansAttributes() throws Exception {
    String page = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dfiles%2CType%3DFileT3");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<title>File T3 files</title>"));
    assertTrue(page, page.contains("FileT3MBean.Path' size='30' tabindex='2' value='files'"));
    assertTrue(page, page.contains("action='/console/actions/mbean/DoEditMBeanAction?MBean=mydomain%3AName%3Dfiles"));
  }

  @Test(timeout = 20000)
  public void serverPageShowsTheTabsOfItsIncludedPages() throws Exception {
    String page = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmyserver%2CType%3DServer");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("ServerMBean.ListenPort' size='30' tabindex='5' value='" + domain.server.port + "'"));
    assertTrue(page, page.contains(">Monitoring</span>"));
    assertTrue(page, page.contains(">Logging</span>"));
    assertTrue(page, page.indexOf("value='" + domain.server.port + "'") < page.indexOf("</body></html>"));
  }

  @Test(timeout = 20000)
  public void descriptorDialogShowsTheElementsValues() throws Exception {
    String tree = nav("myapp", "beans.jar", "EJBComponent");
    String page = console.get(link(tree, "<node label='Session'", "url"));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("SessionMBean.EJBName' size='30' tabindex='"));
    assertTrue(page, page.contains("value='Cart'"));
    assertTrue(page, page.contains("value='shop.CartHome'"));
  }

  @Test(timeout = 20000)
  public void tableListsTheBeansWithTheirColumns() throws Exception {
    String page = console.get("/actions/mbean/ListMBeansAction?scopeMBean=mydomain%3AName%3Dmydomain%2CType%3DDomain"
                              + "&MBeanClass=weblogic.management.configuration.JDBCConnectionPoolMBean");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<th class='table-header'>DriverName</th>"));
    assertTrue(page, page.contains("EditMBeanAction?MBean=mydomain%3AName%3DMyPool%2CType%3DJDBCConnectionPool'>MyPool</a></td>"
                                   + "<td>org.postgresql.Driver</td>"));
    assertEquals(page, page.indexOf(">MyPool</a>"), page.lastIndexOf(">MyPool</a>"));
  }

  @Test(timeout = 20000)
  public void ejb20NavTreeHoldsTheJarTheVendorJarAndTheCmp20Jar() throws Exception {
    String tree = nav("pages", "new.jar", "EJBComponent");
    assertTrue(tree, tree.trim().startsWith("<node label='new.jar' "));
    assertTrue(tree, tree.contains("<node label='EJBJar' "));
    assertTrue(tree, tree.contains("<node label='Entity' "));
    assertTrue(tree, tree.contains("<node label='WeblogicEnterpriseBean' "));
    assertTrue(tree, tree.contains("MBeanClass=weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean"));
    assertTrue(tree, tree.trim().endsWith("</node>"));
  }

  @Test(timeout = 20000)
  public void ejb11NavTreeHoldsTheCmp11TreeWithFieldMapsAndFinders() throws Exception {
    String tree = nav("pages", "old.jar", "EJBComponent");
    assertTrue(tree, tree.trim().startsWith("<node label='old.jar' "));
    assertTrue(tree, tree.contains("<node label='CMP' "));
    assertTrue(tree, tree.contains("<node label='WeblogicRDBMSBean' icon='/console/images/bullet.gif'"));
    assertTrue(tree, tree.contains("<node label='FieldMap' icon='/console/images/bullet.gif'"));
    assertTrue(tree, tree.contains("<node label='Finder' icon='/console/images/bullet.gif'"));
    assertFalse(tree, tree.contains("cmp20"));
  }

  @Test(timeout = 20000)
  public void webAppNavTreeHoldsTheServletsAndTheSessionConfig() throws Exception {
    String tree = nav("pages", "web", "WebAppComponent");
    assertTrue(tree, tree.contains("<node label='Web Application' "));
    assertTrue(tree, tree.contains("<node label='Servlet' icon='/console/images/bullet.gif'"));
    assertTrue(tree, tree.contains("<node label='Session Configuration' "));
    String page = console.get(link(tree, "<node label='Session Configuration'", "url"));
    assertTrue(page, page.contains("value='45'"));
  }

  @Test(timeout = 20000)
  public void domainNavTreeHoldsTheMessagingBridges() throws Exception {
    String tree = console.get("/actions/mbean/MBeanNavAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DDomain");
    assertEquals(200, console.status);
    assertTrue(tree, tree.contains("<node label='Messaging Bridge' icon='/console/images/folder.gif'>"));
    assertTrue(tree, tree.contains("<node label='bridge1' icon='/console/images/bullet.gif' "
                                   + "url='/console/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dbridge1%2CType%3DMessagingBridge'>"));
    assertTrue(tree, tree.contains("<menu label='Configure a new Messaging Bridge...' "));
    assertTrue(tree, tree.contains("<node label='src' "));
    assertTrue(tree, tree.contains("<node label='dst' "));
    assertTrue(tree, tree.trim().endsWith("</node>"));
  }

  @Test(timeout = 20000)
  public void clearCachePagePostsTheGroupToItsAction() throws Exception {
    String page = console.get("/actions/realm/ClearCacheRealmAction?realm=mydomain%3AName%3Dwl_default_realm%2CType%3DRealm");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("DoClearCacheRealmAction?"));
    assertTrue(page, page.contains("wl_default_realm"));
    assertTrue(page, page.contains("name='Group'") || page.contains("name=\"Group\""));
  }

  @Test(timeout = 20000)
  public void jndiBindingShowsTheBoundObject() throws Exception {
    String page = console.get("/actions/jndi/ViewJndiBindingAction?bindName=weblogic.management.adminhome");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<title>weblogic.management.adminhome</title>"));
    assertTrue(page, page.contains(">Bound Object</span>"));
    assertTrue(page, page.contains("<span class='dialog-value'>weblogic.management.internal.AdminMBeanHomeImpl</span>"));
  }

  @Test(timeout = 20000)
  public void targetsOfOneTypeAreShownAndSetApartFromTheOthers() throws Exception {
    String on = "mydomain%3AName%3Dfiles%2CType%3DFileT3";
    String page = console.get("/actions/mbean/EditMBeanAction?MBean=" + on + "&tab=targets");
    String control = "wl_control.weblogic.management.configuration.FileT3MBean.Targets-Server";
    assertTrue(page, page.contains("<textarea name='" + control + "'"));
    assertTrue(page, page.contains(">mydomain:Name=myserver,Type=Server</textarea>"));
    console.get("/actions/mbean/DoEditMBeanAction?MBean=" + on + "&" + control + "="
                + ConsoleClient.enc("mydomain:Name=server2,Type=Server"));
    TargetMBean[] targets = ((FileT3MBean) domain.bean("files", "FileT3")).getTargets();
    assertEquals(2, targets.length);
    assertEquals("mycluster", targets[0].getName());
    assertEquals("server2", targets[1].getName());
  }

  @Test(timeout = 20000)
  public void pageWithoutItsActionHandsTheFailureToTheErrorPage() throws Exception {
    String page = console.get("/domain/ExecuteQueue.jsp");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<p class='error-message'>no action of "
                                   + "weblogic.management.console.actions.mbean.MBeanDialogAction was performed"));
  }
}
