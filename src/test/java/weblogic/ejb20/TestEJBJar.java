package weblogic.ejb20;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.ToolProvider;

import weblogic.jdbc.TestDomain;

/**
 * The sample EJB jar that a test builds (package shop, compiled against the test class path): a
 * stateless (Calc) and a stateful (Counter) session bean, two CMP 2.0 entities in a one-to-many
 * relation with an EJB-QL finder (Customer with its Orders, their tables made by the deployment),
 * a CMP 1.1 entity (Account) and a bean-managed one (Note), all on the pool ejbPool; and
 * shop.Client, which calls the session beans from another JVM over t3.
 */
public final class TestEJBJar {

  private TestEJBJar() {}

  private static final String SESSION = "public void setSessionContext(javax.ejb.SessionContext c) {}\n"
    + "public void ejbRemove() {}\npublic void ejbActivate() {}\npublic void ejbPassivate() {}\n";

  private static final String ENTITY = "public void setEntityContext(javax.ejb.EntityContext c) {}\n"
    + "public void unsetEntityContext() {}\npublic void ejbActivate() {}\npublic void ejbPassivate() {}\n"
    + "public void ejbLoad() {}\npublic void ejbStore() {}\npublic void ejbRemove() {}\n";

  /** The beans' sources by class name; withMul gives Calc's local interface mul as well. */
  private static Map sources(boolean withMul) {
    Map s = new HashMap();
    s.put("Calc", "public interface Calc extends javax.ejb.EJBObject { int add(int a, int b) throws java.rmi.RemoteException; }\n");
    s.put("CalcHome", "public interface CalcHome extends javax.ejb.EJBHome {\n"
      + "Calc create() throws javax.ejb.CreateException, java.rmi.RemoteException; }\n");
    s.put("CalcLocal", "public interface CalcLocal extends javax.ejb.EJBLocalObject {\n"
      + "int add(int a, int b); void record(int id); void recordAndFail(int id); void recordApart(int id);\n"
      + "boolean mandatory(); boolean never(); boolean notSupported(); boolean supports();\n"
      + (withMul ? "int mul(int a, int b); }\n" : "}\n"));
    s.put("CalcLocalHome", "public interface CalcLocalHome extends javax.ejb.EJBLocalHome {\n"
      + "CalcLocal create() throws javax.ejb.CreateException; }\n");
    s.put("CalcBean", "import javax.naming.InitialContext;\npublic class CalcBean implements javax.ejb.SessionBean {\n"
      + "public void ejbCreate() {}\n" + SESSION
      + "public int add(int a, int b) { return a + b; }\npublic int mul(int a, int b) { return a * b; }\n"
      + "public void record(int id) { try { Class.forName(\"weblogic.jdbc.jts.Driver\");\n"
      + "  String pool = (String) new InitialContext().lookup(\"java:comp/env/pool\");\n"
      + "  java.sql.Connection c = java.sql.DriverManager.getConnection(\"jdbc:weblogic:jts:\" + pool);\n"
      + "  java.sql.PreparedStatement ps = c.prepareStatement(\"INSERT INTO ejb_session_tx VALUES (?)\");\n"
      + "  ps.setInt(1, id); ps.executeUpdate(); c.close(); } catch (Exception e) { throw new javax.ejb.EJBException(e); } }\n"
      + "public void recordAndFail(int id) { record(id); throw new IllegalStateException(\"failed after \" + id); }\n"
      + "public void recordApart(int id) { record(id); }\n"
      + "private static boolean inTx() { return weblogic.transaction.TxHelper.getTransaction() != null; }\n"
      + "public boolean mandatory() { return inTx(); }\npublic boolean never() { return inTx(); }\n"
      + "public boolean notSupported() { return inTx(); }\npublic boolean supports() { return inTx(); }\n}\n");
    s.put("Counter", "import java.rmi.RemoteException;\npublic interface Counter extends javax.ejb.EJBObject {\n"
      + "int add(int by) throws RemoteException; String greet() throws RemoteException;\n"
      + "int addThroughCalc(int a, int b) throws RemoteException; int addThrough(String name, int a, int b) throws RemoteException; }\n");
    s.put("CounterHome", "public interface CounterHome extends javax.ejb.EJBHome {\n"
      + "Counter create(int start) throws javax.ejb.CreateException, java.rmi.RemoteException; }\n");
    s.put("CounterBean", "import javax.naming.InitialContext;\npublic class CounterBean implements javax.ejb.SessionBean {\n"
      + "private int total;\npublic void ejbCreate(int start) { total = start; }\n"
      + "public void setSessionContext(javax.ejb.SessionContext c) {}\n"
      + "public void ejbRemove() { System.setProperty(\"shop.removed\", String.valueOf(total)); }\n"
      + "public void ejbActivate() {}\npublic void ejbPassivate() {}\npublic int add(int by) { return total += by; }\n"
      + "public String greet() throws Exception { return new InitialContext().lookup(\"java:comp/env/greeting\") + \" \" + total; }\n"
      + "public int addThroughCalc(int a, int b) throws Exception {\n"
      + "  return ((CalcHome) new InitialContext().lookup(\"java:comp/env/ejb/Calc\")).create().add(a, b); }\n"
      + "public int addThrough(String name, int a, int b) throws Exception {\n"
      + "  return ((CalcLocalHome) new InitialContext().lookup(name)).create().add(a, b); }\n}\n");
    s.put("Client", "public class Client {\npublic static void main(String[] args) throws Exception {\n"
      + "  weblogic.jndi.Environment env = new weblogic.jndi.Environment(); env.setProviderUrl(args[0]);\n"
      + "  javax.naming.Context ctx = env.getInitialContext();\n"
      + "  System.out.println(\"add \" + ((CalcHome) ctx.lookup(\"shop.CalcHome\")).create().add(2, 3));\n"
      + "  Counter c = ((CounterHome) ctx.lookup(\"shop.CounterHome\")).create(10);\n"
      + "  System.out.println(\"count \" + c.add(5)); System.out.println(c.greet());\n"
      + "  System.out.println(\"through calc \" + c.addThroughCalc(20, 22));\n"
      + "  System.out.println(\"through link \" + c.addThrough(\"java:comp/env/ejb/CalcLocal\", 1, 2));\n"
      + "  System.out.println(\"by name \" + c.addThrough(\"shop.CalcLocalHome\", 3, 4)); c.remove();\n"
      + "  try { c.add(1); } catch (java.rmi.NoSuchObjectException e) { System.out.println(\"removed\"); } } }\n");
    s.put("CustomerLocal", "public interface CustomerLocal extends javax.ejb.EJBLocalObject {\n"
      + "String getName(); void setName(String n); java.util.Collection getOrders(); }\n");
    s.put("CustomerLocalHome", "public interface CustomerLocalHome extends javax.ejb.EJBLocalHome {\n"
      + "CustomerLocal create(Integer id, String name) throws javax.ejb.CreateException;\n"
      + "CustomerLocal findByPrimaryKey(Integer id) throws javax.ejb.FinderException; }\n");
    s.put("CustomerBean", "public abstract class CustomerBean implements javax.ejb.EntityBean {\n"
      + "public abstract Integer getId(); public abstract void setId(Integer id);\n"
      + "public abstract String getName(); public abstract void setName(String n);\n"
      + "public abstract java.util.Collection getOrders(); public abstract void setOrders(java.util.Collection c);\n"
      + "public Integer ejbCreate(Integer id, String name) { setId(id); setName(name); return null; }\n"
      + "public void ejbPostCreate(Integer id, String name) {}\n" + ENTITY + "}\n");
    s.put("OrderLocal", "public interface OrderLocal extends javax.ejb.EJBLocalObject {\n"
      + "double getTotal(); CustomerLocal getCustomer(); }\n");
    s.put("OrderLocalHome", "public interface OrderLocalHome extends javax.ejb.EJBLocalHome {\n"
      + "OrderLocal create(Integer id, double total, CustomerLocal c) throws javax.ejb.CreateException;\n"
      + "OrderLocal findByPrimaryKey(Integer id) throws javax.ejb.FinderException;\n"
      + "java.util.Collection findByMinTotal(double min) throws javax.ejb.FinderException; }\n");
    s.put("OrderBean", "public abstract class OrderBean implements javax.ejb.EntityBean {\n"
      + "public abstract Integer getId(); public abstract void setId(Integer id);\n"
      + "public abstract double getTotal(); public abstract void setTotal(double t);\n"
      + "public abstract CustomerLocal getCustomer(); public abstract void setCustomer(CustomerLocal c);\n"
      + "public Integer ejbCreate(Integer id, double total, CustomerLocal c) { setId(id); setTotal(total); return null; }\n"
      + "public void ejbPostCreate(Integer id, double total, CustomerLocal c) { setCustomer(c); }\n" + ENTITY + "}\n");
    s.put("Account", "public interface Account extends javax.ejb.EJBObject {\n"
      + "int getBalance() throws java.rmi.RemoteException; void deposit(int n) throws java.rmi.RemoteException; }\n");
    s.put("AccountHome", "public interface AccountHome extends javax.ejb.EJBHome {\n"
      + "Account create(String id, int balance) throws javax.ejb.CreateException, java.rmi.RemoteException;\n"
      + "Account findByPrimaryKey(String id) throws javax.ejb.FinderException, java.rmi.RemoteException;\n"
      + "java.util.Collection findRich(int min) throws javax.ejb.FinderException, java.rmi.RemoteException; }\n");
    s.put("AccountBean", "public class AccountBean implements javax.ejb.EntityBean {\npublic String id; public int balance;\n"
      + "public String ejbCreate(String id, int balance) { this.id = id; this.balance = balance; return null; }\n"
      + "public void ejbPostCreate(String id, int balance) {}\n"
      + "public int getBalance() { return balance; }\npublic void deposit(int n) { balance += n; }\n" + ENTITY + "}\n");
    s.put("NoteLocal", "public interface NoteLocal extends javax.ejb.EJBLocalObject { String getText(); }\n");
    s.put("NoteLocalHome", "public interface NoteLocalHome extends javax.ejb.EJBLocalHome {\n"
      + "NoteLocal create(String id, String text) throws javax.ejb.CreateException;\n"
      + "NoteLocal findByPrimaryKey(String id) throws javax.ejb.FinderException; }\n");
    s.put("NoteBean", "import java.sql.*;\npublic class NoteBean implements javax.ejb.EntityBean {\n"
      + "private javax.ejb.EntityContext ctx; private String id, text;\n"
      + "private Connection c() throws SQLException { try { Class.forName(\"weblogic.jdbc.jts.Driver\"); }\n"
      + "  catch (ClassNotFoundException e) { throw new SQLException(e); } return DriverManager.getConnection(\"jdbc:weblogic:jts:ejbPool\"); }\n"
      + "private int run(String sql, String a, String b) { try (Connection c = c(); PreparedStatement p = c.prepareStatement(sql)) {\n"
      + "  p.setString(1, a); if (b != null) p.setString(2, b); return p.executeUpdate(); } catch (SQLException e) { throw new javax.ejb.EJBException(e); } }\n"
      + "public String ejbCreate(String id, String text) { run(\"INSERT INTO cmp_note (id, text) VALUES (?, ?)\", id, text); return id; }\n"
      + "public void ejbPostCreate(String id, String text) {}\n"
      + "public String ejbFindByPrimaryKey(String id) throws javax.ejb.FinderException { try (Connection c = c(); PreparedStatement p =\n"
      + "  c.prepareStatement(\"SELECT id FROM cmp_note WHERE id = ?\")) { p.setString(1, id); if (!p.executeQuery().next())\n"
      + "  throw new javax.ejb.ObjectNotFoundException(id); return id; } catch (SQLException e) { throw new javax.ejb.EJBException(e); } }\n"
      + "public String getText() { return text; }\n"
      + "public void setEntityContext(javax.ejb.EntityContext c) { ctx = c; }\npublic void unsetEntityContext() {}\n"
      + "public void ejbActivate() {}\npublic void ejbPassivate() {}\n"
      + "public void ejbLoad() { id = (String) ctx.getPrimaryKey(); try (Connection c = c(); PreparedStatement p =\n"
      + "  c.prepareStatement(\"SELECT text FROM cmp_note WHERE id = ?\")) { p.setString(1, id); ResultSet r = p.executeQuery();\n"
      + "  r.next(); text = r.getString(1); } catch (SQLException e) { throw new javax.ejb.EJBException(e); } }\n"
      + "public void ejbStore() { run(\"UPDATE cmp_note SET text = ? WHERE id = ?\", text, id); }\n"
      + "public void ejbRemove() { run(\"DELETE FROM cmp_note WHERE id = ?\", id, null); }\n}\n");
    return s;
  }

