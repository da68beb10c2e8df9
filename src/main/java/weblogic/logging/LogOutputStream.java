package weblogic.logging;

/**
 * The plain-text log of one subsystem, under the name the J2EE code imports it by; the writing
 * is weblogic.common.internal.LogOutputStream's.
 */
public class LogOutputStream extends weblogic.common.internal.LogOutputStream {

  public LogOutputStream(String subsystem) {
    super(subsystem);
  }
}
