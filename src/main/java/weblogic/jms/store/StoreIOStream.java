package weblogic.jms.store;

import java.io.Externalizable;
import java.io.IOException;

/**
 * A JMS persistent store: records are written under handles, read back, given new states,
 * deleted, and recovered one by one after the store is opened.
 */
public interface StoreIOStream {
  void open(String serverName) throws IOException;

  /** The next recovered record, or null when all have been returned. */
  StoreEntry recover() throws IOException;

  long write(Externalizable object, int state, long timestamp) throws IOException;

  Externalizable read(long handle) throws IOException;

  void changeState(long handle, int state) throws IOException;

  void delete(long handle) throws IOException;

  void flush() throws IOException;

  void close() throws IOException;
}
