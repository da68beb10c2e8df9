package weblogic.time.common;

import weblogic.utils.NestedException;

/**
 * A trigger could not be scheduled or cancelled.
 */
public class TimeTriggerException extends NestedException {

  public TimeTriggerException(String msg) {
    super(msg);
  }

  public TimeTriggerException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
