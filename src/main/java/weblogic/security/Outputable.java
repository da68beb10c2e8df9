package weblogic.security;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Something that writes itself in its wire form.
 */
public interface Outputable {

  void output(OutputStream out) throws IOException;
}
