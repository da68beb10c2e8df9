package weblogic.t3.srvr;

import weblogic.common.internal.LogOutputStream;

/**
 * The server's event manager: the events submitted on the server (e.g. WEBLOGIC.COMMANDS at a
 * shutdown) are written to the server log once it is initialized.
 */
public final class EventManager {

  private static EventManager manager;

  private final LogOutputStream log = new LogOutputStream("EventManager");
  private boolean initialized = false;

  private EventManager() {
  }

  public static synchronized EventManager getEventManager() {
    if (manager == null) manager = new EventManager();
    return manager;
  }

  public synchronized void init() {
    initialized = true;
  }

  /**
   * Delivers an event of a topic with its parameters.
   * @exception IllegalStateException before init
   */
  public synchronized void submit(String topic, Object params) {
    if (!initialized) throw new IllegalStateException("Event manager not initialized");
    log.info("Event " + topic + ": " + params);
  }
}
