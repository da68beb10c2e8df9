package weblogic.rjvm;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The objects of this JVM that other JVMs call, by object id. Id 1 is the root of the naming tree,
 * id 2 the server's authentication (weblogic.security.acl.SecurityService).
 * JVMID is the id of this JVM, carried by the stubs of its objects.
 */
public final class ExportedObjects {

    public static final int ROOT_CONTEXT_ID = 1;
    public static final int SECURITY_SERVICE_ID = 2;
    public static final String JVMID = UUID.randomUUID().toString();

    private static final Map byId = new HashMap();
    private static final Map ids = new IdentityHashMap();
    private static int nextId = 16;

    private ExportedObjects() {}

    /** The id of the object, exporting it if it has none yet. */
    public static synchronized int export(Object o) {
        Integer id = (Integer) ids.get(o);
        if (id == null) {
            id = Integer.valueOf(nextId++);
            ids.put(o, id);
            byId.put(id, o);
        }
        return id.intValue();
    }

    /** Exports the object under a fixed id (replacing what had it). */
    public static synchronized void export(int id, Object o) {
        Object old = byId.put(Integer.valueOf(id), o);
        if (old != null) ids.remove(old);
        ids.put(o, Integer.valueOf(id));
    }

    public static synchronized Object get(int id) {
        return byId.get(Integer.valueOf(id));
    }

    public static synchronized void unexport(Object o) {
        Integer id = (Integer) ids.remove(o);
        if (id != null) byId.remove(id);
    }
}
