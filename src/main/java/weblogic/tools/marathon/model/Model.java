/*
 * Holds one loaded EJB deployment descriptor and lets callers read and edit it. setJarFile (or
 * init) loads the descriptor from a jar. The getters wrap its beans, relations and container
 * transactions in the tool's own types, and the add, remove and rename methods change the
 * descriptor in place. After a load or an edit, each registered ModelListener is told through
 * onModelModified. getEJBDescriptor ignores its arguments, so every reader works on the one stored
 * descriptor and a jar must be loaded first; saveArchive copies the old jar's non-META-INF entries
 * into a new jar and then persists the descriptor into it.
 */
package weblogic.tools.marathon.model;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

import javax.management.InvalidAttributeValueException;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.ManagementException;
import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.ejb20.RelationshipsMBeanImpl;
import weblogic.management.descriptors.ejb20.SessionMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.tools.marathon.utils.EJBUtils;
import weblogic.tools.marathon.utils.MBeanUtils;
import weblogic.tools.marathon.utils.RelationUtils;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

public class Model
{
	/**
	 * Created on the first call to getInstance and returned by every later call.
	 */
	private static Model m_instance = null;

	private HashMap m_beans = new HashMap();
	/**
	 * Listeners are kept in the order they were added; adding the same listener twice makes it get
	 * two calls per change.
	 */
	private LinkedList m_modelListeners = new LinkedList();

	/**
	 * Set by a successful setJarFile and null until then, so methods that dereference it without a
	 * check throw NullPointerException before a jar is loaded.
	 */
	private EJBDescriptorMBean m_ejbDescriptor = null;

	/**
	 * Path of the jar that m_ejbDescriptor came from; it is handed to listeners and used by
	 * getGetters to load bean classes.
	 */
	private String m_jarFileName = null;

	/**
	 * Listeners added here are called by every later edit, load and save.
	 */
	public void addModelListener(ModelListener listener)
	{
		m_modelListeners.add(listener);		
	}

