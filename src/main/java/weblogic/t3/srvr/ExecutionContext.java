package weblogic.t3.srvr;

/**
 * A named context that work of the server runs in (the server's own is "systemContext").
 */
public final class ExecutionContext {

  private final String name;

  public ExecutionContext(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
