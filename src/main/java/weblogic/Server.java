package weblogic;

import java.security.Security;

import weblogic.t3.srvr.T3Srvr;

/**
 * Starts a server: <code>java weblogic.Server</code>, run in the domain
 * directory (the one holding config/&lt;domain&gt;/config.xml).
 */
public class Server {

    public static void main(String[] args) {
        // JAAS takes its configuration class from this security property;
        // weblogic.security.jaas.Configuration names the server's own.
        Security.setProperty("login.configuration.provider",
                             System.getProperty("weblogic.security.jaas.Configuration",
                                                "weblogic.security.internal.ServerConfig"));
        System.exit(T3Srvr.run(args));
    }
}
