package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;enterprise-beans&gt; element of the descriptor.
 */
public interface EnterpriseBeansMBean extends XMLElementMBean {

    SessionMBean[] getSessions();
    void setSessions(SessionMBean[] sessions);
    void addSession(SessionMBean session);
    void removeSession(SessionMBean session);
    EntityMBean[] getEntities();
    void setEntities(EntityMBean[] entities);
    void addEntity(EntityMBean entity);
    void removeEntity(EntityMBean entity);
}