	/**
	 * Writes desc into both the standard ejb-jar relations and the WebLogic RDBMS relations,
	 * finding each by desc's name, so a second call with the same name overwrites both role arrays
	 * instead of adding a relation. Management and attribute errors are printed and swallowed; in
	 * that case the listeners are not called.
	 */
	public void addOrEditRelationship(RelationDescription desc)
	{
		try
		{
			// The null arguments do not matter because getEJBDescriptor ignores them.
			EJBDescriptorMBean ejbDescriptor  = getEJBDescriptor(null, null);

			EJBRelationMBean rel = findOrCreateRelationMBean(desc.getName(), ejbDescriptor);
			rel.setEJBRelationName(desc.getName());

			EJBRelationshipRoleMBean role1  = desc.getRole1().toEJBRelationshipRoleMBean();
			EJBRelationshipRoleMBean role2  = desc.getRole2().toEJBRelationshipRoleMBean();

			// Any earlier roles are replaced, and role1 is always stored before role2;
			// getRelations reads them back as index 0 and index 1.
			rel.setEJBRelationshipRoles(new EJBRelationshipRoleMBean[] {role1, role2});

			// Add the WebLogic Relationships items

			// If both EJBs have CMR's, then a foreign-key is implied.
			boolean foreignKey = (role1.getCMRField() != null && role2.getCMRField() != null);

			// Find or make the WebLogic relation
			WeblogicRDBMSRelationMBean wlRel = findOrCreateWLRelationMBean(desc.getName(), ejbDescriptor);
			wlRel.setRelationName(desc.getName());

			// The WebLogic side takes its roles from getSourceRole and getTargetRole, not from
			// getRole1 and getRole2.
			WeblogicRelationshipRoleMBean wlRole1 = desc.getSourceRole().toWLRelationshipRoleMBean();
			WeblogicRelationshipRoleMBean wlRole2 = desc.getTargetRole().toWLRelationshipRoleMBean();

			wlRel.setWeblogicRelationshipRoles(new WeblogicRelationshipRoleMBean[] {wlRole1, wlRole2});

			// Prints the relation's XML, at indent level 0, to standard output.
			ppp(wlRel.toXML(0));

			// Whole-jar changes pass the jar name in the descriptor-type slot, with null for the
			// file and the EJB name.
			callModelModifiedListeners(null, m_jarFileName, null);
		}
		catch (ManagementException e)
		{
			e.printStackTrace();
		}
		catch (InvalidAttributeValueException e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Adds the field, or replaces an existing one of that name, with its column mapping on the
	 * given bean, then notifies with that bean's EJB name; jarName and descriptorType are only
	 * passed on to listeners.
	 */
	public void addOrReplaceCMPField(String jarName, String descriptorType, CompositeMBeanDescriptor ejbDescriptor, CMPField cmpField)
	{
		MBeanUtils.addOrReplaceCMPField(ejbDescriptor, cmpField.getName(), cmpField.getColumn());
		callModelModifiedListeners(jarName, descriptorType, ejbDescriptor.getEJBName());
	}


	/**
	 * Same pattern as addOrReplaceCMPField, for a CMR field that points at destinationEJB.
	 */
	public void addOrReplaceCMRField(
			String xmlFilename,
			String descriptorType,
			CompositeMBeanDescriptor ejbDescriptor,
			String destinationEJB,
			String cmrName)
	{
		MBeanUtils.addOrReplaceCMRField(ejbDescriptor, destinationEJB, cmrName);
		callModelModifiedListeners(xmlFilename, descriptorType, ejbDescriptor.getEJBName());
	}

	/**
	 * Records the method's transaction attribute in the jar's assembly descriptor. Here
	 * jarFileName is used only in the listener call.
	 */
	public void addOrReplaceTransactionalMethod(String jarFileName, CompositeMBeanDescriptor ejbDescriptor, BeanMethod method)
	{
		
		EJBDescriptorMBean ejbDescriptorMBean = getEJBDescriptor(null, jarFileName);
		EJBJarMBean ejbJar = (EJBJarMBean)ejbDescriptorMBean.getEJBJarMBean();

		// The method MBean is bound to this bean's EJB name, so the entry applies to that bean
		// only.
		MethodMBean methodMBean = method.toMethodMBean(ejbDescriptor.getEJBName());

		AssemblyDescriptorMBean ad = ejbJar.getAssemblyDescriptor();
		if (ad == null)
		{
			ad = new AssemblyDescriptorMBeanImpl();
			ejbJar.setAssemblyDescriptor(ad);
			ejbJar.setAssemblyDescriptor(ad);
		}
		// MBeanUtils replaces an existing entry for the same method or adds a new one.
		MBeanUtils.addOrReplaceMethodMBean(ad, methodMBean, method.getTransactionAttribute());
		
		callModelModifiedListeners(null, jarFileName, null);
	}

	/**
	 * Calls each listener in turn on the caller's thread. A listener that throws stops the
	 * remaining ones, and the exception reaches the caller of the edit.
	 */
	private void callModelModifiedListeners(String xmlFilename, String descriptorType, String ejbName)
	{
		Iterator i = m_modelListeners.iterator();
		while (i.hasNext())
		{
			ModelListener listener = (ModelListener) i.next();
			listener.onModelModified(xmlFilename, descriptorType, ejbName);
		}
	}

	/**
	 * Creates a RelationRole based on a EJBRelationshipRoleMBean.
	 * The column maps are taken from the WebLogic RDBMS relation of the same name.
	 */
	private RelationRole createRelationRole(
			EJBRelationshipRoleMBean role,
			String relName,
			String xmlFilename,
			String descriptorType)
	{
		// sourceEJB must name a bean in the loaded descriptor, because getBean returns null
		// otherwise and descriptor is dereferenced below.
		String multiplicity = role.getMultiplicity();

		String sourceEJB = role.getRelationshipRoleSource().getEJBName();

		CompositeMBeanDescriptor descriptor = getBean(xmlFilename, descriptorType, sourceEJB);

		// A role without a CMR field gets no CMRField.
		CMRField cmrField = null;
		if (role.getCMRField() != null)
		{
			// Only the name and type come from the role; the last two CMRField arguments stay
			// null.
			cmrField = new CMRField(role.getCMRField().getCMRFieldName(), role.getCMRField().getCMRFieldType(), null, null);
		}
		else
		{
			cmrField = null;		
		}

		// foreignKey stays null; no foreign key is read from the descriptor here.
		String foreignKey = null;
		Collection cols = new LinkedList();

		// The WebLogic role of the same name gives the column maps (the first role when none has it).
		WeblogicRDBMSJarMBean[] wrdbmsJar20s = (descriptor.getEJBDescriptor()).getWeblogicRDBMSJar20MBeans();
		for (int i = 0; i < wrdbmsJar20s.length; i++)
		{
			WeblogicRDBMSRelationMBean[] relations = wrdbmsJar20s[i].getWeblogicRDBMSRelations();
			for (int j = 0; j < relations.length; j++)
			{
				// A relation with this name in more than one RDBMS jar adds the column maps of
				// each match to cols.
				if (relations[j].getRelationName().equals(relName))
				{
					WeblogicRelationshipRoleMBean[] roles = relations[j].getWeblogicRelationshipRoles();
					int r = 0;
					// r keeps the last matching index. For example, roles named "A" and "B" with a
					// role name of "B" give r = 1; with no match r stays 0. String.valueOf turns a
					// null role name into the text "null" instead of throwing.
					for (int k = 0; k < roles.length; k++) if (String.valueOf(role.getEJBRelationshipRoleName()).equals(roles[k].getRelationshipRoleName())) r = k;
					ColumnMapMBean[] columns = roles[r].getColumnMaps();
					for (int columnsIndex = 0; columnsIndex < columns.length; columnsIndex++)
					{
						cols.add(columns[columnsIndex]);
					}
				}
			}
		}
		return new RelationRole(role.getEJBRelationshipRoleName(), sourceEJB, cmrField, multiplicity, cols, foreignKey);
	}

	/**
	 * Finds an EnterpriseBeanMBean in the current Model.
	 */
	private EnterpriseBeanMBean findEJB(String ejbName)
	{
		EJBDescriptorMBean ejbDescriptor = getEJBDescriptor(null, null);
		EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(ejbDescriptor.getEJBJarMBean());
		for(int i = 0; i < beans.length; i++)
		{
			if (beans[i].getEJBName().equals(ejbName))
			{
				return beans[i];
			}
		}
		return null;
	}

	/**
	 * Finds an EJB in the current Model and wraps it in a CompositeMBeanDescriptor.
	 */
	public CompositeMBeanDescriptor findEJBByName(String ejbName)
	{
		EJBDescriptorMBean ejbDescriptor = getEJBDescriptor(null, null);
		EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(ejbDescriptor.getEJBJarMBean());
		for(int i = 0; i < beans.length; i++)
		{
			if (beans[i].getEJBName().equals(ejbName))
			{
				return new CompositeMBeanDescriptor(beans[i], ejbDescriptor);
			}
		}
		return null;
	}

	/**
	 * Returns the standard relation whose name equals name, or appends a new one. An empty
	 * relationships section is created first when the jar has none, so rels is never read from a
	 * null holder.
	 */
	private EJBRelationMBean findOrCreateRelationMBean(String name, EJBDescriptorMBean ejbDescriptor) throws ManagementException, InvalidAttributeValueException
	{
		EJBRelationMBean newRel = null;
		EJBJarMBean ejbJar = (EJBJarMBean)ejbDescriptor.getEJBJarMBean();
		if (ejbJar.getRelationships() == null)
		{
			ejbJar.setRelationships(new RelationshipsMBeanImpl());
		}
		EJBRelationMBean[] rels = ejbJar.getRelationships().getEJBRelations();
		for (int i = 0; i < rels.length; i++)
		{
			if (rels[i].getEJBRelationName().equals(name))
			{
				newRel = rels[i];
				break;
			}
		}

		if (newRel == null)
		{
			ppp("Didn't find existing relation, creating one:" + name);
			newRel = new EJBRelationMBeanImpl();
			// Only the MBean name is set here; addOrEditRelationship sets the relation name
			// afterwards.
			newRel.setName(name);
			// Arrays have a fixed size, so a copy one slot longer is built. For example, 3
			// existing relations give a 4-slot array with the new relation at index 3.
			EJBRelationMBean[] newRels = new EJBRelationMBean[rels.length + 1];
			for (int i = 0; i < rels.length; i++)
			{
				newRels[i] = rels[i];
			}
			newRels[rels.length] = newRel;
			ejbJar.getRelationships().setEJBRelations(newRels);
		}
		return newRel;
	}

	/**
	 * Searches every WebLogic RDBMS jar for relName. When none is found, the new relation goes
	 * into the last jar visited, or into a new jar added to the descriptor when there are no jars.
	 * A match in a later jar replaces one found in an earlier jar.
	 */
	private WeblogicRDBMSRelationMBean findOrCreateWLRelationMBean(String relName, EJBDescriptorMBean ejbDescriptor) throws ManagementException, InvalidAttributeValueException
	{
		WeblogicRDBMSJarMBean jar2 = null;
		WeblogicRDBMSRelationMBean relation = null;

		int index = 0;
		for (index = 0; index < ejbDescriptor.getWeblogicRDBMSJar20MBeans().length; index++)
		{
			WeblogicRDBMSRelationMBean[] relations = (ejbDescriptor.getWeblogicRDBMSJar20MBeans()[index]).getWeblogicRDBMSRelations();
			// jar2 is left pointing at the last jar scanned, and that jar receives a newly created
			// relation.
			jar2 = ejbDescriptor.getWeblogicRDBMSJar20MBeans()[index];
			for (int i = 0; i < relations.length; i++)
			{
				if (relations[i].getRelationName().equals(relName))
				{
					relation = relations[i];
					break;
				}
			}
		}
		if (relation == null)
		{
			relation = new WeblogicRDBMSRelationMBeanImpl();
			relation.setRelationName(relName);

			if (jar2 == null)
			{
				jar2 = new WeblogicRDBMSJarMBeanImpl();
				ejbDescriptor.addWeblogicRDBMSJar20MBean(jar2);
			}
			// Only a new relation is handed to jar2.
			jar2.addWeblogicRDBMSRelation(relation);
		}

		return relation;
	}

	/**
	 * Unlike findEJBByName, this keeps looping, so a duplicate name yields the wrapper for the
	 * last bean. Returns null when nothing is loaded or no bean matches.
	 */
	public CompositeMBeanDescriptor getBean(String xmlFileName, String descriptorType, String ejbName)
	{
		CompositeMBeanDescriptor bean = null;
		EJBDescriptorMBean ejbDescriptor = getEJBDescriptor(null, null);
		if (ejbDescriptor != null)
		{
			EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(ejbDescriptor.getEJBJarMBean());
			for (int i = 0; i < beans.length; i++)
			{
				if (beans[i].getEJBName().equals(ejbName))
				{
					bean = new CompositeMBeanDescriptor(beans[i], ejbDescriptor);			
				}
			}
		}
		return bean;
	}

	/**
	 * Wraps every enterprise bean in descriptor order, and returns an empty list when nothing is
	 * loaded.
	 */
	public Collection getBeans(String xmlFileName, String descriptorType)
	{
		Collection list = new LinkedList();
		EJBDescriptorMBean ejbDescriptor = getEJBDescriptor(null, null);
		if (ejbDescriptor != null)
		{
			EJBJarMBean ejb = (EJBJarMBean)ejbDescriptor.getEJBJarMBean();
			EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(ejbDescriptor.getEJBJarMBean());
			for (int i = 0; i < beans.length; i++)
			{
				list.add(new CompositeMBeanDescriptor(beans[i], ejbDescriptor));
			}
		}
		return list;
	}

	/**
	 * Both arguments are ignored; the result is whatever setJarFile last loaded, or null.
	 */
	public EJBDescriptorMBean getEJBDescriptor(String xmlFileName, String descriptorType)
	{
		return m_ejbDescriptor;
	}

	/**
	 * Keeps only EntityMBean beans, skipping session and message-driven beans; a loaded descriptor
	 * is required.
	 */
	public String[] getEntityBeanNames()
	{
		Vector names = new Vector();

		// Collect the names of all entity beans in the jar
		EnterpriseBeanMBean beans[] = CompositeMBeanDescriptor.getEnterpriseBeans(getEJBDescriptor(null, null).getEJBJarMBean());
		for (int i = 0; i < beans.length; i++)
		{
			if (beans[i] instanceof EntityMBean)
			{
				names.add(beans[i].getEJBName());
			}
		}
		String[] namearray = new String[names.size()];
		names.copyInto(namearray);

		return namearray;
	}

	/**
	 * Loads the bean class from the current jar and returns, for each declared method whose name
	 * starts with "get", the name that Utils.unprefixField gives. Inherited getters are not seen,
	 * because getDeclaredMethods lists only the class's own methods.
	 */
	public String[] getGetters(String ejbName)
	{
		// Find all of the getters in the bean class of this ejbName
		EnterpriseBeanMBean myBean = findEJB(ejbName);
		EJBDescriptorMBean ejbDescriptor = getEJBDescriptor(null, null);
		CompositeMBeanDescriptor ejb = new CompositeMBeanDescriptor(myBean, ejbDescriptor);
		CompositeMBeanDescriptor bean = null;
		Vector names = new Vector();

		// Find the bean class
		Class c = EJBUtils.findClassInBean(m_jarFileName, ejb.getEJBClassName());
		Debug.assert_(c != null);

		Method methods[] = c.getDeclaredMethods();
		for (int i = 0; i < methods.length; i++)
		{
			if (methods[i].getName().startsWith("get"))
			{
				String field = Utils.unprefixField("get", methods[i].getName());
				names.add(field);
			}
		}
		String[] namearray = new String[names.size()];
		names.copyInto(namearray);

		return namearray;
	}

	/**
	 * Lazily creates the shared instance; the null check and the assignment are not synchronized.
	 */
	public static Model getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new Model();
		}
		return m_instance;
	}

