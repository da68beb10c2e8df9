package weblogic.j2ee;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.jar.JarFile;

import javax.management.InstanceNotFoundException;

import weblogic.management.Admin;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.descriptors.application.EJBModuleMBean;
import weblogic.management.descriptors.application.ModuleMBean;
import weblogic.management.descriptors.application.WebModuleMBean;
import weblogic.management.internal.ConnectionSigner;
import weblogic.management.internal.Helper;
import weblogic.management.internal.LocalDeploymentInfo;
import weblogic.management.internal.LocalDeploymentInfoManager;
import weblogic.management.servlet.FileDistributionServlet;
import weblogic.utils.Debug;
import weblogic.utils.FileUtils;
import weblogic.utils.StringUtils;
import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.utils.collections.ConcurrentHashMap;
import weblogic.utils.jars.JarFileObject;
import weblogic.utils.jars.VirtualJarFile;

/**
 * The abstract Component class is the base class for other
 * j2ee module classes like WebAppComponent, EJBComponent
 *
 */

public abstract class Component {

	public static final int EXPLODED = 0;
	public static final int ARCHIVE = 1;
	protected int componentType; // whether it is an archive or an exploded directory

	private final static boolean debug = false;
	private int EAR = 1; //whether an application is ear or ear directory

	protected ComponentMBean mbean;

	protected ApplicationMBean app; // Application MBean

	/**
	 * the name of this component.
	 */
	protected String name;

	/**
	 * the application I belong to.
	 */
	protected Application application;
	
	protected int appType; // internal type of the application

	/**
	 * where on disk is it located.
	 */
	protected File path;

	protected JarFile jarFile;

	private VirtualJarFile virtualJarFile;

	/**
	 * the classfinder for this component.
	 */
	protected MultiClassFinder finder;

	/**
	 * classloaders that this component is dependent on. each time a dependency
	 * is added this is updated.
	 */
	protected ConcurrentHashMap dependencyClassLoaders =
			new ConcurrentHashMap();

	protected File newDir = null;

	protected String uri = null;

	protected ArrayList classFinders = new ArrayList();

	/**
	 * construct a component.
	 *
	 * @param application the application that I pertain to.
	 * @param mbean the mbean used to created me. you can get all the information
	 *              you need to work with from here.
	 *
	 */
	protected Component(Application application, ComponentMBean mbean)
	throws weblogic.management.DeploymentException {
		this.finder = new MultiClassFinder();
		this.uri = mbean.getURI();
		app = mbean.getApplication();
		if (uri.endsWith(".war") || uri.endsWith(".jar") || uri.endsWith(".rar")) 
			this.componentType = ARCHIVE;
		else this.componentType = EXPLODED;

		try {
			this.mbean = mbean;
			this.name = this.mbean.getName();
			this.application = application;

			this.appType = this.application.getApplication().getInternalType();
			this.EAR = this.application.getApplication().findExplodedEar();

			
			// Internal type 0, or type 2 with an exploded ear (EAR == 0), resolves the path from
			// the application's temp directory; every other case fetches the component and stages
			// a local copy.
			if (appType != 0 && (appType != 2 || EAR != 0)) {
				path = retrieveComponent();
				if (StagingDebugDetails()) Debug.say("THT: 7. path = "+path.getName());
			} else {
				if (Admin.isAdminServer()) {
					File tempDir = new File(weblogic.management.mbeans.custom.ApplicationManager.getTempDir(), this.application.getTempAppDir());

					if (this instanceof WebAppComponent) {
						// On the admin server a web app is retrieved unless the application is
						// type 0 and the ear says no retrieval is needed. The managed-server
						// branch below applies the same rule with the test inverted.
						if (appType != 0 || (this.application.getEar_RetrieveComponent())) {
							path = retrieveComponent();
						} else {
							path = new File(tempDir, uri);
							if (StagingDebugDetails()) Debug.say("THT: 1. path = "+path.getName());
						}
						if (StagingDebugDetails()) Debug.say("THT: 2. path = "+path.getName());
					} else {
						path = new File(tempDir, uri);
						if (StagingDebugDetails()) Debug.say("THT: 3. path = "+path.getName());
					}
				} else {

					File tempDir = new File(weblogic.management.mbeans.custom.ApplicationManager.getTempDir(), this.application.getTempAppDir());
					
					if (this instanceof WebAppComponent) {
						if (appType == 0 && !(this.application.getEar_RetrieveComponent())) {
							path = new File(tempDir, uri);
							if (StagingDebugDetails()) Debug.say("THT: 4. path = "+path.getName());
						} else {
							path = retrieveComponent();
							if (StagingDebugDetails()) Debug.say("THT: 5. path = "+path.getName());
						}
					} else {
						path = new File(tempDir,uri);
						if (StagingDebugDetails()) Debug.say("THT: 6. path = "+path.getName());
					}
				}
			}


			String pathName = null;

			// A plain file is opened as a jar, and a directory is wrapped directly. In both cases
			// the virtual jar and the classpath finder see the same location.
			if (!path.isDirectory()) {
				if (StagingDebugDetails()) Debug.say("THT: 8. "+name +" " +path);
				this.jarFile = new JarFile(path);
				pathName = jarFile.getName();
				virtualJarFile = new VirtualJarFile(jarFile);
			} else {
				pathName = path.toString();
				virtualJarFile = new VirtualJarFile(path);
			}
			addClassFinder(new ClasspathClassFinder(pathName));

				// On a managed server, an exploded web app of type 2 or 3 is unpacked again from
				// the jar. jarFile is only set when path was not a directory, so this step relies
				// on that earlier branch.
				if ((this.appType == 3 || this.appType == 2) && (!Admin.isAdminServer()) && (this.componentType == EXPLODED) && (this instanceof WebAppComponent)) {
					if (StagingDebug()) Debug.say("THT: 9. "+name +" " +jarFile);
					path = extractArchive(jarFile);
				}
		} catch (IOException t) {
			// Only IOException is wrapped here. Any other runtime failure in the path logic
			// escapes unchanged.
			throw new weblogic.management.DeploymentException("Caught IOException for path=: " + this.path, t);
		}
	}

