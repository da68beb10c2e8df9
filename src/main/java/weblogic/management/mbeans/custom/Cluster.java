/*
 * Lists and drives the servers that belong to this cluster. getServers picks each Server MBean
 * from the admin MBean home whose cluster has this cluster's name. kill and start select members
 * by comparing each server's cluster with this object's mbean, then act on one server at a time
 * with a one-second pause between them. kill reports, for each server, a killserver.log path under
 * a per-server directory of the local server's config/NodeManagerClientLogs, resolved by
 * getFileName and getLogFile. start reports each server's configured output file.
 */
package weblogic.management.mbeans.custom;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ServerStartMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.ManagementLogger;

/** A central class for managing a cluster
 * 
 */
public class Cluster extends ConfigurationMBeanImpl {
  
  public Cluster(String name) {
    super(name);
  }

  /**
   * Returns null, after logging the server, file name and directory, when getLogFile cannot find
   * the directory tree; callers store that null as the server's entry.
   */
  private String getFileName(String server, String fileName) {
    String dirSep = File.separator;
    String outFile = Admin.getLocalServer().getRootDirectory() +
    dirSep;
    String outDir = outFile + dirSep + "config" + dirSep + "NodeManagerClientLogs";
    File file = getLogFile(fileName, outDir, server);
    if (file == null) {
      ManagementLogger.logNodeManagerError("Cluster: Failed to get outfile file '" + fileName +
                                             "' for server '" + server + "' in directory '" + outDir + "'");
      return null;
    }
    return file.getAbsolutePath();
  }



  /**
   * Only the directories are checked for existence; the returned File names the log file whether
   * or not it exists yet. With a null or empty outDir, the server directory is resolved against
   * the working directory.
   */
  private File getLogFile(String fileName, String outDir, String server) {
    File dir = null;
    File file = null;
    
    if (outDir != null && !outDir.equals("")) {
      dir = new File(outDir);
      if (!dir.exists()) {
        return null;
      }

      file = new File(dir, server);
    }

    else {
      
      file = new File(server);
      
    }

    if (!file.exists()) {
      return null;
    }

    File logFile = null;
    
    try {
      logFile = new File(file, fileName);
    }
    catch (Exception e) {
    }

    return logFile;
  }

  /** Return the names of the servers in the cluster
   */
  public WebLogicObjectName[] getServers() {
    // While localizing, an empty array is returned without consulting the MBean home.
    if (localizing) {
      return new WebLogicObjectName[0];
    }
    Set servers = new HashSet();
    MBeanHome home = Admin.getAdminMBeanHome();
    java.util.Iterator it = home.getMBeansByType("Server").iterator();
    ClusterMBean clust = (ClusterMBean)mbean;
    String clusterName = clust.getName();
    while (it.hasNext()) {
      ServerMBean server = (ServerMBean)it.next();
      // Members are matched by cluster name, and servers with no cluster are skipped; the set
      // collapses duplicate object names.
      if (server.getCluster() != null &&
              server.getCluster().getName().equals(clusterName))
          servers.add(server.getObjectName());
    }
    return (WebLogicObjectName[])servers.toArray(
              new WebLogicObjectName[servers.size()]);
  }
   

  public Map kill()
  {
    Set serverMBeans = new HashSet();
    MBeanHome home = Admin.getAdminMBeanHome();
    // Only the admin server acts; elsewhere null is returned instead of a map.
    if (! isAdmin())
        return null;
    Iterator iter = home.getMBeansByType("Server").iterator();
    while (iter.hasNext())
    {
        ServerMBean sb = (ServerMBean)iter.next();
        // Membership here uses equality with this object's mbean rather than a name comparison.
        if ((sb.getCluster() != null) && (sb.getCluster().equals(mbean)))
        {
            serverMBeans.add(sb);
        }
    }
    Map ht = new HashMap();
    int i = 0;
    iter = serverMBeans.iterator();
    // The set gives no fixed order, so servers are killed in an unspecified sequence; an interrupt
    // leaves the map holding only servers already killed.
    while (iter.hasNext() && !Thread.currentThread().isInterrupted())
    {
        ServerMBean sb = (ServerMBean)iter.next();
        sb.kill();
        try {
        // Pauses one second after each kill, so the call takes about one second per server.
        // Interruption stops the remaining kills.
        Thread.currentThread().sleep(1000);
        } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        String server = sb.getName();
        // The value is null when the server's log directory is missing.
        String fileName = this.getFileName(server, "killserver.log");
        ht.put(server, fileName);
    }
    return ht;
  }

  public String[] start()
  {
    Set serverMBeans = new HashSet();
    MBeanHome home = Admin.getAdminMBeanHome();
    if (! isAdmin())
        return null;
    Iterator iter = home.getMBeansByType("Server").iterator();
    while (iter.hasNext())
    {
        ServerMBean sb = (ServerMBean)iter.next();
        if ((sb.getCluster() != null) && (sb.getCluster().equals(mbean)))
        {
            serverMBeans.add(sb);
        }
    }
    // Sized to the member count; slots stay null for servers skipped after an interrupt. Entries
    // follow iteration order and carry no server names.
    String[] fileNames = new String[ serverMBeans.size()];
    int i = 0;
    iter = serverMBeans.iterator();
    while (iter.hasNext() && !Thread.currentThread().isInterrupted())
    {
        ServerMBean sb = (ServerMBean)iter.next();
        sb.start();
        try {
        Thread.currentThread().sleep(1000);
        } catch (InterruptedException e) { Thread.currentThread().interrupt(); }

        ServerStartMBean sbs = sb.getServerStart();
        String fileName = "";
        String outFile = "";
        // No ServerStart configuration yields a null entry for that server.
        if (sbs == null)
        {
            fileName = null;
        } else {
            outFile = sbs.getOutputFile();
            fileName = outFile;
        }
        fileNames[i++] = fileName;
    }
    return fileNames;
  }


}
