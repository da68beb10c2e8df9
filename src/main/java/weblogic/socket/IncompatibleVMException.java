package weblogic.socket;

/**
 * The native muxer library does not fit this JVM.
 */
public class IncompatibleVMException extends RuntimeException {
    public IncompatibleVMException(String msg) {
        super(msg);
    }
}
