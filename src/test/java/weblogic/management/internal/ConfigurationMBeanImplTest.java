package weblogic.management.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.Notification;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jdbc.TestDomain;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.internal.xml.ConfigurationParser;

/**
 * The domain of config.xml as configuration MBeans: read by Admin.initialize through
 * ConfigurationParser, changed on an admin MBean, passed on to the server's copy and saved.
 */
public class ConfigurationMBeanImplTest {

  private static File root;
  private static File config;

  @BeforeClass
  public static void initialize() throws Exception {
    root = Files.createTempDirectory("mbeantest").toFile();
    File domainDir = new File(root, "config" + File.separator + "mbdomain");
    domainDir.mkdirs();
    config = new File(domainDir, "config.xml");
    Writer w = new FileWriter(config);
    w.write("<Domain Name=\"mbdomain\">\n"
            + "  <Server Name=\"mbserver\" ListenAddress=\"127.0.0.1\" ListenPort=\"7021\" Cluster=\"c1\">\n"
            + "    <SSL Enabled=\"true\" ListenPort=\"7022\"/>\n"
            + "  </Server>\n"
            + "  <Cluster Name=\"c1\"/>\n"
            + "  <JDBCConnectionPool Name=\"pool\" Password=\"secret\" Targets=\"mbserver,c1\"/>\n"
            + "</Domain>\n");
    w.close();
    System.setProperty("weblogic.RootDirectory", root.getPath());
    System.setProperty("weblogic.Domain", "mbdomain");
    System.setProperty(Admin.SERVER_NAME_PROP, "mbserver");
    System.clearProperty(Admin.ADMIN_HOST_PROP);
    System.clearProperty(Admin.OLD_ADMIN_HOST_PROP);
    Admin.initialize();
  }

  @AfterClass
  public static void reset() throws Exception {
    TestDomain.clearAdmin();
    System.clearProperty("weblogic.RootDirectory");
    System.clearProperty("weblogic.Domain");
    System.clearProperty(Admin.SERVER_NAME_PROP);
    TestDomain.delete(root);
  }

  @Test(timeout = 20000)
  public void readsConfigXmlIntoTypedMBeans() throws Exception {
    MBeanHome home = Admin.getAdminMBeanHome();
    ServerMBean server = (ServerMBean)home.getAdminMBean("mbserver", "Server");
    assertEquals("127.0.0.1", server.getListenAddress());
    assertEquals("c1", server.getCluster().getName());
    assertTrue(server.getSSL().isEnabled());
    assertEquals(7022, server.getSSL().getListenPort());
    JDBCConnectionPoolMBean pool = (JDBCConnectionPoolMBean)home.getAdminMBean("pool", "JDBCConnectionPool");
    assertEquals("secret", pool.getPassword());
    TargetMBean[] targets = pool.getTargets();
    String[] names = { targets[0].getObjectName().getType(), targets[1].getObjectName().getType() };
    Arrays.sort(names);
    assertEquals("[Cluster, Server]", Arrays.asList(names).toString());
  }

  @Test(timeout = 20000)
  public void anAdminChangeReachesTheServersCopyAndIsSaved() throws Exception {
    // as Admin.finish does when the domain saves its configuration
    assertTrue(Admin.getDomain().isAutoConfigurationSaveEnabled());
    SaveDomainTrigger trigger = new SaveDomainTrigger(Admin.getAdminMBeanHome());
    Field f = Admin.class.getDeclaredField("saveTrigger");
    f.setAccessible(true);
    f.set(null, trigger);

    MBeanHome home = Admin.getMBeanHome();
    WebLogicObjectName adminName = new WebLogicObjectName("mbserver", "Server", "mbdomain");
    ServerMBean copy = (ServerMBean)home.getMBean(Helper.ensureLocalAndImported(adminName));
    assertEquals("ServerConfig", copy.getObjectName().getType());
    assertEquals(7021, copy.getListenPort());

    ServerMBean admin = (ServerMBean)Admin.getAdminMBeanHome().getMBean(adminName);
    admin.setListenPort(7031);
    assertEquals(7031, copy.getListenPort());

    Admin.getSaveTrigger().trigger(null);
    String xml = new String(Files.readAllBytes(config.toPath()), "UTF-8");
    assertTrue(xml, xml.indexOf("ListenPort=\"7031\"") > 0);
    assertFalse(xml, xml.indexOf("ServerConfig") > 0);
    assertFalse(xml, xml.indexOf("\"secret\"") > 0);

    // the saved file reads back as the same domain (under the same key for its passwords)
    File dir2 = new File(root, "config" + File.separator + "mbdomain2");
    dir2.mkdirs();
    Files.copy(new File(config.getParentFile(), "SerializedSystemIni.dat").toPath(),
               new File(dir2, "SerializedSystemIni.dat").toPath());
    new ConfigurationParser(null, "mbdomain2").parse(new StringReader(xml.replace("mbdomain", "mbdomain2")));
    ServerMBean again = (ServerMBean)Admin.getAdminMBeanHome().getAdminMBean("mbserver", "Server", "mbdomain2");
    assertEquals(7031, again.getListenPort());
    assertEquals(7022, again.getSSL().getListenPort());
    assertEquals("secret", ((JDBCConnectionPoolMBean)Admin.getAdminMBeanHome()
                            .getAdminMBean("pool", "JDBCConnectionPool", "mbdomain2")).getPassword());
  }

  @Test(timeout = 20000)
  public void changesAreStillNotifiedAfterABadConfiguration() throws Exception {
    try {
      new ConfigurationParser(null, "d6").parse(new StringReader("<Domain Name=\"d6\"><Server Name=\"s\" Bogus=\"1\"/></Domain>"));
      fail();
    } catch (ConfigurationException e) {
    }
    WebLogicObjectName adminName = new WebLogicObjectName("mbserver", "Server", "mbdomain");
    List<Notification> seen = new ArrayList<Notification>();
    Admin.getAdminMBeanHome().getMBeanServer().addNotificationListener(adminName, (n, h) -> seen.add(n), null, null);
    ((ServerMBean)Admin.getAdminMBeanHome().getMBean(adminName)).setExtraEjbcOptions("-g");
    assertEquals(1, seen.size());
  }

  @Test(timeout = 20000)
  public void aBadConfigurationIsRefusedWithItsReason() throws Exception {
    String[][] cases = {
      { "<Domain Name=\"d1\"/>", "d0", "domain name mismatch" },
      // the parser keeps no reason for this one
      { "<Server Name=\"s\"/>", "d2", "Error parsing the configuration file" },
      { "<Domain Name=\"d3\"><Server Name=\"s\" Bogus=\"1\"/></Domain>", "d3", "Unknown attribute Bogus" },
      { "<Domain Name=\"d4\"><Server Name=\"s\" Cluster=\"nowhere\"/></Domain>", "d4", "undefined mbean reference" },
      { "<Domain Name=\"d5\"><Server Name=\"s\"/><Server Name=\"s\"/></Domain>", "d5", "already exists" },
    };
    for (int i = 0; i < cases.length; i++) {
      try {
        new ConfigurationParser(null, cases[i][1]).parse(new StringReader(cases[i][0]));
        fail("accepted " + cases[i][0]);
      } catch (ConfigurationException e) {
        String all = "";
        for (Throwable t = e; t != null; t = t.getCause()) all += t.getMessage() + "\n";
        assertTrue(cases[i][0] + ": " + all, all.indexOf(cases[i][2]) >= 0);
      }
    }
  }
}
