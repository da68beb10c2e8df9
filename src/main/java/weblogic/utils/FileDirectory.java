package weblogic.utils;

import java.io.File;
import java.io.IOException;

/**
 * Directory helpers.
 */
public final class FileDirectory {

  private FileDirectory() {}

  /** Makes a new, empty directory in parent whose name starts with prefix. */
  public static File createTempDir(String prefix, File parent) throws IOException {
    if (parent != null) parent.mkdirs();
    File f = File.createTempFile(prefix, "", parent);
    if (!f.delete() || !f.mkdir()) {
      throw new IOException("Could not create temporary directory " + f);
    }
    return f;
  }
}
