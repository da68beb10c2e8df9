package weblogic.socket;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * The reply line of a connection handshake: "OK" and the server's parameters, or "ERR <code>
 * <message>" (codes: 1 bad line or parameter, 6 incompatible versions).
 */
public final class Login {

    private static final String OK = "OK";
    private static final String ERR = "ERR";

    private Login() {}

    public static void connectReplyOK(Socket sock, byte[] params) throws IOException {
        OutputStream os = sock.getOutputStream();
        os.write((OK + "\n").getBytes());
        os.write(params);
        os.flush();
    }

    public static void connectReply(Socket sock, int code, String message) throws IOException {
        OutputStream os = sock.getOutputStream();
        os.write((ERR + " " + code + " " + message.replace('\n', ' ') + "\n").getBytes());
        os.flush();
    }

    /** null if the line tells of success, else the reason the peer gave. */
    public static String checkLoginSuccess(String line) {
        if (line == null) return "Connection closed by the peer during the handshake";
        if (line.equals(OK)) return null;
        if (line.startsWith(ERR + " ")) return line.substring(ERR.length() + 1);
        return "Unexpected handshake reply: " + line;
    }
}
