package weblogic.utils;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * A checked exception that carries the exception that caused it.
 */
public class NestedException extends Exception {

  private Throwable nested;

  public NestedException() {
    super();
  }

  public NestedException(String msg) {
    super(msg);
  }

  public NestedException(Throwable nested) {
    super(nested == null ? null : nested.toString(), nested);
    this.nested = nested;
  }

  public NestedException(String msg, Throwable nested) {
    super(msg, nested);
    this.nested = nested;
  }

  public Throwable getNestedException() {
    return nested;
  }

  public Throwable getNested() {
    return nested;
  }

  public String getMessage() {
    String msg = super.getMessage();
    if (nested == null || msg == null || msg.equals(nested.toString())) return msg;
    return msg + " - with nested exception:\n[" + nested + "]";
  }
}
