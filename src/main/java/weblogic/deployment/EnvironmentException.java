package weblogic.deployment;

/**
 * A component's environment (java:comp/env) could not be built.
 */
public class EnvironmentException extends Exception {

    private static final long serialVersionUID = 4101523384530196735L;

    public EnvironmentException(String message) {
        super(message);
    }

    public EnvironmentException(String message, Throwable cause) {
        super(message, cause);
    }
}