	/**
	 *
	 * @return  String  -- The name of the current EJB jar file.
	 */
	public String getJarFile()
	{
		return m_jarFileName;
	}

	public Collection getReferences(String xmlFileName, String descriptorType)
	{
		LinkedList returnVal = new LinkedList();
		getEJBDescriptor(xmlFileName, descriptorType);
		return returnVal;
	}

	/**
	 * Gathers the named bean's remote ejb-refs first, then its local refs. Each bean type exposes
	 * getEJBLocalRefs separately, so a cast is needed for each type.
	 */
	public Collection getReferences(String xmlFileName, String descriptorType, String ejbName)
	{
		Collection returnVal = new LinkedList();
		EJBDescriptorMBean ejbDescriptor = getEJBDescriptor(xmlFileName, descriptorType);
		if (ejbDescriptor != null)
		{
			EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans((EJBJarMBean)ejbDescriptor.getEJBJarMBean());
			for (int i = 0; i < beans.length; i++)
			{
				if (beans[i].getEJBName().equals(ejbName))
				{
					EJBRefMBean[] refs = beans[i].getEJBRefs();
					for (int j = 0; j < refs.length; j++)
					{
						returnVal.add(new Reference(refs[j]));
					}
					if (beans[i] instanceof SessionMBean)
					{
						EJBLocalRefMBean eref[] = ((SessionMBean)beans[i]).getEJBLocalRefs();
						for (int j = 0; j < eref.length; j++)
						{
							returnVal.add(new Reference(eref[j]));
						}
					}
					else if (beans[i] instanceof EntityMBean)
					{
						EJBLocalRefMBean eref[] = ((EntityMBean)beans[i]).getEJBLocalRefs();
						for (int j = 0; j < eref.length; j++)
						{
							returnVal.add(new Reference(eref[j]));
						}
					}				
					else if (beans[i] instanceof MessageDrivenMBean)
					{
						EJBLocalRefMBean eref[] = ((MessageDrivenMBean)beans[i]).getEJBLocalRefs();
						for (int j = 0; j < eref.length; j++)
						{
							returnVal.add(new Reference(eref[j]));
						}
					}
				}
			}
		}    	
		return returnVal;
	}

