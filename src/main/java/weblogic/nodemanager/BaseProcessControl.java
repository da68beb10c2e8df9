package weblogic.nodemanager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * What the process controls share: the request's settings, the server's output, error and pid
 * files under savedLogsDirectory/serverName, the java arguments of a server start, and the readers
 * that pass the server's first output on to the client.
 *
 * Keys of the command descriptor read here: weblogic.Name, weblogic.Domain, nodemanager.debugEnabled,
 * savedLogsDirectory, classpath, javaOptions, weblogic.management.server,
 * weblogic.management.username, weblogic.management.password, bea.home, weblogic.RootDirectory,
 * java.security.policy, serverStartArgs and mainClass (default weblogic.Server).
 */
public abstract class BaseProcessControl {

    OutputHandler outputHandler;
    OutputStream resultOutputStream;
    Properties commandDescriptor;
    String serverName;
    String domainName;
    String savedLogsDirectoryPath;
    boolean debugEnabled;
    File outputFile;
    File errorFile;
    File pidFile;

    BaseProcessControl(OutputHandler outputHandler, OutputStream out, Properties commandDescriptor) {
        this.outputHandler = outputHandler;
        this.resultOutputStream = out;
        this.commandDescriptor = commandDescriptor;
        this.serverName = commandDescriptor.getProperty("weblogic.Name");
        this.domainName = commandDescriptor.getProperty("weblogic.Domain");
        this.savedLogsDirectoryPath = commandDescriptor.getProperty("savedLogsDirectory");
        this.debugEnabled = "true".equals(commandDescriptor.getProperty("nodemanager.debugEnabled"));
    }

    public abstract void online() throws NodeManagerException;

    public abstract void offline() throws NodeManagerException;

    /** A server may only be stopped by a request for the domain that started it. */
    void checkDomainValidity(Properties saved) throws NodeManagerException {
        String savedDomain = saved.getProperty("weblogic.Domain");
        if (savedDomain != null && !savedDomain.equals(domainName)) {
            throw new NodeManagerException("Server '" + serverName + "' belongs to domain '"
                                           + savedDomain + "', not to domain '" + domainName + "'");
        }
    }

    /** Makes fresh output, error and pid files for this start. */
    void setupOutputFiles() throws NodeManagerException {
        outputFile = freshFile(serverName + "_output.log");
        errorFile = freshFile(serverName + "_error.log");
        pidFile = freshFile(serverName + "_pid");
    }

    private File freshFile(String name) throws NodeManagerException {
        File old = NodeManagerHelper.getFile(savedLogsDirectoryPath, serverName, name, false);
        if (old != null && !old.delete()) {
            throw new NodeManagerException("Could not remove old file " + old.getAbsolutePath());
        }
        File f = NodeManagerHelper.getFile(savedLogsDirectoryPath, serverName, name, true);
        if (f == null) {
            throw new NodeManagerException("Could not create file '" + name + "' for server '"
                                           + serverName + "'");
        }
        return f;
    }

    /**
     * Passes the lines the server writes to its output and error files on to the client until the
     * request is done.
     */
    void startLogReaders() {
        startLogReader(outputFile);
        startLogReader(errorFile);
    }

    private void startLogReader(final File file) {
        Thread t = new Thread("NodeManager log reader " + file.getName()) {
            public void run() {
                BufferedReader r = null;
                try {
                    r = new BufferedReader(new FileReader(file));
                    while (!outputHandler.isDone(resultOutputStream)) {
                        String line = r.readLine();
                        if (line == null) {
                            Thread.sleep(200);
                            continue;
                        }
                        outputHandler.write(NodeManagerHelper.formatMessage(serverName + ": " + line,
                                                                            "Info"),
                                            resultOutputStream);
                    }
                } catch (Exception e) {
                    // the file went away or the client did
                } finally {
                    try {
                        if (r != null) r.close();
                    } catch (IOException ioe) {
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    /**
     * The java arguments of a server start, each value between the quote q: class path, options,
     * the server's name and domain, the admin server and the boot identity (the password goes into
     * a boot file the server reads and deletes), then the main class.
     */
    String getOnlineCommandArgs(String q) throws NodeManagerException {
        StringBuffer sb = new StringBuffer();
        String cp = commandDescriptor.getProperty("classpath");
        if (cp != null && cp.length() > 0) {
            sb.append("-classpath ").append(q).append(cp).append(q).append(' ');
        }
        String options = commandDescriptor.getProperty("javaOptions");
        if (options != null && options.length() > 0) {
            sb.append(options).append(' ');
        }
        define(sb, q, "weblogic.Name", serverName);
        define(sb, q, "weblogic.Domain", domainName);
        define(sb, q, "weblogic.management.server",
               commandDescriptor.getProperty("weblogic.management.server"));
        define(sb, q, "weblogic.management.username",
               commandDescriptor.getProperty("weblogic.management.username"));
        String password = commandDescriptor.getProperty("weblogic.management.password");
        if (password != null) {
            // kept out of the descriptor that is saved to disk
            commandDescriptor.remove("weblogic.management.password");
            String bootFile = NodeManagerHelper.createBootPasswordFile(domainName, serverName, password);
            define(sb, q, "weblogic.system.passwordfile", bootFile);
            define(sb, q, "weblogic.system.NodeManagerBoot", "true");
        }
        define(sb, q, "bea.home", valueOr("bea.home", NodeManager.getBeaHome()));
        define(sb, q, "weblogic.RootDirectory",
               valueOr("weblogic.RootDirectory", NodeManager.getWeblogicHome()));
        define(sb, q, "java.security.policy",
               valueOr("java.security.policy", System.getProperty("java.security.policy")));
        sb.append(valueOr("mainClass", "weblogic.Server"));
        String args = commandDescriptor.getProperty("serverStartArgs");
        if (args != null && args.length() > 0) {
            sb.append(' ').append(args);
        }
        return sb.toString();
    }

    private String valueOr(String key, String dflt) {
        String v = commandDescriptor.getProperty(key);
        return (v == null || v.length() == 0) ? dflt : v;
    }

    private static void define(StringBuffer sb, String q, String name, String value) {
        if (value == null || value.length() == 0) return;
        sb.append("-D").append(name).append('=').append(q).append(value).append(q).append(' ');
    }
}
