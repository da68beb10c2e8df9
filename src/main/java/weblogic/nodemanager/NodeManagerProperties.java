package weblogic.nodemanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import weblogic.security.internal.FileUtils;
import weblogic.security.internal.FileUtilsException;
import weblogic.security.internal.encryption.ClearOrEncryptedService;
import weblogic.security.internal.encryption.EncryptionServiceException;

/**
 * Loads nodemanager.properties, or the file named by the PropertiesFile system property, and exits
 * the process on any illegal key, version mismatch or I/O error.
 */
public final class NodeManagerProperties {

  /**
   * Name of property that specify path to nodemanager.properties file
   */
  private final static String PROPERTIES_FILENAME_PROP = "PropertiesFile";

	/**
	 * The name of the nodemanager properties file.
	 */
	private final static String DEFAULT_PROPERTIES_FILENAME = "nodemanager.properties";

	/**
	 * Name of version number property stored in properties file
	 */
	private final static String PROPERTIES_VERSION_PROP = "PropertiesVersion";
		
	/**
	 * Default version number
	 */
	private final static double DEFAULT_PROPERTIES_VERSION = 6.1;

	/**
	 * The property that allows users to set the certificate password
	 */
	private final static String CERT_PASSWORD_PROP = "weblogic.nodemanager.certificatePassword";
	private final static String DEFAULT_CERT_PASSWORD = null;
	private String certPassword = null;

	/**
	 * Static, so setting the service on one instance changes it for all; until it is set,
	 * encryption and decryption calls have no service.
	 */
	private static ClearOrEncryptedService encrypter = null;

	private static String propertiesFileName = DEFAULT_PROPERTIES_FILENAME;
	
	/**
	 * All legal properties 
	 */
	private final static String[] LEGAL_PROPERTIES = new String[] {
    CERT_PASSWORD_PROP,
		PROPERTIES_VERSION_PROP 
	};

	private Properties properties;
	private double propertiesVersion = DEFAULT_PROPERTIES_VERSION;

	public NodeManagerProperties() {
	  final String SIGNATURE = "NodeManagerProperties";
		this.properties = new Properties();

    // The file name is static, so the last constructed instance decides which file every instance
    // reads and writes.
    if ( (getSystemProperty(PROPERTIES_FILENAME_PROP) != null) ) {
      propertiesFileName = getSystemProperty(PROPERTIES_FILENAME_PROP);
    }
    // Must run before checkProperties so the keys being checked are those from the file.
    loadProperties();

		checkProperties();
	}

	private void checkOnlyLegalPropertiesSet() {
		Enumeration enum1 = this.properties.propertyNames();
		while (enum1.hasMoreElements()) {
			String key = (String) enum1.nextElement();
			boolean found = false;
			for (int i = 0; !found && i < LEGAL_PROPERTIES.length; i++) {
				if (LEGAL_PROPERTIES[i].equals(key)) {
					found = true;
				}
			}
			if (!found) {
				fatalError(formatter().msgErrorIllegalNodeManagerProperty(
						propertiesFileName, key, printStringArray(
								LEGAL_PROPERTIES, false)));
			}
		}
	}

	private void checkProperties() {
		final String SIGNATURE = "checkProperties";
		debug(SIGNATURE, 0, "");
		checkOnlyLegalPropertiesSet();
	}
	
	private void debug(String signature, int level, String message) {
		NodeManagerHelper.printLog(new StringBuffer().append(getClass().getName()).append('.').append(signature).append('(').append(level).append(") ").append(message).toString(), "Debug");
	}

	public void dumpAllProperties() {
	}

	/**
	 * Ensures property defined by 'name' is encrypted. The property value is encrypted in memory. 
	 * @return true if the property is already encrypted, false if it wasn't
	 * @param name the name of property to be encrypted
	 */
	private boolean ensureEncrypted(String name) {
		final String SIGNATURE = "ensureEncrypted";
		String value = getProperty(name);
		if (value != null) {
			if (getEncryptionService().isEncrypted(value)) {
				debug(SIGNATURE, 0, new StringBuffer().append(
						"Property ").append(name).append(
						" is already encrypted").toString());
				return true;
			} else {
				this.properties.setProperty(name, getEncryptionService()
						.encrypt(value));
				debug(SIGNATURE, 1, new StringBuffer().append(
						"Property ").append(name).append(
						" is not yet encrypted").toString());
				return false;
			}
		}
		return true;
	}

	private void ensureProtectedPropertiesEncrypted() {
		boolean isStoreNeeded = false;
		if (!ensureEncrypted(CERT_PASSWORD_PROP)) {
			isStoreNeeded = true;
		}
		if (isStoreNeeded) {
			storeProperties();
		}
	}

	private void fatalError(String message) {
		printToLogAndConsole(message, "Error");
		System.exit(-1);
	}

	private NodeManagerTextTextFormatter formatter() {
		return new NodeManagerTextTextFormatter();
	}

	/**
	 * A non-empty system property takes precedence over the file; an empty value from either
	 * source is reported as null.
	 */
	public String getCertPassword() {
		String value = getSystemProperty(CERT_PASSWORD_PROP);
		if (value == null || value.length() < 1) {
			value = getEncryptedProperty(CERT_PASSWORD_PROP);
		}
		return (value != null && value.length() >= 1) ? value : null;
	}

