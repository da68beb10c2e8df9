package weblogic.transaction.internal;

/**
 * The runtime view of one XA resource registered with the transaction manager.
 */
public final class TransactionResourceRuntimeImpl {
  private final String resourceName;

  TransactionResourceRuntimeImpl(String resourceName) {
    this.resourceName = resourceName;
  }

  public String getResourceName() { return resourceName; }

  public boolean isHealthy() {
    ResourceDescriptor rd = ResourceDescriptor.get(resourceName);
    return rd != null && rd.isHealthy();
  }
}