	/**
	 * Rebuilds every RelationDescription and returns the first whose name equals relation, or
	 * null; each call creates fresh objects.
	 */
	public RelationDescription getRelation(String xmlFileName,
			String descriptorType,
			String relation)
	{
		Iterator i = getRelations(xmlFileName, descriptorType).iterator();
		while(i.hasNext())
		{
			RelationDescription desc = (RelationDescription) i.next();
			if (desc.getName().equals(relation))
			{
				return desc;
			}
		}

		return null;
	}

	/**
	 * Each relation must have at least two roles, and roles 0 and 1 become role1 and role2.
	 * Returns an empty list when nothing is loaded or the jar has no relationships section.
	 */
	public Collection getRelations(String xmlFileName, String descriptorType)
	{
		Collection list = new LinkedList();
		EJBDescriptorMBean ejbDescriptor = getEJBDescriptor(xmlFileName, descriptorType);
		if (ejbDescriptor != null)
		{
			EJBJarMBean ejb = (EJBJarMBean)ejbDescriptor.getEJBJarMBean();
			if (ejb.getRelationships() != null)
			{
				EJBRelationMBean[] rels = ejb.getRelationships().getEJBRelations();
				for (int i = 0; i < rels.length; i++)
				{        		
					EJBRelationMBean rel = rels[i];

					// Find the two roles of the relationship
					String name = rel.getEJBRelationName();

					// Role 1
					EJBRelationshipRoleMBean role1 = rel.getEJBRelationshipRoles()[0];
					RelationRole relationRole1 = createRelationRole(role1, name, xmlFileName, descriptorType);

					// Role 2
					EJBRelationshipRoleMBean role2 = rel.getEJBRelationshipRoles()[1];
					RelationRole relationRole2 = createRelationRole(role2, name, xmlFileName, descriptorType);

					list.add(new RelationDescription(name, relationRole1, relationRole2));
				}
			}
		}
		return list;
	}

