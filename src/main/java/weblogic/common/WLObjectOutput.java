package weblogic.common;

import java.io.IOException;
import java.io.ObjectOutput;

/**
 * An object output with compact forms for objects and strings.
 */
public interface WLObjectOutput extends ObjectOutput {

  void writeObjectWL(Object o) throws IOException;

  void writeString(String s) throws IOException;
}
