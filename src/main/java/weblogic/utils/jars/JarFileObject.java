package weblogic.utils.jars;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * An archive file (jar, war, ear, rar) that can be extracted into a directory.
 */
public class JarFileObject {

  private final File file;
  private boolean preserveTimeStamps;

  public JarFileObject(File file) {
    this.file = file;
  }

  /** Extracted files get the times of their entries. */
  public void setPreserveTimeStamps() {
    preserveTimeStamps = true;
  }

  /** Writes every entry of the archive below dir. */
  public void extract(File dir) throws IOException {
    JarFile jf = new JarFile(file);
    try {
      String root = dir.getCanonicalPath() + File.separator;
      byte[] buf = new byte[8192];
      for (Enumeration e = jf.entries(); e.hasMoreElements(); ) {
        JarEntry je = (JarEntry) e.nextElement();
        File out = new File(dir, je.getName());
        if (!out.getCanonicalPath().startsWith(root) && !out.getCanonicalFile().equals(dir.getCanonicalFile())) {
          throw new IOException("Entry " + je.getName() + " of " + file + " is outside " + dir);
        }
        if (je.isDirectory()) {
          out.mkdirs();
        } else {
          out.getParentFile().mkdirs();
          InputStream in = jf.getInputStream(je);
          OutputStream os = new FileOutputStream(out);
          try {
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
          } finally {
            os.close();
            in.close();
          }
        }
        if (preserveTimeStamps && je.getTime() != -1) out.setLastModified(je.getTime());
      }
    } finally {
      jf.close();
    }
  }
}
