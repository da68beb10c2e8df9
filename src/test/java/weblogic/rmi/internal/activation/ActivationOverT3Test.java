package weblogic.rmi.internal.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import weblogic.rjvm.JVMID;
import weblogic.rmi.internal.BasicRemoteRef;
import weblogic.rmi.internal.ClientMethodDescriptor;
import weblogic.rmi.internal.ClientRuntimeDescriptor;
import weblogic.rmi.internal.ProxyStub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.socket.JVMSocketManager;

/**
 * Activation across two JVMs over t3: a call through an ActivatableRemoteRef goes to the other
 * JVM's activation dispatcher (object id 6), which has the object made by its activation helper
 * and runs the call on it; the response pins the new object's reference for later calls. A stub
 * made from a reference by fixed object id (ProxyStub) calls the other JVM's object the same way.
 */
public class ActivationOverT3Test {

    private Process server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.destroyForcibly();
            server.waitFor(10, TimeUnit.SECONDS);
        }
    }

    @Test(timeout = 60000)
    public void activatesTheObjectInTheOtherJvmOnItsFirstCall() throws Throwable {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                                    "--patch-module", "java.rmi=" + patchDir(),
                                    "--add-exports", "java.rmi/java.rmi.activation=ALL-UNNAMED",
                                    "-cp", System.getProperty("java.class.path"),
                                    ActivationTestServer.class.getName()).redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line = r.readLine();
        assertTrue("server did not start: " + line, line != null && line.startsWith("port "));
        int port = Integer.parseInt(line.substring(5).trim());

        JVMID serverId = new JVMID(InetAddress.getByName("127.0.0.1"), null,
                                   JVMSocketManager.makePortArray(port, -1, -1, -1, -1, -1, -1), "domain", "server");
        ActivatableRemoteRef ref = new ActivatableRemoteRef(new GreeterId("g1"), serverId);
        RemoteReference before = ref.getFaultHandler().getReference();
        String reply = (String) ref.invoke(Greeter.class.getMethod("greet", new Class[] { String.class }),
                                           new Object[] { "client" });
        assertTrue(reply, reply.startsWith("g1 greets client (activation 1, pid "));
        assertTrue("ran in the other JVM", !reply.endsWith("pid " + ProcessHandle.current().pid() + ")"));
        RemoteReference pinned = ref.getFaultHandler().getReference();
        assertTrue("the activated object's reference is pinned", pinned != before);
        assertEquals(serverId, pinned.getHostID());

        ClientRuntimeDescriptor crd = new ClientRuntimeDescriptor(new String[] { Greeter.class.getName() }, null,
            null, new ClientMethodDescriptor("*", false, false, false, true, 0)).intern(null);
        Greeter stub = (Greeter) ProxyStub.newInstance(new StubInfo(new BasicRemoteRef(17, serverId), crd),
                                                       Greeter.class.getClassLoader());
        reply = stub.greet("stub");
        assertTrue(reply, reply.startsWith("17 greets stub (pid ") && !reply.endsWith(" " + ProcessHandle.current().pid() + ")"));
    }

    /** The build's java.rmi stand-ins (ActivateFailedException), beside its classes folder. */
    private static String patchDir() {
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (p.endsWith("classes")) return new File(new File(p).getParentFile(), "patch/java.rmi").getPath();
        }
        throw new IllegalStateException("no classes folder on the class path");
    }
}
