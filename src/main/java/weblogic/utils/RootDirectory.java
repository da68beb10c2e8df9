package weblogic.utils;

import java.io.File;

import javax.management.InvalidAttributeValueException;

/**
 * The root directory of the server (the system property weblogic.RootDirectory, else the
 * current directory), against which relative file names are resolved.
 */
public final class RootDirectory {

  private RootDirectory() {}

  private static File getRootDirectory() {
    return new File(System.getProperty("weblogic.RootDirectory", System.getProperty("user.dir")));
  }

  /** The file of that name: as it is when absolute, else below the root directory. */
  public static File apply(String name) throws InvalidAttributeValueException {
    if (name == null || name.trim().length() == 0) {
      throw new InvalidAttributeValueException("No file name given");
    }
    File f = new File(name);
    return f.isAbsolute() ? f : new File(getRootDirectory(), name);
  }
}