	/**
	 * @param name the name of the property whose value is an encrypted string
	 * @return null if property is not defined, otherwise decrypted property value  
	 */
	private String getEncryptedProperty(String name) {
		String value = getProperty(name);
		if (value == null) return null;
		try {
			return getEncryptionService().decrypt(value);
		}
		catch (EncryptionServiceException e) {
			// fatalError exits, so the return after it only satisfies the compiler.
			fatalError(formatter()
					.msgErrorNodeManagerPropertiesDecryptionFailed(
							propertiesFileName, name, value, e.toString()));
			return null;
		}
	}

	private ClearOrEncryptedService getEncryptionService() {
		return encrypter;
	}

	private String getPropertiesHeader() {
		StringBuffer sb = new StringBuffer();
		sb
				.append("Syntax:\n#\n")

				.append("# ").append(CERT_PASSWORD_PROP).append(
						" = certificate password\n").append(
						"#   default = ").append("<no value>").append(
						"\n").append("#\n");

		return sb.toString();
	}

	private double getPropertiesVersion() {
		return this.propertiesVersion;
	}

	private String getProperty(String name) {
		return this.properties.getProperty(name);
	}

	private String getSystemProperty(String key) {
		return System.getProperty(key);
	}

	private void info(String string) {
		printToLogAndConsole(string, "Info");
	}

	private void loadProperties() {
		final String SIGNATURE = "loadProperties";
		File propertiesFile = new File(propertiesFileName);
		// A missing file is created holding only the current version, so the next start finds a
		// matching version.
		if (!propertiesFile.exists()) {
			debug(SIGNATURE, 0, new StringBuffer().append(
					propertiesFileName).append(" not found.").toString());
			// record the current version in the newly written file
			this.properties.setProperty(PROPERTIES_VERSION_PROP, Double
					.toString(propertiesVersion));
			storeProperties();
			return;
		}
		FileInputStream in;
		try {
			in = new FileInputStream(propertiesFile);
		}
		catch (FileNotFoundException e) {
			// the file exists but could still not be opened, e.g. when it is unreadable
			fatalError(formatter().msgErrorNodeManagerPropertiesOpenFailed(
					propertiesFileName, e));
			// Just to please the compiler, this is never reached.
			return;
		}

		try {
			debug(SIGNATURE, 1, new StringBuffer().append(
					propertiesFileName).append(" loaded").toString());
			this.properties.load(in);
		}
		catch (IOException e) {
			fatalError(formatter().msgErrorNodeManagerPropertiesOpenFailed(
					propertiesFileName, e));
		}
		finally {
			try {
				in.close();
			}
			catch (IOException e) {
				fatalError(formatter()
						.msgErrorNodeManagerPropertiesCloseFailed(
								propertiesFileName, e));
			}
		}

		if (getProperty(PROPERTIES_VERSION_PROP) != null) {
			// A non-numeric value is reported as a fatal error. Any version other than 6.1 exits
			// the process, so the assignment after the check can only keep the same value.
			double version;
			try {
				version = Double.parseDouble(getProperty(PROPERTIES_VERSION_PROP));
			}
			catch (NumberFormatException e) {
				fatalError(new StringBuffer().append(propertiesFileName)
						.append(": illegal value for ").append(PROPERTIES_VERSION_PROP)
						.append(": ").append(e.toString()).toString());
				// Just to please the compiler, this is never reached.
				return;
			}
			if (version < propertiesVersion || version > propertiesVersion) {
				fatalError(formatter()
						.logVersionMismatchMessage(
								propertiesFileName, version, propertiesVersion));
			}
			propertiesVersion = version;
		}
	}

	/*
	 * Lists the entries, each prefixed by a space; unless dense, each entry
	 * is on its own line
	 */
	private String printStringArray(String[] array, boolean dense) {
		StringBuffer sb = new StringBuffer();
		if (!dense) {
			sb.append("\n");
		}
		for (int i = 0; i < array.length; i++) {
			sb.append(" ").append(array[i]);
			if (!dense) {
				sb.append("\n");
			}
		}
		return sb.toString();
	}

	private void printToLogAndConsole(String string, String level) {
		NodeManagerHelper.printLog(string, level);
		System.out.println(NodeManagerHelper.formatMessage(string, level));
	}

	/**
	 * Must be called after construction; a clear-text certificate password found in the file is
	 * encrypted and written back at once.
	 */
	public void setEncryptionService(ClearOrEncryptedService service) {
		encrypter = service;
		ensureProtectedPropertiesEncrypted();
	}

	private void storeProperties() {
		final String SIGNATURE = "storeProperties";
		debug(SIGNATURE, 0, new StringBuffer().append("writing ")
				.append(propertiesFileName).toString());
		PropertiesFileWriter out = new PropertiesFileWriter(this.properties,
				getPropertiesHeader());
		try {
			// FileUtils.replace writes the whole file again, with the syntax header, from the
			// in-memory properties.
			FileUtils.replace(propertiesFileName, out);
		}
		catch (FileUtilsException e) {
			fatalError(formatter().msgErrorNodeManagerPropertiesWriteFailed(
					propertiesFileName, e));
		}
	}
	
	private void warn(String string) {
		printToLogAndConsole(string, "Warn");
	}
}
