package weblogic.nodemanager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Writes log lines to the node manager's log file and, for a request, to the client's stream.
 * done(out) ends a request: the command-done line is sent and the client's socket closed.
 */
public class OutputHandler {

    private static final Map sockets = new HashMap();
    private static final Map finished = new WeakHashMap();

    private final File logFile;

    OutputHandler(File logFile) {
        this.logFile = logFile;
    }

    /** Remembers the socket of a request's stream, so done(out) can close it. */
    static void addSocketToMap(Socket socket, OutputStream out) {
        synchronized (sockets) {
            if (finished.containsKey(out)) {
                closeSocket(socket);
                return;
            }
            sockets.put(out, socket);
        }
    }

    /** Writes the message to the log file. */
    synchronized void write(String message) {
        if (logFile == null) return;
        try {
            FileWriter w = new FileWriter(logFile, true);
            try {
                w.write(message);
                w.write(System.getProperty("line.separator"));
            } finally {
                w.close();
            }
        } catch (IOException ioe) {
            System.out.println(NodeManagerHelper.formatMessage(
                "OutputHandler: could not write to " + logFile + ": " + ioe.getMessage(), "Error"));
        }
    }

    /** Writes the message to the log file and, when out is given, to the client. */
    void write(String message, OutputStream out) {
        write(message);
        if (out == null) return;
        synchronized (out) {
            if (isDone(out)) return;
            try {
                out.write((message + "\n").getBytes());
                out.flush();
            } catch (IOException ioe) {
                write(NodeManagerHelper.formatMessage("OutputHandler: could not write to the client: "
                                                      + ioe.getMessage(), "Error"));
            }
        }
    }

    boolean isDone(OutputStream out) {
        synchronized (sockets) {
            return finished.containsKey(out);
        }
    }

    /** Ends the request of this stream; later calls for the same stream do nothing. */
    void done(OutputStream out) {
        if (out == null) return;
        synchronized (out) {
            Socket socket;
            synchronized (sockets) {
                if (finished.containsKey(out)) return;
                finished.put(out, Boolean.TRUE);
                socket = (Socket) sockets.remove(out);
            }
            try {
                out.write((NodeManagerHelper.getCommandDoneString() + "\n").getBytes());
                out.flush();
            } catch (IOException ioe) {
                // the client went away
            }
            try {
                out.close();
            } catch (IOException ioe) {
            }
            closeSocket(socket);
        }
    }

    private static void closeSocket(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ioe) {
        }
    }
}
