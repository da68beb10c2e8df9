package weblogic.jndi.cosnaming;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.junit.After;
import org.junit.Test;

/**
 * IIOP JNDI against the glassfish ORB's CosNaming service in another JVM on 127.0.0.1: the
 * initial context from iiop://127.0.0.1:port binds a CORBA object, looks it up and unbinds it,
 * creates a subcontext to bind into, and destroys an empty one, whose name is then gone.
 */
public class IIOPInitialContextTest {

    /** gmbal (the ORB's management library) needs this on JDK 17. */
    private static final String GMBAL_PROP = "org.glassfish.gmbal.no.multipleUpperBoundsException";

    private Process server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.destroyForcibly();
            server.waitFor(10, TimeUnit.SECONDS);
        }
    }

    @Test(timeout = 60000)
    public void bindsLooksUpAndUnbindsInCosNaming() throws Exception {
        ServerSocket s = new ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-D" + GMBAL_PROP + "=true",
                                    "-cp", System.getProperty("java.class.path"),
                                    CosNamingTestServer.class.getName(), String.valueOf(port))
            .redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line;
        while ((line = r.readLine()) != null && !line.equals("ready")) { }
        assertTrue("name service did not start", "ready".equals(line));

        System.setProperty(GMBAL_PROP, "true");
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, IIOPInitialContextFactory.class.getName());
        env.put(Context.PROVIDER_URL, "iiop://127.0.0.1:" + port);
        Context ctx = new InitialContext(env);
        org.omg.CORBA.Object root = ((IIOPInitialContext) ctx.lookup("")).getContext();

        ctx.bind("alias", root);
        Object found = ctx.lookup("alias");
        assertTrue(String.valueOf(found), found instanceof Context || found instanceof org.omg.CORBA.Object);
        ctx.unbind("alias");
        try {
            ctx.lookup("alias");
            fail("still bound");
        } catch (NameNotFoundException expected) {
        }

        assertTrue(ctx.createSubcontext("sub") instanceof IIOPInitialContext);
        ctx.bind("sub/alias", root);
        assertTrue(ctx.lookup("sub/alias") != null);

        ctx.createSubcontext("empty");
        ctx.destroySubcontext("empty");
        try {
            ctx.lookup("empty");
            fail("destroyed subcontext still bound");
        } catch (NameNotFoundException expected) {
        }
    }
}
