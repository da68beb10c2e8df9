package com.adventnet.snmp.snmp2.agent;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Stands in for the SNMP agent toolkit's listener of a table request handler's registration (the
 * "Registration Event" set of the handlers' bean infos): the agent listens, and a handler that
 * registers tells it, with itself as the event's source, that it serves the objects of its table.
 */
public interface RegistrationListener extends EventListener {

  void registrationPerformed(EventObject event);
}
