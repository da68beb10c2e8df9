/*
 * Reads values back from an array of captured values instead of bytes. Each primitive read unboxes
 * the next slot and advances one shared cursor, so reads must follow the slots' order and types.
 * readObject returns null slots and plain objects directly, and passes to the inherited
 * readObjectInternal only when a slot holds the CBVOutputStream class.
 */
package weblogic.rmi.internal;

import java.io.IOException;

import weblogic.utils.io.ChunkedDataInputStream;

final class CBVInputV12 extends CBVInputStream
{
  /**
   * Index of the next unread slot; every read consumes exactly one slot.
   */
  private int imPos = 0;
  private final Object[] immutables;
  /**
   * Filled lazily by readObject on its first marker check.
   */
  static Class outputStreamClass = null;

  CBVInputV12(ChunkedDataInputStream stream, Object[] immutables)
  {
    super(stream, null);
    this.immutables = immutables;
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Rethrows the checked lookup failure as an unchecked error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public boolean readBoolean() throws IOException {
    // A slot of another type throws ClassCastException; reading past the array end throws
    // ArrayIndexOutOfBoundsException.
    return ((Boolean)this.immutables[(this.imPos++)]).booleanValue();
  }

  public byte readByte() throws IOException {
    return ((Byte)this.immutables[(this.imPos++)]).byteValue();
  }

  public char readChar() throws IOException {
    return ((Character)this.immutables[(this.imPos++)]).charValue();
  }

  public double readDouble() throws IOException {
    return ((Double)this.immutables[(this.imPos++)]).doubleValue();
  }

  public float readFloat() throws IOException {
    return ((Float)this.immutables[(this.imPos++)]).floatValue();
  }

  public int readInt() throws IOException {
    return ((Integer)this.immutables[(this.imPos++)]).intValue();
  }

  public long readLong() throws IOException {
    return ((Long)this.immutables[(this.imPos++)]).longValue();
  }

  public Object readObject()
    throws ClassNotFoundException, IOException
  {
    if (this.immutables[this.imPos] == null) {
      this.imPos += 1;
      return null;
    }
    // The CBVOutputStream class serves as a marker: anything else is the object itself
    if (this.immutables[this.imPos] != (outputStreamClass != null ? outputStreamClass : (outputStreamClass = classForName("weblogic.rmi.internal.CBVOutputStream")))) {
      return this.immutables[(this.imPos++)];
    }

    // The marker slot is skipped before readObjectInternal runs.
    this.imPos += 1;

    return readObjectInternal();
  }

  public short readShort() throws IOException {
    return ((Short)this.immutables[(this.imPos++)]).shortValue();
  }
}
