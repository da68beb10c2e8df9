package weblogic.transaction;

/**
 * An XA resource that can tell the transaction manager more than javax.transaction.xa does.
 */
public interface XAResource extends javax.transaction.xa.XAResource {

  /**
   * Probes the resource. True means the resource answered and can be used; the transaction
   * manager's health check takes the result as the resource's health.
   */
  boolean detectedUnavailable();

  /**
   * The flag the transaction manager passes to end() when it delists the resource.
   */
  int getDelistFlag();
}
