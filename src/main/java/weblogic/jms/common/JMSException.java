package weblogic.jms.common;

/**
 * A javax.jms.JMSException raised by the program's JMS code.
 */
public class JMSException extends javax.jms.JMSException {
  public JMSException(String msg) {
    super(msg);
  }
}
