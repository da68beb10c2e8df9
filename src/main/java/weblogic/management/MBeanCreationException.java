package weblogic.management;

/**
 * Creating a bean failed.
 */
public class MBeanCreationException extends ManagementException {

    public MBeanCreationException(String message) {
        super(message);
    }

    public MBeanCreationException(Throwable cause) {
        super(cause);
    }

    public MBeanCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
