package weblogic.rmi.internal;

import java.rmi.Remote;

import weblogic.rjvm.ExportedObjects;

/**
 * Keeps the object ids of the objects this JVM exports.
 */
public final class OIDManager {

    private static final OIDManager theOne = new OIDManager();

    private final java.util.Map serverRefs = new java.util.HashMap();
    private int nextId = 256;

    private OIDManager() {}

    /** A new object id for an exported object. */
    public synchronized int nextObjectID() {
        return nextId++;
    }

    /** Makes the server reference reachable under its object id. */
    public synchronized void register(ServerReference ref) {
        serverRefs.put(Integer.valueOf(ref.getObjectID()), ref);
    }

    public synchronized void unregister(ServerReference ref) {
        if (serverRefs.get(Integer.valueOf(ref.getObjectID())) == ref) {
            serverRefs.remove(Integer.valueOf(ref.getObjectID()));
        }
    }

    /** The server reference under the id; NoSuchObjectException if there is none. */
    public synchronized ServerReference getServerReference(int oid) throws java.rmi.NoSuchObjectException {
        ServerReference r = (ServerReference) serverRefs.get(Integer.valueOf(oid));
        if (r == null) throw new java.rmi.NoSuchObjectException("No object under id " + oid);
        return r;
    }

    public static OIDManager getOIDManager() {
        return theOne;
    }

    /** The object exported under the id, or null. */
    public Object getExportedObject(int oid) {
        return ExportedObjects.get(oid);
    }

    /** Exports an activated object with the helper that made it. */
    public ServerReference makeServerReference(Object o, weblogic.rmi.extensions.server.ActivationHelper helper)
        throws java.rmi.RemoteException
    {
        return new weblogic.rmi.internal.activation.ActivatableServerRef(o, helper);
    }

    /** What goes over the wire for the object: a remote object is exported and its stub info sent. */
    public Object replaceObject(Object o) {
        if (o instanceof Remote) {
            return new StubInfo(weblogic.rjvm.RemoteStub.stubOf(o));
        }
        return o;
    }
}
