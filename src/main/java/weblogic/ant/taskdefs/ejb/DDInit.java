/*
 * Builds EJB deployment descriptors in memory by reflecting over the classes and class loader
 * inherited from BaseDDInit. initDescriptors takes each EJBHome subtype in turn. It finds the
 * remote interface from the return type of create or findByPrimaryKey, then a bean class whose
 * public methods cover that interface. It records a stateless session bean or an entity bean under
 * a name unique among the beans already added. Entity beans get CMP fields from their public
 * fields and, when container-managed, an RDBMS mapping in the rdbms jar shared by all such beans.
 * Finally every recorded bean gets a Required container transaction, and toplevelMBean triggers
 * this build the first time it is called.
 */
package weblogic.ant.taskdefs.ejb;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EnterpriseBean;
import javax.ejb.EntityBean;
import javax.ejb.SessionBean;

import org.apache.tools.ant.Project;

import weblogic.ant.taskdefs.BaseDDInit;
import weblogic.management.WebLogicMBean;
import weblogic.management.descriptors.cmp11.FieldMapMBean;
import weblogic.management.descriptors.cmp11.FieldMapMBeanImpl;
import weblogic.management.descriptors.cmp11.FinderMBean;
import weblogic.management.descriptors.cmp11.FinderMBeanImpl;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBeanImpl;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.ejb11.EJBJarMBeanImpl;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBeanImpl;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.EntityMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb11.SessionMBeanImpl;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBean;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.PersistenceMBean;
import weblogic.management.descriptors.weblogic.PersistenceMBeanImpl;
import weblogic.management.descriptors.weblogic.PersistenceTypeMBean;
import weblogic.management.descriptors.weblogic.PersistenceTypeMBeanImpl;
import weblogic.management.descriptors.weblogic.PersistenceUseMBean;
import weblogic.management.descriptors.weblogic.PersistenceUseMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBeanImpl;

/** 
* Generates EJB deployment descriptors from the loaded home,
* remote and bean classes.
*/
public class DDInit extends BaseDDInit {
    /**
     * Root of all generated descriptors; it stays null until initDescriptors runs, and
     * toplevelMBean uses that null to decide whether to build. getAssemblyDescriptor and
     * setPersistenceType read it, so they only work once initDescriptors has assigned it.
     */
    private EJBDescriptorMBean desc;
    // created for the first container-managed entity bean
    private WeblogicRDBMSJarMBean rdbms;

    public DDInit() {
	super();
    }
    
    public DDInit(File d) {
	super(d);
    }
    
    public DDInit(File srcDir, File destDir) {
	super(srcDir, destDir);
    }
    
    /**
     * Scans the loaded classes in list order and takes the first EnterpriseBean whose public
     * methods cover every method declared on the remote interface. If none matches, it guesses by
     * name. For remote com.x.Account it tries com.x.AccountBean, then com.x.AccountEJB, and
     * returns null when neither was loaded.
     */
    private Class beanFromRemote(Class remoteClass) {
	Class beanClass = null;
	for (int i=0; i<classes.size(); i++) {
	    Class cal = (Class)classes.get(i);
	    if (EnterpriseBean.class.isAssignableFrom(cal)) {
		if (implementsInterface(cal, remoteClass)) {
		    beanClass = cal;
		    break;
		}
	    }
	}
	if (beanClass == null) {
	    inform("[Warning] Could not find a bean class that declares "
		   + "all the methods contained in the remote interface '" 
		   + remoteClass.getName() + "'");
	    // last ditch effort - guess the bean class from the
	    // name of the remote interface
	    Class cal = namedClass(remoteClass.getName()+"Bean");
	    // A guessed class is not checked for being an EnterpriseBean here; initDescriptors repeats
	    // that check before using it.
	    if (cal == null) cal=namedClass(remoteClass.getName()+"EJB");
	    if (cal != null) {
		inform("[Warning] Guessing that '"+cal.getName() + 
		       "' is the bean class for the remote interface '" + 
		       remoteClass.getName() + "'");
		beanClass = cal;
	    }
	}
	return beanClass;
    }

