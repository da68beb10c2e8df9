package weblogic.logging;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the rotated copies of a log file: its name followed by a five-digit number.
 */
class WeblogicLogfileFilter implements FilenameFilter {

  private final String prefix;

  WeblogicLogfileFilter(String prefix) {
    this.prefix = prefix;
  }

  public boolean accept(File dir, String name) {
    if (!name.startsWith(prefix) || name.length() != prefix.length() + 5) return false;
    for (int i = prefix.length(); i < name.length(); i++) {
      if (!Character.isDigit(name.charAt(i))) return false;
    }
    return true;
  }
}
