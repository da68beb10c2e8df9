package weblogic.t3.srvr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads commands typed on the server's console (when ConsoleInputEnabled is set): "shutdown"
 * asks the server to shut down and, once it is granted, ends the reading. At the end of the
 * input it waits for the server to leave the running state.
 */
final class T3SrvrConsole {

  void processCommands() {
    T3Srvr srvr = T3Srvr.getT3Srvr();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    try {
      for (String line; (line = in.readLine()) != null; ) {
        line = line.trim();
        if (line.length() == 0) continue;
        if ("shutdown".equalsIgnoreCase(line)) {
          try {
            System.out.println(srvr.requestShutdownFromConsole());
            return;
          } catch (SecurityException se) {
            System.out.println(se.getMessage());
          }
        } else {
          System.out.println("Unknown command: " + line + " (shutdown)");
        }
      }
    } catch (IOException ioe) {
    }
    synchronized (srvr) {
      while (srvr.getRunState() == T3Srvr.RUNNING) {
        try { srvr.wait(); } catch (InterruptedException ie) {}
      }
    }
  }
}
