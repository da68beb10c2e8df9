package weblogic.management.console;

import java.io.File;
import java.nio.file.Files;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.utils.MBeans;
import weblogic.t3.srvr.TestServer;

/**
 * The console tests' domain on a real server (TestServer): in config.xml two
 * servers, a cluster, a JDBC pool and an application; in fileRealm.properties
 * users, groups and ACLs. The console is reached through the server's listen port.
 */
public class ConsoleDomain {

  public final TestServer server;
  public final ConsoleClient console;

  public ConsoleDomain() throws Exception {
    server = new TestServer("mydomain", "myserver", "",
      "  <Server Name=\"server2\" ListenAddress=\"127.0.0.1\" ListenPort=\"7003\" Cluster=\"mycluster\"/>\n"
      + "  <Cluster Name=\"mycluster\"/>\n"
      + "  <JDBCConnectionPool Name=\"MyPool\" DriverName=\"org.postgresql.Driver\""
      + " URL=\"jdbc:postgresql://127.0.0.1/mydb\"/>\n"
      + "  <Application Name=\"myapp\" Path=\"applications\">\n"
      + "    <EJBComponent Name=\"beans.jar\" URI=\"beans.jar\"/>\n"
      + "  </Application>\n",
      "user.system=password1\nuser.joe=secret\ngroup.Administrators=system\n"
      + "acl.shutdown.weblogic.admin=Administrators\n");
    server.start();
    console = new ConsoleClient(server.port);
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
