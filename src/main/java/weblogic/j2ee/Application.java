/*
 * Manages one deployed application made of EJB, web-app and resource-adapter components, each held
 * in its own concurrent map keyed by its configuration MBean. The constructor builds a shared
 * class loader over a MultiClassFinder and, for some internal types, calls retrieveEar to get the
 * archive and extract it into a local directory. addComponent and removeComponent change the maps,
 * and deploy or undeploy the component at once if the application is already deployed. deploy
 * walks resource adapters, then EJBs, then web apps, each sorted by the deployment comparator. On
 * managed servers the archive is downloaded over HTTP, while the admin server reads it from the
 * MBean's jar.
 */
package weblogic.j2ee;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.management.InstanceNotFoundException;

import weblogic.j2ee.dd.J2EEDeploymentDescriptor_Cache;
import weblogic.management.Admin;
import weblogic.management.DeploymentException;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.internal.ConnectionSigner;
import weblogic.management.internal.Helper;
import weblogic.management.internal.LocalDeploymentInfo;
import weblogic.management.internal.LocalDeploymentInfoManager;
import weblogic.management.internal.TraceHelper;
import weblogic.management.mbeans.custom.DeploymentTarget;
import weblogic.management.servlet.FileDistributionServlet;
import weblogic.net.http.HttpURLConnection;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.FileDirectory;
import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.utils.collections.ConcurrentHashMap;
import weblogic.utils.jars.JarFileObject;

/**
 * Implements a logical J2EE Application which represents an EAR (meaning
 * it may be formed by several components which represent each individually
 * deployed application in the application server).
 *
 */
public class Application
{

	/** Local instrumentation */
	private static final DebugCategory debugJ2EEApp =
		Debug.getCategory("weblogic.J2EEApplication");

	/**
	 * Copied from the MBean at construction and returned by toString; getName instead asks the
	 * MBean on each call.
	 */
	private String name;
	/**
	 * Starts from mbean.isDeployed(), becomes true after deploy finishes and false after undeploy;
	 * addComponent and removeComponent use it to decide whether to deploy or undeploy right away.
	 */
	private boolean deployed = false;
	ApplicationMBean mbean;
	File tempFile;
	/**
	 * Directory the archive is extracted into; retrieveEar assigns it when not refreshing, and
	 * refreshFiles and isInsideAppDir resolve entry paths against it.
	 */
	File appDir;
	/**
	 * Result of the constructor's retrieveEar call; stays null for types that skip retrieval.
	 */
	File tempAppDir;
	/**
	 * Set by removeComponent and cleared by the constructor and addComponent; callers read it
	 * through getEar_RetrieveComponent.
	 */
	boolean Ear_RetrieveComponent = false;
	/**
	 * One loader shared by the whole application, searching through finder; components can expose
	 * their own loaders through getClassLoader(String).
	 */
	private GenericClassLoader classLoader;
	private MultiClassFinder finder;
	/**
	 * Maps from a component MBean to the Component built for it; the three maps are kept apart so
	 * deploy can order them by kind.
	 */
	private ConcurrentHashMap ejbComponents;
	private ConcurrentHashMap webComponents;
	private ConcurrentHashMap resourceAdapterComponents;
	// cached descriptor, cleared on deploy/undeploy
	private J2EEApplicationDescriptorMBean appDescriptor = null;
	private StringBuffer installationErrors;

	// 0: ear, 2: jar
	private int appType = 0;
	/**
	 * Module URI to class loader; a second registration under the same URI replaces the first.
	 */
	protected ConcurrentHashMap dependencyClassLoaders = new ConcurrentHashMap();

