package weblogic.rmi.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.spi.OutboundRequest;

/**
 * A stub made at run time from a StubInfo: a proxy with the descriptor's interfaces whose calls go
 * through the reference (one-way methods do not wait for a result).
 */
public final class ProxyStub implements InvocationHandler, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final StubInfo info;

    private ProxyStub(StubInfo info) {
        this.info = info;
    }

    public static Object newInstance(StubInfo info, ClassLoader cl) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = cl;
            return Proxy.newProxyInstance(loader, info.getDescriptor().getInterfaces(loader), new ProxyStub(info));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Stub interface not found: " + e.getMessage());
        }
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        if (m.getDeclaringClass() == StubInfoIntf.class) return info;
        if (m.getDeclaringClass() == Object.class) {
            if (m.getName().equals("equals")) {
                return Boolean.valueOf(args[0] != null && Proxy.isProxyClass(args[0].getClass())
                                       && Proxy.getInvocationHandler(args[0]) instanceof ProxyStub
                                       && ((ProxyStub) Proxy.getInvocationHandler(args[0])).info.getRemoteRef()
                                              .equals(info.getRemoteRef()));
            }
            if (m.getName().equals("hashCode")) return Integer.valueOf(info.getRemoteRef().hashCode());
            if (m.getName().equals("toString")) return "ProxyStub[" + info.getRemoteRef() + "]";
        }
        if (args == null) args = new Object[0];
        RemoteReference ref = info.getRemoteRef();
        MethodDescriptor md = new MethodDescriptor(m);
        ClientMethodDescriptor cmd = info.getDescriptor().getClientMethodDescriptor(md.getSignature());
        if (cmd != null && cmd.isOneway() && m.getReturnType() == void.class) {
            OutboundRequest req = ref.getOutboundRequest(md);
            Class[] types = m.getParameterTypes();
            for (int i = 0; i < types.length; i++) CBVOutputV12.writeValue(req.getMsgOutput(), types[i], args[i]);
            req.sendOneWay();
            return null;
        }
        if (ref instanceof BasicRemoteRef) return ((BasicRemoteRef) ref).invoke(m, args);
        throw new RemoteException("Cannot call through " + ref);
    }
}
