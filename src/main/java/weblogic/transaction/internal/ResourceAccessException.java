package weblogic.transaction.internal;

import javax.transaction.xa.XAException;

/**
 * The transaction manager could not get to an XA resource, e.g. the transaction timed out
 * while it waited for a request slot.
 */
public class ResourceAccessException extends XAException {
  public ResourceAccessException(String msg) {
    super(msg);
  }
}
