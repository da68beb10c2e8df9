package weblogic.tools.marathon.model;

import java.util.StringTokenizer;
import java.util.Vector;

import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodParamsMBean;
import weblogic.management.descriptors.ejb11.MethodParamsMBeanImpl;

/**
 * Methods usually have a return type, a name, possibly arguments, and the
 * exceptions they may throw.  They are reponsible for setting up their
 * text description.
 * 
 * <P>Methods usually have a return type, a name, possibly arguments, and the
 * exceptions they may throw.  They are reponsible for setting up their
 * text description.</P>
 *  
 */
public class BeanMethod {
   
   private String m_ejbName;
   private String m_returnType;
   private String m_name;
   private Parameter[] m_parameters;
   private String[] m_exceptions;
   private String m_transactionAttribute;
   private String m_isolationLevel;
   
   private boolean m_isLocal;
   private boolean m_isLocalHome;
   private boolean m_isRemote;
   private boolean m_isRemoteHome;

   /**
    * All fields start null and are then filled by parsing the signature; the transaction attribute
    * and isolation level are kept.
    */
   public BeanMethod(String ejbName, String signature, String attribute, String isoLevel) {
      this(ejbName, null, null, null, null, attribute, isoLevel);
      setSignature(signature);
   }

   public BeanMethod(String ejbName, String returnType, String name, Parameter[] parameters, String[] exceptions, String transactionAttribute) {
      this(ejbName, returnType, name, parameters, exceptions, transactionAttribute, null);
   }

   public BeanMethod(String ejbName, String returnType, String name, Parameter[] parameters, String[] exceptions, String transactionAttribute, String isolationLevel) {
      m_ejbName = ejbName;
      m_returnType = returnType;
      m_name = name;
      m_parameters = parameters;
      m_exceptions = exceptions;
      m_transactionAttribute = transactionAttribute;
      m_isolationLevel = isolationLevel;
   }
   
   /**
    * Only the type comes from the descriptor, so parameter names stay null. With no method params
    * an empty array is used, so zero-parameter methods still work.
    */
   public BeanMethod(MethodMBean mbean) {
      this(null, null, null, null, null, null, null);
      setName( mbean.getMethodName() );
      setEJBName( mbean.getEJBName() );
      
      int paramCount = 0;
      if (mbean.getMethodParams() != null)
         paramCount = mbean.getMethodParams().getMethodParams().length;
      
      Parameter[] params = new Parameter[paramCount];
      for (int i=0; i<paramCount; i++) {
         params[i] = new Parameter( mbean.getMethodParams().getMethodParams()[i], null);
      }
      setParameters(params);
      setMethodIntf( mbean.getMethodIntf() );
   }
   
   /**
    * The copy shares the parameter and exception arrays with the source, and the isolation level
    * is not carried over, so it is null.
    */
   public BeanMethod(BeanMethod method) {
      this(
         method.getEJBName(),
         method.getReturnType(),
         method.getName(),
         method.getParameters(),
         method.getExceptions(),
         method.getTransactionAttribute() );
   }

   public String getEJBName() { return m_ejbName; }
   public String[] getExceptions() { return m_exceptions; }
   public String getIsolationLevel() { return m_isolationLevel; }
   
   private String getMethodIntf() {
      String result = null;
      // Returns null only when all four flags are set; otherwise a value is always returned, and
      // "Home" (the remote home) when no flag is set.
      if (!(m_isLocal && m_isRemote && m_isLocalHome && m_isRemoteHome) ) {
         if (m_isLocal)
            result = "Local";
         else if (m_isRemote)
            result = "Remote";
         else if (m_isLocalHome)
            result = "LocalHome";
         else 
            result = "Home";
      }
      
      return result;
   }

   public boolean isLocal() { return m_isLocal; }
   public boolean isLocalHome() { return m_isLocalHome; }
   public boolean isRemote() { return m_isRemote; }
   public boolean isRemoteHome() { return m_isRemoteHome; }

   public String getName() { return m_name; }
   public Parameter[] getParameters() { return m_parameters; }
   public String getReturnType() { return m_returnType; }
   
   /**
    * Return only the method name and parameters as a String that can be used to
    * match like methods.
    */
   public String getShortSignature() {
      // Parameter names are left out, so methods that differ only in parameter names give the same
      // string. m_parameters must not be null.
      StringBuffer buf = new StringBuffer ( getName() + "(" );
      for (int i = 0; i < m_parameters.length; i++) {
         if (i > 0) buf.append(",");
         buf.append(m_parameters[i].getType().toString());
      }
      buf.append(")");
      
      return buf.toString();
   }
   
