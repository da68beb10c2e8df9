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
        sessions = (SessionMBean[]) added(sessions, (SessionMBean) session, SessionMBean.class);
    }

    public void removeSession(weblogic.management.descriptors.ejb11.SessionMBean session) {
        sessions = (SessionMBean[]) removed(sessions, session, SessionMBean.class);
    }

    public EntityMBean[] getEntities() {
        return entities;
    }

    public void setEntities(weblogic.management.descriptors.ejb11.EntityMBean[] entities) {
        this.entities = new EntityMBean[entities.length];
        System.arraycopy(entities, 0, this.entities, 0, entities.length);
    }

    public void addEntity(weblogic.management.descriptors.ejb11.EntityMBean entity) {
        entities = (EntityMBean[]) added(entities, (EntityMBean) entity, EntityMBean.class);
    }

    public void removeEntity(weblogic.management.descriptors.ejb11.EntityMBean entity) {
        entities = (EntityMBean[]) removed(entities, entity, EntityMBean.class);
    }

    public MessageDrivenMBean[] getMessageDrivens() {
        return messageDrivens;
    }

    public void setMessageDrivens(MessageDrivenMBean[] messageDrivens) {
        this.messageDrivens = messageDrivens;
    }

    public void addMessageDriven(MessageDrivenMBean messageDriven) {
        messageDrivens = (MessageDrivenMBean[]) added(messageDrivens, messageDriven, MessageDrivenMBean.class);
    }

    public void removeMessageDriven(MessageDrivenMBean messageDriven) {
        messageDrivens = (MessageDrivenMBean[]) removed(messageDrivens, messageDriven, MessageDrivenMBean.class);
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