	/**
	 * Both debug checks return the constant debug flag, and only once mbean has been assigned.
	 * Before that they always return false.
	 */
	private boolean StagingDebug() {
		boolean result = false;
		if (this.mbean != null) {
			result = debug;
		}
		return result;
	}
	private boolean StagingDebugDetails() {
		boolean result = false;
		if (this.mbean != null) {
			result = debug;
		}
		return result;
	}

	/**
	 * add a class finder to the finders created by this component.
	 */
	public void addClassFinder(ClassFinder finder) {
		// This guards against classFinders being null, although the field initializer always sets
		// it.
		if (classFinders == null) {
			classFinders = new ArrayList();
		}
		classFinders.add(finder);
		getClassFinder().addFinder(finder);
		// The finder's manifest entries are also pushed into the application's loader, so that
		// classes named in a module manifest become visible application-wide.
		addManifestToParent(finder.getManifestFinder());
	}


	/**
	 * a dependency has created a dependency on a classloader. make a note of it.
	 */
	void addDependencyClassLoader(String name, ClassLoader loader) {
		dependencyClassLoaders.put(name, loader);
	}

	/**
	 * add a manifest file to the parent classloader. immediately add it to the
	 * classfinder and if the parent classloader implements the requirement
	 * use that. otherwise create a multi-class finder add the loader
	 * manifest module and continue.
	 */
	protected void addManifestToParent(ClassFinder finder) {
		// A finder without a manifest contributes nothing to the parent.
		if (finder==null)
			return;

		ClassLoader loader = application.getClassLoader();
		// This assumes the application's loader is a GenericClassLoader. Any other loader causes a
		// ClassCastException.
		ClassFinder parentFinder = ((GenericClassLoader) loader).getClassFinder();
		if (parentFinder instanceof MultiClassFinder) {
			((MultiClassFinder) parentFinder).addFinder(finder);
		} else {
			// A single non-multi parent finder is wrapped together with the new one, so the
			// existing parent entries stay first in lookup order.
			MultiClassFinder multi = new MultiClassFinder();
			multi.addFinder(parentFinder);
			multi.addFinder(finder);
			((GenericClassLoader) application.getClassLoader()).addClassFinder(multi);
		}
	}


	protected void closeClassFinders() {
		if (classFinders != null) {
			Iterator iter = classFinders.iterator();
			while (iter.hasNext()) {
				((ClassFinder)iter.next()).close();
			}
		}
	}

