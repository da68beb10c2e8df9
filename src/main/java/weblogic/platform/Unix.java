package weblogic.platform;

/**
 * The operating system of a Unix host. Switching the process's user or group needs the native
 * library of the original, which is not to be had: this stand-in reports the current user and
 * refuses every switch (returns false), so the server keeps running as it was started.
 */
public class Unix extends OperatingSystem {

   public String getEffectiveUser() {
      return System.getProperty("user.name");
   }
}
