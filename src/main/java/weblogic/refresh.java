/*
 * Command-line tool and callable class that pushes web files such as JSPs, HTML pages and images
 * to a web application component through an admin server, or deletes them. Options are read into
 * fields by populate, and invoke checks them. It looks up the admin MBean home through JNDI and
 * finds the application and its web app component. It then either deletes the files, or packs them
 * into a temporary jar, posts it to the admin management servlet and asks the component to
 * refresh. With a listener name the component call runs as a kernel request while the caller
 * blocks on a ResponseManager; otherwise the call is made directly.
 */
package weblogic;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.naming.Context;
import javax.naming.NamingException;

import sun.misc.REException;
import sun.misc.RegexpPool;

import weblogic.jndi.Environment;
import weblogic.kernel.Kernel;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.deploy.ResponseManager;
import weblogic.utils.Debug;
import weblogic.utils.StringUtils;
import weblogic.utils.compiler.Tool;
import weblogic.utils.compiler.ToolFailureException;

/* Refreshes or deletes the files in the specified app (directory or EAR) and
 * a component under it.
 *
 */

public class refresh extends Tool {

	/**
	 * Static debug switches, all false; methodCallDebug makes instrumented methods report their
	 * caller through myDebug, debug prints the parsed paths, and uploadDebug traces the upload.
	 */
	private static boolean debug = false;
	private static boolean methodCallDebug = false;
	private static boolean uplodDebug = false;
	private static boolean refreshDebug = false;
	private static boolean uploadDebug = false;
	
    private Environment env ;
    private String adminServerUrl;
    /**
     * Defaults that populate uses when -username, -password or -url are absent; prepare also shows
     * them in the usage text.
     */
    private String defaultUser = "guest";
    private String defaultPassword = "guest";
    private String defaultURL = "t3://localhost:7001";
    private String username;
    private String password;
	/**
	 * Directory against which file names are resolved; null means the current directory.
	 */
	private String root;

    private String appName;
    private WebLogicObjectName appObjName;
    private ApplicationMBean appMBean;
    /**
     * Set by invoke; used to build the application object name and passed to scheduled requests
     * for their coordinator.
     */
    private MBeanHome adminMBeanHome;

    private String compName;
    /**
     * Stays null until invoke finds a web app component with the requested name; invoke fails if
     * none matches.
     */
    private WebAppComponentMBean compMBean;

    /**
     * When non-null, delete and refresh run as scheduled kernel requests that report to a
     * ResponseManager instead of calling the component directly.
     */
    private String listener;
    /**
     * Command-line timeout as text, defaulting to defaultTimeout in populate. The programmatic
     * constructors set timeout directly and leave this null, so validateToolInputs keeps their
     * value.
     */
    private String timeoutString;
    private Long timeout;
    private String defaultTimeout = "120";

    /**
     * Filled by findInternalPaths with one MyHelper per file name.
     */
    private Set allPaths;
    /**
     * File names relative to root; package-private so that RefreshRequest can read it when it
     * executes.
     */
    String[] jsps;

    private boolean delete;
    /**
     * Lets repeated invoke calls on the same instance skip validateToolInputs.
     */
    private boolean validated = false;

    /**
     * Holds each request handed to Kernel.execute.
     */
    private Set scheduledRequests = new HashSet();
    
    /**
     * Passed to Tool by the programmatic constructors in place of real command-line arguments.
     */
    private static String[] noExitArray = new String[] { "-noexit" };
    
	/**
     * Constructor with specifying the root dir.
     */
	public refresh(String adminServerUrl, String username, String password,
	String appName, String compName, String root, String[] jsps) {
		// Defaults to refresh rather than delete, no listener, and, through the next constructor,
		// a timeout of 120, the same value as defaultTimeout.
		this(adminServerUrl, username, password, appName,
			compName, root, jsps, false, null);
	}
	
	public refresh(String adminServerUrl, String username, String password,
		String appName, String compName, String root, String[] jsps, boolean delete) {
			this(adminServerUrl, username, password, appName,
				compName, root, jsps, delete, null);
	}
	
	public refresh(String adminServerUrl, String username, String password,
		String appName, String compName, String root, String[] jsps, boolean delete, String listener) {
			this(adminServerUrl, username, password, appName,
				compName, root, jsps, delete, listener, new Long(120));
	}
	
