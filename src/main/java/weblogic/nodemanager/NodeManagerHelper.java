/*
 * Provides the node manager's shared static services: formatting and writing log lines, creating
 * the internal log directory and file, reading and writing per-server "config" property files, and
 * writing short-lived boot password files. createLog must run first, because it sets
 * savedLogsDirectoryPath and outputHandler, which most other methods read; until then printLog
 * writes only Error lines to standard output. Each file path built from caller data is checked
 * with isWithinDirectory before use. As an InputHandler, an instance turns each received
 * Properties object into a Request and starts it.
 */
package weblogic.nodemanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.Timer;

public class NodeManagerHelper implements InputHandler {
	/**
	 * Absolute path set by createLog; stays null if the saved logs directory cannot be created.
	 */
	static String savedLogsDirectoryPath;
	static File   logFile    = null;
	/**
	 * Stays null until the first instance is built; until then formatMessage tags lines with plain
	 * "NodeManager".
	 */
	static String identity   = null;
	
	/**
	 * Null until createLog reaches its last step, and printLog skips writing while it is null.
	 */
	static OutputHandler outputHandler = null;
	
	private static final String FIELD_PREFIX  = "<";
	private static final String FIELD_SUFFIX  = "> ";
	public  static final String COMMAND_END_INDICATOR = "__COMMAND_DONE__";
	
