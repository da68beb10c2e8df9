package weblogic.security.acl;

import java.io.IOException;
import java.util.Hashtable;

import weblogic.security.acl.internal.FileRealm;
import weblogic.security.internal.ServerLoginModule;
import weblogic.utils.NestedRuntimeException;

/**
 * The realms of the server by name. A realm is kept in the domain's realm
 * file, the one the boot login checks (config/&lt;domain&gt;/fileRealm.properties below the
 * root directory, or -Dweblogic.security.realmFile), and read once, when first asked for.
 */
public final class Realm {

    private static final Hashtable realms = new Hashtable();

    private Realm() {
    }

    public static BasicRealm getRealm(String name) {
        synchronized (realms) {
            BasicRealm realm = (BasicRealm) realms.get(name);
            if (realm == null) {
                try {
                    realm = new FileRealm(name, ServerLoginModule.realmFile());
                } catch (IOException e) {
                    throw new NestedRuntimeException(e);
                }
                realms.put(name, realm);
            }
            return realm;
        }
    }
}
