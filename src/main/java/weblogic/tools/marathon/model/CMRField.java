package weblogic.tools.marathon.model;

/**
 * Represents a CMR field.
 * 
 * <P>Represents a CMR field.  In this implementation fields are their properties.</P>
 *  
 */
public class CMRField extends CMField {
   
   /**
    * Leaves every property null; isCMP is false for both constructors.
    */
   public CMRField() {
      super();
   }

   public CMRField(String name, String type, String column, String columnType) {
      super(name, type, column, columnType, false);
   }
   
   private static void print(String msg) {
      System.out.println("[CMRField] " + msg);
   }
   

}