    /**
     * Builds the EJB descriptors from the loaded home, remote
     * and bean classes.
     */

    protected void initDescriptors() {
	// The class list is filled by loadContent, which is called only when no filesets have been
	// set.
	verbose("Creating descriptors");
	if (this.filesets == null) loadContent();
	// Each call starts a new root descriptor, replacing whatever an earlier call built.
	desc = new EJBDescriptorMBeanImpl();
	WeblogicEnterpriseBeanMBean webBean = null;
	SessionMBean session = null;
        // make the ejb-jar element and add to the descriptor
        WeblogicEJBJarMBean webEJBJar = new WeblogicEJBJarMBeanImpl();
        desc.setWeblogicEJBJarMBean(webEJBJar);
        EJBJarMBean ejbJar = new EJBJarMBeanImpl();
        EnterpriseBeansMBean enterpriseBeans =new EnterpriseBeansMBeanImpl();
        ejbJar.setEnterpriseBeans(enterpriseBeans);
        desc.setEJBJarMBean(ejbJar);


	// For each *Home determine whether the bean is an Entity or a Session bean:
	verbose("");
	for (int i=0; i<classes.size(); i++) {
	    Class cal = (Class)classes.get(i);
	    // Only home interfaces start a bean entry, so a bean class with no loaded home produces no
	    // descriptor.
	    if (EJBHome.class.isAssignableFrom(cal)) {
		session = null;
		String homeString = cal.getName();
		verbose(homeString);

		Class remoteClass = remoteFromHome(cal);
		if (remoteClass == null) {
		    verbose("Unable to determine remote interface for home '" 
			    + homeString + "'");
		}
		else {
		    String remoteString = remoteClass.getName();
		    verbose(remoteString);

		    Class beanClass = beanFromRemote(remoteClass);
		    if (beanClass == null) {
			verbose("Unable to determine bean class for "
				+ "remote interface '" + remoteString + "'");
		    }
		    else {
			String beanString = beanClass.getName();
			verbose(beanString);
			if (EnterpriseBean.class.isAssignableFrom(beanClass)) {
			    // Uniqueness is checked against the beans added so far, so the order of classes
			    // decides which bean keeps the shortest name.
			    String uniqueEjbName = getUniqueEJBName(
			      enterpriseBeans, 
			      beanString
			    );


			    webBean = new WeblogicEnterpriseBeanMBeanImpl();
			    EnterpriseBeanMBean ejbBean = null;
			    webBean.setEJBName(uniqueEjbName);
			    // The JNDI name is the fully qualified name of the home interface.
			    webBean.setJNDIName(homeString);
			    // The session check comes first. Every session bean is declared stateless with
			    // container-managed transactions, whatever the class does.
			    if (SessionBean.class.isAssignableFrom(beanClass)) {
				session = new SessionMBeanImpl();
				ejbBean = (EnterpriseBeanMBean)session;
				session.setEJBName(uniqueEjbName);
				session.setEJBClass(beanString);
				session.setRemote(remoteString);
				session.setHome(homeString);
				session.setSessionType("Stateless");
				session.setTransactionType("Container");
				enterpriseBeans.addSession(session);
			    } else if (EntityBean.class.isAssignableFrom(beanClass)) {
				EntityMBean e = new EntityMBeanImpl();
				ejbBean = (EnterpriseBeanMBean)e;
				e.setEJBName(uniqueEjbName);
				e.setEJBClass(beanString);
				e.setRemote(remoteString);
				e.setHome(homeString);
				// The primary key class must be set before setCMPFields and setPersistenceType,
				// because both read it back from the entity. It is null when the home has no
				// usable findByPrimaryKey.
				e.setPrimKeyClass(pkClassNameForHome(homeString));
				setCMPFields(e, beanClass);
				setPersistenceType(e, webBean, beanClass);
				enterpriseBeans.addEntity(e);
			    }
			    verbose("");
			    // A bean that is neither a SessionBean nor an EntityBean leaves ejbBean null, so
			    // it is left out of both the standard and the WebLogic descriptor.
			    if (ejbBean != null) webEJBJar.addWeblogicEnterpriseBean(webBean);
			}
		    }
		}
	    }
	}
     
	// Built after the loop so the assembly descriptor sees every bean that was added.
	ejbJar.setAssemblyDescriptor(getAssemblyDescriptor());

    }

