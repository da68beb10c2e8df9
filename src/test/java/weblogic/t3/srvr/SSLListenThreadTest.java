package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

import weblogic.jdbc.TestDomain;
import weblogic.management.Admin;

/**
 * The SSL listen thread of a server whose SSL is enabled checks the licence before anything of
 * its certificates: with no SSL licence (none verifies here) it refuses to start.
 */
public class SSLListenThreadTest {

  @Test(timeout = 60000)
  public void refusesToListenWithoutAnSSLLicence() throws Exception {
    File root = Files.createTempDirectory("ssltest").toFile();
    File domainDir = new File(root, "config" + File.separator + "ssldomain");
    domainDir.mkdirs();
    Writer w = new FileWriter(new File(domainDir, "config.xml"));
    w.write("<Domain Name=\"ssldomain\">\n"
            + "  <Server Name=\"myserver\" ListenAddress=\"127.0.0.1\" ListenPort=\"0\">\n"
            + "    <SSL Name=\"myserver\" Enabled=\"true\" ListenPort=\"0\"/>\n"
            + "  </Server>\n"
            + "  <Security Name=\"ssldomain\"/>\n"
            + "</Domain>\n");
    w.close();
    System.setProperty("weblogic.RootDirectory", root.getPath());
    System.setProperty("weblogic.Domain", "ssldomain");
    System.setProperty(Admin.SERVER_NAME_PROP, "myserver");
    try {
      Admin.initialize();
      assertTrue(Admin.getLocalServer().getSSL().isEnabled());
      try {
        new SSLListenThread(new ThreadGroup("ssltest"));
        fail("SSL listen thread without a licence");
      } catch (RuntimeException e) {
        assertTrue(e.getMessage(), e.getMessage().indexOf("icense") >= 0);
      }
    } finally {
      TestDomain.clearAdmin();
      System.clearProperty("weblogic.RootDirectory");
      System.clearProperty("weblogic.Domain");
      System.clearProperty(Admin.SERVER_NAME_PROP);
      TestDomain.delete(root);
    }
  }

  @Test
  public void aStreamThatReportsNothingAvailableYetIsRead() throws Exception {
    InputStream network = new FilterInputStream(new ByteArrayInputStream("der bytes".getBytes())) {
      public int available() {
        return 0;
      }
    };
    Vector streams = SSLListenThread.resolvePropertyFromInputStream("cert.der", network);
    assertEquals(1, streams.size());
    assertEquals("der bytes", new String(((InputStream) streams.elementAt(0)).readAllBytes()));
  }
}
