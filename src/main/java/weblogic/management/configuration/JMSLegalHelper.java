/*
 * Static validators for JMS configuration MBean attribute values, each returning true when a
 * proposed value is acceptable and otherwise throwing InvalidAttributeValueException with a
 * message for the administrator. They cover paging thresholds on destinations and servers,
 * exclusive use of a store by one JMS server in the domain, the placement of error destinations,
 * the position of JMSMessageID among sort keys, and the format of TimeToDeliverOverride.
 * Domain-wide and sort-key checks read current configuration through the MBean home and its MBean
 * server.
 */
package weblogic.management.configuration;

import java.text.ParseException;
import java.util.Iterator;
import java.util.Set;

import javax.management.InvalidAttributeValueException;

import weblogic.jms.extensions.Schedule;
import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

public class JMSLegalHelper {
  private static final boolean debug = false;
  private static final String CONFIG_ERROR_KEYS = "Configuration error setting JMS destination sort order keys, \n";

  // Lazily resolved JMSServerMBean class, see classForName
  static Class jmsServerMBeanClass;

  /**
   * Converts the checked ClassNotFoundException into a NoClassDefFoundError, so that the cached
   * class lookup in isUnowned can be written inline without a try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The value is the proposed BytesPaging flag as a Boolean. Disabling is always accepted.
   * Enabling needs both thresholds to differ from -1, which marks them unset, and the owning JMS
   * server to have a paging store. The destination's parent is cast to JMSServerMBean to reach
   * that store.
   */
  public static boolean isBytesThresholdSet(JMSDestinationMBean bean, Object value) throws InvalidAttributeValueException {
    if (!(Boolean)value) {
      return true;
    } else if (bean.getBytesThresholdHigh() != -1L && bean.getBytesThresholdLow() != -1L && ((JMSServerMBean)bean.getParent()).getPagingStore() != null) {
      return true;
    } else {
      throw new InvalidAttributeValueException("When enabling destination's BytesPaging, its BytesThresholdHigh and BytesThresholdLow have to be set as well as the JMSServer's PagingStore.\n");
    }
  }

  /**
   * Same rule as the destination variant, but the thresholds and the paging store are all read
   * from the server itself.
   */
  public static boolean isBytesThresholdSet(JMSServerMBean bean, Object value) throws InvalidAttributeValueException {
    if (!(Boolean)value) {
      return true;
    } else if (bean.getBytesThresholdHigh() != -1L && bean.getBytesThresholdLow() != -1L && bean.getPagingStore() != null) {
      return true;
    } else {
      throw new InvalidAttributeValueException("A JMSServer's PagingStore, BytesThresholdHigh and BytesThresholdLow have to be set when enabling BytesPaging.\n");
    }
  }

  /**
   * Message-count counterpart of the destination byte check: both message thresholds must be other
   * than -1 and the parent server must have a paging store.
   */
  public static boolean isMessagesThresholdSet(JMSDestinationMBean bean, Object value) throws InvalidAttributeValueException {
    if (!(Boolean)value) {
      return true;
    } else if (bean.getMessagesThresholdHigh() != -1L && bean.getMessagesThresholdLow() != -1L && ((JMSServerMBean)bean.getParent()).getPagingStore() != null) {
      return true;
    } else {
      throw new InvalidAttributeValueException("When enabling destination's MessagesPaging, its MessagesThresholdHigh and MessagesThresholdLow have to be set as well as the JMSServer's PagingStore.\n");
    }
  }

  public static boolean isMessagesThresholdSet(JMSServerMBean bean, Object value) throws InvalidAttributeValueException {
    if (!(Boolean)value) {
      return true;
    } else if (bean.getMessagesThresholdHigh() != -1L && bean.getMessagesThresholdLow() != -1L && bean.getPagingStore() != null) {
      return true;
    } else {
      throw new InvalidAttributeValueException("A JMSServer's PagingStore, MessagesThresholdHigh and MessagesThresholdLow have to be set when enabling MessagesPaging.\n");
    }
  }

