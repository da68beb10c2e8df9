/*
 * Keeps a static in-memory table mapping application names to LocalDeploymentInfo, mirrored to a
 * per-server text file in the domain root directory with one entry per line. The static
 * initializer creates the file if it is absent, loads it into the table, and reads the domain's
 * forceApplicationCopy setting, logging that setting only on the admin server. Each remove, and
 * each put that has a name, rewrites the whole file from the table. Entries with no name and
 * internal applications are skipped both when reading and when writing. Lookups read only the
 * table and never touch the file.
 */
package weblogic.management.internal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import weblogic.management.Admin;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.utils.Debug;

public class LocalDeploymentInfoManager {

	/**
	 * Shared by every static method, keyed by application name; values are LocalDeploymentInfo
	 * objects.
	 */
	private static Hashtable deploymentTable = new Hashtable();
	private static File deploymentFile;
	private static BufferedReader reader;
	private static BufferedWriter writer;
	/**
	 * The server name is appended to the fixed prefix, so each server gets its own file. For
	 * example, server "ms1" yields ".wl_localdeployment_ms1".
	 */
	private static String deploymentFileName = new StringBuffer(".wl_localdeployment_").append(Admin.getServerName()).toString();
	public static final String FORCE_APPLICATION_COPY_PROPERTY_NAME = "weblogic.management.forceApplicationCopy";
	private static boolean forceApplicationCopyProperty;
	

	private static final boolean debugMethodTrace = false;
	
	static {
    	// get the deployment file name and path
    	// create the deployment file at domain root dir.
	    String path = new StringBuffer(String.valueOf(Admin.getDomain().getRootDirectory())).append(File.separator).append(deploymentFileName).toString();
	    if (StagingDebug()) {
			Debug.say(new StringBuffer("DEPLOYMENT FILE PATH: ").append(path).toString());
	    }
	    deploymentFile = new File(path);
	    // If creation fails here, only a message is printed and initialization goes on.
	    // readDeploymentFile then retries createNewFile and prints the stack trace if that also
	    // fails.
	    if (!deploymentFile.exists()) {
	      try {
			if (StagingDebug()) {
			    	Debug.say(new StringBuffer("CREATING NEW DEPLOYMENT FILE: ").append(deploymentFile.getAbsolutePath()).toString());
			}
			deploymentFile.createNewFile();
	      }
	      catch(IOException ioe) {
	      	// can't create deployment file
	      	System.out.println("Could not create deployment file.");
	      }
	    }
	    // Must run after deploymentFile is assigned, since readDeploymentFile dereferences it.
	    readDeploymentFile();

     // gets the forceApplicationCopy setting of the active domain
	forceApplicationCopyProperty = Admin.getAdminMBeanHome().getActiveDomain().forceApplicationCopy();

	// Logs message 141061 when the setting is true and 141062 when it is false.
	if(Admin.isAdminServer())
	{
		if( forceApplicationCopy() )	
		{
        		ManagementLogger.logForceApplicationCopyTrue(FORCE_APPLICATION_COPY_PROPERTY_NAME);
		}else
		{
        		ManagementLogger.logForceApplicationCopyFalse(FORCE_APPLICATION_COPY_PROPERTY_NAME);
		}
	}
}

	private static boolean StagingDebug()
	{
		return false;
	}

	public static synchronized void clear() {
	  deploymentTable.clear();
	}

	/**
	 * Builds one "name path" line per table entry, in Hashtable key order; only main prints it.
	 */
	private static String dumpDeploymentTable() {
	  String out = new String();
	  Enumeration enumDep = deploymentTable.keys();
	  out = new StringBuffer(String.valueOf(out)).append("dumping deploymentTable\n").toString();
	  while (enumDep.hasMoreElements()) {
	    String name = (String)enumDep.nextElement();
	    LocalDeploymentInfo deploymentInfo = (LocalDeploymentInfo)deploymentTable.get(name);
	    out = new StringBuffer(String.valueOf(out)).append(deploymentInfo.getName()).append(" ").append(deploymentInfo.getPath()).append("\n").toString();
	  }

	  return out;
	}

	public static Enumeration elements() {
	  return deploymentTable.elements();
	}

	public static boolean forceApplicationCopy() {
	  return forceApplicationCopyProperty;
	}

	public static LocalDeploymentInfo get(String name) {
	  return (LocalDeploymentInfo)deploymentTable.get(name);
	}

	public static String getDeploymentFileName() {
	  return deploymentFileName;
	}

	public static String getPath(String name) {
	  // Throws NullPointerException when the name has no entry, whereas get returns null.
	  return ((LocalDeploymentInfo)deploymentTable.get(name)).getPath();
	}

	// Check to see if this is an internal management app
	// if so, we will not write this to the stage file.
	private static boolean isInternalApplication(final String appName, final String path) {
	  return isInternalApplication(new LocalDeploymentInfo(appName, path));
	}

