package weblogic.management.mbeans.custom;

import java.io.File;

import weblogic.connector.descriptor.ConnectorDescriptorMBeanImpl;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.utils.jars.VirtualJarFile;

/**
 * A module of an application deployed on its targets (see Component).
 */
public class ConnectorComponent extends Component {

  private static final long serialVersionUID = 1465123825L;

  public ConnectorComponent(String type) {
    super(type);
  }

  private ConnectorDescriptorMBean descriptor = null;
  private long descriptorRead = 0L;

  /**
   * The descriptors of the adapter, read from its archive in the application (through the
   * connector loaders, into this component), again once it changed.
   */
  public ConnectorDescriptorMBean findOrCreateConnectorDescriptor() throws Exception {
    ConnectorComponentMBean c = (ConnectorComponentMBean)mbean;
    File rar = new File(c.getApplication().getFullPath(), c.getURI());
    if (descriptor == null || descriptorRead != descriptorsModified(rar)) {
      descriptorRead = descriptorsModified(rar);
      descriptor = new ConnectorDescriptorMBeanImpl(c, new VirtualJarFile(rar));
    }
    return descriptor;
  }
}
