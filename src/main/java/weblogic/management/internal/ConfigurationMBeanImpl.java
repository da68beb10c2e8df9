/*
 * Implements a dynamic configuration mbean that plays one of two roles. As an admin mbean, it
 * copies its attribute writes and selected operations to the config mbeans recorded in
 * configMBeans. As a local config mbean, it is made from an admin mbean by localize. A config
 * mbean calls registerForAdminChanges during preRegister, and that calls registerConfigMBean on
 * its admin mbean, mapping the config mbean's name to its MBean server. Each update then walks a
 * snapshot of that map, filters the change per target, gathers per-target failures into one
 * DistributedManagementException and drops targets whose connection failed with an IOException.
 * Deregistration undoes this: postDeregister unregisters every recorded config mbean, and
 * preDeregister strips the departing mbean's name from the attributes of other admin mbeans.
 */
package weblogic.management.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.Admin;
import weblogic.management.DistributedAttributeUpdateException;
import weblogic.management.DistributedManagementException;
import weblogic.management.DistributedOperationUpdateException;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.AdminMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;

/**
 * A configuration mbean. When it runs as an admin mbean, attribute
 * changes and operations are replicated to the config mbeans
 * registered with it.
 */
public class ConfigurationMBeanImpl extends DynamicMBeanImpl {

	private static final long serialVersionUID = 2830531009839204111L;
	
    /**
     * Gates the traces of replication, config mbean registration and deregistration; the category
     * is looked up once, when the class loads.
     */
    private static final DebugCategory debugConfigMBean = 
        Debug.getCategory("weblogic.ConfigMBean");
    /**
     * Gates the before and after traces around encryption in getXml; the plain value itself is
     * never traced there.
     */
    private static final DebugCategory debugConfigMBeanEncrypt = 
        Debug.getCategory("weblogic.ConfigMBeanEncrypt");

    /**
     * Gates the per-target trace written after each successful replicated setAttribute.
     */
    private static final DebugCategory debugConfigMBeanSetAttribute = 
        Debug.getCategory("weblogic.ConfigMBeanSetAttribute");

    /**
     * Set by localize to the object name this mbean had before it was localized;
     * registerForAdminChanges uses it to reach the admin mbean and does nothing while it is null.
     */
    protected WebLogicObjectName adminObjectName;

    // config mbean object name -> mbean server holding it
    protected HashMap configMBeans = new HashMap();

    ServerMBean serverMBean = null;

    /**
     * With a non-null type the mbean info comes from Helper.getAdminOrConfigMBeanInfo; with null
     * no info is passed. clone finds this (String) constructor by reflection, so a subclass must
     * declare a public one to be cloneable.
     */
    public ConfigurationMBeanImpl(String type)
    {
        super(null, type,
            (type != null)
            ? Helper.getAdminOrConfigMBeanInfo(type)
            : null);
    }

    /* This constructor will be called from subclasses with extended info */
    protected ConfigurationMBeanImpl(String name, String type, ExtendedInfo info) {
        super(name, type, info);
    }

    /**
     * Renames the SSL, log, debug and execute queue mbeans with the
     * bootstrap prefix.
     */
    public void bootstrap() {
        // Reads the five names first; SSL and Log are dereferenced unconditionally below, while
        // the two debug names and the queue array may be absent.
        WebLogicObjectName sslObjectName = 
            (WebLogicObjectName) valuesGet("SSL");
        WebLogicObjectName logObjectName = 
            (WebLogicObjectName) valuesGet("Log");
        WebLogicObjectName serverDebugObjectName = 
            (WebLogicObjectName) valuesGet("ServerDebug");
        WebLogicObjectName kernelDebugObjectName = 
            (WebLogicObjectName) valuesGet("KernelDebug");
        WebLogicObjectName[] tcList =
            (WebLogicObjectName[]) valuesGet("ExecuteQueues");
        
		Hashtable kp;
		WebLogicObjectName newLocalObjectName;
		WebLogicObjectName newLogObjectName;
		WebLogicObjectName newServerDebugObjectName;
		WebLogicObjectName newKernelDebugObjectName;

		try {
			// Only the clone of the key property table is edited, so the existing name keeps its
			// Name; for example Name=myserver becomes Name=wl_bootstrap_myserver with every other
			// key property and the domain unchanged.
			kp = (Hashtable) sslObjectName.getKeyPropertyList().clone();
			kp.put(
				"Name",
				new StringBuffer().append("wl_bootstrap_").append(
					sslObjectName.getName()).toString());
			newLocalObjectName = new WebLogicObjectName(sslObjectName.getDomain(), kp);

            kp = (Hashtable) logObjectName.getKeyPropertyList().clone();
			kp.put(
				"Name",
				new StringBuffer().append("wl_bootstrap_").append(
					logObjectName.getName()).toString());
			newLogObjectName =
				new WebLogicObjectName(logObjectName.getDomain(), kp);

			// A missing ServerDebug name stays null and null is written back; KernelDebug below
			// follows the same rule.
			if (serverDebugObjectName != null) {
				kp = (Hashtable) serverDebugObjectName.getKeyPropertyList().clone();
				kp.put(
					"Name",
					new StringBuffer().append("wl_bootstrap_").append(
						serverDebugObjectName.getName()).toString());
				newServerDebugObjectName =
					new WebLogicObjectName(
						serverDebugObjectName.getDomain(),
						kp);
			} else {
				newServerDebugObjectName = serverDebugObjectName;
			}

			if (kernelDebugObjectName != null) {
				kp = (Hashtable) kernelDebugObjectName.getKeyPropertyList().clone();
				kp.put(
					"Name",
					new StringBuffer().append("wl_bootstrap_").append(
						kernelDebugObjectName.getName()).toString());
				newKernelDebugObjectName =
					new WebLogicObjectName(
						kernelDebugObjectName.getDomain(),
						kp);
			} else {
				newKernelDebugObjectName = kernelDebugObjectName;
			}

			// Each queue name is replaced in the same array it was read from, and that array is
			// what gets stored under ExecuteQueues at the end.
			if (tcList != null) {
				for (int i = 0; i < tcList.length; i++) {
					WebLogicObjectName tc = tcList[i];
					kp = (Hashtable) tc.getKeyPropertyList().clone();
					kp.put(
						"Name",
						new StringBuffer().append("wl_bootstrap_").append(tc.getName()).toString());
					tcList[i] =
						new WebLogicObjectName(tc.getDomain(), kp);
				}
			}
		} catch (MalformedObjectNameException mone) {
			// A rename that yields a malformed name is raised as an unchecked assertion error
			// rather than the checked exception.
			throw new weblogic.utils.AssertionError(mone);
		}
		
        // The renamed values are stored with valuesPut, as localize does for read-only attributes,
        // rather than through setAttribute.
        valuesPut("SSL", newLocalObjectName);
        valuesPut("Log", newLogObjectName);
        valuesPut("ServerDebug", newServerDebugObjectName);
        valuesPut("KernelDebug", newKernelDebugObjectName);
        valuesPut("ExecuteQueues", tcList);
    }

