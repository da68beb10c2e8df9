package weblogic.management;

import java.rmi.Remote;

import javax.management.NotificationListener;

/**
 * A listener to MBean notifications that may be reached from another JVM.
 */
public interface RemoteNotificationListener extends NotificationListener, Remote {
}
