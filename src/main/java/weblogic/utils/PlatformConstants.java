package weblogic.utils;

import java.io.File;

/**
 * Constants of the platform the server runs on.
 */
public interface PlatformConstants {
  String EOL = System.getProperty("line.separator", "\n");
  char FILE_SEP_CHAR = File.separatorChar;
  String FILE_SEP = File.separator;
  char PATH_SEP_CHAR = File.pathSeparatorChar;
  String PATH_SEP = File.pathSeparator;
}
