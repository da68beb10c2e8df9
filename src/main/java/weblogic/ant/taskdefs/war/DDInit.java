/*
 * Scans a web application directory and builds default deployment descriptors: a standard web-app
 * descriptor and a WebLogic extension descriptor, both joined under one DescriptorLoader.
 * loadContent sorts the scanned files by suffix into JSP, HTML page and image lists, then loads
 * each class under WEB-INF/classes and keeps those assignable to javax.servlet.Servlet.
 * initDescriptors turns those lists into servlet entries with URL mappings and welcome files, then
 * adds session and JSP defaults, a "guest" role and a sample security constraint. toplevelMBean
 * triggers that build lazily, and main runs the class as an Ant task from the command line.
 */
package weblogic.ant.taskdefs.war;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;

import weblogic.ant.taskdefs.BaseDDInit;
import weblogic.management.WebLogicMBean;
import weblogic.management.descriptors.WebDescriptorMBean;
import weblogic.servlet.internal.dd.AuthConstraintDescriptor;
import weblogic.servlet.internal.dd.DescriptorLoader;
import weblogic.servlet.internal.dd.SecurityConstraint;
import weblogic.servlet.internal.dd.SecurityRoleDescriptor;
import weblogic.servlet.internal.dd.ServletDescriptor;
import weblogic.servlet.internal.dd.ServletMappingDescriptor;
import weblogic.servlet.internal.dd.WLJspDescriptor;
import weblogic.servlet.internal.dd.WLSessionDescriptor;
import weblogic.servlet.internal.dd.WLWebAppDescriptor;
import weblogic.servlet.internal.dd.WebAppDescriptor;
import weblogic.servlet.internal.dd.WebResourceDescriptor;
import weblogic.servlet.internal.dd.WelcomeFilesDescriptor;
import weblogic.utils.StringUtils;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;

public class DDInit extends BaseDDInit {

    // State.
    private ArrayList jsps = new ArrayList();
    private ArrayList pages = new ArrayList();
    private ArrayList images = new ArrayList();
    private ArrayList servlets = new ArrayList();
    /**
     * Stays null until initDescriptors runs, so toplevelMBean uses it to tell whether the
     * descriptors have been built.
     */
    private WebDescriptorMBean webDesc;
    private WebAppDescriptor webApp;
    private WLWebAppDescriptor wlWebApp;

    public DDInit()
    {
        super();
    }

    public DDInit(File baseDir)
    {
        super(baseDir);
    }

    public DDInit(File baseDir, File dest)
    {
        super(baseDir, dest);
    }

    /**
     * JSP defaults: compile with javac, no precompilation, work in the JVM temp directory, keep
     * generated source and recheck pages every 5 seconds.
     */
    private WLJspDescriptor createJspDescriptor()
    {
        WLJspDescriptor jsp = new WLJspDescriptor();
        jsp.setCompileCommand("javac");
        jsp.setPrecompile(false);
        jsp.setWorkingDir(System.getProperty("java.io.tmpdir"));
        jsp.setKeepgenerated(true);
        jsp.setPageCheckSeconds(5);
        return jsp;
    }

    /**
     * Session defaults: URL rewriting on, in-memory store, a 3600-second (one hour) timeout and an
     * invalidation check every 60 seconds.
     */
    private WLSessionDescriptor createSessionDescriptor()
    {
        WLSessionDescriptor session = new WLSessionDescriptor();
        session.setURLRewritingEnabled(true);
        session.setInvalidationIntervalSecs(60);
        session.setPersistentStoreType("memory");
        session.setTimeoutSecs(3600);
        return session;
    }

