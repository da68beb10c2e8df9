/*
 * Deploys a resource adapter archive as an application component. It checks that connector support
 * is allowed, hands the archive to the connector deployer, copies native libraries from the
 * archive to a configured directory, binds a JNDI Reference for the adapter's connection factory,
 * and registers that factory with the connection pool manager. Each adapter gets its own class
 * loader, built in the constructor over a private finder with the application's loader as parent.
 * The static resourceAdapters list and the deployed flag record a completed deployment, and
 * undeploy reverses it only when deployed is set.
 */
package weblogic.j2ee;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.zip.ZipEntry;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

import weblogic.connector.common.ConnectorService;
import weblogic.connector.common.internal.ConnectionPoolManager;
import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.UndeploymentException;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.utils.PlatformConstants;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.utils.jars.VirtualJarFile;

public class ResourceAdapterComponent extends Component implements PlatformConstants
{
	ConnectorComponentMBean rarMbean;
	/**
	 * Shared by all instances. It holds the MBean of each adapter whose deploy ran to completion,
	 * and undeploy removes it again.
	 */
	public static Vector resourceAdapters = new Vector();

	private GenericClassLoader classLoader;
	private MultiClassFinder	classFinder;
	/**
	 * Set only at the end of a full deploy. A delayed-binding deploy leaves it false, so undeploy
	 * then does nothing.
	 */
	public boolean deployed = false;
	/**
	 * Caches the JNDIHandler class, which is loaded on the first jndiBind.
	 */
	static Class jndiHandlerClass;
	ResourceAdapterComponent(Application app, ConnectorComponentMBean mb)
		throws weblogic.management.DeploymentException	  
	{
		super(app, mb);

		this.rarMbean = (ConnectorComponentMBean)mbean;

		this.classFinder = new MultiClassFinder();
		// Classes added through getRAClassFinder are loaded by this loader, which delegates to the
		// application's loader as its parent. The annotation has the form
		// "<application>@<component>".
		this.classLoader = new GenericClassLoader(
			classFinder,this.application.getClassLoader());
		this.classLoader.setAnnotation(
		   this.application.getName() + "@" +
			mbean.getName());
	}

	/**
	 * Throws when condition is true and returns otherwise. jndiBind passes "an object is already
	 * bound" as the condition.
	 */
	static void assertDeployment(boolean condition, String message) throws weblogic.management.DeploymentException {
		if(!condition)
			return;
		throw new weblogic.management.DeploymentException(message);
	}