    /**
     * Adds one container-transaction per bean, entities first and then sessions, each covering all
     * methods ("*") with the Required attribute. The local desc hides the field, so the field is
     * reached through this.desc.
     */
    private AssemblyDescriptorMBean getAssemblyDescriptor() {
	AssemblyDescriptorMBean desc = new AssemblyDescriptorMBeanImpl();

	EnterpriseBeansMBean eb = this.desc.getEJBJarMBean().getEnterpriseBeans();
	List l = new ArrayList();
	l.addAll(Arrays.asList((Object[])eb.getEntities()));
	l.addAll(Arrays.asList((Object[])eb.getSessions()));
	for (int i = 0; i < l.size(); i++) {
	    EnterpriseBeanMBean bean = (EnterpriseBeanMBean)l.get(i);
	    MethodMBean method = new MethodMBeanImpl();
	    method.setEJBName(bean.getEJBName());
	    method.setMethodName("*");
	    ContainerTransactionMBean desc1 = new ContainerTransactionMBeanImpl();
	    desc1.setTransAttribute("Required");
	    desc1.addMethod(method);
	    desc.addContainerTransaction(desc1);
	}
	return desc;
    }
    
    /**
     * Tries ever longer dot-separated suffixes of the class name, then the full name, then the
     * full name plus a counter from 2. For com.a.Foo it tries Foo, a.Foo, com.a.Foo, com.a.Foo2,
     * com.a.Foo3 and so on. A class with no package skips straight to the full name.
     */
    private String getUniqueEJBName(EnterpriseBeansMBean ebMBean, String className) {
	int index = className.lastIndexOf('.');
	String ejbName = className;
	while (index != -1) {
	    ejbName = className.substring(index + 1);
	    if (isEJBNameUnique(ebMBean, ejbName)) {
		return ejbName;
	    }
	    index = className.lastIndexOf('.', index - 1);
	}
	ejbName = className;
	if (!isEJBNameUnique(ebMBean, ejbName)) {
	    // append a counter to the full class name until it is unique
	    index = 2;
	    ejbName = className + index;
	    while (!isEJBNameUnique(ebMBean, ejbName)) {
		index++;
		ejbName = className + index;
	    }
	}
	return ejbName;
    }

    /**
     * Returns true only when every method declared directly on the interface has a public method
     * on the class, its own or inherited, with the same name and parameter types. Return types are
     * not compared, and a failed getMethod counts as missing. Methods the interface inherits are
     * not checked, and an exception while reading its methods counts as a match.
     */
    private boolean implementsInterface(Class implementingClass, Class interfaceClass) {
	try {
	    Method methods[] = interfaceClass.getDeclaredMethods();
	    for (int i=0; i<methods.length; i++) {
		Method method = methods[i];
		Method implementingMethod = null;
		try {
		    implementingMethod = implementingClass.getMethod(method.getName(), method.getParameterTypes());
		} catch (Exception e) {
		}
		if (implementingMethod==null) {
		    return false;
		}
	    }
	    return true;
	} catch (Exception e) { return true; }
    }
    
    /**
     * Exact, case-sensitive comparison against both the sessions and the entities recorded so far.
     */
    private boolean isEJBNameUnique(EnterpriseBeansMBean ebMBean, String ejbName) {
	SessionMBean sessions[] = ebMBean.getSessions();
	for (int i=0; i<sessions.length; i++) {
	    if (ejbName.equals(sessions[i].getEJBName())) {
		return false;
	    }
	}
	EntityMBean entities[] = ebMBean.getEntities();
	for (int i=0; i<entities.length; i++) {
	    if (ejbName.equals(entities[i].getEJBName())) {
		return false;
	    }
	}
	return true;
    }

