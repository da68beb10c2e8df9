package weblogic.management.mbeans.custom;

import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.management.DeploymentException;
import weblogic.management.DistributedManagementException;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.WebServerMBean;

/**
 * A web server (virtual host) as a deployment target: it keeps its web deployments in the
 * "WebDeployments" attribute.
 */
public class WebServer extends DeploymentTarget {

  private static final long serialVersionUID = 3390958276513315716L;

  public WebServer(String name) {
    super(name);
  }

  public void postRegister(Boolean registrationDone) {
    super.postRegister(registrationDone);
    webServer = (WebServerMBean)mbean;
  }

  public boolean addWebDeployment(WebLogicObjectName name)
    throws MBeanException, DeploymentException, InvalidAttributeValueException,
           AttributeNotFoundException, DistributedManagementException {
    return addDeployment(name);
  }

  public boolean removeWebDeployment(WebLogicObjectName name)
    throws MBeanException, UndeploymentException, InvalidAttributeValueException,
           AttributeNotFoundException, DistributedManagementException {
    return removeDeployment(name);
  }
}
