package weblogic.connector.common;

import java.util.Properties;

import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;

import weblogic.connector.ConnectorLogger;
import weblogic.management.Admin;
import weblogic.server.ServerService;
import weblogic.version;

/**
 * Server service of the J2EE connector architecture. Resource adapters deploy only when the
 * licence covers the connector component and the server is not in J2EE 1.2 only mode; both are
 * checked once per JVM, on the first deployment.
 */
public class ConnectorService implements ServerService {

  private static final String COMPONENT = "J2EE Connector Architecture";

  private static boolean processChecked = false;
  private static boolean validProcess = false;
  private static Boolean validMode = null;

  public static synchronized boolean isValidProcess() {
    if (!processChecked) {
      Properties props = new Properties();
      props.put("product", version.getPLInfo()[0]);
      props.put("release", "6.1");
      props.put("component", COMPONENT);
      props.put("ip", "");
      try {
        ProcessManager.memCheck(props);
        validProcess = true;
      } catch (ProcessException e) {
        // stays false: no licence for this component
      } finally {
        processChecked = true;
      }
    }
    return validProcess;
  }

  /**
   * The "J2EE_1.2_only" system property, when "true", overrides the server's own setting.
   */
  public static synchronized boolean isValidMode() {
    if (validMode == null) {
      boolean j2ee12 = "true".equalsIgnoreCase(System.getProperty("J2EE_1.2_only"))
        || Admin.getLocalServer().isJ2EE12OnlyModeEnabled();
      if (j2ee12) ConnectorLogger.logJ2EE12OnlyModeError();
      validMode = new Boolean(!j2ee12);
    }
    return validMode.booleanValue();
  }

  public void initialize() {
  }

  public void start() {
  }

  public void suspend() {
  }

  public void shutdown() {
  }
}