  // A store may be used (as store or paging store) by only one JMS server in the domain
  public static boolean isUnowned(JMSServerMBean bean, WebLogicObjectName storeObjectName) throws InvalidAttributeValueException {
    // A null store name means the store is being cleared, which cannot conflict with another
    // server.
    if (storeObjectName == null) {
      return true;
    } else {
      String domain = bean.getObjectName().getDomain();
      String storeName = storeObjectName.getName();
      String serverName = bean.getName();
      // The JMSServerMBean class is resolved on first use and kept in the static field for later
      // calls.
      Set servers = Admin.getMBeanHome().getMBeansByClass(jmsServerMBeanClass != null ? jmsServerMBeanClass : (jmsServerMBeanClass = classForName("weblogic.management.configuration.JMSServerMBean")), domain);
      Iterator iterator = servers.iterator();

      while(iterator.hasNext()) {
        JMSServerMBean otherServer = (JMSServerMBean)iterator.next();
        // Servers are matched by name, so the server being configured never conflicts with its own
        // current store.
        if (!otherServer.getName().equals(serverName)) {
          WebLogicMBean store = otherServer.getStore();
          WebLogicMBean pagingStore = otherServer.getPagingStore();
          // Stores are also compared only by name. For example, if server A proposes store S while
          // server B already uses S as its paging store, A is rejected.
          if (store != null && store.getName().equals(storeName) || pagingStore != null && pagingStore.getName().equals(storeName)) {
            throw new InvalidAttributeValueException("JMS Store '" + storeName + "'" + " already configured for use by JMS server '" + otherServer.getName() + "'.  " + "  A JMS store may only be used by one server.");
          }
        }
      }

      return true;
    }
  }

  public static boolean legalErrorDestination(JMSDestCommonMBean bean, WebLogicObjectName errorDestination) throws InvalidAttributeValueException {
    // Templates are not bound to a JMS server, so there is no parent server to compare against.
    if (bean instanceof JMSTemplateMBean) {
      return true;
    } else {
      String serverName = bean.getParent().getName();
      // Both the destination and the error destination are identified by their parent server's
      // name. A null error destination clears the setting and is accepted.
      if (errorDestination == null || serverName.equals(errorDestination.getParent().getName())) {
        return true;
      } else {
        throw new InvalidAttributeValueException("A destination and its ErrorDestination must be on the same JMS server.\nServer=" + serverName + " Destination=" + bean.getName());
      }
    }
  }

  // JMSMessageID may only appear as the last sort key
  public static boolean legalOrder(Object value, WebLogicObjectName[] keyNames) throws InvalidAttributeValueException {
    JMSDestinationKeyMBean[] keys = (JMSDestinationKeyMBean[])value;

    // The loop stops one short of the end, so JMSMessageID is allowed only as the last key name.
    // An array of zero or one names passes without any lookup.
    for(int i = 0; i < keyNames.length - 1; ++i) {
      try {
        String property = (String)Admin.getMBeanHome().getMBeanServer().getAttribute(keyNames[i], "Property");
        if (property.equals("JMSMessageID")) {
          throw new InvalidAttributeValueException("Configuration error setting JMS destination sort order keys, \nJMSMessageID may only be the last key for a destination");
        }
      } catch (Exception e) {
        if (e instanceof InvalidAttributeValueException) {
          throw (InvalidAttributeValueException)e;
        }

        throw new InvalidAttributeValueException("Configuration error setting JMS destination sort order keys, \n" + e);
      }
    }

    return true;
  }

  // No key may be added once an existing key is JMSMessageID
  public static boolean legalOrder(Object value, WebLogicObjectName keyName) throws InvalidAttributeValueException {
    JMSDestinationKeyMBean[] keys = (JMSDestinationKeyMBean[])value;

    // Each existing key's Property is read through the MBean server. If any of them is
    // JMSMessageID, no further key may be appended.
    for(int i = 0; i < keys.length; ++i) {
      try {
        Object property = Admin.getMBeanHome().getMBeanServer().getAttribute(keys[i].getObjectName(), "Property");
        if (property.equals("JMSMessageID")) {
          throw new InvalidAttributeValueException("Configuration error setting JMS destination sort order keys, \ncannot add any keys after JMSMessageID");
        }
      } catch (Exception e) {
        if (e instanceof InvalidAttributeValueException) {
          throw (InvalidAttributeValueException)e;
        }

        throw new InvalidAttributeValueException("Configuration error setting JMS destination sort order keys, \n" + e);
      }
    }

    return true;
  }

  // Accepts a long >= -1 or a schedule expression
  public static boolean legalTimeToDeliverOverride(Object value) throws InvalidAttributeValueException {
    if (value == null) {
      return true;
    } else if (!(value instanceof String)) {
      throw new InvalidAttributeValueException("TimeToDeliverOverride, expected type String.");
    } else {
      try {
        // Numeric parsing is tried first: "-1" and "500" are accepted and "-2" is rejected. That
        // rejection is not a NumberFormatException, so it propagates instead of falling through to
        // schedule parsing.
        long delay = Long.parseLong((String)value);
        if (delay < -1L) {
          throw new InvalidAttributeValueException("TimeToDeliverOverride must be greater than or equal to -1 or a valid schedule.");
        }

        return true;
      } catch (NumberFormatException e) {
        try {
          Schedule.parseSchedule((String)value);
          return true;
        } catch (ParseException parseException) {
          throw new InvalidAttributeValueException("TimeToDeliverOverride, not a valid long value and not a valid schedule.\n" + parseException.toString());
        }
      }
    }
  }
}
