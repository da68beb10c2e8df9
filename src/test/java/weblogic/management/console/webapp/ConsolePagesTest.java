package weblogic.management.console.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ExecuteQueueMBean;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.TestDomain;

/**
 * Each kind of console page, fetched from the running console after its action, showing the
 * values of the beans it names.
 */
public class ConsolePagesTest {

  private TestDomain domain;
  private ConsoleClient console;

  @Before
  public void start() throws Exception {
    domain = new TestDomain();
    console = new ConsoleClient(domain);
  }

  @After
  public void stop() throws Exception {
    console.stop();
  }

  @Test(timeout = 20000)
  public void domainDialogShowsTheMBeansAttributes() throws Exception {
    WebLogicMBean queue = domain.create("queue1", ExecuteQueueMBean.class, domain.server);
    TestDomain.set(queue, "QueueLength", Integer.valueOf(65536));
    TestDomain.set(queue, "ThreadCount", Integer.valueOf(15));
    String page = console.get("/actions/mbean/EditMBeanAction?MBean="
                              + ConsoleClient.enc(queue.getObjectName()));
    System.out.println(page);
    assertEquals(200, console.status);
    assertTrue(page, page.contains("value='65536'"));
  }
}
