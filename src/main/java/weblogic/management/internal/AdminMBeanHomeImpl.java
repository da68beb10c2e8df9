/*
 * Presents one MBeanHome that spans this server and the managed servers registered with it.
 * Creating, fetching and deleting a single bean go to the local home, and object-name lookups are
 * routed by their Location key. Set queries and name lookups run across every registered home and
 * merge the results. Managed homes live in four maps that addManagedHome and removeManagedHome
 * fill and empty together under the allHomes lock; on an admin server each change rewrites the
 * cached server list. A home that throws RemoteRuntimeException is dropped and queued for a
 * background thread that retries it every RETRY_PERIOD.
 */
package weblogic.management.internal;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.AdminMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.RuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.xml.ManagedServer;
import weblogic.management.xml.ManagedServerDescriptor;
import weblogic.management.xml.ManagedServerInfoUtils;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.utils.Debug;
import weblogic.xml.process.XMLProcessingException;

public class AdminMBeanHomeImpl implements weblogic.management.MBeanHome
{
	/**
	 * Read once at class load from a system property; it only gates stack traces and Debug.say
	 * tracing.
	 */
	private static final boolean debug
		= Boolean.getBoolean("weblogic.management.internal.debug");
	/**
	 * Failed reconnect attempts allowed for each disconnected home before it is dropped from the
	 * queue; the property default is 3.
	 */
	private static final int MAX_OF_RETRIES
		= Integer.getInteger("weblogic.management.discover.retries", 3).intValue();
	/**
	 * The property is in seconds and is multiplied by 1000 to give milliseconds for Thread.sleep;
	 * the default 30 gives 30000 ms between sweeps.
	 */
	private static final long RETRY_PERIOD
		= 1000 * Long.getLong("weblogic.management.discover.interval", 30).longValue();

	/**
	 * Local home that every single-bean operation delegates to; it is also entered in allHomes, so
	 * set queries include it.
	 */
	private MBeanHome adminHome;
	/**
	 * Server name to home, including this server's own entry; its monitor also guards the three
	 * maps below whenever they change.
	 */
	private Map allHomes;
	/**
	 * This map and the two below are keyed by the home object, so a failing home's name, address
	 * and port can be recovered for the cache file and for rediscovery.
	 */
	private Map allServerName;
	private Map allListenAddress;
	private Map allListenPort;
	private String domainName;
	private String serverName;
	/**
	 * Shared with the checker thread: removeManagedHome appends entries and only the checker
	 * removes them, so it is a synchronized list.
	 */
	private List disconnectedManagedServers;
	/**
	 * Created lazily on the first removal, and replaced if its thread has ended.
	 */
	private ManagedServerReDiscoveryChecker checker = null;
	/**
	 * Name passed to Helper.checkAccess for operations that concern the whole home rather than one
	 * bean.
	 */
	private static final String MBEANHOME = new String("MBeanHome");

/**
 * The local home goes only into allHomes, not the reverse maps, so persistManagedServers skips it
 * and removeManagedHome never queues it for rediscovery.
 */
public AdminMBeanHomeImpl(MBeanHome home)
{
	this.allHomes = new HashMap();
	this.allServerName = new HashMap();
	this.allListenAddress = new HashMap();
	this.allListenPort = new HashMap();

	this.adminHome = home;
	this.domainName = Admin.getDomainName();
	this.serverName = Admin.getServerName();
	this.allHomes.put(this.serverName, this.adminHome);

        this.disconnectedManagedServers = Collections.synchronizedList(new ArrayList());
}

/**
 * Ignores this object so the aggregate never contains itself, which would make every merged query
 * call back into itself without end; a name already present has its home replaced.
 */
public void addManagedHome(MBeanHome home, String name, String listenAddress, int listenPort)
{
	Helper.checkAccess(MBEANHOME);
	if (debug)
	{
		Debug.say("addManagedHome: " + name + ";" + listenAddress + ";" + listenPort);
	}

	if (home != this)
	{
		synchronized(this.allHomes)
		{
			this.allHomes.put(name, home);
			this.allServerName.put(home, name);
			this.allListenAddress.put(home, listenAddress);
			this.allListenPort.put(home, new Integer(listenPort));
			// Runs inside the lock, so the written file matches the maps at that moment.
			this.persistManagedServers();
		}
	}
}