	/**
	 * Throws DeploymentException if the finder or loader cannot be created, or if retrieveEar
	 * fails.
	 */
	protected Application(ApplicationMBean mbean) throws DeploymentException {
		this.mbean = mbean;
		this.name = this.mbean.getName();
		appType = this.mbean.getInternalType();
       	Ear_RetrieveComponent = false;
		if (debugJ2EEApp.isEnabled()){
			TraceHelper.trace("J2EE creating application ", name);
		}

		try {
			finder = new MultiClassFinder();
			classLoader = new GenericClassLoader(finder);
			// The annotation is the application name followed by "@".
			classLoader.setAnnotation(name + "@");
		} catch (Exception e) {
			// Any exception while building the finder or loader is wrapped so callers see only
			// DeploymentException.
			DeploymentException de
				= new DeploymentException("deploying " + mbean, e);
			throw de;
		}
		ejbComponents = new ConcurrentHashMap();
		webComponents = new ConcurrentHashMap();
		resourceAdapterComponents = new ConcurrentHashMap();

		deployed = this.mbean.isDeployed();
		// Type 0 always retrieves the archive; type 2 retrieves only when findExplodedEar()
		// returns 0, and other cases leave tempAppDir null.
		if (appType == 0)
			tempAppDir = retrieveEar(false);
		else
		if (appType == 2 && this.mbean.findExplodedEar() == 0)
			tempAppDir = retrieveEar(false);

    }

	/**
	 * Returns a constant false, so every Debug.say guarded by it is skipped.
	 */
	private boolean StagingDebug()
	{
		return false;
	}

	/**
	 * Picks the component kind from the MBean's interface and stores it under that MBean; an MBean
	 * of any other kind is rejected with DeploymentException.
	 */
	synchronized void addComponent(ComponentMBean mbean)
		throws DeploymentException
	{
		Component component;
		if (mbean instanceof EJBComponentMBean) {
			component = new EJBComponent(this, (EJBComponentMBean)mbean);
			// A second EJB or connector MBean that is already a key replaces the earlier component
			// in its map.
			ejbComponents.put(mbean, component);
		} else if (mbean instanceof WebAppComponentMBean) {
			component = new WebAppComponent(this, (WebAppComponentMBean)mbean);
			// For web apps the component is built first; if the MBean is already registered the
			// call returns without storing, tracing, deploying or clearing Ear_RetrieveComponent.
			if (webComponents.get(mbean) != null)
				return;
			webComponents.put(mbean, component);
		} else if (mbean instanceof ConnectorComponentMBean) {
			component = new ResourceAdapterComponent(this,
								 (ConnectorComponentMBean)mbean);
			resourceAdapterComponents.put(mbean, component);
		} else {
			throw new DeploymentException("unknown component type: " + mbean);
		}

		if (debugJ2EEApp.isEnabled())
			TraceHelper.trace("J2EE Application Created component ",
				mbean.toString()," to ", this.mbean.toString());

		// Lets a component added to an already running application go live at once instead of
		// waiting for the next deploy().
		if (deployed) {
			component.deploy();
			if (debugJ2EEApp.isEnabled()){
				TraceHelper.trace("J2EE Appication Deployed component ",
					mbean.toString());
			}
		}
       	// Clears the flag that removeComponent sets.
       	Ear_RetrieveComponent = false;
	}

	void addDependencyClassLoader(String moduleURI, ClassLoader cl) {
		this.dependencyClassLoaders.put(moduleURI, cl);
	}

	/**
	 * Calls delete on every component in web, EJB, resource-adapter order; the maps and the
	 * deployed flag are left as they are.
	 */
	public void delete() {
		if (debugJ2EEApp.isEnabled()){
			TraceHelper.trace("J2EE deleting application ", name);
		}
		for (Iterator it = webComponents.values().iterator(); it.hasNext(); ) {
			WebAppComponent wac = (WebAppComponent)it.next();
			wac.delete();
		}
		for (Iterator it = ejbComponents.values().iterator(); it.hasNext(); ) {
			EJBComponent ec = (EJBComponent)it.next();
			ec.delete();
		}
		for (Iterator it = resourceAdapterComponents.values().iterator();
			 it.hasNext(); ) {
			ResourceAdapterComponent rac = (ResourceAdapterComponent)it.next();
			rac.delete();
		}
	}

