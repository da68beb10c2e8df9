package weblogic.socket;

/**
 * The ports a JVM listens on, in the order JVMID keeps them.
 */
public final class JVMSocketManager {

    private JVMSocketManager() {}

    /** -1 marks a protocol without a port. */
    public static int[] makePortArray(int t3Port, int httpPort, int t3sPort, int httpsPort,
                                      int giopPort, int giopsPort, int adminPort) {
        return new int[] { t3Port, httpPort, t3sPort, httpsPort, giopPort, giopsPort, adminPort };
    }
}