	/**
	 * Delete is the companion to deploy. It will clean up any related files
	 * in the server's environment.
	 */
	public void delete() {
		// The jar is closed before the finders and files are removed, so that the archive file is
		// not held open while it is deleted.
		if (jarFile != null) {
			try {
				jarFile.close();
			} catch (IOException ioe) {
				J2EELogger.logCouldNotCloseFile(jarFile.getName());
			}
		}
		closeClassFinders();
		deleteFiles();
	}

	private void deleteFile(File f) {
		// an archive application's own directory is made only when it is extracted
		if (f == null) return;
		boolean deleted = false;
		String name = f.getAbsolutePath();
		try {
			if (f.isDirectory()) {
				FileUtils.rmdir(f);
				if (!f.exists()) deleted = true;
			} else {
				f.delete(); // ToDo Check return value?
			}
		} catch (Exception e) {
			J2EELogger.logCouldNotDeleteFile(f.getName());
		} // ToDo Log a message if any deletes fail
	}

	public void deleteFiles() {
		int app_type = app.getInternalType();

		// Types 0 and 2 remove the whole application directory, which is shared by all of the
		// application's components.
		if (app_type == 0 || app_type == 2) {
			deleteFile(this.application.appDir);
			return;
		}

		// For types 1 and 3, the staged copy is jarFile. A component whose path was a directory
		// (used in place) has no jarFile and no copy to delete.
		if (app_type == 1) {
			if (jarFile != null) deleteFile(new File(jarFile.getName()));
			return;
		}

		if (app_type == 3) {
			// For type 3 web apps, files are deleted only on managed servers, where both the
			// staged jar and the extracted directory were created.
			if (this instanceof WebAppComponent) {				
				if (!Admin.isAdminServer()) {
					File f = new File(jarFile.getName());
					deleteFile(f);
					deleteFile(path);
				}
			} else {
				File f = new File(jarFile.getName());
				deleteFile(f);
				return;
			}
		} 
	}

	/**
	 * deploy this component.
	 */
	public abstract void deploy() throws weblogic.management.DeploymentException;

	/**
	 * Extracts the archive into an exploded directory and returns that directory.
	 **/

	private File extractArchive(JarFile jarFile) throws weblogic.management.DeploymentException {

		JarFile jf = jarFile;
		String aName = null;

		try {
			// With an exploded ear (EAR == 0), the target directory is the URI under the
			// application temp directory, after the leading separator and "../" prefixes have been
			// stripped. For example, "/../../web/a.war" becomes "web/a.war".
			if (EAR == 0) {

				String myName = getURI();
					myName = myName.replace('\\', File.separatorChar);
					myName = myName.replace('/', File.separatorChar);

				if (myName.startsWith(File.separator))
					myName = myName.substring(1,myName.length());

				// strip leading parent directory references
				while (myName.startsWith("..".concat(File.separator))) {
					// Three is the length of ".." plus one separator character.
					myName = myName.substring(3,myName.length());
				}
			
				File tempDir = new File(weblogic.management.mbeans.custom.ApplicationManager.getTempDir(), application.getTempAppDir());
				newDir = new File(tempDir, myName);

				if (!newDir.exists())
					newDir.mkdirs();
			} else {

				aName = new String(jf.getName());
				// The extension is dropped to name the target directory, so "/tmp/x/app.war"
				// extracts into "/tmp/x/app".
				aName = aName.substring(0, aName.lastIndexOf("."));
				newDir = new File(aName);
				newDir.mkdir();
			}

			File jfile = new File(jf.getName());

			JarFileObject jfile1 = new JarFileObject(jfile);
			jfile1.setPreserveTimeStamps();
			jfile1.extract(newDir);
 			// The component's own jar stays open because the virtual jar still reads through it.
 			// jf is nulled so that the finally block does not close it a second time.
 			if (jf != this.jarFile) jf.close();
 			jf = null;
		} 

		catch (Exception io) {
			// Extraction failures are printed and then raised, so the caller does not continue
			// with a partly filled or null directory.
			io.printStackTrace();
			throw new weblogic.management.DeploymentException("error extracting archive " + path, io);
	
		} finally {
		
			try {
				if (jf != null && jf != this.jarFile) {
					 jf.close();
				}
			} catch (IOException e) {}
			
		}
		return newDir;
	}

