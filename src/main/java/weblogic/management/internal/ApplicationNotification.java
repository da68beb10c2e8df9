package weblogic.management.internal;

import javax.management.Notification;
import javax.management.ObjectName;

/**
 * Tells the listeners of an application bean that the application was deployed or undeployed
 * (the notification type says which); the target is the application's name.
 */
public class ApplicationNotification extends Notification {

    private static final long serialVersionUID = 5180958271377164513L;

    private static long sequence;

    public ApplicationNotification(ObjectName source, String target, String type) {
        super(type, source, next(), System.currentTimeMillis(), type + ": " + target);
    }

    private static synchronized long next() {
        return ++sequence;
    }
}
