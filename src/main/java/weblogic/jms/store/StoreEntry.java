package weblogic.jms.store;

import java.io.Externalizable;

/**
 * A record recovered from a store: its handle, the object and its latest state.
 */
public final class StoreEntry {
  private final long handle;
  private final Externalizable object;
  private final int state;

  public StoreEntry(long handle, Externalizable object, int state) {
    this.handle = handle;
    this.object = object;
    this.state = state;
  }

  public long getHandle() { return handle; }

  public Externalizable getObject() { return object; }

  public int getState() { return state; }

  public String toString() { return "StoreEntry(" + handle + ", " + state + ", " + object + ")"; }
}
