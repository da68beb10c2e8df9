package weblogic.management.mbeans.custom;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import weblogic.management.Admin;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.deploy.ClientCoordinatorOneWay;
import weblogic.management.deploy.CoordinatorOneWay;
import weblogic.management.deploy.DeployManager;
import weblogic.management.deploy.JNDIAdvertiser;
import weblogic.management.internal.Helper;

/**
 * A module of an application deployed on its targets (see Component). Refreshing or deleting
 * files of a web application: the admin bean starts a deployment of the servers it is targeted
 * at (its id replaces the first argument of the call handed on to the servers' copies, see
 * ConfigurationMBeanImpl), and each server's copy updates the files of the web application it
 * deployed, reloads it and acknowledges to the deployment's coordinator.
 */
public class WebAppComponent extends Component {

  private static final long serialVersionUID = 2043354334L;

  public WebAppComponent(String type) {
    super(type);
  }

  /** Removes the files (separated by ';') from the application's directory of the admin server. */
  public boolean deleteFromStage(String files) {
    boolean deleted = true;
    File dir = new File(((ComponentMBean)mbean).getApplication().getPath(), ((ComponentMBean)mbean).getURI());
    for (StringTokenizer st = new StringTokenizer(files, ";"); st.hasMoreTokens(); ) {
      File f = new File(dir, st.nextToken());
      deleted &= !f.exists() || f.delete();
    }
    return deleted;
  }

  public Integer deleteFiles(Integer id, String files, ClientCoordinatorOneWay callback, Long timeout) {
    return isAdmin() ? startDeployment(callback, timeout) : update(id, null, files);
  }

  /** The files (separated by ';') are taken from adminPath, the directory they were uploaded to. */
  public Integer refresh(Integer id, String adminPath, String files, ClientCoordinatorOneWay callback, Long timeout) {
    return isAdmin() ? startDeployment(callback, timeout) : update(id, adminPath, files);
  }

  private Integer startDeployment(ClientCoordinatorOneWay callback, Long timeout) {
    List servers = new ArrayList();
    TargetMBean[] targets = ((ComponentMBean)mbean).getTargets();
    for (int i = 0; targets != null && i < targets.length; i++) {
      ServerMBean[] members = targets[i] instanceof ClusterMBean ? ((ClusterMBean)targets[i]).getServers()
        : new ServerMBean[] { (ServerMBean)targets[i] };
      for (int j = 0; j < members.length; j++) servers.add(members[j].getName());
    }
    Integer id = new Integer(DeployManager.theOne().createDeploy(servers, callback, timeout));
    DeployManager.theOne().getDeployment(id).startDeploy();
    return id;
  }

  /**
   * On a server's copy: copies the files from adminPath into the web application deployed here
   * (deletes them with no adminPath), reloads it and tells the coordinator; nothing when the
   * application is not deployed here.
   */
  private Integer update(Integer id, String adminPath, String files) {
    weblogic.j2ee.Application app = weblogic.j2ee.ApplicationManager.getApplication(parent.getName());
    weblogic.j2ee.Component web = app == null ? null : app.getComponent(getName());
    if (web == null) return id;
    boolean done = true;
    try {
      File dir = new File(web.getInternalPath());
      for (StringTokenizer st = new StringTokenizer(files, ";"); st.hasMoreTokens(); ) {
        String name = st.nextToken();
        File f = new File(dir, name);
        if (!f.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
          throw new java.io.IOException(name + " is outside of " + dir);
        }
        if (adminPath == null) {
          done &= !f.exists() || f.delete();
        } else if (!f.getCanonicalFile().equals(new File(adminPath, name).getCanonicalFile())) {
          f.getParentFile().mkdirs();
          Files.copy(new File(adminPath, name).toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      web.undeploy();
      web.deploy();
    } catch (Exception e) {
      Helper.error("updating the files of " + getName() + " failed", e);
      done = false;
    }
    try {
      CoordinatorOneWay coordinator = JNDIAdvertiser.getCoordinator();
      if (done) coordinator.ackSuccess(id, Admin.getServerName());
      else coordinator.nakSuccess(id, Admin.getServerName());
    } catch (java.rmi.RemoteException e) {
      Helper.error("the deployment coordinator of " + getName() + " could not be reached", e);
    }
    return id;
  }

  /** The descriptors of the web application, read from its war or directory, again once it changed. */
  public weblogic.management.descriptors.WebDescriptorMBean findOrCreateWebDescriptor() throws Exception {
    return (weblogic.management.descriptors.WebDescriptorMBean)findOrReadDescriptor(weblogic.servlet.internal.dd.DescriptorLoader::new);
  }
}
