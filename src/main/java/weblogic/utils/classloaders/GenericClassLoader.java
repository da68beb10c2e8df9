package weblogic.utils.classloaders;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;

/**
 * A class loader over a ClassFinder. It asks its parent first (by default the loader of the
 * server's own classes).
 */
public class GenericClassLoader extends ClassLoader {

    /** The URLs (http: and https:) where the server hands out classes to its clients. */
    private static String serverURL;
    private static String secureServerURL;

    public static void setServerURL(String url) {
        serverURL = url;
    }

    public static void setSecureServerURL(String url) {
        secureServerURL = url;
    }


    private MultiClassFinder finder;
    private String annotation;

    public GenericClassLoader(ClassFinder finder) {
        this(finder, GenericClassLoader.class.getClassLoader());
    }

    public GenericClassLoader(ClassFinder finder, ClassLoader parent) {
        super(parent);
        this.finder = new MultiClassFinder(finder);
    }

    public ClassFinder getClassFinder() {
        return finder;
    }

    public void addClassFinder(ClassFinder f) {
        finder.addFinder(f);
    }

    public String getClassPath() {
        return finder.getClassPath();
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getAnnotation() {
        return annotation;
    }

    protected Class findClass(String name) throws ClassNotFoundException {
        Source s = finder.getSource(name.replace('.', '/') + ".class");
        if (s == null) throw new ClassNotFoundException(name);
        try {
            byte[] b = s.getBytes();
            return defineClass(name, b, 0, b.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    protected URL findResource(String name) {
        Source s = finder.getSource(name);
        return s == null ? null : s.getURL();
    }

    protected Enumeration findResources(String name) {
        URL u = findResource(name);
        return u == null ? Collections.enumeration(Collections.EMPTY_LIST)
                         : Collections.enumeration(Collections.singletonList(u));
    }

    public String toString() {
        return "GenericClassLoader(" + getClassPath() + ")";
    }
}
