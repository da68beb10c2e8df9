package weblogic.ejb20.internal;

import java.lang.reflect.Method;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.ejb20.manager.BaseEJBManager;

/**
 * The base of the classes the EJB compiler generates for a bean's client view: its homes and its
 * EJB objects, remote and local. A generated method only hands its interface method and its
 * arguments to invoke, which runs the call through the bean's manager (transaction, environment,
 * instance); what the call throws comes out as it is.
 */
public abstract class ClientView {

    private BaseEJBManager manager;
    private String intf;
    private Object key;
    private Context ctx;
    private String jndiName;

    /**
     * @param intf the view as the descriptors' method-intf names it: Home, Remote, LocalHome or Local
     * @param key the instance an EJB object stands for (a session's id, an entity's primary key);
     *        null for a home
     */
    public void setup(BaseEJBManager manager, String intf, Object key) {
        this.manager = manager;
        this.intf = intf;
        this.key = key;
    }

    public BaseEJBManager getManager() {
        return manager;
    }

    public String getIntf() {
        return intf;
    }

    public boolean isLocal() {
        return intf.startsWith("Local");
    }

    public boolean isHome() {
        return intf.endsWith("Home");
    }

    public Object getKey() {
        return key;
    }

    /** Binds this home under the name (a.b.c) in the naming context. */
    public void bind(Context ctx, String jndiName) throws NamingException {
        ctx.bind(jndiName, this);
        this.ctx = ctx;
        this.jndiName = jndiName;
    }

    /** Unbinds this home and takes its bean out of service. */
    public void undeploy() {
        try {
            if (ctx != null) ctx.unbind(jndiName);
        } catch (NamingException e) {
            // already gone
        } finally {
            ctx = null;
            manager.undeploy();
        }
    }

    protected final Object invoke(Method m, Object[] args) {
        try {
            return manager.invoke(this, m, args);
        } catch (Throwable t) {
            throw ClientView.<RuntimeException>thrown(t);
        }
    }

    protected static Method method(Class c, String name, Class[] parameterTypes) {
        try {
            return c.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(c.getName() + "." + name);
        }
    }

    /** Throws any Throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> T thrown(Throwable t) throws T {
        throw (T) t;
    }

    public String toString() {
        return getClass().getName() + (key == null ? "" : "[" + key + "]");
    }
}
