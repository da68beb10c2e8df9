package weblogic.utils.classloaders;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks several finders in turn.
 */
public class MultiClassFinder implements ClassFinder {

    private final List finders = new ArrayList();

    public MultiClassFinder() {
    }

    public MultiClassFinder(ClassFinder finder) {
        addFinder(finder);
    }

    public void addFinder(ClassFinder finder) {
        finders.add(finder);
    }

    public void addFinderFirst(ClassFinder finder) {
        finders.add(0, finder);
    }

    public Source getSource(String name) {
        for (int i = 0; i < finders.size(); i++) {
            Source s = ((ClassFinder) finders.get(i)).getSource(name);
            if (s != null) return s;
        }
        return null;
    }

    public String getClassPath() {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < finders.size(); i++) {
            String p = ((ClassFinder) finders.get(i)).getClassPath();
            if (p == null || p.length() == 0) continue;
            if (b.length() > 0) b.append(File.pathSeparator);
            b.append(p);
        }
        return b.toString();
    }

    public ClassFinder getManifestFinder() {
        MultiClassFinder m = new MultiClassFinder();
        for (int i = 0; i < finders.size(); i++) m.addFinder(((ClassFinder) finders.get(i)).getManifestFinder());
        return m;
    }

    public void close() {
        for (int i = 0; i < finders.size(); i++) ((ClassFinder) finders.get(i)).close();
    }
}
