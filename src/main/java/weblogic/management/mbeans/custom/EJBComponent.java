package weblogic.management.mbeans.custom;

import java.io.File;

import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.utils.jars.VirtualJarFile;

/**
 * A module of an application deployed on its targets (see Component).
 */
public class EJBComponent extends Component {

  private static final long serialVersionUID = 1669352210L;

  public EJBComponent(String type) {
    super(type);
  }

  private EJBDescriptorMBean descriptor = null;
  private long descriptorRead = 0L;

  /** The descriptors of the module, read from its jar in the application, again once it changed. */
  public EJBDescriptorMBean findOrCreateEJBDescriptor() throws Exception {
    EJBComponentMBean c = (EJBComponentMBean)mbean;
    File jar = new File(c.getApplication().getFullPath(), c.getURI());
    if (descriptor == null || descriptorRead != descriptorsModified(jar)) {
      descriptorRead = descriptorsModified(jar);
      descriptor = EJBDescriptorMBeanUtils.createDescriptorFromJarFile(new VirtualJarFile(jar));
    }
    return descriptor;
  }
}
