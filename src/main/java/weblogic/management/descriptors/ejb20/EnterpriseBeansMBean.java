package weblogic.management.descriptors.ejb20;

/**
 * The &lt;enterprise-beans&gt; element of the descriptor.
 */
public interface EnterpriseBeansMBean extends weblogic.management.descriptors.ejb11.EnterpriseBeansMBean {

    MessageDrivenMBean[] getMessageDrivens();
    void setMessageDrivens(MessageDrivenMBean[] messageDrivens);
    void addMessageDriven(MessageDrivenMBean messageDriven);
    void removeMessageDriven(MessageDrivenMBean messageDriven);
}
