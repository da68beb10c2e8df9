/*
 * Holds the code-generation model of one enterprise bean: its names, package, primary-key class,
 * method lists, CMP and CMR fields, relations, JNDI names, table and data source. The constructor
 * splits a dotted class name into package and short name. The getters then derive the home, local,
 * remote and primary-key names from those two parts by adding suffixes and prefixing the package.
 * Collections are handed out and replaced by reference, so a caller that edits a returned
 * collection edits the bean itself.
 */
package weblogic.tools.marathon.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Abstracts what is common between an Entity Bean and a Session Bean.
 * 
 * <P>Abstracts what is common between an Entity Bean and a Session Bean 
 * from a code generation model perspective.</P>
 *  
 */
public abstract class Bean {
   
   /**
    * Short class name without its package, while m_ejbName keeps the name exactly as it was passed
    * to the constructor.
    */
   private String m_name;
   private String m_ejbName;
   // Strip the package from m_name and store it here
   private String m_package = null;
   
   private Collection m_businessMethods = new LinkedList();
   private Collection m_localMethods = new LinkedList();
   private Collection m_localFinderMethods = new LinkedList();
   private Collection m_finderMethods = new LinkedList();
   private Collection m_createMethods = new LinkedList();
   private Collection m_localCreateMethods = new LinkedList();
   private Collection m_remoteHomeMethods = new LinkedList();
   private Collection m_localHomeMethods = new LinkedList();
   private HashMap    m_cmpFields = new HashMap(); // Maps a name to a CMPField
   private Map        m_cmrFields = new HashMap();

   // Links
   private Collection  m_relations = new LinkedList();
   
   // Environment entries
   private Collection    m_envEntries = new LinkedList();

   /**
    * Primary-key class as set, possibly dotted; m_pkPackage holds the part before its last dot.
    */
   private String m_pkClass;
   private String m_pkPackage;

   // For a composite PK Class, this is the list of fields that
   // comprise the PK (CMPField)
   private Collection m_pkField;

   private String    m_dataSourceName;

   private String    m_tableName;
   
   // JNDI name 
   private String m_jndiName;

   // Local JNDI Name
   private String m_localJNDIName;

   private String m_maxBeansInCache = null;
   private String m_maxBeansInFreePool = null;
   private String m_initialBeansInFreePool = null;

   private String m_outputPath = null;
   
   private Map m_ejbRefs = new HashMap();

   /**
    * For "pkg.AccountBean", m_package becomes "pkg" and m_name becomes "AccountBean", while
    * m_ejbName stays "pkg.AccountBean". With no dot, m_package stays null and both names are
    * equal.
    */
   public Bean(String name) {
      m_name = name;
      m_ejbName = name;
      
      // Trim the package off of m_name
      String packageToken = ".";
      int index = name.lastIndexOf(packageToken);
      if (index != -1) {
      	// Got the package name
      	m_package = name.substring(0, index);
         // Trim the package from m_name
         m_name = name.substring(index + 1);
      }
   }

   /**
    * Fields are keyed by name, so adding a second field with the same name replaces the first.
    */
   public void addCMPField(CMPField field) {
   	m_cmpFields.put(field.getName(), field);
   }
   
   /**
    * Prints only the create, finder and business methods; a list set to null through a setter is
    * skipped instead of failing.
    */
   public void dump() {
      Debug.say (toString());

      Collection[] x = new Collection[] { m_createMethods, m_finderMethods, m_businessMethods };
      for (int i = 0; i < x.length; i++) {
         if (x[i] != null) {
            Iterator j = x[i].iterator();
            while (j.hasNext())
               System.out.println("   " + j.next());
         }
      }
   }

   public CMPField findCMPField (String name) {
      return (CMPField)m_cmpFields.get(name);
   }
   
   /**
    * Takes a CMP name and returns the column associated with it.
    */
   public String findCMPFieldColumn(String name) {
      // Scans the values rather than looking up the map key and stops at the first name match.
      // Returns null when no field matches or when the matching field has no column.
      String column = null;
      Iterator iter = getCMPFields().iterator();
      while (iter.hasNext()) {
         CMField field = (CMPField)iter.next();
         if (field.getName().equals(name)) {
            column = field.getColumn();
            break;
         }
      }
      return column;
   }

