package weblogic.management.mbeans.custom;

import javax.management.ObjectName;

import weblogic.management.WebLogicObjectName;

/**
 * A module of an application, deployed on its targets (see Deployment); its application is its
 * parent.
 */
public class Component extends Deployment {

  private static final long serialVersionUID = 7062253183604405124L;

  public Component(String type) {
    super(type);
  }

  public ObjectName getApplication() {
    return parent;
  }

  public void setApplication(ObjectName application) throws javax.management.MalformedObjectNameException {
    parent = (application == null || application instanceof WebLogicObjectName)
      ? (WebLogicObjectName)application : new WebLogicObjectName(application.toString());
  }
}
