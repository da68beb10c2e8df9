package weblogic.utils.classloaders;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A class or resource found by a ClassFinder.
 */
public interface Source {

    URL getURL();

    InputStream getInputStream() throws IOException;

    byte[] getBytes() throws IOException;
}