   public Collection getBusinessMethods() {
      return m_businessMethods;
   }

   /**
    * This is a live view of the map's values, so removing from it also removes the field from this
    * bean.
    */
   public Collection getCMPFields() {
      return m_cmpFields.values();
   }
   
   public Map getCMRFields() {
      return m_cmrFields;
   }
   
   public Collection getCreateMethods() {
      return m_createMethods;
   }

   public String getDataSourceName() {
      return m_dataSourceName;
   }

   public String getEJBName() {
      return m_ejbName;
   }

   public Collection getEnvEntries() {
      return m_envEntries;
   }

   public Collection getFinderAndSelectMethods() {
      return m_finderMethods;
   }
 
   /**
    * Prefixes the package only when the EJB name lacks it. The constructor's "pkg.AccountBean"
    * stays as it is, while after setEJBName("Account") the result is "pkg.Account".
    */
   public String getFullEJBName() {
   	String fullEjbName = getEJBName();
   	if (getPackage() != null && !fullEjbName.startsWith(getPackage() + "."))
   	   fullEjbName = getPackage() + "." + fullEjbName;
   	return fullEjbName;
   }

   /**
    * With package "pkg" and short name "AccountBean" this gives "pkg.AccountHome".
    */
   public String getFullHomeName() {
   	String fullHomeName = getHomeName();
   	if (getPackage() != null)
   	   fullHomeName = getPackage() + "." + fullHomeName;
   	return fullHomeName;
   }
   
   public String getFullName() {
      String fullName = getName();
      if (getPackage() != null)
         fullName = getPackage() + "." + fullName;
      return fullName;
   }
   
   /**
    * Builds outward from the short PK name, adding the PK package and then the bean package.
    * Package "pkg" with PK class "keys.AccountPK" gives "pkg.keys.AccountPK". m_pkClass must be
    * set first, because getShortPKClass calls lastIndexOf on it.
    */
   public String getFullPKClass() {
      String fullPkgClass = getShortPKClass();
      if (getPKPackage() != null)
         fullPkgClass = getPKPackage() + "." + fullPkgClass;
      if (getPackage() != null)
         fullPkgClass = getPackage() + "." + fullPkgClass;
      return fullPkgClass;
   }

   public String getFullRemoteName() {
      String fullRemoteName = getRemoteName();
      if (getPackage() != null)
         fullRemoteName = getPackage() + "." + fullRemoteName;
      return fullRemoteName;
   }

	public String getHomeName() {
		return getRemoteName() + "Home";
	}
	
   public String getJNDIName() {
      return m_jndiName;
   }
   
   public Collection getLocalCreateMethods() {
      return m_localCreateMethods;
   }
   
   /**
    * Don't return the methods if they are select methods
    */
   public Collection getLocalFinderMethods() {
   	// Builds a new list on each call, so adding to the result does not change the bean; select
   	// methods remain in the stored list.
   	Collection results = new LinkedList();
   	Iterator i = m_localFinderMethods.iterator();
   	while (i.hasNext()) {
   	   Object finder = i.next();
   	   if (!(finder instanceof SelectMethod))
   	      results.add(finder);
   	}
      return results;
   }

   public Collection getLocalHomeMethods() {
   	return m_localHomeMethods;
   }

	public String getLocalHomeName() {
		return getRemoteName() + "LocalHome";
	}
  
   public String getLocalJNDIName() {
      return m_localJNDIName;
   }

   public Collection getLocalMethods() {
      return m_localMethods;
   }

   public String getLocalName() {
      return getRemoteName() + "Local";
   }

   public String getName() {
      return m_name;
   }

   public String getPKClass() {
      return m_pkClass;
   }
   
   public Collection getPKFields() {
   	return m_pkField;
   }
   
   public String getPKPackage() {
      return m_pkPackage;
   }

   public String getPackage() {
      return m_package;
   }

   public Collection getRelations () {
      return m_relations;
   }

