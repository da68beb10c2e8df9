/*
 * Starts and stops a server through a start-template program and a pid file. online() prepares the
 * output files, saves the command descriptor, starts the log readers, then runs the template on a
 * CreateProcess thread, passing it the command arguments and the output, error and pid file paths.
 * After a fixed pause, online() reads the pid from the pid file and saves the descriptor again
 * with a processId entry. offline() later loads that saved descriptor, checks the domain and kills
 * the saved pid with /bin/kill, so it depends on an earlier online() having stored the pid.
 */
package weblogic.nodemanager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.OutputStream;
import java.util.Properties;
import java.util.StringTokenizer;

//
// This class is responsible for starting, stopping and monitoring
// a server that is launched from a JVM running on the same machine
// where the node manager is running.
//
public class JavaProcessControl extends BaseProcessControl {
	
	/**
	 * Keeps no state of its own; server name, file paths, streams and the descriptor are all held
	 * by the base class.
	 */
	JavaProcessControl(OutputHandler outputHandler,
					   OutputStream out,
					   Properties commandDescriptor) {
		super(outputHandler, out, commandDescriptor);
	}
		
	/**
	 * Sends KILL, which the server process cannot catch, so it stops at once with no shutdown of
	 * its own; a failure to start kill becomes a NodeManagerException.
	 */
	private void killProcess(OutputStream out,
			                 int pid)
		throws NodeManagerException {
		Process process = null;
		Runtime runtime = Runtime.getRuntime();
		try {
			// The single-string form of exec splits on whitespace, giving kill the arguments "-s",
			// "KILL" and the pid, for example "4321".
			process = runtime.exec("/bin/kill -s KILL " + pid);
		} catch (Exception e) {
			throw new NodeManagerException("JavaProcessControl: kill '"
										   + serverName
										   + "with pid '"
										   + pid
										   + "' failed - reason: "
						                   + e.getMessage());
		}
		// Waits for kill to finish so the process is gone before offline reports success; a
		// non-zero exit status is reported as a failure.
		int exitValue = 0;
		try {
			// If the wait is interrupted, exitValue stays 0 and the kill counts as successful.
			exitValue = process.waitFor();
		} catch (Exception ex) {}
		if (exitValue != 0)
			throw new NodeManagerException("JavaProcessControl: kill '"
										   + serverName
										   + "with pid '"
										   + pid
										   + "' failed - exit value: "
										   + exitValue);
	}
	
	public void offline() throws NodeManagerException {
        
		NodeManagerHelper.printLog("JavaProcessControl: In offline"
				                   + " for server '"
		                           + serverName
		                           + "'", "Debug",	
				                   0,
	                               this.resultOutputStream,
	                               this.debugEnabled);


		Properties cmdProperties = null;
		// The pid comes from the descriptor saved by online(); if it holds no valid processId,
		// a NodeManagerException is thrown.
		cmdProperties = NodeManagerHelper.getSavedCommandDescriptor(savedLogsDirectoryPath,
				                                                    serverName);
		// Check that the domain that the server belongs to is valid.
		this.checkDomainValidity(cmdProperties);
		// When no processId was ever saved this is null, and parseInt(null) throws a
		// NumberFormatException, which the catch below turns into the offline error.
		String str = (String) cmdProperties.getProperty("processId");
		int pid;
		try {
			pid = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			throw new NodeManagerException("JavaProcessControl: offline: no valid process id saved for server '"
										   + serverName
										   + "'");
		}
		
		NodeManagerHelper.printLog("offline: invoking kill on server '"
				                   + this.serverName
				                   + "' with process id '"
				                   + pid
				                   + "'", "Debug",
				                   0,
				                   this.resultOutputStream,
				                   this.debugEnabled);

        // A failed kill throws out of offline() before the success message and done() are reached.
        killProcess(this.resultOutputStream, pid);
 		String msg = "JavaProcessControl: offline() successfully invoked on server '"
			         + serverName
			         + "'";
		NodeManagerHelper.printLog(msg, "Info",
				                   0,
				                   this.resultOutputStream,
				                   this.debugEnabled);
		
		// Tells the output handler that the operation has finished; the message is then also
		// echoed to standard output.
		this.outputHandler.done(this.resultOutputStream);
 		
		System.out.println(NodeManagerHelper.formatMessage (msg, "Info"));
	}

	
	/**
	 * Runs the start template on its own thread, so online() can go on to read the pid file while
	 * the template is still running; owner gives it the server name, output handler, result stream
	 * and debug flag.
	 */
	private static class CreateProcess extends Thread {
		
