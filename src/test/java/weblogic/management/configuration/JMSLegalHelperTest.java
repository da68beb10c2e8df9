package weblogic.management.configuration;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.management.InvalidAttributeValueException;

import org.junit.Test;

public class JMSLegalHelperTest {

  private static void refused(Object value, String message) {
    try {
      JMSLegalHelper.legalTimeToDeliverOverride(value);
      fail(value + " accepted");
    } catch (InvalidAttributeValueException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }
  }

  @Test(timeout = 10000)
  public void timeToDeliverOverrideTakesADelayOrASchedule() throws Exception {
    assertTrue(JMSLegalHelper.legalTimeToDeliverOverride(null));
    assertTrue(JMSLegalHelper.legalTimeToDeliverOverride("-1"));
    assertTrue(JMSLegalHelper.legalTimeToDeliverOverride("5000"));
    assertTrue(JMSLegalHelper.legalTimeToDeliverOverride("0 0 0 9 * * 2-6"));
    refused("-2", "TimeToDeliverOverride must be greater than or equal to -1 or a valid schedule.");
    refused("soon", "TimeToDeliverOverride, not a valid long value and not a valid schedule.");
    refused(Long.valueOf(5), "TimeToDeliverOverride, expected type String.");
  }

  @Test(timeout = 10000)
  public void errorDestinationMayBeCleared() throws Exception {
    JMSServerMBean server = (JMSServerMBean) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { JMSServerMBean.class }, (proxy, m, args) -> "jms1");
    JMSDestCommonMBean dest = (JMSDestCommonMBean) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { JMSDestCommonMBean.class }, (proxy, m, args) -> m.getName().equals("getParent") ? server : "queue1");
    assertTrue(JMSLegalHelper.legalErrorDestination(dest, null));
  }
}
