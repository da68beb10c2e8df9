package weblogic.ejb20.manager;

import java.util.Map;

import weblogic.ejb20.interfaces.BeanManager;

/**
 * Base of the managers of entity beans: their EJB objects stand for primary keys. The managers
 * of the CMP 2.0 entities of a jar know each other (by EJB name), to follow relations.
 */
public abstract class BaseEntityManager extends BaseEJBManager {

    private Map bmMap;

    public void setBMMap(Map bmMap) {
        this.bmMap = bmMap;
    }

    /**
     * The manager of the named entity of the same jar, or null.
     */
    public BeanManager getBeanManager(String ejbName) {
        return bmMap == null ? null : (BeanManager) bmMap.get(ejbName);
    }

    public boolean hasPrimaryKey() {
        return true;
    }
}
