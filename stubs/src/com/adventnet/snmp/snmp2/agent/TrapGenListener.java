package com.adventnet.snmp.snmp2.agent;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Stands in for the SNMP agent toolkit's listener of a handler's trap requests (the "TrapRequest
 * Event" set of the table request handlers' bean infos): a listener sends a trap for each event.
 */
public interface TrapGenListener extends EventListener {

  void sendTrap(EventObject event);
}