	public void deploy() throws DeploymentException, IOException {
		// Clearing the descriptor cache before and again in finally makes sure nothing cached
		// during deployment survives it.
		appDescriptor = null;
		try {
			// our rar's first
			List deployableComponents = new ArrayList(resourceAdapterComponents.keySet());
			// The key set has no order, so it is copied into a list and sorted before deploying.
			Collections.sort(deployableComponents, DeploymentTarget.deploymentComparator);
			for(Iterator itr=deployableComponents.iterator(); itr.hasNext();)
			{
				ConnectorComponentMBean bean = (ConnectorComponentMBean)itr.next();
				ResourceAdapterComponent cmp = (ResourceAdapterComponent)resourceAdapterComponents.get(bean);
				if (debugJ2EEApp.isEnabled())
					TraceHelper.trace("J2EE application deploying resource adapter: ",
									  bean.toString());
				// A throw from any component stops deploy here, so later components stay
				// undeployed and deployed keeps its previous value.
				cmp.deploy();
			}

			// our ejb's next
			deployableComponents = new ArrayList(ejbComponents.keySet());
			Collections.sort(deployableComponents, DeploymentTarget.deploymentComparator);
			for (Iterator it = deployableComponents.iterator(); it.hasNext(); ) {
				EJBComponentMBean bean = (EJBComponentMBean)it.next();
				EJBComponent cmp = (EJBComponent)ejbComponents.get(bean);
				if (debugJ2EEApp.isEnabled())
					TraceHelper.trace("J2EE Application deploying ejb: ",
									  bean.toString());
				cmp.deploy();
			}

			// our servlets get last shot at deployment
			deployableComponents = new ArrayList(webComponents.keySet());
			Collections.sort(deployableComponents, DeploymentTarget.deploymentComparator);
			for (Iterator it = deployableComponents.iterator(); it.hasNext(); ) {
				WebAppComponentMBean bean = (WebAppComponentMBean)it.next();
				WebAppComponent cmp = (WebAppComponent)webComponents.get(bean);
				if (debugJ2EEApp.isEnabled())
					TraceHelper.trace("J2EE application deploying web app: ",
									  bean.toString());
				cmp.deploy();
			}

			deployed = true;
		} finally {
			appDescriptor = null;
		}
	}

	/**
	 * Decides which archive entries a refresh may rewrite. For example, "conf/app.properties"
	 * gives true, while "lib/util.jar", "META-INF/application.xml", "WEB-INF/classes/A.class" and
	 * an entry that is already a directory under appDir all give false.
	 */
	private boolean findRefreshable(String fileName) {
		if (fileName.endsWith(".jar") ||
			fileName.endsWith(".war") ||
			fileName.endsWith(".rar"))
			return false;

		File f = new File(appDir, fileName);
		if (f.isDirectory())
			return false;

		if (fileName.endsWith("WEB-INF/web.xml") ||
			fileName.endsWith("META-INF/ejb-jar.xml") ||
			fileName.endsWith("META-INF/ra.xml") ||
			fileName.endsWith("META-INF/application.xml") ||
			fileName.endsWith("WEB-INF/web.xml"))
			return false;

		if (fileName.endsWith(".class"))
			return false;

		// Only .xml and .properties files that got through the checks above are refreshed; any
		// other extension gives false.
		if ((fileName.endsWith(".xml") ||
			 fileName.endsWith(".properties")))
			return true;

		return false;
	}

	/** Get the J2EE deployment descriptor for the deployed application.
	 *  This simple cache will yield continually stale results until the
	 *  next deploy()/undeploy().
	 *  @return reference to the descriptor, or <b>null</b> if the
	 *          descriptor is not available
	 */
	public J2EEApplicationDescriptorMBean getAppDescriptor()
	{
		// Returns the cached wrapper until deploy or undeploy clears it; a null result is not
		// cached, so the next call repeats the lookup.
		if (appDescriptor != null) 
			return appDescriptor;

		if (mbean == null) 
			return null;

		// Looks up the admin server's copy of this application's MBean, whose descriptor is then
		// read.
		WebLogicObjectName objectName = Helper.getAdminName(mbean.getObjectName());
		ApplicationMBean newAMBean;
		try {
			newAMBean = (ApplicationMBean)Admin.getAdminMBeanHome().getMBean(objectName);
		} catch (InstanceNotFoundException ife) {
			// An unknown admin MBean gives null rather than an exception.
			return null;
		}
		ApplicationDescriptorMBean adm = newAMBean.getApplicationDescriptor();
		if (adm == null)
			return null;

		appDescriptor = adm.getJ2EEApplicationDescriptor();
		if (appDescriptor != null) {
			// Only a non-null descriptor is wrapped, and the wrapper is what callers receive and
			// what stays cached.
			appDescriptor = new J2EEDeploymentDescriptor_Cache(appDescriptor);
		}

		return appDescriptor;
	}

