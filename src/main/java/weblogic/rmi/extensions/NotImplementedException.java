package weblogic.rmi.extensions;

/**
 * The operation is not offered by this kind of reference.
 */
public class NotImplementedException extends RuntimeException {
    public NotImplementedException() {
        super("Not implemented");
    }

    public NotImplementedException(String msg) {
        super(msg);
    }
}