	/**
	 * With no ApplicationMBean, only the three fixed names count as internal; otherwise the
	 * MBean's isInternalApp decides.
	 */
	private static boolean isInternalApplication(LocalDeploymentInfo appInfo) {
	  ApplicationMBean ba = appInfo.getApplicationMBean();
	  if (ba == null) {
	    String name = appInfo.getName();
	    if ( name.equals("wl_management_internal1") ||
		  name.equals("wl_management_internal2") ||
		  name.equals("console") ) {
        	return true;
	    } else {
        	return false;
	    }
	  }

	  return ba.isInternalApp();
	}

	public static Enumeration keys() {
	  return deploymentTable.keys();
	}

	/**
	 * Loads the file, adds three entries sharing one path, dumps the table, removes "name1" and
	 * dumps again. Each put and remove here also rewrites the file.
	 */
	public static void main(String[] argv) {
	  readDeploymentFile();

	  put("name1", "path1");
	  put("name2", "path1");
	  put("name3", "path1");
	  Debug.say(dumpDeploymentTable());
	  remove("name1");
	  Debug.say(dumpDeploymentTable());
	}

	/**
	 * Checks only the file system; the table is not consulted.
	 */
	public static boolean pathExists(String path) {
	  File file = new File(path);
	  if (file.exists()) {
	    return true;
	  }

	  return false;
	}

	public static void put(String name, String path) {
	  // The info object is built before the null check. A null name or path returns without
	  // storing anything or writing the file.
	  LocalDeploymentInfo deploymentInfo = new LocalDeploymentInfo(name, path);
	  if (name == null || path == null)
	    return;

	  put(deploymentInfo);
	}

	public static void put(LocalDeploymentInfo deploymentInfo) {
	  String name = deploymentInfo.getName();
	  if (name != null) {
	    deploymentTable.put(name, deploymentInfo);
	    writeDeploymentFile();
	  }
	}

	/**
	 * Each line is parsed by LocalDeploymentInfo(String). An entry read from the file replaces any
	 * table entry with the same name, and table entries absent from the file are kept. On an
	 * IOException the stack trace is printed and the lines read so far stay in the table.
	 */
	public static void readDeploymentFile() {
	  try {
	    if (!deploymentFile.exists()) {
	      	deploymentFile.createNewFile();
	    }
	    reader = new BufferedReader(new FileReader(deploymentFile));
	    String input = new String();
	    // input starts non-null so the loop runs at least once; readLine returns null at end of
	    // file, which ends it.
	    while (input != null) {
	      	input = reader.readLine();
	      	if (input != null) {
	    	LocalDeploymentInfo tmpInfo = new LocalDeploymentInfo(input);

	    	// don't add entries with no name or internal apps.
	    	if ((tmpInfo.getName() == null) || isInternalApplication(tmpInfo)) {
		  	if (StagingDebug()) {
				Debug.say(new StringBuffer("IGNORING INTERNAL APP IN LOCAL FILE: ").append(tmpInfo.getName()).toString());
		  	}
		  	continue;
	    	}
	    	if (StagingDebug()) {
			Debug.say(new StringBuffer("ADDING ENTRY TO LOCAL FILE: ").append(tmpInfo.getName()).toString());
	    	}

	    	deploymentTable.put(tmpInfo.getName(), tmpInfo);
	      	}
	    }
	    reader.close();
	  }
	  catch (FileNotFoundException e) {
	    e.printStackTrace();
	  }
	  catch (IOException e) {
	    e.printStackTrace();
	  }
	}

	public static void remove(String name) {
	  deploymentTable.remove(name);
	  writeDeploymentFile();
	}

	/**
	 * FileWriter truncates the file, so afterwards the file holds exactly the table entries that
	 * pass the skip check. Class-level synchronization serializes concurrent rewrites.
	 */
	public static synchronized void writeDeploymentFile() {
	  try {
	    if (!deploymentFile.exists()) {
	       deploymentFile.createNewFile();
	    }

	    writer = new BufferedWriter(new FileWriter(deploymentFile));
	    // enumerate over deploymentTable and write each entry
	    Enumeration enumDep = deploymentTable.keys();
	    while (enumDep.hasMoreElements()) {
	      	String name = (String)enumDep.nextElement();
	      	LocalDeploymentInfo deploymentInfo = (LocalDeploymentInfo)deploymentTable.get(name);

	      	// don't write bogus entries or entrys for internal apps
	      	if ((deploymentInfo.getName() == null) || isInternalApplication(deploymentInfo)) {
		  	continue;
	      	}

	      	// Writes one newline-terminated line per entry, matching the line-by-line reading in
	      	// readDeploymentFile.
	      	String buffer = deploymentInfo.printLocalDeploymentInfo();
	      	writer.write(buffer);
	      	writer.newLine();
	    }
	    writer.flush();
	    writer.close();
	  }
	  catch (FileNotFoundException e) {
	    e.printStackTrace();
	  }
	  catch (IOException e) {
	    e.printStackTrace();
	  }
	}
}
