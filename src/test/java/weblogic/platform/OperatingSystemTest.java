package weblogic.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The operating system of this machine: on Linux the Unix one, which
 * names the user the process runs as and refuses to switch it.
 */
public class OperatingSystemTest {

  @Test
  public void thisLinuxMachineIsUnix() {
    OperatingSystem os = OperatingSystem.getInstance();
    assertTrue(os instanceof Unix);
    assertEquals(System.getProperty("user.name"), os.getEffectiveUser());
    assertFalse(os.setEffectiveUser("nobody"));
  }
}
