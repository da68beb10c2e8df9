package weblogic.management.logging;

import javax.management.Notification;

/**
 * A log message of a server, sent by its LogBroadcaster. The type is "weblogic.log.SUBSYSTEM.ID".
 */
public class WebLogicLogNotification extends Notification {

  private final int severity;
  private final String subsystem;
  private final String serverName;
  private final int messageId;

  public WebLogicLogNotification(Object source, long sequenceNumber, long timeStamp,
                                 int severity, String subsystem, String serverName,
                                 int messageId, String message) {
    super("weblogic.log." + subsystem + "." + messageId, source, sequenceNumber, timeStamp,
          message);
    this.severity = severity;
    this.subsystem = subsystem;
    this.serverName = serverName;
    this.messageId = messageId;
  }

  /** The number of the catalog message, or 0 for a message without one. */
  public int getMessageId() {
    return messageId;
  }

  public int getSeverity() {
    return severity;
  }

  public String getSubsystem() {
    return subsystem;
  }

  public String getServerName() {
    return serverName;
  }
}
