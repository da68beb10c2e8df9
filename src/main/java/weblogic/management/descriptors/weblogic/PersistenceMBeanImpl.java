package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;persistence&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class PersistenceMBeanImpl extends XMLElementMBeanDelegate implements PersistenceMBean {

    private static final long serialVersionUID = 1198302577561935025L;

    private String isModifiedMethodName;
    private Boolean delayUpdatesUntilEndOfTx;
    private Boolean findersLoadBean;
    private PersistenceTypeMBean[] persistenceTypes = new PersistenceTypeMBean[0];
    private Boolean dbIsShared;
    private PersistenceUseMBean persistenceUse;

    public PersistenceMBeanImpl() {
    }

    public String getIsModifiedMethodName() {
        return isModifiedMethodName;
    }

    public void setIsModifiedMethodName(String isModifiedMethodName) {
        this.isModifiedMethodName = isModifiedMethodName;
    }

    public boolean getDelayUpdatesUntilEndOfTx() {
        return (delayUpdatesUntilEndOfTx != null) ? delayUpdatesUntilEndOfTx.booleanValue() : false;
    }

    public void setDelayUpdatesUntilEndOfTx(boolean delayUpdatesUntilEndOfTx) {
        this.delayUpdatesUntilEndOfTx = new Boolean(delayUpdatesUntilEndOfTx);
    }

    public boolean getFindersLoadBean() {
        return (findersLoadBean != null) ? findersLoadBean.booleanValue() : false;
    }

    public void setFindersLoadBean(boolean findersLoadBean) {
        this.findersLoadBean = new Boolean(findersLoadBean);
    }

    public PersistenceTypeMBean[] getPersistenceTypes() {
        return persistenceTypes;
    }

    public void setPersistenceTypes(PersistenceTypeMBean[] persistenceTypes) {
        this.persistenceTypes = persistenceTypes;
    }

    public void addPersistenceType(PersistenceTypeMBean persistenceType) {
        persistenceTypes = (PersistenceTypeMBean[]) added(persistenceTypes, persistenceType, PersistenceTypeMBean.class);
    }

    public void removePersistenceType(PersistenceTypeMBean persistenceType) {
        persistenceTypes = (PersistenceTypeMBean[]) removed(persistenceTypes, persistenceType, PersistenceTypeMBean.class);
    }

    public boolean getDBIsShared() {
        return (dbIsShared != null) ? dbIsShared.booleanValue() : false;
    }

    public void setDBIsShared(boolean dbIsShared) {
        this.dbIsShared = new Boolean(dbIsShared);
    }

    public PersistenceUseMBean getPersistenceUse() {
        return persistenceUse;
    }

    public void setPersistenceUse(PersistenceUseMBean persistenceUse) {
        this.persistenceUse = persistenceUse;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<persistence>\n");
        indent += 2;
        addElement("is-modified-method-name", getIsModifiedMethodName(), xml, indent);
        if (delayUpdatesUntilEndOfTx != null) addElement("delay-updates-until-end-of-tx", String.valueOf(getDelayUpdatesUntilEndOfTx()), xml, indent);
        if (findersLoadBean != null) addElement("finders-load-bean", String.valueOf(getFindersLoadBean()), xml, indent);
        for (int i = 0; i < persistenceTypes.length; i++) xml.append(persistenceTypes[i].toXML(indent));
        if (dbIsShared != null) addElement("db-is-shared", String.valueOf(getDBIsShared()), xml, indent);
        if (persistenceUse != null) xml.append(persistenceUse.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</persistence>\n");
        return xml.toString();
    }
}
