/*
 * Deploys an EJB jar into the server: it parses the jar's descriptors, checks that the jar's EJB
 * version is enabled, recompiles the generated classes into a per-jar temp directory when the jar
 * or server version changed, then binds each bean into JNDI and records its homes. deploy is the
 * entry point, and it calls initializeOptions first because that sets the shared tempdir that
 * compileEJB writes under. Deployed homes are kept in deploymentMap and runtime MBeans in
 * m_mbeans, both keyed by the whole deployment name, so undeploy can tear both down; a failed
 * deploy undeploys itself. Message-driven beans can be deferred into MDBDeployer objects that the
 * server runs later against the same map entry.
 */
package weblogic.ejb20.deployer;

import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.zip.ZipEntry;

import javax.management.InvalidAttributeValueException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.deployment.EnvironmentException;
import weblogic.ejb20.EJBDeploymentException;
import weblogic.ejb20.EJBLogger;
import weblogic.ejb20.EJBTextTextFormatter;
import weblogic.ejb20.EJBUnDeploymentException;
import weblogic.ejb20.ReadConfig;
import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.compliance.ComplianceCheckerFactory;
import weblogic.ejb20.dd.xml.DDUtils;
import weblogic.ejb20.ejbc.EJBC;
import weblogic.ejb20.ejbc.EJBCFactory;
import weblogic.ejb20.interfaces.BaseEJBLocalHomeIntf;
import weblogic.ejb20.interfaces.BaseEJBRemoteHomeIntf;
import weblogic.ejb20.interfaces.BeanInfo;
import weblogic.ejb20.interfaces.BeanManager;
import weblogic.ejb20.interfaces.ClientDrivenBeanInfo;
import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.interfaces.DeploymentListener;
import weblogic.ejb20.interfaces.EntityBeanInfo;
import weblogic.ejb20.interfaces.MessageDrivenBeanInfo;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.ejb20.internal.ComponentMBean;
import weblogic.ejb20.internal.MessageDrivenEJBHome;
import weblogic.ejb20.manager.BaseEntityManager;
import weblogic.ejb20.monitoring.EJBRuntimeMBeanImpl;
import weblogic.ejb20.persistence.spi.CMPDeployer;
import weblogic.ejb20.pool.MessageDrivenPool;
import weblogic.ejb20.utils.ErrorCollectionException;
import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.j2ee.J2EELogger;
import weblogic.jndi.Environment;
import weblogic.jndi.internal.BasicNamingNode;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBHomeRuntimeMBean;
import weblogic.management.runtime.EJBRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.rjvm.JVMID;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.server.Server;
import weblogic.t3.srvr.T3Srvr;
import weblogic.utils.BadOptionException;
import weblogic.utils.Debug;
import weblogic.utils.FileUtils;
import weblogic.utils.Getopt2;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.StringUtils;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.utils.classloaders.Source;
import weblogic.utils.compiler.CompilerInvoker;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.version;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 *	<code>Deployer</code> is the EJB Container's deployment driver class.  It reads the
 *	descriptors of an EJB Jar, recompiles the generated classes when needed, deploys
 *	each bean and keeps the deployed homes so they can be undeployed later.
 */
public final class Deployer {
	final static String DEPLOYER_DEBUG_PROP = "weblogic.ejb.deployer.debug";
	final static String DEPLOYER_VERBOSE_PROP = "weblogic.ejb.deployer.verbose";
	/**
	 * When set, needsEJBC ignores a difference in the "_WL_VERSION" entry alone, so a server
	 * version change by itself does not force ejbc to run again.
	 */
	private final static boolean noVersionCheck = System.getProperty("weblogic.ejbc.ignore.version") != null;
	private final static boolean debug = System.getProperty(DEPLOYER_DEBUG_PROP) != null;
	private final static boolean verbose = System.getProperty(DEPLOYER_VERBOSE_PROP) != null;

	private final static boolean verboseDeployment = System.getProperty("weblogic.ejb.verbose.deployment") != null;


	/**
	 * Maps the whole deployment name (deploymentName + "_" + application name) to its
	 * DeployedHomes; deploy stores the entry even on failure so that undeploy can find and remove
	 * it.
	 */
	private static Map deploymentMap = Collections.synchronizedMap(new HashMap());
	/**
	 * Base directory for ejbc output; initializeOptions reassigns it on every deploy, so
	 * compileEJB relies on that call having run first.
	 */
	private static File tempdir;
    /**
     * Listeners are keyed by themselves, so adding the same listener twice keeps one entry, and
     * removeDeploymentListener returns that listener or null.
     */
    private static HashMap m_deploymentListeners = new HashMap();
	private static String separator = System.getProperty("path.separator");
	/**
	 * Filled lazily by doStupidJ2EEWarnings; while it is null, the two J2EE mode flags below have
	 * not been read yet.
	 */
	private static ServerMBean serverMBean;
	private static boolean J2EE12Mode = false;
	private static boolean J2EE13Warning = false;
	/**
	 * Result of the latest checkLicensing call; deploy reads it right after the call to decide
	 * whether to continue.
	 */
	private static boolean m_processed = false;
	/**
	 * Index 0 holds the EJB 1.1 check and index 1 the EJB 2.0 check, in the order of the component
	 * names in initializeProcesses.
	 */
	private static boolean m_processes[] = new boolean[2];
	private static boolean m_ejbInitialized = false;
	/**
	 * Runtime component MBeans keyed by whole deployment name; getComponentRuntimeMBean creates
	 * them on demand and unregisterMBeans removes them.
	 */
	static Hashtable m_mbeans = new Hashtable();



	public static void addDeploymentListener(DeploymentListener l) {
		m_deploymentListeners.put(l,l);
	}