	ApplicationMBean getApplication() {
		return mbean;
	}

	public ClassLoader getClassLoader() {
		return classLoader;
	}

	/**
	 * A null or empty module name gives the application-wide loader; a name matching no component
	 * gives null.
	 */
	public ClassLoader getClassLoader(String moduleName) {
		if ((moduleName == null) || moduleName.equals("")) {
			return getClassLoader();
		}
		Component c = getComponent(moduleName);
		if (c == null) {
			return null;
		}
		return c.getClassLoader();
	}

	/**
	 * Searches web apps, then EJBs, then resource adapters, so if two kinds share a name the web
	 * app wins.
	 */
	public Component getComponent(String moduleURI) {
		Component c = getComponent(webComponents, moduleURI);
		if (c == null)
			c = getComponent(ejbComponents, moduleURI);
		if (c == null)
			c = getComponent(resourceAdapterComponents, moduleURI);
		return c;
	}

	/**
	 * Linear scan comparing each MBean's name with moduleURI; returns the first match or null.
	 */
	private Component getComponent(Map components, String moduleURI) {
		Iterator i = components.keySet().iterator();
		while (i.hasNext()) {
			WebLogicMBean mbean = (WebLogicMBean)i.next();
			if (mbean.getName().equals(moduleURI))
				return (Component)components.get(mbean);
		}
		return null;
	}

	/**
	 * A new HashSet built from the values of all three maps, so changing it does not touch the
	 * maps.
	 */
	Set getComponents() {
		Set set = new HashSet(ejbComponents.values());
		set.addAll(webComponents.values());
		set.addAll(resourceAdapterComponents.values());
		return set;
	}

	/**
	 * Returns null when nothing was registered under moduleURI.
	 */
	ClassLoader getDependencyClassLoader(String moduleURI) {
		return (ClassLoader)dependencyClassLoaders.get(moduleURI);
	}

	boolean getEar_RetrieveComponent()
	{
		return Ear_RetrieveComponent;
	}

	public MultiClassFinder getFinder() {
		return finder;
	}

	/**
	 * Same lookup as getClassLoader(String): null or empty gives the shared MultiClassFinder, and
	 * an unknown module gives null.
	 */
	public ClassFinder getFinder(String moduleName) {
		if ((moduleName == null) || moduleName.equals("")) {
			return getFinder();
		}
		Component c = getComponent(moduleName);
		if (c == null) {
			return null;
		}
		return c.getClassFinder();
	}

	/**
	 * Opens a signed request to the file distribution servlet asking for this application's
	 * archive by name; the caller must close the returned stream.
	 */
	private InputStream getInputStream()
		throws IOException, ConfigurationException
	{
		URLConnection conn = FileDistributionServlet.getURL().openConnection();
		ConnectionSigner.signConnection(conn);
		// The cast assumes the servlet URL opens a WebLogic HttpURLConnection; any other
		// connection type throws ClassCastException.
		HttpURLConnection httpConn = (HttpURLConnection)conn;

		String appName = mbean.getName();

		httpConn.setRequestProperty("wl_request_type", "ear_request");
		httpConn.setRequestProperty("application", appName);
		httpConn.setRequestProperty("Connection", "Close");

		return httpConn.getInputStream();
	}

	public String getName() {
		return mbean.getName();
	}

