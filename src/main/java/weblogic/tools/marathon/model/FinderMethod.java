package weblogic.tools.marathon.model;

/**
 * Remote finder that has been defined, and then converted over to remote
 * 
 * <P>Remote finder that has been defined, and then converted over to remote</P>
 *  
 */
public class FinderMethod extends LocalFinderMethod {
   
   /**
    * Shadows the field of the same name in LocalFinderMethod; this class reads only its own copy.
    */
   EJBQL m_ejbql;
   
   public FinderMethod(String ejbName,
	      String returnType, 
	      String name, 
	      Parameter[] parameters, 
	      String[] exceptions,  
	      EJBQL query) {
      
      // The superclass query is set to null; the query is kept in this class's own field.
      super(ejbName, returnType, name, parameters, exceptions,  null);
      m_ejbql = query;
   }
   
   /**
    * The query is carried over from proto into this class's own field.
    */
   public FinderMethod(FinderMethod proto) {
      super(proto);
      m_ejbql = proto.m_ejbql;
   }
   
   public String getEBJQL() {
      return m_ejbql.toString();
   }
   
   // Generate the Java for the remote finder.
   public String toJava() {
      String s = super.toJava();
      // Appended after the superclass's throws line, giving "throws FinderException,
      // RemoteException;".
      s += ", RemoteException;\n";
      return s;
   }
   
   public String toString() {
      String s = "[Finder " + this.getName() + super.toString() 
         + " EJB QL:" + m_ejbql + "]";
      return s;
   }
}
