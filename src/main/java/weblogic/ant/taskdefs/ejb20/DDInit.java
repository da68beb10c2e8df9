/*
 * Builds in-memory EJB deployment descriptors by reflecting over the classes loaded by the base
 * task. Each message-driven bean becomes a bean entry in the standard and vendor descriptor trees,
 * as does each home interface whose component interface and bean class can be traced. Entity beans
 * without a bean-declared ejbFindByPrimaryKey are treated as container-managed and get an RDBMS
 * mapping with one column per CMP field and a query per extra finder. After all beans exist,
 * relationships are inferred only between entities with local interfaces, from methods that pass
 * or return other local interfaces or collections, and are then mapped to key columns. The desc
 * and rdbms fields carry this state between steps; toplevelMBean triggers initDescriptors once,
 * and every private helper that reads either field depends on that build having started.
 */
package weblogic.ant.taskdefs.ejb20;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.tools.ant.Project;

import weblogic.ant.taskdefs.BaseDDInit;
import weblogic.management.WebLogicMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.ColumnMapMBeanImpl;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.FieldMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb20.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.EnterpriseBeansMBean;
import weblogic.management.descriptors.ejb20.EnterpriseBeansMBeanImpl;
import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.management.descriptors.ejb20.EntityMBeanImpl;
import weblogic.management.descriptors.ejb20.MessageDrivenMBeanImpl;
import weblogic.management.descriptors.ejb20.MethodParamsMBeanImpl;
import weblogic.management.descriptors.ejb20.QueryMBeanImpl;
import weblogic.management.descriptors.ejb20.QueryMethodMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBean;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipsMBean;
import weblogic.management.descriptors.ejb20.RelationshipsMBeanImpl;
import weblogic.management.descriptors.ejb20.SessionMBeanImpl;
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
 * <p>Generates WebLogic deployment descriptors as needed for the input EJB class files.</p>
 */
public class DDInit extends BaseDDInit {

    /**
     * Root of the descriptor tree, created at the start of initDescriptors; ejbJarMBean and every
     * accessor built on it dereference it, so they may only run after that point.
     */
    private EJBDescriptorMBean desc;
    /**
     * Stays null until setPersistenceType meets the first container-managed entity, which creates
     * it and registers it with desc; later CMP entities reuse it. initDescriptors builds
     * relationships only when it is non-null.
     */
    private WeblogicRDBMSJarMBean rdbms;

    /**
     * Lazily filled cache of API classes: each use site tests for null and otherwise assigns
     * classForName's result, so the lookup runs on first use and the static value is then reused
     * across all instances.
     */
    static Class ddInitClass, ejbHomeClass, ejbLocalHomeClass, ejbLocalObjectClass, enterpriseBeanClass,
	collectionClass, setClass, messageDrivenBeanClass, entityBeanClass, sessionBeanClass;

    /**
     * Create a new DDInit.
     */
    public DDInit () {
	super();
    }

    /**
     * Create a new DDInit.
     *
     * @param baseDir the base-directory for the EJB files
     */
    public DDInit (java.io.File baseDir) {
	super(baseDir);
    }

    /**
     * Create a new DDInit.
     *
     * @param baseDir the base-directory for the EJB files
     * @param destDir the directory to store the generated deployment files
     */
    public DDInit (java.io.File baseDir, java.io.File destDir) {
	super(baseDir,destDir);
    }