		private final JavaProcessControl owner; // This Outer object (the JavaProcessControl object)
		
		String path = null;
		String commandArgs = null;
		String outputFile = null;
		String errorFile = null;
		String pidFile = null;
		
		OutputStream out = null;
		
		CreateProcess(JavaProcessControl owner,
					  String path,
					  String commandArgs,
					  String outputFile,
					  String errorFile,
					  String pidFile,
					  OutputStream out) {
			this.owner = owner;
			this.path = path;
			this.commandArgs = commandArgs;
			this.outputFile = outputFile;
			this.errorFile = errorFile;
			this.pidFile = pidFile;
			this.out = out;
		}
		
		public void run() {
			
			// With null commandArgs the template still gets an argument, the empty string.
			StringBuffer cmdBuffer = new StringBuffer();
			if (commandArgs != null)
				cmdBuffer.append(commandArgs);
			
			String wlHome = NodeManager.getWeblogicHome();
			String startTemplate = NodeManager.getStartTemplate();
		    
			Process process = null;
	        File templateFile = null;
			
		    // With no template configured, run logs the error to out and returns without starting
		    // anything or calling done().
		    if ((startTemplate == null) || startTemplate.equals("")) {
		    	String msg = "createProcess: failed with empty template file";
				
			    NodeManagerHelper.printLog(msg,
	                                       "Error",
	                                       0,
	                                       out,
	                                       this.owner.debugEnabled);
		    	return;
		    }
		    
		    // A non-empty WebLogic home makes the template path relative to it, for example home
		    // "/opt/wl" and template "bin/start.sh" give "/opt/wl/bin/start.sh"; otherwise the
		    // template path is used as given.
		    if ((wlHome != null) && !(wlHome.equals(""))) {
		    	templateFile = new File(wlHome, startTemplate);
		    } else
		    	templateFile = new File(startTemplate);

		    Runtime runtime = Runtime.getRuntime();
			try {
				
				NodeManagerHelper.printLog("JavaProcessControl: Starting server '"
										   + this.owner.serverName
					                       + "'",
					                       "Debug",
					                       0,
					                       this.owner.resultOutputStream,
					                       this.owner.debugEnabled);
				
				// The array form of exec does no splitting, so the whole argument string reaches
				// the template as its first argument even when it holds spaces, followed by the
				// output, error and pid file paths.
				String[] cmdArray = new String[5];
				cmdArray[0] = templateFile.getAbsolutePath();
				cmdArray[1] = cmdBuffer.toString();
				cmdArray[2] = outputFile;
				cmdArray[3] = errorFile;
				cmdArray[4] = pidFile;
				
				NodeManagerHelper.printLog("JavaProcessControl: Execing " 
						                   + cmdArray[0] + " "
						                   + cmdArray[1] + " " 
						                   + cmdArray[2] + " "
						                   + cmdArray[3] + " "
						                   + cmdArray[4],
				                           "Debug",
				                           0,
				                           this.owner.resultOutputStream,
				                           this.owner.debugEnabled);
				
				process = runtime.exec(cmdArray);
			} catch (Exception ex) {
				String msg = "JavaProcessControl: process exec of server '"
					         + this.owner.serverName
					         + "' failed - reason: "
					         + ex.getMessage();
				
				// An exec failure is written to the output handler and to the log, then done()
				// closes the operation, as offline() does after a kill.
				this.owner.outputHandler.write(
						NodeManagerHelper.formatMessage(msg, "Error"));
                
				NodeManagerHelper.printLog(msg, "Error");
				this.owner.outputHandler.done(this.owner.resultOutputStream);
				return;
			}
			
			try {
				int exitValue = 0;
				// Blocks this thread until the template exits; the exit value is only logged at
				// Debug level and is not treated as a failure.
				exitValue = process.waitFor();
				String msg = "JavaProcesControl: process " 
					         + this.owner.serverName
					         + " exited with value "
					         + exitValue;
			    NodeManagerHelper.printLog(msg, 
					                       "Debug",
					                       0,
					                       out,
					                       this.owner.debugEnabled);
			} catch (Exception ex) {}
			return;
		}
	}

