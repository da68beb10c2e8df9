package weblogic.management.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB;
import weblogic.t3.srvr.TestServer;

/**
 * The domain's SNMP agent on a server brought up behind the licence check (TestServer), with its
 * agent, trap destination, proxies and an XML registry in config.xml.
 */
public class SNMPServiceTest {

  private static TestServer server;
  /** Managers on this host that take the agent's traps; the second one's destination is deleted. */
  private static Snmp manager, second;
  /** An other agent on this host: answers each GET with the text "other". */
  private static Snmp other;
  private static Snmp client;
  private static CommunityTarget agent;
  private static final List traps = Collections.synchronizedList(new ArrayList());
  private static final List secondTraps = Collections.synchronizedList(new ArrayList());

  private static Snmp session() throws Exception {
    Snmp snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
    snmp.listen();
    return snmp;
  }

  private static int port(Snmp snmp) {
    return ((UdpAddress) snmp.getMessageDispatcher().getTransportMappings().iterator().next()
      .getListenAddress()).getPort();
  }

  private static Snmp manager(final List traps) throws Exception {
    Snmp manager = session();
    manager.addCommandResponder(new CommandResponder() {
      public void processPdu(CommandResponderEvent e) {
        traps.add(e.getPDU());
      }
    });
    return manager;
  }

  @BeforeClass
  public static void start() throws Exception {
    manager = manager(traps);
    second = manager(secondTraps);
    other = session();
    other.addCommandResponder(new CommandResponder() {
      public void processPdu(CommandResponderEvent e) {
        PDU response = (PDU) e.getPDU().clone();
        response.setType(PDU.RESPONSE);
        response.get(0).setVariable(new OctetString("other"));
        try {
          e.getMessageDispatcher().returnResponsePdu(e.getMessageProcessingModel(),
            e.getSecurityModel(), e.getSecurityName(), e.getSecurityLevel(), response,
            e.getMaxSizeResponsePDU(), e.getStateReference(), new org.snmp4j.mp.StatusInformation());
        } catch (Exception x) {
          throw new RuntimeException(x);
        }
      }
    });
    DatagramSocket free = new DatagramSocket(0, java.net.InetAddress.getLoopbackAddress());
    int port = free.getLocalPort();
    free.close();
    String proxy = " Port=\"" + port(other) + "\" Community=\"public\" Timeout=\"2000\"/>\n";
    server = new TestServer("snmpdomain", "myserver", "",
      "  <SNMPAgent Name=\"snmpdomain\" Enabled=\"true\" SNMPPort=\"" + port + "\""
      + " MibDataRefreshInterval=\"1\" ServerStatusCheckIntervalFactor=\"1\""
      + " CommunityPrefix=\"secret\" TargetedTrapDestinations=\"second,manager\"/>\n"
      + "  <SNMPTrapDestination Name=\"manager\" Host=\"127.0.0.1\" Port=\"" + port(manager) + "\""
      + " Community=\"traps\"/>\n"
      + "  <SNMPTrapDestination Name=\"second\" Host=\"127.0.0.1\" Port=\"" + port(second) + "\""
      + " Community=\"traps\"/>\n"
      + "  <SNMPProxy Name=\"relative\" OidRoot=\"1.3.6.1.4.1.88888\"" + proxy
      + "  <SNMPProxy Name=\"other\" OidRoot=\".1.3.6.1.4.1.99999\"" + proxy
      + "  <SNMPAttributeChange Name=\"notes\" AttributeMBeanType=\"Server\""
      + " AttributeMBeanName=\"myserver\" AttributeName=\"Notes\" EnabledServers=\"myserver\"/>\n"
      + "  <SNMPGaugeMonitor Name=\"port\" MonitoredMBeanType=\"ServerRuntime\""
      + " MonitoredAttributeName=\"ListenPort\" PollingInterval=\"1\" ThresholdHigh=\"1\""
      + " ThresholdLow=\"0\" EnabledServers=\"myserver\"/>\n"
      + "  <XMLRegistry Name=\"myregistry\">\n"
      + "    <XMLEntitySpecRegistryEntry Name=\"two\" PublicId=\"-//Test//DTD Two//EN\""
      + " SystemId=\"http://127.0.0.1/two.dtd\" EntityURI=\"two.dtd\"/>\n"
      + "    <XMLEntitySpecRegistryEntry Name=\"one\" PublicId=\"-//Test//DTD One//EN\""
      + " SystemId=\"http://127.0.0.1/one.dtd\" EntityURI=\"one.dtd\"/>\n"
      + "  </XMLRegistry>\n",
      "user.system=password1\n");
    server.start();
    client = session();
    agent = new CommunityTarget(new UdpAddress("127.0.0.1/" + port), new OctetString("secret"));
    agent.setVersion(SnmpConstants.version1);
    agent.setTimeout(500);
    agent.setRetries(0);
    // the agent listens once its thread has read the configuration
    while (send(PDU.GET, LISTEN_PORT) == null) ;
  }

