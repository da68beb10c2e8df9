package weblogic.utils.io;

import java.io.Console;

/**
 * Reads from the terminal the JVM was started on.
 */
public final class TerminalIO {

  private TerminalIO() {}

  /** Whether there is a terminal that can read without echo. */
  public static boolean isNoEchoAvailable() {
    return System.console() != null;
  }

  /** A line read without echo (e.g. a password), or null at end of input. */
  public static String readTerminalNoEcho() {
    Console c = System.console();
    if (c == null) return null;
    char[] line = c.readPassword();
    return line == null ? null : new String(line);
  }
}