	/**
	 * The order matters: output files exist before the template is run, and the descriptor is
	 * saved before launch and again once the pid is known.
	 */
	public void online() throws NodeManagerException {
   		
		long pid = -1;
        
		NodeManagerHelper.printLog("JavaProcessControl: online for"
				 	               + " server '"
        		                   + serverName
        		                   + "'", "Debug",
				 	               0,
				 	               this.resultOutputStream,
				                   this.debugEnabled);

     	// Runs before outputFile, errorFile and pidFile are read below to build the template's
     	// arguments.
     	setupOutputFiles();

     	String commandArgs = synthesizeOnlineCommand();

     	// This first save has no processId yet; offline() reads the copy saved after the pid is
     	// read.
     	NodeManagerHelper.saveCommandDescriptor(this.savedLogsDirectoryPath,
        		                       this.serverName,
        		                       this.commandDescriptor);

     	
        startLogReaders();

        // 
		// Start a thread that executes the start template to start a server
		// 
     	(new CreateProcess(this,
				  	      null, //path
                          commandArgs, //args
                          this.outputFile.getAbsolutePath(),
                          this.errorFile.getAbsolutePath(),
                          this.pidFile.getAbsolutePath(),
                          this.resultOutputStream)).start(); 
     	
	    // Wait till we get the pid file
       	try {
       		// A fixed two-second pause, not a poll: if the template has not created the pid file
       		// by then, FileReader throws and online() fails, while the CreateProcess thread keeps
       		// running.
       		Thread.sleep(2000);
       	} catch (InterruptedException ignore) {}


        BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(this.pidFile));
			String line = reader.readLine();

			if (line != null) {
				// Only the first whitespace-separated token of the first line is used, for example
				// "4321 extra" gives 4321; a non-numeric token throws NumberFormatException, which
				// the catch turns into a NodeManagerException.
				StringTokenizer st = new StringTokenizer(line);
				if (st.hasMoreTokens()) {
					String section1 = st.nextToken();
					pid = Long.parseLong(section1);
				}
				// An empty first line saves no processId, and the check below then rejects it.
				if (pid > 0) {
					this.commandDescriptor.setProperty("processId", Long.toString(pid));
					NodeManagerHelper.saveCommandDescriptor(this.savedLogsDirectoryPath,
							                                this.serverName,
							                                this.commandDescriptor);
				}
			}
			
			// The reader is also closed in the finally block when reading or parsing throws.
			if (reader != null)
				reader.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new NodeManagerException("JavaProcessControl: online: "
				                           + " failed to read pid for server '"
				                           + serverName
				                           + "' - reason - "
				                           + ex.getMessage());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception ignore) {}
			}
		}
		
		// An empty pid file gives a null first line, leaving pid at its starting value of -1.
		if (pid == -1)
		    throw new NodeManagerException("JavaProcessControlOnline: Could not get valid pid for WebLogic process.");
		 		
		String msg = "JavaProcessControl: online successfully invoked on server '"
			         + serverName
			         + "', pid: "
			         + pid;
		
		NodeManagerHelper.printLog(msg, "Info",
				                   0,
				                   this.resultOutputStream,
				                   this.debugEnabled);
		System.out.println(NodeManagerHelper.formatMessage(msg, "Info"));

	}
	
	/**
	 * The argument string comes entirely from getOnlineCommandArgs, called with an empty string.
	 */
	private String synthesizeOnlineCommand() throws NodeManagerException {
       
		StringBuffer command = new StringBuffer();
		command.append(getOnlineCommandArgs(""));

		return command.toString();
		
	}

}
