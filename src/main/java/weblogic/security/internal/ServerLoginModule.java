package weblogic.security.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Logs the booting server's user in against the domain's file realm
 * (config/&lt;domain&gt;/fileRealm.properties below the root directory, "user.&lt;name&gt;=&lt;password&gt;"),
 * the login module that lib/Server.policy names for ServerAuthenticate.
 * The realm file can be named by -Dweblogic.security.realmFile.
 */
public class ServerLoginModule implements LoginModule {

    private Subject subject;
    private CallbackHandler handler;
    private String user;
    private String password;
    private boolean succeeded;

    public void initialize(Subject subject, CallbackHandler handler, Map sharedState, Map options) {
        this.subject = subject;
        this.handler = handler;
    }

    public boolean login() throws LoginException {
        NameCallback nc = new NameCallback("user: ");
        PasswordCallback pc = new PasswordCallback("password: ", false);
        try {
            handler.handle(new Callback[] { nc, pc });
        } catch (Exception e) {
            throw new LoginException("Cannot get the boot identity: " + e.getMessage());
        }
        user = nc.getName();
        char[] pw = pc.getPassword();
        if (pw == null) throw new FailedLoginException("no password given for user " + user);
        password = new String(pw);
        pc.clearPassword();

        File realm = realmFile();
        Properties p = new Properties();
        try {
            InputStream in = new FileInputStream(realm);
            try {
                p.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new FailedLoginException("cannot read the realm " + realm + ": " + e.getMessage());
        }
        String stored = p.getProperty("user." + user);
        if (stored == null) throw new FailedLoginException("user " + user + " is not defined in " + realm);
        if (!stored.equals(password)) throw new FailedLoginException("the password of user " + user + " is not correct");
        succeeded = true;
        return true;
    }

    public static File realmFile() {
        String f = System.getProperty("weblogic.security.realmFile");
        if (f != null) return new File(f);
        return new File(System.getProperty("weblogic.RootDirectory", "."), "config" + File.separator
                        + System.getProperty("weblogic.Domain", "mydomain") + File.separator + "fileRealm.properties");
    }

    public boolean commit() {
        if (!succeeded) return false;
        final String name = user;
        subject.getPrincipals().add(new Principal() {
            public String getName() { return name; }
            public String toString() { return name; }
        });
        // the server reads the system password from here (Admin.ADMIN_PASSWORD_PROP)
        System.setProperty("weblogic.management.username", user);
        System.setProperty("weblogic.management.password", password);
        return true;
    }

    public boolean abort() {
        succeeded = false;
        password = null;
        return true;
    }

    public boolean logout() {
        subject.getPrincipals().clear();
        return true;
    }
}