	/**
	 * Filled lazily by loadClass the first time clone needs it; classConfigurationMBean below is
	 * filled the same way by initializeReadOnlyMBeanFields.
	 */
	static Class classJavaLangString;
	static Class classConfigurationMBean;
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so it can be
	 * called inside the expressions that fill the cached class fields.
	 */
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /* Return a config mbean clone with the names and values copied */
    public synchronized Object clone()
    {
        // Builds a fresh instance of the runtime class through its public (String) constructor
        // with this mbean's type, then sets name, objectName and type and lets copyFrom carry over
        // the rest; each reflective failure becomes an unchecked ConfigurationError.
        try {
            // construct the clone
			Class[] argTypes = { classJavaLangString != null ? classJavaLangString : (classJavaLangString = loadClass("java.lang.String")) };
            // getConstructor only finds public constructors, so a subclass whose (String)
            // constructor is not public ends in NoSuchMethodException.
            Constructor c = getClass().getConstructor(argTypes);
            ConfigurationMBeanImpl clone =
                (ConfigurationMBeanImpl) c.newInstance(new Object[] { type });

            // copy the names
            clone.name       = name;
            clone.objectName = objectName;
			clone.type       = type;
            clone.copyFrom(this);
            return clone;
        }
        catch (NoSuchMethodException nsme) {
            throw new ConfigurationError(nsme);
        }
        catch (InvocationTargetException ite) {
            // InvocationTargetException means the subclass constructor itself threw.
            throw new ConfigurationError(ite);
        }
        catch (IllegalAccessException iae) {
            throw new ConfigurationError(iae);
        }
        catch (InstantiationException ie) {
            throw new ConfigurationError(ie);
        }
    }

    WebLogicObjectName getAdminObjectName() {
        return adminObjectName;
    }

