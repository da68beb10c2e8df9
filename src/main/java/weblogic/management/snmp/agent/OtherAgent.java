package weblogic.management.snmp.agent;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;

/**
 * An other SNMP agent on this host (an SNMPProxy) that answers for the objects under its OID
 * root; the agent hands such requests on to it.
 */
public class OtherAgent {

  private final int port;
  private final OID oidRoot;
  private final String community;
  private final long timeout;

  /** @param oidRoot an absolute OID, ".1.3.6..." */
  public OtherAgent(int port, String oidRoot, String community, long timeout) {
    this.port = port;
    this.oidRoot = new OID(oidRoot.substring(1));
    this.community = community;
    this.timeout = timeout;
  }

  boolean answersFor(OID oid) {
    return oid.startsWith(oidRoot);
  }

  /** The other agent's value of the object, or null when it has none or does not answer. */
  Variable get(BEA_WEBLOGIC_MIB agent, OID oid) {
    CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/" + port),
                                                 new OctetString(community));
    target.setVersion(agent.getVersion());
    target.setTimeout(timeout);
    target.setRetries(0);
    PDU pdu = new PDU();
    pdu.setType(PDU.GET);
    pdu.add(new org.snmp4j.smi.VariableBinding(oid));
    try {
      ResponseEvent answer = agent.getProxySession().send(pdu, target);
      PDU response = answer.getResponse();
      if (response == null || response.getErrorStatus() != PDU.noError) return null;
      Variable v = response.get(0).getVariable();
      return v.isException() ? null : v;
    } catch (java.io.IOException e) {
      return null;
    }
  }
}
