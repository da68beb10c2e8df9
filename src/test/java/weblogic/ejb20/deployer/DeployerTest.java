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
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.TransactionRequiredLocalException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.ejb20.TestEJBJar;
import weblogic.jdbc.TestDatabase;
import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.DistributedManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.t3.srvr.TestServer;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

/**
 * The sample EJB jar (TestEJBJar) in the application shop, deployed as the server (brought up
 * behind its licence check with a PostgreSQL pool, the EJB deployer's record of checked
 * components set as a valid licence leaves it) starts: a client in another JVM calls the session
 * beans over t3, their container-managed transactions follow the trans-attributes, the entities
 * are rows of their tables, undeploying unbinds the homes and a redeploy of a changed jar
 * recompiles. The same jar with a bad EJB-QL finder (application badql) or a table without a
 * mapped column (badcol) fails its deployment with the parser's and the verifier's own errors, and
 * one whose home's name is held (clash) leaves none of its homes bound.
 */
public class DeployerTest {

  private static TestServer server;
  private static File apps;
  private static final String ORDERS = "SELECT OBJECT(o) FROM Order AS o WHERE o.total &gt;= ?1";

  private static String application(String name, String orderQuery, String customerTable) throws Exception {
    new File(apps, name).mkdirs();
    TestEJBJar.write(new File(apps, name + "/beans.jar"), name, orderQuery, customerTable, false);
    return "  <Application Name=\"" + name + "\"" + (name.equals("shop") ? "" : " Deployed=\"false\"") + " Path=\""
      + new File(apps, name).getPath() + "\">\n    <EJBComponent Name=\"" + name + "beans\" URI=\"beans.jar\" Targets=\"myserver\"/>\n"
      + "  </Application>\n";
  }

  @BeforeClass
  public static void start() throws Exception {
    String[] tables = { "ejb_session_tx", "cmp_order", "cmp_customer", "cmp_account", "cmp_note", "cmp_client" };
    for (int i = 0; i < tables.length; i++) TestDatabase.exec("DROP TABLE IF EXISTS " + tables[i]);
    TestDatabase.exec("CREATE TABLE ejb_session_tx (id INTEGER PRIMARY KEY)");
    TestDatabase.exec("CREATE TABLE cmp_account (id VARCHAR(20) PRIMARY KEY, balance INTEGER)");
    TestDatabase.exec("CREATE TABLE cmp_note (id VARCHAR(20) PRIMARY KEY, text VARCHAR(100))");
    TestDatabase.exec("CREATE TABLE cmp_client (id INTEGER PRIMARY KEY)");
    apps = Files.createTempDirectory("ejbapps").toFile();
    server = new TestServer("ejbdomain", "myserver", "",
      "  <JDBCConnectionPool Name=\"ejbPool\" Targets=\"myserver\" DriverName=\"" + TestDatabase.driver()
      + "\" URL=\"" + TestDatabase.url() + "\" Properties=\"user=" + TestDatabase.user() + ";password="
      + TestDatabase.password() + "\" InitialCapacity=\"1\" MaxCapacity=\"4\"/>\n"
      + application("shop", ORDERS, "cmp_customer")
      + application("badql", "SELECT OBJECT(o) FROM Order AS o WHERE o.total &gt;=", "cmp_customer")
      + application("badcol", ORDERS, "cmp_client") + application("clash", ORDERS, "cmp_customer"), "user.system=password1\n");
    System.setProperty("weblogic.ejb.tmpPath", new File(server.root, "ejbc").getPath());
    TestEJBJar.licensed();
    server.start();
  }

