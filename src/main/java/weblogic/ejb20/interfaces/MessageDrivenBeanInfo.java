package weblogic.ejb20.interfaces;

import weblogic.ejb20.internal.MessageDrivenEJBHome;

/**
 * A message-driven bean.
 */
public interface MessageDrivenBeanInfo extends BeanInfo {

    MessageDrivenEJBHome getMDBHome();
}
