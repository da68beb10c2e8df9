package weblogic.management.internal;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.utils.Debug;

/**
 * Listens to the server's debug bean: a changed attribute X turns the debug category (or sets the
 * debug filter) "weblogic.X".
 */
public class DebugConfigurationListener implements NotificationListener {

  public void handleNotification(Notification notification, Object handback) {
    if (!(notification instanceof AttributeChangeNotification)) return;
    AttributeChangeNotification acn = (AttributeChangeNotification) notification;
    Debug.attributeChangeNotification("weblogic." + acn.getAttributeName(), acn.getOldValue(),
                                      acn.getNewValue());
  }
}