	public void addToProxyCache(ObjectName name, weblogic.management.WebLogicMBean mbean)
	{
		this.adminHome.addToProxyCache(name, mbean);
	}

	public void cleanUpDescriptors(ObjectName objectName) throws javax.management.InstanceNotFoundException, javax.management.MBeanRegistrationException
	{
		// The access check uses the Name key property of the object name; the deleteMBean overload
		// below uses the same key.
		Helper.checkAccess((String) objectName.getKeyProperty("Name"));
		this.adminHome.cleanUpDescriptors(objectName);
	}

	public weblogic.management.WebLogicMBean createAdminMBean(String name, String type)  throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return (weblogic.management.WebLogicMBean) adminHome.createAdminMBean(name, type);
	}

	public weblogic.management.WebLogicMBean createAdminMBean(String name,
		                                   String type,
		                                   String path)  throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return (weblogic.management.WebLogicMBean) adminHome.createAdminMBean(name, type, path);
	}

	public weblogic.management.WebLogicMBean createAdminMBean(String name,
		                                   String type,
		                                   String path,
		                                   ConfigurationMBean parent) throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return (weblogic.management.WebLogicMBean) adminHome.createAdminMBean(name, type, path, parent);
	}

	public ConfigurationMBean createConfigurationMBean(String name)  throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return adminHome.createConfigurationMBean(name);
	}

	public ConfigurationMBean createConfigurationMBean(String name, String path)  throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return adminHome.createConfigurationMBean(name, path);
	}

	public ConfigurationMBean createConfigurationMBean(String name,
                                              String path, ConfigurationMBean parent) throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return adminHome.createConfigurationMBean(name, path, parent);
	}

	public void deleteMBean(ObjectName objectName) throws javax.management.InstanceNotFoundException, javax.management.MBeanRegistrationException
	{
		Helper.checkAccess((String) objectName.getKeyProperty("Name"));
		this.adminHome.deleteMBean(objectName);
		if (debug)
			System.out.println("AdminMBeanHomeImpl.deleteMBean() .... Done");
	}

	/**
	 * Checks by the bean's name, then the ObjectName overload checks again by the Name key and
	 * delegates.
	 */
	public void deleteMBean(weblogic.management.WebLogicMBean mbean)  throws javax.management.InstanceNotFoundException, javax.management.MBeanRegistrationException
	{
		Helper.checkAccess(mbean.getName());
		deleteMBean(mbean.getObjectName());
	}

	public ConfigurationMBean findOrCreateAdminMBean(String name, String type)
		throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return adminHome.findOrCreateAdminMBean(name, type);
	}

	public ConfigurationMBean findOrCreateAdminMBean(String name, String type, String path)
		throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return adminHome.findOrCreateAdminMBean(name, type, path);
	}

	public ConfigurationMBean findOrCreateAdminMBean(String name,
		                                   String type,
		                                   String path,
		                                   ConfigurationMBean parent) throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return adminHome.findOrCreateAdminMBean(name, type, path, parent);
	}

	public ConfigurationMBean findOrCreateConfigurationMBean(String name, String path)  throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return adminHome.findOrCreateConfigurationMBean(name, path);
	}

	public ConfigurationMBean findOrCreateConfigurationMBean(String name,
                                              String path, ConfigurationMBean parent) throws weblogic.management.MBeanCreationException
	{
		Helper.checkAccess(name);
		return adminHome.findOrCreateConfigurationMBean(name, path, parent);
	}

	public DomainMBean getActiveDomain()
	{
		Helper.checkAccess(MBEANHOME);
		return this.adminHome.getActiveDomain();
	}

	public ConfigurationMBean getAdminMBean(String id, String type) throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess(id);
		return adminHome.getAdminMBean(id, type);
	}

	public ConfigurationMBean getAdminMBean(String id, String type, String path) throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess(id);
		return adminHome.getAdminMBean(id, type, path);
	}

	/**
	 * The names of the managed homes, copied under the allHomes lock.
	 */
	private Iterator homeNames()
	{
		// A snapshot is returned because removeManagedHome changes allHomes during the caller's
		// loop, which would break an iterator over the live key set.
		synchronized (allHomes)
		{
			return (new HashSet(allHomes.keySet())).iterator();
		}
	}

	/**
	 * Merges getAllMBeans from every home. A home that throws RemoteRuntimeException is removed
	 * and queued for rediscovery, its beans are left out, and the loop goes on with the remaining
	 * homes.
	 */
	public Set getAllMBeans()
	{
		Helper.checkAccess("");
		Set allMBeans = new HashSet();
		String homeName = null;
		MBeanHome home = null;

		Iterator it = homeNames();
		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				// A name in the snapshot may have been removed since it was taken, so get can
				// return null and that home is skipped.
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
				{
					allMBeans.addAll((Set) home.getAllMBeans());
				}
			}
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				// homeName and home are assigned before the remote call, so they name the home
				// that failed.
				removeManagedHome(homeName, home);
			}
		}

		return allMBeans;
	}

	/**
	 * Same merge and failure handling as getAllMBeans(), with the type filter passed to each home.
	 */
	public Set getAllMBeans(String type)
	{
		Helper.checkAccess("");
		Set allMBeans = new HashSet();
		String homeName = null;
		MBeanHome home = null;

		Iterator it = homeNames();
		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
				{
					allMBeans.addAll((Set) home.getAllMBeans(type));
				}
			}
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(homeName, home);
			}
		}
		return allMBeans;
	}

	public ConfigurationMBean getConfigurationMBean(String name, String type) throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess(name);
		return (ConfigurationMBean) adminHome.getConfigurationMBean(name, type);
	}

	/**
	 * Refreshes the cached domain name from Admin on each call, before the access check.
	 */
	public String getDomainName()
	{
		this.domainName = Admin.getDomainName();
		Helper.checkAccess(MBEANHOME);
		return this.domainName;
	}

	/**
	 * No Location key, or one equal to this server, selects the local home; any other value
	 * returns the registered home of that name, or null if none is registered.
	 */
	public MBeanHome getHome(weblogic.management.WebLogicMBean mbean)
	{
		Helper.checkAccess((String) mbean.getObjectName().getKeyProperty("Name"));

		String location = mbean.getObjectName().getKeyProperty("Location");
		if ((location == null) || location.equals(serverName))
		{
			return adminHome;
		}
		else
		{
			return (MBeanHome) allHomes.get(location);
		}
	}

	/**
	 * Returns the first home's answer in snapshot order, which HashSet leaves unspecified, so if
	 * two homes hold the name either may win. A miss on one home moves on to the next, and the
	 * exception is thrown only after all homes miss.
	 */
	public weblogic.management.WebLogicMBean getMBean(String jndiName, Class type) throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess(jndiName);
		Iterator it = homeNames();
		String homeName = null;
		MBeanHome home = null;

		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
					return (weblogic.management.WebLogicMBean)home.getMBean(jndiName, type);
			}
			catch (InstanceNotFoundException e)
			{
			} 
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(homeName, home);
			}
		}
		throw new InstanceNotFoundException(jndiName);
	}

	/**
	 * Same first-hit search as the Class overload, with the type given as a string.
	 */
	public weblogic.management.WebLogicMBean getMBean(String jndiName, String type) throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess(jndiName);
		Iterator it = homeNames();
		String homeName = null;
		MBeanHome home = null;

		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
					return (weblogic.management.WebLogicMBean)home.getMBean(jndiName, type);
			}
			catch (InstanceNotFoundException e)
			{
			} 
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(homeName, home);
			}
		}
		throw new InstanceNotFoundException(jndiName);
	}

	/**
	 * Same first-hit search, with a path also passed to each home.
	 */
	public weblogic.management.WebLogicMBean getMBean(String jndiName, String type, String path)
	 throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess(jndiName);
		Iterator it = homeNames();
		String homeName = null;
		MBeanHome home = null;

		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
					return (weblogic.management.WebLogicMBean)home.getMBean(jndiName, type, path);
			}
			catch (InstanceNotFoundException e)
			{
			} 
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(homeName, home);
			}
		}
		throw new InstanceNotFoundException(jndiName);
	}

	/**
	 * Routed by Location like getHome. An unregistered location, or a remote failure (which also
	 * removes that home), is reported as InstanceNotFoundException.
	 */
	public weblogic.management.WebLogicMBean getMBean(ObjectName objectName) throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess((String) objectName.getKeyProperty("Name"));

		String location = objectName.getKeyProperty("Location");
		if ((location == null) || location.equals(this.serverName))
		{
			return (weblogic.management.WebLogicMBean) adminHome.getMBean(objectName);
		}
		else
		{
			MBeanHome home = (MBeanHome) allHomes.get(location);
			if (home == null)
			{
				throw new InstanceNotFoundException(objectName.toString());
			}

			try
			{
				return (weblogic.management.WebLogicMBean) home.getMBean(objectName);
			}
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(location, home);
				throw new InstanceNotFoundException(objectName.toString());
			}
		}
	}

	public RemoteMBeanServer getMBeanServer()
	{
		Helper.checkAccess(MBEANHOME);
		return adminHome.getMBeanServer();
	}

	/**
	 * The access check uses the class name; the merge and failure handling match getAllMBeans().
	 */
	public Set getMBeansByClass(Class c2)
	{
		Helper.checkAccess(c2.getName());

		Set allMBeans = new HashSet();
		Set mbeans = null;
		Iterator it = homeNames();
		String homeName = null;
		MBeanHome home = null;

		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
				{
					mbeans = (Set) home.getMBeansByClass(c2);
					allMBeans.addAll(mbeans);
				}
			}
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(homeName, home);
			}
		}
		return allMBeans;
	}

	public Set getMBeansByClass(Class c2, String path)
	{
		Helper.checkAccess(c2.getName());

		Set allMBeans = new HashSet();
		Set mbeans = null;
		Iterator it = homeNames();
		String homeName = null;
		MBeanHome home = null;

		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
				{
					mbeans = (Set) home.getMBeansByClass(c2, path);
					allMBeans.addAll(mbeans);
				}
			}
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(homeName, home);
			}
		}
		return allMBeans;
	}

	/**
	 * Queries by class under the domain of mbean's object name, then removes every result not
	 * equal to mbean; since the union is a set, the result is either empty or the one bean equal
	 * to mbean. Access is checked by the overload it calls.
	 */
	public Set getMBeansByClass(Class c2, weblogic.management.WebLogicMBean mbean)
	{
		Set all = getMBeansByClass(c2, mbean.getObjectName().getDomain());
		Iterator it = all.iterator();
		weblogic.management.WebLogicMBean bean = null;

		while (it.hasNext())
		{
			bean = (weblogic.management.WebLogicMBean) it.next();
			if (!mbean.equals(bean))
			{
				it.remove();
			}
		}

		return all;
	}

	/**
	 * Merges getMBeansByType from all homes, dropping any home that fails remotely.
	 */
	public Set getMBeansByType(String type)
	{
		Helper.checkAccess(type);

		Set allMBeans = new HashSet();
		Set mbeans = null;
		Iterator it = homeNames();
		String homeName = null;
		MBeanHome home = null;

		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
				{
					mbeans = (Set) home.getMBeansByType(type);
					allMBeans.addAll(mbeans);
				}
			}
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(homeName, home);
			}
		}
		return allMBeans;
		
	}

	/**
	 * Same as the one-argument form, with the path passed to each home.
	 */
	public Set getMBeansByType(String type, String path)
	{
		Helper.checkAccess(type);

		Set allMBeans = new HashSet();
		Set mbeans = null;
		Iterator it = homeNames();
		String homeName = null;
		MBeanHome home = null;

		while (it.hasNext())
		{
			try
			{
				homeName = (String) it.next();
				home = (MBeanHome) allHomes.get(homeName);
				if (home != null)
				{
					mbeans = (Set) home.getMBeansByType(type, path);
					allMBeans.addAll(mbeans);
				}
			}
			catch (RemoteRuntimeException e)
			{
				if (debug) e.printStackTrace();
				removeManagedHome(homeName, home);
			}
		}
		return allMBeans;
		
	}

	public RuntimeMBean getRuntimeMBean(String name, String type)  throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess(name);
		return adminHome.getRuntimeMBean(name, type);
	}

	public RuntimeMBean getRuntimeMBean(String name, String type, RuntimeMBean self)  throws javax.management.InstanceNotFoundException
	{
		Helper.checkAccess(name);
		return adminHome.getRuntimeMBean(name, type, self);
	}

	/**
	 * Rewrites the complete list of managed servers on each call; both callers hold the allHomes
	 * lock. It does nothing unless this is the admin server. I/O and XML errors are swallowed
	 * apart from debug traces.
	 */
	private void persistManagedServers()
	{
		Writer writer = null;
		Helper.checkAccess(MBEANHOME);

		if (!Admin.isAdminServer())
		{
			return;
		}

		try
		{
			writer = Admin.getCacheFileForWriting();
			// Copying the values into a set means a home registered under two names is written
			// once.
			Iterator homes = (new HashSet(this.allHomes.values())).iterator();
			ManagedServer managedServer;
			ManagedServerDescriptor msds = new ManagedServerDescriptor();

			while (homes.hasNext())
			{
				MBeanHome home = (MBeanHome) homes.next();
				if (home != null)
				{
					String name = (String) this.allServerName.get(home);
					String listenAddress = (String) this.allListenAddress.get(home);
					Integer listenPort = (Integer) this.allListenPort.get(home);

					// Homes lacking any of the three details are skipped, which always includes
					// the local home.
					if ((name != null) && (listenAddress != null) && (listenPort != null))
					{
						managedServer = new ManagedServer();
						managedServer.setServerName(name);
						managedServer.setListenAddress(listenAddress);
						managedServer.setListenPort(listenPort.toString());
						msds.addManagedServer(managedServer);
					}
				}
			}

			ManagedServerInfoUtils.writeMSDXml(msds, writer);
		}
		catch (IOException e)
		{
			if (debug) e.printStackTrace();
		}
		catch (XMLProcessingException e)
		{
			if (debug) e.printStackTrace();
		}

		// The catches do not rethrow, so the writer is closed after both a completed write and a
		// swallowed failure.
		if (writer != null)
		{
			try
			{
				writer.close();
			}
			catch (IOException e)
			{
				if (debug) e.printStackTrace();
			}
		}
	}

