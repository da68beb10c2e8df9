package weblogic.rmi.internal.activation;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import weblogic.rjvm.ConnectionManager;
import weblogic.rjvm.JVMID;
import weblogic.rmi.extensions.server.ActivationHelper;
import weblogic.socket.JVMSocketManager;
import weblogic.socket.ResettableSocket;

/**
 * The server JVM of the activation test: its JVMID names its t3 port, its activation dispatcher
 * (object id 6) makes Greeters on their first call, and a Greeter is exported under the fixed
 * object id 17. Prints its port.
 */
public class ActivationTestServer {
    public static void main(String[] args) throws Exception {
        ServerSocket ss = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        int port = ss.getLocalPort();
        JVMID.setLocalID("127.0.0.1", null, JVMSocketManager.makePortArray(port, -1, -1, -1, -1, -1, -1),
                         "domain", "server");
        ActivationHelperManager.setActivationHelper(GreeterId.class, new ActivationHelper() {
            private int activations;

            public Object activate(Object aid) {
                final String name = ((GreeterId) aid).name;
                final int n = ++activations;
                return new Greeter() {
                    public String greet(String who) {
                        return name + " greets " + who + " (activation " + n + ", pid "
                            + ProcessHandle.current().pid() + ")";
                    }
                };
            }
        });
        new ActivationServerRef();
        new weblogic.rmi.internal.BasicServerRef(17, new Greeter() {
            public String greet(String who) {
                return "17 greets " + who + " (pid " + ProcessHandle.current().pid() + ")";
            }
        });
        System.out.println("port " + port);
        System.out.flush();
        while (true) {
            Socket s = ss.accept();
            if (!ConnectionManager.acceptT3(new ResettableSocket(s))) s.close();
        }
    }
}
