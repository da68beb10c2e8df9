package weblogic.rjvm;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.LinkedHashSet;
import java.util.Set;

import weblogic.rmi.extensions.RemoteRuntimeException;

/**
 * The handler of a stub (a java.lang.reflect.Proxy) of an object exported by another JVM: each call
 * of an interface method goes as a message over the connection the stub came by. Sent back to the
 * JVM of its object, a stub turns into that object again (see ConnectionManager's streams).
 * A remote failure of a method that declares no RemoteException comes as RemoteRuntimeException.
 */
public final class RemoteStub implements InvocationHandler, Serializable {

    private static final long serialVersionUID = 1L;

    final int oid;
    final String jvmid;
    private transient ConnectionManager connection;

    RemoteStub(int oid, String jvmid, ConnectionManager connection) {
        this.oid = oid;
        this.jvmid = jvmid;
        this.connection = connection;
    }

    /** A stub of the object for another JVM, offering all the interfaces of its class. */
    static Object stubFor(Object o, int oid) {
        Set ifaces = new LinkedHashSet();
        for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
            addInterfaces(c, ifaces);
        }
        return Proxy.newProxyInstance(o.getClass().getClassLoader(),
                                      (Class[]) ifaces.toArray(new Class[ifaces.size()]),
                                      new RemoteStub(oid, ExportedObjects.JVMID, null));
    }

    /** The stub other JVMs get for an object of this JVM (exporting it). */
    public static Object stubOf(Object o) {
        return stubFor(o, ExportedObjects.export(o));
    }

    private static void addInterfaces(Class c, Set s) {
        Class[] is = c.getInterfaces();
        for (int i = 0; i < is.length; i++) {
            if (java.lang.reflect.Modifier.isPublic(is[i].getModifiers())) s.add(is[i]);
            addInterfaces(is[i], s);
        }
    }

    public static boolean isStub(Object o) {
        return o != null && Proxy.isProxyClass(o.getClass())
            && Proxy.getInvocationHandler(o) instanceof RemoteStub;
    }

    /** The connection this stub calls through. */
    public RJVM getRJVM() {
        return connection;
    }

    void bind(ConnectionManager c) {
        connection = c;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (jvmid == null) throw new InvalidObjectException("stub without JVM id");
        connection = ConnectionManager.current();
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        if (m.getDeclaringClass() == Object.class) {
            String n = m.getName();
            if (n.equals("equals")) {
                Object o = args[0];
                if (!isStub(o)) return Boolean.FALSE;
                RemoteStub h = (RemoteStub) Proxy.getInvocationHandler(o);
                return Boolean.valueOf(h.oid == oid && h.jvmid.equals(jvmid));
            }
            if (n.equals("hashCode")) return Integer.valueOf(oid ^ jvmid.hashCode());
            if (n.equals("toString")) return "RemoteStub[" + oid + "@" + jvmid + "]";
        }
        try {
            if (connection == null) throw new ConnectException("Stub of object " + oid + " has no connection");
            return connection.invoke(oid, m, args);
        } catch (RemoteException e) {
            // a method that declares no RemoteException fails with RemoteRuntimeException
            Class[] ex = m.getExceptionTypes();
            for (int i = 0; i < ex.length; i++) if (ex[i].isInstance(e)) throw e;
            throw new RemoteRuntimeException(e.getMessage(), e);
        }
    }
}
