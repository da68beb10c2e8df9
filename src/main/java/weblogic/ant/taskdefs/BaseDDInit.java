package weblogic.ant.taskdefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;

import weblogic.management.WebLogicMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;

/**
 * Base of the DDInit tasks: each builds the deployment descriptors of a module from the files of
 * a base directory (compiled classes, pages) and writes them below the destination directory
 * (the base directory when none is given).
 *
 * In a build file: &lt;ddinit dir="build/classes" destdir="build/classes"/&gt;, or with nested
 * filesets. From the command line: [-quiet|-verbose|-debug] base-directory [destination-directory].
 */
public abstract class BaseDDInit extends Task {

    protected File baseDir;
    protected File destDir;
    protected Vector filesets;
    /** The classes found under the base directory, loaded by classLoader. */
    protected List classes = new ArrayList();
    protected ClassFinder classFinder;
    protected ClassLoader classLoader;

    private boolean quiet;
    private boolean verbose;
    private boolean debug;

    public BaseDDInit() {
    }

    public BaseDDInit(File baseDir) {
        this.baseDir = baseDir;
    }

    public BaseDDInit(File baseDir, File destDir) {
        this.baseDir = baseDir;
        this.destDir = destDir;
    }

    public void setDir(File dir) {
        this.baseDir = dir;
    }

    public void setDestDir(File dir) {
        this.destDir = dir;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        if (debug) verbose = true;
    }

    public void addFileset(FileSet fs) {
        if (filesets == null) filesets = new Vector();
        filesets.add(fs);
    }

    /**
     * The top-level descriptor of the module, built on first use.
     */
    protected abstract WebLogicMBean toplevelMBean();

    protected abstract void printUsage();

    /**
     * Messages the user always sees, unless quiet.
     */
    protected void inform(String msg) {
        if (quiet) return;
        if (getProject() != null) log(msg, Project.MSG_INFO);
        else System.out.println(msg);
    }

    protected void verbose(String msg) {
        if (!verbose) return;
        if (getProject() != null) log(msg, Project.MSG_INFO);
        else System.out.println(msg);
    }

    /**
     * Reads the command line: flags, the base directory and optionally the destination. The
     * task's messages go to System.out through Ant's DefaultLogger, as in an Ant run, at the
     * level the flags ask for.
     */
    protected void parseArgs(String[] args) {
        List rest = new ArrayList();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-quiet")) setQuiet(true);
            else if (args[i].equals("-verbose")) setVerbose(true);
            else if (args[i].equals("-debug")) setDebug(true);
            else if (args[i].startsWith("-")) {
                printUsage();
                throw new IllegalArgumentException("Unknown option " + args[i]);
            } else rest.add(args[i]);
        }
        if (rest.size() < 1 || rest.size() > 2) {
            printUsage();
            throw new IllegalArgumentException("Expected a base directory and optionally a destination directory");
        }
        baseDir = new File((String) rest.get(0));
        if (rest.size() == 2) destDir = new File((String) rest.get(1));
        if (getProject() != null) {
            DefaultLogger logger = new DefaultLogger();
            logger.setOutputPrintStream(System.out);
            logger.setErrorPrintStream(System.err);
            logger.setMessageOutputLevel(debug ? Project.MSG_DEBUG : verbose ? Project.MSG_VERBOSE : Project.MSG_INFO);
            getProject().addBuildListener(logger);
        }
    }

    /**
     * Loads every class of the filesets (or of the base directory) into classes, through a class
     * loader over the base directory.
     */
    protected void loadContent() {
        verbose("Loading content");
        if (filesets == null) {
            filesets = new Vector();
            if (baseDir != null) {
                FileSet fs = new FileSet();
                fs.setDir(baseDir);
                filesets.add(fs);
            }
        }
        StringBuffer path = new StringBuffer();
        List names = new ArrayList();
        for (int i = 0; i < filesets.size(); i++) {
            FileSet fs = (FileSet) filesets.get(i);
            DirectoryScanner scanner = fs.getDirectoryScanner(getProject() != null ? getProject() : new Project());
            if (path.length() > 0) path.append(File.pathSeparator);
            path.append(scanner.getBasedir().getAbsolutePath());
            String[] files = scanner.getIncludedFiles();
            for (int j = 0; j < files.length; j++) {
                if (!files[j].endsWith(".class")) continue;
                names.add(files[j].substring(0, files[j].length() - 6).replace(File.separatorChar, '.'));
            }
        }
        classFinder = new ClasspathClassFinder(path.toString());
        classLoader = new GenericClassLoader(classFinder);
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.get(i);
            try {
                classes.add(classLoader.loadClass(name));
                verbose("Loaded class '" + name + "'");
            } catch (ClassNotFoundException e) {
                verbose("Skipping '" + name + "': " + e);
            } catch (LinkageError e) {
                verbose("Skipping '" + name + "': " + e);
            }
        }
    }

    /**
     * Builds the descriptors and writes them below the destination directory.
     */
    public void execute() throws BuildException {
        if (baseDir == null && filesets == null) throw new BuildException("No base directory (dir) given");
        File dest = destDir != null ? destDir : baseDir;
        if (dest == null) throw new BuildException("No destination directory (destdir) given");
        WebLogicMBean mbean = toplevelMBean();
        if (!(mbean instanceof TopLevelDescriptorMBean))
            throw new BuildException("No descriptors were built");
        TopLevelDescriptorMBean top = (TopLevelDescriptorMBean) mbean;
        top.usePersistenceDestination(dest.getPath());
        try {
            top.persist();
        } catch (IOException e) {
            throw new BuildException("Could not write the descriptors to " + dest + ": " + e, e);
        }
        inform("Wrote the deployment descriptors to " + dest);
    }
}