    public refresh(String adminServerUrl, String username, String password,
            String appName, String compName, String root, String[] jsps, boolean delete, 
			String listener, Long timeout) {
        // The fields set here are checked by validateToolInputs on the first invoke; populate is
        // not needed on this path.
        super(noExitArray);
        this.adminServerUrl = adminServerUrl;
        this.username = username;
        this.password = password;
        this.appName = appName;
        this.compName = compName;
        this.root = root;
        this.jsps = jsps;
        this.delete = delete;
        this.listener = listener;
        this.timeout = timeout;
    }

	/**
     * Constructor with no specifying of the root dir.  Note the parameter
     * order.
     */
    public refresh(String adminServerUrl, String username, String password,
            String appName, String compName, String[] jsps) {
        // A null root resolves the file names against the current directory.
        this(adminServerUrl, username, password, appName, compName, null, jsps, false, null);
    }
    
    public refresh(String adminServerUrl, String username, String password,
            String appName, String compName, String[] jsps, String listener) {
        this(adminServerUrl, username, password, appName, compName, null, jsps, false, listener);
    }
    
    public refresh(String adminServerUrl, String username, String password,
            String appName, String compName, String[] jsps, boolean delete) {
        this(adminServerUrl, username, password, appName, compName, null, jsps, delete, null);
    }
    
    public refresh(String adminServerUrl, String username, String password,
            String appName, String compName, String[] jsps, boolean delete, String listener) {
        this(adminServerUrl, username, password, appName, compName, null, jsps, delete, listener);
    }        

    public refresh(String args[]) {
        // Command-line form; the options are read later by populate, which runBody calls before
        // invoke.
        super(args);
    }

	/**
	 * Deletes the listed files, first from the staging copy on the admin server and then from the
	 * targets. If the staging delete returns false, nothing is sent to the targets and the method
	 * returns.
	 */
	private void deleteJsps() {

		System.out.println("Following Files are deleted:");
		String jspString = StringUtils.join(jsps, ";");
		System.out.println(jspString);

        // A fresh manager per call tracks a single pending response under key 0.
        ResponseManager manager = new ResponseManager();

       	if (compMBean.deleteFromStage(jspString) == false) {
            System.out.println("JSPs are not deleted from target servers because " +
            "delete from staging directory failed");
            return;
        }

  	    // No response id is assigned; null reaches deleteFiles in both branches.
  	    Integer responseId = null;

        String adminPath = appMBean.getPath() + File.separatorChar + compMBean.getURI();

        if (listener != null) {
		    // A Listener is specified

			DeleteRequest deleteReq = new DeleteRequest(
            	adminMBeanHome,
            	compMBean,
            	0,
            	listener,
            	manager,
            	timeout,
            	jspString, 
            	responseId);

        	// Key 0 matches the id given to the request's coordinator, and it is registered before
        	// the request is scheduled.
        	manager.addPendingResponse(0);
        	scheduledRequests.add(deleteReq);
        	Kernel.execute(deleteReq);

			// Wait for deployment completes
        	manager.waitForResponses();

        } else {
		    // Not listener specified
	        // so block on the completion of the operation
        compMBean.deleteFiles(responseId, jspString, null, timeout);
        return;
        }
	}


    /**
     * Parses out the path parameters
     */
	private void findInternalPaths() {

		if(methodCallDebug) myDebug(null, true);

        // Builds one MyHelper per file name. The server-side path joins the application path,
        // component URI and file name with the platform separator. The local path is the absolute
        // file under root, or under the current directory when root is null. For example, on a
        // Unix-like system, root /src and file a/x.jsp give local path /src/a/x.jsp and relative
        // path a/x.jsp.
        allPaths = new HashSet();

        for (int i=0; i<jsps.length; i++) {

			String jspPath = jsps[i];
            MyHelper helper = new MyHelper();
            helper.setAdminPath(appMBean.getPath() + File.separatorChar + compMBean.getURI() +
                File.separatorChar + jspPath);

            File localFile = null;
            if (root != null) {
                localFile = new File(root + File.separatorChar +  jspPath);
            } else {
                localFile = new File(jspPath);
            }
            // The relative path always uses forward slashes; on Windows a\x.jsp becomes a/x.jsp.
            helper.setRelativePath(jsps[i].replace(File.separatorChar, '/'));
            helper.setLocalPath(localFile.getAbsolutePath());
            allPaths.add(helper);
        }
        if(debug) {
            for(Iterator i = allPaths.iterator(); i.hasNext(); ) {
                MyHelper helper = (MyHelper) i.next();
                System.out.println(helper);
            }
        }
    }


