package weblogic.management.servlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import weblogic.management.Admin;
import weblogic.servlet.internal.WebService;
import weblogic.t3.srvr.TestServer;

/**
 * The application manager of a server started behind the licence check stages its internal web
 * applications and deploys them into the server's web container: the file service answers at
 * /wl_management_internal2/wl_management to the boot identity only, and the console stays the
 * one web application at /console.
 */
public class InternalWebAppsTest {

  private static HttpURLConnection request(int port, String user, String password) throws Exception {
    HttpURLConnection c = (HttpURLConnection)new URL("http://127.0.0.1:" + port + "/wl_management_internal2/wl_management").openConnection();
    c.setRequestProperty("wl_request_type", "wl_component_request");
    c.setRequestProperty("application", Admin.LOG_SEARCH_APPNAME);
    c.setRequestProperty("uri", Admin.LOG_SEARCH_APPNAME + ".war");
    c.setRequestProperty("username", user);
    c.setRequestProperty("password", password);
    return c;
  }

  @Test(timeout = 60000)
  public void fileServiceAnswersTheBootIdentityOnly() throws Exception {
    System.setProperty(Admin.ADMIN_USERNAME_PROP, "system");
    System.setProperty(Admin.ADMIN_PASSWORD_PROP, "password1");
    TestServer server = new TestServer("iwdomain", "myserver", "", "",
                                       "user.system=password1\n");
    try {
      server.start();
      assertEquals(401, request(server.port, "system", "wrong").getResponseCode());
      HttpURLConnection c = request(server.port, "system", "password1");
      assertEquals(200, c.getResponseCode());
      assertArrayEquals(InternalWebAppsTest.class.getResourceAsStream("/" + Admin.LOG_SEARCH_APPNAME + ".war").readAllBytes(),
                        c.getInputStream().readAllBytes());
      assertNotNull(WebService.getHttpServer("myserver").getWebApp("/console"));
    } finally {
      server.stop();
    }
  }
}