	/**
	 * Sets m_processed: an EJB 1.1 jar passes if either the 1.1 or the 2.0 component checked out,
	 * an EJB 2.0 jar only if the 2.0 one did, and any other version is an assertion error. The
	 * component checks run once, on the first call. A failure is only logged and printed, so
	 * callers must test m_processed themselves.
	 */
	private static void checkLicensing(String ejbVersion) {
		if (debug) {
			Debug.assert_("1.1".equals(ejbVersion) || "2.0".equals(ejbVersion));
		}
		if (!m_ejbInitialized) initializeProcesses();

		m_processed = false;
		if ("1.1".equals(ejbVersion))  {
			if (m_processes[0] || m_processes[1]) m_processed = true;
		} else if ("2.0".equals(ejbVersion)) {
			if (m_processes[1]) m_processed= true;
		} else {
			throw new weblogic.utils.AssertionError("Unknown EJB Licensing version " + ejbVersion);
		}

		if (!m_processed) {
			EJBLogger.logServiceNotInitialized();
			System.err.println("\n\n$$$$$$$$$$$$$$$$  License Exception $$$$$$$$$$$$$$$$\n\n");
			System.err.println("Unable to start EJB Service, no license found for EJB " + ejbVersion + ".");
			System.err.println("\n\n$$$$$$$$$$$$$$$$  License Exception $$$$$$$$$$$$$$$$\n\n");
		}
	}

	/**
	 * Runs ejbc for one jar when needed, writing the output under a per-jar directory that is
	 * placed first in the class finder of parent. Parent must be a GenericClassLoader whose finder
	 * is a MultiClassFinder, or the casts fail. A directory that cannot be created becomes an
	 * EJBDeploymentException.
	 */
	private static void compileEJB(EJBDescriptorMBean descriptor, EJBComponentMBean bean, 
			ClassLoader parent, VirtualJarFile vJar) throws EJBDeploymentException {

		if (!tempdir.exists()) tempdir.mkdirs();
		// The name is mangled from the application name and jar URI, so each jar of each
		// application gets its own directory under tempdir.
		File outputDir = new File(tempdir,
			getOutputDirName(bean.getApplication().getName() + "_",bean.getURI()));

		if (!outputDir.exists()) {
			outputDir.mkdirs();
		}
		if (!outputDir.exists() || !outputDir.isDirectory()) {
			EJBTextTextFormatter fmt = new EJBTextTextFormatter();
			WLDeploymentException wlde = new WLDeploymentException(fmt.unableToCreateTempDir(outputDir.getAbsolutePath()));
			throw new EJBDeploymentException(bean.getURI(), bean.getURI(), wlde);
		}
		// Adding the output directory first lets classes generated there be found ahead of any
		// same-named class elsewhere in the loader.
		GenericClassLoader gcl = (GenericClassLoader) parent;
		((MultiClassFinder)gcl.getClassFinder()).addFinderFirst(
			new ClasspathClassFinder(outputDir.getAbsolutePath()));

		// The current CRCs and server version are compared with those saved by the last compile;
		// only a difference wipes the output directory and reruns ejbc.
		Properties properties = makeFileHash(vJar);
		Properties previousProperties = makePreviousFileHash(outputDir);

		if (needsEJBC(properties, previousProperties)) {
			// run EJBC and generate classes
			FileUtils.rmdirContents(outputDir);
			Getopt2 opts = makeGetopt2();


			// Extra ejbc options set on the bean win; the server-wide ones are used only when the
			// bean's are null. They are split on single spaces, and an unknown option fails the
			// deployment.
			String extraEjbcOptions = bean.getExtraEjbcOptions();
			if (extraEjbcOptions == null) {
				extraEjbcOptions = Admin.getServer().getExtraEjbcOptions();
			}

			if (extraEjbcOptions != null && extraEjbcOptions.trim().length() > 0) {
				try {
					opts.grok(StringUtils.splitCompletely(extraEjbcOptions, " "));
				} catch (IllegalArgumentException e) {
					throw new EJBDeploymentException(bean.getURI(), bean.getURI(), e);
				}
			}

			try {
				// These are set after the extra options are parsed, so they replace any compiler,
				// d or classpath values given there.
				opts.setOption("compiler", ReadConfig.getJavaCompiler(bean));
				opts.setOption("d", outputDir.getAbsolutePath());
				opts.setOption("classpath", makeClasspath(gcl, bean));
				opts.setFlag("nowarn", true);
				opts.setFlag("noexit",true);
				opts.setFlag("keepgenerated", bean.getKeepGenerated());
			} catch (BadOptionException be) {
				// you shouldn't get this exception
				throw new weblogic.utils.AssertionError(be);
			}

			try {
				EJBLogger.logEJBBeingRecompiledOnServer(bean.getURI());
				// Errors collected by ejbc are reduced to their message and wrapped as a
				// deployment failure of this jar.
				runEJBC(gcl, opts, bean, descriptor);
			} catch (ErrorCollectionException ece) {
				WLDeploymentException wlde = new WLDeploymentException(ece.getMessage());
				throw new EJBDeploymentException(bean.getURI(), bean.getURI(), wlde);
			}
		}  // end if needsEJBC

		try {
			// The timestamp file is rewritten after every call, whether or not ejbc ran. An IO
			// failure is only logged; with no readable timestamp file, makePreviousFileHash
			// returns null and the next deploy recompiles.
			File curProperties = new File(outputDir,"_WL_TIMESTAMP");
			if (curProperties.exists())  curProperties.delete();
			OutputStream curStream = new FileOutputStream(curProperties);
			try {
				properties.store(curStream, null);
			} finally {
				curStream.close();
			}

		} catch (IOException e) {
			EJBLogger.logErrorSavingTimestamps(e);
		}
	}

	/**
	 * Three kinds of descriptor-reading failure become a WLDeploymentException whose message
	 * carries the cause's stack trace; a ManagementException passes through to the caller.
	 */
	private static EJBDescriptorMBean createEJBDescriptor(EJBComponentMBean bean, VirtualJarFile vJar, File ejbDescriptorFile) 
		throws ManagementException, WLDeploymentException {
		EJBDescriptorMBean descriptor = null;
		try {
			descriptor = DDUtils.createDescriptorFromJarFile(vJar, ejbDescriptorFile);

			Debug.assert_(descriptor.getEJBJarMBean() != null);
		} catch (IOException ie) {
			EJBTextTextFormatter fmt = new EJBTextTextFormatter();
			throw new WLDeploymentException(fmt.errorReadingDD(StackTraceUtils.throwable2StackTrace(ie)), ie);
		} catch (XMLParsingException pe){
			EJBTextTextFormatter fmt = new EJBTextTextFormatter();
			throw new WLDeploymentException(fmt.xmlParsingError(StackTraceUtils.throwable2StackTrace(pe)), pe);
		} catch (XMLProcessingException xe ) {
			EJBTextTextFormatter fmt = new EJBTextTextFormatter();
			throw new WLDeploymentException(fmt.xmlProcessingError(StackTraceUtils.throwable2StackTrace(xe)), xe);
		}
	return descriptor;
	}