	private static final Locale     myLocale   = Locale.getDefault();
	private static final DateFormat dformat    = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, myLocale);
	
	/**
	 * Delay before the scavenger task given each boot password file's path runs.
	 */
	private static final int SCAVANGER_DELAY_SECONDS = 180;
	
	private static final Timer scavangerTimer = new Timer(true);
	
	ProcessControlFactory processControlFactory = null;
	
	/*
	 * Handles input by creating Requests; retains the ProcessControlFactory
	 * those Requests need and records this node manager's listen address
	 * as its identity
	 */
	public NodeManagerHelper(ProcessControlFactory processControlFactory) {
		this.processControlFactory = processControlFactory;
		
		NodeManagerHelper.identity = NodeManager.getListenAddress() + ":" + NodeManager.getListenPort();
	}
	
	
	public static String createBootPasswordFile(String domain, String serverName, String password)
	throws NodeManagerException {
		printLog("Creating the BootPassword file for Domain = '" + domain + "' Server = '"+serverName+"'", "Info");
		
		// A domain or server name containing "../" could point outside NodeManagerInternal, so the
		// isWithinDirectory check below must stay before any file is touched.
		String passwordFileName = "bootFile_" + domain + "_" + serverName;
		// Relies on createLog having set savedLogsDirectoryPath; otherwise the directory path
		// starts with the text "null".
		File   passwordDirectory = new File(NodeManagerHelper.savedLogsDirectoryPath + File.separator + "NodeManagerInternal");
		File   passwordFile = new File( passwordDirectory, passwordFileName );
		String fullPath = passwordFile.getAbsolutePath();
		
		if ( !isWithinDirectory(passwordDirectory, passwordFile) ) {
			String message = "Error! Invalid BootPasswordFile location " + fullPath + " for server " + domain + ":" + serverName;
			printLog(message, "Error");
			throw new NodeManagerException(message);
		}
		
		// An earlier file for the same domain and server is removed so the new password replaces
		// it rather than joining it.
		if ( passwordFile.exists() ) {
			String message = "Found existing BootPasswordFile " + fullPath + " for server " + domain + ":" + serverName + ", overwriting..";
			printLog(message, "Warning");
			passwordFile.delete();
		}
		FileWriter fstream = null;
		try {
			passwordFile.createNewFile();
			fstream = new FileWriter(passwordFile);
		} catch (FileNotFoundException fne) {
			String message = "Internal Error! unable to find created BootPasswordFile " + fullPath;
			printLog(message, "Error");
			throw new NodeManagerException(message);
		}
		 catch (Exception ioe) {
			String message = "Error! Unable to create BootIdentityFile" + fullPath;
			printLog(message, "Error");
			throw new NodeManagerException(message);
		}
		
		try {
			fstream.write(password);
		} catch (IOException ioe) {
			String message = "Error! Unable to write to BootPasswordFile" + fullPath;
			// Closes the writer before throwing so the open handle is not left behind; a close
			// failure here is ignored in favour of the write error.
			try { fstream.close(); } catch (IOException e) {}
			printLog(message, "Error");
			throw new NodeManagerException(message);
		}
		
		try {
			fstream.close();
		} catch (IOException ioe) {
			String message = "Error! Unable to close the BootPasswordFile" + fullPath;
			printLog(message, "Error");
			throw new NodeManagerException(message);			
		}
		
		//set up a TimerTask to remove the created BootPasswordFile
		 NMScavangerTask passwordScavanger = new NMScavangerTask(fullPath);
		 
		 // All calls share one daemon Timer thread, which runs each task once after the delay,
		 // here 180 * 1000 = 180000 ms.
		 Timer txTimer = scavangerTimer;
	     txTimer.schedule(passwordScavanger, SCAVANGER_DELAY_SECONDS * 1000);
		
		// Returns the absolute path so the caller can hand the file's location on.
		return fullPath;
	}
	
	/*
	 * This method is invoked by NodeManager to set up the savedLogsDirectoryPath
	 * and the internal log file
	 * 
	 */
	static final void createLog(String savedLogsDirectory) {
		long   time        = System.currentTimeMillis();
		String savedLogFileName = "NodeManagerInternal_" + time;
		
//		Create the saved logs directory, if necessary
		File savedLogsDirectory1 = new File(savedLogsDirectory);
		// Uses mkdir, which creates only the last path element, so the parent of
		// savedLogsDirectory must already exist.
		if (!savedLogsDirectory1.exists() && !savedLogsDirectory1.mkdir()) {
			printLog("NodeManager: Could not create saved logs directory "+"'"+savedLogsDirectory+"'", "Error");
			return;
		}
		savedLogsDirectoryPath = savedLogsDirectory1.getAbsolutePath();
		
//		Create the NodeManagerInternal directory that holds log files created by NodeManager
		File internalLogsDirectory = new File(savedLogsDirectory, "NodeManagerInternal");
		if (!internalLogsDirectory.exists() && !internalLogsDirectory.mkdir()) {
			printLog("NodeManager: Could not create internal log directory "+"'NodeManagerInternal'", "Error");
			return;
		}
		
//		Create the node manager log file
		try {			
			// The millisecond timestamp in the name gives each start a new log file rather than
			// appending to an older one.
			logFile = NodeManagerHelper.getFile(savedLogsDirectoryPath, "NodeManagerInternal", savedLogFileName, true);
		} catch (NodeManagerException nme) {
			//keep going
			printLog(nme.getMessage(), "Error");
		}
		
		// Built even when getFile failed, in which case logFile keeps whatever value it held
		// before.
		outputHandler = new OutputHandler( logFile );
	}
	
	static final String formatDate(Date date) {
		// DateFormat instances are not thread-safe, so concurrent log calls share this one under
		// its lock.
		synchronized (dformat) {
			return dformat.format(date);
		}
	}
	
	/**
	 * With identity "h:5556" and level "Info", a message m becomes "<date> <Info>
	 * <NodeManager@h:5556> <m> ", each field wrapped in "<" and "> ".
	 */
	public static final String formatMessage(String message, String level) {
		String date = formatDate(new Date(System.currentTimeMillis()));
		StringBuffer sb = new StringBuffer(FIELD_PREFIX + date + FIELD_SUFFIX);
		sb.append(FIELD_PREFIX + level + FIELD_SUFFIX);
		sb.append(FIELD_PREFIX);
		if ( identity == null ) {
			sb.append("NodeManager");
		} else {
			sb.append("NodeManager"+"@"+identity);
		}
		sb.append(FIELD_SUFFIX);
		sb.append(FIELD_PREFIX + message + FIELD_SUFFIX);
		return sb.toString();
	}
	
	public static final String getCommandDoneString() {
		return NodeManagerHelper.formatMessage(NodeManagerHelper.COMMAND_END_INDICATOR, "Info");
	}
	
	static final File getFile(String baseDirectory, String directoryName, String fileName, boolean create) throws NodeManagerException {
		
//		Get the virtual directory that holds the file
		File file1 = new File(baseDirectory, directoryName);
		File file = new File(file1, fileName);
		// Two checks: directoryName must resolve inside baseDirectory, and fileName must resolve
		// inside that directory.
		if (!isWithinDirectory(new File(baseDirectory, "."), file1) || !isWithinDirectory(file1, file)) {
			throw new NodeManagerException("NodeManagerHelper: getFile : Invalid file location "+file.getAbsolutePath());
		}
		// The directory is created only when create is true, and, as with mkdir elsewhere, only
		// one level deep.
		if (!file1.exists() && create && !file1.mkdir()) {
			throw new NodeManagerException("NodeManagerHelper: getFile : Could not create directory "+file1.getAbsolutePath());
		}
		
//		Try to access the file
		
		if (!file.exists()) {
			if ( create ) {
				try {
					if ( !file.createNewFile() ) {
						file = null;
					}
				} catch (Exception ioe) {
					throw new NodeManagerException("NodeManagerHelper: getFile : Could not create file "+file.getAbsolutePath());
				}
			} else {
				file = null;
			}
		}
		
		return file;
		
	}
	
	/**
	 * Compares canonical paths, so ".." and links are resolved first. The trailing separator
	 * matters: for directory /a/logs, the file /a/logs2/x has the prefix /a/logs but not /a/logs/,
	 * so it is rejected.
	 */
	private static boolean isWithinDirectory(File directory, File file) throws NodeManagerException {
		try {
			String basePath = directory.getCanonicalPath();
			if (!basePath.endsWith(File.separator)) {
				basePath = basePath + File.separator;
			}
			return file.getCanonicalPath().startsWith(basePath);
		} catch (IOException ioe) {
			throw new NodeManagerException("NodeManagerHelper: Could not resolve path "+file.getAbsolutePath());
		}
	}
	
	static final Properties getSavedCommandDescriptor(String virtualBaseDirectory, String serverName) throws NodeManagerException {
		// Reads baseDirectory/serverName/config and never creates it, so a missing file yields
		// null and the exception below.
		File file = NodeManagerHelper.getFile(virtualBaseDirectory, serverName, "config", false);
		
		if (file == null) {
			throw new NodeManagerException("NodeManagerHelper: getSavedCommandDescriptor: Empty config file");
		}
		
		Properties properties = new Properties();
		FileInputStream input = null;
		
		try {
			input = new FileInputStream(file);
		} catch (FileNotFoundException fe) {
			throw new NodeManagerException("NodeManagerHelper: getSavedCommandDescriptor: Could not find file "+"'"+file.getAbsolutePath()+"'");
		}
		
		try {
			properties.load(input);
		} catch (IOException ioe) {
			throw new NodeManagerException( "NodeManagerHelper: getSavedCommandDescriptor: Could not load command descriptor into file "+"'"+file.getAbsolutePath()+"', "+"reason: '"+ioe.getMessage()+"'");
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (Exception j) {}
			}
		}
		
		return properties;
		
	}
	
	/*
	 * Called with the received input as a Properties object
	 * 
	 * NodeManagerHelper creates a Request based on the Properties and then starts the Request,
	 * which writes output to the OutputStream
	 *  
	 */
	public void handleInput(Properties properties, OutputStream out) {
		
		// Properties rejects a null value with a NullPointerException, so createLog must have set
		// savedLogsDirectoryPath before any input arrives.
		properties.setProperty("savedLogsDirectory", savedLogsDirectoryPath);
		
		Request request = new Request(properties, outputHandler, out, processControlFactory);
		// handleInput returns after starting the Request; all output for this input is written
		// through the Request.
		request.start();
	}
	
	static final void printLog(String message) {
		printLog(message, "Info");
	}
	
	static final void printLog(String message, String level) {
		printLog(message, level, 0, null, false);		
	}
	
	static final void printLog(String message, String level, int debugLevel) {
		printLog(message, level, debugLevel, null, false);
	}
	
	/**
	 * isRequest only affects Debug lines, sending them to the request's stream; other levels
	 * always go to out. Error lines are also echoed to standard output, even before createLog.
	 */
	static final void printLog(String message, String level, int debugLevel, OutputStream out, boolean isRequest) {
		
		message = formatMessage(message, level);
		
		/*
		 * Debug messages of a request go to its stream; other debug messages are
		 * logged only if they meet the debug level requirement.
		 *  
		 */
		if ( level.equals("Debug") && outputHandler != null ) {
			if ( isRequest ) {
				outputHandler.write(message, out);
			} else if ( NodeManager.getDebugLevel() > debugLevel ) {
				outputHandler.write(message);
			}
			
		} else {
			if ( outputHandler != null ) {
				outputHandler.write(message, out);
			}
		}
		
		if (level.equals("Error")) {
			System.out.println(message);
		}		
	}
	
	static final void saveCommandDescriptor(String baseDirectoryName, String directoryName, Properties properties)
	throws NodeManagerException {
		// Looks for the old config under savedLogsDirectoryPath, while the new one below is
		// created under baseDirectoryName.
		File file = NodeManagerHelper.getFile(savedLogsDirectoryPath, directoryName, "config", false);
		FileOutputStream output = null;
		
		if (file != null) {
			String absolute = file.getAbsolutePath();
//			If the file exists, delete it to prevent inconsistent command descriptors
			if (!file.delete()) {
				throw new NodeManagerException( "NodeManagerHelper: saveCommandDescriptor - Could not delete config file "+"'"+file.getAbsolutePath()+"'");
			}
		}
		
//		Create a new virtual directory if necessary
		file = NodeManagerHelper.getFile(baseDirectoryName, directoryName, "config", true);
		
		try {
			output = new FileOutputStream(file);
		} catch (FileNotFoundException fe) {
			throw new NodeManagerException("NodeManagerHelper: saveCommandDescriptor: Could not find file "+"'"+file.getAbsolutePath()+"'");
		}
		
		try {
			// The directory name is written as the header comment at the top of the stored file.
			properties.store(output, "Saved configuration for " + directoryName);
		} catch (IOException ioe) {
			throw new NodeManagerException( "NodeManagerHelper: saveCommandDescriptor: Could not store command descriptor into file "+"'"+file.getAbsolutePath()+"', "+"reason: '"+ioe.getMessage()+"'");
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (Exception j) {}
			}
		}

	}

}
