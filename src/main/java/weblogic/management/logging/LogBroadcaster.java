package weblogic.management.logging;

import java.util.Date;

import javax.management.InstanceNotFoundException;
import javax.management.NotificationListener;

import weblogic.logging.Logger;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime bean "TheLogBroadcaster" of a server: a logger of the server's LogManager that sends
 * every message as a WebLogicLogNotification to its listeners (the domain log of the admin
 * server, and whoever else listens).
 */
public class LogBroadcaster extends RuntimeMBeanDelegate implements Logger {

  private long sequence;
  private String serverName;

  /** Registers the broadcaster in the server's MBean server. */
  public LogBroadcaster() throws ManagementException {
    super("TheLogBroadcaster", "LogBroadcasterRuntime");
    serverName = (String) admin("getServerName");
    register();
  }

  /** Opened as a logger: it was registered when made. */
  public void open() {
  }

  private static Object admin(String method) {
    try {
      return Class.forName("weblogic.management.Admin").getMethod(method).invoke(null);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Makes sure the domain log of the admin server listens to this broadcaster.
   * @throws InstanceNotFoundException when there is no admin server or no domain log there
   */
  public void pingLogHandlerOnAdminServer() throws InstanceNotFoundException {
    MBeanHome adminHome = (MBeanHome) admin("getAdminMBeanHome");
    if (adminHome == null) throw new InstanceNotFoundException("No admin server home");
    Object handler = adminHome.getRuntimeMBean("TheDomainLogHandler", "DomainLogHandlerRuntime");
    if (handler instanceof NotificationListener) {
      NotificationListener l = (NotificationListener) handler;
      try {
        removeNotificationListener(l);
      } catch (javax.management.ListenerNotFoundException notYet) {
      }
      addNotificationListener(l, null, null);
    }
  }

  private synchronized long nextSequence() {
    return ++sequence;
  }

  private void send(int severity, String subsystem, long timestamp, int messageId, String msg) {
    sendNotification(new WebLogicLogNotification(getObjectName(), nextSequence(), timestamp,
                                                 severity, subsystem, serverName, messageId, msg));
  }

  public void log(int severity, String subsystem, long timestamp, String msg) {
    send(severity, subsystem, timestamp, 0, msg);
  }

  public void log(int severity, String subsystem, long timestamp, String msg, Throwable t) {
    send(severity, subsystem, timestamp, 0, t == null ? msg : msg + " " + t);
  }

  public void log(String msgId, int severity, String subsystem, Date timestamp,
                  Object[] messageParams, String msgText, Throwable[] stackTracesToPrint) {
    int id;
    try {
      id = Integer.parseInt(msgId);
    } catch (NumberFormatException nfe) {
      id = 0;
    }
    send(severity, subsystem, timestamp == null ? System.currentTimeMillis() : timestamp.getTime(),
         id, msgText);
  }

  public void flush() {
  }

  public void close() {
    try {
      unregister();
    } catch (ManagementException e) {
    }
  }
}
