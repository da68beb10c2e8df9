package weblogic.management.snmp;

import weblogic.management.Admin;
import weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB;
import weblogic.management.snmp.agent.WlsSnmpAgent;
import weblogic.server.ServerService;

/**
 * The SNMP service of the server list: on the admin server, once the domain is up, runs the
 * domain's SNMP agent (when the domain configures an enabled one) on a thread of its own.
 */
public class SNMPService implements ServerService {

  private Thread agentThread;

  public void initialize() {
  }

  /** Starts the agent; the server calls it after the admin part has finished its start. */
  public synchronized void actuallyStart() {
    if (!Admin.isAdminServer() || agentThread != null) return;
    agentThread = new Thread("SNMPAgent") {
      public void run() {
        WlsSnmpAgent.startAgent();
      }
    };
    agentThread.setDaemon(true);
    agentThread.start();
  }

  public void suspend() {
  }

  /** Stops the agent: its main loop ends at its next pass, its port is closed now. */
  public synchronized void shutdown() {
    if (agentThread == null) return;
    WlsSnmpAgent.shutdown();
    BEA_WEBLOGIC_MIB.stopAgents();
    agentThread = null;
  }
}
