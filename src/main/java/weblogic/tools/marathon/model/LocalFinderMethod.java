package weblogic.tools.marathon.model;

/**
 * A Local Finder method 
 * 
 * <P>A Local Finder method that has been defined.</P>
 *  
 */
public class LocalFinderMethod extends BeanMethod {
   
   EJBQL m_ejbql;
   
   public LocalFinderMethod(String ejbName,
	         String returnType, 
	         String name, 
	         Parameter[] parameters, 
	         String[] exceptions,  
	         EJBQL query) {
      
      // The transaction attribute is passed as null.
      super(ejbName, returnType, name, parameters, exceptions,  null);
      m_ejbql = query;
   }
   
   /**
    * The query is carried over from proto.
    */
   public LocalFinderMethod(LocalFinderMethod proto) {
      super(proto);
      m_ejbql = proto.m_ejbql;
   }
   
   public String getEBJQL() {
      // Throws NullPointerException when no query was given.
      return m_ejbql.toString();
   }
   
   // Generate the Java for the local finder, including its throws clause.
   public String toJava() {
      String s = super.toJava();
      // No semicolon or newline is added, so a subclass can extend the throws clause; FinderMethod
      // adds RemoteException.
      s += "    throws FinderException";
      return s;
   }
   public String toString() {
      String s = "[Finder " + this.getName() + super.toString() 
               		+ " EJB QL:" + m_ejbql + "]";
      return s;
   }
}