public Object removeFromProxyCache(ObjectName name)
{
	return this.adminHome.removeFromProxyCache(name);
}

/**
 * Public because the merging queries call it on remote failure. It removes the home, rewrites the
 * cache file, queues the home for reconnection and makes sure a checker thread is running. A
 * second call for a home already removed finds no details in the reverse maps, so the home is not
 * queued twice.
 */
public void removeManagedHome(String homeName, MBeanHome home)
{
	if (home != this)
	{
		Helper.checkAccess(MBEANHOME);
		synchronized(this.allHomes)
		{
			this.allHomes.remove(homeName);
			String serverName = (String) this.allServerName.remove(home);
			String listenAddress = (String) this.allListenAddress.remove(home);
			Integer listenPort = (Integer) this.allListenPort.remove(home);
			if (debug)
			{
				Debug.say("removeManagedHome: " + serverName + ";" + listenAddress + ";" + listenPort);
			}

			this.persistManagedServers();

			// put home in re-discover list            
			if (home != null && serverName != null && listenAddress != null && listenPort != null)
			{
				// The entry keeps the details taken from the reverse maps and starts with zero
				// failed retries.
				DisconnectedMBeanHome mbeanHome = new DisconnectedMBeanHome(home, serverName, listenAddress, listenPort.intValue());
				this.disconnectedManagedServers.add(mbeanHome);
			}

			// start the discovery checker if it hasn't started yet
			if (checker == null)
			{
				// Started while the allHomes lock is held, so two concurrent removals cannot start
				// two checkers.
				checker = new ManagedServerReDiscoveryChecker(this);
				checker.start();
			}
			else if (!checker.isAlive())
			{
				if (debug)
				{
					Debug.say("Managed server discovery thread died and restarted");
				}
				// A Thread cannot be started twice, so a checker whose run ended is replaced by a
				// new instance.
				checker = new ManagedServerReDiscoveryChecker(this);
				checker.start();
			}
		}
	}
}

	/**
	 * Each element must be a Pair of manager object name to target object name. The manager is
	 * found by getMBean(ObjectName), so its Location key decides which home answers. A missing
	 * manager is printed and skipped, and the remaining pairs are still processed.
	 */
	public void unRegisterConfigMBeansForAdminChanges(List target)
	{
	    Pair pair = null;
	    WebLogicObjectName managerName = null;
	    WebLogicObjectName targetName = null;
	    AdminMBean manager = null;

	    Iterator it = target.iterator();
	    while (it.hasNext())
	    {
	        pair = (Pair) it.next();
	        managerName = (WebLogicObjectName) pair.getKey();
	        targetName = (WebLogicObjectName) pair.getValue();
	        try
	        {
	            manager = (AdminMBean) this.getMBean(managerName);
		    manager.unRegisterConfigMBean(targetName.toString());
	        }
	        catch (InstanceNotFoundException e)
	        {
	            e.printStackTrace();
	        }
	    }
	}
    
    /**
     * Queue entry for a dropped managed home, holding its address details and a count of failed
     * reconnect attempts; successful attempts do not change the count.
     */
    private class DisconnectedMBeanHome
    {
        private MBeanHome managedMBeanHome;
        private String managedServerName;
        private String managedListenAddress;
        private int managedListenPort;
        private int numOfRetries = 0;
        private String managedServerURL;

        DisconnectedMBeanHome(MBeanHome home, String name, String address, int port)
        {
            this.managedMBeanHome = home;
            this.managedServerName = name;
            this.managedListenAddress = address;
            this.managedListenPort = port;
        }

        /**
         * With the default of 3, attempts are allowed after 0, 1 and 2 failures; after the third
         * failure this returns false and the next sweep drops the entry.
         */
        public boolean canRetry()
        {
            return (this.numOfRetries < MAX_OF_RETRIES);
        }

        public String getManagedListenAddress()
        {
            return this.managedListenAddress;
        }

        public int getManagedListenPort()
        {
            return this.managedListenPort;
        }

        public MBeanHome getManagedMBeanHome()
        {
            return this.managedMBeanHome;
        }

        public String getManagedServerName()
        {
            return this.managedServerName;
        }

        public String getManagedServerURL()
        {
            int index = managedListenAddress.indexOf("/");

            if (index > 0)
                return ("t3://" + managedListenAddress.substring(0, index) + ":" + managedListenPort);
            else
                return ("t3://" + managedListenAddress + ":" + managedListenPort);
        }

        public void incrementNumOfRetries()
        {
            this.numOfRetries++;
        }

        public String toString()
        {
            return ("serverName:" + managedServerName + ",ipAddr:" + 
            managedListenAddress + ",listenPort:" + String.valueOf(managedListenPort));
        }
    }

    /**
     * Static nested thread bound to one owner; run never returns on its own and sweeps the owner's
     * queue once per RETRY_PERIOD.
     */
    private static class ManagedServerReDiscoveryChecker extends Thread
    {
        private final AdminMBeanHomeImpl owner;

        ManagedServerReDiscoveryChecker(AdminMBeanHomeImpl m)
        {
            this.owner = m;
        }

        public void run()
        {
            int size = 0;
            DisconnectedMBeanHome mbeanHome = null;
            Set managedServers = null;
            Context ctx = null;

            while (true)
            {
                try
                {
                    // Size is read once per sweep, so entries appended during the sweep wait for
                    // the next one. The only removals in this code happen in this thread, after
                    // the loop, so indexes below size stay valid.
                    size = this.owner.disconnectedManagedServers.size();
                    // Entries to drop are gathered here and removed after the indexed loop, so the
                    // indexes do not shift mid-sweep.
                    managedServers = new HashSet();
                    for (int i = 0; i < size; ++i)
                    {
                        mbeanHome = (DisconnectedMBeanHome) this.owner.disconnectedManagedServers.get(i);

                        if (debug)
                        {
                            Debug.say("Attempting to reconnect" + mbeanHome);
                        }

                        if (mbeanHome.canRetry())
                        {
                            ctx = null;
                            try
                            {
                                Environment env = new Environment();
                                String url = mbeanHome.getManagedServerURL();
                                if (debug)
                                {
                                    Debug.say("managed server url: " + url);
                                }

                                env.setProviderUrl(url);
                                // Principal and credentials come from Admin.getTimestamp1 and
                                // Admin.getTimestamp2.
                                env.setSecurityPrincipal(Admin.getTimestamp1());
                                env.setSecurityCredentials(Admin.getTimestamp2());

                                ctx = env.getInitialContext();

                                // Managed homes are looked up by the JNDI name prefix
                                // weblogic.management.home followed by the server name.
                                MBeanHome home = (MBeanHome) ctx.lookup("weblogic.management.home." + mbeanHome.getManagedServerName() );
                                Iterator it = home.getMBeansByType("ServerRuntime").iterator();
                                while (it.hasNext())
                                {
                                    // Success means telling the first ServerRuntime bean to
                                    // reconnect to the admin HTTP URL. If the home has no such
                                    // bean, the entry is neither removed nor charged a retry, so
                                    // it is tried again next sweep.
                                    ServerRuntimeMBean nms = (ServerRuntimeMBean) it.next();
                                    nms.reconnectToAdminServer(Admin.getAdminHttpUrl());
                                    managedServers.add(mbeanHome);
                                    // only need to call this once
                                    break;
                                }
                            }
                            catch (Throwable t)
                            {
                                if (debug)
                                {
                                    Debug.say("Failed to reconnect: " + mbeanHome);
                                }
                                // Any Throwable, from the context, the lookup or the remote call,
                                // uses up one retry.
                                mbeanHome.incrementNumOfRetries();
                            }
                            finally
                            {
                                if (ctx != null)
                                {
                                    try
                                    {
                                        ctx.close();
                                    }
                                    catch (NamingException ne)
                                    {
                                    }
                                }
                            }
                        }
                        else
                        {
                            // maximum retries reached
                            if (debug)
                            {
                                Debug.say("Retried " + MAX_OF_RETRIES 
                                + " times, permanently remove managed server home " + mbeanHome );
                            }
                            // An entry out of retries is dropped without another attempt.
                            managedServers.add(mbeanHome);
                        }
                    }

                    Iterator it = managedServers.iterator();
                    mbeanHome = null;
                    while (it.hasNext())
                    {
                        mbeanHome = (DisconnectedMBeanHome) it.next();
                        // DisconnectedMBeanHome does not override equals, so remove matches this
                        // exact entry object.
                        this.owner.disconnectedManagedServers.remove(mbeanHome);
                    }

                    // An interrupt can only arrive here; it cuts the wait short and the next sweep
                    // starts at once.
                    Thread.sleep(RETRY_PERIOD);
                }
                catch (InterruptedException ex)
                {
                    // interruption does not stop the checker
                }
            }
        }
    }
}
