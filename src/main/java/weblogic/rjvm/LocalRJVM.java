package weblogic.rjvm;

import weblogic.rmi.internal.OIDManager;
import weblogic.rmi.internal.ServerReference;

/**
 * This JVM, as the other RJVMs see it: its id and its objects by object id (the finder).
 */
public final class LocalRJVM {

    private static final LocalRJVM theOne = new LocalRJVM();

    private final Finder finder = new Finder();
    private final weblogic.security.RandomBitsSource secureRandom = new weblogic.security.RandomBitsSource();

    private LocalRJVM() {}

    public static LocalRJVM getLocalRJVM() {
        return theOne;
    }

    public Finder getFinder() {
        return finder;
    }

    /** The strong random source of this JVM. */
    public weblogic.security.RandomBitsSource getSecureRandom() {
        return secureRandom;
    }

    public JVMID getID() {
        return JVMID.localID();
    }

    /** The objects of this JVM by object id: server references go to the OIDManager. */
    public static final class Finder {
        public void put(int oid, Object o) {
            if (o instanceof ServerReference && ((ServerReference) o).getObjectID() == oid) {
                OIDManager.getOIDManager().register((ServerReference) o);
            } else {
                ExportedObjects.export(oid, o);
            }
        }
    }
}