	/**
	 * The key is BeanMethod's short signature, so signature must be in exactly that form.
	 */
	public BeanMethod getTransactionBySignature(String xmlFileName, String descriptorType, String signature)
	{
		return (BeanMethod)getTransactions(xmlFileName, descriptorType).get(signature);
	}

	/**
	 * Flattens the container transactions into a map from short signature to BeanMethod, skipping
	 * null entries and entries with no methods. When two entries give the same signature, the
	 * later one in the descriptor wins, since put overwrites.
	 */
	public HashMap getTransactions(String xmlFileName, String descriptorType)
	{
		HashMap list = new HashMap();

		EJBDescriptorMBean ejbDescriptor  = getEJBDescriptor(null, null);

		AssemblyDescriptorMBean ad = ejbDescriptor.getEJBJarMBean().getAssemblyDescriptor();
		if (ad != null)
		{
			ContainerTransactionMBean[] trans = ad.getContainerTransactions();
			for (int i = 0; i < trans.length; i++)
			{
				if (trans[i] != null && trans[i].getMethods() != null)
				{
					for (int j = 0; j < trans[i].getMethods().length; j++)
					{
						BeanMethod method = new BeanMethod(trans[i].getMethods()[j]);
						method.setTransactionAttribute(trans[i].getTransAttribute());
						list.put(method.getShortSignature(), method);
					}
				}
			}
		}
		return list;
	}

