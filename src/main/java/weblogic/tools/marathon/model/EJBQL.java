/*
 * Wraps one EJB QL query string, which toString returns unchanged.
 */
package weblogic.tools.marathon.model;

public class EJBQL {
   
   private String m_query;

   public EJBQL(String query) {
      m_query = query;
   }
   
   public String toString() {
      return m_query;
   }

}
