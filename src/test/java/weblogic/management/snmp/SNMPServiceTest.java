package weblogic.management.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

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
import weblogic.management.RemoteMBeanServer;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.SNMPProxyMBean;
import weblogic.management.configuration.SNMPTrapDestinationMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB;

public class SNMPServiceTest {

  /** Answers the getters of an MBean interface from a map of attributes. */
  static Object bean(Class type, final Map attributes) {
    return Proxy.newProxyInstance(SNMPServiceTest.class.getClassLoader(), new Class[] {type},
      new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args) {
          String n = m.getName();
          if (n.startsWith("get")) return attributes.get(n.substring(3));
          if (n.startsWith("is")) return attributes.get(n.substring(2));
          return null;
        }
      });
  }

  private static final String[] ADMIN_FIELDS = {"isAdminServer", "mbeanHome", "adminMBeanHome", "serverName"};

  /** Sets Admin's state to the values; returns the values it had. */
  private static Object[] admin(Object[] values) throws Exception {
    Object[] old = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      Field f = Admin.class.getDeclaredField(ADMIN_FIELDS[i]);
      f.setAccessible(true);
      old[i] = f.get(null);
      f.set(null, values[i]);
    }
    return old;
  }

  private static int freePort() throws Exception {
    DatagramSocket free = new DatagramSocket(0, java.net.InetAddress.getLoopbackAddress());
    int port = free.getLocalPort();
    free.close();
    return port;
  }

  private static int port(Snmp snmp) {
    return ((UdpAddress) snmp.getMessageDispatcher().getTransportMappings().iterator().next()
      .getListenAddress()).getPort();
  }

  /** The agent's configuration: enabled, on the port, community "secret", its traps to the port. */
  private static Map agentConfig(int port, int trapPort) {
    Map agent = new HashMap();
    agent.put("Enabled", Boolean.TRUE);
    agent.put("SNMPPort", Integer.valueOf(port));
    agent.put("MibDataRefreshInterval", Integer.valueOf(1));
    agent.put("ServerStatusCheckIntervalFactor", Integer.valueOf(1));
    agent.put("CommunityPrefix", "secret");
    agent.put("DebugLevel", Integer.valueOf(0));
    Map destination = new HashMap();
    destination.put("Name", "manager");
    destination.put("Host", "127.0.0.1");
    destination.put("Port", Integer.valueOf(trapPort));
    destination.put("Community", "traps");
    agent.put("TargetedTrapDestinations", new SNMPTrapDestinationMBean[] {
      (SNMPTrapDestinationMBean) bean(SNMPTrapDestinationMBean.class, destination)});
    return agent;
  }

  /**
   * Runs the SNMP service of an admin server "myserver" (listening on 127.0.0.1, its runtime's
   * ListenPort 7123) whose domain has the configuration MBeans of the types; then the check, with
   * a client; then stops the agent.
   */
  private void withAgent(final Map types, int port, Check check) throws Exception {
    Map server = new HashMap();
    server.put("Name", "myserver");
    server.put("ListenAddress", "127.0.0.1");
    Map runtime = new HashMap();
    runtime.put("Name", "myserver");
    runtime.put("ListenAddress", "localhost/127.0.0.1");
    runtime.put("ListenPort", Integer.valueOf(7123));
    runtime.put("ActivationTime", Long.valueOf(System.currentTimeMillis()));
    types.put("Server", Collections.singleton(bean(ServerMBean.class, server)));
    types.put("ServerRuntime", Collections.singleton(bean(ServerRuntimeMBean.class, runtime)));
    // an MBean server without monitors, where listeners may be added
    final Object mbeanServer = Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {RemoteMBeanServer.class}, new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args) {
          return m.getName().equals("queryNames") ? Collections.EMPTY_SET : null;
        }
      });
    MBeanHome home = (MBeanHome) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {MBeanHome.class}, new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args) {
          if (m.getName().equals("getMBeanServer")) return mbeanServer;
          if (m.getName().equals("getMBeansByType")) {
            Object beans = types.get(args[0]);
            return beans == null ? Collections.EMPTY_SET : beans;
          }
          return null;
        }
      });

    // the admin server's homes, as Admin.initialize leaves them
    Object[] saved = admin(new Object[] {Boolean.TRUE, home, home, "myserver"});

    SNMPService service = new SNMPService();
    service.actuallyStart();
    Snmp client = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
    try {
      client.listen();
      CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/" + port),
                                                   new OctetString("secret"));
      target.setVersion(SnmpConstants.version1);
      target.setTimeout(500);
      target.setRetries(0);
      // the agent listens once its thread has read the configuration
      while (get(client, target, LISTEN_PORT) == null) ;
      check.run(client, target);
    } finally {
      client.close();
      service.shutdown();
      // the agent's loop ends at its next pass
      for (Iterator it = Thread.getAllStackTraces().keySet().iterator(); it.hasNext(); ) {
        Thread t = (Thread) it.next();
        if (t.getName().equals("SNMPAgent")) t.join(5000);
      }
      admin(saved);
    }
    for (Iterator it = Thread.getAllStackTraces().keySet().iterator(); it.hasNext(); ) {
      assertFalse("agent still running", ((Thread) it.next()).getName().equals("SNMPAgent"));
    }
  }

  interface Check {
    void run(Snmp client, CommunityTarget agent) throws Exception;
  }

  /** ListenPort of the server runtime table, row "myserver". */
  private static final OID LISTEN_PORT =
    new OID("1.3.6.1.3.7001.1.4").append(BEA_WEBLOGIC_MIB.stringToIndex("myserver"));

  /** The answer to a GET of the object, null if none came. */
  private static PDU get(Snmp client, CommunityTarget agent, OID oid) throws Exception {
    PDU get = new PDU();
    get.setType(PDU.GET);
    get.add(new VariableBinding(oid));
    return client.send(get, agent).getResponse();
  }

  @Test(timeout = 20000)
  public void anSnmpGetReadsAServerRuntimeAttributeAndTheStartIsTrapped() throws Exception {
    // a manager on this host that takes the agent's traps
    final List traps = Collections.synchronizedList(new ArrayList());
    Snmp manager = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
    manager.addCommandResponder(new CommandResponder() {
      public void processPdu(CommandResponderEvent e) {
        traps.add(e.getPDU());
      }
    });
    manager.listen();
    int port = freePort();
    Map types = new HashMap();
    types.put("SNMPAgent", Collections.singleton(bean(SNMPAgentMBean.class, agentConfig(port, port(manager)))));
    try {
      withAgent(types, port, new Check() {
        public void run(Snmp client, CommunityTarget target) throws Exception {
          PDU answer = get(client, target, LISTEN_PORT);
          assertEquals(PDU.noError, answer.getErrorStatus());
          assertEquals(7123, answer.get(0).getVariable().toInt());

          // an object the MIB does not have
          answer = get(client, target, new OID("1.3.6.1.3.7001.1.99")
            .append(BEA_WEBLOGIC_MIB.stringToIndex("myserver")));
          assertNotNull(answer);
          assertEquals(PDU.noSuchName, answer.getErrorStatus());

          // the agent announced its start to the manager
          while (traps.isEmpty()) Thread.sleep(20);
          PDUv1 trap = (PDUv1) traps.get(0);
          assertEquals(PDU.V1TRAP, trap.getType());
          assertEquals(PDUv1.COLDSTART, trap.getGenericTrap());
        }
      });
    } finally {
      manager.close();
    }
  }

  @Test(timeout = 20000)
  public void aGetUnderAProxysRootIsAnsweredByTheOtherAgentAndARelativeRootIsDiscarded() throws Exception {
    // the other agent on this host: answers each GET with the text "other"
    final Snmp other = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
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
    other.listen();
    int port = freePort();
    Map types = new HashMap();
    types.put("SNMPAgent", Collections.singleton(bean(SNMPAgentMBean.class, agentConfig(port, freePort()))));
    Map proxy = new HashMap();
    proxy.put("Name", "other");
    proxy.put("Port", Integer.valueOf(port(other)));
    proxy.put("OidRoot", ".1.3.6.1.4.1.99999");
    proxy.put("Community", "public");
    proxy.put("Timeout", Long.valueOf(2000));
    Map relative = new HashMap(proxy);
    relative.put("Name", "relative");
    relative.put("OidRoot", "1.3.6.1.4.1.88888");
    Set proxies = Collections.newSetFromMap(new IdentityHashMap());
    proxies.add(bean(SNMPProxyMBean.class, relative));
    proxies.add(bean(SNMPProxyMBean.class, proxy));
    types.put("SNMPProxy", proxies);
    try {
      withAgent(types, port, new Check() {
        public void run(Snmp client, CommunityTarget target) throws Exception {
          target.setTimeout(4000);
          PDU answer = get(client, target, new OID("1.3.6.1.4.1.99999.1.0"));
          assertEquals(PDU.noError, answer.getErrorStatus());
          assertEquals("other", answer.get(0).getVariable().toString());

          answer = get(client, target, new OID("1.3.6.1.4.1.88888.1.0"));
          assertEquals(PDU.noSuchName, answer.getErrorStatus());
        }
      });
    } finally {
      other.close();
    }
  }
}
