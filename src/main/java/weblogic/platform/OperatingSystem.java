package weblogic.platform;

/**
 * Platform class that provides an interface to get the platform-specific
 * operating system implementation.  At the moment, specialized
 * implementations are returned for UNIX.  If none is provided, the base 
 * <code>OperatingSystem</code> instance is returned.
 */
public class OperatingSystem {

   
   /**
    * Defines name for id of DEC operating system.
    */
   public static final String DIGITAL = "osf1";
   
   /**
    * Defines name for id of SGI operating system.
    */
   public static final String IRIX = "irix";

   /**
    * Defines name for id of Linux operating system.
    */
   public static final String LINUX = "linux";

   /**
    * Defines name for id of Solaris operating system.
    */
   public static final String SOLARIS = "solaris";

   /**
    * Defines name for id of Solaris operating system, with Sun vendor.
    */
   public static final String SOLARIS_SUN = "sun";

   /**
    * Defines name for id of Solaris X86 operating system.
    */
   public static final String SOLARISX86 = "solarisx86";

   /**
    * Defines name for id of HP operating system.
    */
   public static final String HPUX = "hp-ux";

   /**
    * Defines name for id of AIX operating system.
    */
   public static final String AIX = "aix";

   /**
    * Current instance for this platform.
    */
   private static OperatingSystem instance = null;

   /**
    * Returns the operating system for the default platform. Unix will return
    * special instance.
    *
    * @return the operating system
    */
   public static synchronized OperatingSystem getInstance() {
      if (instance == null) 
         instance = getOS();
      return instance;
   }

   /**
    * Returns the current value of the system timer, in
    * microseconds. Note: Since Java has limited precision for
    * timers, normally, microsecond time will be time in mS times
    * 1000.
    *
    * @return the current value of the system timer, in microseconds.
    */
   public long getMicroSecTime() {
      return System.currentTimeMillis() * 1000;
   }

   /**
    * Returns the name of the effective group ID for this thread.
    * This is only valid for UNIX implementations.
    *
    * @return the effective group.
    */
   public String getEffectiveGroup() {
      return null;
   }

   /**
    * Returns the name of the effective user ID for this thread.
    * This is only UNIX implementations.
    *
    * @return the effective user.
    */
   public String getEffectiveUser() {
      return null;
   }

   /**
    * Returns the current OperatingSystem. If it is Unix, an attempt will be
    * made to load the Unix class. If this is not found, we will return the
    * OperatingSystem instance.
    */
   public static OperatingSystem getOS() {

      String osVersion = System.getProperty("os.name").toLowerCase();
      String vendorName = System.getProperty("java.vendor").toLowerCase();

      // Do we have unix here?
      if (
               osVersion.startsWith(SOLARIS) ||
               osVersion.startsWith(AIX) ||
               osVersion.startsWith(HPUX) ||
               osVersion.startsWith(DIGITAL) ||
               osVersion.startsWith(IRIX) ||
               osVersion.startsWith(SOLARISX86) ||
               osVersion.startsWith(SOLARIS_SUN) ||
               osVersion.startsWith(LINUX) 
         ) {
         try {
            Class<?> c = Class.forName("weblogic.platform.Unix");

            OperatingSystem os = (OperatingSystem) c.newInstance();

            return os;
         } catch (ClassNotFoundException cn) {
         // Normal Path. Ignore
         } catch (InstantiationException cn) {
         // Normal Path. Ignore.
         } catch (IllegalAccessException cn) {
         // Normal Path. Ignore
         }
      }
      // All others handled here.
      return new OperatingSystem();
   }

   /** Not supported here; always returns false. */
   public boolean setEffectiveGroup(String group) {
      return false;
   }

   /** Not supported here; always returns false. */
   public boolean setEffectiveUser(String user) {
      return false;
   }

   /** Not supported here; always returns false. */
   public boolean setGroup(String group) {
      return false;
   }

   /** Not supported here; always returns false. */
   public boolean setUser(String user) {
      return false;
   }
}
