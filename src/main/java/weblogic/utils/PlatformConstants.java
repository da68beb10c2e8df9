package weblogic.utils;

/**
 * Constants of the platform the server runs on.
 */
public interface PlatformConstants {
  String EOL = System.getProperty("line.separator", "\n");
}