    /**
     * Creates the task through a fresh Ant project so it is bound to that project, then parses the
     * command-line arguments before executing. Any exception is printed and not rethrown.
     */
    public static void main (String[] args) {
	Project p = new Project();
	try {
	    p.init();
	    p.addTaskDefinition("DDInit", DDInit.class);
	    DDInit ddInit = (DDInit)p.createTask("DDInit");
	    ddInit.parseArgs(args);
	    ddInit.execute();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Exact match on the fully qualified name among the loaded classes; the first match wins, and
     * null is returned when there is none.
     */
    private Class namedClass(String name) {
	for (int i=0; i<classes.size(); i++) {
	    Class cls = (Class)classes.get(i);
	    if (cls.getName().equals(name))
		return cls;
	}
	return null;
    }

    /**
     * Loads the home by name and returns the first parameter type of its first public
     * findByPrimaryKey. It yields null if there is no such method, the class cannot be loaded, or
     * the method takes no parameters (the index then throws and is caught).
     */
    private String pkClassNameForHome(String homeString) {
	String pkClassName = null;
	String findMethodName = "findByPrimaryKey";
	Method methods[];
	try {
	    methods = classLoader.loadClass(homeString).getMethods();
	    for (int i=0; i<methods.length; i++) {
		Method method = methods[i];
		if (method.getName().equals(findMethodName)) {
		    pkClassName = method.getParameterTypes()[0].getName();
		    break;
		}
	    }
	}  catch (Exception e) {
	    e.printStackTrace();
	}
	return pkClassName;
    }

    protected void printUsage() {
	System.out.println("usage: java weblogic.ant.taskdefs.ejb.DDInit [-quiet|-verbose|-debug] <base-directory> [destination-directory]");
    }

    /**
     * Returns the return type of the first public method named create or findByPrimaryKey, in the
     * order getMethods gives them. Returns null when neither exists or reflection fails.
     */
    private Class remoteFromHome(Class ejbHomeClass) {
	Class remoteClass = null;
	try {
	    Method[] methods = ejbHomeClass.getMethods();
	    if (methods != null) {
		for (int i=0; i<methods.length; i++) {
		    Method method = methods[i];
		    String methodName = method.getName();
		    if (methodName.equals("create") || methodName.equals("findByPrimaryKey")) {
			return method.getReturnType();
		    }
		}
	    }
	} catch (Exception e) {}
	return remoteClass;
    }

    /**
     * Every public field, including inherited public ones, becomes a cmp-field. Only the first
     * field, in getFields order, whose type name equals the primary key class becomes the
     * primkey-field. With key java.lang.String and String fields id and name, both become
     * cmp-fields and only the first returned becomes the key. A null key class sets no
     * primkey-field.
     */
    private void setCMPFields(EntityMBean entity, Class beanClass) {
	String pkClass = entity.getPrimKeyClass();
	Field[] fields = beanClass.getFields();
	boolean pkExists = false;
	for (int i=0; i<fields.length; i++) {
	    Field field = fields[i];
	    Class     type = field.getType();
	    String name = field.getName();
	    CMPFieldMBean cmpField;
	    entity.addCMPField(cmpField = new CMPFieldMBeanImpl());
	    cmpField.setFieldName(name);
	    verbose("Added cmp-field '" + name + "'");
	    if (!pkExists && (pkClass!=null) && pkClass.equals(type.getName())) {
		verbose("Setting primkey-field to '" + name + "'");
		entity.setPrimkeyField(name);
		pkExists=true;
	    }
	}
    }
    
    /**
     * A bean counts as bean-managed only if it has a public ejbFindByPrimaryKey taking the key
     * class. If the key class cannot be loaded or the method is absent, the failure is swallowed
     * and the bean is marked container-managed.
     */
    private void setPersistenceType(EntityMBean entity, WeblogicEnterpriseBeanMBean webBean, Class beanClass) {
	Method findPrimaryKeyMethod = null;
	try {
	    Class pkClass = classLoader.loadClass(entity.getPrimKeyClass());
	    findPrimaryKeyMethod = beanClass.getMethod("ejbFindByPrimaryKey", pkClass);
	} catch (Exception e) { }

	// use the findByPK to determine the persistence-type
	entity.setPersistenceType(findPrimaryKeyMethod == null ? "Container" : "Bean");

	// build the entity-descriptor element
	EntityDescriptorMBean entityD = new EntityDescriptorMBeanImpl();
	// Every entity gets an entity-descriptor, but only container-managed beans get a persistence
	// element in it.
	webBean.setEntityDescriptor(entityD);

	// if it's container managed build up the persistence element, etc
	if (findPrimaryKeyMethod == null) {
	    // Created once and shared, so all container-managed beans end up in one RDBMS jar attached
	    // to desc.
	    if (this.rdbms == null) {
		this.rdbms = new WeblogicRDBMSJarMBeanImpl();
		desc.addWeblogicRDBMSJarMBean(rdbms);
	    }
	    WeblogicRDBMSBeanMBean rdbmsBean = new WeblogicRDBMSBeanMBeanImpl();
	    rdbmsBean.setEJBName(entity.getEJBName());
	    // Names are derived from the EJB name and field names. EJB name Account gives pool
	    // AccountPool and table AccountTable, and field id maps to column idColumn. The field maps
	    // come from getCMPFields, so setCMPFields must run first.
	    rdbmsBean.setPoolName(entity.getEJBName()+ "Pool");
	    rdbmsBean.setTableName(entity.getEJBName()+ "Table");
	    CMPFieldMBean fields[] = entity.getCMPFields();
	    for (int i=0; i<fields.length; i++) {
		FieldMapMBean fieldMap = new FieldMapMBeanImpl();
		fieldMap.setCMPField(fields[i].getFieldName());
		fieldMap.setDBMSColumn(fields[i].getFieldName() + "Column");
		rdbmsBean.addFieldMap(fieldMap);
	    }

	    // get Finder Methods
	    Method methods[];
	    try {
		methods = classLoader.loadClass(entity.getHome()).getMethods();
		for (int i=0; i<methods.length; i++) {
		    Method method = methods[i];
		    // Every public home method whose name starts with "find", findByPrimaryKey included,
		    // becomes a finder. Its parameter type names are kept in declaration order, and each
		    // finder gets the same fixed query expression.
		    if (method.getName().startsWith("find")) {
			FinderMBean finder = new FinderMBeanImpl();
			finder.setFinderName(method.getName());
			Class paramTypes[] = method.getParameterTypes();
			for (int j=0; j<paramTypes.length; j++) 
			    finder.addFinderParam(paramTypes[j].getName());
			finder.setFinderQuery("(= 1 1)");
			rdbmsBean.addFinder(finder);
		    }
		}
	    }  catch (Exception e) {
		e.printStackTrace();
	    }

	    rdbms.addWeblogicRDBMSBean(rdbmsBean);

	    // build the persistence element
	    PersistenceMBean persistence = new PersistenceMBeanImpl();
	    PersistenceTypeMBean persistenceType = new PersistenceTypeMBeanImpl();
	    PersistenceUseMBean persistenceUse = new PersistenceUseMBeanImpl();
	    // The persistence-use entry carries the same identifier and version as the single declared
	    // persistence-type, so it refers to that type. The type's storage points to the RDBMS
	    // descriptor path inside the jar.
	    persistenceUse.setTypeIdentifier("WebLogic_CMP_RDBMS");
	    persistenceUse.setTypeVersion("5.1.0");
	    persistenceType.setTypeIdentifier("WebLogic_CMP_RDBMS");
	    persistenceType.setTypeVersion("5.1.0");
	    persistenceType.setTypeStorage("META-INF/weblogic-cmp-rdbms-jar.xml");
	    persistence.addPersistenceType(persistenceType);
	    persistence.setPersistenceUse(persistenceUse);
	    entityD.setPersistence(persistence);
	}
    }

    /**
     * Builds on the first call only; later calls return the same root without rebuilding.
     */
    public WebLogicMBean toplevelMBean() {
	if (this.desc==null) {
	    initDescriptors();
	}
	return desc;
    }

}
