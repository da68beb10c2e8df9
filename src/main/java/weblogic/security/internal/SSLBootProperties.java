package weblogic.security.internal;

import weblogic.security.internal.encryption.ClearOrEncryptedService;
import weblogic.security.internal.encryption.EncryptionService;

/**
 * Provides encryption/decryption routines for the trustkey and identitykey.
 * <P>
 * It is a simple interface that uses a singleton pattern and is lazily
 * bootstrapped.
 * </P>
 * <P>
 * The purpose of this class is to provide a controlled mechanism to read
 * and write to server's SSL properties.
 * </P>
 */
public final class SSLBootProperties {
    /** Singleton instance */
    private static SSLBootProperties theInstance = null;

    private static final boolean DEBUG = false;

    private static void debug(String str) {
        if (DEBUG) {
            System.err.println("[SSLBootProperties] " + str);
        }
    }

    private ClearOrEncryptedService encryptionService = null;

    /**
     * Prevents directly instantiating this as a singleton.
     */
    private SSLBootProperties() {
        initialize();
    }

    /**
     * Only tests the form of the value; nothing is decrypted.
     */
    public boolean checkIt(String cipherText) {
        return encryptionService.isEncrypted(cipherText);
    }

    /**
     * Returns the password in encrypted form.
     */
    public String getNew(String passwordValue) {
        // Already encrypted input is returned unchanged, so repeated calls never encrypt twice.
        String tempString;

        tempString = passwordValue;
        if (!(encryptionService.isEncrypted(passwordValue))) {
            tempString = encryptionService.encrypt(passwordValue);
        }

        return tempString;
    }

    /**
     * Returns the password in clear text.
     */
    public String getOld(String passwordValue) {
        // Clear input is returned as given.
        String tempString;

        tempString = passwordValue;
        if (encryptionService.isEncrypted(passwordValue)) {
            tempString = encryptionService.decrypt(passwordValue);
        }

        return tempString;
    }

    /**
     * Obtains handle to singleton instance, creating it on first use.
     */
    public synchronized static SSLBootProperties getSSLBootProperties() {
        if (theInstance == null) {
            theInstance = new SSLBootProperties();
        }

        return theInstance;
    }

    /**
     * Uses the same key location as BootProperties: ./config/<weblogic.Domain>, relative to the
     * working directory, with the domain defaulting to "mydomain".
     */
    private void initialize() {
        EncryptionService service = null;
        String domain;
        domain = java.lang.System.getProperty("weblogic.Domain", "mydomain");
        service = SerializedSystemIni.getEncryptionService("./config" + "/" + domain);

        this.encryptionService = new ClearOrEncryptedService(service);
    }

    /**
      * Remove the reference from SSLBootProperties
      */
    public static void removeSSLBootProperties() {
            // The next getSSLBootProperties() call builds a fresh instance and looks up the
            // encryption service again.
            theInstance = null;
    }
}
