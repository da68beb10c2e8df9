package weblogic.management.internal;

import java.io.File;

import weblogic.security.internal.SerializedSystemIni;
import weblogic.security.internal.encryption.ClearOrEncryptedService;

/**
 * The encrypted attribute values of config.xml ("{ALGORITHM}base64"), under the secret key of the
 * domain kept in its directory (config/DOMAIN below the root directory). A value that is not
 * encrypted is read as it is.
 */
public final class EncryptedData {

    private EncryptedData() {
    }

    private static ClearOrEncryptedService service(String domain) {
        String root = System.getProperty("weblogic.RootDirectory", System.getProperty("user.dir"));
        File dir = new File(root, "config" + File.separator + domain);
        return new ClearOrEncryptedService(SerializedSystemIni.getEncryptionService(dir.getPath()));
    }

    public static String encrypt(String domain, String value) {
        return service(domain).encrypt(value);
    }

    public static String decrypt(String domain, String value) {
        return service(domain).decrypt(value);
    }
}
