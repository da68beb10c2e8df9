package weblogic.ejb20.deployer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.TransactionRequiredLocalException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.ejb20.TestEJBJar;
import weblogic.jdbc.TestDatabase;
import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.t3.srvr.TestServer;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

/**
 * Session beans of an EJB jar that the test builds, in an application deployed as the server
 * (brought up behind its licence check, with the EJB deployer's record of checked components set
 * as a valid licence leaves it) starts: a client in another JVM calls them over t3, their
 * container-managed transactions follow the trans-attributes with a PostgreSQL pool's JTS
 * connections, and undeploying unbinds the homes while a redeploy of a changed jar recompiles.
 */
public class DeployerTest {

  private static TestServer server;
  private static File jar;

  private static final String CALC_LOCAL = "package calc;\npublic interface CalcLocal extends javax.ejb.EJBLocalObject {\n"
    + "  int add(int a, int b);\n  void record(int id);\n  void recordAndFail(int id);\n  void recordApart(int id);\n"
    + "  boolean mandatory();\n  boolean never();\n  boolean notSupported();\n  boolean supports();\n";

  private static final String DESCRIPTOR = "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" "
    + "\"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n<ejb-jar><enterprise-beans>\n"
    + "<session><ejb-name>Calc</ejb-name><home>calc.CalcHome</home><remote>calc.Calc</remote>"
    + "<local-home>calc.CalcLocalHome</local-home><local>calc.CalcLocal</local><ejb-class>calc.CalcBean</ejb-class>"
    + "<session-type>Stateless</session-type><transaction-type>Container</transaction-type>"
    + "<env-entry><env-entry-name>pool</env-entry-name><env-entry-type>java.lang.String</env-entry-type>"
    + "<env-entry-value>ejbSessionPool</env-entry-value></env-entry></session>\n"
    + "<session><ejb-name>Counter</ejb-name><home>calc.CounterHome</home><remote>calc.Counter</remote>"
    + "<ejb-class>calc.CounterBean</ejb-class><session-type>Stateful</session-type><transaction-type>Container</transaction-type>"
    + "<env-entry><env-entry-name>greeting</env-entry-name><env-entry-type>java.lang.String</env-entry-type>"
    + "<env-entry-value>hello</env-entry-value></env-entry><ejb-ref><ejb-ref-name>ejb/Calc</ejb-ref-name>"
    + "<ejb-ref-type>Session</ejb-ref-type><home>calc.CalcHome</home><remote>calc.Calc</remote></ejb-ref></session>\n"
    + "</enterprise-beans><assembly-descriptor>\n"
    + tx("Required", "record", "recordAndFail") + tx("RequiresNew", "recordApart") + tx("Mandatory", "mandatory")
    + tx("Never", "never") + tx("NotSupported", "notSupported")
    + "</assembly-descriptor></ejb-jar>\n";

  private static final String WEBLOGIC_DESCRIPTOR = "<weblogic-ejb-jar><weblogic-enterprise-bean><ejb-name>Calc</ejb-name>"
    + "<stateless-session-descriptor><pool><max-beans-in-free-pool>1</max-beans-in-free-pool></pool>"
    + "</stateless-session-descriptor><jndi-name>calc.CalcHome</jndi-name><local-jndi-name>calc.CalcLocalHome</local-jndi-name>"
    + "</weblogic-enterprise-bean>\n<weblogic-enterprise-bean><ejb-name>Counter</ejb-name><reference-descriptor>"
    + "<ejb-reference-description><ejb-ref-name>ejb/Calc</ejb-ref-name><jndi-name>calc.CalcHome</jndi-name>"
    + "</ejb-reference-description></reference-descriptor><jndi-name>calc.CounterHome</jndi-name>"
    + "</weblogic-enterprise-bean></weblogic-ejb-jar>\n";

  private static String tx(String attribute, String... methods) {
    StringBuffer sb = new StringBuffer("<container-transaction>");
    for (int i = 0; i < methods.length; i++) {
      sb.append("<method><ejb-name>Calc</ejb-name><method-name>").append(methods[i]).append("</method-name></method>");
    }
    return sb.append("<trans-attribute>").append(attribute).append("</trans-attribute></container-transaction>\n").toString();
  }

