package weblogic.nodemanager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * The client side of one node manager command: connects (createSocket of the subclass), sends the
 * version line, the command descriptor as "key value" lines and the command-done marker, and reads
 * the reply lines up to the node manager's command-done line.
 */
abstract class CommandInvoker {

    String hostname;
    int port;
    Properties commandDescriptor;
    Socket socket;

    CommandInvoker(String hostname, int port, Properties commandDescriptor) {
        this.hostname = hostname;
        this.port = port;
        this.commandDescriptor = commandDescriptor;
    }

    /** Checks the command before any connection is made. */
    void init() throws NodeManagerException {
        if (commandDescriptor.getProperty("command") == null) {
            throw new NodeManagerException("CommandInvoker: no command given");
        }
        if (hostname == null || port <= 0) {
            throw new NodeManagerException("CommandInvoker: no NodeManager address given");
        }
    }

    abstract void createSocket() throws NodeManagerException;

    /**
     * The local address to connect from: -Dweblogic.nodemanager.clientAddress, else any.
     */
    InetAddress getAdminListenAddress() throws UnknownHostException {
        String a = System.getProperty("weblogic.nodemanager.clientAddress");
        return (a == null || a.length() == 0) ? null : InetAddress.getByName(a);
    }

    /** Runs the command; returns the reply lines without the command-done line. */
    List execute() throws NodeManagerException {
        init();
        createSocket();
        List replies = new ArrayList();
        try {
            OutputStream os = socket.getOutputStream();
            StringBuffer sb = new StringBuffer();
            sb.append(NodeManager.VERSION_ID).append('\n');
            for (Enumeration e = commandDescriptor.propertyNames(); e.hasMoreElements(); ) {
                String key = (String) e.nextElement();
                String value = commandDescriptor.getProperty(key);
                if (value != null && value.trim().length() > 0) {
                    sb.append(key).append(' ').append(value.replace('\n', ' ')).append('\n');
                }
            }
            sb.append(NodeManagerHelper.COMMAND_END_INDICATOR).append('\n');
            os.write(sb.toString().getBytes());
            os.flush();
            BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                if (line.indexOf(NodeManagerHelper.COMMAND_END_INDICATOR) != -1) break;
                replies.add(line);
            }
        } catch (IOException ioe) {
            throw new NodeManagerException("CommandInvoker: command '"
                                           + commandDescriptor.getProperty("command") + "' to "
                                           + hostname + ":" + port + " failed: " + ioe.getMessage());
        } finally {
            try {
                socket.close();
            } catch (IOException ioe) {
            }
        }
        return replies;
    }
}