	public synchronized static void deploy(String deploymentName, 
			VirtualJarFile vJar, File ejbDescriptorFile, ClassLoader parent, 
			EJBComponentMBean bean) throws EJBDeploymentException {
		// For deploymentName "ejb1" in application "app1" this gives "ejb1_app1", the key used in
		// deploymentMap, m_mbeans and undeploy.
		String wholeDeploymentName = deploymentName + "_" + bean.getApplication().getName();
		boolean success = false;

		if (debug) {
			Debug.assert_(vJar!= null);
			Debug.assert_(parent!= null);
			Debug.assert_(bean!= null);
		}
		// Must precede compileEJB and makeClasspath, since it sets tempdir and the compiler
		// classpath settings on the bean.
		initializeOptions(bean);
		DeployedHomes deployedHomes = new DeployedHomes();
		BeanInfo bi = null;
		EJBDescriptorMBean descriptor = null;
		try {
				descriptor = createEJBDescriptor(bean, vJar, ejbDescriptorFile);
		} catch (ManagementException me) {
			throw new EJBDeploymentException(bean.getURI(),bean.getURI(), me);
		} catch (WLDeploymentException we) {
			throw new EJBDeploymentException(bean.getURI(),bean.getURI(), we);
		}
		String ejbVersion = CompositeMBeanDescriptor.getEJBVersion(descriptor);
		checkLicensing(ejbVersion);
		// A missing license ends deploy quietly, with no exception and no deploymentMap entry.
		if (!m_processed) return;

		if (verboseDeployment) {
			DeploymentUtils.printNewLine();
			DeploymentUtils.printNewLine();
		}
		EJBLogger.logDeploying(bean.getURI());
		Localizer localizer = L10nLookup.getLocalizer(Locale.getDefault(), "weblogic.ejb20.EJBTextTextLocalizer");

		if (verboseDeployment) {
			DeploymentUtils.printMessage(localizer.get("deployingFile"), bean.getURI());
			DeploymentUtils.printNewLine();
		}

		// recompile if the generated classes are missing or come from another server version
		if (needsServerSideCompile(wholeDeploymentName, vJar)) {
			compileEJB(descriptor, bean, parent, vJar);		    // Run compiler
		}
		MDBDeployer mdbDeployer = null;
		ArrayList mdbList = null;
		try {
			// For an EJB 2.0 jar in J2EE 1.2 only mode this throws, and the catch below wraps it
			// and undeploys.
			doStupidJ2EEWarnings(ejbVersion);
			DeploymentInfo deploymentInfo = new MBeanDeploymentInfoImpl(descriptor, parent,bean.getApplication().getName());
			Iterator i = getBeanInfos(deploymentInfo, parent); 
			List beanManagers = new ArrayList();
			Map beanManagersMap = new HashMap();
			// Each bean is deployed in the order returned by the deployment info; the current one
			// stays in bi so a failure can be reported under its EJB name.
			while (i.hasNext()) {
				NamingConvention namingConventions = null;
				bi = (BeanInfo) i.next();
				if (bi instanceof ClientDrivenBeanInfo) {
					ClientDrivenBeanInfo cdbi = (ClientDrivenBeanInfo) bi;
					String pkClassName = null;
					if (cdbi instanceof EntityBeanInfo) {
						pkClassName = ((EntityBeanInfo) cdbi).getPrimaryKeyClassName();
					}
					namingConventions = new NamingConvention( 
							cdbi.getBeanClass().getName(),
							cdbi.getRemoteInterfaceName(), cdbi.getHomeInterfaceName(),
							pkClassName);
				} else if (bi instanceof MessageDrivenBeanInfo) {
					namingConventions = new NamingConvention(bi);
					try {
						if (debug) Debug.assert_(deploymentInfo != null);
						// For each message-driven bean the whole deployment info goes through the
						// compliance checker, and its errors fail the deployment under that bean's
						// name.
						ComplianceCheckerFactory.getComplianceChecker().checkDeploymentInfo(deploymentInfo);
					} catch (ErrorCollectionException e) {
						throw new EJBDeploymentException(bi.getEJBName(), bean.getURI(), e);
					}
				} else {
					throw new weblogic.utils.AssertionError("Unknown BeanInfo : " + bi.getClass().getName());
				}

				// Every bean of one jar gets the same component MBean, because it is looked up by
				// the whole deployment name.
				ComponentMBean componentMBean = getComponentRuntimeMBean(wholeDeploymentName);
				// When MDBs start after cluster warmup they are only recorded here; their homes
				// enter deployedHomes later, when MDBDeployer.deploy runs.
				if (T3Srvr.getT3Srvr().startMDBAfterClusterWarmup() && bi instanceof MessageDrivenBeanInfo) {
					mdbDeployer = new MDBDeployer(bi, deploymentInfo, componentMBean, wholeDeploymentName, bean);
					if ( mdbList == null) {
						mdbList = new ArrayList();
					}
					Debug.say("(Deployer) Add to mdbList : " + mdbDeployer  );
					mdbList.add(mdbDeployer);
				} else {
					deployDescriptor(bi, deploymentInfo, componentMBean, wholeDeploymentName, bean); 
					if (bi instanceof EntityBeanInfo) {
						EntityBeanInfo ebi = (EntityBeanInfo) bi;
						BeanManager manager = ebi.getBeanManager();
						// Only container-managed entity beans using 2.0 CMP are collected, keyed
						// by EJB name, for the map handed out after the loop.
						if (!ebi.getIsBeanManagedPersistence() && ebi.getCMPInfo().uses20CMP()) {
							beanManagers.add(manager);
							String beanHomeName = ebi.getEJBName();
							beanManagersMap.put(beanHomeName, manager);
						}

						if (!ebi.getIsBeanManagedPersistence()) {
							CMPDeployer cmpDeployer = ebi.getCMPInfo().getDeployer();
							// The RDBMS descriptor MBeans held by the CMP deployer are copied back
							// onto the jar descriptor, the 2.0 and 1.1 kinds through separate
							// setters.
							if (cmpDeployer instanceof weblogic.ejb20.cmp.rdbms.Deployer) {
								descriptor.setWeblogicRDBMSJar20MBeans(((weblogic.ejb20.cmp.rdbms.Deployer)cmpDeployer).getJarDeployment().getDescriptorMBeans());
							} else if (cmpDeployer instanceof weblogic.ejb20.cmp11.rdbms.Deployer) {
								descriptor.setWeblogicRDBMSJarMBeans(((weblogic.ejb20.cmp11.rdbms.Deployer)cmpDeployer).getJarDeployment().getDescriptorMBeans());
							}
						}
					}
					deployedHomes.addBeanInfo(bi); 
				}
			}  // end while
			// Each BaseEntityManager receives the map of every 2.0 CMP manager of this jar,
			// including those deployed after it; this is why the loop must finish first.
			for (Iterator bmit = beanManagers.iterator(); bmit.hasNext();) {
				BeanManager bm = (BeanManager) bmit.next();
				if (bm instanceof BaseEntityManager) {
					((BaseEntityManager) bm).setBMMap(beanManagersMap);
				}
			}
			// After-deploy listeners run once, after all non-deferred beans of the jar are
			// deployed.
			runAfterDeploymentListeners();
			success = true;
		} catch (WLDeploymentException we) {
			// A failure before any bean was read is reported under the jar file name instead of an
			// EJB name.
			throw new EJBDeploymentException(getEJBName(bi, descriptor), bean.getURI(), we);
		} catch (Throwable t) {
			throw new EJBDeploymentException(getEJBName(bi, descriptor), bean.getURI(), t);
		} finally {
            // The entry is stored even on failure so undeploy finds the homes already deployed and
            // removes the entry again. Its errors are only printed, so the original exception
            // still propagates.
            deploymentMap.put(wholeDeploymentName, deployedHomes);
			if (!success) {
				try {
					Deployer.undeploy(wholeDeploymentName);
				} catch (EJBUnDeploymentException ue) {
					ue.printStackTrace();
				}
			} else {
				// Deferred MDB deployers reach the server only on success; mdbList is null when
				// the jar has no message-driven beans.
				if (T3Srvr.getT3Srvr().startMDBAfterClusterWarmup()) {
					T3Srvr.getT3Srvr().addMDBDeployers(mdbList);
				}
			}
		}
	}

