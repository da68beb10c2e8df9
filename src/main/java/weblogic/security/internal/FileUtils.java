package weblogic.security.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Replaces security files whole: the new content goes into a temporary file next to the old one,
 * which then takes the old one's place, so a failed write never leaves half a file.
 */
public final class FileUtils {

  /** Writes the content of a file. */
  public interface Writer {
    void write(OutputStream out) throws IOException;
  }

  private FileUtils() {}

  public static void replace(String fileName, Writer writer) throws FileUtilsException {
    File file = new File(fileName).getAbsoluteFile();
    File tmp = new File(file.getParentFile(), file.getName() + ".new");
    try {
      OutputStream out = new FileOutputStream(tmp);
      try {
        writer.write(out);
      } finally {
        out.close();
      }
    } catch (IOException e) {
      tmp.delete();
      throw new FileUtilsException("Could not write " + tmp + ": " + e.getMessage(), e);
    }
    if (!tmp.renameTo(file)) {
      file.delete();
      if (!tmp.renameTo(file)) {
        throw new FileUtilsException("Could not rename " + tmp + " to " + file);
      }
    }
  }
}
