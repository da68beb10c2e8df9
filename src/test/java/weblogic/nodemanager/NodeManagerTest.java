package weblogic.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The node manager daemon in its own JVM, over TLS on 127.0.0.1 with certificates made here by
 * keytool: the client's "online" starts a server process through the start template, "offline"
 * kills it by its saved pid, and a host missing from the trusted hosts file is refused.
 */
public class NodeManagerTest {

    private File dir;
    private Process nodeManager;
    private long serverPid = -1;
    private int port;

    private static String javaBin(String tool) {
        return System.getProperty("java.home") + File.separator + "bin" + File.separator + tool;
    }

    private void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertTrue("timed out: " + cmd[0], p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(String.join(" ", cmd), 0, p.exitValue());
    }

    private void makeIdentity(String name) throws Exception {
        run(javaBin("keytool"), "-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", name + ".p12",
            "-storepass", "password", "-keypass", "password", "-ext", "SAN=ip:127.0.0.1");
        run(javaBin("keytool"), "-exportcert", "-rfc", "-alias", name, "-keystore", name + ".p12",
            "-storepass", "password", "-file", name + ".pem");
    }

    private void write(String name, String text) throws Exception {
        FileWriter w = new FileWriter(new File(dir, name));
        w.write(text);
        w.close();
    }

    @Before
    public void startNodeManager() throws Exception {
        dir = Files.createTempDirectory("nodemanager").toFile();
        makeIdentity("nm");
        makeIdentity("client");
        write("trusted.crt", new String(Files.readAllBytes(new File(dir, "nm.pem").toPath()))
              + new String(Files.readAllBytes(new File(dir, "client.pem").toPath())));
        write("nodemanager.hosts", "# hosts that may send commands\n127.0.0.1\n");
        ServerSocket s = new ServerSocket(0);
        port = s.getLocalPort();
        s.close();

        String classes = new File(NodeManager.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        File template = new File("src/main/resources/lib/unix/nodemanager.sh").getAbsoluteFile();
        ProcessBuilder pb = new ProcessBuilder(javaBin("java"), "-cp", classes,
            "-Dweblogic.nodemanager.nativeVersionEnabled=false",
            "-Dweblogic.nodemanager.listenAddress=127.0.0.1",
            "-Dweblogic.nodemanager.listenPort=" + port,
            "-Dweblogic.nodemanager.certificateFile=nm.p12",
            "-Dweblogic.nodemanager.certificatePassword=password",
            "-Dweblogic.nodemanager.trustedCerts=trusted.crt",
            "-Dweblogic.nodemanager.trustedHosts=nodemanager.hosts",
            "-Dweblogic.nodemanager.startTemplate=" + template.getPath(),
            "weblogic.nodemanager.NodeManager");
        pb.environment().put("JAVA_HOME", System.getProperty("java.home"));
        nodeManager = pb.directory(dir).redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(nodeManager.getInputStream()));
        long end = System.currentTimeMillis() + 30000;
        String line;
        while ((line = r.readLine()) != null && System.currentTimeMillis() < end) {
            if (line.indexOf("listening on 127.0.0.1:" + port) != -1) return;
        }
        throw new AssertionError("node manager did not start listening; last line: " + line);
    }

