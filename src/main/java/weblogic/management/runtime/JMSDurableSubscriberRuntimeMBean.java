package weblogic.management.runtime;

/**
 * The runtime state of a durable subscriber of a JMS topic.
 */
public interface JMSDurableSubscriberRuntimeMBean extends RuntimeMBean {
}
