package weblogic.security;

import weblogic.logging.MessageLogger;

/**
 * Logging for the messages of the server's security setup.
 * 
 * Each method logs its message through the
 * <code>weblogic.i18n.SecurityLogLocalizer</code> catalog and returns the
 * message identifier.
 **/
public class SecurityLogger {
    /**
     * Failed to switch to the group.
     * 
     * Subsystem Security
     * 
     * @param group
     *            The group.
     */
    public static String logFailedToSwitchGroupError(String group) {
        MessageLogger
                .log("090000",
                        new Object[] { group },
                        "weblogic.i18n.SecurityLogLocalizer");
        return ("090000");
    }
    /**
     * Failed to switch to the user.
     * 
     * Subsystem Security
     * 
     * @param user
     *            The user.
     */
    public static String logFailedToSwitchUserError(String user) {
        MessageLogger
                .log("090001",
                        new Object[] { user },
                        "weblogic.i18n.SecurityLogLocalizer");
        return ("090001");
    }
    /**
     * Getting the boot password from the user.
     * 
     * Subsystem Security
     */
    public static String logGettingPasswordFromUser() {
        MessageLogger
                .log("090002",
                        new Object[] {},
                        "weblogic.i18n.SecurityLogLocalizer");
        return ("090002");
    }
    /**
     * Not listening for SSL.
     * 
     * Subsystem Security
     * 
     * @param reason
     *            The reason.
     */
    public static String logNotListeningForSSLInfo(String reason) {
        MessageLogger
                .log("090003",
                        new Object[] { reason },
                        "weblogic.i18n.SecurityLogLocalizer");
        return ("090003");
    }
    /**
     * Not listening on the admin port.
     * 
     * Subsystem Security
     * 
     * @param reason
     *            The reason.
     */
    public static String logNotListeningOnAdminPortInfo(String reason) {
        MessageLogger
                .log("090004",
                        new Object[] { reason },
                        "weblogic.i18n.SecurityLogLocalizer");
        return ("090004");
    }
    /**
     * Switched to the group.
     * 
     * Subsystem Security
     * 
     * @param group
     *            The group.
     */
    public static String logSwitchedToGroupInfo(String group) {
        MessageLogger
                .log("090005",
                        new Object[] { group },
                        "weblogic.i18n.SecurityLogLocalizer");
        return ("090005");
    }
    /**
     * Switched to the user.
     * 
     * Subsystem Security
     * 
     * @param user
     *            The user.
     */
    public static String logSwitchedToUserInfo(String user) {
        MessageLogger
                .log("090006",
                        new Object[] { user },
                        "weblogic.i18n.SecurityLogLocalizer");
        return ("090006");
    }
}
