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
        SessionMBean[] n = new SessionMBean[sessions.length + 1];
        System.arraycopy(sessions, 0, n, 0, sessions.length);
        n[sessions.length] = session;
        sessions = n;
    }

    public void removeSession(SessionMBean session) {
        int i = indexOf(sessions, session);
        if (i < 0) return;
        SessionMBean[] n = new SessionMBean[sessions.length - 1];
        System.arraycopy(sessions, 0, n, 0, i);
        System.arraycopy(sessions, i + 1, n, i, n.length - i);
        sessions = n;
    }

    public EntityMBean[] getEntities() {
        return entities;
    }

    public void setEntities(EntityMBean[] entities) {
        this.entities = entities;
    }

    public void addEntity(EntityMBean entity) {
        EntityMBean[] n = new EntityMBean[entities.length + 1];
        System.arraycopy(entities, 0, n, 0, entities.length);
        n[entities.length] = entity;
        entities = n;
    }

    public void removeEntity(EntityMBean entity) {
        int i = indexOf(entities, entity);
        if (i < 0) return;
        EntityMBean[] n = new EntityMBean[entities.length - 1];
        System.arraycopy(entities, 0, n, 0, i);
        System.arraycopy(entities, i + 1, n, i, n.length - i);
        entities = n;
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
