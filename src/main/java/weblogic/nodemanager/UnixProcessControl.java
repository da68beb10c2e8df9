/*
 * Starts and stops a server process on Unix through two native methods, using state inherited from
 * BaseProcessControl such as serverName, commandDescriptor, savedLogsDirectoryPath and the output
 * files. online() calls setupOutputFiles, builds a shell command that execs the chosen java
 * binary, saves the command descriptor, calls startLogReaders and then passes the command and the
 * output and error file paths to the native start. offline() reloads the saved descriptor, checks
 * the domain, parses its processId and passes it to the native kill.
 */
package weblogic.nodemanager;

import java.io.File;
import java.io.OutputStream;
import java.util.Properties;

public class UnixProcessControl extends BaseProcessControl {

    UnixProcessControl(OutputHandler h, OutputStream os, Properties cd)
    {
        super(h, os, cd);
    }

    /**
     * Returns the NodeManager-wide javaHome, where the literal "NULL" means no default exists and
     * throws instead. args true means the descriptor gave no javaHome. False means the javaHome it
     * gave has no java binary, and defaultPath is the missing binary's path for the message.
     */
    private String getDefaultJavaHome(boolean args, String defaultPath) throws NodeManagerException
    {
        String javaHome = NodeManager.getJavaHome();

        if (javaHome.equals("NULL")) {
            if (args) {
                throw new NodeManagerException("UnixProcessControl: " +
                                               "No javaHome set with the " +
                                               serverName + " remotestart " +
                                               "parameters. And there is no " +
                                               "default javaHome set with the " +
                                               "NodeManager.");
            } else {
                throw new NodeManagerException("UnixProcessControl: " +
                                               "Invalid javaHome set with the " +
                                               serverName + " remotestart " +
                                               "parameters. " + defaultPath +
                                               " doesnot exists on the remote " +
                                               "mechine. And there is no " +
                                               "default javaHome set with the " +
                                               "NodeManager.");
            }
        }
        return javaHome;
    }


    public void
    offline()
    throws NodeManagerException {
	NodeManagerHelper.printLog("UnixProcessControl: In offline for server '" + 
	    serverName + "'", "Debug", 0, resultOutputStream, debugEnabled);
	String operation = null;
	int processId = 0;

	// This local variable shadows the inherited commandDescriptor, so the domain check and process
	// id both come from the copy saved by an earlier online().
	Properties commandDescriptor = 
	    NodeManagerHelper.getSavedCommandDescriptor(savedLogsDirectoryPath, 
	    serverName);
	// Check domain validity here

	checkDomainValidity(commandDescriptor);

        // Check domain validity ends here

	try {
	    // Integer.parseInt also throws NumberFormatException on null, so a missing processId lands
	    // in the same catch as a malformed one.
	    processId = 
		Integer.parseInt(commandDescriptor.getProperty("processId"));
	}
	catch (NumberFormatException ne) {
	    throw new NodeManagerException("UnixProcessControl: offline: " +
		"no valid process id saved for server '" + serverName + "'");
	}

	NodeManagerHelper.printLog("UnixProcessControl: " + 
	    "invoking kill on server '" + serverName + "' with process " + 
	    "id '" + processId + "'", "Debug", 0, resultOutputStream, 
	    debugEnabled);
	offline(processId);
	// No Need to delete command Properties
	String msg = "UnixProcessControl: offline() successfully " + 
	    "invoked on server '" + serverName + "'"; 
	NodeManagerHelper.printLog(msg, "Info", 0, resultOutputStream, 
	    debugEnabled);
        // Completion is signalled on the result stream before the console line is printed.
        outputHandler.done(resultOutputStream);
	System.out.println(NodeManagerHelper.formatMessage(msg, "Info"));
    }

    public native void
    offline(int processId)
    throws NodeManagerException;

    public void
    online()
    throws NodeManagerException {
	NodeManagerHelper.printLog("UnixProcessControl: In online for " + 
	    "server '" + serverName + "'", "Debug", 0, resultOutputStream, 
	    debugEnabled);
	setupOutputFiles();

	String command = synthesizeOnlineCommand();

	// The descriptor is saved before the process is launched, and offline() later reads this saved
	// copy back.
	NodeManagerHelper.saveCommandDescriptor(savedLogsDirectoryPath, 
	    serverName, commandDescriptor);

	startLogReaders();
		
	NodeManagerHelper.printLog("UnixProcessControl: " + 
	    "Starting server '" + serverName + "'", "Debug", 0, 
	    resultOutputStream, debugEnabled);
	online(command, outputFile.getAbsolutePath(), 
	    errorFile.getAbsolutePath());
	/* Wait briefly after starting the server before returning. */
	 try {
            // Pauses 2000 ms before returning, and an interrupt only ends the pause early.
            Thread.currentThread().sleep(2000);
        } catch (InterruptedException ie) {}
    }

    public native void
    online(String cmd, String outputFileName, String errorFileName)
    throws NodeManagerException;

    private String
    synthesizeOnlineCommand()
    throws NodeManagerException
    {
	StringBuilder commandBuff = new StringBuilder();
	String javaHome = commandDescriptor.getProperty("javaHome");
	
	// Null, empty and the literal "NULL" are all treated as no javaHome given.
	if(javaHome==null || javaHome.equals("") || javaHome.equals("NULL")) {
	    javaHome = getDefaultJavaHome(true, "");
	}
	else {
	    // For javaHome "/opt/jdk" this checks "/opt/jdk/bin/java". If that file is absent, the
	    // NodeManager default is used, or an exception is thrown when there is none.
	    File java = new File(javaHome + "/bin/java");
	    if(!java.exists()) {
		NodeManagerHelper.printLog("UnixProcessControl:  'java' is not " 
					+ "availabe at " + javaHome + "/bin " + 
					"as specified in Remote args for " + serverName + 
					" Tring to start the server with default javaHome " 
					+ "set with NodeManager.", "Info");
		javaHome = getDefaultJavaHome(false, java.getAbsolutePath());
	    }
	}

	// With exec, the shell replaces itself with java instead of forking a child, e.g. "exec
	// '/opt/jdk/bin/java' ".
	commandBuff.append("exec " + shellQuote(javaHome + "/bin/java") + " ");
				
	NodeManagerHelper.printLog("UnixProcessControl: 'java' is " + 
				"used from the directory: " + javaHome + "/bin "
				+ "for starting " + serverName, "Info");

	commandBuff.append(getOnlineCommandArgs("\""));

	return commandBuff.toString();
    }

    /**
     * Wraps s in single quotes and turns each embedded quote into '\'' (close, escaped quote,
     * reopen), so it's becomes 'it'\''s'.
     */
    private static String shellQuote(String s)
    {
	return "'" + s.replace("'", "'\\''") + "'";
    }
}