   private String getSignature() {
      StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < m_parameters.length; i++) {
         if (i > 0) buffer.append(",");
         buffer.append(m_parameters[i].toString());
      }
      return buffer.toString();
   }
   
   public String getTransactionAttribute() { return m_transactionAttribute; }

   /**
    * Splits on both parentheses: "find(String a, int b)" gives name "find", then "String a, int
    * b", which is split at commas. With empty parentheses, m_parameters becomes an empty array;
    * with no parentheses at all, m_parameters is left as it was.
    */
   private void parseSignature(String signature) {
      m_returnType = null;
      StringTokenizer t = new StringTokenizer(signature, "()");
         m_name = t.nextToken();
         if (signature.indexOf('(') >= 0)
            m_parameters = new Parameter[0];
         if (t.hasMoreTokens()) {
            String params = t.nextToken();
            
            // Handle empty list case ()
            if (params.equals(")"))
               return;
               
            t = new StringTokenizer(params, ",");
            Vector paramList = new Vector();
            while (t.hasMoreTokens()) {
               String param = t.nextToken();
               StringTokenizer lt = new StringTokenizer(param);
               // The first whitespace-separated word is the type and the second, if present, the
               // name; any further words are ignored.
               String nameType = lt.nextToken();
               String name = null;
               if (lt.hasMoreTokens())
                  name = lt.nextToken();
               paramList.add( new Parameter(nameType, name) );
            }
            m_parameters = new Parameter[paramList.size()];
            paramList.copyInto(m_parameters);
      }
   }

   private static void print(String msg) {
      System.out.println("[BeanMethod] " + msg);
   }

   public void setEJBName(String ejbName) { m_ejbName = ejbName; }
   
   public void setExceptions(String[] exceptions) { m_exceptions = exceptions; }
   public void setIsolationLevel(String isolationLevel) { m_isolationLevel = isolationLevel; }

   /**
    * The interfaces the method's settings apply to; all four mean any interface (no method-intf).
    */
   public void setInterfaces(boolean local, boolean localHome, boolean remote, boolean remoteHome) {
      m_isLocal = local;
      m_isLocalHome = localHome;
      m_isRemote = remote;
      m_isRemoteHome = remoteHome;
   }

   /**
    * A descriptor's method-intf: one interface, or none (null) for all four.
    */
   public void setMethodIntf(String intf) {
      setInterfaces(intf == null || intf.equals("Local"), intf == null || intf.equals("LocalHome"),
                    intf == null || intf.equals("Remote"), intf == null || intf.equals("Home"));
   }

   public void setName(String name) { m_name = name; }
   public void setParameters(Parameter[] parameters) { m_parameters = parameters; }
   public void setSignature(String signature) { parseSignature(signature); }
   public void setTransactionAttribute(String attribute) { m_transactionAttribute = attribute; }

   /**
    * Wraps this method in a new container transaction entry that carries its transaction
    * attribute.
    */
   public ContainerTransactionMBean toContainerTransaction(String ejbName) {
      ContainerTransactionMBean bean = new ContainerTransactionMBeanImpl();
      bean.addMethod( this.toMethodMBean(ejbName));
      bean.setTransAttribute( this.getTransactionAttribute() );
      return bean;
   }
   
   /**
    * Return a String that is the Java version of this method.
    */
   public String toJava() {
      // Builds only the signature line, ending in a newline; subclasses append their throws clause
      // after it. m_parameters must not be null.
      StringBuffer s = new StringBuffer("  public " + Utils.rewriteType(m_returnType) + " " + m_name);
      s.append("(");
      for (int i = 0; i < m_parameters.length; i++) {
         if (i > 0)
            s.append(", ");
         s.append( m_parameters[i].toJava() );
      }
      s.append(")\n");
      
      return s.toString();
   }
   
   public MethodMBean toMethodMBean(String ejbName) {
      MethodMBean bean = new MethodMBeanImpl();
      bean.setEJBName(ejbName);
      bean.setMethodIntf(getMethodIntf());
      bean.setMethodName(getName());
      // Null parameters leave the params element unset; an empty array still sets an empty one.
      if (m_parameters != null) {
         MethodParamsMBean params = new MethodParamsMBeanImpl();
         for (int i=0; i<m_parameters.length; i++) {
            params.addMethodParam(m_parameters[i].getType());
         }
         bean.setMethodParams(params);
      }

      return bean;
   }
   
   public String toString() {
      String s = "[BeanMethod " + m_name + "(";
      
      if (m_parameters != null && m_parameters.length > 0) {
         for (int i = 0; i < m_parameters.length; i++)
            s += m_parameters[i].toString() + " ";
      }
      s += ") tx:" + m_transactionAttribute + " iso:" + m_isolationLevel;
      s += "]";
      return s;
   }
}
