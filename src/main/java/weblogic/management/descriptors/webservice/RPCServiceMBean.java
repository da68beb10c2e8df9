package weblogic.management.descriptors.webservice;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;rpc-service&gt; element of the descriptor.
 */
public interface RPCServiceMBean extends XMLElementMBean {

    String getURI();
    void setURI(String uri);
    String getJNDIName();
    void setJNDIName(String jndiName);
    String getHomeInterfaceName();
    void setHomeInterfaceName(String homeInterfaceName);
    String getRemoteInterfaceName();
    void setRemoteInterfaceName(String remoteInterfaceName);
}
