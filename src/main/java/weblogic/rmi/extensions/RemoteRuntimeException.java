package weblogic.rmi.extensions;

import weblogic.utils.NestedRuntimeException;

/**
 * A remote call failed in a way its interface does not declare (the link broke, the far side
 * threw something unchecked); getNestedException gives the cause.
 */
public class RemoteRuntimeException extends NestedRuntimeException {

  public RemoteRuntimeException(String msg) {
    super(msg);
  }

  public RemoteRuntimeException(Throwable nested) {
    super(nested);
  }

  public RemoteRuntimeException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