  @AfterClass
  public static void stop() throws Exception {
    if (server != null) server.stop();
    if (apps != null) weblogic.jdbc.TestDomain.delete(apps);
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

  private static Object lookup(String name) throws Exception {
    return new Environment().getInitialContext().lookup("shop." + name);
  }

  /** The rows the query selects: columns split by ",", rows ended by ";". */
  private static String rows(String sql) throws Exception {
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

  @Test(timeout = 120000)
  public void clientInAnotherJVMCallsTheSessionBeansOverT3() throws Exception {
    String out = TestServer.java(new File(apps, "shop/beans.jar").getPath(), "shop.Client", "t3://127.0.0.1:" + server.port);
    assertEquals(out, "add 5\ncount 15\nhello 15\nthrough calc 42\nthrough link 3\nby name 7\nremoved\n", out);
    assertEquals("15", System.getProperty("shop.removed"));
  }

  @Test(timeout = 60000)
  public void containerTransactionsFollowTheTransAttributes() throws Throwable {
    Object calc = call(lookup("CalcLocalHome"), "create");
    call(calc, "record", 1);
    try {
      call(calc, "recordAndFail", 2);
      fail("no system exception");
    } catch (EJBException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("failed after 2"));
    }
    assertEquals("1;", rows("SELECT id FROM ejb_session_tx ORDER BY id"));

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
    assertEquals("1;4;", rows("SELECT id FROM ejb_session_tx ORDER BY id"));
    assertFalse((Boolean) call(calc, "never"));
    try {
      call(calc, "mandatory");
      fail("called outside a transaction");
    } catch (TransactionRequiredLocalException expected) {
    }
  }

  /**
   * The CMP 2.0 entities: tables made at deployment, created through the local homes as rows, read
   * by key and by the EJB-QL finder, the relation followed both ways, removed.
   */
  @Test(timeout = 120000)
  public void cmp20EntitiesAndTheirRelation() throws Throwable {
    Object customers = lookup("CustomerLocalHome");
    Object orders = lookup("OrderLocalHome");
    Object ann = call(customers, "create", 1, "Ann");
    call(orders, "create", 10, 5.5, ann);
    call(orders, "create", 11, 20.5, ann);
    assertEquals("1,Ann;", rows("SELECT id, name FROM cmp_customer"));
    assertEquals("10,5.5,1;11,20.5,1;", rows("SELECT id, total, customer_id FROM cmp_order ORDER BY id"));

    Object found = call(customers, "findByPrimaryKey", 1);
    call(found, "setName", "Anne");
    assertEquals("Anne", call(found, "getName"));
    assertEquals("1,Anne;", rows("SELECT id, name FROM cmp_customer"));
    Collection big = (Collection) call(orders, "findByMinTotal", 10.0);
    assertEquals(1, big.size());
    Object order = big.iterator().next();
    assertEquals(11, call(order, "getPrimaryKey"));
    assertEquals("Anne", call(call(order, "getCustomer"), "getName"));
    Collection mine = (Collection) call(found, "getOrders");
    assertEquals(2, mine.size());
    double sum = 0;
    for (Iterator i = mine.iterator(); i.hasNext();) sum += (Double) call(i.next(), "getTotal");
    assertEquals(26.0, sum, 0.001);

    call(order, "remove");
    call(orders, "remove", 10);
    call(customers, "remove", 1);
    assertEquals("", rows("SELECT id FROM cmp_order"));
    assertEquals("", rows("SELECT id FROM cmp_customer"));
    try {
      call(customers, "findByPrimaryKey", 1);
      fail("found a removed customer");
    } catch (ObjectNotFoundException expected) {
    }
  }

  /**
   * The CMP 1.1 entity (public fields, a weblogic-rdbms-jar finder) through its remote home; a
   * second instance of a key is refused.
   */
  @Test(timeout = 120000)
  public void cmp11Entity() throws Throwable {
    Object accounts = lookup("AccountHome");
    Object a = call(accounts, "create", "a", 5);
    call(accounts, "create", "b", 50);
    call(a, "deposit", 100);
    try {
      call(accounts, "create", "a", 1);
      fail("created a second account a");
    } catch (DuplicateKeyException expected) {
    }
    assertEquals("a,105;b,50;", rows("SELECT id, balance FROM cmp_account ORDER BY id"));
    Collection rich = (Collection) call(accounts, "findRich", 40);
    assertEquals(1, rich.size());
    assertEquals(105, call(rich.iterator().next(), "getBalance"));
    call(call(accounts, "findByPrimaryKey", "b"), "remove");
    assertEquals("a,105;", rows("SELECT id, balance FROM cmp_account"));
  }

  /** The bean-managed entity: its own SQL for create, find, load and remove, through the same home. */
  @Test(timeout = 120000)
  public void beanManagedEntity() throws Throwable {
    Object notes = lookup("NoteLocalHome");
    call(notes, "create", "n1", "hello");
    assertEquals("hello", call(call(notes, "findByPrimaryKey", "n1"), "getText"));
    call(notes, "remove", "n1");
    assertEquals("", rows("SELECT id FROM cmp_note"));
  }

  /** The messages of the application's failed deployment and their causes, a line each. */
  private static String deployFailure(String app) throws Exception {
    ApplicationMBean a = (ApplicationMBean) Admin.getAdminMBeanHome().getAdminMBean(app, "Application");
    try {
      a.setDeployed(true);
      fail(app + " deployed");
    } catch (DistributedManagementException e) {
      StringBuffer messages = new StringBuffer();
      for (Throwable t = (Throwable) e.getExceptions().get(0); t != null; t = t.getCause()) messages.append(t.getMessage()).append('\n');
      return messages.toString();
    } finally {
      a.setDeployed(false);
    }
    return null;
  }

  /** A finder's EJB-QL that the parser refuses, and a table without a mapped column, fail the deployment. */
  @Test(timeout = 120000)
  public void badQueryAndMissingColumnFailTheDeployment() throws Exception {
    String badql = deployFailure("badql");
    assertTrue(badql, badql.contains("Couldn't parse 'SELECT OBJECT(o) FROM Order AS o WHERE o.total >=' into Expression."));
    String missing = deployFailure("badcol");
    assertTrue(missing, missing.contains("The table \"cmp_client\" has no columns named name."));
  }

  /** A home's name that another object holds fails the deployment, and the homes bound before it go again. */
  @Test(timeout = 120000)
  public void aHeldHomeNameFailsTheDeploymentAndLeavesNoHomeBound() throws Exception {
    Environment env = new Environment();
    env.setCreateIntermediateContexts(true);
    javax.naming.Context ctx = env.getInitialContext();
    ctx.bind("clash.CalcLocalHome", "held");
    try {
      String held = deployFailure("clash");
      assertTrue(held, held.contains("cannot be bound as clash.CalcLocalHome"));
      assertEquals("[CalcLocalHome: java.lang.String]", Collections.list(ctx.list("clash")).toString());
    } finally {
      ctx.unbind("clash.CalcLocalHome");
    }
  }

  @Test(timeout = 120000)
  public void undeployUnbindsTheHomesAndARedeployRecompiles() throws Throwable {
    ApplicationMBean app = (ApplicationMBean) Admin.getAdminMBeanHome().getAdminMBean("shop", "Application");
    app.setDeployed(false);
    assertEquals("[]", Collections.list(new Environment().getInitialContext().list("shop")).toString());
    TestEJBJar.write(new File(apps, "shop/beans.jar"), "shop", ORDERS, "cmp_customer", true);
    app.setDeployed(true);
    assertEquals(42, call(call(lookup("CalcLocalHome"), "create"), "mul", 6, 7));
  }
}