    private String[] findMatchedFiles(String path) throws REException {
	
        String dirPath = "";
        int indexPos = path.lastIndexOf("/");
        if (indexPos < 0) {
        	indexPos = path.lastIndexOf("\\");
        }
        
        if (indexPos > 0) {
            dirPath = path.substring(0, indexPos);
        	path = path.substring(indexPos + 1);
        }
        
        // The pool holds the single pattern; its Boolean value only marks a hit, because
        // MatchedFileFilter just tests for a non-null match.
        RegexpPool reg = new RegexpPool();
        reg.add(path, Boolean.TRUE);
        // With no -root option, the directory is taken relative to the current directory. A
        // directory that does not exist makes listFiles return null, and reading
        // resultFiles.length then throws.
        File myDir = new File((root != null ? root : ".") + File.separator + dirPath);
        File[] resultFiles = myDir.listFiles(new MatchedFileFilter(reg));
        String[] matchedPaths = new String[resultFiles.length];
        for (int j = 0; j < resultFiles.length; j++) {
        	// A pattern with no directory part gives results like "a.gif", relative to the
        	// directory searched.
        	matchedPaths[j] = (dirPath.length() > 0 ? dirPath + File.separator : "")
        	    + resultFiles[j].getName();
        }

        return(matchedPaths);
    }

    /**
     * gets admin home
     */
    private MBeanHome getAdminHome(Environment en) throws NamingException {
		if(methodCallDebug) myDebug(null, true);
        // Looks up the admin MBean home under its JNDI name, using the URL and credentials in en.
        // A failed lookup propagates as NamingException, which invoke turns into a
        // ToolFailureException.
        Context ctx = en.getInitialContext();
        MBeanHome home =  (MBeanHome) ctx.lookup("weblogic.management.adminhome");
        return home;
    }

    /**
     * gets environment.
     */
    private Environment getEnv(String url, String username, String password) {
		if(methodCallDebug) myDebug(null, true);
        // Only sets the provider URL and credentials; the connection is attempted later, when
        // getAdminHome asks for the initial context.
        Environment env = new Environment();
        env.setProviderUrl(url);
        env.setSecurityPrincipal(username);
        env.setSecurityCredentials(password);
        return env;
    }
	
