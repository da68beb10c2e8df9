package weblogic.nodemanager;

import java.util.List;
import java.util.Properties;

/**
 * The admin server's client of a node manager: sends one command over TLS
 * (SecureCommandInvoker) and returns the replies. Its identity and the
 * certificates it trusts are the admin server's -Dweblogic.nodemanager.certificateFile,
 * certificatePassword, certificateType (default RSA) and trustedCerts.
 */
public class NodeManagerClient {

    private NodeManagerClient() {
    }

    public static List execute(String hostname, int port, Properties command) throws NodeManagerException {
        command.setProperty("nodemanager.certificate", System.getProperty("weblogic.nodemanager.certificateFile", ""));
        command.setProperty("nodemanager.certificateType", System.getProperty("weblogic.nodemanager.certificateType", "RSA"));
        command.setProperty("nodemanager.certificatePass", System.getProperty("weblogic.nodemanager.certificatePassword", ""));
        command.setProperty("nodemanager.trustedCerts", System.getProperty("weblogic.nodemanager.trustedCerts", "NULL"));
        return new SecureCommandInvoker(hostname, port, command).execute();
    }
}
