package weblogic.management.mbeans.custom;

import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;

/**
 * A module of an application deployed on its targets (see Component).
 */
public class EJBComponent extends Component {

  private static final long serialVersionUID = 1669352210L;

  public EJBComponent(String type) {
    super(type);
  }

  /** The descriptors of the module, read from its jar in the application, again once it changed. */
  public EJBDescriptorMBean findOrCreateEJBDescriptor() throws Exception {
    return (EJBDescriptorMBean)findOrReadDescriptor(EJBDescriptorMBeanUtils::createDescriptorFromJarFile);
  }
}
