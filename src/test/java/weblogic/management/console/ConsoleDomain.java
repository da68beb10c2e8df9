package weblogic.management.console;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.utils.MBeans;
import weblogic.t3.srvr.TestServer;

/**
 * The console tests' domain on a real server (TestServer): in config.xml two
 * servers (one on a machine with a node manager), a cluster, a JDBC pool,
 * an XML entity cache and an application
 * (an EJB jar); in fileRealm.properties
 * users, groups and ACLs. The console is reached through the server's listen port.
 */
public class ConsoleDomain {

  public final TestServer server;
  public final ConsoleClient console;
  /** The port of the node manager of server2's machine (not started here). */
  public final int nodeManagerPort;

  public ConsoleDomain() throws Exception {
    this("");
  }

  /** elements: more children of config.xml's domain. */
  public ConsoleDomain(String elements) throws Exception {
    ServerSocket probe = new ServerSocket(0);
    nodeManagerPort = probe.getLocalPort();
    probe.close();
    server = new TestServer("mydomain", "myserver", "",
      "  <Server Name=\"server2\" ListenAddress=\"127.0.0.1\" ListenPort=\"7003\" Cluster=\"mycluster\"\n"
      + "          XMLEntityCache=\"mycache\" Machine=\"m1\"/>\n"
      + "  <Machine Name=\"m1\">\n"
      + "    <NodeManager Name=\"m1\" ListenAddress=\"127.0.0.1\" ListenPort=\"" + nodeManagerPort + "\"/>\n"
      + "  </Machine>\n"
      + "  <XMLEntityCache Name=\"mycache\" CacheMemorySize=\"500\"/>\n"
      + "  <Cluster Name=\"mycluster\" MulticastTTL=\"2\"/>\n"
      + "  <JDBCConnectionPool Name=\"MyPool\" DriverName=\"org.postgresql.Driver\""
      + " URL=\"jdbc:postgresql://127.0.0.1/mydb\"/>\n"
      + "  <Application Name=\"myapp\" Path=\"config/mydomain/myapp\">\n"
      + "    <EJBComponent Name=\"beans.jar\" URI=\"beans.jar\"/>\n"
      + "  </Application>\n" + elements,
      "user.system=password1\nuser.joe=secret\nuser.ann=secret\ngroup.Administrators=system\n"
      + "group.Monitors=joe\n"
      + "acl.shutdown.weblogic.admin=Administrators\n");
    File app = new File(server.domainDir, "myapp");
    new File(app, "META-INF").mkdirs();
    TestServer.write(new File(app, "META-INF/application.xml"),
      "<application><display-name>myapp</display-name><module><ejb>beans.jar</ejb></module></application>\n");
    writeEjbJar("Cart");
    writeFiles(server.domainDir);
    server.start();
    console = new ConsoleClient(server.port);
  }

  /** Writes more files of the domain, there when the server starts (none here). */
  protected void writeFiles(File domainDir) throws Exception {
  }

  /** Writes the application's EJB jar, beans.jar: one stateless session bean of that name. */
  public void writeEjbJar(String ejbName) throws Exception {
    ZipOutputStream jar = new ZipOutputStream(new FileOutputStream(new File(server.domainDir, "myapp/beans.jar")));
    jar.putNextEntry(new ZipEntry("META-INF/ejb-jar.xml"));
    jar.write(("<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" "
               + "\"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n<ejb-jar><enterprise-beans><session>"
               + "<ejb-name>" + ejbName + "</ejb-name><home>shop.CartHome</home><remote>shop.Cart</remote>"
               + "<ejb-class>shop.CartBean</ejb-class><session-type>Stateless</session-type>"
               + "</session></enterprise-beans></ejb-jar>\n").getBytes());
    jar.close();
  }

  /** The live MBean of a name and type in the domain. */
  public WebLogicMBean bean(String name, String type) throws Exception {
    return MBeans.getMBean("mydomain:Name=" + name + ",Type=" + type);
  }

  /** config.xml as the domain saved it. */
  public String savedConfig() throws Exception {
    return new String(Files.readAllBytes(new File(server.domainDir, "config.xml").toPath()), "UTF-8");
  }

  public void stop() throws Exception {
    server.stop();
  }
}
