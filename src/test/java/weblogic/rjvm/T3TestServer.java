package weblogic.rjvm;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.naming.Context;

import weblogic.jndi.Environment;
import weblogic.socket.ResettableSocket;

/**
 * The server JVM of the t3 test: binds an Echo into its naming tree, accepts t3 on 127.0.0.1 and
 * prints its port.
 */
public class T3TestServer {
    public static void main(String[] args) throws Exception {
        Environment env = new Environment();
        env.setCreateIntermediateContexts(true);
        Context ctx = env.getInitialContext();
        ctx.bind("test.echo", new Echo() {
            public String echo(String s) {
                return "echo " + s + " from " + ProcessHandle.current().pid();
            }

            public void fail(String message) throws IOException {
                throw new IOException(message);
            }
        });
        ServerSocket ss = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        System.out.println("port " + ss.getLocalPort());
        System.out.flush();
        while (true) {
            Socket s = ss.accept();
            if (!ConnectionManager.acceptT3(new ResettableSocket(s))) s.close();
        }
    }
}