   public Collection getRemoteHomeMethods() {
   	return m_remoteHomeMethods;
   }
	
   /**
    * Cuts the short name at the first "Bean": "AccountBean" and "AccountBeanImpl" both give
    * "Account", and a name without "Bean" comes back whole. The Home, LocalHome and Local names
    * are all built from this result.
    */
   public String getRemoteName() {
   	String remoteName = "Bean";
      String temp = m_name;
      int index = temp.indexOf(remoteName);
      if (index != -1)
      	temp = temp.substring(0, index);
      return temp;
   }
   
   public String getShortPKClass() {
      String fullPKName = m_pkClass;
      String packageToken = ".";
      int index = fullPKName.lastIndexOf(packageToken);
      if (index != -1) {
         // Strip the package name
         fullPKName = fullPKName.substring(index + 1);
      }
      return fullPKName;
   }

   public String getTableName() {
      return m_tableName;
   }
   
   /**
    * Determine if the primary key is of a user type.
    */
   public boolean isPKUserClass() {
   	boolean result = false;
   	
   	// A type whose text starts with "java", including "javax", counts as a library type. So
   	// "java.lang.String" gives false, and "keys.AccountPK" gives true unless Utils classes it as
   	// primitive. An unset PK class gives false.
   	String type = this.getPKClass();
   	if (type != null
   		&& type.indexOf("java") != 0
   		&& !Utils.isPrimitive(type))
   		result = true;
   	
   	return result;
   }

   private static void print(String msg) {
      System.out.println("[Bean] " + msg);
   }

   public void removeCMPField (String cmpName) {
      // Fails with a RuntimeException from Debug.assert_ when no field has that name.
      Object removed = m_cmpFields.remove(cmpName);
      Debug.assert_(removed != null);  
   }
   
   public void setBusinessMethods(Collection businessMethods) {
      m_businessMethods = businessMethods;
   }

   /**
    * Stores the caller's map object itself, so later changes made by either side are shared.
    */
   public void setCMPFields(HashMap fields) {
      m_cmpFields = fields;
   }
   
   public void setCMRFields(HashMap fields) {
      m_cmrFields = fields;
   }
   
   public void setCreateMethods (Collection createMethods) {
      m_createMethods = createMethods;
   }

   public void setDataSourceName(String dsName) {
      m_dataSourceName = dsName;
   }

   public void setEJBName(String ejbName) {
      m_ejbName = ejbName;
   }

   public void setEnvEntries(Collection entries) {
      m_envEntries = entries;
   }

   public void setJNDIName(String jndiName) {
      m_jndiName = jndiName;
   }
   
   public void setLocalCreateMethods(Collection createMethods) {
      m_localCreateMethods = createMethods;
   }
   
   public void setLocalHomeMethods (Collection localHomeMethods) {
   	m_localHomeMethods = localHomeMethods;
   }
   
   public void setLocalJNDIName(String jndiName) {
      m_localJNDIName = jndiName;
   }

   public void setLocalMethods (Collection localMethods) {
      m_localMethods = localMethods;
   }
   
   /**
    * Sets the short name as given; unlike the constructor, it neither splits off nor updates the
    * package.
    */
   public void setName(String name) {
      m_name = name;
   }

   public void setPKClass(String pkClass) {
      m_pkClass = pkClass;
      // Strip out the package name
      String packageToken = ".";
      // Because the test is index > 0, a leading dot or no dot leaves m_pkPackage at its previous
      // value instead of clearing it. "keys.AccountPK" sets it to "keys", and a null argument
      // fails here.
      int index = m_pkClass.lastIndexOf(packageToken);
      if (index > 0) {
      	// Got the package name
      	m_pkPackage = m_pkClass.substring(0,index);
      }
   }

   public void setRelations(Collection relations) {
      m_relations = relations;
   }   

   public void setRemoteHomeMethods (Collection remoteHomeMethods) {
   	m_remoteHomeMethods = remoteHomeMethods;
   }
   
   public void setTableName(String tableName) {
      m_tableName = tableName;
   }

   public String toString() {
      String str = "[Bean " + getName() + "]";
      return str;
   }

}
