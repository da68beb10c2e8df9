package weblogic.time.common;

import weblogic.utils.NestedRuntimeException;

/**
 * A trigger could not be scheduled or cancelled. Unchecked: some callers (the NT socket muxer's
 * constructor) schedule without handling it.
 */
public class TimeTriggerException extends NestedRuntimeException {

  public TimeTriggerException(String msg) {
    super(msg);
  }

  public TimeTriggerException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
