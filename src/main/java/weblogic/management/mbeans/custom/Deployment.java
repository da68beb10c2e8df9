package weblogic.management.mbeans.custom;

import java.util.Arrays;
import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.management.Admin;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;

/**
 * A deployment (a component of an application) and its targets. On the admin MBean, a server or
 * cluster that becomes a target gets the deployment among its Deployments, and one that stops
 * being a target loses it; the servers' own copies of the server MBean then deploy or undeploy it.
 */
public class Deployment extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = -2380655284120941536L;

  public Deployment(String type) {
    super(type);
  }

  public boolean addTarget(ObjectName target)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException {
    boolean changed = add("Targets", target);
    if (changed) {
      targetChanged(target, true);
    }
    return changed;
  }

  public boolean removeTarget(ObjectName target)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException {
    boolean changed = remove("Targets", target);
    if (changed) {
      targetChanged(target, false);
    }
    return changed;
  }

  public void setTargets(ObjectName[] targets) throws MBeanException {
    ObjectName[] old = (ObjectName[])valuesGet("Targets");
    valuesPut("Targets", targets);
    List before = Arrays.asList(old == null ? new ObjectName[0] : old);
    List after = Arrays.asList(targets == null ? new ObjectName[0] : targets);
    for (int i = 0; i < after.size(); i++) {
      if (!before.contains(after.get(i))) targetChanged((ObjectName)after.get(i), true);
    }
    for (int i = 0; i < before.size(); i++) {
      if (!after.contains(before.get(i))) targetChanged((ObjectName)before.get(i), false);
    }
  }

  private void targetChanged(ObjectName target, boolean added) throws MBeanException {
    if (!isAdmin() || localizing) {
      return;
    }
    try {
      if ("Cluster".equals(target.getKeyProperty("Type"))) {
        // the cluster's members deploy its deployments when they update theirs
        Admin.getAdminMBeanHome().getMBeanServer().invoke(target, added ? "addDeployment" : "removeDeployment",
          new Object[] { objectName }, new String[] { DeploymentMBean.class.getName() });
        return;
      }
      if (!"Server".equals(target.getKeyProperty("Type"))) {
        return;
      }
      ServerMBean server = (ServerMBean)Admin.getAdminMBeanHome().getMBean(target);
      if (added) {
        server.addDeployment((DeploymentMBean)mbean);
      } else {
        server.removeDeployment((DeploymentMBean)mbean);
      }
    } catch (InstanceNotFoundException e) {
      throw new MBeanException(e, "target " + target + " of " + objectName);
    } catch (ReflectionException e) {
      throw new MBeanException(e, "target " + target + " of " + objectName);
    }
  }
}