  /** A bean of ejb-jar.xml (kind session or entity): its views (shop.NAME...) and bean class shop.NAMEBean, then body. */
  private static String bean(String kind, String name, boolean remote, boolean local, String body) {
    return "<" + kind + "><ejb-name>" + name + "</ejb-name>"
      + (remote ? "<home>shop." + name + "Home</home><remote>shop." + name + "</remote>" : "")
      + (local ? "<local-home>shop." + name + "LocalHome</local-home><local>shop." + name + "Local</local>" : "")
      + "<ejb-class>shop." + name + "Bean</ejb-class>" + body + "</" + kind + ">\n";
  }

  /** A bean of weblogic-ejb-jar.xml: its homes bound under app.NAMEHome and app.NAMELocalHome. */
  private static String wlBean(String app, String name, boolean remote, boolean local, String descriptors) {
    return "<weblogic-enterprise-bean><ejb-name>" + name + "</ejb-name>" + descriptors
      + (remote ? "<jndi-name>" + app + "." + name + "Home</jndi-name>" : "")
      + (local ? "<local-jndi-name>" + app + "." + name + "LocalHome</local-jndi-name>" : "") + "</weblogic-enterprise-bean>\n";
  }

  private static String entity(String pk, String persistence, String rest) {
    return "<persistence-type>" + persistence + "</persistence-type><prim-key-class>" + pk + "</prim-key-class>"
      + "<reentrant>False</reentrant>" + rest;
  }