	public File getAltDDFile() {
		ModuleMBean mbean = getModuleMBean();
		String altDDUri = null;

		if (path == null || mbean == null || mbean.getAltDDURI() == null)
			return null;

		String tmpath = path.toString();
		tmpath = tmpath.replace('/', File.separatorChar);

		String m = this.mbean.getURI();

		m = m.replace('/', File.separatorChar);

		altDDUri = mbean.getAltDDURI();
		altDDUri = altDDUri.replace('/', File.separatorChar);

		// The alternate descriptor is resolved relative to the directory that contains the module
		// URI within path. If the URI is not part of path, or the resolved file does not exist,
		// the result is null.
		int index = tmpath.indexOf(m);

		if (index < 0)
			return null;

		String newPath = tmpath.substring(0, index);

		if (newPath.endsWith(File.separator))
			newPath = newPath.substring(0, newPath.length()-1);

		if (altDDUri.startsWith(File.separator))
			newPath = newPath+altDDUri;
		else
			newPath = newPath+File.separator+altDDUri;

		File altDDFile = new File(newPath);
		
		return altDDFile.exists() ? altDDFile : null;
	}

	private String getArchiveSuffix() {
		if (this instanceof WebAppComponent) {
			return ".war";
		}
		if (this instanceof EJBComponent) {
			return ".jar";
		}
		// Anything that is neither a web app nor an EJB is treated as a resource adapter archive.
		return ".rar";
	}

	/**
	 * get the classfinder for this component.
	 * we need this so that we can add the class finder to our
	 * application's class path.
	 */
	protected MultiClassFinder getClassFinder() {
		return this.finder;
	}

	protected abstract ClassLoader getClassLoader();


	/**
	 * get the classloader representing another component this component is
	 * dependent on. this is typically another web app in the same application
	 * for ear applications.
	 */
	ClassLoader getDependencyClassLoader(String uri) {
		return (ClassLoader) dependencyClassLoaders.get(uri);
	}

	/**
	 * return an inputStream which presents the entire component. it can
	 * either be an archive or a directory. this is necessary since we're
	 * remote and can't get to the information locally.
	 */
	private InputStream getInputStream()
			throws java.io.IOException, ConfigurationException {
		// The admin server reads the bytes from the application mbean. Managed servers fetch them
		// over HTTP from the file distribution servlet, using a signed connection.
		if (Admin.isAdminServer()) {
			try {
				return app.getInputStream(getURI());
			} catch (weblogic.management.DeploymentException de) {
				throw new ConfigurationException(de);
			}
		} else {
			java.net.URL url = FileDistributionServlet.getURL();
			URLConnection uc = url.openConnection();
			ConnectionSigner.signConnection(uc);
			HttpURLConnection c = (HttpURLConnection) uc;

			String appname = application.getName();
			String uri = getURI();
			c.setRequestProperty("wl_request_type", "wl_component_request");
			c.setRequestProperty("application", appname);
			c.setRequestProperty("uri", uri);
			// "Connection: Close" stops the connection from being reused once the single component
			// stream has been read.
			c.setRequestProperty("Connection", "Close");
			return (c.getInputStream());
		}
	}

	public String getInternalPath() {
		return path.getAbsolutePath();
	}

	ComponentMBean getMBean() {
		return this.mbean;
	}

	private ModuleMBean getModuleMBean() {
		ModuleMBean modulemBean=null;
		if (application == null || application.getAppDescriptor() == null)
			return null;

		if (this instanceof WebAppComponent) {
			ModuleMBean[] mmbeans = application.getAppDescriptor().getWebModules();

			if (mmbeans == null)
				return null;

			// The cast assumes that every entry from getWebModules is a WebModuleMBean.
			for (int i=0; i<mmbeans.length; i++) {
				modulemBean = mmbeans[i];
					WebModuleMBean webmBean=(WebModuleMBean)modulemBean;
				String moduleURI = webmBean.getModuleURI();

				if (mbean.getURI().equals(moduleURI))
					return webmBean;

			}
		}

		if (this instanceof EJBComponent) {
			ModuleMBean[] mmbeans = application.getAppDescriptor().getEJBModules();

			if (mmbeans == null)
				return null;

			for (int i=0; i<mmbeans.length; i++) {
				modulemBean = mmbeans[i];
				EJBModuleMBean ejbMbean = (EJBModuleMBean) modulemBean;
				String moduleURI = ejbMbean.getModuleURI();

				if (mbean.getURI().equals(moduleURI)) {

					return ejbMbean;

				}
			}
			return null;


		}
		return null;
	}

