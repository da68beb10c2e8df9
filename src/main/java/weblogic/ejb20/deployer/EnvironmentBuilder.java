package weblogic.ejb20.deployer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;
import javax.naming.LinkRef;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import weblogic.deployment.EnvironmentException;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EnvEntryMBean;
import weblogic.management.descriptors.ejb11.ResourceRefMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBean;
import weblogic.management.descriptors.ejb20.ResourceEnvRefMBean;

/**
 * Builds a bean's environment: a fresh context app/APPNAME/comp/env/N below the root, holding
 * the env-entry values and links to the JNDI names its references are bound to.
 */
public class EnvironmentBuilder {

    private static int counter;

    private final Context envCtx;

    public EnvironmentBuilder(Context root, String appName) throws NamingException {
        Context c = sub(sub(sub(root, "app"), appName), "comp");
        int n;
        synchronized (EnvironmentBuilder.class) {
            n = counter++;
        }
        envCtx = sub(sub(c, "env"), String.valueOf(n));
    }

    private static Context sub(Context c, String name) throws NamingException {
        try {
            return (Context) c.lookup(name);
        } catch (NameNotFoundException e) {
            return c.createSubcontext(name);
        }
    }

    public Context getContext() {
        return envCtx;
    }

    /**
     * Binds each env-entry's value, converted to its type (String, Integer, Boolean, Double,
     * Byte, Short, Long, Float, Character).
     */
    public void addEnvironmentEntries(Collection entries) throws NamingException, EnvironmentException {
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            EnvEntryMBean e = (EnvEntryMBean) it.next();
            if (e.getEnvEntryValue() == null) continue;
            envCtx.rebind(e.getEnvEntryName(), value(e.getEnvEntryType(), e.getEnvEntryValue(), e.getEnvEntryName()));
        }
    }

    private static Object value(String type, String v, String name) throws EnvironmentException {
        try {
            if (type == null || type.equals("java.lang.String")) return v;
            if (type.equals("java.lang.Integer")) return Integer.valueOf(v.trim());
            if (type.equals("java.lang.Boolean")) return Boolean.valueOf(v.trim());
            if (type.equals("java.lang.Double")) return Double.valueOf(v.trim());
            if (type.equals("java.lang.Byte")) return Byte.valueOf(v.trim());
            if (type.equals("java.lang.Short")) return Short.valueOf(v.trim());
            if (type.equals("java.lang.Long")) return Long.valueOf(v.trim());
            if (type.equals("java.lang.Float")) return Float.valueOf(v.trim());
            if (type.equals("java.lang.Character") && v.length() == 1) return new Character(v.charAt(0));
        } catch (NumberFormatException e) {
            throw new EnvironmentException("The env-entry " + name + " is not a " + type + ": " + v, e);
        }
        throw new EnvironmentException("The env-entry " + name + " has an unsupported type " + type);
    }

    private void link(String name, Map jndiNames) throws NamingException {
        Object target = jndiNames == null ? null : jndiNames.get(name);
        if (target != null) envCtx.rebind(name, new LinkRef(target.toString()));
    }

    public void addResourceReferences(Collection refs, Map jndiNames) throws NamingException {
        for (Iterator it = refs.iterator(); it.hasNext(); ) link(((ResourceRefMBean) it.next()).getResRefName(), jndiNames);
    }

    public void addResourceEnvReferences(Collection refs, Map jndiNames) throws NamingException {
        for (Iterator it = refs.iterator(); it.hasNext(); )
            link(((ResourceEnvRefMBean) it.next()).getResourceEnvRefName(), jndiNames);
    }

    public void addEJBReferences(Collection refs, Map jndiNames) throws NamingException {
        for (Iterator it = refs.iterator(); it.hasNext(); ) link(((EJBRefMBean) it.next()).getEJBRefName(), jndiNames);
    }

    public void addEJBLocalReferences(Collection refs, Map jndiNames) throws NamingException {
        for (Iterator it = refs.iterator(); it.hasNext(); ) link(((EJBLocalRefMBean) it.next()).getEJBRefName(), jndiNames);
    }

    /**
     * Entity references of a CMP bean: each (EJB name, JNDI name) pair as a Map.Entry.
     */
    public void addEJBEntityRefs(Collection refs) throws NamingException {
        for (Iterator it = refs.iterator(); it.hasNext(); ) {
            Object o = it.next();
            if (o instanceof Map.Entry) {
                Map.Entry e = (Map.Entry) o;
                envCtx.rebind(e.getKey().toString(), new LinkRef(e.getValue().toString()));
            }
        }
    }

    public void addUserTransaction() throws NamingException {
        envCtx.rebind("UserTransaction", new LinkRef("javax.transaction.UserTransaction"));
    }
}
