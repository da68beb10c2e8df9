package weblogic.utils.classloaders;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * Finds classes in the directories and jars of a class path.
 */
public class ClasspathClassFinder implements ClassFinder {

    private final String classPath;
    private final List entries = new ArrayList(); // File (directory) or JarFile

    public ClasspathClassFinder(String classPath) {
        this.classPath = classPath;
        StringTokenizer st = new StringTokenizer(classPath, File.pathSeparator);
        while (st.hasMoreTokens()) {
            File f = new File(st.nextToken());
            if (f.isDirectory()) {
                entries.add(f);
            } else if (f.isFile()) {
                try {
                    entries.add(new JarFile(f));
                } catch (IOException e) {
                    // not an archive: nothing to find in it
                }
            }
        }
    }

    public Source getSource(String name) {
        for (int i = 0; i < entries.size(); i++) {
            Object e = entries.get(i);
            try {
                if (e instanceof File) {
                    File f = new File((File) e, name.replace('/', File.separatorChar));
                    if (f.isFile()) return new URLSource(f.toURI().toURL());
                } else {
                    JarFile jar = (JarFile) e;
                    ZipEntry z = jar.getEntry(name);
                    if (z != null)
                        return new URLSource(new URL("jar:" + new File(jar.getName()).toURI().toURL() + "!/" + name));
                }
            } catch (MalformedURLException ex) {
                // skip this entry
            }
        }
        return null;
    }

    public String getClassPath() {
        return classPath;
    }

    public ClassFinder getManifestFinder() {
        return new MultiClassFinder();
    }

    public void close() {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof JarFile) {
                try {
                    ((JarFile) entries.get(i)).close();
                } catch (IOException e) {
                }
            }
        }
    }

    public String toString() {
        return "ClasspathClassFinder(" + classPath + ")";
    }
}