	/**
	 * Prepares a Model by setting the currently active jar file.
	 */
	public void init(String jarFileName)
	{
		setJarFile(jarFileName);
	}

	/**
	 * Debug output to standard output, prefixed with "[Model] ".
	 */
	private static void ppp(String msg)
	{
		String r = "[Model] ";
		System.out.println(r + msg);
	}

	/**
	 * Removes the named CMP field from the bean, then notifies with the bean's EJB name.
	 */
	public void removeCMPField(
			String xmlFileName,
			String descriptorType,
			CompositeMBeanDescriptor ejbDescriptor,
			CMPField field)
	{
		MBeanUtils.removeCMPField(ejbDescriptor, field.getName());
		callModelModifiedListeners(xmlFileName, descriptorType, ejbDescriptor.getEJBName());
	}

	/**
	 * MBeanUtils renames the CMR field from cmrNameOld to cmrNameNew on the relation to
	 * destinationEJB; listeners are then told about this bean.
	 */
	public void renameCMRField(
			String xmlFileName,
			String descriptorType,
			CompositeMBeanDescriptor ejbDescriptor,
			String destinationEJB,
			String cmrNameOld,
			String cmrNameNew)
	{
		MBeanUtils.renameCMRField(ejbDescriptor, destinationEJB, cmrNameOld, cmrNameNew);
		callModelModifiedListeners(xmlFileName, descriptorType, ejbDescriptor.getEJBName());
	}