    /**
     * Main implementation.
     */
    public int invoke() {

        // Returns 0 on success and -1 when a step throws ToolFailureException; other exceptions
        // are not caught here.
        try {
            // validate the tool parameter
            if (!validated) {
                // Validation also converts timeoutString into timeout, so it must run before any
                // component call uses timeout.
                validateToolInputs();
                validated = true;
            }

            // get env
            Environment env = getEnv(adminServerUrl, username, password);

            // Printed before any connection is attempted, so it appears even when the later lookup
            // fails.
            System.out.println("Connected to Server:" + adminServerUrl);

            // get admin home
            try {
                adminMBeanHome = getAdminHome(env);
            } catch (NamingException e) {
                e.printStackTrace();
                throw new ToolFailureException("System Error, giving up...");
            }

            // get application object
            try {
                // The object name combines the application name, the type Application and the
                // domain of the admin home; a bad name surfaces as MalformedObjectNameException
                // below.
                appObjName = new WebLogicObjectName(appName, "Application",
                    adminMBeanHome.getDomainName());
				try {
                    appMBean = (ApplicationMBean) adminMBeanHome.getMBean(appObjName);
                } catch (InstanceNotFoundException ife) {
                    throw new ToolFailureException (
                        "Application," + appName + ", doesn't exist in domain," + 
                        adminMBeanHome.getDomainName());
				}	

                // verify comp name
                ComponentMBean cs[] = appMBean.getComponents();
                // Components that are not web apps are skipped; if several web components share
                // the name, the last one in the array is kept.
                for (int i = 0; i < cs.length; i++) {
                    WebLogicMBean c = cs[i];
                    if (!(c instanceof WebAppComponentMBean)) {
                        continue;
                    }
                    if (c.getName().equals(compName)) {
                        compMBean = (WebAppComponentMBean)c;
                    }
                }
                if (compMBean == null) {
					throw new ToolFailureException("component " + compName +
						" either doesn't exist in application " + appMBean.getName() +
						" is not a WebAppComponent");
                }
            } catch (MalformedObjectNameException ex) {
			    ex.printStackTrace();
                throw new ToolFailureException("System Error, giving up...");
			}

            // find out the internal paths
            findInternalPaths();

            // The delete flag chooses between removing the files and the upload-then-refresh path.
            if (delete) {
		        // deleting files
				
			    System.out.println("Deleting files from WebAppComponent:'" + compMBean.getName() +
						"'" + " in application:" + "'" + appName + "'");
			
                deleteJsps();
			
		    } else {
		        // refreshing files
				
				System.out.println("Refreshing files in  WebAppComponent:'" + compMBean.getName() +
					"'" + " in application:" + "'" + appName + "'"); 
				
				refreshJspsUsingJar();
				
		    }

        } catch (ToolFailureException e) {
            System.err.println("Error while validating parameters:");
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    public static void main(java.lang.String[] args) throws Exception {
        // -noexit is prepended to the arguments unless -help is given;
        // without any arguments the usage is shown
        String[] newArgs = { "-help" };
        boolean help = false;
        // Example: {"-application","a","x.jsp"} becomes {"-noexit","-application","a","x.jsp"},
        // and an empty array becomes {"-help"}. When -help appears anywhere, the arguments pass
        // through unchanged.
        for (int i=0; i<args.length; i++) {
            if ("-help".equals(args[i])) {
                help = true;
                newArgs = new String[args.length];
                System.arraycopy(args, 0, newArgs, 0, args.length);
                break;
            }
        }
        if (!help) {
            if (args.length != 0) {
                newArgs = new String[args.length + 1];
                newArgs[0] = "-noexit";
                System.arraycopy(args, 0, newArgs, 1, args.length);
            }
        }

        refresh me = new refresh(newArgs);
        me.run();
    }



	// ---------------------------- Supportive Methods ---------------------------------------
	
    private void myDebug(String message, boolean printCallerOnly) {

        // With printCallerOnly true, it reports the calling method through Debug.caller; a
        // non-null message is printed through Debug.say as well.
        if(printCallerOnly) {
            Debug.caller(1);
        }

        if(message != null) {
            Debug.say(message);
        } 
    }

	/**
     * Parses the "src" URL.  If it's a File name and not a well-formed
     * URL, converts it to one.  Both absolute and relative file names are
     * handled OK by this method.
     */
    private URL parseSource(String srcUrlString) throws IOException {

		if(methodCallDebug) myDebug(null, true);
		
        if (srcUrlString == null)
            throw new IOException("A File Name must be specified");

        URL url=null;

        try {
            // assume the srcName is a valid URL to start with
            url = new URL(srcUrlString);
        } catch (MalformedURLException ex) {
            // if it's not a valid URL it might be a File name
            File f = new File(srcUrlString);
            // Directories and missing files are rejected with IOException before a file URL is
            // built, with the name used as the URL path exactly as given.
            if (f.isDirectory())
                throw new IOException(srcUrlString +" is a directory. " +
                                      "please specify only individual files.");
            if (!f.exists())
                throw new IOException("Following File not found for upload:"+
                    f.getAbsolutePath());

            url = new URL("file", null, -1, srcUrlString);
        }

        return url;
    }

    /**
     * Use this method in order to access all command line optioins.
     */
    private void populate() throws ToolFailureException, REException {

        // Reads the parsed options into fields; on the command-line path it must run before
        // invoke, which depends on these fields.
        root = opts.getOption("root");

        // to check if the file specification is valid and put them into a array

        String[] files=opts.args();

        // With no file argument, it prints the usage and fails. Several arguments are taken as
        // literal names with no wildcard expansion. A single argument is expanded when it contains
        // *, and otherwise split on commas, so x.jsp,a/y.html gives two names.
        if (files.length <1 ) {
            opts.usageError("weblogic.refresh");
            throw new ToolFailureException("ERROR: incorrect command-line syntex.");
        } else if( files.length != 1) {
            jsps = new String[files.length];
            for(int i=0; i< files.length; i++) {
                jsps[i]=files[i];
            }
        } else {
            // Only one file name, deal with wild card
            if (files[0].indexOf("*") >=0) {
               // it has wildcard
               jsps = findMatchedFiles(files[0]);
            } else {
                // it might a file name list sperated with ","
                // could still be just one name or more than one
                jsps = StringUtils.splitCompletely(files[0], ",");
            }
        }

        username = opts.getOption("username", defaultUser);
        password = opts.getOption("password", defaultPassword);

        appName = opts.getOption("application");

        compName = opts.getOption("component");

        adminServerUrl = opts.getOption("url", defaultURL);

        delete = opts.getBooleanOption("delete", false);

        listener = opts.getOption("listener");


		// Kept as text here; validateToolInputs turns it into a Long.
		timeoutString = opts.getOption("timeout", defaultTimeout);

    }

    /**
     * Registers the command-line options.
     */
    public void prepare() {

        // Each option name registered here must match the name that populate reads.
        opts.addOption("url", "url", "The URL for admin server, default is "+
                defaultURL);

        opts.addOption("username", "username", "The username to connect with, default is " +
                defaultUser + ".");

        opts.addOption("password", "password", "The password to connect with, default is " +
                defaultPassword + ".");

        opts.addOption("application", "application", "The application name to which " +
            "the webapp component belongs.");

        opts.addOption("component", "component", "The webapp component name.");

        opts.addFlag("delete", "Delete the specified files.");

        opts.addOption("listener", "ListenerClassName", "The Class Name for " +
            "Listener Class that implements weblogc.management.deploy." +
            "DeployListener interface and  receives Deployment Result.");
        opts.markPrivate("listener");

		
        opts.addOption("timeout", "timeout", "Timeout for a Deployment if a " +
			"managed server is not responding, default is 2 minutes");
        opts.markPrivate("timeout");

        opts.addOption("root", "RootDir", "The root directory for files to be " +
            "refreshed, default is current directory.");
        opts.setUsageArgs("file1.jsp,a/file2.html,a/b/ *.gif,...\n" +
            "Note: Java class files may not be refreshed/deleted.");
    }

	// --------------------------- Main Program -----------------------------

	private void refreshJspsUsingJar() throws ToolFailureException {

        // Uploads all the files as one jar first, then asks the component to refresh them; an
        // upload failure throws before any refresh is requested.
        ResponseManager manager = new ResponseManager();
        uploadUsingJar();

	    // No response id is assigned; null is passed in both branches.
	    Integer responseId = null;

        if (listener != null) {
		    // A Listener is specified
			RefreshRequest deployReq = new RefreshRequest(
            	adminMBeanHome,
            	appMBean.getPath() + File.separatorChar + compMBean.getURI(),
            	compMBean,
            	0,
            	listener,
            	manager,
            	timeout,
            	responseId, 
            	refresh.this);

        	// The pending response is registered under key 0, the id given to the request, before
        	// scheduling; the caller then blocks in waitForResponses until it is answered.
        	manager.addPendingResponse(0);
        	scheduledRequests.add(deployReq);
        	Kernel.execute(deployReq);

			// Wait for deployment completes
        	manager.waitForResponses();

        } else {
		    // Not listener specified
	        // so block on the completion of the operation
        compMBean.refresh( responseId, 
		                   appMBean.getPath() + File.separatorChar + compMBean.getURI(), 
		                   StringUtils.join(jsps, ";"), 
		                   null, 
						   timeout);
        
        return;
        }
    }

	
	/**
     * Can be called externally.
     */
    public void runBody() throws ToolFailureException, REException {

       // Options are read first, and a nonzero result from invoke is turned into a
       // ToolFailureException.
       populate();

       if (invoke() != 0) {
           throw new ToolFailureException("Operation failed.");
       }
    }

    /**
     * Uploads a file to the management servlet of the admin server.
     */

 	/*
     * appPath - the application path on the admin server, sent as the
     *           adminAppPath header.
     * localPath - the local file to upload.
     * jspRefresh - the upload request type.
     */

    private void uploadJsp(String appPath, String localPath, String jspRefresh) throws IOException {
        
		if(methodCallDebug) myDebug(null, true);
        
		String attachmentBoundaryString = "---------------------------7d01b33320494";

        String adminURL=httpSchemeFor(adminServerUrl)+adminServerUrl.substring(adminServerUrl.indexOf(":"), adminServerUrl.length());
        URL url = null;

        url = parseSource(localPath);
		if(uploadDebug) Debug.say("LOCAL URL: " + url.getPath());
		
        if (! adminURL.endsWith("/"))
              adminURL = adminURL + "/";

        String servletURL = adminURL + "wl_management_internal2/wl_management" ;

        String adminAppPath = appPath;

		//  Open the Admin Servlet Connection
		URLConnection urlConn = (HttpURLConnection)(new URL(servletURL)).openConnection();

        urlConn.setDoOutput(true);
        urlConn.setDoInput(true);
		urlConn.setAllowUserInteraction(true);
		// The request type, credentials, target path, component object name and the file's
		// modification time all travel as HTTP headers; the body carries only the file.
		urlConn.setRequestProperty("wl_request_type", "wl_upload_request");
		urlConn.setRequestProperty("username", username);
		urlConn.setRequestProperty("password", password);
		urlConn.setRequestProperty("Content-Type", 
					"multipart/form-data; boundary=" + attachmentBoundaryString);
		urlConn.setRequestProperty("jspRefresh", jspRefresh); 
		urlConn.setRequestProperty("adminAppPath", adminAppPath); 
		urlConn.setRequestProperty("localPath", localPath);
		urlConn.setRequestProperty("wacName", compMBean.getObjectName().toString());
		urlConn.setRequestProperty("timestamp", String.valueOf((new File(localPath)).lastModified()));  

		//  Start writing the MulitPart into the post
        OutputStream os = urlConn.getOutputStream();
        PrintStream ps = new PrintStream(os);
        BufferedInputStream bis = null;
        try {

        // The body is a multipart form with one part named file, declared as zip-compressed,
        // followed by the raw bytes and the closing boundary.
        String boundaryMsg = "--" + attachmentBoundaryString + "\r\n";
        String content = 
                        boundaryMsg +
                        "Content-Disposition: form-data; name=\"file\"; filename=\"" + localPath + "\"\r\n" + 
                        "Content-Type: application/x-zip-compressed\r\n";
        content+="\r\n";
        ps.print(content);

		//  Setup the input string
        bis = new BufferedInputStream( url.openStream());
        // The PrintStream and the DataOutputStream both write to the same connection stream, so
        // the order of the writes is the order of the bytes on the wire.
        DataOutputStream dos = new DataOutputStream( os );

		// The buffer for the incoming data
        final int MAX_BYTES=4096;
        byte[] buf = new byte[MAX_BYTES];
		
        // read in file
        int aReadCount = 0;
        while((aReadCount = bis.read()) != -1)  {
              dos.write(aReadCount);
        }

		String endBoundary = "\r\n--" + attachmentBoundaryString + "--";
        ps.print(endBoundary);
        ps.flush();

        // Closing dos closes the underlying connection stream, which finishes the body before the
        // response is read.
        dos.close();
        } finally {
        ps.close();
        if (bis != null) bis.close();
        }

		//  Get the results
		BufferedReader in = new BufferedReader( new InputStreamReader( urlConn.getInputStream() ) ); 
		String responseMessage = null;
		// The response is read to the end and discarded; an HTTP error status is reported by
		// getInputStream as an IOException.
		try {
		while ( ( responseMessage = in.readLine() ) != null ) ; 
		} finally {
		in.close();
		}

		if(uploadDebug) Debug.say("FDS DONE");
	
    }
	
    /**
     * Returns "https" when the admin server URL uses a secure protocol,
     * otherwise "http".
     */
    private static String httpSchemeFor(String serverUrl) {
        // Requires a colon; the scheme is the text before the first colon, compared without regard
        // to case.
        String scheme = serverUrl.substring(0, serverUrl.indexOf(":"));
        if (scheme.equalsIgnoreCase("t3s") || scheme.equalsIgnoreCase("https")) {
            return "https";
        }
        return "http";
    }

	 /**
     * Uses jar utility to commuicate with admin server 
     */
    private void uploadUsingJar() throws ToolFailureException {
		// Packs each listed file that exists into a temporary jar, stored under its name with
		// forward slashes, then uploads the jar in a single request. Missing files are reported
		// and skipped.
		String returnVal = null;
        JarOutputStream jarOut = null;
        File f = null;

        try {
          // The temporary file is created in the default temporary directory, with a name that
          // starts with wl_jsp and ends with .jar.
          f = File.createTempFile("wl_jsp", ".jar");
          jarOut = new JarOutputStream(new FileOutputStream(f));
          for(int i=0; i< jsps.length; i ++ ) {
              
			  // set variables
			  String inputFilePath = null;
			  
              String baseName = jsps[i]; 
              File inputFile = null;
              
              if(root != null) {
                  inputFile = new File(root, baseName);
              } else {
                  inputFile = new File(baseName);
              }
			  // Jar entry names always use forward slashes, so a\b.gif on Windows is stored as
			  // a/b.gif.
			  String jarFileName = baseName.replace(File.separatorChar, '/');
              
              // Put files into a jar file
              if (inputFile.exists() == false) {
                System.err.println("Following file not found for upload: "+
                   inputFile.getAbsolutePath());
                   continue;
              }

              ZipEntry entry = new JarEntry(jarFileName);
              // Each entry carries the source file's modification time into the jar.
              entry.setTime(inputFile.lastModified());
              jarOut.putNextEntry(entry);

              final int MAX_BYTES = 4096;
              byte[] buf = new byte[MAX_BYTES];
              int count = 0;

              BufferedInputStream stream =
                    new BufferedInputStream(new FileInputStream(inputFile));
              try {
              while ((count = stream.read(buf, 0, MAX_BYTES)) != -1) {
                    jarOut.write(buf, 0, count);
              }
              } finally {
              stream.close();
              }
              stream = null;
            }
            // The jar must be closed, which writes its directory, before its bytes are uploaded.
            jarOut.close();
              
            try {
			    // The server path is the application path, a forward slash, and then the component
			    // URI; the request type marks this as a multi-file jar upload.
			    uploadJsp(appMBean.getPath() +'/' + compMBean.getURI(), f.getAbsolutePath(), "wl_multiple_jsp_upload_request");
            } finally {
                //don't forget to delete the temp jar file
                f.delete();
            }
        } catch (IOException re) {
            // Any I/O error in packing or upload becomes a ToolFailureException that keeps the
            // cause.
            throw new ToolFailureException("Upload failed: " + re.getMessage(), re);
        } finally {
            // These repeat the close and delete for the failure paths; on success both have
            // already been done.
            if (jarOut != null) {
                try {
                    jarOut.close();
                } catch (IOException ignore) {
                }
            }
            if (f != null) f.delete();
        }
    }


    /**
     * Validates the data that the user supplied for this installation.
     */
    private void validateToolInputs()
            throws ToolFailureException {

        // The checks run in order: files, application, component, then timeout parsing; the first
        // failure throws.
        if ( (jsps == null) || (jsps.length==0) ) {
            throw new ToolFailureException("Error: You must specify a list of files");
		}

        if ( (appName == null) )
            throw new ToolFailureException("Error: You must specify an " +
                "application name with -application option");

        if ( (compName == null))
            throw new ToolFailureException("Error: You must specify a component " +
                "name with -component option");
		
		if (timeoutString != null)
			try {
				// The timeout text must parse as a Long; 300 is accepted, while 2m fails.
				timeout = Long.valueOf(timeoutString);
			} catch (NumberFormatException e) {
				throw new ToolFailureException("Error: Timeout must be a Long value");
			}

    }



 	/**
 	 * Holds three paths for one file: the server-side path, the absolute local path, and the
 	 * relative path with forward slashes.
 	 */
 	public class MyHelper {

        private String relativePath; 
        private String adminPath; 
        private String localPath; 

        public String getAdminPath() {
            return adminPath;
        }

        /**
         * Returns -1 when the local file does not exist; otherwise returns its modification time
         * in milliseconds.
         */
        public long getLastModified() {
            long l = -1;
            File f = new File(localPath);
            if (f.exists()) {
                l = f.lastModified();
            }
            return l;
        }
        
        public String getLocalPath() {
            return localPath;
        }

        /**
         * Returns the path of the file relative to the root dir, with
         * forward slashes as separators.
         */
        public String getRelativePath() {
            return relativePath;
        }

        /**
         * Sets the AdminPath attribute of the Helper object
         *
         * @param  adminPath 
         */ 
        public void setAdminPath(String adminPath) {
            this.adminPath = adminPath;
        }

        /**
         * Sets the LocalPath attribute of the Helper object
         *
         * @param  localPath 
         */ 
        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        /**
         * Sets the RelativePath attribute. The separator is forwardslash.
         *
         * @param  relativePath 
         */ 
        public void setRelativePath(String relativePath) {
            this.relativePath = relativePath;
        }

        /**
         * Returns a multi-line description of the paths.
         */
        public String toString() {
            String mystring =  "-----------------------------------------\n";
            mystring += "adminPath: " + adminPath  + "\n";
            mystring += "localPath: " + localPath  + "\n";
            mystring += "relativePath: " + relativePath + "\n";
            return mystring;
        }
    }


}
