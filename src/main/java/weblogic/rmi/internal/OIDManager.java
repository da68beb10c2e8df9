package weblogic.rmi.internal;

import java.rmi.Remote;

import weblogic.rjvm.ExportedObjects;

/**
 * Keeps the object ids of the objects this JVM exports.
 */
public final class OIDManager {

    private static final OIDManager theOne = new OIDManager();

    private OIDManager() {}

    public static OIDManager getOIDManager() {
        return theOne;
    }

    /** The object exported under the id, or null. */
    public Object getExportedObject(int oid) {
        return ExportedObjects.get(oid);
    }

    /** What goes over the wire for the object: a remote object is exported and its stub info sent. */
    public Object replaceObject(Object o) {
        if (o instanceof Remote) {
            return new StubInfo(weblogic.rjvm.RemoteStub.stubOf(o));
        }
        return o;
    }
}