  /** The beans' jar; the second version's local interface has mul as well. */
  private static void writeJar(boolean withMul) throws Exception {
    Map sources = new HashMap();
    sources.put("calc.Calc", "package calc;\npublic interface Calc extends javax.ejb.EJBObject {\n"
      + "  int add(int a, int b) throws java.rmi.RemoteException;\n}\n");
    sources.put("calc.CalcHome", "package calc;\npublic interface CalcHome extends javax.ejb.EJBHome {\n"
      + "  Calc create() throws javax.ejb.CreateException, java.rmi.RemoteException;\n}\n");
    sources.put("calc.CalcLocal", CALC_LOCAL + (withMul ? "  int mul(int a, int b);\n}\n" : "}\n"));
    sources.put("calc.CalcLocalHome", "package calc;\npublic interface CalcLocalHome extends javax.ejb.EJBLocalHome {\n"
      + "  CalcLocal create() throws javax.ejb.CreateException;\n}\n");
    sources.put("calc.CalcBean", "package calc;\nimport javax.naming.InitialContext;\n"
      + "public class CalcBean implements javax.ejb.SessionBean {\n"
      + "  public void ejbCreate() {}\n  public void setSessionContext(javax.ejb.SessionContext c) {}\n"
      + "  public void ejbRemove() {}\n  public void ejbActivate() {}\n  public void ejbPassivate() {}\n"
      + "  public int add(int a, int b) { return a + b; }\n  public int mul(int a, int b) { return a * b; }\n"
      + "  public void record(int id) {\n    try {\n      Class.forName(\"weblogic.jdbc.jts.Driver\");\n"
      + "      String pool = (String) new InitialContext().lookup(\"java:comp/env/pool\");\n"
      + "      java.sql.Connection c = java.sql.DriverManager.getConnection(\"jdbc:weblogic:jts:\" + pool);\n"
      + "      java.sql.PreparedStatement ps = c.prepareStatement(\"INSERT INTO ejb_session_tx VALUES (?)\");\n"
      + "      ps.setInt(1, id);\n      ps.executeUpdate();\n      c.close();\n"
      + "    } catch (Exception e) {\n      throw new javax.ejb.EJBException(e);\n    }\n  }\n"
      + "  public void recordAndFail(int id) { record(id); throw new IllegalStateException(\"failed after \" + id); }\n"
      + "  public void recordApart(int id) { record(id); }\n"
      + "  private static boolean inTx() { return weblogic.transaction.TxHelper.getTransaction() != null; }\n"
      + "  public boolean mandatory() { return inTx(); }\n  public boolean never() { return inTx(); }\n"
      + "  public boolean notSupported() { return inTx(); }\n  public boolean supports() { return inTx(); }\n}\n");
    sources.put("calc.Counter", "package calc;\nimport java.rmi.RemoteException;\n"
      + "public interface Counter extends javax.ejb.EJBObject {\n  int add(int by) throws RemoteException;\n"
      + "  String greet() throws RemoteException;\n  int addThroughCalc(int a, int b) throws RemoteException;\n}\n");
    sources.put("calc.CounterHome", "package calc;\npublic interface CounterHome extends javax.ejb.EJBHome {\n"
      + "  Counter create(int start) throws javax.ejb.CreateException, java.rmi.RemoteException;\n}\n");
    sources.put("calc.CounterBean", "package calc;\nimport javax.naming.InitialContext;\n"
      + "public class CounterBean implements javax.ejb.SessionBean {\n  private int total;\n"
      + "  public void ejbCreate(int start) { total = start; }\n  public void setSessionContext(javax.ejb.SessionContext c) {}\n"
      + "  public void ejbRemove() { System.setProperty(\"calc.removed\", String.valueOf(total)); }\n"
      + "  public void ejbActivate() {}\n  public void ejbPassivate() {}\n"
      + "  public int add(int by) { return total += by; }\n"
      + "  public String greet() throws Exception { return new InitialContext().lookup(\"java:comp/env/greeting\") + \" \" + total; }\n"
      + "  public int addThroughCalc(int a, int b) throws Exception {\n"
      + "    return ((CalcHome) new InitialContext().lookup(\"java:comp/env/ejb/Calc\")).create().add(a, b);\n  }\n}\n");
    sources.put("calc.Client", "package calc;\npublic class Client {\n"
      + "  public static void main(String[] args) throws Exception {\n"
      + "    weblogic.jndi.Environment env = new weblogic.jndi.Environment();\n    env.setProviderUrl(args[0]);\n"
      + "    javax.naming.Context ctx = env.getInitialContext();\n"
      + "    System.out.println(\"add \" + ((CalcHome) ctx.lookup(\"calc.CalcHome\")).create().add(2, 3));\n"
      + "    Counter c = ((CounterHome) ctx.lookup(\"calc.CounterHome\")).create(10);\n"
      + "    System.out.println(\"count \" + c.add(5));\n    System.out.println(c.greet());\n"
      + "    System.out.println(\"through calc \" + c.addThroughCalc(20, 22));\n    c.remove();\n"
      + "    try {\n      c.add(1);\n    } catch (java.rmi.NoSuchObjectException e) {\n      System.out.println(\"removed\");\n    }\n"
      + "  }\n}\n");
    Map entries = new HashMap();
    entries.put("META-INF/ejb-jar.xml", DESCRIPTOR);
    entries.put("META-INF/weblogic-ejb-jar.xml", WEBLOGIC_DESCRIPTOR);
    TestEJBJar.write(jar, sources, entries);
  }

