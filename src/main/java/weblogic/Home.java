package weblogic;

import java.io.File;
import java.net.URL;

/**
 * The installation directory: -Dweblogic.home, else the root of the class
 * path entry that holds the server's classes (where lib/ and the shipped
 * resources are), else the working directory.
 */
public final class Home {

    private Home() {
    }

    public static String getPath() {
        String home = System.getProperty("weblogic.home");
        if (home != null) return home;
        URL u = Home.class.getResource("Home.class");
        if (u != null && "file".equals(u.getProtocol())) {
            try {
                // .../<root>/weblogic/Home.class
                File f = new File(u.toURI()).getParentFile().getParentFile();
                return f.getPath();
            } catch (Exception e) {
                // fall through to the working directory
            }
        }
        return System.getProperty("user.dir");
    }
}
