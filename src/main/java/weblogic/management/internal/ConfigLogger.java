package weblogic.management.internal;

import weblogic.logging.MessageLogger;

/**
 * Logging for the messages of a managed server's connection to its admin server.
 * 
 * Each method logs its message through the
 * <code>weblogic.i18n.ConfigLogLocalizer</code> catalog and returns the
 * message identifier.
 **/
public class ConfigLogger {
    /**
     * Error connecting to the admin server.
     * 
     * Subsystem Configuration Management
     * 
     * @param adminHost
     *            The admin server's address.
     * 
     * @param listenAddress
     *            This server's listen address.
     * 
     * @param listenPort
     *            This server's listen port.
     * 
     * @param message
     *            The message.
     * 
     * @param t
     *            The cause.
     */
    public static String logErrorConnectingAdminServer(String adminHost, String listenAddress, String listenPort, String message, Throwable t) {
        MessageLogger
                .log("150000",
                        new Object[] { adminHost, listenAddress, listenPort, message, t },
                        "weblogic.i18n.ConfigLogLocalizer");
        return ("150000");
    }
    /**
     * Error connecting to the admin server for the bootstrap.
     * 
     * Subsystem Configuration Management
     * 
     * @param url
     *            The URL.
     * 
     * @param user
     *            The user.
     * 
     * @param t
     *            The cause.
     */
    public static String logErrorConnectionAdminServerForBootstrap(java.net.URL url, String user, Throwable t) {
        MessageLogger
                .log("150001",
                        new Object[] { url, user, t },
                        "weblogic.i18n.ConfigLogLocalizer");
        return ("150001");
    }
    /**
     * Invalid admin server URL.
     * 
     * Subsystem Configuration Management
     * 
     * @param url
     *            The URL.
     */
    public static String logInvalidAdminURL(String url) {
        MessageLogger
                .log("150002",
                        new Object[] { url },
                        "weblogic.i18n.ConfigLogLocalizer");
        return ("150002");
    }
    /**
     * A different admin server address must be chosen.
     * 
     * Subsystem Configuration Management
     * 
     * @param message
     *            The message.
     * 
     * @param server
     *            The server.
     */
    public static String logMustChooseADifferentAdminHost(String message, String server) {
        MessageLogger
                .log("150003",
                        new Object[] { message, server },
                        "weblogic.i18n.ConfigLogLocalizer");
        return ("150003");
    }
    /**
     * The admin server's address is this server's own address.
     * 
     * Subsystem Configuration Management
     * 
     * @param url
     *            The admin URL.
     * 
     * @param port
     *            Its port.
     * 
     * @param host
     *            This server's host.
     * 
     * @param listenPort
     *            This server's listen port.
     */
    public static String logSameAddressError(String url, int port, String host, int listenPort) {
        MessageLogger
                .log("150004",
                        new Object[] { url, new Integer(port), host, new Integer(listenPort) },
                        "weblogic.i18n.ConfigLogLocalizer");
        return ("150004");
    }
}