  @AfterClass
  public static void stop() throws Exception {
    try {
      if (client != null) client.close();
      if (server != null) server.stop();
      // the agent's loop ends at its next pass
      for (Iterator it = Thread.getAllStackTraces().keySet().iterator(); it.hasNext(); ) {
        Thread t = (Thread) it.next();
        if (t.getName().equals("SNMPAgent")) t.join(5000);
      }
      // the agent announced its shutdown to the manager
      assertEquals("[myserver]", String.valueOf(values(trap(traps, 70, null, false))));
    } finally {
      manager.close();
      second.close();
      other.close();
    }
    for (Iterator it = Thread.getAllStackTraces().keySet().iterator(); it.hasNext(); ) {
      assertFalse("agent still running", ((Thread) it.next()).getName().equals("SNMPAgent"));
    }
  }

  /** ListenPort of the server runtime table, row "myserver". */
  private static final OID LISTEN_PORT =
    new OID("1.3.6.1.3.7001.1.4").append(BEA_WEBLOGIC_MIB.stringToIndex("myserver"));

  /** The answer to a GET or GETNEXT of the object, null if none came. */
  private static PDU send(int type, OID oid) throws Exception {
    PDU pdu = new PDU();
    pdu.setType(type);
    pdu.add(new VariableBinding(oid));
    return client.send(pdu, agent).getResponse();
  }

  @Test(timeout = 20000)
  public void anSnmpGetReadsAServerRuntimeAttributeAndTheStartIsTrapped() throws Exception {
    PDU answer = send(PDU.GET, LISTEN_PORT);
    assertEquals(PDU.noError, answer.getErrorStatus());
    assertEquals(server.port, answer.get(0).getVariable().toInt());

    // an object the MIB does not have
    answer = send(PDU.GET, new OID("1.3.6.1.3.7001.1.99")
      .append(BEA_WEBLOGIC_MIB.stringToIndex("myserver")));
    assertNotNull(answer);
    assertEquals(PDU.noSuchName, answer.getErrorStatus());

    // the agent announced its start to the manager (its monitors first observe a second later)
    while (traps.isEmpty()) Thread.sleep(20);
    PDUv1 trap = (PDUv1) traps.get(0);
    assertEquals(PDU.V1TRAP, trap.getType());
    assertEquals(PDUv1.COLDSTART, trap.getGenericTrap());
  }

  @Test(timeout = 20000)
  public void aGetUnderAProxysRootIsAnsweredByTheOtherAgentAndARelativeRootIsDiscarded() throws Exception {
    agent.setTimeout(4000);
    PDU answer = send(PDU.GET, new OID("1.3.6.1.4.1.99999.1.0"));
    assertEquals(PDU.noError, answer.getErrorStatus());
    assertEquals("other", answer.get(0).getVariable().toString());

    answer = send(PDU.GET, new OID("1.3.6.1.4.1.88888.1.0"));
    assertEquals(PDU.noSuchName, answer.getErrorStatus());
  }

  @Test(timeout = 20000)
  public void aWalkOfTheEntitySpecTableAnswersWithTheRegistrysEntries() throws Exception {
    OID table = new OID("1.3.6.1.3.7001.4");
    List values = new ArrayList();
    for (OID oid = table; ; ) {
      PDU answer = send(PDU.GETNEXT, oid);
      oid = answer.get(0).getOid();
      if (answer.getErrorStatus() != PDU.noError || !oid.startsWith(table)) break;
      values.add(answer.get(0).getVariable().toString());
    }
    // column by column (name, registry, public id, system id, entity URI, cache timeout; the
    // unset WhenToCache has no objects), rows by name
    assertEquals(Arrays.asList(new String[] {"one", "two", "myregistry", "myregistry",
      "-//Test//DTD One//EN", "-//Test//DTD Two//EN", "http://127.0.0.1/one.dtd",
      "http://127.0.0.1/two.dtd", "one.dtd", "two.dtd", "0", "0"}), values);
  }

