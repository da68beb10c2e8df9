package weblogic.nodemanager;

import java.text.MessageFormat;

/**
 * The texts of the node manager's messages about its properties file.
 */
public class NodeManagerTextTextFormatter {

    private static String fmt(String pattern, Object[] args) {
        return MessageFormat.format(pattern, args);
    }

    public String msgErrorIllegalNodeManagerProperty(String file, String key, String legal) {
        return fmt("The property \"{1}\" in {0} is not a node manager property. The properties are:{2}",
                   new Object[] {file, key, legal});
    }

    public String msgErrorNodeManagerPropertiesDecryptionFailed(String file, String key, String value,
                                                                String reason) {
        return fmt("The value of \"{1}\" in {0} could not be decrypted: {3}",
                   new Object[] {file, key, value, reason});
    }

    public String msgErrorNodeManagerPropertiesOpenFailed(String file, Exception e) {
        return fmt("The node manager properties file {0} could not be read: {1}", new Object[] {file, e});
    }

    public String msgErrorNodeManagerPropertiesCloseFailed(String file, Exception e) {
        return fmt("The node manager properties file {0} could not be closed: {1}", new Object[] {file, e});
    }

    public String msgErrorNodeManagerPropertiesWriteFailed(String file, Exception e) {
        return fmt("The node manager properties file {0} could not be written: {1}", new Object[] {file, e});
    }

    public String logVersionMismatchMessage(String file, double found, double expected) {
        return fmt("The node manager properties file {0} has version {1}; this node manager reads version {2}.",
                   new Object[] {file, String.valueOf(found), String.valueOf(expected)});
    }
}
