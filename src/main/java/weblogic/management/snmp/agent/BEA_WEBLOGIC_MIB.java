package weblogic.management.snmp.agent;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.adventnet.snmp.snmp2.agent.RegistrationListener;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * The agent's MIB over the SNMP protocol of snmp4j: answers GET and GETNEXT requests for the
 * objects of the MIB (weblogic/management/snmp/agent/mib.properties) from the attributes of the
 * servers' MBeans and, for the tables of the registered table request handlers, from theirs; hands
 * GET requests under an other agent's OID root on to that agent.
 *
 * An object is root.column.index: the column names an MBean type and attribute, the index is a
 * server name as an SNMP string index (its length, then its characters).
 */
public class BEA_WEBLOGIC_MIB implements CommandResponder, RegistrationListener {

  /** The user's own MIB, as the agent configuration names it. */
  public static String userDefinedMib;

  /** The other agents (proxies) that answer for their OID roots. */
  protected static Vector agentList = new Vector();

  private static final List running = new ArrayList();

  private final OID root;
  private final Properties columns = new Properties();
  private int port = 161;
  private String community = "public";
  private int version = SnmpConstants.version1;
  private Snmp snmp;
  private Snmp proxySession;
  private boolean initialized;
  private final List handlers = new ArrayList();

  /**
   * Starts the agent with its options: -p port, -c community, -d debug level, -v v1|v2c.
   */
  public BEA_WEBLOGIC_MIB(String[] args) {
    for (int i = 0; i + 1 < args.length; i += 2) {
      if ("-p".equals(args[i])) port = Integer.parseInt(args[i + 1]);
      else if ("-c".equals(args[i])) community = args[i + 1];
      else if ("-v".equals(args[i]))
        version = "v1".equals(args[i + 1]) ? SnmpConstants.version1 : SnmpConstants.version2c;
    }
    InputStream in = BEA_WEBLOGIC_MIB.class.getResourceAsStream("mib.properties");
    try {
      columns.load(in);
      in.close();
      root = new OID(columns.getProperty("root"));
      new XmlRegistryTableRequestHandler().addRegistrationListener(this);
      new XmlEntitySpecRegistryTableRequestHandler().addRegistrationListener(this);
      new XmlParserSelectRegistryTableRequestHandler().addRegistrationListener(this);
      new XmlEntityCacheTableRequestHandler().addRegistrationListener(this);
      String address = listenAddress();
      UdpAddress listen = address == null || address.length() == 0
        ? new UdpAddress(port) : new UdpAddress(InetAddress.getByName(address), port);
      MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
      dispatcher.addMessageProcessingModel(new MPv1());
      dispatcher.addMessageProcessingModel(new MPv2c());
      snmp = new Snmp(dispatcher, new DefaultUdpTransportMapping(listen));
      snmp.addCommandResponder(this);
      snmp.listen();
    } catch (IOException e) {
      throw new IllegalStateException("SNMP agent cannot listen on port " + port + ": " + e);
    }
    synchronized (running) {
      running.add(this);
    }
    synchronized (this) {
      initialized = true;
      notifyAll();
    }
  }

  /** The listen address of the admin server (the agent's server), as configured. */
  private static String listenAddress() {
    if (ServerMap.adminMBH == null) return null;
    for (Iterator it = ServerMap.adminMBH.getMBeansByType("Server").iterator(); it.hasNext(); ) {
      ServerMBean server = (ServerMBean) it.next();
      if (server.getName().equals(ServerMap.DomainAdmin)) return server.getListenAddress();
    }
    return null;
  }

  /** A table request handler registers its table: the agent hands it the table's requests. */
  public void registrationPerformed(EventObject event) {
    handlers.add(event.getSource());
  }

  public synchronized boolean isInitialized() {
    return initialized;
  }

  /** The protocol session, for traps and for the other agents. */
  Snmp getSnmp() {
    return snmp;
  }

  /**
   * The session that hands requests on to the other agents (on this host): their answers come in
   * on a port of its own, while the agent's port is busy with the request being answered.
   */
  synchronized Snmp getProxySession() throws IOException {
    if (proxySession == null) {
      proxySession = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
      proxySession.listen();
    }
    return proxySession;
  }

  int getVersion() {
    return version;
  }

  /** Stops the agents that have been started (their main loops have ended or are ending). */
  public static void stopAgents() {
    synchronized (running) {
      for (Iterator it = running.iterator(); it.hasNext(); ) {
        BEA_WEBLOGIC_MIB agent = (BEA_WEBLOGIC_MIB) it.next();
        try {
          agent.snmp.close();
          if (agent.proxySession != null) agent.proxySession.close();
        } catch (IOException e) {
        }
      }
      running.clear();
    }
  }