	/**
	 * Returns only the directory's name, not its path, and throws NullPointerException when the
	 * constructor skipped retrieval.
	 */
	String getTempAppDir() {
		return tempAppDir.getName();
	}

	File getTempFile() {
		return tempFile;
	}

	public boolean isDeployed() {
		return deployed;
	}

	/**
	 * Decides whether this server must download the archive. If the application is staged for this
	 * server and the local deployment info has an entry whose path exists, the result is false. A
	 * missing entry, a missing path or no staging gives true. A forced copy returns true early and
	 * leaves the staging info alone.
	 */
	private boolean needToCopyApp(ApplicationMBean appMB)
	{
		String targetName = Admin.getServerName();
		boolean needToCopy = false;

		// check if we always want to force copy
		if (LocalDeploymentInfoManager.forceApplicationCopy() == true)
		{
			return true;
		}

		/** 
		 * Order of events:
		 *
		 *  1) check if application is staged.
		 *  2) check for entry in local deployment info file
		 *  3) check for path in deployment info file exists (if one exists)
		 *  4) if we need to copy, remove target from staging info
		 */

		// does the application have any stage info attached?
		if (appMB.staged(targetName))
		{
			// The lookup uses the name field, the same key retrieveEar uses when it writes the
			// entry.
			LocalDeploymentInfo ldi = LocalDeploymentInfoManager.get(name);
			if (ldi == null)
			{
				if (StagingDebug())
					Debug.say("YES COPY. NO ENTRY EXISTED IN LOCAL FILE FOR: " + name);
				needToCopy = true;
			}
			else
			{
				// does the path point to an existing directory
				String path = ldi.getPath();
				if (!LocalDeploymentInfoManager.pathExists(path))
				{
					if (StagingDebug())
						Debug.say("YES COPY. PATH DOES NOT EXIST ON LOCAL DRIVE FOR: " + name);
					if (StagingDebug())
						Debug.say("  LOCAL PATH FROM LDI: " + ldi.getPath());
					needToCopy = true;
				}
			}
		}
		else
		{
			if (StagingDebug())
				Debug.say("YES COPY. AS WAS NOT STAGED");
			needToCopy = true;
		}

		// need to copy, so we are doing a copy - reset staging info for target
		if (needToCopy)
		{
			if (StagingDebug())
				Debug.say("REMOVING STAGED TARGET FOR: " + targetName);
			// Drops this server from the staged targets, so the application is no longer treated
			// as staged here.
			appMB.removeStagedTarget(targetName);
		}


		if (StagingDebug())
			Debug.say("NEED TO COPY: " + needToCopy);

		return needToCopy;
	}

	/**
	 * Refreshes in place; the directory that retrieveEar returns is discarded.
	 */
	public void refresh() throws DeploymentException, ConfigurationException
	{
        retrieveEar(true);
	}

