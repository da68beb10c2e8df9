package weblogic.security.internal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import weblogic.security.internal.encryption.ClearOrEncryptedService;
import weblogic.security.internal.encryption.EncryptionService;

/**
 * Provides "boot" properties that are stored in password.ini
 * <P>
 * It is a simple interface that uses a singleton pattern and is lazily
 * bootstrapped.
 * </P>
 * <P>
 * The purpose of this class is to provide a controlled mechanism to read
 * and write to password.ini -- the boot file.
 * </P>
 */
public final class BootProperties {
    /** Singleton instance */
    private static BootProperties theInstance = null;

    private static final boolean DEBUG = false;

    private static void debug(String str) {
        if (DEBUG) {
            System.err.println("[BootProperties] " + str);
        }
    }

    private ClearOrEncryptedService encryptionService = null;

    private static final String DEFAULT_FILE = "password.ini";
    private String filename = null;
    private String password = null;

    /**
     * Read once when the class loads, so setting the property later has no effect. When true, a
     * clear password is encrypted before it is written back.
     */
    private static boolean isEncryptionRequired = !java.lang.Boolean.getBoolean("weblogic.security.disablepasswordencryption");

    private BootProperties(String filename) {
        initialize(filename);
    }

    /**
     * The old password is compared in clear text, whether the stored value is encrypted or not. On
     * a mismatch nothing changes and no error is raised. Both arguments must be Strings, or the
     * casts throw.
     */
    public void changeCredential(Object oldPassword, Object newPassword) {
        String oldClearPassword;
        if (encryptionService.isEncrypted(this.password)) {
             oldClearPassword = encryptionService.decrypt(this.password);
        } else {
            oldClearPassword = this.password;
        }
        if (((String)oldPassword).equals(oldClearPassword)) {
            // write() encrypts the new value first when encryption is required.
            this.password = (String)newPassword;
            write();
        }
    }

    private void delete() throws IOException {
        File thefile = new File(filename);
        if (!thefile.exists())
            return;
        if (!thefile.delete())
            throw new IOException(filename + " (Unable to delete)");
    }

    /**
     * Checks if a file with the given <code>name</code> exists.
     */
    public static boolean exists(String name) {
      File file = name != null ? new File(name) : new File(DEFAULT_FILE);
      return file.exists();
    }

    /**
     * Obtains handle to singleton instance.
     * <P>
     * Will be null if has not yet been initialized.
     * </P>
     */
    public synchronized static BootProperties getBootProperties() {
        return theInstance;
    }

    /**
     * Always returns clear text. The stored form is also normalized: a clear value is encrypted
     * and rewritten when encryption is required, and an encrypted value is rewritten in clear only
     * when it is not.
     */
    public String getOne() {
        // Keep the clear value before this.password is replaced by its encrypted form.
        String localCopy = this.password;
        if (!(encryptionService.isEncrypted(this.password))) {
            if (isEncryptionRequired) {
                this.password = encryptionService.encrypt(this.password);
                write();
             }
             return localCopy;
        } else {
            try {
                this.password = encryptionService.decrypt(this.password);
                if (!isEncryptionRequired) {
                    write();
                }
                localCopy = this.password;
                return localCopy;
            } catch (Exception e) {
                // A failed decryption returns an empty string, not null, so MyCallbackHandler does
                // not fall back to standard input or the terminal.
                return "";
            }
        }
    }

    /**
     * A null filename means DEFAULT_FILE, resolved against the working directory. The encryption
     * service comes from ./config/<weblogic.Domain>, and the domain defaults to "mydomain".
     */
    private void initialize(String filename) {
        if (filename != null) {
            this.filename = filename;
        } else {
            this.filename = DEFAULT_FILE;
        }

        EncryptionService service = null;
        String domain;
        domain = java.lang.System.getProperty("weblogic.Domain", "mydomain");
        service = SerializedSystemIni.getEncryptionService("./config" + "/" + domain);

        this.encryptionService = new ClearOrEncryptedService(service);
    }

    /**
     * Creates the singleton instance and reads the file.
     * <P>
     * This method is exception safe. The singleton is only set if the file
     * existed and was successfully read; otherwise it stays uninitialized.
     * </P>
     */
    public synchronized static void load(String filename) {
        // Only the first successful load counts. Later calls are ignored, even with another
        // filename, until unload().
        if (theInstance != null)
            return;

        try {
            BootProperties b = new BootProperties(filename);
            // The instance is published only when the file exists and has a first line. For an
            // empty file, readLine() returns null and the singleton stays unset.
            if (b.read())
                theInstance = b;
        } catch (Exception e) {
        }
    }

    /**
     * Attempts to read the file given the filename.
     */
    private boolean read() throws IOException {
        File thefile = new File(filename);

        // this should be common, just return silently
        if (!thefile.exists())
            return false;

        password = retrieveFilePassword(filename);

        if (password == null) {
            return false;
        }

        return true;
    }

    /**
     * Retrieves the password from a previously written file.
     */
    private static String retrieveFilePassword(String filename) {
        String result = null;

        try {
            FileReader domainFileInput = new FileReader(filename);
            BufferedReader br = new BufferedReader(domainFileInput);
           // Only the first line is used, without its line terminator. Any read error leaves the
           // result null, so read() reports false.
           result = br.readLine();
           br.close();

        } catch (FileNotFoundException fnfe) {
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * Does nothing when no instance is loaded. Write failures are dropped.
     */
    public synchronized static void save() {
        try {
            if (theInstance != null)
                theInstance.write();
        } catch (Exception e) {
        }
    }

    /**
     * Unloads the singleton, optionally deleting file (and making it the
     * uninitialized state).
     * <P>
     * This method is exception safe; failures while deleting the file are
     * ignored and the singleton is uninitialized afterwards.
     * </P>
     */
    public synchronized static void unload(boolean shouldEraseFile) {
        if (theInstance == null)
            return;
        try {
            if (shouldEraseFile)
                theInstance.delete();
        } catch (Exception e) {
        }
        // Cleared even if deleting the file failed.
        theInstance = null;
    }

    /**
     * Writes a new copy of the password.ini
     */
    private void write() {
        if (!encryptionService.isEncrypted(this.password) && isEncryptionRequired) {
            this.password = encryptionService.encrypt(this.password);
        }
        writePasswordToFile(filename, this.password);
    }

    /**
     * Writes password to a file named: filename
     */
    private static void writePasswordToFile(String filename, String password) {
        FileWriter domainFileOutput = null;

        try {
            // FileWriter truncates the existing file. The password is written with no line
            // terminator, and I/O errors are dropped.
            domainFileOutput = new FileWriter(filename);
            BufferedWriter bw = new BufferedWriter(domainFileOutput);
            bw.write(password, 0, password.length());
            bw.close();
        } catch (FileNotFoundException fnfe) {
        } catch (IOException e) {
        }
    }

}
