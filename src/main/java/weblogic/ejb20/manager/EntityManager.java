package weblogic.ejb20.manager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.cmp.rdbms.BeanState;
import weblogic.ejb20.cmp.rdbms.RDBMSPersistenceManager;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.deployer.NamingConvention;
import weblogic.ejb20.interfaces.CMPInfo;
import weblogic.ejb20.internal.ClientView;
import weblogic.ejb20.internal.EJBContextImpl;

/**
 * The manager of an entity bean: container-managed (CMP 2.0, whose instances are of the
 * generated concrete class and keep their fields in a BeanState, or CMP 1.1, whose public
 * fields are the cmp-fields) on the table of its RDBMSPersistenceManager, or bean-managed
 * (no persistence manager: the bean's own ejbFind, ejbLoad and ejbStore). Each call on an
 * EJB object runs on an instance loaded for the key and stored after the call when it changed.
 */
public class EntityManager extends BaseEntityManager {

    private static final Class[] NONE = new Class[0];

    private final CMPInfo cmp;
    private RDBMSPersistenceManager persistence;

    /**
     * @param cmp the bean's container-managed persistence, null for a bean-managed entity
     */
    public EntityManager(CMPInfo cmp) {
        this.cmp = cmp;
    }

    /**
     * Also deploys the bean's persistence through its CMP deployer; the instances of a CMP 2.0
     * bean are of the concrete class the EJB compiler generated.
     */
    public void setup(CompositeMBeanDescriptor bean, ClassLoader loader, Context envCtx) throws WLDeploymentException {
        super.setup(bean, loader, envCtx);
        if (cmp == null) return;
        persistence = cmp.getDeployer().deploy(bean, beanClass, loader);
        if (cmp.uses20CMP()) beanClass = load(new NamingConvention(bean.getEJBClassName(), null, null, null).getGeneratedBeanClassName());
    }

    public RDBMSPersistenceManager getPersistence() {
        return persistence;
    }

    protected Object dispatch(ClientView view, Method m, Object[] args) throws Throwable {
        String name = m.getName();
        if (view.isHome()) {
            if (name.startsWith("create")) return objectFor(view, create(m, args));
            if (name.startsWith("find")) return find(view, m, args);
            if (name.equals("remove")) {
                remove(args[0]);
                return null;
            }
            return call(instance(null), "ejbHome" + Character.toUpperCase(name.charAt(0)) + name.substring(1),
                        m.getParameterTypes(), args);
        }
        Object key = view.getKey();
        if (isContainerMethod(m)) {
            remove(key);
            return null;
        }
        Object bean = instance(key);
        Map loaded = load(bean, key);
        Object result;
        try {
            result = call(bean, name, m.getParameterTypes(), args);
        } catch (Exception e) {
            // an application exception leaves the instance's state to be stored as it is
            if (!(e instanceof RuntimeException)) store(bean, key, loaded);
            throw e;
        }
        store(bean, key, loaded);
        return result;
    }

    /** A new instance with its entity context (for the key; null for none yet), activated for a key. */
    private Object instance(Object key) throws Throwable {
        return instanceWith(new EJBContextImpl(this, key));
    }

    private Object instanceWith(EJBContextImpl ctx) throws Throwable {
        Object bean = newInstance();
        Object key = ctx.getPrimaryKey();
        if (bean instanceof BeanState.Holder) ((BeanState.Holder) bean).__WL_getState().setup(this, key);
        call(bean, "setEntityContext", new Class[] { EntityContext.class }, new Object[] { ctx });
        if (key != null) call(bean, "ejbActivate", NONE, null);
        return bean;
    }

    /** The instance's cmp-field values by field name. */
    private Map row(Object bean) throws Exception {
        if (bean instanceof BeanState.Holder) return ((BeanState.Holder) bean).__WL_getState().getRow();
        Map row = new HashMap();
        for (Iterator i = persistence.getFieldColumns().keySet().iterator(); i.hasNext();) {
            String f = (String) i.next();
            row.put(f, beanClass.getField(f).get(bean));
        }
        return row;
    }

    private void setRow(Object bean, Map row) throws Exception {
        if (bean instanceof BeanState.Holder) {
            ((BeanState.Holder) bean).__WL_getState().setRow(row);
            return;
        }
        for (Iterator i = row.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            Field f = beanClass.getField((String) e.getKey());
            f.set(bean, e.getValue());
        }
    }

