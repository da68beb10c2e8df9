package weblogic.security.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Properties;

import weblogic.security.Salt;
import weblogic.security.internal.encryption.EncryptionService;
import weblogic.security.internal.encryption.JSafeEncryptionServiceFactory;

/**
 * The domain's secret key for encrypted passwords, kept in
 * SerializedSystemIni.dat of the domain directory (a salt and the key
 * encrypted under it); made on first use.
 */
public final class SerializedSystemIni {

    public static final String FILE = "SerializedSystemIni.dat";

    private static final String PASSPHRASE = "0xccb97558940b82637c8bec3c770f86fa3a391a56";

    private SerializedSystemIni() {
    }

    /**
     * The encryption service of the domain kept in dir.
     */
    public static synchronized EncryptionService getEncryptionService(String dir) {
        JSafeEncryptionServiceFactory esf = new JSafeEncryptionServiceFactory();
        File f = new File(dir, FILE);
        Properties p = new Properties();
        try {
            if (f.exists()) {
                InputStream in = new FileInputStream(f);
                try {
                    p.load(in);
                } finally {
                    in.close();
                }
            } else {
                byte[] salt = Salt.getRandomBytes(4);
                p.setProperty("salt", Base64.getEncoder().encodeToString(salt));
                p.setProperty("key", Base64.getEncoder().encodeToString(esf.createEncryptedSecretKey(salt, PASSPHRASE)));
                f.getAbsoluteFile().getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(f);
                try {
                    p.store(out, null);
                } finally {
                    out.close();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot use " + f + ": " + e, e);
        }
        return esf.getEncryptionService(Base64.getDecoder().decode(p.getProperty("salt")), PASSPHRASE,
                                        Base64.getDecoder().decode(p.getProperty("key")));
    }
}
