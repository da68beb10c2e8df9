package weblogic.management.internal;

import weblogic.management.WebLogicMBean;

/**
 * A client-side stub of an MBean that caches its attribute values; the bean it stands for is its
 * delegate.
 */
public interface CachingStub {

  WebLogicMBean getDelegate();
}
