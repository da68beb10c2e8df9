package weblogic.management.deploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.connector.TestBeans;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ServerMBean;

public class DeploymentCoordinationTest {

  private Object savedHome;

  /** The admin server's MBean home, as Admin holds it once the server has started. */
  @Before
  public void adminHome() throws Exception {
    HashMap a = new HashMap();
    a.put("ListenAddress", "127.0.0.1");
    a.put("ListenPort", Integer.valueOf(7001));
    final Set servers = new HashSet();
    servers.add(TestBeans.create(ServerMBean.class, "s1", a));
    a.put("ListenPort", Integer.valueOf(7011));
    servers.add(TestBeans.create(ServerMBean.class, "s2", a));
    MBeanHome home = (MBeanHome) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { MBeanHome.class }, new InvocationHandler() {
        public Object invoke(Object p, Method m, Object[] args) {
          if (m.getName().equals("getMBeansByType") && "Server".equals(args[0])) return servers;
          if (m.getName().equals("getMBeansByType")) return Collections.EMPTY_SET;
          throw new UnsupportedOperationException(m.getName());
        }
      });
    Field f = Admin.class.getDeclaredField("adminMBeanHome");
    f.setAccessible(true);
    savedHome = f.get(null);
    f.set(null, home);
  }

  @After
  public void restore() throws Exception {
    Field f = Admin.class.getDeclaredField("adminMBeanHome");
    f.setAccessible(true);
    f.set(null, savedHome);
  }

  static class Client implements ClientCoordinatorOneWay {
    final CountDownLatch done = new CountDownLatch(1);
    DeployEvent event;
    public void onComplete(DeployEvent e) {
      event = e;
      done.countDown();
    }
  }

  /**
   * A deployment to two servers of which only one answers ends, after its timeout, with the
   * silent one reported failed; the client hears of it once and the deployment is dropped.
   */
  @Test(timeout = 20000)
  public void deploymentTimesOutWithFailureForTheSilentServer() throws Exception {
    DeployManager dm = DeployManager.theOne();
    Client client = new Client();
    int id = dm.createDeploy(Arrays.asList(new String[] { "s1", "s2" }), client, new Long(1));
    dm.getDeployment(new Integer(id)).startDeploy();
    new CoordinatorImpl().ackSuccess(new Integer(id), "s1");
    assertFalse("still waiting for s2", client.done.await(200, TimeUnit.MILLISECONDS));

    assertTrue("timed out", client.done.await(10, TimeUnit.SECONDS));
    assertEquals(id, client.event.getID());
    assertFalse(client.event.isDeployed());
    assertEquals(Arrays.asList(new String[] { "s1" }), client.event.getSucceededNodes());
    assertEquals(Arrays.asList(new String[] { "s2" }), client.event.getFailedNodes());
    assertEquals(Arrays.asList(new String[] { "127.0.0.1:7011" }), client.event.getFailedURLs());
    assertEquals(new Byte(Deployment.STATE_TIMEOUT), client.event.getDetailedResults().get("s2"));
    assertNull(dm.getDeployment(new Integer(id)));
  }
}
