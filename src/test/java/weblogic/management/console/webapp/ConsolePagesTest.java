package weblogic.management.console.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.configuration.FileT3MBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.ConsoleDomain;
import weblogic.t3.srvr.TestServer;

/**
 * Each kind of console page, fetched from the console of a running server after its action,
 * showing the values of the beans it names: configuration MBeans of config.xml, and the
 * descriptors of an application's EJB jars (1.1 with CMP 1.1, 2.0 with CMP 2.0) and web app.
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
      + "  </Application>\n"
      + "  <FileT3 Name=\"files\" Path=\"files\" Targets=\"myserver,mycluster\"/>\n"
      + "  <MessagingBridge Name=\"bridge1\" SourceDestination=\"src\" TargetDestination=\"dst\"/>\n"
      + "  <JMSBridgeDestination Name=\"src\" ConnectionURL=\"t3://127.0.0.1:7001\" DestinationJNDIName=\"queue/src\"/>\n"
      + "  <BridgeDestination Name=\"dst\" AdapterJNDIName=\"eis/jms\"/>\n");
    console = domain.console;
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
  public void domainDialogShowsTheMBeansAttributes() throws Exception {
    String page = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dfiles%2CType%3DFileT3");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<title>FileT3 files</title>"));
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
