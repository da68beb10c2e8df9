package weblogic.utils.classloaders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A Source read from a URL (a file, or an entry of a jar).
 */
public class URLSource implements Source {

    private final URL url;

    public URLSource(URL url) {
        this.url = url;
    }

    public URL getURL() {
        return url;
    }

    public InputStream getInputStream() throws IOException {
        return url.openStream();
    }

    public byte[] getBytes() throws IOException {
        InputStream in = getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int c; (c = in.read(buf)) > 0; ) out.write(buf, 0, c);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