    /**
     * Picks the first loaded class that is an EnterpriseBean and has a public method matching the
     * name and parameter types of every method the interface itself declares. If none qualifies it
     * falls back on naming: for com.x.Account it tries com.x.AccountBean, then com.x.AccountEJB,
     * among the loaded classes only. This fallback does not check EnterpriseBean; initDescriptors
     * tests that afterwards. Returns null when both fail.
     */
    private Class beanFromRemote(Class rmt) {
	Class bean = null;

	for (int i=0;i<classes.size();i++) {
	    Class cls = (Class)classes.get(i);
	    if (
		(enterpriseBeanClass != null ? enterpriseBeanClass : (enterpriseBeanClass = classForName("javax.ejb.EnterpriseBean"))).isAssignableFrom(cls)
		&& implementsInterface(cls,rmt)) {
		bean = cls;
		break;
	    }
	}
	if (bean==null) {
	    inform("[Warning] Could not find a bean class that declares all the methods contained in the remote interface '"+rmt.getName()+"'");
	    Class cls = namedClass(rmt.getName()+"Bean");
	    if (cls != null || (cls = namedClass(rmt.getName()+"EJB")) != null) {
		inform("[Warning] Guessing that '"+cls.getName()+"' is the bean class for the remote interface '"+rmt.getName()+"'");
		bean = cls;
	    }
	}

	return bean;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
     * inline class-caching expressions can sit inside conditions without try blocks. It resolves
     * through Class.forName, i.e. the loader of this class, not the classLoader field used for the
     * scanned classes.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch(ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }

    /**
     * The role source names its entity only by ejb-name; haveExistingRelation and keyColumns later
     * read that name back.
     */
    private RelationshipRoleSourceMBean createRoleSource(EntityMBean entity) {
	RelationshipRoleSourceMBean rrs = new RelationshipRoleSourceMBeanImpl();
	rrs.setEJBName(entity.getEJBName());
	return rrs;
    }

    /**
     * Every RDBMS bean created by setPersistenceType gets this same name.
     */
    private String dataSourceName() {
	// default DS.  Must be defined in the proper context!
	return "MyDataSource";
    }

    /**
     * Builds the getter name by upper-casing the field's first letter, so "firstName" gives
     * getFirstName, loads the bean class through classLoader and returns the getter's return type
     * name. Any failure, such as no such public getter, an unloadable class or an empty name,
     * prints the stack trace and yields null.
     */
    private String determineFieldType(EntityMBean bean, String fieldName) {
	try {
	    return classLoader
		.loadClass(bean.getEJBClass())
		.getMethod("get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1))
		.getReturnType()
		.getName();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return null;
    }

    /**
     * Gives "many" only when the field's declared type is exactly java.util.Set or
     * java.util.Collection; a null field gives "one" with nothing changed. For a single-valued
     * field the type is cleared, since a cmr-field-type belongs only to collection-valued fields.
     */
    private String determineMultiplicity(CMRFieldMBean cmr) {
	String mult = "one";
	if (cmr == null)
	    return mult;
	String cmrType = cmr.getCMRFieldType();
	if (cmrType.equals("java.util.Set") || cmrType.equals("java.util.Collection")) {
	    mult = "many";
	} else {
	    cmr.setCMRFieldType(null);
	}
	return mult;
    }

    /**
     * Joins the simple names of both beans' component interfaces (remote preferred, else local)
     * with a hyphen, so com.x.Order and com.x.Item give "Order-Item". If either interface fails to
     * load through classLoader, the trace is printed and null returned.
     */
    private String determineRelationName(EntityMBean remoteClassEntity,EntityMBean otherClassEntity) {
	try {
	    String remoteClassName = classLoader.loadClass(entityRemote(remoteClassEntity)).getName();
	    String otherClassName = classLoader.loadClass(entityRemote(otherClassEntity)).getName();
	    String relationName = null;
	    int ndx = -1;

	    if ((ndx = remoteClassName.lastIndexOf('.')) != -1)
		remoteClassName = remoteClassName.substring(ndx+1);
	    if ((ndx = otherClassName.lastIndexOf('.')) != -1)
		otherClassName = otherClassName.substring(ndx+1);
	    relationName = remoteClassName+"-"+otherClassName;
	    return relationName;
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return null;
    }

    /**
     * Names the role of remoteClassEntity from its own side. The verb is "-Has-"; if cmrRole is
     * "many" the other name gets an "s", and if otherCmrRole is also "many" the first name does
     * too and the verb becomes "-Have-". For interfaces Order and Item: cmrRole one gives
     * "Order-Has-Item", cmrRole many gives "Order-Has-Items", both many gives "Orders-Have-Items".
     * Returns null if an interface cannot be loaded.
     */
    private String determineRelationshipRoleName(EntityMBean remoteClassEntity,EJBRelationshipRoleMBean cmrRole,EntityMBean otherClassEntity,EJBRelationshipRoleMBean otherCmrRole) {
	try {
	    String remoteClassName = classLoader.loadClass(entityRemote(remoteClassEntity)).getName();
	    String otherClassName = classLoader.loadClass(entityRemote(otherClassEntity)).getName();
	    String relationshipRoleName = null;
	    String toName = "-Has-";
	    int ndx = -1;

	    if ((ndx = remoteClassName.lastIndexOf('.')) != -1)
		remoteClassName = remoteClassName.substring(ndx+1);
	    if ((ndx = otherClassName.lastIndexOf('.')) != -1)
		otherClassName = otherClassName.substring(ndx+1);
	    if (cmrRole.getMultiplicity().equalsIgnoreCase("many")) {
		otherClassName += "s";
		if (otherCmrRole.getMultiplicity().equalsIgnoreCase("many")) {
		    remoteClassName += "s";
		    toName = "-Have-";
		}
	    }
	    relationshipRoleName = remoteClassName+toName+otherClassName;
	    return relationshipRoleName;
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return null;
    }

    // accessor methods to expose only the element of the DD being worked with

    private EJBJarMBean ejbJarMBean() {
	// Cast to the EJB 2.0 view; valid only after initDescriptors has set desc and its ejb-jar.
	return (EJBJarMBean)desc.getEJBJarMBean();
    }

    private EnterpriseBeansMBean enterpriseBeans() {
	return (EnterpriseBeansMBean)ejbJarMBean().getEnterpriseBeans();
    }

    /**
     * Re-types the entities array as the EJB 2.0 EntityMBean so callers can reach local
     * interfaces, CMR fields and queries; the typed toArray requires each element to be of that
     * type.
     */
    private EntityMBean[] entityBeans() {
	ArrayList result = new ArrayList();
	weblogic.management.descriptors.ejb11.EntityMBean[] entities = enterpriseBeans().getEntities();
	for (int i=0;i<entities.length;i++)
	    result.add(entities[i]);
	return (EntityMBean[])result.toArray(new EntityMBean[0]);
    }

    /**
     * Matches the fully qualified name against the remote interface, or the local one when the
     * entity has no remote; null if no entity uses rmt. getRelations casts the result back to
     * EntityMBean.
     */
    private EnterpriseBeanMBean entityForRemote(Class rmt) {

	EntityMBean[] beans = entityBeans();
	for (int i=0;i<beans.length;i++) {
	    EntityMBean entity = beans[i];
	    if (rmt.getName().equals(entityRemote(entity))) {
		return entity;
	    }
	}
	return null;
    }

    /**
     * Remote home when present, otherwise local home; entityRemote below follows the same rule for
     * the component interface.
     */
    private String entityHome(EntityMBean entity) {
	String s = entity.getHome();
	return (s != null ? s : entity.getLocalHome());
    }

    /**
     * Linear search by ejb-name through the RDBMS jar; null for an entity that has no RDBMS bean,
     * such as a bean-managed one. Needs rdbms to be non-null.
     */
    private WeblogicRDBMSBeanMBean entityRDBMSBean(EntityMBean entity) {
	String ejbName = entity.getEJBName();
	WeblogicRDBMSBeanMBean[] rdbmsBeans = rdbms.getWeblogicRDBMSBeans();
	for (int i=0;i<rdbmsBeans.length;i++) {
	    WeblogicRDBMSBeanMBean rdbmsBean = rdbmsBeans[i];
	    if (ejbName.equals(rdbmsBean.getEJBName())) {
		return rdbmsBean;
	    }
	}
	return null;
    }

    private String entityRemote(EntityMBean entity) {
	String s = entity.getRemote();
	return (s != null ? s : entity.getLocal());
    }

    /**
     * Looks the field up among the field maps of ejbName's local entity and returns its mapped
     * column; a null field returns null without a lookup. Field maps start with column equal to
     * field name, but removeCMRFromCMP deletes those of CMR fields, so such fields also give null.
     */
    private String fieldColumn(String ejbName,String field) {

	EntityMBean entity = namedLocalEntity(ejbName);
	String column = null;

	if (field != null) {
	    FieldMapMBean[] fieldMaps = entityRDBMSBean(entity).getFieldMaps();
	    for (int i=0;i<fieldMaps.length;i++) {
		FieldMapMBean fieldMap = fieldMaps[i];
		if (field.equals(fieldMap.getCMPField())) {
		    column = fieldMap.getDBMSColumn();
		    break;
		}
	    }
	}
	return column;
    }

    /**
     * The first pass looks only at interface methods that use otherEntity's interface: for a get,
     * add or set method the three-letter prefix is dropped and the rest compared
     * case-insensitively with each CMP field, so getLineItems matches field "lineItems". Failing
     * that, a second pass takes the first CMP field whose getter type is Set, Collection or a
     * local interface, without regard to otherEntity. A hit is removed from the CMP fields and
     * field maps, so later calls for other relations cannot pick it again.
     */
    private CMRFieldMBean findCMRField(EntityMBean entity,EntityMBean otherEntity,HashMap classUseMap) {
	ArrayList methodsFound = methodsForEntity(classUseMap,otherEntity);
	CMPFieldMBean[] fields = entity.getCMPFields();
	for (int i=0;i<fields.length;i++) {
	    String cmpName = fields[i].getFieldName();
	    for (int j=0;j<methodsFound.size();j++) {
		Method mthd = (Method)methodsFound.get(j);
		String mthdName = mthd.getName();
		if ((mthdName.startsWith("get") || mthdName.startsWith("add") || mthdName.startsWith("set"))) {
		    String newName = mthdName.substring(3).toLowerCase();
		    if (cmpName.equalsIgnoreCase(newName)) {
			CMRFieldMBeanImpl cmr = new CMRFieldMBeanImpl();
			cmr.setCMRFieldName(cmpName);
			cmr.setCMRFieldType(determineFieldType(entity,cmpName));
			removeCMRFromCMP(entity,cmr);
			inform("Added cmr-field '"+cmpName+"' for "+entity.getEJBName()+" with relation to '"+otherEntity.getEJBName()+"'");
			return cmr;
		    }
		}
	    }
	}
	for (int i=0;i<fields.length;i++) {
	    String cmpName = fields[i].getFieldName();
	    String cmpType = determineFieldType(entity,cmpName);
	    if (cmpType.equals("java.util.Set") || cmpType.equals("java.util.Collection") || isLocalRemote(cmpType)) {
		CMRFieldMBeanImpl cmr = new CMRFieldMBeanImpl();
		cmr.setCMRFieldName(cmpName);
		cmr.setCMRFieldType(cmpType);
		removeCMRFromCMP(entity,cmr);
		inform("Added cmr-field '"+cmpName+"' for "+entity.getEJBName()+" with relation to '"+otherEntity.getEJBName()+"'");
		return cmr;
	    }
	}
	// No message is given when both sides carry the same ejb-name.
	if (!entity.getEJBName().equals(otherEntity.getEJBName()))
	    inform("Unable to determine CMR field for '"+entity.getEJBName()+"' with relation to '"+otherEntity.getEJBName()+"'");

	return null;
    }

    /**
     * Gives every entity and session bean one container-transaction with attribute Required
     * covering all its methods ("*"); message-driven beans are not listed.
     */
    private AssemblyDescriptorMBean getAssemblyDescriptor() {

	AssemblyDescriptorMBean assembly = new AssemblyDescriptorMBeanImpl();
	weblogic.management.descriptors.ejb11.EnterpriseBeansMBean enterpriseBeans = enterpriseBeans();
	ArrayList beans = new ArrayList();
	beans.addAll(Arrays.asList(enterpriseBeans.getEntities()));
	beans.addAll(Arrays.asList(enterpriseBeans.getSessions()));
	for (int i=0;i<beans.size();i++) {
	    EnterpriseBeanMBean bean = (EnterpriseBeanMBean)beans.get(i);
	    MethodMBeanImpl mthd = new MethodMBeanImpl();
	    mthd.setEJBName(bean.getEJBName());
	    mthd.setMethodName("*");
	    ContainerTransactionMBeanImpl trans = new ContainerTransactionMBeanImpl();
	    trans.setTransAttribute("Required");
	    trans.addMethod(mthd);
	    assembly.addContainerTransaction(trans);
	}

	return assembly;
    }

    /**
     * Walks each distinct interface class found in the entity's usage map, maps it back to an
     * entity and builds one two-role relation per new pair. Each side's CMR field is searched with
     * that side's own usage map. Both multiplicities are set before any role name is built,
     * because each name depends on both.
     */
    private ArrayList getRelations(EntityMBean entity,RelationshipsMBean relationships) {
	ArrayList relations = new ArrayList();
	EJBRelationMBeanImpl relation = null;

	HashMap classUseMap = usageMap(entity);
	Iterator it = usageMapClasses(classUseMap);
	while (it.hasNext()) {
	    Class remoteClass = (Class)it.next();
	    EntityMBean otherEntity = (EntityMBean)entityForRemote(remoteClass);

	    // don't generate a relationship to self, or to an entity already in relationships
	    if (entity.equals(otherEntity) || haveExistingRelation(relationships,entity,otherEntity))
		continue;
	    relations.add(relation = new EJBRelationMBeanImpl());
	    relation.setEJBRelationName(determineRelationName(entity,otherEntity));
	    EJBRelationshipRoleMBean cmrRole = new EJBRelationshipRoleMBeanImpl();
	    cmrRole.setRelationshipRoleSource(createRoleSource(entity));
	    EJBRelationshipRoleMBean otherCmrRole = new EJBRelationshipRoleMBeanImpl();
	    otherCmrRole.setRelationshipRoleSource(createRoleSource(otherEntity));

	    CMRFieldMBean cmrField = findCMRField(entity,otherEntity,classUseMap);
	    cmrRole.setCMRField(cmrField);
	    cmrRole.setMultiplicity(determineMultiplicity(cmrField));
	    relation.addEJBRelationshipRole(cmrRole);

	    CMRFieldMBean otherCmrField = findCMRField(otherEntity,entity,usageMap(otherEntity));
	    otherCmrRole.setCMRField(otherCmrField);
	    otherCmrRole.setMultiplicity(determineMultiplicity(otherCmrField));
	    relation.addEJBRelationshipRole(otherCmrRole);

	    // The argument order is reversed for the other role: if Order holds a collection of Item
	    // (Order role many, Item role one), the Item role gets "Item-Has-Order" and the Order role
	    // below gets "Order-Has-Items".
	    String roleName = determineRelationshipRoleName(otherEntity,otherCmrRole,entity,cmrRole);
	    otherCmrRole.setEJBRelationshipRoleName(roleName); // entity name is opposite of multiplicity name
	    roleName = determineRelationshipRoleName(entity,cmrRole,otherEntity,otherCmrRole);
	    cmrRole.setEJBRelationshipRoleName(roleName);
	}

	return relations;
    }

    /**
     * Runs getRelations for each local entity in turn and adds its results before moving on, so a
     * pair found from one side is skipped by haveExistingRelation when the other side comes up.
     * Returns null rather than an empty element when nothing was found, so initDescriptors leaves
     * relationships out.
     */
    private RelationshipsMBean getRelationships() {
	RelationshipsMBeanImpl relationships = new RelationshipsMBeanImpl();
	EntityMBean[] entities = localEntityBeans();
	for (int i=0;i<entities.length;i++) {
	    EntityMBean entity = entities[i];
	    ArrayList relations = getRelations(entity,relationships);
	    if (relations != null) {
		for (int j=0;j<relations.size();j++)
		    relationships.addEJBRelation((EJBRelationMBean)relations.get(j));
	    }
	}

	EJBRelationMBean[] relations = relationships.getEJBRelations();
	return (relations == null || relations.length == 0 ? null : relationships);
    }

    /**
     * Tries ever longer suffixes of the class name. For a.b.Foo it tries "Foo", then "b.Foo", then
     * "a.b.Foo", and after that "a.b.Foo2", "a.b.Foo3" and so on. Only session and entity names are
     * compared.
     */
    private String getUniqueEJBName(EnterpriseBeansMBean enterpriseBeans,String className) {
	int ndx = className.lastIndexOf('.');
	String ejbName = className;
	while (ndx != -1) {
	    ejbName = className.substring(ndx+1);
	    if (isEJBNameUnique(enterpriseBeans,ejbName))
		return ejbName;
	    // Searching from ndx-1 finds the next dot to the left; once there is none, lastIndexOf
	    // returns -1 and the loop ends.
	    ndx = className.lastIndexOf('.',ndx-1);
	}
	ejbName = className;
	if (!isEJBNameUnique(enterpriseBeans,ejbName)) {
	    int i = 2;
	    while (!isEJBNameUnique(enterpriseBeans,ejbName=className+i)) {
		i++;
	    }
	}
	return ejbName;
    }

    /**
     * True when forClass has a public method, inherited ones included, whose name starts with
     * "get" and whose return type is exactly cls; subtypes do not count.
     */
    private boolean hasGetterMethod(Class forClass,Class cls) throws Exception {
	Method[] methods = forClass.getMethods();
	for (int i=0;i<methods.length;i++) {
	    Method method = (Method)methods[i];
	    String name = method.getName();
	    if (name.startsWith("get") && method.getReturnType().equals(cls))
		return true;
	}
	return false;
    }

    /**
     * True when some public method name starts with prefix and the method takes exactly one
     * parameter of exactly type cls.
     */
    private boolean hasPrefixedMethod(Class forClass,String prefix,Class cls) throws Exception {
	Method[] methods = forClass.getMethods();
	for (int i=0;i<methods.length;i++) {
	    Method method = (Method)methods[i];
	    String name = method.getName();
	    if (name.startsWith(prefix)) {
		Class[] parameterClasses = method.getParameterTypes();
		if (parameterClasses.length == 1 && parameterClasses[0].equals(cls)) {
		    return true;
		}
	    }
	}
	return false;
    }

    // deterime if there exists a relation in which one end is entity, and the other end is otherEntity
    private boolean haveExistingRelation(RelationshipsMBean relationships,EntityMBean entity,EntityMBean otherEntity) {
	// The two flags demand that one relation contain roles for both names. Because the first
	// branch is skipped once haveEntity is set, a second role with the same name falls into the
	// else branch, so when both beans share a name a relation with two such roles still matches.
	// Roles without a source are ignored.
	EJBRelationMBean[] relations = relationships.getEJBRelations();
	if (relations != null) {
	    for (int i=0;i<relations.length;i++) {
		EJBRelationshipRoleMBean[] roles = relations[i].getEJBRelationshipRoles();
		if (roles != null) {
		    boolean haveEntity = false;
		    boolean haveOtherEntity = false;
		    for (int j=0;j<roles.length;j++) {
			RelationshipRoleSourceMBean rrs = roles[j].getRelationshipRoleSource();
			if (rrs != null) {
			    String ejbName = rrs.getEJBName();
			    if (!haveEntity && ejbName.equals(entity.getEJBName())) {
				haveEntity = true;
				if (haveOtherEntity)
				    return true;
			    }
			    else if (!haveOtherEntity && ejbName.equals(otherEntity.getEJBName())) {
				haveOtherEntity = true;
				if (haveEntity)
				    return true;
			    }
			}
		    }
		}
	    }
	}

	return false;
    }

    /**
     * Checks only methods declared directly on iface, not those it inherits, against cls's public
     * methods (inherited ones included) by name and parameter types. Any lookup failure counts as
     * missing. An interface declaring no methods is matched by every class, so beanFromRemote
     * would then take the first EnterpriseBean in the list.
     */
    private boolean implementsInterface(Class cls,Class iface) {
	boolean ok = true;

	try {
	    Method[] methods = iface.getDeclaredMethods();
	    for (int i=0;i<methods.length;i++) {
		Method method = methods[i];
		Method mthd = null;
		try {
		    mthd = cls.getMethod(method.getName(),method.getParameterTypes());
		} catch (Exception e) {}
		if (mthd==null) {
		    ok = false;
		    break;
		}
	    }
	} catch (Exception e) {}

	return ok;
    }

    /**
     * Builds the deployment descriptors from the classes found in 'baseDir'
     */
    protected void initDescriptors() {

	inform("Creating descriptors");
	// The class list is filled by loadContent only when filesets is null; otherwise its current
	// content is used.
	if (filesets==null)
	    loadContent();

	// Both descriptor trees are attached to desc before the loop, because setPersistenceType
	// reaches desc to register the RDBMS jar.
	desc = new EJBDescriptorMBeanImpl();
	WeblogicEJBJarMBean weblogicEJBJar = new WeblogicEJBJarMBeanImpl();
	desc.setWeblogicEJBJarMBean(weblogicEJBJar);
	EJBJarMBeanImpl ejbJar = new EJBJarMBeanImpl();
	EnterpriseBeansMBeanImpl enterpriseBeans = new EnterpriseBeansMBeanImpl();
	ejbJar.setEnterpriseBeans(enterpriseBeans);
	desc.setEJBJarMBean(ejbJar);
	inform("");

	// Each class is classified on its own: message-driven beans directly, homes by tracing home to
	// component interface to bean class. Other bean classes and component interfaces match neither
	// branch and are reached only through a home.
	for (int i=0;i<classes.size();i++) {
	    Class cls = (Class)classes.get(i);
	    String homeName = null;
	    String localHomeName = null;
	    String remoteName = null;
	    String localName = null;

	    // A message-driven bean needs no interfaces; it gets a unique ejb-name, container-managed
	    // transactions and a vendor entry that carries only that name.
	    if ((messageDrivenBeanClass != null ? messageDrivenBeanClass : (messageDrivenBeanClass = classForName("javax.ejb.MessageDrivenBean"))).isAssignableFrom(cls)) {
		MessageDrivenMBeanImpl messageDriven = new MessageDrivenMBeanImpl();
		String className = cls.getName();
		String ejbName = getUniqueEJBName(enterpriseBeans,className);
		WeblogicEnterpriseBeanMBean weblogicBean = new WeblogicEnterpriseBeanMBeanImpl();
		messageDriven.setEJBName(ejbName);
		messageDriven.setEJBClass(className);
		messageDriven.setTransactionType("Container");
		enterpriseBeans.addMessageDriven(messageDriven);
		weblogicBean.setEJBName(ejbName);
		weblogicEJBJar.addWeblogicEnterpriseBean(weblogicBean);
		inform(className);
		inform("");
	    }
	    else if ((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))).isAssignableFrom(cls)
		|| (ejbLocalHomeClass != null ? ejbLocalHomeClass : (ejbLocalHomeClass = classForName("javax.ejb.EJBLocalHome"))).isAssignableFrom(cls)) {

		// The same test is repeated to tell a remote home from a local home.
		if ((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))).isAssignableFrom(cls))
		    homeName = cls.getName();
		else
		    localHomeName = cls.getName();
		inform(homeName != null ? homeName : localHomeName);
	
		Class rmtClass = null;
		// The component interface is the return type of the home's create or findByPrimaryKey; a
		// home with neither is skipped.
		if ((rmtClass=remoteFromHome(cls))==null) {
		    if (homeName != null)
			inform("Unable to determine remote interface for home '"+homeName+"'");
		    else
			inform("Unable to determine local interface for localhome '"+localHomeName+"'");
		    continue;
		}
		// A component interface that extends EJBLocalObject is recorded as local, any other as
		// remote.
		if ((ejbLocalObjectClass != null ? ejbLocalObjectClass : (ejbLocalObjectClass = classForName("javax.ejb.EJBLocalObject"))).isAssignableFrom(rmtClass))
		    localName = rmtClass.getName();
		else
		    remoteName = rmtClass.getName();
		inform(remoteName != null ? remoteName : localName);

		Class beanClass = null;
		if ((beanClass = beanFromRemote(rmtClass))==null) {
		    if (remoteName != null)
			inform("Unable to determine bean class for remote interface '"+remoteName+"'");
		    else
			inform("Unable to determine bean class for local interface '"+localName+"'");
		    continue;
		}

		String className = beanClass.getName();
		inform(className);

		String ejbName = null;
		// Needed because beanFromRemote's name-based fallback may return a class that is not an
		// EnterpriseBean; such a class is skipped.
		if ((enterpriseBeanClass != null ? enterpriseBeanClass : (enterpriseBeanClass = classForName("javax.ejb.EnterpriseBean"))).isAssignableFrom(beanClass)) {
		    ejbName = getUniqueEJBName(enterpriseBeans,className);
		    WeblogicEnterpriseBeanMBean weblogicBean = new WeblogicEnterpriseBeanMBeanImpl();
		    weblogicBean.setEJBName(ejbName);

		    // The JNDI name is the home interface's class name: remote homes get jndi-name, local
		    // homes local-jndi-name.
		    if (homeName != null)
			weblogicBean.setJNDIName(homeName);
		    else
			weblogicBean.setLocalJNDIName(localHomeName);

		    XMLElementMBeanDelegate bean = null;

		    // Session beans are always declared stateless with container-managed transactions.
		    if ((sessionBeanClass != null ? sessionBeanClass : (sessionBeanClass = classForName("javax.ejb.SessionBean"))).isAssignableFrom(beanClass)) {
			SessionMBeanImpl session = new SessionMBeanImpl();
			session.setEJBName(ejbName);
			session.setEJBClass(className);
			if (remoteName != null)
			    session.setRemote(remoteName);
			else
			    session.setLocal(localName);
			if (homeName != null)
			    session.setHome(homeName);
			else
			    session.setLocalHome(localHomeName);
			session.setSessionType("Stateless");
			session.setTransactionType("Container");
			enterpriseBeans.addSession(session);
			bean = session;
		    }
		    else if ((entityBeanClass != null ? entityBeanClass : (entityBeanClass = classForName("javax.ejb.EntityBean"))).isAssignableFrom(beanClass)) {
			EntityMBeanImpl entity = new EntityMBeanImpl();
			entity.setEJBName(ejbName);
			entity.setEJBClass(className);
			if (remoteName != null)
			    entity.setRemote(remoteName);
			else
			    entity.setLocal(localName);
			if (homeName != null)
			    entity.setHome(homeName);
			else {
			    // Reusing homeName for the local home lets pkClassNameForHome work for local-only
			    // entities too.
			    homeName = localHomeName;
			    entity.setLocalHome(localHomeName);
			}
			// Order matters: setCMPFields reads prim-key-class to choose the primkey-field, and it
			// must run before setPersistenceType, which copies the CMP fields into field maps.
			entity.setPrimKeyClass(pkClassNameForHome(homeName));
			setCMPFields(entity,beanClass);
			setPersistenceType(entity,weblogicBean,beanClass);
			enterpriseBeans.addEntity(entity);
			bean = entity;
		    }
		    inform("");

		    // A bean class that is neither session nor entity leaves bean null, so its vendor
		    // entry is dropped although an ejb-name was computed for it.
		    if (bean != null)
			weblogicEJBJar.addWeblogicEnterpriseBean(weblogicBean);
		}
	    }
	}

	// Relationships need all entities and field maps in place, and the RDBMS jar, which is created
	// only by a CMP entity; without one there are no relationships.
	RelationshipsMBean relationships = (rdbms != null) ? getRelationships() : null;
	if (relationships != null) {
	    ejbJar.setRelationships(relationships);
	    setWeblogicRelations(relationships);
	}
	ejbJar.setAssemblyDescriptor(getAssemblyDescriptor());

	// quit early if no EJBs found
	ArrayList cmpBeans = new ArrayList();
	cmpBeans.addAll(Arrays.asList(enterpriseBeans.getEntities()));
	cmpBeans.addAll(Arrays.asList(enterpriseBeans.getSessions()));
	cmpBeans.addAll(Arrays.asList(enterpriseBeans.getMessageDrivens()));
	if (cmpBeans.size() == 0) {
	    inform("Found no EJBs in the specified directory.");
	    inform("Be sure the EJB classes are in the proper package heirarchy under the specified directory '"+baseDir+".'");
	    // System.exit ends the whole JVM with status 0, including an Ant build that runs this as a
	    // task, rather than returning to the caller.
	    System.exit(0);
	}
    }

    /**
     * Compares against session and entity names only; the casts assume the arrays hold those
     * interfaces.
     */
    private boolean isEJBNameUnique(EnterpriseBeansMBean enterpriseBeans,String ejbName) {
	SessionMBean[] session = (SessionMBean[])enterpriseBeans.getSessions();
	for (int i=0;i<session.length;i++) {
	    if (ejbName.equals(session[i].getEJBName()))
		return false;
	}
	weblogic.management.descriptors.ejb11.EntityMBean[] entity = (weblogic.management.descriptors.ejb11.EntityMBean[])enterpriseBeans.getEntities();
	for (int i=0;i<entity.length;i++) {
	    if (ejbName.equals(entity[i].getEJBName()))
		return false;
	}
	return true;
    }

    /**
     * Loads the class through classLoader and tests it against EJBLocalObject; a type such as
     * java.util.Set, or any class that fails to load, gives false.
     */
    private boolean isLocalRemote(String className) { // return true if class uses local interface (EJBLocalObject)
	try {
	    Class cls = classLoader.loadClass(className);
	    // If there is an assignment-compatiblity between the two classes (localRemote and cls),
	    // then the remote uses the local.
	    return (ejbLocalObjectClass != null ? ejbLocalObjectClass : (ejbLocalObjectClass = classForName("javax.ejb.EJBLocalObject"))).isAssignableFrom(cls);
	} catch (Exception e) {}
	return false;
    }

    /**
     * Depends on ejbName naming a local entity, since namedLocalEntity returns null otherwise.
     */
    private String keyClass(String ejbName) { // return PK classname from stored EJB info obtained by className search
	return namedLocalEntity(ejbName).getPrimKeyClass();
    }

    // return the column mapped to the primkey-field of ejbName's entity
    private String keyColumn(String ejbName) {
	// With no primkey-field, as for a compound key, fieldColumn gets null and so does the caller;
	// keyColumns then maps the key class's fields one by one.
	return fieldColumn(ejbName,namedLocalEntity(ejbName).getPrimkeyField());
    }

    /**
     * When primkey-field is set, its name is returned as is. Otherwise the public fields of the
     * key class are tried: first a same-typed field whose lower-cased name contains, or is
     * contained in, the given field's name, so cmp field "orderId" of type int matches key field
     * "id" of type int; then the first field of the same type. Errors print a trace and give null.
     */
    private String keyColumn(String ejbName,Field cls) { // return colName for primary key stored in collection of namedLocalEntity(ejbName)
	String primkeyField = namedLocalEntity(ejbName).getPrimkeyField();
	if (primkeyField != null)
	    return primkeyField;

	try {
	    String pkClassName = keyClass(ejbName);
	    Class pkClass = classLoader.loadClass(pkClassName);
	    Class cmpType = cls.getType();
	    String cmpName = cls.getName().toLowerCase();

	    // search by name
	    Field[] fields = pkClass.getFields();
	    for (int i=0;i<fields.length;i++) {
		Class pkType = fields[i].getType();
		String pkName = fields[i].getName().toLowerCase();
		if ((cmpName.indexOf(pkName) != -1 || pkName.indexOf(cmpName) != -1) && cmpType.equals(pkType)) {
		    return fieldColumn(ejbName,fields[i].getName());
		}
	    }

	    // if no name match, search by type
	    for (int i=0;i<fields.length;i++) {
		if (cmpType.equals(fields[i].getType()))
		    return fieldColumn(ejbName,fields[i].getName());
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}

	return null;
    }

    /**
     * Builds column maps for the key of the "to" bean, taken from ern_other, or from ern_one after
     * the many-to-many swap. A single primkey-field yields one map using that column as both key
     * and foreign-key column; otherwise there is one map per public field of the key class, each
     * column looked up with fieldColumn.
     */
    private ColumnMapMBean[] keyColumns(EJBRelationshipRoleMBean ern_one,EJBRelationshipRoleMBean ern_other) {
	// for many-to-many relations the two roles are swapped

	if (ern_one.getMultiplicity().equals("many") && ern_other.getMultiplicity().equals("many")) {
	    EJBRelationshipRoleMBean swapper = ern_one;
	    ern_one = ern_other;
	    ern_other = swapper;
	}
	String fromName = ern_one.getRelationshipRoleSource().getEJBName();
	String toName = ern_other.getRelationshipRoleSource().getEJBName();

	ArrayList cmaps = new ArrayList();
	String colName = keyColumn(toName);
	if (colName != null) {
	    ColumnMapMBeanImpl cmap = new ColumnMapMBeanImpl();
	    cmaps.add(cmap);
	    cmap.setKeyColumn(colName);
	    cmap.setForeignKeyColumn(colName);
	}
	else {
	    try {
		String pkClassName = keyClass(toName);
		Class pkClass = classLoader.loadClass(pkClassName);
		Field[] fields = pkClass.getFields();
		for (int i=0;i<fields.length;i++) {
		    String pkName = fields[i].getName();
		    colName = fieldColumn(toName,pkName);
		    ColumnMapMBeanImpl cmap = new ColumnMapMBeanImpl();
		    cmaps.add(cmap);
		    cmap.setKeyColumn(colName);
		    cmap.setForeignKeyColumn(colName);
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
	return (ColumnMapMBean[])cmaps.toArray(new ColumnMapMBean[0]);
    }

    /**
     * Only entities exposing a local interface take part in relationship inference; remote-only
     * entities never appear as a relation end.
     */
    private EntityMBean[] localEntityBeans() {
	ArrayList result = new ArrayList();
	EntityMBean[] entities = entityBeans();
	for (int i=0;i<entities.length;i++) {
	    EntityMBean entity = entities[i];
	    if (entity.getLocal()!=null) { // only generate mappings which use the local interface
		result.add(entity);
	    }
	}
	return (EntityMBean[])result.toArray(new EntityMBean[0]);
    }

    /**
     * The leading dot makes this a whole simple-name match: leaf "LocalItem" matches
     * com.x.LocalItem but not com.x.MyLocalItem, and a class in the default package has no dot and
     * never matches. The first match wins.
     */
    private Class localRemoteForLeaf(String leafName) {
	Class rmt = null;
	Class[] remotes = localRemotes();
	for (int i=0;i<remotes.length;i++) {
	    if (remotes[i].getName().endsWith("."+leafName)) {
		rmt = remotes[i];
		break;
	    }
	}
	return rmt;
    }

    /**
     * The result is index-aligned with localEntityBeans; an interface that fails to load leaves a
     * null slot after its trace is printed.
     */
    private Class[] localRemotes() {
	EntityMBean[] entities = localEntityBeans();
	Class[] result = new Class[entities.length];
	for (int i=0;i<entities.length;i++) {
	    try {
		result[i] = classLoader.loadClass(entities[i].getLocal());
	    } catch (Exception e1) {
		e1.printStackTrace();
	    }
	}
	return result;
    }

    /**
     * Command-line interface for DDInit.
     */
    public static void main (String args[]) {
	// Registers this class with a fresh Ant project and obtains the task through createTask, so it
	// is bound to that project before parseArgs and execute run; any exception is printed, not
	// rethrown.
	Project p = new Project();
	try {
	    p.init();
	    p.addTaskDefinition("DDInit",(ddInitClass != null ? ddInitClass : (ddInitClass = classForName("weblogic.ant.taskdefs.ejb20.DDInit"))));
	    DDInit ddInit = (DDInit)p.createTask("DDInit");
	    ddInit.parseArgs(args);
	    ddInit.execute();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Collects the usage-map keys whose mapped class equals the entity's interface. The order
     * follows HashMap iteration and is unspecified, and it decides the first-pass winner in
     * findCMRField when several methods match.
     */
    private ArrayList methodsForEntity(HashMap classUseMap,EntityMBean entity) {
	Iterator mthdCtr = classUseMap.keySet().iterator();
	ArrayList methods = new ArrayList();

	try {
	    Class remoteClass = classLoader.loadClass(entityRemote(entity));
	    while (mthdCtr.hasNext()) {
		Method mthd = (Method)mthdCtr.next();
		if (((Class)classUseMap.get(mthd)).equals(remoteClass)) {
		    methods.add(mthd);
		}
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}

	return methods;
    }

    // return the loaded class whose fully qualified name is className
    private Class namedClass(String className) {
	// Exact fully qualified name lookup among the scanned classes; null if absent.
	Class found = null;
	for (int i=0;i<classes.size();i++) {
	    Class ejbClass = (Class)classes.get(i);
	    if (ejbClass.getName().equals(className)) {
		found = ejbClass;
		break;
	    }
	}
	return found;
    }

    /**
     * Searches only local entities; null for a remote-only or unknown ejb-name.
     */
    private EntityMBean namedLocalEntity(String ejbName) {
	EntityMBean[] entities = localEntityBeans();
	for (int i=0;i<entities.length;i++) {
	    EntityMBean entity = entities[i];
	    if (ejbName.equals(entity.getEJBName())) {
		return entity;
	    }
	}
	return null;
    }

    /**
     * Takes the type of the first parameter of the first public findByPrimaryKey on the home. A
     * missing method, a finder without parameters or a class that fails to load gives null. The
     * local variable classes hides the inherited field here.
     */
    private String pkClassNameForHome(String className) {
	String ejbFindName = "findByPrimaryKey";
	try {
	    Method[] methods = classLoader.loadClass(className).getMethods();
	    for (int i=0;i<methods.length;i++) {
		Method method = methods[i];
		if (method.getName().equals(ejbFindName)) {
		    Class[] classes = method.getParameterTypes();
		    inform("  Setting prim-key-class to '"+classes[0].getName()+"'");
		    return classes[0].getName();
		}
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return null;
    }

    // Print a usage message
    protected void printUsage() {
	System.out.println("usage: java weblogic.ant.taskdefs.ejb20.DDInit [-quiet|-verbose|-debug] <base-directory> [destination-directory]");
    }

    /**
     * Same lookup as entityRDBMSBean; null when the entity has no RDBMS bean.
     */
    private WeblogicRDBMSBeanMBean rdbmsBeanForEntity(EntityMBean entity) {

	String ejbName = entity.getEJBName();
	WeblogicRDBMSBeanMBean[] rdbmsBeans = rdbms.getWeblogicRDBMSBeans();
	for (int i=0;i<rdbmsBeans.length;i++) {
	    WeblogicRDBMSBeanMBean rdbmsBean = rdbmsBeans[i];
	    if (ejbName.equals(rdbmsBean.getEJBName())) {
		return rdbmsBean;
	    }
	}

	return null;
    }

    /**
     * Takes the return type of the first public method named create or findByPrimaryKey;
     * getMethods has no fixed order, so either may be chosen. Returns null when neither exists or
     * reflection fails.
     */
    private Class remoteFromHome(Class cls) {
	String methodName;
	Class remote = null;

	try {
	    Method[] methods = cls.getMethods();
	    if (methods != null) {
		for (int i=0;i<methods.length;i++) {
		    Method method = methods[i];
		    methodName = method.getName();
		    if (methodName.equals("create") || methodName.equals("findByPrimaryKey")) {
			remote = (Class)method.getReturnType();
			break;
		    }
		}
	    }
	} catch (Exception e) {}

	return remote;
    }

    /**
     * Deletes the CMP field named like the CMR field and, when an RDBMS bean exists, its field
     * map, so the relationship field is not also mapped to a plain column. Stops after the first
     * matching field.
     */
    private void removeCMRFromCMP(EntityMBean entity,CMRFieldMBean cmr) {
	String remField = cmr.getCMRFieldName();

	CMPFieldMBean[] cmpFields = entity.getCMPFields();
	for (int i=0;i<cmpFields.length;i++) {
	    CMPFieldMBean cmpField = cmpFields[i];
	    String cmpName = cmpField.getFieldName();
	    if (cmpName.equals(remField)) {
		entity.removeCMPField(cmpField);
		WeblogicRDBMSBeanMBean rdbmsBean = rdbmsBeanForEntity(entity);
		if (rdbmsBean != null) {
		    FieldMapMBean[] fieldMaps = rdbmsBean.getFieldMaps();
		    for (int j=0;j<fieldMaps.length;j++) {
			FieldMapMBean fieldMap = fieldMaps[j];
			if (cmpName.equals(fieldMap.getCMPField())) {
			    rdbmsBean.removeFieldMap(fieldMap);
			    break;
			}
		    }
		}
		break;
	    }
	}
    }

    /**
     * Every public abstract method whose name starts with "set", inherited ones included, becomes
     * a CMP field: abstract setFirstName(String) gives "firstName". Parameter 0 is read without a
     * length check, so each such method must take a parameter. The first setter whose parameter
     * type name equals prim-key-class becomes primkey-field, e.g. setId(java.lang.Integer) with
     * key java.lang.Integer; a compound key class matches no setter and leaves primkey-field
     * unset.
     */
    private void setCMPFields(EntityMBean entity,Class entClass) {
	String pkClass = entity.getPrimKeyClass();
	boolean foundPrimKey = false;
	Method[] methods = entClass.getMethods();
	for (int j=0;j<methods.length;j++) {
	    Method method = methods[j];
	    String methodName = method.getName();
	    if (methodName.startsWith("set") && Modifier.isAbstract(method.getModifiers())) {
		String paramName = method.getParameterTypes()[0].getName();
		String fieldName = methodName.substring(3);
		CMPFieldMBeanImpl cmpField = new CMPFieldMBeanImpl();
		entity.addCMPField(cmpField);
		fieldName = Character.toLowerCase(fieldName.charAt(0))+fieldName.substring(1);
		cmpField.setFieldName(fieldName);
		inform("  Added cmp-field '"+fieldName+"'");
		if (!foundPrimKey && (pkClass != null && pkClass.equals(paramName))) {
		    inform("  Setting primkey-field to '"+fieldName+"'");
		    entity.setPrimkeyField(fieldName);
		    foundPrimKey = true;
		}
	    }
	}
    }

    /**
     * A public ejbFindByPrimaryKey on the bean that takes the key class marks bean-managed
     * persistence. If it is missing, or the key class is null or fails to load, the entity is
     * container-managed. Only the container-managed case builds an entity descriptor and an RDBMS
     * bean.
     */
    private void setPersistenceType(EntityMBean entity,WeblogicEnterpriseBeanMBean weblogicBean,Class entClass) {
	Method findMethod = null;
	try {
	    Class cls = classLoader.loadClass(entity.getPrimKeyClass());
	    findMethod = entClass.getMethod("ejbFindByPrimaryKey",new Class[]{cls});
	} catch (Exception e) {}
	entity.setPersistenceType((findMethod == null ? "Container" : "Bean"));
	if (findMethod == null) {
	    EntityDescriptorMBean entDesc = new EntityDescriptorMBeanImpl();
	    weblogicBean.setEntityDescriptor(entDesc);

	    // The first CMP entity creates the shared RDBMS jar and registers it with desc; later ones
	    // reuse it.
	    if (rdbms==null) {
		rdbms = new WeblogicRDBMSJarMBeanImpl();
		desc.addWeblogicRDBMSJar20MBean(rdbms);
	    }

	    WeblogicRDBMSBeanMBean rdbmsBean = new WeblogicRDBMSBeanMBeanImpl();
	    rdbmsBean.setEJBName(entity.getEJBName());
	    rdbmsBean.setDataSourceName(dataSourceName());
	    rdbmsBean.setTableName(tableName(entity));

	    CMPFieldMBean[] cmpFields = entity.getCMPFields();
	    for (int i=0;i<cmpFields.length;i++) {
		// Columns start out named exactly like their fields; findCMRField later removes the ones
		// that turn out to be relationships.
		FieldMapMBean fieldMap = new FieldMapMBeanImpl();
		fieldMap.setCMPField(cmpFields[i].getFieldName());
		fieldMap.setDBMSColumn(cmpFields[i].getFieldName());
		rdbmsBean.addFieldMap(fieldMap);
	    }

	    try {
		Method[] methods = classLoader.loadClass(entityHome(entity)).getMethods();
		for (int i=0;i<methods.length;i++) {
		    Method method = methods[i];
		    String methodName = method.getName();
		    // Each home finder other than findByPrimaryKey gets a standard query and a vendor
		    // query that share one QueryMethod object holding the name and parameter type names.
		    if (methodName.startsWith("find") && !methodName.equals("findByPrimaryKey")) {
			QueryMBeanImpl q1 = new QueryMBeanImpl();
			entity.addQuery(q1);
			WeblogicQueryMBeanImpl q2 = new WeblogicQueryMBeanImpl();
			rdbmsBean.addQuery(q2);
			QueryMethodMBeanImpl queryMethod = new QueryMethodMBeanImpl();
			q2.setQueryMethod(queryMethod);

			queryMethod.setMethodName(method.getName());
			MethodParamsMBeanImpl methodParams = new MethodParamsMBeanImpl();
			Class[] clss = method.getParameterTypes();
			for (int j=0;j<clss.length;j++) {
			    methodParams.addMethodParam(clss[j].getName());
			}
			queryMethod.setMethodParams(methodParams);
			q1.setQueryMethod(queryMethod);

			// The abstract schema name defaults to the ejb-name on the first extra finder, so an
			// entity with none keeps no schema name.
			String asn = entity.getAbstractSchemaName();
			if (asn==null)
			    entity.setAbstractSchemaName(asn=entity.getEJBName());

			// Each finder gets the same query returning every instance, e.g. "SELECT OBJECT(o)
			// FROM Account AS o" for ejb-name Account; the finder's parameters are not used in it.
			q1.setEJBQl("SELECT OBJECT(o) FROM "+asn+" AS o");
		    }
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    }

	    // The RDBMS bean is added even when reading the home failed, and it keeps its field maps.
	    rdbms.addWeblogicRDBMSBean(rdbmsBean);

	    // The flag is on the jar, so it is set again for each CMP entity added.
	    rdbms.setCreateDefaultDBMSTables(true);

	    PersistenceMBean persistence = new PersistenceMBeanImpl();
	    PersistenceTypeMBean persistenceType = new PersistenceTypeMBeanImpl();
	    PersistenceUseMBean persistenceUse = new PersistenceUseMBeanImpl();
	    // The use and type entries carry the same identifier and version; the type's storage names
	    // the path of the RDBMS descriptor within the archive.
	    persistenceUse.setTypeIdentifier("WebLogic_CMP_RDBMS");
	    persistenceUse.setTypeVersion("6.0");
	    persistenceType.setTypeIdentifier("WebLogic_CMP_RDBMS");
	    persistenceType.setTypeVersion("6.0");
	    persistenceType.setTypeStorage("META-INF/weblogic-cmp-rdbms-jar.xml");
	    persistence.addPersistenceType(persistenceType);
	    persistence.setPersistenceUse(persistenceUse);
	    entDesc.setPersistence(persistence);
	}
    }

    /**
     * For each relation, builds a vendor role for each of the two standard roles, each with column
     * maps from keyColumns; roles[0] and roles[1] are read without a length check. For
     * one-to-many, only the vendor role of the "one" side is kept. Many-to-many keeps both and
     * names a join table from the relation name, so "Order-Item" gives "order_item"; one-to-one
     * keeps both. A relation without roles is added with its name only.
     */
    private void setWeblogicRelations(RelationshipsMBean relationships) {
	EJBRelationMBean[] ejbRelations = relationships.getEJBRelations();
	if (ejbRelations != null) {
	    for (int i=0;i<ejbRelations.length;i++) {
		EJBRelationMBean ejbRelation = ejbRelations[i];
		EJBRelationshipRoleMBean[] roles = ejbRelation.getEJBRelationshipRoles();
		WeblogicRelationshipRoleMBeanImpl[] wlRoles = new WeblogicRelationshipRoleMBeanImpl[2];
		WeblogicRDBMSRelationMBean relation = new WeblogicRDBMSRelationMBeanImpl();
		relation.setRelationName(ejbRelation.getEJBRelationName());
		if (roles != null) {
		    EJBRelationshipRoleMBean ejbRole = roles[0];
		    ejbRole.getRelationshipRoleSource();
		    WeblogicRelationshipRoleMBeanImpl wlRole = new WeblogicRelationshipRoleMBeanImpl();
		    wlRoles[0] = wlRole;
		    wlRole.setRelationshipRoleName(ejbRole.getEJBRelationshipRoleName());
		    ejbRole = roles[1];
		    wlRole.setColumnMaps(keyColumns(roles[0],ejbRole));
		    wlRole = new WeblogicRelationshipRoleMBeanImpl();
		    wlRole.setRelationshipRoleName(ejbRole.getEJBRelationshipRoleName());
		    wlRole.setColumnMaps(keyColumns(ejbRole,roles[0]));
		    wlRoles[1] = wlRole;
		    relation.setWeblogicRelationshipRoles(wlRoles);
		    String firstMult = roles[0].getMultiplicity();
		    String lastMult = roles[1].getMultiplicity();
		    if (firstMult.equalsIgnoreCase("one") && lastMult.equalsIgnoreCase("many"))
			relation.removeWeblogicRelationshipRole(wlRole);
		    else if (lastMult.equalsIgnoreCase("one") && firstMult.equalsIgnoreCase("many"))
			relation.removeWeblogicRelationshipRole(wlRoles[0]);
		    if (firstMult.equalsIgnoreCase("many") && lastMult.equalsIgnoreCase("many"))
			relation.setTableName(relation.getRelationName().toLowerCase().replace('-','_'));
		}
		rdbms.addWeblogicRDBMSRelation(relation);
	    }
	}
    }

    /**
     * The simple name of the component interface, lower-cased, plus "s": com.x.Account gives
     * "accounts". Null if the interface fails to load.
     */
    private String tableName(EntityMBean entity) {
	try {
	    String className = classLoader.loadClass(entityRemote(entity)).getName();

	    int ndx = className.lastIndexOf('.');
	    if (ndx != -1)
		className = className.substring(ndx+1);
	    return className.toLowerCase()+"s";
	}
	catch (Exception e) {
	    e.printStackTrace();
	}
	return null;
    }

    /**
     * Returns the top-level MBean for the EJB Jar file
     * @return Top-level MBean for the EJB Jar file
     */
    protected WebLogicMBean toplevelMBean () {
	// Builds once; later calls return the same tree without rescanning.
	if (desc==null)
	    initDescriptors();
	return desc;
    }

    // build a hash map that maps the methods of className to a class type that uses local interface
    private HashMap usageMap(EntityMBean entity) {
	// Maps each interface method to the other bean's interface it refers to, by three rules. The
	// first is a return type extending EJBLocalObject. The second is a parameter extending
	// EJBLocalObject, or a Collection or Set parameter whose method name contains another local
	// entity's simple interface name minus a leading "Local" (LocalItem in addItems). The third is
	// a get method returning exactly Set or Collection, resolved by leaf name. A later rule
	// overwrites an earlier entry for the same method.
	HashMap map = new HashMap();
	try {
	    Class remoteClass = classLoader.loadClass(entityRemote(entity));
	    Method[] declaredMethods = remoteClass.getMethods();
	    for (int i=0;i<declaredMethods.length;i++) {
		Method declaredMethod = declaredMethods[i];

		// Skips methods that EJBLocalObject itself declares; isIdentical, for one, takes an
		// EJBLocalObject and would otherwise be read as a relation.
		if (declaredMethod.getDeclaringClass().equals((ejbLocalObjectClass != null ? ejbLocalObjectClass : (ejbLocalObjectClass = classForName("javax.ejb.EJBLocalObject")))))
		    continue;

		Class retClass = declaredMethod.getReturnType();

		if ((ejbLocalObjectClass != null ? ejbLocalObjectClass : (ejbLocalObjectClass = classForName("javax.ejb.EJBLocalObject"))).isAssignableFrom(retClass)) { // return EJBLocalObject?
		    verbose("Class '"+remoteClass.getName()+"' uses '"+retClass.getName()+"' in method '"+declaredMethod.getName()+"'");
		    map.put(declaredMethod,retClass);
		    // A method that returns a local interface is done; its parameters are not examined.
		    continue;
		}

		Class[] parameterTypes = declaredMethod.getParameterTypes();
		for (int j=0;j<parameterTypes.length;j++) {
		    Class paramClass = parameterTypes[j];
		    if ((ejbLocalObjectClass != null ? ejbLocalObjectClass : (ejbLocalObjectClass = classForName("javax.ejb.EJBLocalObject"))).isAssignableFrom(paramClass)) { // takes EJBLocalObject as a parameter type?
			verbose("Class '"+remoteClass.getName()+"' uses '"+paramClass.getName()+"' in method '"+declaredMethod.getName()+"'");
			map.put(declaredMethod,paramClass);
		    }
		    else if ((collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))).isAssignableFrom(paramClass) || (setClass != null ? setClass : (setClass = classForName("java.util.Set"))).isAssignableFrom(paramClass)) {
			EntityMBean[] localEntityBeans = localEntityBeans();
			for (int k=0;k<localEntityBeans.length;k++) {
			    EntityMBean otherEntity = localEntityBeans[k];
			    // A reference comparison excludes the entity itself.
			    if (otherEntity != entity) {
				Class otherRemoteClass = classLoader.loadClass(entityRemote(otherEntity));
				String otherRemoteClassName = otherRemoteClass.getName();
				int ndx = otherRemoteClassName.lastIndexOf('.');
				if (ndx != -1)
				    otherRemoteClassName = otherRemoteClassName.substring(ndx+1);
				if (otherRemoteClassName.startsWith("Local"))
				    otherRemoteClassName = otherRemoteClassName.substring("Local".length());
				if (declaredMethod.getName().indexOf(otherRemoteClassName) != -1) {
				    verbose("Class '"+remoteClass.getName()+"' uses '"+otherRemoteClass.getName()+"' in method '"+declaredMethod.getName()+"'");
				    map.put(declaredMethod,otherRemoteClass);
				}
			    }
			}
		    }
		}

		if (declaredMethod.getName().startsWith("get") &&
		    (retClass.equals((setClass != null ? setClass : (setClass = classForName("java.util.Set")))) || retClass.equals((collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")))))) {
		    // The leaf name drops "get" and one trailing "s": getLocalItems gives "LocalItem",
		    // which localRemoteForLeaf matches against com.x.LocalItem, while getItems gives
		    // "Item" and matches only an interface named exactly Item.
		    String leafName = declaredMethod.getName().substring(3);
		    if (leafName.endsWith("s"))
			leafName = leafName.substring(0,leafName.length()-1);
		    Class rmtClass = null;
		    if ((rmtClass=localRemoteForLeaf(leafName))!=null) {
			map.put(declaredMethod,rmtClass);
			verbose("Class '"+remoteClass.getName()+"' uses '"+rmtClass.getName()+"' in method '"+declaredMethod.getName()+"'");
		    }
		}
	    }
	} catch (Exception e) {
	    // Any failure, such as an interface that cannot be loaded, ends the scan and returns the
	    // entries collected so far.
	    e.printStackTrace();
	}

	return map;
    }

    private Iterator usageMapClasses(HashMap classMap) {
	// The values become keys of a new map to remove duplicates, so each referenced class is
	// visited once however many methods use it.
	HashMap rmtMap = new HashMap();
	Collection classes = classMap.values();
	Iterator it = classes.iterator();
	while (it.hasNext()) {
	    Object obj = it.next();
	    rmtMap.put(obj,obj);
	}
	return rmtMap.keySet().iterator();
    }
}
