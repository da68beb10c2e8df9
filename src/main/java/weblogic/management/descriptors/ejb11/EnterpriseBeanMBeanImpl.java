package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.DescriptionGroupMBeanDelegate;

/**
 * Base of the bean elements' descriptor beans (session, entity, message-driven of both versions):
 * the members all of them have. Unset values stay null; lists start empty and are copied on every
 * add and remove.
 */
public abstract class EnterpriseBeanMBeanImpl extends DescriptionGroupMBeanDelegate implements EnterpriseBeanMBean {

    private static final long serialVersionUID = 3386208573419104533L;

    private String ejbName;
    private String ejbClass;
    private EnvEntryMBean[] envEntries = new EnvEntryMBean[0];
    private EJBRefMBean[] ejbRefs = new EJBRefMBean[0];
    private ResourceRefMBean[] resourceRefs = new ResourceRefMBean[0];

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public String getEJBClass() {
        return ejbClass;
    }

    public void setEJBClass(String ejbClass) {
        this.ejbClass = ejbClass;
    }

    public EnvEntryMBean[] getEnvEntries() {
        return envEntries;
    }

    public void setEnvEntries(EnvEntryMBean[] envEntries) {
        this.envEntries = envEntries;
    }

    public void addEnvEntry(EnvEntryMBean envEntry) {
        envEntries = (EnvEntryMBean[]) added(envEntries, envEntry, EnvEntryMBean.class);
    }

    public void removeEnvEntry(EnvEntryMBean envEntry) {
        envEntries = (EnvEntryMBean[]) removed(envEntries, envEntry, EnvEntryMBean.class);
    }

    public EJBRefMBean[] getEJBRefs() {
        return ejbRefs;
    }

    public void setEJBRefs(EJBRefMBean[] ejbRefs) {
        this.ejbRefs = ejbRefs;
    }

    public void addEJBRef(EJBRefMBean ejbRef) {
        ejbRefs = (EJBRefMBean[]) added(ejbRefs, ejbRef, EJBRefMBean.class);
    }

    public void removeEJBRef(EJBRefMBean ejbRef) {
        ejbRefs = (EJBRefMBean[]) removed(ejbRefs, ejbRef, EJBRefMBean.class);
    }

    public ResourceRefMBean[] getResourceRefs() {
        return resourceRefs;
    }

    public void setResourceRefs(ResourceRefMBean[] resourceRefs) {
        this.resourceRefs = resourceRefs;
    }

    public void addResourceRef(ResourceRefMBean resourceRef) {
        resourceRefs = (ResourceRefMBean[]) added(resourceRefs, resourceRef, ResourceRefMBean.class);
    }

    public void removeResourceRef(ResourceRefMBean resourceRef) {
        resourceRefs = (ResourceRefMBean[]) removed(resourceRefs, resourceRef, ResourceRefMBean.class);
    }

    /**
     * Writes the elements every bean element starts with: description, display-name, small-icon,
     * large-icon and ejb-name.
     */
    protected void addNames(StringBuffer xml, int indent) {
        addElement("description", getDescription(), xml, indent);
        addElement("display-name", getDisplayName(), xml, indent);
        addElement("small-icon", getSmallIcon(), xml, indent);
        addElement("large-icon", getLargeIcon(), xml, indent);
        addElement("ejb-name", getEJBName(), xml, indent);
    }
}
