package weblogic.management.snmp.agent;

import java.util.Iterator;
import java.util.Vector;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.mp.SnmpConstants;

import weblogic.management.configuration.ServerMBean;

/**
 * Sends the agent's SNMPv1 traps to its trap destinations.
 */
public class TrapUtil {

  /** The enterprise of the agent's traps (the root of its MIB). */
  static final OID ENTERPRISE = new OID("1.3.6.1.3.7001");

  private static long started = System.currentTimeMillis();

  /** Sends the agent's own trap of that number about the server (e.g. 65 up, 70 down). */
  public static void sendTrap(WlsSnmpAgent agent, String serverName, int specificTrap) {
    sendTrap(agent, specificTrap, new String[] {serverName});
  }

  /** Sends the agent's own trap of that number with the texts as its variables. */
  static void sendTrap(WlsSnmpAgent agent, int specificTrap, String[] values) {
    PDUv1 pdu = newTrap(PDUv1.ENTERPRISE_SPECIFIC);
    pdu.setSpecificTrap(specificTrap);
    for (int i = 0; i < values.length; i++) {
      pdu.add(new VariableBinding(new OID(ENTERPRISE).append(3).append(i + 1),
                                  new OctetString(String.valueOf(values[i]))));
    }
    send(agent, pdu);
  }

  /** Sends a generic trap (0 coldStart ... 5 egpNeighborLoss). */
  public static void sendGenericTrap(WlsSnmpAgent agent, int genericTrap) {
    send(agent, newTrap(genericTrap));
  }

  /** Whether the server is one of the servers a trap configuration is enabled for. */
  static boolean isEnabledOn(ServerMBean[] servers, String serverName) {
    for (int i = 0; servers != null && i < servers.length; i++) {
      if (servers[i].getName().equals(serverName)) return true;
    }
    return false;
  }

  private static PDUv1 newTrap(int genericTrap) {
    PDUv1 pdu = new PDUv1();
    pdu.setType(PDU.V1TRAP);
    pdu.setEnterprise(ENTERPRISE);
    pdu.setGenericTrap(genericTrap);
    pdu.setTimestamp((System.currentTimeMillis() - started) / 10);
    if (ServerMap.AdminIPAddress != null) {
      pdu.setAgentAddress(new IpAddress(ServerMap.AdminIPAddress));
    }
    return pdu;
  }

  private static void send(WlsSnmpAgent agent, PDUv1 pdu) {
    if (agent == null || agent.getSnmp() == null) return;
    Vector destinations = agent.getTrapDestinationsEnabled();
    if (destinations == null) return;
    for (Iterator it = destinations.iterator(); it.hasNext(); ) {
      TrapDestination d = (TrapDestination) it.next();
      CommunityTarget target = new CommunityTarget(new UdpAddress(d.getHost() + "/" + d.getPort()),
                                                   new OctetString(d.getCommunity()));
      target.setVersion(SnmpConstants.version1);
      try {
        agent.getSnmp().send(pdu, target);
      } catch (Exception e) {
        WlsSnmpAgent.log(32, "SNMP trap could not be sent to " + d.getName() + ": " + e);
      }
    }
  }
}
