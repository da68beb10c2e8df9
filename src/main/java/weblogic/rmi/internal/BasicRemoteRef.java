package weblogic.rmi.internal;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

import weblogic.rjvm.JVMID;
import weblogic.rjvm.RJVM;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.spi.InboundResponse;
import weblogic.rmi.spi.OutboundRequest;

/**
 * A reference to an exported object by its object id and JVM. Calls on an object of this JVM go to
 * its server reference directly (ServerRequest); objects of other JVMs are reached through their
 * stubs over t3 (weblogic.rjvm), not through these references.
 */
public class BasicRemoteRef implements RemoteReference, Externalizable {

    private static final long serialVersionUID = 1L;

    protected int oid;
    protected JVMID jvmid;
    protected transient RJVM hostJvm;

    public BasicRemoteRef() {
    }

    public BasicRemoteRef(int oid, JVMID jvmid) {
        this.oid = oid;
        this.jvmid = jvmid;
    }

    public int getObjectID() {
        return oid;
    }

    public Object getHostID() {
        return jvmid;
    }

    public OutboundRequest getOutboundRequest(MethodDescriptor md) throws IOException {
        if (jvmid == null || jvmid.equals(JVMID.localID())) {
            ServerReference sr = OIDManager.getOIDManager().getServerReference(oid);
            if (sr instanceof BasicServerRef) return new ServerRequest((BasicServerRef) sr, md);
        }
        if (hostJvm == null || hostJvm.isDead()) {
            if (jvmid == null) throw new ConnectException("Object " + oid + " is not reachable");
            hostJvm = weblogic.rjvm.RJVMManager.getRJVMManager().findOrCreate(jvmid);
        }
        BasicOutboundRequest request = new BasicOutboundRequest(this, hostJvm.getRequestStream());
        request.setMethodDescriptor(md);
        return request;
    }

    /** Makes the call of m with args through this reference and returns its result. */
    public Object invoke(Method m, Object[] args) throws Throwable {
        MethodDescriptor md = new MethodDescriptor(m);
        OutboundRequest req = getOutboundRequest(md);
        if (req instanceof ServerRequest) {
            ((ServerRequest) req).marshalArgs(m, args);
        } else {
            Class[] types = m.getParameterTypes();
            for (int i = 0; i < types.length; i++) {
                CBVOutputV12.writeValue(req.getMsgOutput(), types[i], args[i]);
            }
        }
        InboundResponse res = req.sendReceive();
        return unmarshalReturn(res, md);
    }

    public Object unmarshalReturn(InboundResponse r, MethodDescriptor md) throws UnmarshalException {
        Class t = md.getMethod().getReturnType();
        if (t == void.class) return null;
        try {
            return ((CBVInputStream) r.getMsgInput()).readValue(t);
        } catch (IOException e) {
            throw new UnmarshalException("Could not read the result of " + md, e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Could not read the result of " + md, e);
        }
    }

    public RemoteReference referenceFromString(String s) throws RemoteException {
        int at = s.indexOf('@');
        try {
            return new BasicRemoteRef(Integer.parseInt(at == -1 ? s : s.substring(0, at)),
                                      at == -1 ? null : JVMID.localID());
        } catch (NumberFormatException e) {
            throw new RemoteException("Not a reference: " + s);
        }
    }

    public String referenceToString() {
        return oid + "@" + jvmid;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(oid);
        out.writeObject(jvmid);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        oid = in.readInt();
        jvmid = (JVMID) in.readObject();
    }

    public boolean equals(Object o) {
        if (!(o instanceof BasicRemoteRef)) return false;
        BasicRemoteRef r = (BasicRemoteRef) o;
        return r.oid == oid && (jvmid == null ? r.jvmid == null : jvmid.equals(r.jvmid));
    }

    public int hashCode() {
        return oid;
    }

    public String toString() {
        return getClass().getName() + " - jvmid: '" + jvmid + "', oid: '" + oid + "'";
    }
}
