package weblogic.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Arrays;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jdbc.TestDomain;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.LocalDeploymentInfoManager;

/**
 * The admin server's configuration: Admin.initialize reads config/DOMAIN/config.xml below the
 * root directory into admin MBeans, and the custom MBeans work on them.
 */
public class AdminTest {

  private static File root;
  private static File domainDir;

  @BeforeClass
  public static void initialize() throws Exception {
    root = Files.createTempDirectory("admintest").toFile();
    domainDir = new File(root, "config" + File.separator + "testdomain");
    domainDir.mkdirs();
    Writer w = new FileWriter(new File(domainDir, "config.xml"));
    w.write("<Domain Name=\"testdomain\">\n"
            + "  <Server Name=\"myserver\" ListenAddress=\"127.0.0.1\" ListenPort=\"7011\"/>\n"
            + "  <Server Name=\"other\" ListenAddress=\"127.0.0.1\" ListenPort=\"7012\" Cluster=\"c1\"/>\n"
            + "  <Server Name=\"third\" ListenAddress=\"127.0.0.1\" ListenPort=\"7013\" Cluster=\"c1\"/>\n"
            + "  <Cluster Name=\"c1\"/>\n"
            + "  <Application Name=\"inventory\" Path=\"config/testdomain/applications\">\n"
            + "    <WebAppComponent Name=\"inv\" URI=\"inv.war\" Targets=\"myserver,c1\"/>\n"
            + "  </Application>\n"
            + "</Domain>\n");
    w.close();
    System.setProperty("weblogic.RootDirectory", root.getPath());
    System.setProperty("weblogic.Domain", "testdomain");
    // only the old property names the server
    System.clearProperty(Admin.SERVER_NAME_PROP);
    System.setProperty(Admin.OLD_SERVER_NAME_PROP, "other");
    System.clearProperty(Admin.ADMIN_HOST_PROP);
    System.clearProperty(Admin.OLD_ADMIN_HOST_PROP);
    Admin.initialize();
  }

  @AfterClass
  public static void reset() throws Exception {
    TestDomain.clearAdmin();
    System.clearProperty("weblogic.RootDirectory");
    System.clearProperty("weblogic.Domain");
    System.clearProperty(Admin.OLD_SERVER_NAME_PROP);
    TestDomain.delete(root);
  }


  @Test(timeout = 20000)
  public void readsTheDomainOfConfigXmlAsTheAdminServer() {
    assertTrue(Admin.isAdminServer());
    assertEquals("testdomain", Admin.getDomainName());
    assertEquals("other", Admin.getServerName());
    ServerMBean local = Admin.getLocalServer();
    assertEquals(7012, local.getListenPort());
    assertEquals(domainDir.getAbsolutePath(), Admin.getDomain().getRootDirectory());
  }

  @Test(timeout = 20000)
  public void clusterListsItsServers() throws Exception {
    ClusterMBean cluster = (ClusterMBean)Admin.getAdminMBeanHome().getAdminMBean("c1", "Cluster");
    ServerMBean[] servers = cluster.getServers();
    String[] names = new String[servers.length];
    for (int i = 0; i < servers.length; i++) {
      names[i] = servers[i].getName();
    }
    Arrays.sort(names);
    assertEquals("[other, third]", Arrays.asList(names).toString());
  }

  @Test(timeout = 20000)
  public void aComponentIsAmongTheDeploymentsOfItsTargets() throws Exception {
    MBeanHome home = Admin.getAdminMBeanHome();
    ComponentMBean inv = (ComponentMBean)home.getAdminMBean("inv", "WebAppComponent");
    assertEquals("inventory", inv.getApplication().getName());
    ServerMBean myserver = (ServerMBean)home.getAdminMBean("myserver", "Server");
    ClusterMBean cluster = (ClusterMBean)home.getAdminMBean("c1", "Cluster");
    assertTrue(Arrays.asList(myserver.getDeployments()).contains(inv));
    assertTrue(Arrays.asList(cluster.getDeployments()).contains(inv));
    assertTrue(inv.removeTarget(myserver));
    assertFalse(Arrays.asList(myserver.getDeployments()).contains(inv));
  }

  @Test(timeout = 20000)
  public void localDeploymentEntriesAreSavedButNotThoseOfInternalApplications() {
    if (Admin.getActiveDomain() == null) {
      // as Admin.start leaves it
      Admin.setActiveDomain(Admin.getDomain());
    }
    LocalDeploymentInfoManager.put("shop_copy", "/staged/shop.war");
    LocalDeploymentInfoManager.put("console", "/staged/console.war");
    assertTrue(new File(domainDir, LocalDeploymentInfoManager.getDeploymentFileName()).exists());
    LocalDeploymentInfoManager.clear();
    LocalDeploymentInfoManager.readDeploymentFile();
    assertEquals("/staged/shop.war", LocalDeploymentInfoManager.getPath("shop_copy"));
    assertNull(LocalDeploymentInfoManager.get("console"));
    LocalDeploymentInfoManager.remove("shop_copy");
    LocalDeploymentInfoManager.readDeploymentFile();
    assertFalse(LocalDeploymentInfoManager.keys().hasMoreElements());
  }
}
