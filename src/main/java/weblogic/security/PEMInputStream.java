package weblogic.security;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

/**
 * The DER bytes of one PEM entry ("-----BEGIN ...-----" to "-----END ...-----") read from a
 * stream; the stream is left after the entry's end line, so the next one can follow.
 */
public class PEMInputStream extends ByteArrayInputStream {

  public PEMInputStream(InputStream in) throws IOException {
    super(new byte[0]);
    StringBuffer body = new StringBuffer();
    String line;
    boolean inside = false;
    while ((line = readLine(in)) != null) {
      line = line.trim();
      if (!inside) {
        if (line.startsWith("-----BEGIN")) inside = true;
      } else if (line.startsWith("-----END")) {
        buf = Base64.getMimeDecoder().decode(body.toString());
        pos = 0;
        count = buf.length;
        return;
      } else if (line.indexOf(':') < 0) {
        body.append(line);
      }
    }
    throw new IOException(inside ? "PEM entry has no END line" : "No PEM entry found");
  }

  private static String readLine(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    int c;
    while ((c = in.read()) != -1 && c != '\n') b.write(c);
    if (c == -1 && b.size() == 0) return null;
    return b.toString("ISO-8859-1");
  }
}