	public String getName() {
		return this.name;
	}

	public String getURI() {

		if (this.uri == null)
			this.uri = mbean.getURI();

		return this.uri;
	}

	private String getValidTempFileName() {
		String tmpName = StringUtils.replaceNonAlphaNumericCharWith(this.name, '_');
		// Names shorter than three characters are padded, because File.createTempFile rejects
		// prefixes with fewer than three characters.
		if (tmpName.length() < 3) tmpName = "___"+tmpName;
		return tmpName;
	}

	protected VirtualJarFile getVirtualJarFile(){
				return virtualJarFile;
	  }

	private boolean needToCopyApp(ApplicationMBean admin_app) {

		String svrName = Admin.getServerName();

		String appNameStaging = admin_app.getName();

		boolean needToCopyApp = false;

		// A forced copy bypasses staging bookkeeping, so this server is not recorded as a staged
		// target.
		if (LocalDeploymentInfoManager.forceApplicationCopy()) {
			return true;
		}
		if (admin_app.staged(svrName)) {

			// Local deployment entries are keyed by application name plus "_" plus component name.
			LocalDeploymentInfo ldi = LocalDeploymentInfoManager.get(appNameStaging+"_"+name);

			if (ldi == null) {

				if (StagingDebug()) Debug.say("YES COPY. NO ENTRY EXISTED IN LOCAL FILE FOR: "+appNameStaging);
				needToCopyApp = true;
			} else {

				if (!LocalDeploymentInfoManager.pathExists(ldi.getPath())) {

					if (StagingDebug()) Debug.say("YES COPY. PATH DOES NOT EXIST ON LOCAL DRIVE FOR: "+appNameStaging);
					if (StagingDebug()) Debug.say("  LOCAL PATH FROM LDI: "+ldi.getPath());
					needToCopyApp = true;
				}
			}
		} else {
			if (StagingDebug()) Debug.say(System.currentTimeMillis()+" "+"YES COPY. AS WAS NOT STAGED");

			// The server is registered as staged before the copy happens, so a failed copy still
			// leaves it marked as staged. A stale record would then be caught by the ldi and path
			// checks on a later run.
			admin_app.addStagedTarget(svrName);
			needToCopyApp = true;

		}
		if (StagingDebug()) Debug.say("NEED TO COPY: "+needToCopyApp);
		return needToCopyApp;

	}

