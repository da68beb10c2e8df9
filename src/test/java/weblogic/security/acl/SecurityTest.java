package weblogic.security.acl;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Principal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.security.acl.internal.AuthenticatedUser;

/**
 * The permission checks of the server's lock and shutdown requests (T3Srvr) and of the connection
 * pools' admin work, against the realm file of the domain. The classes are reached by name: their
 * members name the java.security.acl stand-ins, which only the main build sees.
 */
public class SecurityTest {

    private static File file;

    @BeforeClass
    public static void realm() throws Exception {
        file = File.createTempFile("fileRealm", ".properties");
        FileWriter w = new FileWriter(file);
        w.write("user.system=password1\nuser.ann=a\nuser.joe=j\ngroup.Administrators=ann\n"
                + "acl.shutdown.weblogic.admin=Administrators\nacl.admin.weblogic.jdbc=joe\n");
        w.close();
        System.setProperty("weblogic.security.realmFile", file.getPath());
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("weblogic.security.realmFile");
        file.delete();
    }

    private static Object call(Object target, String cls, String name, Object... args) throws Exception {
        Class c = Class.forName(cls);
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(cls + "." + name);
    }

    private static final String SECURITY = "weblogic.security.acl.Security";
    private static final String REALM = "weblogic.security.acl.BasicRealm";

    private static Object realmOf() throws Exception {
        return call(null, SECURITY, "getRealm");
    }

    private static Object permission(String name) throws Exception {
        return call(realmOf(), REALM, "getPermission", name);
    }

    /** The list T3Srvr makes: only the system user holds the permission. */
    private static Object systemOnly(Object permission) throws Exception {
        Principal system = (Principal) call(realmOf(), REALM, "getUser", "system");
        Class acl = Class.forName("weblogic.security.acl.AclImpl");
        Object list = acl.getConstructor(Principal.class, String.class).newInstance(system, null);
        Object entry = Class.forName("weblogic.security.acl.AclEntryImpl")
            .getConstructor(Principal.class, Class.forName("java.security.acl.Permission"))
            .newInstance(system, permission);
        call(list, "java.security.acl.Acl", "addEntry", system, entry);
        return list;
    }

    private static void check(Principal user, String aclName, Object p, Object defaultAcl) throws Exception {
        if (defaultAcl == null) {
            call(null, SECURITY, "checkPermission", "ConnectionPool", user, aclName, p, '.');
        } else {
            call(null, SECURITY, "checkPermission", "T3Srvr", user, aclName, p, '.', defaultAcl);
        }
    }

    private static void refused(Principal user, String aclName, Object p, Object defaultAcl) throws Exception {
        try {
            check(user, aclName, p, defaultAcl);
            fail(user + " was given " + p + " on " + aclName);
        } catch (SecurityException e) {
        }
    }

    @Test(timeout = 10000)
    public void theRealmsListDecidesElseTheDefaultList() throws Exception {
        Object shutdown = permission("shutdown");
        Object lock = permission("lockServer");
        // the realm names shutdown on weblogic.admin: a member of the group holds it, others not
        check(new AuthenticatedUser("ann"), "weblogic.admin", shutdown, systemOnly(shutdown));
        refused(new AuthenticatedUser("system"), "weblogic.admin", shutdown, systemOnly(shutdown));
        // lockServer is not named: the list T3Srvr hands in decides
        check(new AuthenticatedUser("system"), "weblogic.admin", lock, systemOnly(lock));
        refused(new AuthenticatedUser("ann"), "weblogic.admin", lock, systemOnly(lock));
        refused(null, "weblogic.admin", lock, systemOnly(lock));
    }

    @Test(timeout = 10000)
    public void aParentListDecidesElseEveryoneHoldsIt() throws Exception {
        Object admin = permission("admin");
        // weblogic.jdbc.connectionPool.create has no list: its parent weblogic.jdbc decides
        check(new AuthenticatedUser("joe"), "weblogic.jdbc.connectionPool.create", admin, null);
        refused(new AuthenticatedUser("ann"), "weblogic.jdbc.connectionPool.create", admin, null);
        // no list on the way up: granted
        check(new AuthenticatedUser("ann"), "weblogic.jms.queue", admin, null);
    }
}