  @Test(timeout = 20000)
  public void aV1WalkGoesPastTheActivationTimesToTheEndOfTheMib() throws Exception {
    List oids = new ArrayList();
    PDU answer;
    for (OID oid = new OID("1.3.6.1.3.7001"); (answer = send(PDU.GETNEXT, oid)).getErrorStatus() == PDU.noError; ) {
      oid = answer.get(0).getOid();
      oids.add(oid);
    }
    assertEquals(PDU.noSuchName, answer.getErrorStatus());
    assertTrue(oids.toString(), oids.contains(LISTEN_PORT));
    // a server's activation time is a 64-bit counter, which a v1 answer cannot carry
    assertFalse(oids.toString(), oids.contains(new OID("1.3.6.1.3.7001.1.5").append(BEA_WEBLOGIC_MIB.stringToIndex("myserver"))));
    assertTrue(oids.toString(), oids.contains(new OID("1.3.6.1.3.7001.2.3").append(BEA_WEBLOGIC_MIB.stringToIndex("myserver"))));
  }

  /**
   * The first trap of that specific number (with that value, if given) that the manager took, null
   * if none came in 10s (in 0.2s if quick).
   */
  private static PDUv1 trap(List traps, int specific, String value, boolean quick) throws Exception {
    for (int i = 0; i < (quick ? 10 : 500); i++) {
      synchronized (traps) {
        for (Iterator it = traps.iterator(); it.hasNext(); ) {
          PDUv1 trap = (PDUv1) it.next();
          if (trap.getGenericTrap() == PDUv1.ENTERPRISE_SPECIFIC && trap.getSpecificTrap() == specific
              && (value == null || values(trap).contains(value))) {
            return trap;
          }
        }
      }
      Thread.sleep(20);
    }
    return null;
  }

  @Test(timeout = 20000)
  public void aChangeOfAConfiguredAttributeIsTrapped() throws Exception {
    ServerMBean myserver = (ServerMBean) Admin.getAdminMBeanHome().getAdminMBean("myserver", "Server");
    myserver.setNotes("changed");
    PDUv1 trap = trap(traps, 85, "changed", false);
    assertEquals("myserver", values(trap).get(0));
    assertEquals("Notes", values(trap).get(1));
  }

  @Test(timeout = 20000)
  public void aDeletedTrapDestinationGetsNoMoreTraps() throws Exception {
    MBeanHome home = Admin.getAdminMBeanHome();
    home.deleteMBean(home.getAdminMBean("second", "SNMPTrapDestination"));
    ((ServerMBean) home.getAdminMBean("myserver", "Server")).setNotes("deleted");
    assertNotNull(trap(traps, 85, "deleted", false));
    // the deleted destination came first in the agent's list
    assertEquals(null, trap(secondTraps, 85, "deleted", true));
  }

  @Test(timeout = 20000)
  public void aConfiguredGaugeMonitorsThresholdIsTrapped() throws Exception {
    // the listen port is above the high threshold
    List values = values(trap(traps, 75, null, false));
    assertEquals("myserver", values.get(0));
    assertEquals("ListenPort", values.get(2));
    assertEquals(String.valueOf(server.port), values.get(3));
    assertEquals("jmx.monitor.gauge.high", values.get(4));
  }

  private static List values(PDU trap) {
    if (trap == null) return null;
    List values = new ArrayList();
    for (int i = 0; i < trap.size(); i++) values.add(trap.get(i).getVariable().toString());
    return values;
  }

  @Test
  public void theTableRequestHandlersIntrospectWithTheirBeanInfosEventSets() throws Exception {
    String[] tables = {"XmlRegistry", "XmlEntitySpecRegistry", "XmlParserSelectRegistry", "XmlEntityCache"};
    for (int i = 0; i < tables.length; i++) {
      EventSetDescriptor[] sets = Introspector.getBeanInfo(Class.forName(
        "weblogic.management.snmp.agent." + tables[i] + "TableRequestHandler")).getEventSetDescriptors();
      assertEquals(2, sets.length);
      assertEquals("Registration Event", sets[0].getName());
      assertEquals("TrapRequest Event", sets[1].getName());
    }
  }
}
