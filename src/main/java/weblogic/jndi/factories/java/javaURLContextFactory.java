package weblogic.jndi.factories.java;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.LinkRef;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.spi.ObjectFactory;

import weblogic.jndi.Environment;

/**
 * The "java:" URL context (found through java.naming.factory.url.pkgs=weblogic.jndi.factories,
 * set in jndi.properties): names under java:comp/env are those of the environment of the
 * component the calling thread runs in, as the container set it for the call. A link bound there
 * (a reference) is looked up in the server's naming tree.
 */
public class javaURLContextFactory implements ObjectFactory, InvocationHandler {

    private static final String ENV = "java:comp/env";
    private static final ThreadLocal component = new ThreadLocal();

    /** Makes ctx the calling thread's java:comp/env; returns the one it replaces. */
    public static Context setComponentContext(Context ctx) {
        Context old = (Context) component.get();
        component.set(ctx);
        return old;
    }

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env) {
        return Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class }, this);
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        if (m.getName().equals("close")) return null;
        Context env = (Context) component.get();
        if (args == null || args.length == 0 || !(args[0] instanceof String || args[0] instanceof Name)) {
            throw new javax.naming.OperationNotSupportedException(m.getName() + " of the java: context");
        }
        String name = args[0].toString();
        if (env == null || !name.startsWith(ENV)) throw new NameNotFoundException(name + " is not bound in this component");
        name = name.substring(ENV.length());
        if (name.startsWith("/")) name = name.substring(1);
        if (name.length() == 0 && m.getName().equals("lookup")) return env;
        Class[] types = (Class[]) m.getParameterTypes().clone();
        types[0] = String.class;
        Object[] a = args.clone();
        a[0] = name;
        try {
            Object o = Context.class.getMethod(m.getName(), types).invoke(env, a);
            if (o instanceof LinkRef) o = new Environment().getInitialContext().lookup(((LinkRef) o).getLinkName());
            return o;
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
