package weblogic.management.mbeans.custom;

import weblogic.connector.descriptor.ConnectorDescriptorMBeanImpl;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;

/**
 * A module of an application deployed on its targets (see Component).
 */
public class ConnectorComponent extends Component {

  private static final long serialVersionUID = 1465123825L;

  public ConnectorComponent(String type) {
    super(type);
  }

  /**
   * The descriptors of the adapter, read from its archive in the application (through the
   * connector loaders, into this component), again once it changed.
   */
  public ConnectorDescriptorMBean findOrCreateConnectorDescriptor() throws Exception {
    return (ConnectorDescriptorMBean)findOrReadDescriptor(rar -> new ConnectorDescriptorMBeanImpl((ConnectorComponentMBean)mbean, rar));
  }
}
