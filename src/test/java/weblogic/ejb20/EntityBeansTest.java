package weblogic.ejb20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jdbc.TestDatabase;
import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.DistributedManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.t3.srvr.TestServer;

/**
 * Entity beans of an EJB jar deployed on a server brought up behind the licence check with a
 * PostgreSQL pool: two CMP 2.0 entities in a one-to-many relation with an EJB-QL finder (their
 * tables made by the deployment), a CMP 1.1 entity and a bean-managed one; and jars the
 * deployment refuses with the EJB-QL parser's and the table verifier's own errors.
 */
public class EntityBeansTest {

  private static TestServer server;
  private static File apps;

  private static final String ENTITY = "public void setEntityContext(javax.ejb.EntityContext c) {}\n"
    + "public void unsetEntityContext() {}\npublic void ejbActivate() {}\npublic void ejbPassivate() {}\n"
    + "public void ejbLoad() {}\npublic void ejbStore() {}\npublic void ejbRemove() {}\n";

  /** The beans' sources, by class name. */
  static Map sources() {
    Map s = new HashMap();
    s.put("cmpshop.CustomerLocal", "package cmpshop;\npublic interface CustomerLocal extends javax.ejb.EJBLocalObject {\n"
      + "String getName(); void setName(String n); java.util.Collection getOrders(); }\n");
    s.put("cmpshop.CustomerLocalHome", "package cmpshop;\npublic interface CustomerLocalHome extends javax.ejb.EJBLocalHome {\n"
      + "CustomerLocal create(Integer id, String name) throws javax.ejb.CreateException;\n"
      + "CustomerLocal findByPrimaryKey(Integer id) throws javax.ejb.FinderException; }\n");
    s.put("cmpshop.CustomerBean", "package cmpshop;\npublic abstract class CustomerBean implements javax.ejb.EntityBean {\n"
      + "public abstract Integer getId(); public abstract void setId(Integer id);\n"
      + "public abstract String getName(); public abstract void setName(String n);\n"
      + "public abstract java.util.Collection getOrders(); public abstract void setOrders(java.util.Collection c);\n"
      + "public Integer ejbCreate(Integer id, String name) { setId(id); setName(name); return null; }\n"
      + "public void ejbPostCreate(Integer id, String name) {}\n" + ENTITY + "}\n");
    s.put("cmpshop.OrderLocal", "package cmpshop;\npublic interface OrderLocal extends javax.ejb.EJBLocalObject {\n"
      + "double getTotal(); CustomerLocal getCustomer(); }\n");
    s.put("cmpshop.OrderLocalHome", "package cmpshop;\npublic interface OrderLocalHome extends javax.ejb.EJBLocalHome {\n"
      + "OrderLocal create(Integer id, double total, CustomerLocal c) throws javax.ejb.CreateException;\n"
      + "OrderLocal findByPrimaryKey(Integer id) throws javax.ejb.FinderException;\n"
      + "java.util.Collection findByMinTotal(double min) throws javax.ejb.FinderException; }\n");
    s.put("cmpshop.OrderBean", "package cmpshop;\npublic abstract class OrderBean implements javax.ejb.EntityBean {\n"
      + "public abstract Integer getId(); public abstract void setId(Integer id);\n"
      + "public abstract double getTotal(); public abstract void setTotal(double t);\n"
      + "public abstract CustomerLocal getCustomer(); public abstract void setCustomer(CustomerLocal c);\n"
      + "public Integer ejbCreate(Integer id, double total, CustomerLocal c) { setId(id); setTotal(total); return null; }\n"
      + "public void ejbPostCreate(Integer id, double total, CustomerLocal c) { setCustomer(c); }\n" + ENTITY + "}\n");
    s.put("cmpshop.Account", "package cmpshop;\npublic interface Account extends javax.ejb.EJBObject {\n"
      + "int getBalance() throws java.rmi.RemoteException; void deposit(int n) throws java.rmi.RemoteException; }\n");
    s.put("cmpshop.AccountHome", "package cmpshop;\npublic interface AccountHome extends javax.ejb.EJBHome {\n"
      + "Account create(String id, int balance) throws javax.ejb.CreateException, java.rmi.RemoteException;\n"
      + "Account findByPrimaryKey(String id) throws javax.ejb.FinderException, java.rmi.RemoteException;\n"
      + "java.util.Collection findRich(int min) throws javax.ejb.FinderException, java.rmi.RemoteException; }\n");
    s.put("cmpshop.AccountBean", "package cmpshop;\npublic class AccountBean implements javax.ejb.EntityBean {\n"
      + "public String id; public int balance;\n"
      + "public String ejbCreate(String id, int balance) { this.id = id; this.balance = balance; return null; }\n"
      + "public void ejbPostCreate(String id, int balance) {}\n"
      + "public int getBalance() { return balance; }\npublic void deposit(int n) { balance += n; }\n" + ENTITY + "}\n");
    s.put("cmpshop.NoteLocal", "package cmpshop;\npublic interface NoteLocal extends javax.ejb.EJBLocalObject { String getText(); }\n");
    s.put("cmpshop.NoteLocalHome", "package cmpshop;\npublic interface NoteLocalHome extends javax.ejb.EJBLocalHome {\n"
      + "NoteLocal create(String id, String text) throws javax.ejb.CreateException;\n"
      + "NoteLocal findByPrimaryKey(String id) throws javax.ejb.FinderException; }\n");
    s.put("cmpshop.NoteBean", "package cmpshop;\nimport java.sql.*;\npublic class NoteBean implements javax.ejb.EntityBean {\n"
      + "private javax.ejb.EntityContext ctx; private String id, text;\n"
      + "private Connection c() throws SQLException { try { Class.forName(\"weblogic.jdbc.jts.Driver\"); }\n"
      + "  catch (ClassNotFoundException e) { throw new SQLException(e); } return DriverManager.getConnection(\"jdbc:weblogic:jts:cmpPool\"); }\n"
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

  private static String entity(String name, String local, String cls, String pk, String persistence, String rest) {
    return "<entity><ejb-name>" + name + "</ejb-name>" + local + "<ejb-class>cmpshop." + cls + "</ejb-class>"
      + "<persistence-type>" + persistence + "</persistence-type><prim-key-class>" + pk + "</prim-key-class>"
      + "<reentrant>False</reentrant>" + rest + "</entity>\n";
  }

  private static String locals(String prefix) {
    return "<local-home>cmpshop." + prefix + "LocalHome</local-home><local>cmpshop." + prefix + "Local</local>";
  }

  private static String wlBean(String name, String jndi, String storage, String version) {
    String persistence = storage == null ? "" : "<entity-descriptor><persistence><persistence-type><type-identifier>WebLogic_CMP_RDBMS"
      + "</type-identifier><type-version>" + version + "</type-version><type-storage>" + storage + "</type-storage>"
      + "</persistence-type><persistence-use><type-identifier>WebLogic_CMP_RDBMS</type-identifier><type-version>" + version
      + "</type-version></persistence-use></persistence></entity-descriptor>";
    return "<weblogic-enterprise-bean><ejb-name>" + name + "</ejb-name>" + persistence + jndi + "</weblogic-enterprise-bean>\n";
  }

  /**
   * The jar's descriptors: orderQuery is the EJB-QL of Order's finder, customerTable Customer's
   * table (made by the deployment when missing), jndi the prefix of the homes' JNDI names.
   */
  static Map entries(String orderQuery, String customerTable, String jndi) {
    Map e = new HashMap();
    e.put("META-INF/ejb-jar.xml", "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" "
      + "\"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n<ejb-jar><enterprise-beans>\n"
      + entity("Customer", locals("Customer"), "CustomerBean", "java.lang.Integer", "Container",
               "<cmp-version>2.x</cmp-version><abstract-schema-name>Customer</abstract-schema-name>"
               + "<cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>name</field-name></cmp-field>"
               + "<primkey-field>id</primkey-field>")
      + entity("Order", locals("Order"), "OrderBean", "java.lang.Integer", "Container",
               "<cmp-version>2.x</cmp-version><abstract-schema-name>Order</abstract-schema-name>"
               + "<cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>total</field-name></cmp-field>"
               + "<primkey-field>id</primkey-field><query><query-method><method-name>findByMinTotal</method-name>"
               + "<method-params><method-param>double</method-param></method-params></query-method>"
               + "<ejb-ql>" + orderQuery + "</ejb-ql></query>")
      + entity("Account", "<home>cmpshop.AccountHome</home><remote>cmpshop.Account</remote>", "AccountBean", "java.lang.String",
               "Container", "<cmp-version>1.x</cmp-version><cmp-field><field-name>id</field-name></cmp-field>"
               + "<cmp-field><field-name>balance</field-name></cmp-field><primkey-field>id</primkey-field>")
      + entity("Note", locals("Note"), "NoteBean", "java.lang.String", "Bean", "")
      + "</enterprise-beans><relationships><ejb-relation><ejb-relation-name>Customer-Orders</ejb-relation-name>"
      + "<ejb-relationship-role><ejb-relationship-role-name>customer-has-orders</ejb-relationship-role-name>"
      + "<multiplicity>One</multiplicity><relationship-role-source><ejb-name>Customer</ejb-name></relationship-role-source>"
      + "<cmr-field><cmr-field-name>orders</cmr-field-name><cmr-field-type>java.util.Collection</cmr-field-type></cmr-field>"
      + "</ejb-relationship-role><ejb-relationship-role><ejb-relationship-role-name>order-of-customer</ejb-relationship-role-name>"
      + "<multiplicity>Many</multiplicity><relationship-role-source><ejb-name>Order</ejb-name></relationship-role-source>"
      + "<cmr-field><cmr-field-name>customer</cmr-field-name></cmr-field></ejb-relationship-role></ejb-relation></relationships>\n"
      + "<assembly-descriptor><container-transaction><method><ejb-name>*</ejb-name><method-name>*</method-name></method>"
      + "<trans-attribute>Required</trans-attribute></container-transaction>"
      + "</assembly-descriptor></ejb-jar>\n");
    e.put("META-INF/weblogic-ejb-jar.xml", "<weblogic-ejb-jar>\n"
      + wlBean("Customer", "<local-jndi-name>" + jndi + ".Customer</local-jndi-name>", "META-INF/weblogic-cmp-rdbms-jar.xml", "6.0")
      + wlBean("Order", "<local-jndi-name>" + jndi + ".Order</local-jndi-name>", "META-INF/weblogic-cmp-rdbms-jar.xml", "6.0")
      + wlBean("Account", "<jndi-name>" + jndi + ".Account</jndi-name>", "META-INF/weblogic-cmp11-rdbms-jar.xml", "5.1.0")
      + wlBean("Note", "<local-jndi-name>" + jndi + ".Note</local-jndi-name>", null, null)
      + "</weblogic-ejb-jar>\n");
    e.put("META-INF/weblogic-cmp-rdbms-jar.xml", "<weblogic-rdbms-jar>\n"
      + "<weblogic-rdbms-bean><ejb-name>Customer</ejb-name><data-source-name>cmpPool</data-source-name>"
      + "<table-name>" + customerTable + "</table-name><field-map><cmp-field>id</cmp-field><dbms-column>id</dbms-column></field-map>"
      + "<field-map><cmp-field>name</cmp-field><dbms-column>name</dbms-column></field-map></weblogic-rdbms-bean>\n"
      + "<weblogic-rdbms-bean><ejb-name>Order</ejb-name><data-source-name>cmpPool</data-source-name>"
      + "<table-name>cmp_order</table-name><field-map><cmp-field>id</cmp-field><dbms-column>id</dbms-column></field-map>"
      + "<field-map><cmp-field>total</cmp-field><dbms-column>total</dbms-column></field-map></weblogic-rdbms-bean>\n"
      + "<weblogic-rdbms-relation><relation-name>Customer-Orders</relation-name><weblogic-relationship-role>"
      + "<relationship-role-name>order-of-customer</relationship-role-name><column-map>"
      + "<foreign-key-column>customer_id</foreign-key-column><key-column>id</key-column></column-map>"
      + "</weblogic-relationship-role></weblogic-rdbms-relation>\n"
      + "<create-default-dbms-tables>True</create-default-dbms-tables></weblogic-rdbms-jar>\n");
    e.put("META-INF/weblogic-cmp11-rdbms-jar.xml", "<weblogic-rdbms-jar><weblogic-rdbms-bean><ejb-name>Account</ejb-name>"
      + "<pool-name>cmpPool</pool-name><table-name>cmp_account</table-name>"
      + "<attribute-map><ejb-field>id</ejb-field><dbms-column>id</dbms-column></attribute-map>"
      + "<attribute-map><ejb-field>balance</ejb-field><dbms-column>balance</dbms-column></attribute-map>"
      + "<finder><finder-name>findRich</finder-name><finder-param>int</finder-param>"
      + "<finder-query><![CDATA[(and (>= balance $0) (like id 'a%'))]]></finder-query></finder></weblogic-rdbms-bean></weblogic-rdbms-jar>\n");
    return e;
  }

  private static String application(String name) throws Exception {
    File app = new File(apps, name);
    new File(app, "META-INF").mkdirs();
    TestServer.write(new File(app, "META-INF/application.xml"), "<application><display-name>" + name
      + "</display-name><module><ejb>beans.jar</ejb></module></application>\n");
    return "  <Application Name=\"" + name + "\" Deployed=\"false\" Path=\"" + app.getPath() + "\">\n"
      + "    <EJBComponent Name=\"" + name + "beans\" URI=\"beans.jar\" Targets=\"cmpserver\"/>\n  </Application>\n";
  }

  @BeforeClass
  public static void start() throws Exception {
    String[] tables = { "cmp_order", "cmp_customer", "cmp_account", "cmp_note", "cmp_client" };
    for (int i = 0; i < tables.length; i++) TestDatabase.exec("DROP TABLE IF EXISTS " + tables[i]);
    TestDatabase.exec("CREATE TABLE cmp_account (id VARCHAR(20) PRIMARY KEY, balance INTEGER)");
    TestDatabase.exec("CREATE TABLE cmp_note (id VARCHAR(20) PRIMARY KEY, text VARCHAR(100))");
    TestDatabase.exec("CREATE TABLE cmp_client (id INTEGER PRIMARY KEY)");
    apps = Files.createTempDirectory("cmpapps").toFile();
    String config = "  <JDBCConnectionPool Name=\"cmpPool\" Targets=\"cmpserver\" DriverName=\"" + TestDatabase.driver()
      + "\" URL=\"" + TestDatabase.url() + "\" Properties=\"user=" + TestDatabase.user() + ";password="
      + TestDatabase.password() + "\" InitialCapacity=\"1\" MaxCapacity=\"4\"/>\n"
      + application("shop") + application("badql") + application("badcol");
    TestEJBJar.write(new File(apps, "shop/beans.jar"), sources(), entries("SELECT OBJECT(o) FROM Order AS o WHERE o.total &gt;= ?1",
                                                                           "cmp_customer", "cmp"));
    TestEJBJar.write(new File(apps, "badql/beans.jar"), sources(), entries("SELECT OBJECT(o) FROM Order AS o WHERE o.total &gt;=",
                                                                            "cmp_customer", "badql"));
    TestEJBJar.write(new File(apps, "badcol/beans.jar"), sources(), entries("SELECT OBJECT(o) FROM Order AS o", "cmp_client", "badcol"));
    TestEJBJar.licensed();
    server = new TestServer("cmpdomain", "cmpserver", "", config, "user.system=password1\n").start();
    try {
      ((ApplicationMBean) Admin.getAdminMBeanHome().getAdminMBean("shop", "Application")).setDeployed(true);
    } catch (DistributedManagementException e) {
      throw new AssertionError(messages(e), e);
    }
  }

  /** The messages of the first failure of a deployment and its causes, a line each. */
  private static String messages(DistributedManagementException e) {
    StringBuffer messages = new StringBuffer();
    for (Throwable t = (Throwable) e.getExceptions().get(0); t != null; t = t.getCause()) messages.append(t.getMessage()).append('\n');
    return messages.toString();
  }

  @AfterClass
  public static void stop() throws Exception {
    if (server != null) server.stop();
    weblogic.jdbc.TestDomain.delete(apps);
  }

  private static String deployFailure(String app) throws Exception {
    ApplicationMBean a = (ApplicationMBean) Admin.getAdminMBeanHome().getAdminMBean(app, "Application");
    try {
      a.setDeployed(true);
      fail(app + " deployed");
    } catch (DistributedManagementException e) {
      return messages(e);
    } finally {
      a.setDeployed(false);
    }
    return null;
  }

  private static Object rows(String sql) throws Exception {
    Connection c = TestDatabase.connect();
    try {
      ResultSet rs = c.createStatement().executeQuery(sql);
      StringBuffer b = new StringBuffer();
      while (rs.next()) {
        for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) b.append(i > 1 ? "," : "").append(rs.getString(i));
        b.append(';');
      }
      return b.toString();
    } finally {
      c.close();
    }
  }

  private static Object call(Object o, String method, Object... args) throws Exception {
    Class[] types = new Class[args.length];
    java.lang.reflect.Method m = null;
    java.lang.reflect.Method[] ms = o.getClass().getMethods();
    for (int i = 0; i < ms.length; i++) if (ms[i].getName().equals(method) && ms[i].getParameterCount() == args.length) m = ms[i];
    try {
      return m.invoke(o, args);
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw (Exception) e.getTargetException();
    }
  }

  /**
   * The CMP 2.0 entities: tables made at deployment, created through the local homes as rows, read
   * by key and by the EJB-QL finder, the relation followed both ways, removed.
   */
  @Test(timeout = 120000)
  public void cmp20EntitiesAndTheirRelation() throws Exception {
    Context ctx = new Environment().getInitialContext();
    Object customers = ctx.lookup("cmp.Customer");
    Object orders = ctx.lookup("cmp.Order");
    Object ann = call(customers, "create", new Integer(1), "Ann");
    call(orders, "create", new Integer(10), new Double(5.5), ann);
    call(orders, "create", new Integer(11), new Double(20.5), ann);
    assertEquals("1,Ann;", rows("SELECT id, name FROM cmp_customer"));
    assertEquals("10,5.5,1;11,20.5,1;", rows("SELECT id, total, customer_id FROM cmp_order ORDER BY id"));

    Object found = call(customers, "findByPrimaryKey", new Integer(1));
    call(found, "setName", "Anne");
    assertEquals("Anne", call(found, "getName"));
    assertEquals("1,Anne;", rows("SELECT id, name FROM cmp_customer"));
    Collection big = (Collection) call(orders, "findByMinTotal", new Double(10));
    assertEquals(1, big.size());
    Object order = big.iterator().next();
    assertEquals(new Integer(11), call(order, "getPrimaryKey"));
    assertEquals("Anne", call(call(order, "getCustomer"), "getName"));
    Collection mine = (Collection) call(found, "getOrders");
    assertEquals(2, mine.size());
    double sum = 0;
    for (Iterator i = mine.iterator(); i.hasNext();) sum += ((Double) call(i.next(), "getTotal")).doubleValue();
    assertEquals(26.0, sum, 0.001);

    call(order, "remove");
    call(orders, "remove", new Integer(10));
    call(customers, "remove", new Integer(1));
    assertEquals("", rows("SELECT id FROM cmp_order"));
    assertEquals("", rows("SELECT id FROM cmp_customer"));
    try {
      call(customers, "findByPrimaryKey", new Integer(1));
      fail("found a removed customer");
    } catch (javax.ejb.ObjectNotFoundException e) {
    }
  }

  /**
   * The CMP 1.1 entity (public fields, a weblogic-rdbms-jar finder) through its remote home; a
   * second instance of a key is refused.
   */
  @Test(timeout = 120000)
  public void cmp11Entity() throws Exception {
    Object accounts = new Environment().getInitialContext().lookup("cmp.Account");
    Object a = call(accounts, "create", "a", new Integer(5));
    call(accounts, "create", "b", new Integer(50));
    call(a, "deposit", new Integer(100));
    try {
      call(accounts, "create", "a", new Integer(1));
      fail("created a second account a");
    } catch (javax.ejb.DuplicateKeyException e) {
    }
    assertEquals("a,105;b,50;", rows("SELECT id, balance FROM cmp_account ORDER BY id"));
    Collection rich = (Collection) call(accounts, "findRich", new Integer(40));
    assertEquals(1, rich.size());
    assertEquals(new Integer(105), call(rich.iterator().next(), "getBalance"));
    call(call(accounts, "findByPrimaryKey", "b"), "remove");
    assertEquals("a,105;", rows("SELECT id, balance FROM cmp_account"));
  }

  /** The bean-managed entity: its own SQL for create, find, load and remove, through the same home. */
  @Test(timeout = 120000)
  public void beanManagedEntity() throws Exception {
    Object notes = new Environment().getInitialContext().lookup("cmp.Note");
    call(notes, "create", "n1", "hello");
    assertEquals("hello", call(call(notes, "findByPrimaryKey", "n1"), "getText"));
    call(notes, "remove", "n1");
    assertEquals("", rows("SELECT id FROM cmp_note"));
  }

  /** A finder's EJB-QL that the parser refuses, and a table without a mapped column, fail the deployment. */
  @Test(timeout = 120000)
  public void badQueryAndMissingColumnFailTheDeployment() throws Exception {
    String badql = deployFailure("badql");
    assertTrue(badql, badql.contains(
      "Couldn't parse 'SELECT OBJECT(o) FROM Order AS o WHERE o.total >=' into Expression."));
    String missing = deployFailure("badcol");
    assertTrue(missing, missing.contains("The table \"cmp_client\" has no columns named name."));
  }
}
