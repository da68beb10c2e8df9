package weblogic.nodemanager;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The clear-text listener (not started: the node manager only runs in secure mode).
 */
public class PlainSocketListener extends GenericListener {

    int listenPort;
    String listenAddress;
    int socketCount = 0;

    PlainSocketListener(int port, String listenAddress) {
        this.listenPort = port;
        this.listenAddress = listenAddress;
    }

    public void run() {
        ServerSocket serverSocket;
        try {
            serverSocket = new ServerSocket(listenPort, 5, InetAddress.getByName(listenAddress));
        } catch (Exception e) {
            NodeManagerHelper.printLog("PlainSocketListener: Could not create a socket on "
                                       + listenAddress + ":" + listenPort, "Error");
            return;
        }
        NodeManagerHelper.printLog("PlainSocketListener: listening on " + listenAddress + ":"
                                   + listenPort, "Info");
        while (true) {
            try {
                Socket s = serverSocket.accept();
                new SocketInputHandler(s, socketCount++, ih).start();
            } catch (Exception e) {
                NodeManagerHelper.printLog("PlainSocketListener: Socket accept failed on "
                                           + listenAddress + ":" + listenPort, "Error");
            }
        }
    }
}
