package weblogic.jdbc;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.security.acl.Realm;
import weblogic.server.Server;

/**
 * The domain of the data tests: config/datadomain/config.xml in a fresh root directory, with the
 * server "dataserver", its security settings (system user "system") and the given elements, read
 * and started by Admin as the server does at boot. stop() clears Admin and the
 * realms and removes the files.
 */
public final class TestDomain {
  private static final String[] ADMIN_FIELDS = { "initialized", "isAdminServer", "mbeanHome", "adminMBeanHome",
    "domain", "activeDomain", "serverName", "domainName", "localServer", "adminServer" };

  private static File root;

  private TestDomain() {}

  public static void start(String elements) throws Exception {
    clearAdmin();
    root = Files.createTempDirectory("datadomain").toFile();
    File dir = new File(root, "config" + File.separator + "datadomain");
    dir.mkdirs();
    Writer w = new FileWriter(new File(dir, "config.xml"));
    w.write("<Domain Name=\"datadomain\">\n"
            + "  <Server Name=\"dataserver\" ListenAddress=\"127.0.0.1\" ListenPort=\"7021\">\n"
            + "    <ServerDebug Name=\"dataserver\"/>\n"
            + "  </Server>\n"
            + "  <Security Name=\"datadomain\" SystemUser=\"system\"/>\n"
            + elements
            + "</Domain>\n");
    w.close();
    System.setProperty("weblogic.RootDirectory", root.getPath());
    System.setProperty("weblogic.Domain", "datadomain");
    System.setProperty(Admin.SERVER_NAME_PROP, "dataserver");
    System.clearProperty(Admin.ADMIN_HOST_PROP);
    Admin.initialize();
    Server.initialize();
    Kernel.initialize(Server.getConfig());
    Kernel.start();
    Admin.start();
    Server.initialize();
  }

  public static void stop() throws Exception {
    clearAdmin();
    System.clearProperty("weblogic.RootDirectory");
    System.clearProperty("weblogic.Domain");
    System.clearProperty(Admin.SERVER_NAME_PROP);
    delete(root);
  }

  /**
   * Clears what Admin keeps of a domain and the realms read so far, so that the next initialize
   * reads config.xml and the next realm asked for its realm file again.
   */
  public static void clearAdmin() throws Exception {
    for (int i = 0; i < ADMIN_FIELDS.length; i++) {
      Field f = Admin.class.getDeclaredField(ADMIN_FIELDS[i]);
      f.setAccessible(true);
      f.set(null, f.getType() == boolean.class ? (Object) Boolean.FALSE : null);
    }
    Field realms = Realm.class.getDeclaredField("realms");
    realms.setAccessible(true);
    ((Map) realms.get(null)).clear();
  }

  /** Removes a file or a directory with all it holds. */
  public static void delete(File f) {
    File[] files = f.listFiles();
    for (int i = 0; files != null && i < files.length; i++) delete(files[i]);
    f.delete();
  }
}
