package weblogic.common;

import java.io.IOException;
import java.io.ObjectInput;

/**
 * An object input that can also read the compact forms written by WLObjectOutput.
 */
public interface WLObjectInput extends ObjectInput {

  Object readObjectWL() throws IOException, ClassNotFoundException;

  String readString() throws IOException;
}
