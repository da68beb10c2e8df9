package weblogic.management.configuration;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.management.AttributeChangeNotification;
import javax.management.NotificationListener;

import org.junit.Test;

public class MessagingBridgeMBean_CachingStubTest {

  /** A bridge bean whose BatchSize can be changed, counting the reads of BatchSize. */
  static class Bridge implements InvocationHandler {
    int batchSize = 10;
    int batchSizeReads;
    NotificationListener listener;

    public Object invoke(Object proxy, Method m, Object[] args) {
      String n = m.getName();
      if (n.equals("addNotificationListener")) listener = (NotificationListener) args[0];
      if (n.equals("getBatchSize")) {
        batchSizeReads++;
        return Integer.valueOf(batchSize);
      }
      return null;
    }
  }

  @Test(timeout = 10000)
  public void gettersAreCachedUntilTheAttributesChangeNotification() throws Exception {
    Bridge bridge = new Bridge();
    MessagingBridgeMBean delegate = (MessagingBridgeMBean) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class[] {MessagingBridgeMBean.class}, bridge);
    MessagingBridgeMBean_CachingStub stub = new MessagingBridgeMBean_CachingStub(delegate, null);

    assertEquals(10, stub.getBatchSize());
    bridge.batchSize = 20;
    assertEquals("cached value", 10, stub.getBatchSize());
    assertEquals(1, bridge.batchSizeReads);

    // A change of another attribute leaves the cached value.
    bridge.listener.handleNotification(new AttributeChangeNotification(
        delegate, 1, 0L, "changed", "Selector", "java.lang.String", null, "x"), null);
    assertEquals(10, stub.getBatchSize());

    bridge.listener.handleNotification(new AttributeChangeNotification(
        delegate, 2, 0L, "changed", "BatchSize", "int", Integer.valueOf(10), Integer.valueOf(20)), null);
    assertEquals(20, stub.getBatchSize());
    assertEquals(2, bridge.batchSizeReads);
  }
}