    public Object getAttribute(String key)
        throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        try {
            Object obj = super.getAttribute(key);

			// If this is a local server mbean that still holds a reference to its
			// admin mbean make sure the reference points to an imported mbean
            if (mbeanType == 1 && !localizing) {
				// Only local mbeans outside localize get this conversion; while localize is
				// copying values the flag is set, so reads return what is stored.
				obj = Helper.ensureLocalAndImported(key, obj);
            }
            return obj;
        } catch (ConfigurationException ce) {
            // Failures of the lookup or the helper become MBeanException, the checked type this
            // method may throw.
            throw new MBeanException(ce);
        }
    }

	 /* Returns the attribute value as a string; arrays are comma separated, properties and maps semicolon separated */
    public String getAttributeStringValue(String key) throws ConfigurationError
    {
        // Reads through the MBean server rather than super, so the value is whatever the
        // registered mbean returns; null becomes an empty string.
        try {
            Object obj = mbeanServer.getAttribute(objectName, key);

            if (obj == null) {
                return "";
            }
            if (obj instanceof ObjectName) {
                // Only the Name key property is kept, so an object name such as
                // d:Name=q1,Type=ExecuteQueue yields q1.
                return ((ObjectName) obj).getKeyProperty("Name");
            }
            if (obj instanceof ObjectName[]) {
                ObjectName objects[] = (ObjectName[]) obj;
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < objects.length; i++) {
                    // The separator goes before every element but the first, so [a, b, c] gives
                    // a,b,c and an empty array gives an empty string.
                    if (sb.length() != 0) {
                        sb.append(",");
                    }
                    sb.append(objects[i].getKeyProperty("Name"));
                }
                return sb.toString();
            }
            if (obj instanceof String[]) {
                String value[] = (String[]) obj;
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < value.length; i++) {
                    if (sb.length() != 0) {
                        sb.append(",");
                    }
                    sb.append(value[i]);
                }
                return sb.toString();
            }
			// Properties is itself a Map, so it must be tested before the Map branch to get
			// name=value pairs joined by semicolons, e.g. a=1;b=2, in key set order; a non-String
			// value throws ClassCastException, which ends in ConfigurationError.
			if(obj instanceof java.util.Properties) {
				StringBuffer sb = new StringBuffer();
				java.util.Properties table = (java.util.Properties)obj;
				Iterator i = table.keySet().iterator();
				while(i.hasNext()) {
					if(sb.length() != 0) {
			            sb.append(";");
			        }
					
					String propName = (String)i.next();
					String propValue = (String)table.get(propName);
					sb.append(propName);
					sb.append("=");
					sb.append(propValue);
				}
				return sb.toString();
			}
			// Parses the map's toString: for {a=1, b=2} the tokens split on each comma and space
			// are {a=1 and b=2}, joined as {a=1;b=2}, the braces become spaces and the trim gives
			// a=1;b=2. A key or value holding a space or comma is split into more tokens the same
			// way.
			if(obj instanceof java.util.Map) {
				String mapString = obj.toString();
				StringTokenizer st = new StringTokenizer(mapString,", ");
				String val = "";
				while(st.hasMoreTokens()) {
					if(val.length() != 0) {
						val = val + ";";
					}
					val = val + st.nextToken();
				}
				int index = val.indexOf('{');
				if(index >= 0) {
					val = val.replace('{',' ');
				}
				index = val.indexOf('}');
				if(index >= 0) {
					val = val.replace('}',' ');
				}
				return val.trim();
			}
            // Any other value falls back to toString, e.g. Integer 5 gives 5 and Boolean.TRUE
            // gives true.
            return obj.toString();
        } catch (Exception e) {
            // Every failure, including a lookup failure on the server, becomes the unchecked
            // ConfigurationError.
            throw new ConfigurationError(e);
        }
    }

    /**
     * Returns a set of all fields that are not in their default
     * state.
     */
    public Set getSetFields() {
        return getSetAttributes();
    }

    /**
     * Return an xml representation of the MBeans configuration
     */
    public Element getXml(Document doc) throws ConfigurationError {
        // Builds one element named after the mbean type and adds one XML attribute per set,
        // configurable attribute, with the string form from getAttributeStringValue. On any
        // Throwable it logs and returns null, so callers must handle a null element.
        try {
            // setup
            Element cr= doc.createElement(type);
            String domain = getObjectName().getDomain();

            // iterate over 'set' attributes
            String name, aValue;
            Set attributes = getSetFields();
            for (Iterator aiter=attributes.iterator(); aiter.hasNext();) {
                String aname = (String)aiter.next();
                ExtendedAttributeInfo info = getAttributeInfo(aname);

                // Attributes that are set but not configurable never reach the XML.
                if (!info.isConfigurable())
                    continue;

                name = info.getName();

                aValue = getAttributeStringValue(name);
                // Empty and null strings are written unencrypted; only a non-empty value of an
                // encrypted attribute goes through EncryptedData.encrypt, which also receives the
                // domain of this mbean's object name.
                if (info.isEncrypted() && aValue != null && aValue.length() != 0) {
                    if (debugConfigMBeanEncrypt.isEnabled()) {
                        TraceHelper.trace("encrypting...");
                    }
                    aValue = EncryptedData.encrypt(domain, aValue);
                    if (debugConfigMBeanEncrypt.isEnabled()) {
                        TraceHelper.trace("encrypted value: "+aValue);
                    }
                }

                cr.setAttribute(name, aValue);
            }
            return cr;
        } catch (Throwable t) {
            Helper.error(getClass().getName() + " unexpected error in updateConfigMBeans.", t);
            return null;
        }
    }

    /**
     * Sets the read only attributes of configuration mbean type to the
     * names of their admin mbeans, creating those that are not registered.
     */
    private void initializeReadOnlyMBeanFields() throws MBeanCreationException {
		// Nothing is done for mbeans in the weblogic domain. For every other mbean, each read-only
		// attribute whose type is a ConfigurationMBean subtype gets the name of a child admin
		// mbean built from this mbean's name, the derived type, the domain and this object name.
		if (objectName.getDomain().equals("weblogic")) {
			return;
		}
		MBeanInfo mbeanInfo = getMBeanInfo();
		MBeanAttributeInfo[] attributes = mbeanInfo.getAttributes();
		 for (int i=0; i < attributes.length; i++) {
			 MBeanAttributeInfo attribute = attributes[i];
             if (attribute.isReadable() && !attribute.isWritable()) {
             	try {
	                // Helper.findClass resolves the attribute's type string; a class that cannot
	                // be found aborts the whole initialization as MBeanCreationException.
	                Class attributeType = Helper.findClass(attribute.getType());
	                if ((classConfigurationMBean != null ? classConfigurationMBean : (classConfigurationMBean = loadClass("weblogic.management.configuration.ConfigurationMBean"))).isAssignableFrom(attributeType)) {
						String configMBeanType = Helper.mbeanType(attribute.getType());
						String domain = objectName.getDomain();

						WebLogicObjectName oname = new WebLogicObjectName(name, configMBeanType, domain, objectName);
						// An mbean already registered under that name is reused, and only a
						// missing one is created through Helper.createAdminMBean, which returns
						// the name to store.
						if (!Admin.getMBeanHome().getMBeanServer().isRegistered(oname)) {
							oname = Helper.createAdminMBean(name, configMBeanType, domain, objectName);
						}
						// Stored with valuesPut because the attribute is read-only.
						valuesPut(attribute.getName(), oname);
					}
             	} catch (ClassNotFoundException cnfe) {
             		throw new MBeanCreationException(cnfe);
             	} catch (MalformedObjectNameException monfe) {
             		throw new MBeanCreationException(monfe);
             	}
			}
		}
	}

    /**
     * Runs in three steps: arguments are localized, the operation runs on this mbean, and an admin
     * mbean then replicates it. A replication failure surfaces as MBeanException after the local
     * operation has already taken effect.
     */
    public Object invoke(String name, Object[] args, String[] types)
        throws ReflectionException, MBeanException
    {
        try {
			// registerConfigMBean is excluded so that its key and MBean server arguments reach
			// configMBeans exactly as the caller passed them.
			if (!name.equals("registerConfigMBean")) {
				args = (Object[])ensureArgumentLocality(args);
			}
		} catch (InvalidAttributeValueException iave) {
			throw new MBeanException(iave);
		}

        // Invoke the operation on this mbean
        Object result = super.invoke(name, args, types);

        try {
            // If run in the admin server, replicate the operation to
            // all the instances.
            if (isAdmin()) {
                // The local result is passed on so localizeInvokeArguments can hand it to the
                // config mbeans, as it does with the stage mode for refresh and deleteFiles.
                updateConfigMBeans(result, name, args, types);
            }
        } catch (DistributedManagementException dme) {
            throw new MBeanException(dme);
        }
        return result;  // This is the result from the original operation
    }

    public boolean isCachingDisabled() {
        return true;
    }

	/**
	 * localize transfers all of the values from an admin mbean to
	 * a local mbean and changes the objectname to reference
	 * the local mbeanserver.
	 */
	synchronized void localize(String serverName) throws ConfigurationException {

        // Turns this admin mbean into a local config mbean for serverName. It snapshots every
        // attribute value under the admin type, switches type and names, then writes the values
        // back with object names rebuilt for serverName. Any failure is wrapped in
        // ConfigurationException; fields changed before it keep their new values.
        try {
			// Set before anything else and cleared in finally, so getAttribute skips its import
			// conversion and setAttribute skips the application notification while values are
			// copied.
			localizing = true;
			// Both an mbean already of local type and a type ending in Config are refused, so
			// localize runs at most once per mbean.
			if (mbeanType == 1)
				throw new weblogic.utils.AssertionError("Localizing a local type MBean: " + objectName);
			if (type.endsWith("Config"))
				throw new weblogic.utils.AssertionError("Localizing a local MBean: " + objectName);

			// The old admin name is kept so registerForAdminChanges can later reach the admin
			// mbean.
			adminObjectName = objectName;
			objectName = new WebLogicObjectName(objectName, serverName);

			// All values are read through super.getAttribute before mbeanType and type change
			// below.
			MBeanAttributeInfo[] attributes = getMBeanInfo().getAttributes();
			Map values = new HashMap();
			for (int i=0; i < attributes.length; i++) {
				MBeanAttributeInfo attributeInfo = attributes[i];
				values.put(attributeInfo, super.getAttribute(attributeInfo.getName()));
			}

			// Reset type to a local config type
			mbeanType = 1;
			// For example type Server becomes ServerConfig.
			type += "Config";
			// A parent name is rebuilt for the same server; a null parent stays null.
			if (parent != null) {
				parent = new WebLogicObjectName(parent, serverName);
			}

			Iterator i = values.keySet().iterator();
			while (i.hasNext()) {
				MBeanAttributeInfo info = (MBeanAttributeInfo)i.next();
				// Targets and web servers are not copied
				if ((mbean instanceof DeploymentMBean && info.getName().equals("Targets")) ||
						(mbean instanceof WebDeploymentMBean && info.getName().equals("WebServers"))) {
					continue;
				}
				Object value = values.get(info);
				// A single name is replaced by a new one built for serverName, while an array is
				// rewritten element by element in the array taken from the snapshot.
				if (value instanceof ObjectName) {
					ObjectName oname = (ObjectName)value;
					value = new WebLogicObjectName(oname, serverName);
				} else if (value instanceof ObjectName[]) {
					ObjectName[] onames = (ObjectName[])value;
					for (int j=0; j < onames.length; j++) {
						onames[j] = new WebLogicObjectName(onames[j], serverName);
					}
					value = onames;
				}
				// Writable attributes go through this class's setAttribute; read-only ones have no
				// setter path, so they are stored directly.
				if (info.isWritable()) {
					setAttribute(new WebLogicAttribute(info.getName(), value));
				} else {
					// The attribute is read only, so its value is put directly
					valuesPut(info.getName(), value);
				}
			}
		} catch (Exception e) {
			throw new ConfigurationException(e);
		} finally {
			localizing = false;
		}
	}
	
    /**
     * Returns the attribute to set on the given config mbean. Return null
     * if we don't want to proceed with the set.
     */
    private Attribute localizeAttributeArgument(WebLogicObjectName oname, Attribute attr) {
		// Decides per target config mbean what to send for an attribute write; null means skip
		// that target. A value that is a single name of type Server is sent only to the config
		// mbean whose Name equals the server's, so Server s1 goes to s1 and not to s2. Any other
		// value, including an array of server names, is sent unchanged.
		Object value = attr.getValue();
		// Targets of a deployment and WebServers of a web deployment are never copied, matching
		// the skip in localize.
		if (attr.getName().equals("Targets") && mbean instanceof DeploymentMBean) {
			return null;
		}
		if (attr.getName().equals("WebServers") && mbean instanceof WebDeploymentMBean) {
			return null;
		}
		if (value instanceof WebLogicObjectName) {
			WebLogicObjectName valueobj = (WebLogicObjectName)value;
			if (valueobj.getType().equals("Server")) {
				if (valueobj.getName().equals(oname.getName())) {
					return attr;
				} else {
					return null;
				}
			}
		}
		return attr;
    }
	
	/**
	 * Decides per target what arguments to replicate for an operation; null skips the target.
	 * Target and web server edits and deleteFromStage stay on the admin mbean. For deleteFiles and
	 * refresh on a web deployment, an Integer result replaces args[0] in the caller's own array;
	 * for example, a result of 2 makes every config mbean get 2 as its first argument.
	 */
	private Object[] localizeInvokeArguments(Object result, ObjectName oname, String methodName, Object[] args) {
		if ((methodName.equals("addTarget") || methodName.equals("removeTarget")) &&
				mbean instanceof DeploymentMBean) {
			return null;
		}
		if ((methodName.equals("addWebServer") || methodName.equals("removeWebServer")) &&
				mbean instanceof WebDeploymentMBean) {
			return null;
		}
		if (methodName.equals("deleteFromStage") && mbean instanceof WebDeploymentMBean) {
			return null;
		}
		if ((methodName.equals("deleteFiles") || methodName.equals("refresh")) &&
				mbean instanceof WebDeploymentMBean) {
	        try {
				Integer stageMode = (Integer) result;
				args[0] = stageMode;
            } catch (ClassCastException e) {
                // The result is not an Integer; the arguments are kept
			}
		}
		return args;
	}
	
	/**
	 * Sends an ApplicationNotification from this mbean's object name, with the given target and
	 * notification type.
	 */
	private void notifyApplicationDeployed(String target, String notification) {
		ApplicationNotification notif = new ApplicationNotification(objectName,
				target,
				notification);
		sendNotification(notif);
	}
	
    /**
     * An admin mbean that goes is taken out of the references of the other admin mbeans of its
     * MBean server (a server's cluster or machine, a list of targets), and of their copies, so
     * that config.xml names no mbean it does not hold.
     */
    public void preDeregister() throws Exception {
        // Only an admin mbean held by a RemoteMBeanServerImpl continues, since getRegistered is
        // needed to reach the mbean objects. Every name in this mbean's domain is looked up, and
        // each other admin ConfigurationMBeanImpl drops this mbean's name from its attributes.
        super.preDeregister();
        if (!isAdmin() || !(mbeanServer instanceof RemoteMBeanServerImpl)) return;
        Iterator it = mbeanServer.queryNames(new ObjectName(objectName.getDomain() + ":*"), null).iterator();
        while (it.hasNext()) {
            Object o = ((RemoteMBeanServerImpl) mbeanServer).getRegistered((ObjectName) it.next());
            if (o != this && o instanceof ConfigurationMBeanImpl && ((ConfigurationMBeanImpl) o).isAdmin()) {
                ((ConfigurationMBeanImpl) o).dropReference(objectName);
            }
        }
    }

    /**
     * For each attribute, removes gone from an array or clears a value equal to gone, then writes
     * the result with setAttribute so the change is replicated and counted. For example, Targets
     * [a, b] with a gone becomes [b], and [a] becomes null. A failed write is logged and the loop
     * goes on.
     */
    private void dropReference(ObjectName gone) {
        MBeanAttributeInfo[] attributes = getMBeanInfo().getAttributes();
        for (int i = 0; i < attributes.length; i++) {
            String key = attributes[i].getName();
            Object value = valuesGet(key);
            Object now = null;
            if (value instanceof ObjectName[]) {
                List rest = new ArrayList(java.util.Arrays.asList((ObjectName[]) value));
                // List.remove drops only the first match, so [a, a] becomes [a]; an array without
                // gone is left untouched.
                if (!rest.remove(gone)) continue;
                if (!rest.isEmpty()) now = rest.toArray(new WebLogicObjectName[rest.size()]);
            } else if (!gone.equals(value)) {
                continue;
            }
            try {
                setAttribute(new Attribute(key, now));
            } catch (Exception e) {
                Helper.error("cannot take " + gone + " out of " + key + " of " + objectName, e);
            }
        }
    }

    /**
     * Deregister all registered config mbeans if this is
     * an admin mbean.
     */
    public void postDeregister() {

		// debugging
		WebLogicObjectName key =null;
		
		try {
			// Iterates over a clone of configMBeans because each entry is removed from the map
			// inside the loop. Each config mbean has its proxy cleaned up, is taken out of the map
			// and is unregistered on the server it was recorded with.
			super.postDeregister();
			if (isAdmin()) {

				// iterate over all config mbeans and remove them
				Iterator it = ( (HashMap) configMBeans.clone()).keySet().iterator();
				while (it.hasNext()) {
					try {
						key = (WebLogicObjectName) it.next();

						// debugging
						if (debugConfigMBean.isEnabled())
							TraceHelper.trace("unregistering config mbean " + key.getNormalizedToStringName());

						// setup to try to cleanup the remote proxy 
						MBeanHome mbh = Admin.getMBeanHome();
						// Proxy cleanup only applies when the local home is an MBeanHomeImpl;
						// otherwise the entry is just removed and unregistered.
						if (mbh instanceof MBeanHomeImpl) {
							((MBeanHomeImpl) mbh).cleanupProxy(key);
						}

						// cleanup the config mbeans table 
						RemoteMBeanServer mbeanServer = (RemoteMBeanServer)
							configMBeans.remove(key);

						// unregister the config mbean
						mbeanServer.unregisterMBean(key);
					} catch(Exception e) {
						// A failure for one config mbean is only reported with debugging on, and
						// the loop moves to the next key.
						if (debugConfigMBean.isEnabled())
							Helper.error(getClass().getName() + " unexpected error in postDeregister. "
									+ "Exception key is " + String.valueOf(key), e);
					}
				}
			}
		  }
		  catch (Exception e) {
				// Reached when super.postDeregister itself fails; key is then still null.
				Helper.error(getClass().getName() + " unexpected error in postDeregister. "
 					+ "Exception key is " + String.valueOf(key), e);
          }
   }

    public void postRegister(Boolean registrationDone)
    {
        // Read-only mbean attributes are filled only when registration succeeded and this is an
        // admin mbean (type -1). Errors are logged, not thrown, since postRegister declares no
        // exceptions.
        super.postRegister(registrationDone);
        if (registrationDone.booleanValue()) {
            try {
                // for admin mbeans, initialize the read only
                // configuration mbean attributes
                if (mbeanType == -1) {
                    initializeReadOnlyMBeanFields();
                }
			}
            catch (Throwable t) {
                Helper.error(getClass().getName() +" unexpected error in postRegister.", t);
            }
        }
    }

    public ObjectName preRegister(MBeanServer server, ObjectName name)
        throws Exception
    {
        try {
            // The superclass picks the name first; only then does a config mbean register with its
            // admin mbean. Any failure is logged and null is returned instead of a name.
            ObjectName mbeanName = super.preRegister(server, name);

            if (isConfig()) {
                registerForAdminChanges();
            }
            return mbeanName;
        } catch (Throwable t) {
            Helper.error(getClass().getName() +" unexpected error in preRegister for", t);
            return null;
        }
    }

    /**
     * Called when registering the MBean proxy in the remote server.
     * The configMBeans map needs to be initialized first for
     * replication to occur to remote servers
     * The map key is the objectname of the config mbean in the remote server
     */
    public void registerConfigMBean(String key, MBeanServer mbeanServer)
			throws MalformedObjectNameException {
        // The key must parse to a name with a location; recording the same key again replaces the
        // earlier server.
        WebLogicObjectName oname = new WebLogicObjectName(key);
		if (oname.getLocation() == null) {
			throw new MalformedObjectNameException("config MBean name doesn't have a location: " + key);
		}
        if (debugConfigMBean.isEnabled())
            TraceHelper.trace("adding to configMBeans: " +
                               key + " with mbean server: " + mbeanServer);
        configMBeans.put(oname, mbeanServer);
    }

    /**
     * Registers this config mbean with its admin mbean, if there is an
     * admin server, so that it receives the updates made to the admin mbean.
     */
    public void registerForAdminChanges() throws Exception {
        // Register this config mbean to receive the updates
        // resulting from a call to the admin mbean
        MBeanHome adminHome = Admin.getAdminMBeanHome();
        // Without an admin home or an admin name, the mbean never registers and so receives no
        // replicated changes.
        if (adminHome != null && adminObjectName != null) { 
            AdminMBean admin =
                (AdminMBean) adminHome.getMBean(adminObjectName);
            admin.registerConfigMBean
                (objectName.toString(), Admin.getMBeanHome().getMBeanServer());
        }
    }

    public void setAttribute(Attribute attribute)
        throws ReflectionException, MBeanException,
            AttributeNotFoundException, InvalidAttributeValueException
    {
		// For an admin mbean the old value is read before the write so both old and new values can
		// go to the change log.
		String oldValue = null;
		String newValue = null;
		if (isAdmin()) {
			Object value = getAttribute(attribute.getName());
			if (value != null) oldValue = value.toString();
		}
        // Order matters: the local write happens first, then replication, the application
        // notification, the change log and the config level increment. A replication failure
        // throws MBeanException, leaving the local value changed and the level unchanged.
        super.setAttribute(attribute);

        try {
            if (isAdmin()) {
                updateConfigMBeans(attribute);

				// Special notification handling for applications
				if (!localizing && type.equals("Application") &&
						attribute.getName().equals("Deployed")) {
					// Deployed true sends the deployed notification with this mbean's name as
					// target; false or null sends undeployed.
					if (Boolean.TRUE.equals(valuesGet("Deployed"))) {
						notifyApplicationDeployed(name, "weblogic.management.application.deployed");
					} else {
						notifyApplicationDeployed(name, "weblogic.management.application.undeployed");
					}
				}

				// The change is logged only after Admin.isFinished reports true, and then only
				// with debugging on; a null new value is logged as null.
				if (Admin.isFinished()) {

					if(attribute.getValue() != null) {
						newValue = attribute.getValue().toString();
					}					
					if(debugConfigMBean.isEnabled()) {
						ManagementLogger.logAdminAttributeChange(this.getObjectName().toString(), attribute.getName(), oldValue, newValue);
					}
					
				}
            }
        } catch (DistributedManagementException dme) {
            throw new MBeanException(dme);
        }

        // Increment the counter after the attributes have been set
        if (isAdmin()) Admin.incrementConfigLevel();
    }

    /**
     * Appends mbeanType and the identity-based hash code to the superclass text.
     */
    public String toString() {
        String superStr = super.toString();
        return superStr + "mbeanType: " + mbeanType + ", hashCode: " + this.hashCode();
    }

    /**
     * Called when unregistering the MBean proxy in the remote server.
     * The map key is the objectname of the config mbean in the remote server
     */
    public void unRegisterConfigMBean(String key)
       throws MalformedObjectNameException
    {
        // Only admin mbeans hold config mbeans.
        if (mbeanType != -1) {
            // Only admin mbeans (type -1) may drop config mbeans; any other type fails at once.
            throw new weblogic.utils.AssertionError("This method should ony be called on admin mbeans");
        }

        // if the mbean is not found, ignore it.
        WebLogicObjectName oname = new WebLogicObjectName(key);
        configMBeans.remove(oname);
    }

    /**
     * Update the config mbeans. Called when a config mbean calls
     * invoke. All calls are forwarded onto all config mbeans managed
     * by this master mbean.
     *
     * @param result          of the operation on this mbean
     * @param methodName      of the method of the operation to invoke
     * @param args            from the invoke call
     * @param types           from the invoke call
     */
    private void updateConfigMBeans(Object result, String methodName, Object[] args, String[] types)
        throws DistributedManagementException
    {
        // Replicates an invoked operation to every recorded config mbean, trying all of them
        // before throwing one DistributedManagementException with the per-target failures.
        if(debugConfigMBean.isEnabled()) {
            StringBuffer buf = new StringBuffer();
            buf.append(objectName + " invoke updating " + configMBeans.size()+
                    " config mbeans\n");
            buf.append(objectName + ", action: " + methodName + "\n");

            if (args != null) {
                for (int i = 0; i < args.length;++i) {
                    buf.append("\t" + i + "> " + args[i] + "\n");
                }
            }
            TraceHelper.trace(buf.toString());
        }

        /*
         * Add and remove operations, and operations marked as dynamic
         * in the extended operation info, are replicated to the
         * config mbeans.
         */
        boolean isDynamic;
        try {
            // If the extended operation info cannot be found, the error is logged and nothing is
            // replicated or thrown.
            isDynamic = (getExtendedOperationInfo(methodName, types)).isDynamic();
        } catch (ReflectionException re) {
            Helper.error(getClass().getName() + " unexpected error in updateConfigMBeans.  Returning execution.", re);
            return;
        }
        // Only add and remove prefixes or dynamic operations qualify, so addTarget passes here and
        // is then dropped per target by localizeInvokeArguments, while refresh needs the dynamic
        // flag.
        if (methodName.startsWith("add") || methodName.startsWith("remove") || isDynamic) {
            // gather and thow exceptions
            List exceptionList = new ArrayList();
            // The keys are copied first, so removing a lost target from configMBeans inside the
            // loop does not disturb the iteration.
            ArrayList configMBeanKeys = new ArrayList(configMBeans.keySet());
            MBeanServer server;
            Exception cause;
			Object[] newArgs;
			
            for (Iterator iterator = configMBeanKeys.iterator(); iterator.hasNext(); ) {
                server = null;
                ObjectName key = null;
                try {
                    key = (ObjectName) iterator.next();
                    server = (MBeanServer) configMBeans.get(key);

					newArgs = localizeInvokeArguments(result, key, methodName, args);
					if (newArgs != null) {
						// Replicate the operation to the config mbeans
						server.invoke(key, methodName, newArgs, types);
						if ( debugConfigMBean.isEnabled())
							TraceHelper.trace(key +
									" update operation " + methodName +
									" with params " + newArgs +
									" and signature " + types );
					}
                } catch (MBeanException me) {
                    // An MBeanException is unwrapped to its target exception; every failure
                    // records the original args, not the localized ones.
                    cause = me.getTargetException();
                    exceptionList.add(new DistributedOperationUpdateException((ObjectName) key, server, cause, methodName, args, types));
                } catch (InstanceNotFoundException infe) {
                    Helper.error(getClass().getName() + " unexpected error in updateConfigMBeans.", infe);
                    exceptionList.add(new DistributedOperationUpdateException((ObjectName) key, server, infe, methodName, args, types));
                } catch (ReflectionException rfe) {
                    Helper.error(getClass().getName() + " unexpected error in updateConfigMBeans.", rfe);
                    exceptionList.add(new DistributedOperationUpdateException((ObjectName) key, server, rfe, methodName, args, types));
                } catch (RemoteRuntimeException re) {
                    Helper.error(getClass().getName() + " unexpected error in updateConfigMBeans.", re);
                    Throwable nested = re.getNested();
                    // An IOException underneath means the target's server is unreachable, so it is
                    // dropped silently; any other RemoteRuntimeException is rethrown at once and
                    // skips the remaining targets.
                    if (nested instanceof java.io.IOException) {
                        configMBeans.remove(key);
                        if (debugConfigMBean.isEnabled()) {
                            TraceHelper.trace("removing " + key + " because update failed", nested);
                        }
                    } else {
                        throw re;
                    }
                }
            }

            if (exceptionList.size() > 0) {
                Iterator iterator = exceptionList.iterator();

                if (debugConfigMBean.isEnabled()) {
                    while (iterator.hasNext() ) {
                        TraceHelper.trace("Exception : " + (Exception) iterator.next());
                    }
                }
                throw new DistributedManagementException(exceptionList);
            }
        }
    }

    /**
     * Called to update the attribute on all of the attached
     * config mbeans. The replication is triggered from the
     * admin mbeans.
     */
    private void updateConfigMBeans(Attribute attr)
        throws DistributedManagementException
    {
        // Encrypted values are shown as <encrypted> and unknown attributes as <unknown> in the
        // trace.
        if (debugConfigMBean.isEnabled()) {
            TraceHelper.trace(objectName + "attribute updating " + configMBeans.size()
                    + " config mbeans");
            // encrypted values are not traced
            Object shownValue = attr.getValue();
            try {
                if (getAttributeInfo(attr.getName()).isEncrypted()) {
                    shownValue = "<encrypted>";
                }
            } catch (AttributeNotFoundException anfe) {
                shownValue = "<unknown>";
            }
            TraceHelper.trace(objectName + ", attr: " +
                    attr.getName() + ", value: " + shownValue );
        }
        try {
            // Add the exceptions to this list
            List exceptionList = new ArrayList();
            // Keys are snapshotted as in the invoke variant, since lost targets are removed inside
            // the loop.
            ArrayList configMBeanKeys = new ArrayList(configMBeans.keySet());
            MBeanServer server;
            Exception cause;
			Iterator it = configMBeanKeys.iterator();

			while (it.hasNext()) {
                server = null;
                WebLogicObjectName key = null;
                try {
                    key = (WebLogicObjectName) it.next();
					// A null result skips only this target; server stays null in its failure
					// record if it fails before lookup.
					Attribute localAttr = localizeAttributeArgument(key, attr);
					if (localAttr != null) {
						server = (MBeanServer) configMBeans.get(key);

						// Set the attribute in the config mbeans
						server.setAttribute(key, localAttr);
						if (debugConfigMBeanSetAttribute.isEnabled()) {
                            // An AttributeNotFoundException from this lookup is not caught per
                            // target, so it reaches the outer handler and ends the remaining
                            // updates as ConfigurationError.
                            if ( this.getAttributeInfo(localAttr.getName()).isEncrypted()) {
                                TraceHelper.trace(objectName + " updating " + key
                                        + " for attribute " + attr.getName()
                                        + ".  Not printing the encrypted value for security reasons");
                                
                            } else {
                                TraceHelper.trace(objectName + " updating " + key
                                        + " for attribute " + attr.getName()
                                        + " with value " + attr.getValue());
                            }
                        }
					}
                } catch (MBeanException mbe) {
                    // Each failure keeps the target name, its server and the original attribute,
                    // not the localized one.
                    exceptionList.add(new DistributedAttributeUpdateException((ObjectName) key, server, mbe, attr));
                } catch (InstanceNotFoundException infe) {
                    exceptionList.add(new DistributedAttributeUpdateException((ObjectName) key, server, infe, attr));
                } catch (InvalidAttributeValueException iave) {
                    exceptionList.add(new DistributedAttributeUpdateException((ObjectName) key, server, iave, attr));
                } catch (ReflectionException rfe) {
                    exceptionList.add(new DistributedAttributeUpdateException((ObjectName) key, server, rfe, attr));
                } catch (RemoteRuntimeException re) {
                    // we have lost connectivity to some server, so remove it from
                    // our collection of config mbeans, but this is not an error
                    Throwable nested = re.getNested();
                    // As with operations, a lost connection removes the target without counting as
                    // a failure, while other remote errors are rethrown immediately.
                    if (nested instanceof java.io.IOException) {
                        configMBeans.remove(key);
                        if (debugConfigMBean.isEnabled()) {
                            TraceHelper.trace("removing " + key + " because update failed", nested);
                        }
                    } else {
                        throw re;
                    }
                }
            }

            // Thrown only after every target was tried.
            if (exceptionList.size() > 0) {
                throw new DistributedManagementException(exceptionList);
            }
        } catch ( AttributeNotFoundException anfe ) {
            throw new ConfigurationError(anfe);
        }
    }
}