  @BeforeClass
  public static void start() throws Exception {
    TestDatabase.exec("DROP TABLE IF EXISTS ejb_session_tx");
    TestDatabase.exec("CREATE TABLE ejb_session_tx (id INTEGER PRIMARY KEY)");
    File app = Files.createTempDirectory("calcapp").toFile();
    jar = new File(app, "calc.jar");
    writeJar(false);
    server = new TestServer("ejbdomain", "myserver", "",
      "  <JDBCConnectionPool Name=\"ejbSessionPool\" Targets=\"myserver\" DriverName=\"" + TestDatabase.driver()
      + "\" URL=\"" + TestDatabase.url() + "\" Properties=\"user=" + TestDatabase.user() + ";password="
      + TestDatabase.password() + "\" InitialCapacity=\"1\" MaxCapacity=\"4\"/>\n"
      + "  <Application Name=\"calc\" Path=\"" + app.getPath() + "\">\n"
      + "    <EJBComponent Name=\"calc\" URI=\"calc.jar\" Targets=\"myserver\"/>\n"
      + "  </Application>\n", "user.system=password1\n");
    System.setProperty("weblogic.ejb.tmpPath", new File(server.root, "ejbc").getPath());
    TestEJBJar.licensed();
    server.start();
  }

  @AfterClass
  public static void stop() throws Exception {
    if (server != null) server.stop();
    if (jar != null) weblogic.jdbc.TestDomain.delete(jar.getParentFile());
    System.clearProperty("weblogic.ejb.tmpPath");
  }

  /** Calls the named public method of the object; what it throws comes out as it is. */
  private static Object call(Object o, String name, Object... args) throws Throwable {
    Method[] ms = o.getClass().getMethods();
    for (int i = 0; i < ms.length; i++) {
      if (!ms[i].getName().equals(name) || ms[i].getParameterCount() != args.length) continue;
      try {
        return ms[i].invoke(o, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    throw new NoSuchMethodException(name);
  }

  private static Object calc() throws Throwable {
    return call(new Environment().getInitialContext().lookup("calc.CalcLocalHome"), "create");
  }

  private static boolean recorded(int id) throws Exception {
    Connection c = TestDatabase.connect();
    try {
      ResultSet rs = c.createStatement().executeQuery("SELECT id FROM ejb_session_tx WHERE id = " + id);
      return rs.next();
    } finally {
      c.close();
    }
  }

  @Test(timeout = 120000)
  public void clientInAnotherJVMCallsTheSessionBeansOverT3() throws Exception {
    String out = TestServer.java(jar.getPath(), "calc.Client", "t3://127.0.0.1:" + server.port);
    assertEquals(out, "add 5\ncount 15\nhello 15\nthrough calc 42\nremoved\n", out);
    assertEquals("15", System.getProperty("calc.removed"));
  }

  @Test(timeout = 60000)
  public void containerTransactionsFollowTheTransAttributes() throws Throwable {
    Object calc = calc();
    call(calc, "record", 1);
    assertTrue(recorded(1));
    try {
      call(calc, "recordAndFail", 2);
      fail("no system exception");
    } catch (EJBException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("failed after 2"));
    }
    assertFalse(recorded(2));

    TransactionManager tm = TxHelper.getTransactionManager();
    tm.begin();
    call(calc, "record", 3);
    call(calc, "recordApart", 4);
    assertTrue((Boolean) call(calc, "supports"));
    assertFalse((Boolean) call(calc, "notSupported"));
    assertTrue((Boolean) call(calc, "mandatory"));
    try {
      call(calc, "never");
      fail("called in a transaction");
    } catch (EJBException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("must not be called in a transaction"));
    }
    tm.rollback();
    assertFalse(recorded(3));
    assertTrue(recorded(4));
    assertFalse((Boolean) call(calc, "never"));
    try {
      call(calc, "mandatory");
      fail("called outside a transaction");
    } catch (TransactionRequiredLocalException expected) {
    }
  }

  @Test(timeout = 120000)
  public void undeployUnbindsTheHomesAndARedeployRecompiles() throws Throwable {
    ApplicationMBean app = (ApplicationMBean) Admin.getAdminMBeanHome().getAdminMBean("calc", "Application");
    app.setDeployed(false);
    Context ctx = new Environment().getInitialContext();
    String[] names = { "calc.CalcHome", "calc.CalcLocalHome", "calc.CounterHome" };
    for (int i = 0; i < names.length; i++) {
      try {
        ctx.lookup(names[i]);
        fail(names[i] + " is still bound");
      } catch (NameNotFoundException expected) {
      }
    }
    writeJar(true);
    app.setDeployed(true);
    assertEquals(Integer.valueOf(42), call(calc(), "mul", 6, 7));
  }
}