	static Class classForName(final String c) {
		try {
			return Class.forName(c);
		} catch(ClassNotFoundException e) {
			// Turns a missing class into an error, so callers need no checked exception handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void deploy() throws weblogic.management.DeploymentException
	{
		if (!ConnectorService.isValidProcess())
			throw new weblogic.management.DeploymentException("J2EE Connector Architecture License Failure");
		
		if(!ConnectorService.isValidMode())
			throw new weblogic.management.DeploymentException("J2EE Connector Architecture not supported in J2EE 1.2 Mode");
		
		try {
			String compName = application.getName() + "@" + mbean.getName();
			
		    // Replaces the constructor's MBean with the ConnectorComponent MBean from the admin
		    // home whose "<application>@<name>" key matches. If several match, the last one seen
		    // wins; if none match, the constructor's MBean is kept.
		    Iterator it = Admin.getAdminMBeanHome().getMBeansByType("ConnectorComponent").iterator();

			while(it.hasNext()){
				ComponentMBean tmpMbean = (ComponentMBean)it.next();
 				String tmpCompName = tmpMbean.getApplication().getName() + "@" + tmpMbean.getName();
				
				if(tmpCompName.equals(compName))						
					this.rarMbean = (ConnectorComponentMBean) tmpMbean;				
			}
			weblogic.connector.deploy.Deployer.deploy(this.name, this.jarFile, this.rarMbean, this);
			
			//With delayed binding we have to stop here.
			if(rarMbean.isDelayedBinding()){
				// A delayed-binding adapter is handed to the connector deployer but is not bound
				// in JNDI, not registered with the pool manager and not marked deployed.
				return;
			} 
					
			// Copy native libraries from the archive into the native library directory
			if (rarMbean.getNativeLibDir() != null) {
				File dir = new File(rarMbean.getNativeLibDir());
				// If the directory cannot be created, the problem is only reported by printing a
				// stack trace and deployment continues.
				if (!dir.exists() && !dir.mkdirs() || !dir.isDirectory()) {
					new IOException("error.create.dir " + dir.getPath()).printStackTrace();
				}
				String dirPath = dir.getCanonicalPath();
				// The trailing separator keeps the prefix test exact. With dirPath "/opt/native/",
				// a destination "/opt/native-old/a.so" does not match, as it would against
				// "/opt/native".
				if (!dirPath.endsWith(File.separator)) {
					dirPath = dirPath + File.separator;
				}
				Enumeration entries = this.jarFile.entries();
				while (entries.hasMoreElements()) {
					ZipEntry entry = (ZipEntry) entries.nextElement();
					String entryName = entry.getName();
					// Only entries ending in .dll, .so or .sl are copied; all other entries are
					// skipped.
					if (!entryName.endsWith(".dll") && !entryName.endsWith(".so") && !entryName.endsWith(".sl"))
						continue;
					File dest = new File(rarMbean.getNativeLibDir()
						+ File.separator + entry.getName());
					// The canonical path resolves ".." segments. An entry named "../x.so" under
					// "/opt/native" resolves to "/opt/x.so", so deployment fails instead of
					// writing outside the directory.
					if (!dest.getCanonicalPath().startsWith(dirPath)) {
						throw new IOException("Entry " + entryName + " is outside of " + dir.getPath());
					}
					InputStream is = this.jarFile.getInputStream(entry);
					// Nested finally blocks close each stream even if the copy, or the other
					// stream's close, throws.
					try {
						FileOutputStream os = new FileOutputStream(dest);
						try {
							byte[] buf = new byte[512];
							int read;
							while ((read = is.read(buf, 0, buf.length)) != -1) {
								os.write(buf, 0, read);
							}
						} finally {
							os.close();
						}
					} finally {
						is.close();
					}
				}
			}
			// Binding happens before pool registration, so a JNDI name that is already taken fails
			// the deploy before the factory reaches the pool manager or the shared list.
			this.jndiBind();	
			
			ConnectionPoolManager.getPoolManager().addManagedConnectionFactory(this.rarMbean
				,this.getClassLoader());
				
			resourceAdapters.add(this.rarMbean);
	        this.deployed  = true;

		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, including checked IO and naming errors, is printed and then wrapped
			// in a DeploymentException.
			throw new weblogic.management.DeploymentException(e);
		}
    }

	public ClassLoader getClassLoader() 
	{
		return this.classLoader;
	}

	private static InputStream getInputStreamFromJar(VirtualJarFile jarFile, String entryName){
			// Returns null when the stream cannot be opened; the exception is printed, not thrown.
			ZipEntry entry = jarFile.getEntry(entryName);
			InputStream is=null;
			try{
				is = jarFile.getInputStream(entry);
			}catch(Exception ex){
				ex.printStackTrace();
			}
			return is;
	}
	public MultiClassFinder getRAClassFinder() 
	{
		return classFinder;
	}	

	public void jndiBind() throws Exception
	{
		Environment env = new Environment();
		env.setCreateIntermediateContexts(true);
		// Bindings here are made without replication, while jndiUnBind enables replication.
		env.setReplicateBindings(false);
		
		Context ctx = env.getInitialContext ();
		
		// The Reference names the configured connection factory class and carries the JNDI name
		// under the address type "fullJndiName". It names JNDIHandler as the object factory that
		// JNDI uses to build the object on lookup.
		Reference ref = new Reference (this.rarMbean.getConnectionFactoryImpl(), 
		   new StringRefAddr ("fullJndiName", rarMbean.getJndiName()), 
		   ((jndiHandlerClass != null) ? jndiHandlerClass : 
				(jndiHandlerClass = classForName("weblogic.connector.deploy.JNDIHandler"))).getName (),
		   null);
		   
		Object objExisting = null;
		
		// Any lookup failure, such as the name not being bound, is treated as no existing binding.
		try {
		  objExisting = ctx.lookup(this.rarMbean.getJndiName());
		} catch(Exception e) {
		  // ignore
		}
		
		assertDeployment(objExisting != null, 
		    "Resource Adapter with JNDIName: " + rarMbean.getJndiName() + " already deployed: ");
	
		// Any missing intermediate contexts on the path are created, because the environment
		// enables that.
		ctx.bind(new CompositeName(this.rarMbean.getJndiName()), ref); 
	}	
	private void jndiUnBind(String jndiName)
	{
		try {
			Environment env = new Environment();
			env.setCreateIntermediateContexts(true);
			env.setReplicateBindings(true);
			Context ctx = env.getInitialContext();
			ctx.unbind(new CompositeName(jndiName));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}	
	public void undeploy() throws UndeploymentException
	{
		// An adapter whose deploy never completed, including one using delayed binding, has
		// nothing to remove.
		if (!this.deployed )
			return;
		try {
			//Unloading the connectionfactory
			ConnectionPoolManager.getPoolManager().removeManagedConnectionFactory(this.rarMbean.getJndiName());
			resourceAdapters.remove(this.rarMbean);
			
			rarMbean.setDelayedBinding(false);
			jndiUnBind(this.rarMbean.getJndiName());

		} catch (Exception e) {
			// Failures are printed and not rethrown, so undeploy never reports an error to its
			// caller. Once a step fails, the steps after it are skipped.
			e.printStackTrace();
		}
	}   
}