	/**
	 * Writes a jar to name, or back to the descriptor's own jar file when name is null. It copies
	 * each non-META-INF entry from the old jar and then has the descriptor persist its XML into
	 * the new file. IOExceptions are printed and rethrown, and listeners are called only after a
	 * successful write.
	 */
	public void saveArchive(String name) throws IOException {
		JarOutputStream    out     = null;
		JarInputStream     jin     = null;
		FileOutputStream   fout    = null;
		FileInputStream    fin     = null;
		byte[]             bytes   = new byte[1024];
		int                c       = 0;
		JarEntry           entry   = null;

		EJBDescriptorMBean descriptor = getEJBDescriptor(null, null);
		// oldName is read before setJarFileName below, so entries still come from the jar that was
		// loaded.
		String oldName = descriptor.getJarFileName();
		String fileName = null;

		if (name != null)
		{
			// This will reset the name of the file.
			descriptor.setJarFileName(name);
			descriptor.usePersistenceDestination(name);
			fileName = name;
		}
		else
		{
			fileName = descriptor.getJarFileName();
		}

		ppp ("Saving " + fileName);

		try
		{
			// Saving over the loaded jar: its entries are read from a copy.
			if (new java.io.File(fileName).getCanonicalPath().equals(new java.io.File(oldName).getCanonicalPath())) {
				// Opening the output stream truncates the target file, so without this copy the
				// input side would read an emptied jar.
				java.io.File copy = java.io.File.createTempFile("marathon", ".jar");
				// The temporary copy is removed when the JVM exits.
				copy.deleteOnExit();
				java.nio.file.Files.copy(new java.io.File(oldName).toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				oldName = copy.getPath();
			}
			// Write out the new jar file.
			fout          = new FileOutputStream(fileName);
			out           = new JarOutputStream(fout);

			// Read the old jar file.
			fin           = new FileInputStream(oldName);
			jin           = new JarInputStream(fin);

			for (entry = jin.getNextJarEntry(); entry != null; entry =
					jin.getNextJarEntry()) {
				// Skip META-INF; the descriptors are written again below.
				if (entry.getName().startsWith("META-INF"))
				{
					continue;
				}

				// The new JarEntry carries only the name, so the old entry's time and compression
				// details are not copied.
				out.putNextEntry(new JarEntry(entry.getName()));

				// read returns -1 at the end of the current entry, which ends this loop and moves
				// on to the next entry.
				while ((c = jin.read(bytes)) > 0) {
					out.write(bytes, 0, c);
				}
				out.closeEntry();
			}

			// The streams are closed before persisting, so the copied jar is complete on disk
			// before the descriptor writes its XML into it.
			out.close();
			fout.close();
			jin.close();
			fin.close();

			// Then save the deployment xml into the jar file.
			descriptor.usePersistenceDestination(fileName);
			descriptor.persist();


		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw e;
		}
		finally
		{
			// Closeup
			try
			{
				// Closes the streams again on the error path; failures while closing here are
				// ignored.
				if (fout != null) fout.close();
				if (fin  != null) fin.close();
			}
			catch (IOException e)
			{
			}
		}

		// Notify the listeners
		callModelModifiedListeners(null, fileName, null);
	}

	/**
	 * Sets the home interface name for session or entity beans; any other kind of bean throws
	 * AssertionError.
	 */
	public void setHomeInterfaceName(CompositeMBeanDescriptor descriptor, String newName)
	{
		if (descriptor.isSession())
		{
			((weblogic.management.descriptors.ejb11.SessionMBean)descriptor.getBean()).setHome(newName);
		}
		else if (descriptor.isEntity())
		{
			((EntityMBean)descriptor.getBean()).setHome(newName);
		}
		else
		{
			// Cannot set the home interface of an MDB
			throw new weblogic.utils.AssertionError("Trying to get the home interface of a MessageDriven Bean");
		}
	}

	/**
	 *
	 * @param file  String  -- The name of the current EJB jar file.
	 */
	public void setJarFile(String file)
	{
		JarFile jf = null;
		VirtualJarFile vJarFile = null;

		try
		{
			// The name is stored only once the descriptor has loaded, so a failed load keeps the
			// previous name and descriptor together.
			if (file == null) m_jarFileName = null;

			if (file != null)
			{
				jf = new JarFile(file);
				vJarFile = new VirtualJarFile(jf);

				// If this throws, m_ejbDescriptor and m_jarFileName both keep their old values and
				// no listener is called.
				m_ejbDescriptor = EJBDescriptorMBeanUtils.createDescriptorFromJarFile(vJarFile);
				m_jarFileName = file;
				// Listeners get the jar's path in the descriptor-type slot.
				callModelModifiedListeners(null, jf.getName(), null);

				// These resources are closed again in the finally block.
				vJarFile.close();
				jf.close();
			}
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
		}
		catch (XMLProcessingException e)
		{
			e.printStackTrace();
		}
		catch (XMLParsingException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (vJarFile != null) vJarFile.close();
				if (jf != null) jf.close();
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Mirrors setHomeInterfaceName for the remote interface name.
	 */
	public void setRemoteInterfaceName(CompositeMBeanDescriptor descriptor, String newName)
	{
		if (descriptor.isSession())
		{
			((weblogic.management.descriptors.ejb11.SessionMBean)descriptor.getBean()).setRemote(newName);
		}
		else if (descriptor.isEntity())
		{
			((EntityMBean)descriptor.getBean()).setRemote(newName);
		}
		else
		{
			// Cannot set the remote interface of an MDB
			throw new weblogic.utils.AssertionError("Trying to get the remote interface of a MessageDriven Bean");
		}
	}

	/**
	 * Updates an existing relationship.
	 */
	public void updateRelationship(
			RelationDescription old,
			String role1,
			HashMap columns,
			String foreignKey)
	{
		// Replaces role1 of old with a new RelationRole that uses the new CMR name, the given
		// columns and foreignKey, and keeps old's source EJB and multiplicity. This method makes
		// no MBean calls of its own; it changes old through setRole1.
		String name = old.getName();
		String sourceEJBName = old.getRole1().getSourceEJBName();
		String targetEJBName = old.getRole1().getSourceEJBName();
		String newRole = RelationUtils.makeRoleName(old, old.getRole1(), old.getRole2());

		CompositeMBeanDescriptor cmps = Model.getInstance().findEJBByName(sourceEJBName);
		// Only the CMR name is set; its type and the other fields stay null.
		CMRField field = new CMRField(role1, null, null, null);

		// Update the local RelationDescription
		RelationRole roleNew = new RelationRole(newRole, sourceEJBName, field, old.getMultiplicity(), columns, foreignKey);
		old.setRole1(roleNew);

		// Tell everyone else
		callModelModifiedListeners(null, m_jarFileName, null);
	}
}