	/**
	 * Same as the full deploy with no separate descriptor file.
	 */
	public synchronized static void deploy(String deploymentName, VirtualJarFile vJar, ClassLoader parent,
			EJBComponentMBean bean )
		throws EJBDeploymentException {
		deploy(deploymentName, vJar, null, parent, bean);
	}


	/**
	 * Deploys one bean: it builds its component environment context, ties the component MBean to
	 * this jar, calls bi.deploy with the global and component contexts, then logs the remote and
	 * local JNDI names. Naming and environment errors become WLDeploymentException with the
	 * cause's stack trace in the message.
	 */
	private static void deployDescriptor(BeanInfo bi, 
			DeploymentInfo deploymentInfo, ComponentMBean componentMBean, String wholeDeploymentName, 
				EJBComponentMBean bean) 
		throws WLDeploymentException {
		if (debug) {
			Debug.say("====================DEPLOYING EJB====================");
			Debug.say("   deploymentInfo: "+deploymentInfo);
			Debug.say("   componentMBean: "+componentMBean);
			Debug.say("   deploymentName: "+wholeDeploymentName);
			Debug.say("EJBComponentMBean: "+bean);
		}

		Context ctx = null;
		try {
			Environment env = new Environment();
			env.setCreateIntermediateContexts(true);
			ctx = env.getInitialContext();
		} catch (NamingException ne) {
			// A NamingException while creating the initial context is treated as impossible and
			// turned into an assertion error.
			throw new weblogic.utils.AssertionError(ne);
		}
		// Beans that are not container-managed entities get an empty set, so the environment
		// builder always receives a collection.
		Collection entityReferences = new HashSet();
		if (bi instanceof EntityBeanInfo) {
			EntityBeanInfo ebi = (EntityBeanInfo) bi;
			if ( !ebi.getIsBeanManagedPersistence()) {
				entityReferences = ebi.getCMPInfo().getAllEJBEntityReferences(); 
			}
		}
		try {
			Context componentCtx = setupEnvironmentContext(bi, entityReferences, bean.getApplication().getName());
	
			// The MBean is given the component and name before bi.deploy, which receives it.
			componentMBean.setEJBComponent(bean);  
			componentMBean.setDeploymentName(wholeDeploymentName);
			bi.deploy(ctx, componentCtx, deploymentInfo, componentMBean);

			if (bi.getJNDIName() != null) {
				EJBLogger.logDeployedWithJNDIName(bi.getJNDIName().toString());
				Localizer localizer = L10nLookup.getLocalizer(Locale.getDefault(), "weblogic.ejb20.EJBTextTextLocalizer");

				if (verboseDeployment) {
					DeploymentUtils.printMessage(localizer.get("deployedWithJNDIName"), bi.getJNDIName().toString());
				}
			}
			if (bi instanceof ClientDrivenBeanInfo) {
				ClientDrivenBeanInfo cdbi = (ClientDrivenBeanInfo) bi;
				if (cdbi.getLocalJNDIName() != null) {
					EJBLogger.logDeployedWithJNDIName(cdbi.getLocalJNDIName().toString());
					Localizer localizer = L10nLookup.getLocalizer(Locale.getDefault(), "weblogic.ejb20.EJBTextTextLocalizer");
					if (verboseDeployment) {
						DeploymentUtils.printMessage(localizer.get("deployedWithJNDIName"), cdbi.getLocalJNDIName().toString());
					}
				}
			}
		} catch (NamingException ne) {
			EJBTextTextFormatter fmt = new EJBTextTextFormatter();
			throw new WLDeploymentException(fmt.failureWhileCreatingCompEnv(StackTraceUtils.throwable2StackTrace(ne)), ne);
		} catch (EnvironmentException ee) {
			EJBTextTextFormatter fmt = new EJBTextTextFormatter();
			throw new WLDeploymentException(fmt.failureWhileCreatingCompEnv(StackTraceUtils.throwable2StackTrace(ee)), ee);
		} catch (WLDeploymentException wlde) {
			throw (wlde);
		}
	}


