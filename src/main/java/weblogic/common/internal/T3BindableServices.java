package weblogic.common.internal;

/**
 * Looks up the T3 services that are bound on the server once it has started.
 */
public final class T3BindableServices {

  private static boolean initialized;

  private T3BindableServices() {}

  /** Called by the server when its services are started. */
  public static synchronized void initialize() {
    initialized = true;
  }
}