    @After
    public void stop() throws Exception {
        if (serverPid > 0) ProcessHandle.of(serverPid).ifPresent(ProcessHandle::destroyForcibly);
        if (nodeManager != null) {
            nodeManager.destroyForcibly();
            nodeManager.waitFor(10, TimeUnit.SECONDS);
        }
        if (dir != null) {
            Files.walk(dir.toPath()).sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    private List command(String command) throws Exception {
        return new SecureCommandInvoker("127.0.0.1", port, descriptor(command)).execute();
    }

    private Properties descriptor(String command) throws Exception {
        Properties p = new Properties();
        p.setProperty("command", command);
        p.setProperty("weblogic.Name", "server1");
        p.setProperty("weblogic.Domain", "domain1");
        p.setProperty("classpath", new File(IdleServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath());
        p.setProperty("mainClass", IdleServer.class.getName());
        p.setProperty("nodemanager.certificate", new File(dir, "client.p12").getPath());
        p.setProperty("nodemanager.certificateType", "RSA");
        p.setProperty("nodemanager.certificatePass", "password");
        p.setProperty("nodemanager.trustedCerts", new File(dir, "trusted.crt").getPath());
        return p;
    }

    /** Starts server1 and returns the descriptor the node manager saved for it. */
    private Properties online() throws Exception {
        List replies = command("online");
        assertTrue(replies.toString(), contains(replies, "online successfully invoked on server 'server1'"));
        Properties saved = new Properties();
        FileInputStream in = new FileInputStream(new File(dir, "NodeManagerLogs/server1/config"));
        saved.load(in);
        in.close();
        serverPid = Long.parseLong(saved.getProperty("processId"));
        return saved;
    }

    private static boolean contains(List lines, String text) {
        for (Object l : lines) if (((String) l).indexOf(text) != -1) return true;
        return false;
    }

    @Test(timeout = 90000)
    public void startsAndStopsAServerAndRefusesAnUntrustedHost() throws Exception {
        Properties saved = online();
        assertTrue(ProcessHandle.of(serverPid).map(ProcessHandle::isAlive).orElse(false));
        assertFalse("the password stays out of the saved descriptor",
                    saved.containsKey("weblogic.management.password"));

        List replies = command("offline");
        assertTrue(replies.toString(), contains(replies, "offline() successfully invoked on server 'server1'"));
        long end = System.currentTimeMillis() + 10000;
        while (ProcessHandle.of(serverPid).map(ProcessHandle::isAlive).orElse(false)
               && System.currentTimeMillis() < end) Thread.sleep(100);
        assertFalse("server process killed", ProcessHandle.of(serverPid).map(ProcessHandle::isAlive).orElse(false));

        write("nodemanager.hosts", "192.0.2.1\n");
        replies = command("online");
        assertTrue(replies.toString(), contains(replies, "not configured to receive commands from host"));
    }

    @Test(timeout = 90000)
    public void offlineOfAServerThatIsAlreadyGoneFails() throws Exception {
        online();
        ProcessHandle server = ProcessHandle.of(serverPid).get();
        server.destroyForcibly();
        server.onExit().get(10, TimeUnit.SECONDS);

        List replies = command("offline");
        assertTrue(replies.toString(), contains(replies, "failed - exit value"));
    }

    @Test(timeout = 90000)
    public void aMissingCertificateTypeIsRefusedWithItsMessage() throws Exception {
        Properties p = descriptor("online");
        p.remove("nodemanager.certificateType");
        try {
            new SecureCommandInvoker("127.0.0.1", port, p).execute();
            fail("executed without a certificate type");
        } catch (NodeManagerException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("not a valid certificate type") != -1);
        }
    }

    @Test(timeout = 90000)
    public void withoutTrustedCertificatesTheNodeManagerIsUntrusted() throws Exception {
        Properties p = descriptor("online");
        p.remove("nodemanager.trustedCerts");
        try {
            new SecureCommandInvoker("127.0.0.1", port, p).execute();
            fail("trusted a node manager without trusted certificates");
        } catch (NodeManagerException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("rejected by the trust manager") != -1);
        }
    }

    @Test(timeout = 90000)
    public void aTrustedHostsLineWithSurroundingSpacesMatches() throws Exception {
        write("nodemanager.hosts", "# hosts that may send commands\n 127.0.0.1 \n");
        String saved = NodeManager.trustedHostsFile;
        NodeManager.trustedHostsFile = new File(dir, "nodemanager.hosts").getPath();
        try {
            assertTrue(new HostVerifier(InetAddress.getByName("127.0.0.1")).isHostTrusted());
        } finally {
            NodeManager.trustedHostsFile = saved;
        }
    }

    @Test(timeout = 90000)
    public void aNonNumericVersionIsAnswered() throws Exception {
        ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Socket client = new Socket("127.0.0.1", listener.getLocalPort());
        Socket incoming = listener.accept();
        client.getOutputStream().write("abc\n".getBytes());
        new SocketInputHandler(incoming, 0, null).run();
        String reply = new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
        assertTrue(reply, reply != null && reply.indexOf("invalid version 'abc'") != -1);
        client.close();
        listener.close();
    }

    @Test(timeout = 90000)
    public void aDebugLineBeforeTheLogIsMadeIsSkipped() throws Exception {
        int level = NodeManager.debugLevel;
        NodeManager.debugLevel = 1;
        try {
            NodeManagerHelper.printLog("no log yet", "Debug");
        } finally {
            NodeManager.debugLevel = level;
        }
    }
}
