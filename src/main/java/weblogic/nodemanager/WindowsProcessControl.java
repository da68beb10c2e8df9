/*
 * Starts and stops a server process on Windows through native methods, using state inherited from
 * BaseProcessControl. online() builds a command line made of the quoted output, error and pid file
 * paths, the quoted java.exe and the base arguments. It saves the descriptor, calls the native
 * start and waits one second. It then reads the pid file and saves its first token as processId in
 * the descriptor. offline() reloads that saved descriptor, checks the domain, parses processId and
 * passes it to the native kill.
 */
package weblogic.nodemanager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;
import java.util.StringTokenizer;

public class WindowsProcessControl extends BaseProcessControl {

    WindowsProcessControl(OutputHandler h, OutputStream os, Properties cd)
    {
        super(h, os, cd);
    }

    /**
     * Returns the NodeManager-wide javaHome, throwing when it is the literal "NULL". args true
     * means the descriptor gave no javaHome. False means the javaHome it gave lacks java.exe, and
     * defaultPath names the missing file in the message.
     */
    private String getDefaultJavaHome(boolean args, String defaultPath) throws NodeManagerException
    {
        String javaHome = NodeManager.getJavaHome();

        if (javaHome.equals("NULL")) {
            if (args) {
                throw new NodeManagerException("WindowsProcessControl: " +
                                               "No javaHome set with the " +
                                               serverName + " remotestart " +
                                               "parameters. And there is no " +
                                               "default javaHome set with the " +
                                               "NodeManager.");
            } else {
                throw new NodeManagerException("WindowsProcessControl: " +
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

    public native String getJavaHomeFromEnvironment();

    public void
    offline()
    throws NodeManagerException
    {
	NodeManagerHelper.printLog("WindowsProcessControl: In offline for " + 
	    "server '" + serverName + "'", "Debug", 0, 
	    resultOutputStream, debugEnabled);
	String operation = null;
	int processId = 0;

	// Uses the copy saved by online(), which is the only place processId gets written.
	Properties savedC = NodeManagerHelper.getSavedCommandDescriptor(savedLogsDirectoryPath,
                                serverName);
	// Check domain validity here

	checkDomainValidity(savedC);

        // Check domain validity ends here

	try {
	    // online() stores the pid with Long.toString, but it is parsed here as an int, so a value
	    // such as "4294967296" or a missing property ends in the catch below.
	    processId = Integer.parseInt(savedC.getProperty("processId"));
	}
	catch (NumberFormatException ne) {
	    throw new NodeManagerException("WindowsProcessControl: offline: " +
		"no valid process id saved for server '" + serverName + "'");
	}
	NodeManagerHelper.printLog("WindowsProcessControl: " + 
	    "invoking kill on server '" + serverName + "' with process " + 
	    "id '" + processId + "'", "Debug", 0);
	offline(processId);
	// No Need to delete command Properties
	String msg = "WindowsProcessControl: offline() successfully " + 
	    "invoked on server '" + serverName + "'";
	NodeManagerHelper.printLog(msg, "Info", 0, resultOutputStream, debugEnabled);
        outputHandler.done(resultOutputStream);
	System.out.println(NodeManagerHelper.formatMessage(msg, "Info"));
    }

    public native void
    offline(int processId)
    throws NodeManagerException;

    public void
    online()
    throws NodeManagerException
    {
	NodeManagerHelper.printLog("WindowsProcessControl: online for " + 
	    "server '" + serverName + "'", "Debug", 0, 
	    resultOutputStream, debugEnabled);

	// -1 marks that no pid was read, and it is checked after the pid file is processed.
	long processId = -1;
	setupOutputFiles();
	
	// Runs after setupOutputFiles() and embeds the outputFile, errorFile and pidFile paths in the
	// command.
	String command = synthesizeOnlineCommand();
	
	// This first save happens before processId is known, and the descriptor is saved again once
	// the pid is read.
	NodeManagerHelper.saveCommandDescriptor(savedLogsDirectoryPath, 
	    serverName, commandDescriptor);

	startLogReaders();
	
	NodeManagerHelper.printLog("WindowsProcessControl: " + 
	    "Starting server '" + serverName + "'", "Debug", 0, 
	    resultOutputStream, debugEnabled);
	online(command);

	try {
	    // The pid file is read right after this 1000 ms pause. If it does not exist yet,
	    // FileReader throws and the outer catch reports the failure.
	    Thread.currentThread().sleep(1000);
	}
	catch (InterruptedException ie) {}
	

	BufferedReader br = null;
	try {
	    br = new BufferedReader(new FileReader(pidFile));
	    String line = br.readLine();
	    
	    // An empty file gives a null line, leaving processId at -1 so that the check below throws.
	    if (line  != null) {
		// Only the first whitespace-separated token is used, so the line "4120 extra" gives 4120.
		// A blank line has no tokens and leaves -1.
		StringTokenizer st = new StringTokenizer(line);
		
		try 
		{
		    if (st.hasMoreTokens()) {
			String pidStr = st.nextToken();
			processId = Long.parseLong(pidStr);
		    }
		}
		catch(NumberFormatException ne)
		{
		    throw new NodeManagerException("WindowsProcessControl: online: " + 
			" failed to read pid for server '" + serverName + "' - reason - " + line);
		}
		// offline() later parses this value back from the saved descriptor.
		commandDescriptor.setProperty("processId", Long.toString(processId));
		
		NodeManagerHelper.saveCommandDescriptor(savedLogsDirectoryPath,
		    serverName, commandDescriptor);
	    }
	    if (br != null) {
		// The finally block closes br again, and BufferedReader ignores a second close.
		br.close();
	    }
	    if (processId == -1) {
		throw new NodeManagerException("WindowsProcessControl: online: " + 
		    " failed to get a valid pid for server '" + serverName + "'");
		}
	}
	catch(Exception e) {
	    // Every failure in the block, including the -1 check above, is rethrown with only the
	    // original message kept.
	    throw new NodeManagerException("WindowsProcessControl: online: " + 
		" failed to read pid for server '" + serverName + "' - reason - " + e.getMessage());
	}
	finally {
	    if (br != null) {
		try {
		    br.close();
		}
		catch (IOException ioe) {}
	    }
	}
	String msg = "WindowsProcessControl: online successfully " +
	    "invoked on server '" + serverName + "'" + ", pid: " + processId;
	NodeManagerHelper.printLog(msg, "Info", 0, 
	    resultOutputStream, debugEnabled);
	System.out.println(NodeManagerHelper.formatMessage(msg, "Info"));
    }

    public native void 
    online(String command)
    throws NodeManagerException;
	
    private String
    synthesizeOnlineCommand()
    throws NodeManagerException
    {
	StringBuilder commandBuff = new StringBuilder();
	String q = "\"";


	// For example, the command begins "C:\s\out" "C:\s\err" "C:\s\pid" before the java path. The
	// order is output, error, then pid file.
	commandBuff.append(q + outputFile.getAbsolutePath() + q);
	commandBuff.append(' ');
        commandBuff.append(q + errorFile.getAbsolutePath() + q);
	commandBuff.append(' ');
    	commandBuff.append(q + pidFile.getAbsolutePath() + q);
	commandBuff.append(' ');


	String javaHome = commandDescriptor.getProperty("javaHome");
	

	if(javaHome==null || javaHome.equals("") || javaHome.equals("NULL")) {
	    javaHome = getDefaultJavaHome(true, "");
	}
	else {
	    // For javaHome "C:\jdk" this checks "C:\jdk/bin/java.exe" and falls back to the
	    // NodeManager default when the file is absent.
	    File java = new File(javaHome + "/bin/java.exe");
	    if(!java.exists()) {
		NodeManagerHelper.printLog("WindowsProcessControl:  'java.exe' is not " 
					+ "availabe at " + javaHome + "/bin " + 
					"as specified in Remote args for " + serverName + 
					" Tring to start the server with default javaHome " 
					+ "set with NodeManager.", "Info");
		javaHome = getDefaultJavaHome(false, java.getAbsolutePath());
	    }
	}

	// The path is wrapped in plain double quotes with no escaping of quotes inside it.
	commandBuff.append(q + javaHome + "/bin/java.exe" + q + " ");

	NodeManagerHelper.printLog("WindowsProcessControl: 'java.exe' is " + 
				"used from the directory: " + javaHome + "/bin "
				+ "for starting " + serverName, "Info");
	commandBuff.append(getOnlineCommandArgs("\""));

	return commandBuff.toString();
    }
}