    /**
     * Fills the three descriptor fields from the component lists. If filesets is already non-null,
     * loadContent is skipped and the lists keep whatever they already hold.
     */
    protected void initDescriptors()
    {
        verbose("Creating descriptors");

        // Load the components.
        if (filesets == null) loadContent();

        // Create the deployment descriptors.
        webDesc = new DescriptorLoader();
        webApp = new WebAppDescriptor();
        webDesc.setWebAppDescriptor(webApp);
        wlWebApp = new WLWebAppDescriptor();
        webDesc.setWebAppExtDescriptor(wlWebApp);

        // Map any servlets to paths.
        for (int i = 0; i < servlets.size(); i++) {
            // Add the servlet.
            Class cls = (Class)servlets.get(i);
            ServletDescriptor sd = null;
            webApp.addServlet(sd = new ServletDescriptor());
            sd.setServletClass(cls.getName());
            // The servlet name and URL pattern use the last segment of the class name, so
            // a.b.HelloServlet becomes servlet HelloServlet mapped to /HelloServlet.
            String name[] =
                StringUtils.splitCompletely(cls.getName(), ".");
            sd.setServletName(name[name.length - 1]);

            // Add the mapping.
            ServletMappingDescriptor smd = new ServletMappingDescriptor();
            smd.setServlet(sd);
            smd.setURLPattern("/" + name[name.length - 1]);
            webApp.addServletMapping(smd);
        }

        // Map any JSPs to paths.
        for (int i = 0; i < jsps.size(); i++) {
            // Add the JSP.
            String jsp = (String)jsps.get(i);
            ServletDescriptor js = null;
            webApp.addServlet(js = new ServletDescriptor());
            js.setJspFile(jsp);
            // The JSP path is relative to the scanned directory and split on the platform
            // separator. Dropping the extension turns private/login.jsp into servlet login mapped
            // to /login. Every entry ends in ".jsp", so lastIndexOf('.') always finds a dot.
            String jspName[] =
                StringUtils.splitCompletely(jsp, java.io.File.separator);
            String jspname = jspName[jspName.length-1];
            
            String name = jspname.substring(0, jspname.lastIndexOf('.'));
            js.setServletName(name);

            // Add the mapping.
            ServletMappingDescriptor jsd = new ServletMappingDescriptor();
            jsd.setServlet(js);
            jsd.setURLPattern("/" + name);
            webApp.addServletMapping(jsd);
        }

        // Add any detected pages.
        WelcomeFilesDescriptor wfd = new WelcomeFilesDescriptor();
        for (int i = 0; i < pages.size(); i++) {
            String page = (String)pages.get(i);
            wfd.addWelcomeFile(page);
        }
        // The welcome-files element is set only when at least one HTML page was found. With none,
        // the descriptor has no welcome list.
        if (pages.size() != 0) webApp.setWelcomeFiles(wfd);

        // Set some defaults on the weblogic descriptor.
        wlWebApp.setSessionDescriptor(createSessionDescriptor());
        wlWebApp.setJspDescriptor(createJspDescriptor());

        // Add a role called "guest".
        SecurityRoleDescriptor sec = new SecurityRoleDescriptor();
        sec.setRoleName("guest");
        sec.setDescription("The role allowed to access our content");
        webApp.addSecurityRole(sec);

        // Add a sample collection of secure resources.
        WebResourceDescriptor wrd = new WebResourceDescriptor();
        wrd.setResourceName("My secure resources");
        wrd.setDescription("Resources to be placed under security control.");
        wrd.addUrlPattern("/private/*.jsp");
        wrd.addUrlPattern("/private/*.html");
        SecurityConstraint con = new SecurityConstraint();
        con.addWebResourceCollection(wrd);

        // Constrain resources to require role "guest".
        AuthConstraintDescriptor acd = new AuthConstraintDescriptor();
        acd.addRole(sec);
        con.setAuthConstraint(acd);
        webApp.addSecurityConstraint(con);
    }

