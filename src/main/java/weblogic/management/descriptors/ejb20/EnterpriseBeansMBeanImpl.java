package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;enterprise-beans&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EnterpriseBeansMBeanImpl extends XMLElementMBeanDelegate implements EnterpriseBeansMBean {

    private static final long serialVersionUID = 4330337506878987167L;

    private SessionMBean[] sessions = new SessionMBean[0];
    private EntityMBean[] entities = new EntityMBean[0];
    private MessageDrivenMBean[] messageDrivens = new MessageDrivenMBean[0];

    public EnterpriseBeansMBeanImpl() {
    }

    public SessionMBean[] getSessions() {
        return sessions;
    }

    public void setSessions(weblogic.management.descriptors.ejb11.SessionMBean[] sessions) {
        this.sessions = new SessionMBean[sessions.length];
        System.arraycopy(sessions, 0, this.sessions, 0, sessions.length);
    }

    public void addSession(weblogic.management.descriptors.ejb11.SessionMBean session) {
        SessionMBean[] n = new SessionMBean[sessions.length + 1];
        System.arraycopy(sessions, 0, n, 0, sessions.length);
        n[sessions.length] = (SessionMBean) session;
        sessions = n;
    }

    public void removeSession(weblogic.management.descriptors.ejb11.SessionMBean session) {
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

    public void setEntities(weblogic.management.descriptors.ejb11.EntityMBean[] entities) {
        this.entities = new EntityMBean[entities.length];
        System.arraycopy(entities, 0, this.entities, 0, entities.length);
    }

    public void addEntity(weblogic.management.descriptors.ejb11.EntityMBean entity) {
        EntityMBean[] n = new EntityMBean[entities.length + 1];
        System.arraycopy(entities, 0, n, 0, entities.length);
        n[entities.length] = (EntityMBean) entity;
        entities = n;
    }

    public void removeEntity(weblogic.management.descriptors.ejb11.EntityMBean entity) {
        int i = indexOf(entities, entity);
        if (i < 0) return;
        EntityMBean[] n = new EntityMBean[entities.length - 1];
        System.arraycopy(entities, 0, n, 0, i);
        System.arraycopy(entities, i + 1, n, i, n.length - i);
        entities = n;
    }

    public MessageDrivenMBean[] getMessageDrivens() {
        return messageDrivens;
    }

    public void setMessageDrivens(MessageDrivenMBean[] messageDrivens) {
        this.messageDrivens = messageDrivens;
    }

    public void addMessageDriven(MessageDrivenMBean messageDriven) {
        MessageDrivenMBean[] n = new MessageDrivenMBean[messageDrivens.length + 1];
        System.arraycopy(messageDrivens, 0, n, 0, messageDrivens.length);
        n[messageDrivens.length] = messageDriven;
        messageDrivens = n;
    }

    public void removeMessageDriven(MessageDrivenMBean messageDriven) {
        int i = indexOf(messageDrivens, messageDriven);
        if (i < 0) return;
        MessageDrivenMBean[] n = new MessageDrivenMBean[messageDrivens.length - 1];
        System.arraycopy(messageDrivens, 0, n, 0, i);
        System.arraycopy(messageDrivens, i + 1, n, i, n.length - i);
        messageDrivens = n;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<enterprise-beans>\n");
        indent += 2;
        for (int i = 0; i < sessions.length; i++) xml.append(sessions[i].toXML(indent));
        for (int i = 0; i < entities.length; i++) xml.append(entities[i].toXML(indent));
        for (int i = 0; i < messageDrivens.length; i++) xml.append(messageDrivens[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</enterprise-beans>\n");
        return xml.toString();
    }
}