    /** Loads the key's row into the instance, then ejbLoad; answers a copy of the row loaded. */
    private Map load(Object bean, Object key) throws Throwable {
        Map loaded = null;
        if (persistence != null) {
            loaded = persistence.load(key);
            if (loaded == null) throw new NoSuchEntityException("The EJB '" + getEJBName() + "' has no instance " + key);
            setRow(bean, new HashMap(loaded));
        }
        call(bean, "ejbLoad", NONE, null);
        return loaded;
    }

    /** ejbStore, then the row is written when it changed. */
    private void store(Object bean, Object key, Map loaded) throws Throwable {
        call(bean, "ejbStore", NONE, null);
        if (persistence != null) {
            Map row = row(bean);
            if (!row.equals(loaded)) persistence.store(key, row);
        }
    }

    private Object create(Method m, Object[] args) throws Throwable {
        EJBContextImpl ctx = new EJBContextImpl(this, null);
        Object bean = instanceWith(ctx);
        if (persistence != null) setRow(bean, persistence.newRow());
        Object key = callFor(bean, m, args);
        Map created = null;
        if (persistence != null) {
            created = row(bean);
            key = persistence.getPrimaryKey(created);
            if (persistence.load(key) != null) throw new DuplicateKeyException("The EJB '" + getEJBName() + "' has an instance " + key);
            persistence.insert(created);
            created = new HashMap(created);
        }
        ctx.setKey(key);
        if (bean instanceof BeanState.Holder) ((BeanState.Holder) bean).__WL_getState().setup(this, key);
        call(bean, "ejbPostC" + m.getName().substring(1), m.getParameterTypes(), args);
        if (persistence != null && !row(bean).equals(created)) persistence.store(key, row(bean));
        return key;
    }

    private Object find(ClientView view, Method m, Object[] args) throws Throwable {
        List keys;
        if (persistence == null) {
            Object r = call(instance(null), "ejbF" + m.getName().substring(1), m.getParameterTypes(), args);
            keys = r instanceof Collection ? new ArrayList((Collection) r)
                : r instanceof Enumeration ? Collections.list((Enumeration) r) : Collections.singletonList(r);
        } else if (m.getName().equals("findByPrimaryKey")) {
            keys = persistence.load(args[0]) == null ? Collections.EMPTY_LIST : Collections.singletonList(args[0]);
        } else {
            keys = persistence.find(m, args);
            if (keys == null) throw new FinderException("The EJB '" + getEJBName() + "' has no query for " + m);
        }
        List objects = new ArrayList();
        for (int i = 0; i < keys.size(); i++) if (keys.get(i) != null) objects.add(objectFor(view, keys.get(i)));
        if (Collection.class.isAssignableFrom(m.getReturnType())) return objects;
        if (m.getReturnType() == Enumeration.class) return Collections.enumeration(objects);
        if (objects.isEmpty()) throw new ObjectNotFoundException("The EJB '" + getEJBName() + "' has no instance for " + m.getName());
        return objects.get(0);
    }

    private void remove(Object key) throws Throwable {
        Object bean = instance(key);
        load(bean, key);
        call(bean, "ejbRemove", NONE, null);
        if (persistence != null) persistence.delete(key);
    }

    /**
     * A cmr-field of the instance with the row and key: the other bean's local object (or, for
     * the many side, a collection of them), through the other bean's manager and the foreign key.
     */
    public Object getRelated(Map row, Object key, String cmrField) {
        RDBMSPersistenceManager.Relation r = persistence.getRelation(cmrField);
        EntityManager other = (EntityManager) getBeanManager(r.otherEJBName);
        try {
            if (r.fkHere) {
                Object fk = row.get(persistence.getFieldOfColumn(r.fkColumn));
                return fk == null ? null : other.localObject(fk);
            }
            RDBMSPersistenceManager op = other.getPersistence();
            List keys = op.findByField(op.getFieldOfColumn(r.fkColumn), key);
            if (!r.many) return keys.isEmpty() ? null : other.localObject(keys.get(0));
            List objects = new ArrayList();
            for (int i = 0; i < keys.size(); i++) objects.add(other.localObject(keys.get(i)));
            return objects;
        } catch (java.sql.SQLException e) {
            throw new EJBException(e);
        }
    }

    /** Sets a single-valued cmr-field whose foreign key is in this bean's table. */
    public void setRelated(Map row, String cmrField, Object value) {
        RDBMSPersistenceManager.Relation r = persistence.getRelation(cmrField);
        if (!r.fkHere) throw new EJBException("The relation " + cmrField + " of the EJB '" + getEJBName()
                                              + "' is set from the bean whose table holds its foreign key");
        row.put(persistence.getFieldOfColumn(r.fkColumn), value == null ? null : ((ClientView) value).getKey());
    }
}
