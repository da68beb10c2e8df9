package weblogic.transaction;

import weblogic.transaction.internal.ResourceCheckpoint;

/**
 * Keeps the records that recovery needs: the latest checkpoint of the resources in use.
 */
public interface TransactionLogger {

  void store(ResourceCheckpoint checkpoint);

  void release(ResourceCheckpoint checkpoint);
}
