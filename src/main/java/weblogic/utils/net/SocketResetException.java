package weblogic.utils.net;

import java.io.IOException;
import java.net.SocketException;

/**
 * The peer reset the connection (or it broke under a write).
 */
public class SocketResetException extends SocketException {

  public SocketResetException() {
    super("Connection reset");
  }

  public SocketResetException(IOException cause) {
    super(cause.getMessage());
    initCause(cause);
  }

  /** Whether the exception tells of a connection the peer reset or broke. */
  public static boolean isResetException(IOException ioe) {
    if (ioe instanceof SocketResetException) return true;
    String msg = ioe.getMessage();
    if (msg == null) return false;
    msg = msg.toLowerCase();
    return msg.indexOf("reset") != -1 || msg.indexOf("broken pipe") != -1;
  }
}
