package weblogic.utils;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {

  private FileUtils() {}

  /** Deletes the directory with everything below it; true if it is gone. */
  public static boolean rmdir(File dir) {
    rmdirContents(dir);
    return dir.delete() || !dir.exists();
  }

  /** Deletes everything below the directory but the directory itself. */
  public static void rmdirContents(File dir) {
    File[] files = dir.listFiles();
    if (files == null) return;
    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) rmdir(files[i]);
      else files[i].delete();
    }
  }
}
