package weblogic.event.server;

import weblogic.common.ParamSet;
import weblogic.t3.srvr.EventManager;

/**
 * An event of a topic with its parameters, submitted to the server's event manager.
 */
public class EventMessage {

  private final String topic;
  private final ParamSet params;

  public EventMessage(String topic, ParamSet params) {
    this.topic = topic;
    this.params = params;
  }

  public void submit() {
    EventManager.getEventManager().submit(topic, params);
  }
}
