package weblogic.utils.classloaders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * Finds the classes of a resource adapter archive: those in the jars it holds (copied out to
 * temporary files, since a nested jar cannot be read in place) and those at its top level.
 */
public class RAClassFinder implements ClassFinder {

    private final ClassFinder finder;

    public RAClassFinder(JarFile rar) throws IOException {
        StringBuffer cp = new StringBuffer(rar.getName());
        for (Enumeration e = rar.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) e.nextElement();
            if (entry.isDirectory() || !entry.getName().endsWith(".jar")) continue;
            File tmp = File.createTempFile("rar", ".jar");
            tmp.deleteOnExit();
            InputStream in = rar.getInputStream(entry);
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[8192];
                for (int c; (c = in.read(buf)) > 0; ) out.write(buf, 0, c);
            } finally {
                in.close();
                out.close();
            }
            cp.append(File.pathSeparator).append(tmp.getPath());
        }
        finder = new ClasspathClassFinder(cp.toString());
    }

    public Source getSource(String name) {
        return finder.getSource(name);
    }

    public String getClassPath() {
        return finder.getClassPath();
    }

    public ClassFinder getManifestFinder() {
        return finder.getManifestFinder();
    }

    public void close() {
        finder.close();
    }

    public String toString() {
        return "RAClassFinder(" + finder.getClassPath() + ")";
    }
}
