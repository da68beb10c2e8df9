package weblogic.management.runtime;

import weblogic.management.WebLogicMBean;

/**
 * A bean showing the state of a running service.
 */
public interface RuntimeMBean extends WebLogicMBean {
}
