package weblogic.utils.jars;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * A jar, or a directory laid out like one (an exploded archive), read through one interface.
 */
public class VirtualJarFile {

    private final JarFile jar;
    private final File dir;

    public VirtualJarFile(JarFile jar) {
        this.jar = jar;
        this.dir = null;
    }

    /**
     * A directory, or a jar file (opened here).
     */
    public VirtualJarFile(File f) throws IOException {
        if (f.isDirectory()) {
            this.jar = null;
            this.dir = f;
        } else {
            this.jar = new JarFile(f);
            this.dir = null;
        }
    }

    public boolean isDirectory() {
        return dir != null;
    }

    public File getDirectory() {
        return dir;
    }

    public JarFile getJarFile() {
        return jar;
    }

    public String getName() {
        return dir != null ? dir.getPath() : jar.getName();
    }

    /**
     * The entry ("META-INF/ejb-jar.xml"), or null.
     */
    public ZipEntry getEntry(String name) {
        if (jar != null) return jar.getEntry(name);
        File f = new File(dir, name.replace('/', File.separatorChar));
        if (!f.exists()) return null;
        ZipEntry e = new ZipEntry(f.isDirectory() && !name.endsWith("/") ? name + "/" : name);
        e.setTime(f.lastModified());
        if (f.isFile()) e.setSize(f.length());
        return e;
    }

    public InputStream getInputStream(ZipEntry e) throws IOException {
        if (jar != null) return jar.getInputStream(e);
        return new FileInputStream(new File(dir, e.getName().replace('/', File.separatorChar)));
    }

    /**
     * All entries, as ZipEntry.
     */
    public Iterator entries() {
        if (jar != null) return Collections.list(jar.entries()).iterator();
        List l = new ArrayList();
        addEntries(dir, "", l);
        return l.iterator();
    }

    private void addEntries(File d, String prefix, List l) {
        File[] fs = d.listFiles();
        if (fs == null) return;
        for (int i = 0; i < fs.length; i++) {
            String name = prefix + fs[i].getName();
            l.add(getEntry(fs[i].isDirectory() ? name + "/" : name));
            if (fs[i].isDirectory()) addEntries(fs[i], name + "/", l);
        }
    }

    public void close() throws IOException {
        if (jar != null) jar.close();
    }
}
