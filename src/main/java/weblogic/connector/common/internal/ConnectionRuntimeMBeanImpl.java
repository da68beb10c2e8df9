package weblogic.connector.common.internal;

import weblogic.management.ManagementException;
import weblogic.management.runtime.ConnectorConnectionRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime view of one pooled connection.
 */
public class ConnectionRuntimeMBeanImpl extends RuntimeMBeanDelegate
    implements ConnectorConnectionRuntimeMBean {

  private final ConnectionPool pool;
  private final ResourceFactory factory;
  private final String transactionSupport;

  public ConnectionRuntimeMBeanImpl(ConnectionPool pool, ResourceFactory factory, String transactionSupport)
    throws ManagementException
  {
    super(pool.getPoolName() + "_" + System.identityHashCode(factory), "ConnectorConnectionRuntime",
          pool.getRuntimeMBean());
    this.pool = pool;
    this.factory = factory;
    this.transactionSupport = transactionSupport;
  }

  public String getTransactionSupport() {
    return transactionSupport;
  }

  public boolean isInUse() {
    return !pool.resourcesFree.contains(factory.getManagedConnection());
  }
}