  private static String cmp(String version, String storage) {
    String type = "<type-identifier>WebLogic_CMP_RDBMS</type-identifier><type-version>" + version + "</type-version>";
    return "<entity-descriptor><persistence><persistence-type>" + type + "<type-storage>META-INF/" + storage
      + "</type-storage></persistence-type><persistence-use>" + type + "</persistence-use></persistence></entity-descriptor>";
  }

  private static String env(String name, String value) {
    return "<env-entry><env-entry-name>" + name + "</env-entry-name><env-entry-type>java.lang.String</env-entry-type>"
      + "<env-entry-value>" + value + "</env-entry-value></env-entry>";
  }

  private static String tx(String attribute, String ejbName, String... methods) {
    StringBuffer sb = new StringBuffer("<container-transaction>");
    for (int i = 0; i < methods.length; i++) {
      sb.append("<method><ejb-name>").append(ejbName).append("</ejb-name><method-name>").append(methods[i]).append("</method-name></method>");
    }
    return sb.append("<trans-attribute>").append(attribute).append("</trans-attribute></container-transaction>\n").toString();
  }

  /** The descriptors by their path in the jar (see write). */
  private static Map descriptors(String app, String orderQuery, String customerTable) {
    Map e = new HashMap();
    e.put("META-INF/ejb-jar.xml", "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" "
      + "\"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n<ejb-jar><enterprise-beans>\n"
      + bean("session", "Calc", true, true, "<session-type>Stateless</session-type><transaction-type>Container</transaction-type>"
             + env("pool", "ejbPool"))
      + bean("session", "Counter", true, false, "<session-type>Stateful</session-type><transaction-type>Container</transaction-type>"
             + env("greeting", "hello") + "<ejb-ref><ejb-ref-name>ejb/Calc</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type>"
             + "<home>shop.CalcHome</home><remote>shop.Calc</remote></ejb-ref><ejb-local-ref><ejb-ref-name>ejb/CalcLocal</ejb-ref-name>"
             + "<ejb-ref-type>Session</ejb-ref-type><local-home>shop.CalcLocalHome</local-home><local>shop.CalcLocal</local>"
             + "<ejb-link>Calc</ejb-link></ejb-local-ref>")
      + bean("entity", "Customer", false, true, entity("java.lang.Integer", "Container",
             "<cmp-version>2.x</cmp-version><abstract-schema-name>Customer</abstract-schema-name>"
             + "<cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>name</field-name></cmp-field>"
             + "<primkey-field>id</primkey-field>"))
      + bean("entity", "Order", false, true, entity("java.lang.Integer", "Container",
             "<cmp-version>2.x</cmp-version><abstract-schema-name>Order</abstract-schema-name>"
             + "<cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>total</field-name></cmp-field>"
             + "<primkey-field>id</primkey-field><query><query-method><method-name>findByMinTotal</method-name>"
             + "<method-params><method-param>double</method-param></method-params></query-method>"
             + "<ejb-ql>" + orderQuery + "</ejb-ql></query>"))
      + bean("entity", "Account", true, false, entity("java.lang.String", "Container", "<cmp-version>1.x</cmp-version>"
             + "<cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>balance</field-name></cmp-field>"
             + "<primkey-field>id</primkey-field>"))
      + bean("entity", "Note", false, true, entity("java.lang.String", "Bean", ""))
      + "</enterprise-beans><relationships><ejb-relation><ejb-relation-name>Customer-Orders</ejb-relation-name>"
      + "<ejb-relationship-role><ejb-relationship-role-name>customer-has-orders</ejb-relationship-role-name>"
      + "<multiplicity>One</multiplicity><relationship-role-source><ejb-name>Customer</ejb-name></relationship-role-source>"
      + "<cmr-field><cmr-field-name>orders</cmr-field-name><cmr-field-type>java.util.Collection</cmr-field-type></cmr-field>"
      + "</ejb-relationship-role><ejb-relationship-role><ejb-relationship-role-name>order-of-customer</ejb-relationship-role-name>"
      + "<multiplicity>Many</multiplicity><relationship-role-source><ejb-name>Order</ejb-name></relationship-role-source>"
      + "<cmr-field><cmr-field-name>customer</cmr-field-name></cmr-field></ejb-relationship-role></ejb-relation></relationships>\n"
      + "<assembly-descriptor>\n" + tx("Required", "Calc", "record", "recordAndFail") + tx("RequiresNew", "Calc", "recordApart")
      + tx("Mandatory", "Calc", "mandatory") + tx("Never", "Calc", "never") + tx("NotSupported", "Calc", "notSupported")
      + tx("Required", "Customer", "*") + tx("Required", "Order", "*") + tx("Required", "Account", "*") + tx("Required", "Note", "*")
      + "</assembly-descriptor></ejb-jar>\n");
    e.put("META-INF/weblogic-ejb-jar.xml", "<weblogic-ejb-jar>\n"
      + wlBean(app, "Calc", true, true, "<stateless-session-descriptor><pool><max-beans-in-free-pool>1</max-beans-in-free-pool>"
               + "</pool></stateless-session-descriptor>")
      + wlBean(app, "Counter", true, false, "<reference-descriptor><ejb-reference-description><ejb-ref-name>ejb/Calc</ejb-ref-name>"
               + "<jndi-name>" + app + ".CalcHome</jndi-name></ejb-reference-description></reference-descriptor>")
      + wlBean(app, "Customer", false, true, cmp("6.0", "weblogic-cmp-rdbms-jar.xml"))
      + wlBean(app, "Order", false, true, cmp("6.0", "weblogic-cmp-rdbms-jar.xml"))
      + wlBean(app, "Account", true, false, cmp("5.1.0", "weblogic-cmp11-rdbms-jar.xml"))
      + wlBean(app, "Note", false, true, "") + "</weblogic-ejb-jar>\n");
    e.put("META-INF/weblogic-cmp-rdbms-jar.xml", "<weblogic-rdbms-jar>\n"
      + "<weblogic-rdbms-bean><ejb-name>Customer</ejb-name><data-source-name>ejbPool</data-source-name>"
      + "<table-name>" + customerTable + "</table-name><field-map><cmp-field>id</cmp-field><dbms-column>id</dbms-column></field-map>"
      + "<field-map><cmp-field>name</cmp-field><dbms-column>name</dbms-column></field-map></weblogic-rdbms-bean>\n"
      + "<weblogic-rdbms-bean><ejb-name>Order</ejb-name><data-source-name>ejbPool</data-source-name>"
      + "<table-name>cmp_order</table-name><field-map><cmp-field>id</cmp-field><dbms-column>id</dbms-column></field-map>"
      + "<field-map><cmp-field>total</cmp-field><dbms-column>total</dbms-column></field-map></weblogic-rdbms-bean>\n"
      + "<weblogic-rdbms-relation><relation-name>Customer-Orders</relation-name><weblogic-relationship-role>"
      + "<relationship-role-name>order-of-customer</relationship-role-name><column-map>"
      + "<foreign-key-column>customer_id</foreign-key-column><key-column>id</key-column></column-map>"
      + "</weblogic-relationship-role></weblogic-rdbms-relation>\n"
      + "<create-default-dbms-tables>True</create-default-dbms-tables></weblogic-rdbms-jar>\n");
    e.put("META-INF/weblogic-cmp11-rdbms-jar.xml", "<weblogic-rdbms-jar><weblogic-rdbms-bean><ejb-name>Account</ejb-name>"
      + "<pool-name>ejbPool</pool-name><table-name>cmp_account</table-name>"
      + "<attribute-map><ejb-field>id</ejb-field><dbms-column>id</dbms-column></attribute-map>"
      + "<attribute-map><ejb-field>balance</ejb-field><dbms-column>balance</dbms-column></attribute-map>"
      + "<finder><finder-name>findRich</finder-name><finder-param>int</finder-param>"
      + "<finder-query><![CDATA[(and (>= balance $0) (like id 'a%'))]]></finder-query></finder></weblogic-rdbms-bean></weblogic-rdbms-jar>\n");
    return e;
  }

