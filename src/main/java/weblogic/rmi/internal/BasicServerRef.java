package weblogic.rmi.internal;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.LinkedHashSet;
import java.util.Set;

import weblogic.common.internal.LogOutputStream;
import weblogic.rjvm.JVMID;
import weblogic.rmi.internal.dgc.DGCPolicyConstants;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundRequest;
import weblogic.rmi.spi.OutboundResponse;

/**
 * The server side of an exported object: takes the calls of its references (dispatch), runs them
 * on the object (invoke) and hands the result back. Registered with the OIDManager under its
 * object id; with the reference-counted policy it leaves the OIDManager when the last reference
 * is dropped.
 */
public class BasicServerRef implements ServerReference, DGCPolicyConstants, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public static final LogOutputStream log = new LogOutputStream("RMI");

    private final int oid;
    private final transient Object object;
    private final RuntimeDescriptor descriptor;
    private int refCount;
    private long leaseRenewed;

    /** A dispatcher under a fixed id, with no object of its own. */
    protected BasicServerRef(int oid) {
        this.oid = oid;
        this.object = null;
        this.descriptor = new RuntimeDescriptor(PERMANENT);
        OIDManager.getOIDManager().register(this);
    }

    public BasicServerRef(int oid, Object object) throws RemoteException {
        this.oid = oid;
        this.object = object;
        this.descriptor = new RuntimeDescriptor(PERMANENT);
        OIDManager.getOIDManager().register(this);
    }

    public BasicServerRef(Object object) throws RemoteException {
        this.oid = OIDManager.getOIDManager().nextObjectID();
        this.object = object;
        this.descriptor = new RuntimeDescriptor(REFERENCE_COUNTED);
        OIDManager.getOIDManager().register(this);
    }

    public int getObjectID() {
        return oid;
    }

    public Object getHostID() {
        return JVMID.localID();
    }

    public RuntimeDescriptor getDescriptor() {
        return descriptor;
    }

    public Object getObject() {
        return object;
    }

    public synchronized void incrementRefCount() {
        refCount++;
    }

    public void decrementRefCount() {
        boolean gone;
        synchronized (this) {
            gone = --refCount <= 0 && descriptor.getDGCPolicy() == REFERENCE_COUNTED;
        }
        if (gone) OIDManager.getOIDManager().unregister(this);
    }

    public synchronized int getRefCount() {
        return refCount;
    }

    public synchronized void renewLease() {
        leaseRenewed = System.currentTimeMillis();
    }

    public synchronized long getLeaseRenewed() {
        return leaseRenewed;
    }

    public OutboundRequest getOutboundRequest(MethodDescriptor md) throws IOException {
        return new ServerRequest(this, md);
    }

    /**
     * A stub of the object: a proxy with all its interfaces whose calls go through a reference to
     * this server reference (LocalServerRef) and its requests.
     */
    public Object getStub() throws RemoteException {
        if (object == null) throw new NoSuchObjectException("No object under id " + oid);
        Set ifaces = new LinkedHashSet();
        for (Class c = object.getClass(); c != null; c = c.getSuperclass()) {
            Class[] is = c.getInterfaces();
            for (int i = 0; i < is.length; i++) ifaces.add(is[i]);
        }
        final LocalServerRef ref = new LocalServerRef(this);
        return Proxy.newProxyInstance(object.getClass().getClassLoader(),
                                      (Class[]) ifaces.toArray(new Class[ifaces.size()]),
                                      new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                if (m.getDeclaringClass() == Object.class) {
                    if (m.getName().equals("equals")) return Boolean.valueOf(proxy == args[0]);
                    if (m.getName().equals("hashCode")) return Integer.valueOf(oid);
                    if (m.getName().equals("toString")) return "Stub[" + ref + "]";
                }
                return ref.invoke(m, args == null ? new Object[0] : args);
            }
        });
    }

    /** Takes a call: runs it and hands back its result, or what it threw. */
    public void dispatch(InboundRequest in) {
        InboundServerRequest req = (InboundServerRequest) in;
        try {
            MethodDescriptor md = in.getMethodDescriptor();
            invoke(md, in, req);
            req.sendResponse();
        } catch (Throwable t) {
            trySendThrowable(in, t);
            if (t instanceof ThreadDeath || t instanceof OutOfMemoryError) throw (Error) t;
        }
    }

    /** Reads the arguments, calls the method on the object and writes its result. */
    public void invoke(MethodDescriptor md, InboundRequest in, OutboundResponse res) throws Throwable {
        if (object == null) throw new NoSuchObjectException("No object under id " + oid);
        Method m = md.getMethod();
        Class[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        MsgInput mi = in.getMsgInput();
        for (int i = 0; i < types.length; i++) args[i] = ((CBVInputStream) mi).readValue(types[i]);
        Object result;
        try {
            result = m.invoke(object, args);
        } catch (InvocationTargetException ite) {
            throw ite.getTargetException();
        }
        if (m.getReturnType() != void.class) {
            MsgOutput mo = res.getMsgOutput();
            CBVOutputV12.writeValue(mo, m.getReturnType(), result);
        }
    }

    /** Hands what a call threw back to its caller; a failure to do so is logged. */
    public void trySendThrowable(InboundRequest in, Throwable t) {
        try {
            ((InboundServerRequest) in).sendThrowable(t);
        } catch (Exception e) {
            log.error("Could not return the exception of a call to object " + oid, e);
        }
    }

    /** Sent to another JVM, a server reference goes as a reference to it. */
    protected Object writeReplace() {
        return new BasicRemoteRef(oid, JVMID.localID());
    }

    public String toString() {
        return getClass().getName() + "[" + oid + "]";
    }
}
