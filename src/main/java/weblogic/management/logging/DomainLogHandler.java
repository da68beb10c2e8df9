package weblogic.management.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import javax.management.InvalidAttributeValueException;
import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.utils.RootDirectory;

/**
 * The runtime bean "TheDomainLogHandler" of the admin server: it listens to the LogBroadcasters
 * of the servers of the domain and writes their messages to the domain log (wl-domain.log in the
 * root directory).
 */
public class DomainLogHandler extends RuntimeMBeanDelegate implements NotificationListener {

  private final PrintWriter out;

  public DomainLogHandler() throws ManagementException {
    super("TheDomainLogHandler", "DomainLogHandlerRuntime");
    try {
      File f = RootDirectory.apply("wl-domain.log");
      out = new PrintWriter(new FileWriter(f, true));
    } catch (InvalidAttributeValueException e) {
      throw new ManagementException("No domain log file", e);
    } catch (IOException e) {
      throw new ManagementException("Could not open the domain log", e);
    }
    register();
  }

  public void handleNotification(Notification notification, Object handback) {
    if (!(notification instanceof WebLogicLogNotification)) return;
    WebLogicLogNotification n = (WebLogicLogNotification) notification;
    synchronized (out) {
      out.println("####<" + new Date(n.getTimeStamp()) + "> <" + n.getSeverity() + "> <"
                  + n.getSubsystem() + "> <" + n.getServerName() + "> <" + n.getMessageId()
                  + "> <" + n.getMessage() + ">");
      out.flush();
    }
  }
}
