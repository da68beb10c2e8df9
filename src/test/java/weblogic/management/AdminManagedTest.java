package weblogic.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import weblogic.management.configuration.ConfigurationException;

/**
 * With an admin server named, Admin.initialize takes the managed role and asks the admin
 * server's bootstrap servlet for this server's configuration, over the server's http handler.
 */
public class AdminManagedTest {

  private HttpServer admin;

  @After
  public void stop() throws Exception {
    if (admin != null) admin.stop(0);
    String[] fields = { "initialized", "isAdminServer", "mbeanHome", "adminMBeanHome", "serverName",
                        "domainName", "localServer", "adminHost", "adminURL" };
    for (int i = 0; i < fields.length; i++) {
      Field f = Admin.class.getDeclaredField(fields[i]);
      f.setAccessible(true);
      f.set(null, f.getType() == boolean.class ? (Object)Boolean.FALSE : null);
    }
    System.clearProperty(Admin.ADMIN_HOST_PROP);
    System.clearProperty(Admin.SERVER_NAME_PROP);
  }

  @Test(timeout = 20000)
  public void aServerTheAdminServerDoesNotKnowEndsWithItsMessage() throws Exception {
    final String[] asked = new String[2];
    admin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    admin.createContext("/" + Admin.OAM_APPNAME + "/Bootstrap", new HttpHandler() {
      public void handle(HttpExchange x) throws java.io.IOException {
        asked[0] = x.getRequestHeaders().getFirst("servername");
        asked[1] = x.getRequestHeaders().getFirst("username");
        x.getResponseHeaders().add("MatchMsg", "Server stranger is not in domain mydomain");
        x.sendResponseHeaders(404, -1);
        x.close();
      }
    });
    admin.start();
    System.setProperty(Admin.ADMIN_HOST_PROP, "127.0.0.1:" + admin.getAddress().getPort());
    System.setProperty(Admin.SERVER_NAME_PROP, "stranger");
    System.setProperty(Admin.ADMIN_USERNAME_PROP, "system");
    try {
      Admin.initialize();
      fail("a server unknown to the admin server started");
    } catch (ConfigurationException e) {
      assertEquals("Server stranger is not in domain mydomain", e.getMessage());
    }
    assertFalse(Admin.isAdminServer());
    assertEquals("stranger", asked[0]);
    assertEquals("system", asked[1]);
  }
}