	/**
	 * retrieve my component. we need to move this to an archive that is local
	 * to the server.
	 */
	private File retrieveComponent() throws weblogic.management.DeploymentException {
		InputStream from = null;
		OutputStream to = null;
		ApplicationMBean admin_app = null;
		WebLogicObjectName on = Helper.getAdminName(mbean.getApplication().getObjectName());
		try {
			admin_app = (ApplicationMBean) Admin.getAdminMBeanHome().getMBean(on);
		} catch (InstanceNotFoundException i) {
			throw new weblogic.management.DeploymentException("error retrieving component " + mbean, i);
		}

		String appNameStaging = admin_app.getName();
		boolean needToCopyApp = needToCopyApp(admin_app);

		// getPath stored from the copied on startup
		LocalDeploymentInfo ldi = LocalDeploymentInfoManager.get(appNameStaging+"_"+name);


		// On the admin server, an exploded web app directory under the application path is used in
		// place without copying.
		if (Admin.isAdminServer() && (this instanceof WebAppComponent)) {
			File f = new File(app.getPath(), getURI());
			if (f.isDirectory())	{
				return f;
			}

		}

		File newFile = null;
		try {

			// Exploded applications stage into the per-application temp directory. All other types
			// stage directly into the shared temp directory.
			if ((appType == 2 && EAR == 0) || (appType == 0)) {

				if (needToCopyApp) {
					newFile = File.createTempFile(getValidTempFileName(), this.getArchiveSuffix(), new File(weblogic.management.mbeans.custom.ApplicationManager.getTempDir(), application.getTempAppDir()));
					if (StagingDebugDetails()) Debug.say("THT: RC 1: result: "+newFile.getName());
				} else {
					// When no copy is needed, ldi is non-null because needToCopyApp returned false
					// only when an entry existed.
					newFile = new File(ldi.getPath());
					if (StagingDebugDetails()) Debug.say("THT: RC 2: result: "+newFile.getName());
				}

			} else {

				if (needToCopyApp) {
					newFile = File.createTempFile(getValidTempFileName(), this.getArchiveSuffix(), weblogic.management.mbeans.custom.ApplicationManager.getTempDir());
					if (StagingDebugDetails()) Debug.say("THT: RC 3: result: "+newFile.getName());
				} else {
					newFile = new File(ldi.getPath());
					if (StagingDebugDetails()) Debug.say("THT: RC 4: result: "+newFile.getName());
				}
			}
			if (needToCopyApp) {

				long then = System.currentTimeMillis();
				if (StagingDebug()) Debug.say("STARTING COPY OF COMP: "+appNameStaging+" "+name);

				from = this.getInputStream();
				to = new BufferedOutputStream(new FileOutputStream(newFile));
				byte[] buffer = new byte[4096];
				int count;
				// The total is never updated.
				int total = 0;
				while ((count = from.read(buffer)) != -1) {
					to.write(buffer, 0, count);
				}
					from.close();
					to.flush();
					to.close();
					then = System.currentTimeMillis() - then;
					if (StagingDebug()) Debug.say("DONE WITH COPY OF COMP: "+appNameStaging+" "+name+" "+then);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new weblogic.management.DeploymentException("error retrieving component "+this.mbean, ex);
		} finally {
			try {
				if (from != null) {
					from.close();
				}
			} catch (IOException x) {}

			try {
				if (to != null) {
					to.close();
				}
			} catch (IOException x) {}
		}
		if (needToCopyApp) {

			// Exploded ear components record no entry of their own, and the application's recorded
			// path is used instead.
			if (appType == 2 && EAR == 0) {
				if (StagingDebug()) Debug.say("THIS IS AN EXPLODED APPLICATION. NOT WRITING PATH FROM COMPONENT. LET THE APP PATH STAND");
			} else {
				if (StagingDebug()) Debug.say("WRITING INFO TO LOCAL DEPLOYMENT FILE FOR COMP: "+newFile.getAbsolutePath());
				LocalDeploymentInfoManager.put(new LocalDeploymentInfo(appNameStaging+"_"+name,newFile.getAbsolutePath()));
			}
		}
		return newFile;

	}
	public void setClassFinder(ClassFinder finder) {
		if (!(finder instanceof MultiClassFinder)) {
			finder = new MultiClassFinder(finder);
		}
		this.finder = (MultiClassFinder)finder;
		addManifestToParent(this.finder.getManifestFinder());
	}

	public String toString() {
		return "J2EE Application Module ["+this.name+"]";
	}

	/**
	 * this is the companion call to deploy. Typically this isn't the companion
	 * to delete, but be aware that if this was the only module you deployed around,
	 * deleting it also means deleting all the files you created.
	 */
	public abstract void undeploy() throws UndeploymentException;

	/**
	 * update a component by copying its archive into the given directory,
	 * extracting it when the component is exploded.
	 */
	private void updateComponent(File newDir)
			throws weblogic.management.DeploymentException {
		InputStream from = null;
		OutputStream to = null;
		File newFile = null;
		String name = getURI();
		// An exploded component receives an archive suffix so that the copied file can be opened
		// as a jar and then extracted.
		if (componentType == EXPLODED)
			name += getArchiveSuffix();

		try {

			newFile = new File(newDir, name);
			newFile.createNewFile();
			from = this.getInputStream();
			to = new BufferedOutputStream(new FileOutputStream(newFile));
			byte[] buffer = new byte[4096];
			int count;
			while ((count = from.read(buffer)) != -1) {
				to.write(buffer, 0, count);
			} 
			to.flush();
			to.close();
			// The extraction target is the field newDir, which extractArchive sets itself. It is
			// not the parameter.
			if (componentType == EXPLODED)
				extractArchive(new JarFile(newFile));
		} catch (Exception ex) {
			throw new weblogic.management.DeploymentException("error updating component "+this.mbean, ex);
		} finally {
			try {
				if (from != null)
					from.close();
			} catch (IOException x) {}

			try {
				if (to != null)
					to.close();
			} catch (IOException x) {}
		}
	}
}
