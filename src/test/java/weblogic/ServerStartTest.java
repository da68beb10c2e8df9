package weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * weblogic.Server started in a domain directory as README shows: it logs the boot user in
 * (password.ini or a typed password, checked against the domain's realm) and stops at the
 * licence check with T3Srvr's own report, since no licence holds here.
 */
public class ServerStartTest {

    private File dir;
    private Process server;

    private void write(String name, String text) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    @Before
    public void makeDomain() throws Exception {
        dir = Files.createTempDirectory("domain").toFile();
        write("config/mydomain/config.xml", "<Domain Name=\"mydomain\">\n"
              + "  <Server Name=\"myserver\" ListenAddress=\"127.0.0.1\" ListenPort=\"7001\"/>\n</Domain>\n");
        write("config/mydomain/fileRealm.properties", "user.system=password1\n");
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.destroyForcibly();
            server.waitFor(10, TimeUnit.SECONDS);
        }
        weblogic.jdbc.TestDomain.delete(dir);
    }

    /** Starts the server in the domain directory, typing input; its output and exit code. */
    private String start(String typed, int[] exit) throws Exception {
        File classes = new File(Server.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List cmd = new ArrayList();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        String[] modules = { "jdk.unsupported", "java.rmi", "java.base" };
        for (int i = 0; i < modules.length; i++) {
            File patch = new File(classes.getParentFile(), "patch/" + modules[i]);
            if (patch.isDirectory()) {
                cmd.add("--patch-module");
                cmd.add(modules[i] + "=" + patch.getPath());
            }
        }
        cmd.add("--add-exports");
        cmd.add("java.rmi/java.rmi.activation=ALL-UNNAMED");
        cmd.add("--add-exports");
        cmd.add("java.base/java.security.acl=ALL-UNNAMED");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add("-Dweblogic.Domain=mydomain");
        cmd.add("-Dweblogic.Name=myserver");
        cmd.add("-Dweblogic.license.file=" + new File(dir, "license.dat").getPath());
        cmd.add("weblogic.Server");
        server = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        OutputStream in = server.getOutputStream();
        if (typed != null) in.write(typed.getBytes());
        in.close();
        String out = new String(server.getInputStream().readAllBytes());
        assertTrue("still running: " + out, server.waitFor(60, TimeUnit.SECONDS));
        exit[0] = server.exitValue();
        return out;
    }

    @Test(timeout = 120000)
    public void authenticatesAndStopsAtTheLicenceCheck() throws Exception {
        write("config/mydomain/password.ini", "password1");
        int[] exit = new int[1];
        String out = start(null, exit);
        assertTrue(out, out.contains("License Exception"));
        assertTrue(out, out.contains("Unable to find the license file"));
        assertEquals(out, 0, exit[0]);
        // the boot file is kept encrypted from then on, and still serves the next start
        String ini = new String(Files.readAllBytes(new File(dir, "config/mydomain/password.ini").toPath()));
        assertFalse(ini, ini.contains("password1"));
        out = start(null, exit);
        assertTrue(out, out.contains("License Exception"));
    }

    @Test(timeout = 120000)
    public void aWrongTypedPasswordEndsTheStart() throws Exception {
        int[] exit = new int[1];
        String out = start("secret\n", exit);
        assertTrue(out, out.contains("Authentication Failed, the password of user system is not correct"));
        assertFalse(out, out.contains("License Exception"));
        assertEquals(out, 255, exit[0]);
    }
}