	/**
	 * The key must be the whole deployment name, the same string deploy builds and undeploy takes.
	 */
	public static boolean deploymentContains(String deploymentName) {
		return deploymentMap.containsKey(deploymentName);
	}

	/**
	 * Server settings are read once and cached in static fields. A J2EE_1.2_only system property
	 * equal to "true" in any case forces 1.2 mode over the server setting. Only EJB 2.0 jars are
	 * affected: they fail in 1.2 mode and otherwise log a warning when enabled.
	 */
	private static void doStupidJ2EEWarnings(String ejbVersion) throws WLDeploymentException {
		if (serverMBean == null) {
			serverMBean = Admin.getLocalServer();
			if ("true".equalsIgnoreCase(System.getProperty("J2EE_1.2_only"))) {
				J2EE12Mode = true;
			} else {
				J2EE12Mode = serverMBean.isJ2EE12OnlyModeEnabled();
			}
			J2EE13Warning = serverMBean.isJ2EE13WarningEnabled();
		}
		if ("2.0".equals(ejbVersion)) {
			if (J2EE12Mode) {
				// Throw an exception if not running in J2EE 1.3 mode
				EJBTextTextFormatter fmt = new EJBTextTextFormatter();
				WLDeploymentException wlde = new WLDeploymentException(fmt.ejb20DeployedOnJ2EE12Only());
				throw wlde;
			} else if (J2EE13Warning) {
				J2EELogger.logJ2EE13CompatibilityWarning();
			}
		}
	}
	private static void dumpProps(Properties props) {
		Enumeration e = props.propertyNames();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			Debug.say("Prop: " + key  + "value is: " +props.getProperty(key));
		}
	}

	/**
	 * Returns an iterator over the BeanInfos of the deployment.
	 */
	private static Iterator getBeanInfos(DeploymentInfo deploymentInfo,
			ClassLoader parent) {
		return 	 deploymentInfo.getBeanInfos().iterator();	
	}

	/**
	 * Get-or-create: the first lookup of a name makes and stores a new component MBean, so later
	 * calls with that name return the same one.
	 */
	private static ComponentMBean getComponentRuntimeMBean(String deployName) throws ManagementException {
		ComponentMBean rmb = null;
		rmb = (ComponentMBean) m_mbeans.get(deployName);
		if (rmb == null) {
			rmb = new ComponentMBean(deployName,"EJBComponentRuntime");
			m_mbeans.put(deployName,rmb);
		}
		return rmb;
	}

	/**
	 * Falls back to the jar file name when deployment failed before the first bean was read.
	 */
	private static String getEJBName(BeanInfo bi, EJBDescriptorMBean descriptor) {
		if (bi == null) return descriptor.getJarFileName();
		return bi.getEJBName();
	}

	/**
	 * For appName "my app_" and uri "../ejb.jar": the leading ".." becomes "_", giving
	 * "_/ejb.jar", spaces become "my_app_", the join "my_app__/ejb.jar" loses ".jar" in any case,
	 * and "my_app__/ejb" is mangled.
	 */
	private static String getOutputDirName(String appName, String uri) {
		if (uri.startsWith("..")) {
			uri = "_" + uri.substring(2,uri.length());
		}
		if (appName.indexOf(" ") >= 0) {
			appName = appName.replace(' ','_');
		}
		String outputDirName = appName + uri;

		// remove .jar if it is the last 4 letters in the file name
		if (outputDirName.toLowerCase().endsWith(".jar")) {
			outputDirName = outputDirName.substring(0,outputDirName.length() - 4);
		}
		// hash directory name for shorter path
		return mangle(outputDirName);
	}

	/**
	 * Invalid compiler settings are ignored, so the bean keeps its earlier values. tempdir joins
	 * the temp path, local host name and listen port with no separator: "tmp/", "h1" and 7001 give
	 * "tmp/h17001".
	 */
	private static void initializeOptions(EJBComponentMBean bean) {
		try {
			bean.setJavaCompiler(ReadConfig.getJavaCompiler(bean));
			bean.setJavaCompilerPreClassPath(ReadConfig.getJavaCompilerPreClassPath(bean));
			bean.setJavaCompilerPostClassPath(ReadConfig.getJavaCompilerPostClassPath(bean));
		} catch (InvalidAttributeValueException ie) {
		}

		String tmpPath = ReadConfig.getTmpPath(bean);

		String fName = JVMID.localID().address().getHostName();
		tempdir = new File (tmpPath + fName + Server.getConfig().getListenPort());
	}

	/**
	 * Checks the two EJB components in turn; a ProcessException leaves that component's flag
	 * false. m_ejbInitialized is set only after both, so checkLicensing runs this once.
	 */
	private static void initializeProcesses() {
		String[] comps = new String[]{"EJB 1.1","EJB 2.0"};

		for (int i = 0; i < comps.length; i++) {
			String S = comps[i];
			Properties props = new Properties();
			props.put("product",version.getPLInfo()[0]);
			props.put("release", "6.1");
			props.put("component",S);
			props.put("ip","");
			long nonce = new Random().nextLong();
			try {
				ProcessManager.memCheck(props);
				m_processes[i] = true;
				if (debug) {
					EJBLogger.logLicenseValidation(S);
				}
			} catch (ProcessException e) {
			}
		}
		m_ejbInitialized = true;
	}

	/**
	 * Builds the ejbc classpath as pre path, loader path and post path joined by the platform
	 * separator; with ":" and both extras set this gives "pre.jar:LOADER:post.jar", and a null
	 * extra is left out with its separator.
	 */
	private static String makeClasspath(GenericClassLoader cl, EJBComponentMBean bean) {
		StringBuffer sb = new StringBuffer();

		// add pre classpath
		if (ReadConfig.getJavaCompilerPreClassPath(bean) != null) {
			sb.append(bean.getJavaCompilerPreClassPath());
			sb.append(separator);
		}
		sb.append(cl.getClassPath());

		// add post classpath, if there is one

		String javaCompilerPostClassPath = ReadConfig.getJavaCompilerPostClassPath(bean);

		if (javaCompilerPostClassPath != null) {
			sb.append(separator);
			sb.append(javaCompilerPostClassPath);
		}

		return sb.toString();
	}

	/**
	 * Returns Properties mapping each file entry name of the jar to its CRC,
	 * plus the server version under "_WL_VERSION".
	 */
	private static Properties makeFileHash(VirtualJarFile jar) {
		// Directory entries are skipped; each file entry maps to its CRC as a decimal string.
		// Because the server version is stored too, a server upgrade alone changes the hash.
		Properties ht = new Properties();
		ht.put("_WL_VERSION", version.getVersions());
		Iterator iter = jar.entries();
		while (iter.hasNext()) {
			ZipEntry ze = (ZipEntry) iter.next();
			if (!ze.isDirectory()) {
				ht.put(ze.getName(), String.valueOf(ze.getCrc()));
			}
		}
		return ht;
	}

	/**
	 * Return the ejbc options for this compile.
	 */
	private static Getopt2 makeGetopt2() {
		Getopt2 opts = new Getopt2();
		opts.addFlag("nodeploy", "Do not unpack jar files into the target dir.");
		opts.setUsageArgs("<source jar file> <target directory or jar file>");

		opts.addFlag("idl", "Generate idl for remote interfaces");
		opts.addFlag("idlOverwrite","Always overwrite existing IDL files");
		opts.addFlag("idlVerbose", "Display verbose information for IDL generation");
		opts.addFlag("idlNoValueTypes","Do not generate valuetypes and methods/attributes that contain them.");
		opts.markPrivate("idlNoValueTypes");
		opts.addOption("idlDirectory", "dir", "Specify the directory where IDL files will be created (default : current directory)");
		opts.addFlag("iiop","Generate CORBA stubs");
		opts.addOption("iiopDirectory", "dir", "Specify the directory where IIOP stub files will be written (default : current directory)");

		// init the compilerInvoker minimally, options are added during
		// initialization so we must initialize it.
		CompilerInvoker ci = new CompilerInvoker(opts);
		// Several names marked here are not added above, so they rely on the CompilerInvoker
		// constructor having registered them; keep this order.
		opts.markPrivate("nowrite");
		opts.markPrivate("commentary");
		opts.markPrivate("nodeploy");
		opts.markPrivate("compilerclass");
		opts.markPrivate("O");
		opts.markPrivate("d"); // output dir
		opts.markPrivate("J");
		return opts;
	}

	/**
	 * Returns the timestamps saved by the previous compile, or null if there are none
	 * or they cannot be read.
	 */
	private static Properties makePreviousFileHash(File dir) {
		// A null result means no usable earlier compile, which makes needsEJBC return true.
		File previousProperties = new File(dir,"_WL_TIMESTAMP");
		if (!previousProperties.exists()) return null;
		try {
			InputStream is = new FileInputStream(previousProperties);
			try {
				Properties previous = new Properties();
				previous.load(is);
				return previous;
			} finally {
				is.close();
			}
		} catch (IOException e) {
			// another reasonable fallback here:  delete the file and run EJBC
			EJBLogger.logExceptionLoadingTimestamp(e);
			return null;
		}
	}

	/**
	 * Make a String that is "safe" for use as a filename and to avoid name
	 * clashes, case clashes, etc
	 */
	public static String mangle(String s) {
		// Each char is folded in as res*129 + code, then written in base 36: "ab" gives 129*97 +
		// 98 = 12611, which is "9qb". Long arithmetic wraps silently on long strings, and a
		// negative result gets a leading minus sign.
		char[] c = s.toCharArray();
		long res = 0;
		for (int i=0; i < c.length; i++) {
			res = 129*res + (int) c[i];
		}
		return Long.toString(res,36);
	}
	/**
	 * Returns true when there is no earlier hash, when the entry counts differ, or when any
	 * current key has a different or missing earlier value. With noVersionCheck set, a mismatch on
	 * "_WL_VERSION" alone is skipped.
	 */
	private static boolean needsEJBC(
			Properties props, Properties previous) {
		if (debug) Debug.assert_(props != null);
		if (previous == null) return true;
		if (props.size() != previous.size()) return true;
		for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			if (!(props.getProperty(key).equals(previous.getProperty(key)))) {

				// for debugging purposes, we allow an override for ejbc version check
				if (!noVersionCheck || !"_WL_VERSION".equals(key)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Looks for a "_WL_GENERATED" resource in the jar file or exploded directory and returns true,
	 * meaning compile on the server, when it is missing, unreadable or records a release build
	 * version other than this server's.
	 */
	private static boolean needsServerSideCompile(String deployName, VirtualJarFile jar){
		
		ClasspathClassFinder ccf = null;
		InputStream is = null;
		URL url = null;
		String jarpath = null;
		
		if (jar.isDirectory()) {
			jarpath = jar.getDirectory().toString();
		} else {
			jarpath = jar.getJarFile().getName();
		}
		ccf = new ClasspathClassFinder(jarpath);
		
		Source source = ccf.getSource("_WL_GENERATED");
		// The finder is closed right after the lookup; the stream is opened afterwards from the
		// source's URL.
		ccf.close();
		if (source!=null) {
		    try {
		    	url = source.getURL();
		   		if (url != null) {
		    		is = url.openStream();
		    	} 
			} catch (IOException ie) {
		    	// This is considered normal
		    	return true;
		    }
		   }
		    // No stream means the marker was absent or had no URL, so the generated classes are
		    // treated as missing.
		    if (is == null) {
		    	// The file does not exist
				return true;
			} else {
			    // The correct file exists, check against the version
			    Properties props = new Properties();
			    try {
					props.load(is);
					// check the version
					String version = (String) props.get("_WL_RELEASE_BUILD_VERSION");
					String myVersion = weblogic.version.getReleaseBuildVersion();
					if( ! myVersion.equals(version)) {
						if (debug) {
							Debug.say("** Bean was compiled by version: " + version );
							Debug.say("** I am version: " + myVersion );
						}
						EJBLogger.logCompiledDifferentVersion(deployName);
						return true;
						
					}
				} catch (IOException ie) {
					EJBLogger.logErrorGeneratedFiles(deployName, ie);
					// recompile
					return true;
				} finally {
					// The stream is closed on every path once loading was attempted; an error on
					// close is ignored.
					try {
						is.close();
					} catch (IOException ce) {
					}
				}
				
			}
	    
		return false;
	}

	private static void p(String message) {
		System.out.println("*** <Deployer> " + message); 
	}

	public static Object removeDeploymentListener(DeploymentListener l) {
		return m_deploymentListeners.remove(l);
	}
	private static void removeMBean(String deployName) {
		m_mbeans.remove(deployName);
	}

	/**
	 * Calls onAfterDeploy on every registered listener, except that message-driven pools and homes
	 * are skipped while MDBs start after cluster warmup; MDBDeployer runs those instead.
	 */
	private static void runAfterDeploymentListeners() {
		Collection c = m_deploymentListeners.values();
		Iterator i = c.iterator();
		while (i.hasNext()) {
			DeploymentListener dl = (DeploymentListener) i.next();

			// message-driven listeners are run by the MDBDeployers after cluster warmup
			if (T3Srvr.getT3Srvr().startMDBAfterClusterWarmup()) {
				if (dl instanceof MessageDrivenPool) continue;
				if (dl instanceof MessageDrivenEJBHome) continue;
			}
			dl.onAfterDeploy();
		}
	}

	private static void runBeforeDeploymentListeners() {
		Collection c = m_deploymentListeners.values();
		Iterator i = c.iterator();
		while (i.hasNext()) {
			DeploymentListener dl = (DeploymentListener) i.next();
			dl.onBeforeDeploy();
		}
	}

	private static void runEJBC(GenericClassLoader parent, Getopt2 opts, EJBComponentMBean bean, EJBDescriptorMBean ebd)
	 throws ErrorCollectionException {
		// setupEJB must come before compileEJB; errors from either surface as
		// ErrorCollectionException.
		EJBC ejbc = EJBCFactory.createEJBC(opts);
		ejbc.setupEJB(parent, bean, ebd);
		ejbc.compileEJB();
	}

	/**
	 * Builds a fresh naming context per bean with intermediate contexts created, and fills it with
	 * the bean's environment entries, resource, resource-env, remote and local EJB references, CMP
	 * entity references and a UserTransaction.
	 */
	private static Context setupEnvironmentContext(BeanInfo bi, Collection entityReferences, String appName)
		throws NamingException, EnvironmentException, WLDeploymentException {

		Hashtable h = new Hashtable(1);
		h.put("weblogic.jndi.createIntermediateContexts", "true");
		// Binding replication is turned off for beans whose clients are on the same server.
		if (bi != null && bi.getClientsOnSameServer()) {
			h.put("weblogic.jndi.replicateBindings", "false");
		}

		Context rootNamingCtx = new BasicNamingNode().getContext(h);
		EnvironmentBuilder builder = new EnvironmentBuilder(rootNamingCtx, appName);

		builder.addEnvironmentEntries(bi.getAllEnvironmentEntries());
		builder.addResourceReferences(bi.getAllResourceReferences(), bi.getAllResourceReferenceJNDINames());
		builder.addResourceEnvReferences(bi.getAllResourceEnvReferences(),bi.getAllResourceEnvReferenceJNDINames());
		builder.addEJBReferences(bi.getAllEJBReferences(), bi.getAllEJBReferenceJNDINames());
		builder.addEJBLocalReferences(bi.getAllEJBLocalReferences(),
									  bi.getAllEJBLocalReferenceJNDINames());
		builder.addEJBEntityRefs(entityReferences);
		builder.addUserTransaction();

		Context componentCtx = builder.getContext();

		return componentCtx;
	}

	/**
	 * Unregisters the runtime MBeans, removes the map entry and undeploys the remote, local and
	 * message-driven homes in that order. A name with no entry, or a second call, only touches the
	 * MBeans.
	 */
	public synchronized static void undeploy(String wholeDeploymentName) throws EJBUnDeploymentException {
		// remove running mbeans, etc, here
		unregisterMBeans(wholeDeploymentName);
		DeployedHomes deployedHomes =
			(DeployedHomes) deploymentMap.remove(wholeDeploymentName);
		if (deployedHomes != null) {
			Iterator i = deployedHomes.getRemoteHomes().iterator();
			while (i.hasNext()) {
				// Remote-home errors are logged and the loop continues; local and MDB home
				// undeploy calls are not caught, so an exception there stops the remaining homes.
				try {
					((RemoteHome) i.next()).undeploy();
				} catch (RemoteException re) {
					EJBLogger.logErrorUndeploying(wholeDeploymentName, re);
				}
			}
			i = deployedHomes.getLocalHomes().iterator();
			while (i.hasNext()) {
				       ((BaseEJBLocalHomeIntf) i.next()).undeploy();
			}
			i = deployedHomes.getMDBHomes().iterator();
			while (i.hasNext()) {
		 		((MessageDrivenEJBHome) i.next()).undeploy();
		 	}
		}
	}

	/**
	 * Unregisters bean MBeans, then EJB runtimes with their dependents, then homes, then the
	 * component MBean itself, and finally drops it from m_mbeans. A ManagementException is printed
	 * rather than rethrown.
	 */
	private static void unregisterMBeans(String wholeDeploymentName) {
		try {
			ComponentMBean cmbean = getComponentRuntimeMBean(wholeDeploymentName);
			if (cmbean != null) {
				EJBComponentRuntimeMBean componentMBean = (EJBComponentRuntimeMBean) cmbean;
				EJBRuntimeMBean beans[] = componentMBean.getBeans();
				for (int i = 0;i < beans.length; i++) {
					((RuntimeMBeanDelegate) beans[i]).unregister();
				}
				EJBRuntimeMBean ejbs[] = componentMBean.getEJBRuntimes();
				for (int i = 0;i < ejbs.length; i++) {
					((EJBRuntimeMBeanImpl) ejbs[i]).unregisterDependents();
					((RuntimeMBeanDelegate) ejbs[i]).unregister();
				}
				EJBHomeRuntimeMBean homes[] = componentMBean.getEJBHomes();
				for (int i = 0;i < homes.length; i++) {
					if (debug) Debug.say("Unregistering home " + homes[i].getName() + " " + homes[i]);
					((RuntimeMBeanDelegate) homes[i]).unregister();
				}
				((RuntimeMBeanDelegate)componentMBean).unregister();
				removeMBean(wholeDeploymentName);
			} else {
				if (debug) Debug.say("Warning: couldn't find a RuntimeMBean for " + wholeDeploymentName);
			}
		} catch (RemoteRuntimeException e) {
			if (debug) Debug.say("Warning: couldn't find a runtime MBean for " + wholeDeploymentName + " " + e.getMessage());
		} catch (ManagementException e) {
			Debug.say("Couldn't unregister MBean");
			e.printStackTrace();
		}
	}

	/**
	 * For a given deployment of beans, this class contains references to the
	 * "homes" that handle deployment of the beans.
	 *
	 * This class does not assume the deployment of only one type of bean
	 * (entity vs session), one home vs multiple homes, etc.
	 */
	private static class DeployedHomes {
		/**
		 * Homes of one jar by kind, filled by addBeanInfo as beans deploy and read by undeploy.
		 */
		private List remoteHomes = new LinkedList();
		private List localHomes = new LinkedList();
		private List mdbHomes = new LinkedList();

        public DeployedHomes() {
		}

		/**
		 * Place references for <tt>bi</tt> into this deployment.
		 */
		public void addBeanInfo(BeanInfo bi) {
				// Client-driven beans add only the homes they have, so null homes are skipped; a
				// message-driven bean's home is added as returned; any other kind is an assertion
				// error.
				if( bi instanceof ClientDrivenBeanInfo) {
					final ClientDrivenBeanInfo cdbi = (ClientDrivenBeanInfo) bi;
					BaseEJBRemoteHomeIntf remoteHome = cdbi.getRemoteHome();
					if (remoteHome != null) remoteHomes.add(remoteHome);

					BaseEJBLocalHomeIntf localHome = cdbi.getLocalHome();
					if (localHome != null) localHomes.add(localHome);
				} else if (bi instanceof MessageDrivenBeanInfo ) {
					mdbHomes.add(((MessageDrivenBeanInfo)bi).getMDBHome());
			       } else {
					throw new weblogic.utils.AssertionError("Unexpected BeanInfo type: "+
								 bi.getClass().getName());
				}
		}

		public List getLocalHomes() {
			return localHomes;
		}
		public List getMDBHomes() {
			return mdbHomes;
		}
		public List getRemoteHomes() {
			return remoteHomes;
		}
	}

	/**
	 * Holds everything deployDescriptor needs for one deferred message-driven bean, so it can be
	 * deployed after cluster warmup into the jar's existing deployment entry.
	 */
	public final static class MDBDeployer {
		
		private BeanInfo bi = null;
		private DeploymentInfo dinfo = null;
		private ComponentMBean jarMBean = null;
		private String wholeDeploymentName = null;
		private EJBComponentMBean mbean = null;

		public MDBDeployer(BeanInfo bi, DeploymentInfo dinfo, ComponentMBean jarMBean,
			String wholeDeploymentName, EJBComponentMBean mbean) {
			this.bi = bi;
			this.dinfo = dinfo;
			this.jarMBean = jarMBean;
			this.wholeDeploymentName = wholeDeploymentName;
			this.mbean = mbean;
		}

		/**
		 * Deploys the stored bean, adds its home to the jar's DeployedHomes and runs the
		 * message-driven listeners. If the jar was undeployed meanwhile, its entry is gone and
		 * nothing happens. On failure the whole jar is undeployed and the error rethrown
		 * unchanged.
		 */
		public void deploy() {
			try {
				boolean success = false;
				DeployedHomes deployedHomes = null;

				try {
					deployedHomes =
						(DeployedHomes) deploymentMap.get(wholeDeploymentName);
					if (deployedHomes != null) {
						deployDescriptor(bi, dinfo, jarMBean, wholeDeploymentName, mbean);
						deployedHomes.addBeanInfo(bi);
						runMDBDeploymentListeners();
						success = true;
					}
				} finally {
					// The entry is put back, the same object, before a failing bean triggers
					// undeploy, which then removes it with all its homes.
					if (deployedHomes == null) return;
					deploymentMap.put(wholeDeploymentName, deployedHomes);
					if (!success) {
						try {
							Deployer.undeploy(wholeDeploymentName);
						} catch (EJBUnDeploymentException ue) { ; }
					}
				}
			} catch (Throwable t) {
				// deployment failures propagate unchanged, although not declared
				throw sneakyThrow(t);
			}
		}

		/**
		 * Calls onAfterDeploy only on message-driven pools and homes, the listeners that
		 * runAfterDeploymentListeners skips in warmup mode.
		 */
		private void runMDBDeploymentListeners() {
			Collection c = m_deploymentListeners.values();
			Iterator i = c.iterator();
			while (i.hasNext()) {
				DeploymentListener dl = (DeploymentListener) i.next();
				if (dl instanceof MessageDrivenPool ||
				    dl instanceof MessageDrivenEJBHome) {
					dl.onAfterDeploy();
				}

			}
		}

		/**
		 * The cast to T is unchecked, so any Throwable, checked or not, is rethrown as is; the
		 * return type only lets callers write throw.
		 */
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	}

}