  /**
   * Writes the jar: the homes bound as app.NAMEHome and app.NAMELocalHome (shop.Client looks up
   * shop's), orderQuery the EJB-QL of Order's finder, customerTable Customer's table; withMul
   * gives Calc's local interface mul as well.
   */
  public static void write(File jar, String app, String orderQuery, String customerTable, boolean withMul) throws Exception {
    File dir = Files.createTempDirectory("ejbjar").toFile();
    try {
      List args = new ArrayList();
      args.add("-d");
      args.add(dir.getPath());
      args.add("-cp");
      args.add(System.getProperty("java.class.path"));
      for (Iterator i = sources(withMul).entrySet().iterator(); i.hasNext(); ) {
        Map.Entry e = (Map.Entry) i.next();
        File f = new File(dir, "src" + File.separator + "shop" + File.separator + e.getKey() + ".java");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ("package shop;\n" + e.getValue()).getBytes());
        args.add(f.getPath());
      }
      if (ToolProvider.getSystemJavaCompiler().run(null, null, null, (String[]) args.toArray(new String[args.size()])) != 0) {
        throw new IllegalArgumentException("The bean sources do not compile");
      }
      ZipOutputStream z = new ZipOutputStream(new FileOutputStream(jar));
      for (Iterator i = descriptors(app, orderQuery, customerTable).entrySet().iterator(); i.hasNext(); ) {
        Map.Entry e = (Map.Entry) i.next();
        z.putNextEntry(new ZipEntry((String) e.getKey()));
        z.write(((String) e.getValue()).getBytes());
      }
      Path classes = dir.toPath();
      for (Iterator i = Files.walk(classes).iterator(); i.hasNext(); ) {
        Path p = (Path) i.next();
        if (!p.toString().endsWith(".class")) continue;
        z.putNextEntry(new ZipEntry(classes.relativize(p).toString().replace(File.separatorChar, '/')));
        z.write(Files.readAllBytes(p));
      }
      z.close();
    } finally {
      TestDomain.delete(dir);
    }
  }

  /** Sets the EJB deployer's record of checked components as a valid licence would leave it. */
  public static void licensed() throws Exception {
    java.lang.reflect.Field f = weblogic.ejb20.deployer.Deployer.class.getDeclaredField("m_processes");
    f.setAccessible(true);
    f.set(null, new boolean[] { true, true });
    f = weblogic.ejb20.deployer.Deployer.class.getDeclaredField("m_ejbInitialized");
    f.setAccessible(true);
    f.setBoolean(null, true);
  }
}