	/**
	 * For each refreshable entry of the archive at earPath, replaces the file of the same name
	 * under appDir with the entry's bytes. Files that are not in the archive are left untouched.
	 */
	private void refreshFiles(String earPath)
		throws DeploymentException, ConfigurationException
    {
		InputStream is = null;
		OutputStream fos = null;
		JarFile earFile = null;
		try {
			earFile = new JarFile(new File(earPath));

			for (Enumeration e = earFile.entries(); e.hasMoreElements();) {
				JarEntry je = (JarEntry)e.nextElement();
				String n = je.getName();
				if (!findRefreshable(n))
					continue;

				File f = new File(appDir, n);
				// Entries whose canonical path falls outside appDir, such as a name with "../"
				// segments, are skipped.
				if (!isInsideAppDir(f))
					continue;
				f.delete();
				// createNewFile throws IOException when the parent directory is missing, which
				// ends the whole refresh with a DeploymentException.
				f.createNewFile();

				is = earFile.getInputStream(je);
				fos = new BufferedOutputStream(new FileOutputStream(f));

				byte [] buffer = new byte[0x1000];
				int b;
				while ((b = is.read(buffer)) != -1) {
					fos.write(buffer, 0, b);
				}
				fos.flush();
				is.close();
				fos.close();
			}

		} catch (IOException me) {
			// Any I/O failure stops the loop; files already rewritten keep their new contents.
			throw new DeploymentException("Error refreshing the application " + mbean);
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException ioe) {
				// ignore
			}
			try {
				if (fos != null)
					fos.close();
			} catch (IOException ioe) {
				// ignore
			}
			try {
				if (earFile != null)
					earFile.close();
			} catch (IOException ioe) {
				// ignore
			}
		}
	}

	/**
	 * Appending the separator stops a sibling with the same prefix from passing; for base
	 * "/tmp/wlap1", "/tmp/wlap12/x" fails while "/tmp/wlap1/x" passes.
	 */
	private boolean isInsideAppDir(File f) throws IOException {
		String base = appDir.getCanonicalPath();
		if (!base.endsWith(File.separator))
			base = base + File.separator;
		return f.getCanonicalPath().startsWith(base);
	}

	/**
	 * Looks the MBean up in the EJB, web and connector maps in that order, and throws
	 * UndeploymentException listing all three maps if it is in none.
	 */
	synchronized void removeComponent(ComponentMBean mbean)
		throws UndeploymentException
	{
		Component c = (Component)ejbComponents.get(mbean);
		if (c == null)
			c = (Component)webComponents.get(mbean);
		if (c == null)
			c = (Component)resourceAdapterComponents.get(mbean);
		if (c == null) {
			throw new UndeploymentException("component not found: " + mbean +
				", ejbComponents: " + ejbComponents +
				" --- webComponents: " + webComponents +
				" --- resourceAdapterComponents: " + resourceAdapterComponents);
		}
		if (deployed) {
			// Undeploying before removal means a throw here leaves the component registered.
			c.undeploy();
		}

		if (mbean instanceof EJBComponentMBean) {
			ejbComponents.remove(mbean);
		} else if (mbean instanceof WebAppComponentMBean) {
			webComponents.remove(mbean);
		} else if (mbean instanceof ConnectorComponentMBean) {
			resourceAdapterComponents.remove(mbean);
		}
		// Records that a component was removed; the next addComponent clears it.
		Ear_RetrieveComponent = true;
	}

	// Retrieves the application archive and extracts it into the deployment
	// directory; when refreshing, only changed descriptor and property files
	// are rewritten in the existing directory.
	public File retrieveEar(boolean refreshing) throws DeploymentException
    {
		File file = null;
		OutputStream ost = null;
        InputStream is = null;


        ApplicationMBean appMB = null;
		// The admin MBean is needed because staging state is read from it and changed on it in
		// needToCopyApp.
		WebLogicObjectName objectName = Helper.getAdminName(mbean.getObjectName());
		try {
			appMB = (ApplicationMBean)Admin.getAdminMBeanHome().getMBean(objectName);
		} catch (InstanceNotFoundException ife) {
			ife.printStackTrace();
			throw new DeploymentException("error retrieving application " + mbean, ife);
		}
		// A missing admin MBean is reported as a DeploymentException. A refresh always downloads
		// the archive, since the refreshed files are read from that copy.
		boolean needToCopyApplication = refreshing || needToCopyApp(appMB);

		// When no copy is needed, needToCopyApp has already found this entry with an existing
		// path, so the managed branch can use its path.
		LocalDeploymentInfo appLocalInfo = LocalDeploymentInfoManager.get(this.name);


        try{
			// Managed server path: optionally download, then refresh or extract, then record the
			// directory in the local deployment info.
			if (!Admin.isAdminServer()) // managed servers
			{
				if (debugJ2EEApp.isEnabled())
					TraceHelper.trace(new StringBuffer().append("J2EE Application : ").append(mbean.toString()).toString(),new StringBuffer().append(" time : ").append(new Date().getTime()).toString());
	    
				// create a temp file to copy the EAR into
				if(needToCopyApplication)
				{
					file = File.createTempFile("wl_app", ".ear", 
					weblogic.management.mbeans.custom.ApplicationManager.getTempDir());
					if (StagingDebug())
						Debug.say("CREATING TEMP FILE: " + file.getName());
					// deleteOnExit covers the case where an exception skips the explicit delete
					// further down.
					file.deleteOnExit();
				}

				// download the archive from the admin server
				if(needToCopyApplication)
				{
		    		long startCopyFile = System.currentTimeMillis();

					if (StagingDebug())
						Debug.say("START COPYING TEMP FILE FOR APP: " + appMB.getName());

					is =  getInputStream();
					ost = new BufferedOutputStream(new FileOutputStream(file));
					byte [] buffer = new byte[0x1000];
					int b = 0;
					// Copies in 4096-byte reads until end of stream.
					while((b = is.read(buffer, 0, 4096)) != -1){
						ost.write(buffer, 0, b);
					}
					ost.flush();
					is.close();
					ost.close();

					long stopCopyFile = System.currentTimeMillis();
					long total = stopCopyFile - startCopyFile;

					if (StagingDebug())
						Debug.say("DONE COPYING TEMP FILE FOR APP: " + appMB.getName() + " " + total);
				}

				// On a refresh the downloaded archive is used only to rewrite refreshable files in
				// the existing appDir. A refresh always sets needToCopyApplication, so file has
				// been downloaded here.
				if (appDir != null && refreshing) {
					refreshFiles(file.getPath());
					mbean.notifyReload(mbean.getObjectName().getLocation());
				}

				if(!refreshing)
				{
					// create a tmp dir for the app to be extracted to from local jar
					if(needToCopyApplication)
					{
						// A fresh temp directory is used only when the archive was downloaded;
						// otherwise the directory recorded from an earlier deployment is reused as
						// is.
						appDir = FileDirectory.createTempDir("wlap", 
						weblogic.management.mbeans.custom.ApplicationManager.getTempDir());
					}
					else
					{
						appDir = new File(appLocalInfo.getPath());
					}

					if (StagingDebug())
						Debug.say("DETERMINING APP DIR (DEPLOYMENT DIR): " + appDir.getName());
	    
					// An empty download is not extracted, but notifyLoad is still sent.
					if(needToCopyApplication && file.length() != 0)
					{
						// if we are managed, extract EAR to local temp dir
						JarFileObject jfo = new JarFileObject(file);
						jfo.setPreserveTimeStamps();
						if (StagingDebug())
							Debug.say("EXTRACTING APP INTO DEPLOYMENT DIR: " + appDir);
						jfo.extract(appDir);
					
						// instrument
						if (debugJ2EEApp.isEnabled())
							TraceHelper.trace(new StringBuffer().append("J2EE Application ").append("time : ").append(new Date().getTime()).toString());
					}	
	
					mbean.notifyLoad(mbean.getObjectName().getLocation());
				}

				// remove the temporary archive
				if (needToCopyApplication)
				{
	    			// The temporary archive is deleted once it has been extracted or refreshed.
	    			file.delete();
				}

				// we always treat any app as in need to cache
				if (StagingDebug())
					Debug.say("WRITING ENTRY TO LOCAL DEPLOYMENT FILE "+appDir.getAbsolutePath());
				// Recording the directory lets a later needToCopyApp on this server skip the
				// download while the application stays staged and the path exists.
				LocalDeploymentInfo ldi = new LocalDeploymentInfo(name, appDir.getAbsolutePath());
				LocalDeploymentInfoManager.put(ldi);
			}
				////////////////////////////////////////////////////////////
				// admin server: extract the application from its source
				// archive into a temp dir and notify the load
				////////////////////////////////////////////////////////////
				else if(Admin.isAdminServer()) { // admin server
					// Admin server, type 2: reads the archive named by findJarName directly; no
					// download and no local deployment info entry.
					if(appType == 2){

						if (debugJ2EEApp.isEnabled())
							TraceHelper.trace("J2EE Application : ", mbean.toString(), new StringBuffer(" time : ").append(new Date().getTime()).toString());

						is = mbean.findInputStream();
						String jarName = mbean.findJarName();

						if (appDir != null && refreshing) {
							refreshFiles(jarName);
							mbean.notifyReload(mbean.getObjectName().getLocation());
						}

						if(!refreshing)
						{
							appDir = FileDirectory.createTempDir("wlap",
							weblogic.management.mbeans.custom.ApplicationManager.getTempDir());

							File file1 = new File(jarName);
							// An empty jar is neither extracted nor announced with notifyLoad, yet
							// the new directory is still returned.
							if(file1.length() != 0){
								JarFileObject jfo = new JarFileObject(file1);

								if (appDir == null) {
									throw new DeploymentException(
										"error retrieving application " + mbean);
								}

								jfo.setPreserveTimeStamps();
								jfo.extract(appDir);

								mbean.notifyLoad(mbean.getObjectName().getLocation());

								if (debugJ2EEApp.isEnabled())
									TraceHelper.trace("J2EE Application : ", mbean.toString(), new StringBuffer(" time : ").append(new Date().getTime()).toString());
							}
							if (is != null)
								is.close();
						}
					} else if(appType == 0) {

						// Admin server, type 0: same flow as type 2 but always extracts and always
						// sends notifyLoad.
						if (debugJ2EEApp.isEnabled())
							TraceHelper.trace("J2EE Application : ", mbean.toString(), new StringBuffer(" time : ").append(new Date().getTime()).toString());

						is = mbean.findInputStream();
						String jarName = mbean.findJarName();

						if (appDir != null && refreshing) {
							refreshFiles(jarName);
							mbean.notifyReload(mbean.getObjectName().getLocation());
						}

						if(!refreshing)
						{
							appDir = FileDirectory.createTempDir("wlap", 
							weblogic.management.mbeans.custom.ApplicationManager.getTempDir());
							if (appDir == null) {
								throw new DeploymentException(
									"error retrieving application " + mbean);
							}

							JarFileObject jfo = new JarFileObject(new File(jarName));
							jfo.setPreserveTimeStamps();
							jfo.extract(appDir);

							mbean.notifyLoad(mbean.getObjectName().getLocation());

							if (debugJ2EEApp.isEnabled())
								TraceHelper.trace("J2EE Application : ", mbean.toString(), new StringBuffer(" time : ").append(new Date().getTime()).toString());
						}
						if (is != null)
							is.close();
					}
				}
			} catch (IOException ie) {
				ie.printStackTrace();
				throw new DeploymentException("error retrieving application " +
							  mbean, ie);
			} catch (ConfigurationException ce) {
				ce.printStackTrace();
				throw new DeploymentException("error retrieving application " +
							  mbean, ce);
			} finally {
				// The finally block closes whichever streams are still open after an early exit
				// from the copy.
				try {
					if (is != null)
						is.close();
				} catch (IOException ioe) {
					// ignore
				}
				try {
					if (ost != null)
						ost.close();
				} catch (IOException ioe) {
					// ignore
				}
			}
			// Returns the current appDir, which is unchanged on refresh and null if none was ever
			// set.
			return appDir;
		}

		public String toString() {
			return name;
		}

		/**
		 * Undeploys in web, EJB, resource-adapter order, the reverse of deploy; a throw leaves
		 * deployed true.
		 */
		public void undeploy() throws UndeploymentException {
			appDescriptor = null;
			if (debugJ2EEApp.isEnabled())
				TraceHelper.trace("J2EE undeploying application ",name);
			for (Iterator it = webComponents.values().iterator(); it.hasNext(); ) {
				WebAppComponent wac = (WebAppComponent)it.next();
				wac.undeploy();
			}
			for (Iterator it = ejbComponents.values().iterator(); it.hasNext(); ) {
				EJBComponent ec = (EJBComponent)it.next();
				ec.undeploy();
			}
			for (Iterator it = resourceAdapterComponents.values().iterator();
				 it.hasNext(); ) {
				ResourceAdapterComponent rac = (ResourceAdapterComponent)it.next();
				rac.undeploy();
			}

			deployed = false;
		}

		/**
		 * Always returns false and changes nothing.
		 */
		synchronized boolean updateComponent() {
			return false;
		}
}
