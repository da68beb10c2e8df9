package weblogic.jdbc.oci;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.util.Properties;

import org.junit.Test;

public class OciConnectionTest {
  /** The OCI connection is made through its driver and refuses for want of the native library. */
  @Test(timeout = 10000)
  public void connectRefusesWithoutNativeLibrary() throws Exception {
    Properties p = new Properties();
    p.setProperty("user", "scott");
    p.setProperty("weblogic.oci.cacheRows", "50");
    try {
      new Driver().connect("jdbc:weblogic:oracle:orcl", p);
      fail("connected without the OCI library");
    } catch (SQLException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("weblogicoci37"));
    }
  }

  @Test(timeout = 10000)
  public void badSettingGivesItsOwnError() throws Exception {
    Properties p = new Properties();
    p.setProperty("weblogic.oci.codeset_width", "wide");
    try {
      new Driver().connect("jdbc:weblogic:oracle", p);
      fail("accepted a bad codeset width");
    } catch (SQLException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("weblogic.oci.codeset_width must be a string of digits"));
    }
  }
}