    /**
     * Builds one file set rooted at baseDir. If baseDir is null, no files are scanned, but
     * classDir below then resolves WEB-INF/classes against the working directory.
     */
    protected void loadContent()
    {
        verbose("Loading content");

        // Build the file sets.
        filesets = new Vector();
        if (baseDir != null) {
            FileSet fs = null;
            filesets.add(fs = new FileSet());
            fs.setDir(baseDir);
        }

        // Process each file set.
        for (int i = 0; i < filesets.size(); i++) {
            // Get the files in this file set.
            FileSet fs = (FileSet)filesets.get(i);
            DirectoryScanner scanner = fs.getDirectoryScanner(project);
            String files[] = scanner.getIncludedFiles();
            String prefix = scanner.getBasedir().getAbsolutePath();

            for (int j = 0; j < files.length; j++) {
                // Save the components we care about.
                String file = files[j];
                // Suffix checks are case-sensitive and exclusive, so each file lands in at most
                // one list. Names such as page.HTML or page.htm are ignored.
                if (file.endsWith(".jsp")) {
                    verbose("Found JSP '" + file + "'");
                    jsps.add(file);

                } else if (file.endsWith(".html")) {
                    verbose("Found page '" + file + "'");
                    pages.add(file);

                } else if (file.endsWith(".gif") ||
                         file.endsWith(".jpg") ||
                         file.endsWith(".jpeg")) {
                    // Images are only collected.
                    images.add(file);
                }
            }
        }

        // Build the class list.
        File classDir = new File(baseDir, "WEB-INF/classes");
        // Without a classes directory, the servlet list stays empty, but the JSP, page and image
        // lists from the scan above are kept.
        if (!classDir.exists()) return;

        // Find all classes.
        FileSet fs = new FileSet();
        fs.setDir(classDir);
        fs.setIncludes("**/*.class");
        DirectoryScanner classScanner = fs.getDirectoryScanner(project);
        String files[] = classScanner.getIncludedFiles();
        String prefix = classScanner.getBasedir().getAbsolutePath();

        // Generate a class loader.
        classFinder = new ClasspathClassFinder(prefix);
        classLoader = new GenericClassLoader(classFinder);

        // Now translate files to class names.
        for (int i = 0; i < files.length; i++) {
            // Get the name so we can see if it is a servlet.
            String name = files[i];
            // Drops the six characters of ".class" and turns separators into dots, so
            // a/b/Hello.class becomes a.b.Hello.
            String clsName =
                name.substring(0, name.length() - 6)
                    .replace(File.separatorChar, '.');

            // See if this is really a servlet.
            try {
                Class cls = classLoader.loadClass(clsName);

                // The Servlet class is looked up on first use and cached in the static field. If
                // it cannot be found, classForName throws NoClassDefFoundError, a LinkageError, so
                // the catch below logs it and skips that class.
                if ((servletInterface != null
                    ? servletInterface :
                    (servletInterface = classForName("javax.servlet.Servlet")))
                    .isAssignableFrom(cls)) {
                    verbose("Adding servlet class '" + cls.getName() + "'");
                    servlets.add(cls);
                }
            } catch (ClassNotFoundException cnfe) {
                // Skip classes that can't be loaded.
                verbose(cnfe.getMessage());
            } catch (LinkageError le) {
                // Skip classes whose dependencies can't be resolved.
                verbose(le.toString());
            }
        }
    }

    /**
     * Run the <code>ddinit</code> task off the command line.
     */
    public static void main(String args[])
    {
        // Sets up a standalone Ant project. The task is created through the project rather than
        // with new, so it is bound to that project before parseArgs and execute run in that order.
        // Any exception is printed, not rethrown.
        Project project = new Project();

        try {
            // Initialize the project.
            project.init();

            // Create a ddinit task.
            project.addTaskDefinition("DDInit", (ddInitClass != null ?
                ddInitClass : (ddInitClass=classForName("weblogic.ant.taskdefs.war.DDInit"))));
            DDInit ddinit = (DDInit)project.createTask("DDInit");

            // Build the descriptors.
            ddinit.parseArgs(args);
            ddinit.execute();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Print out the usage for this command.
     */
    protected void printUsage()
    {
        // Documents the expected arguments: one optional logging flag, a required base directory
        // and an optional destination directory.
        System.out.println("usage: java weblogic.ant.taskdefs.war.DDInit "
            + "[-quiet|-verbose|-debug] <base-directory> "
            + "[destination-directory]");
    }

    public WebLogicMBean toplevelMBean() {
        // Builds the descriptors on the first call only. Later calls return the same
        // DescriptorLoader.
        if (webDesc == null) initDescriptors();
        return webDesc;
    }

    /**
     * Cached Class references, filled the first time main or loadContent needs them.
     */
    static Class ddInitClass;
    static Class servletInterface;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * can use the lookup inline in expressions.
     */
    static Class classForName(String className) {
      try {
          return Class.forName(className);
      }
      catch( java.lang.ClassNotFoundException cnf ) {
          throw(new NoClassDefFoundError(cnf.getMessage()));
      }
    }

}
