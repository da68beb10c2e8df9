package weblogic.rjvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;

import org.junit.After;
import org.junit.Test;

import weblogic.jndi.Environment;

/**
 * A call crosses a t3 connection between two JVMs: the client's initial context
 * (t3://127.0.0.1:port) is the server JVM's naming tree, the object looked up there is a stub, and
 * its calls run in the server JVM; an exception thrown there comes back to the caller.
 */
public class T3RemoteCallTest {

    private Process server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.destroyForcibly();
            server.waitFor(10, TimeUnit.SECONDS);
        }
    }

    @Test(timeout = 60000)
    public void callsAnObjectOfAnotherJvmOverT3() throws Exception {
        String cp = new File(T3TestServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath()
            + File.pathSeparator
            + new File(ConnectionManager.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
                                    T3TestServer.class.getName()).redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line = r.readLine();
        assertTrue("server did not start: " + line, line != null && line.startsWith("port "));
        int port = Integer.parseInt(line.substring(5).trim());

        Environment env = new Environment();
        env.setProviderUrl("t3://127.0.0.1:" + port);
        Context ctx = env.getInitialContext();
        Echo echo = (Echo) ctx.lookup("test.echo");
        String reply = echo.echo("hello");
        assertTrue(reply, reply.startsWith("echo hello from "));
        assertTrue("ran in the other JVM", !reply.endsWith(" " + ProcessHandle.current().pid()));
        assertEquals(echo, ((Context) ctx.lookup("test")).lookup("echo"));
        try {
            echo.fail("boom");
            fail("no exception");
        } catch (IOException e) {
            assertEquals("boom", e.getMessage());
        }
    }
}