  public void processPdu(CommandResponderEvent event) {
    PDU request = event.getPDU();
    if (request == null || (request.getType() != PDU.GET && request.getType() != PDU.GETNEXT)
        || !community.equals(new String(event.getSecurityName()))) {
      return;
    }
    event.setProcessed(true);
    PDU response = (PDU) request.clone();
    response.setType(PDU.RESPONSE);
    // a v1 PDU has no 64-bit counters: a v1 request goes past the objects that are one
    boolean v1 = event.getMessageProcessingModel() == MPv1.ID;
    for (int i = 0; i < response.size(); i++) {
      VariableBinding vb = response.get(i);
      Variable value;
      if (request.getType() == PDU.GETNEXT) {
        VariableBinding next = next(vb.getOid());
        while (v1 && next != null && next.getVariable() instanceof Counter64) next = next(next.getOid());
        if (next != null) vb.setOid(next.getOid());
        value = next == null ? null : next.getVariable();
      } else {
        value = get(vb.getOid());
        if (v1 && value instanceof Counter64) value = null;
      }
      if (value == null) {
        if (version == SnmpConstants.version1) {
          // v1 answers the request unchanged with the error and the index of the binding
          response = (PDU) request.clone();
          response.setType(PDU.RESPONSE);
          response.setErrorStatus(PDU.noSuchName);
          response.setErrorIndex(i + 1);
          break;
        }
        vb.setVariable(request.getType() == PDU.GETNEXT ? Null.endOfMibView : Null.noSuchObject);
      } else {
        vb.setVariable(value);
      }
    }
    try {
      event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
        event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
        event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
    } catch (Exception e) {
      WlsSnmpAgent.log(16, "SNMP agent could not answer a request: " + e);
    }
  }

  /** The value of the object, or null when the MIB has no such object. */
  Variable get(OID oid) {
    for (Iterator it = agentList.iterator(); it.hasNext(); ) {
      OtherAgent other = (OtherAgent) it.next();
      if (other.answersFor(oid)) return other.get(this, oid);
    }
    for (Iterator it = handlers.iterator(); it.hasNext(); ) {
      Variable value = ((TableRequestHandler) it.next()).get(oid);
      if (value != null) return value;
    }
    if (!oid.startsWith(root) || oid.size() < root.size() + 3) return null;
    String column = oid.get(root.size()) + "." + oid.get(root.size() + 1);
    String attribute = columns.getProperty(column);
    if (attribute == null) return null;
    String serverName = indexToString(oid, root.size() + 2);
    ServerInfo server = serverName == null ? null : ServerMap.getServerInfo(serverName);
    if (server == null || server.getServerMBH() == null) return null;
    int dot = attribute.indexOf('.');
    Object value = read(server.getServerMBH(), attribute.substring(0, dot), serverName,
                        attribute.substring(dot + 1));
    return value == null ? null : toVariable(value);
  }

  /** The first object after the OID (in OID order) that has a value, null past the MIB's end. */
  VariableBinding next(OID oid) {
    TreeSet oids = new TreeSet();
    for (Iterator it = columns.keySet().iterator(); it.hasNext(); ) {
      String column = (String) it.next();
      if (column.equals("root")) continue;
      for (Enumeration e = ServerMap.getServerKeys(); e.hasMoreElements(); ) {
        oids.add(new OID(root).append(column).append(stringToIndex((String) e.nextElement())));
      }
    }
    for (Iterator it = handlers.iterator(); it.hasNext(); ) {
      ((TableRequestHandler) it.next()).addObjects(oids);
    }
    for (Iterator it = oids.tailSet(oid, false).iterator(); it.hasNext(); ) {
      OID next = (OID) it.next();
      Variable value = get(next);
      if (value != null) return new VariableBinding(next, value);
    }
    return null;
  }

  /** The string of an SNMP string index (its length, then its characters) at the position. */
  static String indexToString(OID oid, int at) {
    int length = oid.get(at);
    if (oid.size() != at + 1 + length) return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < length; i++) sb.append((char) oid.get(at + 1 + i));
    return sb.toString();
  }

  /** The SNMP string index of the string. */
  public static OID stringToIndex(String s) {
    int[] sub = new int[s.length() + 1];
    sub[0] = s.length();
    for (int i = 0; i < s.length(); i++) sub[i + 1] = s.charAt(i);
    return new OID(sub);
  }

  /** The attribute of the server's MBean of that type (the one named after the server, if any). */
  private static Object read(MBeanHome home, String type, String serverName, String attribute) {
    Set beans = home.getMBeansByType(type);
    Object bean = null;
    for (Iterator it = beans.iterator(); it.hasNext(); ) {
      Object b = it.next();
      if (bean == null || serverName.equals(((WebLogicMBean) b).getName())) bean = b;
    }
    return bean == null ? null : attribute(bean, type, attribute);
  }

  /** The attribute of the MBean (of that type), null when it cannot be read. */
  static Object attribute(Object bean, String type, String attribute) {
    try {
      Method m;
      try {
        m = bean.getClass().getMethod("get" + attribute, new Class[0]);
      } catch (NoSuchMethodException e) {
        m = bean.getClass().getMethod("is" + attribute, new Class[0]);
      }
      return m.invoke(bean, new Object[0]);
    } catch (Exception e) {
      WlsSnmpAgent.log(32, "SNMP agent could not read " + type + "." + attribute + ": " + e);
      return null;
    }
  }

  static Variable toVariable(Object value) {
    if (value instanceof WebLogicMBean) value = ((WebLogicMBean) value).getName();
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return new Integer32(((Number) value).intValue());
    }
    if (value instanceof Long) return new Counter64(((Long) value).longValue());
    // SNMP TruthValue: 1 true, 2 false
    if (value instanceof Boolean) return new Integer32(((Boolean) value).booleanValue() ? 1 : 2);
    return new OctetString(String.valueOf(value));
  }
}
