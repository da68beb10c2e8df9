package weblogic.jms.common;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Writes and reads the objects of a JMS stream in a form of its own instead of Java
 * serialization.
 */
public interface ObjectIOBypass {
  void writeObject(ObjectOutput out, Object obj) throws IOException;

  Object readObject(ObjectInput in) throws IOException, ClassNotFoundException;
}
