package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;enterprise-beans&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EnterpriseBeansMBeanImpl extends XMLElementMBeanDelegate implements EnterpriseBeansMBean {

    private static final long serialVersionUID = 305194444599078209L;

    private SessionMBean[] sessions = new SessionMBean[0];
    private EntityMBean[] entities = new EntityMBean[0];

    public EnterpriseBeansMBeanImpl() {
    }

    public SessionMBean[] getSessions() {
        return sessions;
    }

    public void setSessions(SessionMBean[] sessions) {
        this.sessions = sessions;
    }

    public void addSession(SessionMBean session) {
        sessions = (SessionMBean[]) added(sessions, session, SessionMBean.class);
    }

    public void removeSession(SessionMBean session) {
        sessions = (SessionMBean[]) removed(sessions, session, SessionMBean.class);
    }

    public EntityMBean[] getEntities() {
        return entities;
    }

    public void setEntities(EntityMBean[] entities) {
        this.entities = entities;
    }

    public void addEntity(EntityMBean entity) {
        entities = (EntityMBean[]) added(entities, entity, EntityMBean.class);
    }

    public void removeEntity(EntityMBean entity) {
        entities = (EntityMBean[]) removed(entities, entity, EntityMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<enterprise-beans>\n");
        indent += 2;
        for (int i = 0; i < sessions.length; i++) xml.append(sessions[i].toXML(indent));
        for (int i = 0; i < entities.length; i++) xml.append(entities[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</enterprise-beans>\n");
        return xml.toString();
    }
}
