package weblogic.security.internal;

import java.io.File;
import java.util.Hashtable;

import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import weblogic.Home;

/**
 * Authenticates the booting server through a JAAS LoginContext, using the
 * boot identity from the password.ini file or the user.
 */
public class ServerAuthenticate {

    /**
    * Determines the path and name of the password.ini file used by the
    * booting server.
    * @return path and file name of the password.ini file
    */
    public static String getPasswordIniFile() {
        // An explicit weblogic.system.passwordfile wins. Otherwise the path is
        // config/<domain>/password.ini, relative to the working directory.
        String passwordIniFile =  System.getProperty("weblogic.system.passwordfile");
        if (passwordIniFile == null) {
          String domain = java.lang.System.getProperty("weblogic.Domain", "mydomain");
          passwordIniFile = "config/" + domain + "/" + "password.ini";
        }
        return passwordIniFile;
    }

    public static void main(String args[]) {
        LoginContext lc = null;
        // These are the live system properties, so later System.getProperty calls see the entries
        // added below. ServerConfig reads weblogic.security.jaas.Policy this way. Values are added
        // only when absent, so -D settings take precedence.
        Hashtable properties = java.lang.System.getProperties();
        if (properties.get("weblogic.security.jaas.Configuration") == null) {
           properties.put("weblogic.security.jaas.Configuration",
                          "weblogic.security.internal.ServerConfig");
        }

        if (properties.get("weblogic.security.jaas.Policy") == null) {
          String theHome = Home.getPath();
          properties.put("weblogic.security.jaas.Policy", theHome + File.separatorChar + "lib" + File.separatorChar + "Server.policy");
        }

 // Retrieve the boot identity and generate the JAAS credentials from it.
 // The callbackhandler passes the credentials to the LoginModule
        String passwordIniFile = getPasswordIniFile();
        boolean isNodeManagerBoot = Boolean.getBoolean("weblogic.system.NodeManagerBoot");

        if (BootProperties.exists(passwordIniFile)) {
            BootProperties.load(passwordIniFile);
        }

        // Null when the file is absent, empty or unreadable. The handler then asks standard input
        // or the terminal.
        BootProperties bootProps = BootProperties.getBootProperties();

        try {
            lc = new LoginContext("ServerLoginModule", new MyCallbackHandler(bootProps));
        } catch (SecurityException se) {
            se.printStackTrace();
            System.exit(-1);
         } catch (LoginException le1) {
            le1.printStackTrace();
            System.exit(-1);
         }

         // check system property weblogic.management.password.  If not
         // present, try to authenticate.
         String mgmtPassword = System.getProperty("weblogic.management.password");
         String mgmtUser = null;
         // A non-empty management password skips the JAAS login and returns early, so the password
         // file is never deleted on this path.
         if (mgmtPassword != null && mgmtPassword.length() > 0) {
            // we've got a password, so make sure the username is "system"
            mgmtUser = System.getProperty("weblogic.management.username");
            // Forced to "system" to match the name MyCallbackHandler supplies.
            if (mgmtUser == null || !mgmtUser.equals("system")) {
               properties.put("weblogic.management.username", "system");
            }
            return;
         } else {
            try {
               // Any login failure exits with status -1. The specific expiry exceptions must stay
               // before the generic Exception catch.
               lc.login();
            } catch (FailedLoginException fle) {
               System.out.println("Authentication Failed, " + fle.getMessage());
               System.exit(-1);
            } catch (AccountExpiredException aee) {
               System.out.println("Authentication Failed: Account Expired");
               System.exit(-1);
            } catch (CredentialExpiredException ce) {
               System.out.println("Authentication Failed: Credentials Expired");
               System.exit(-1);
            } catch (Exception e) {
               System.out.println("Authentication Failed: Unexpected Exception, " +
                               e.getMessage());
               e.printStackTrace();
               System.exit(-1);
            }
         }

        // Reached only after a successful login. Under a NodeManager boot the password file is
        // then deleted.
        if (Boolean.getBoolean("weblogic.system.NodeManagerBoot"))
              BootProperties.unload(true);
    }
}
