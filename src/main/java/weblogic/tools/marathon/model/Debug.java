/*
 * Static helpers: an assertion that throws a RuntimeException, and console printing with either an
 * "@@@ " or an indent prefix.
 */
package weblogic.tools.marathon.model;

public class Debug {
   
   public static void assert_(boolean condition) {
      assert_(condition, "");
   }
   
   public static void assert_(boolean condition, String msg) {
      if (condition == false) {
         throw new RuntimeException("Assertion violated:" + msg);
      }
   }

   public static void p(String msg) {
      System.out.println("@@@ " + msg);
   }
   
   public static void say(String msg) {
      System.out.println("    " + msg);
   }
}
