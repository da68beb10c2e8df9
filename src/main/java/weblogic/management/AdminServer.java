package weblogic.management;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.management.InvalidAttributeValueException;

import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.internal.RemoteMBeanServerImpl;
import weblogic.management.internal.SaveDomainTrigger;
import weblogic.management.internal.xml.ConfigurationParser;
import weblogic.utils.RootDirectory;

/**
 * The admin server's side of the domain configuration: the MBean server that holds the admin
 * MBeans, and the domain's config.xml (config/DOMAIN/config.xml below the root directory) read
 * into them.
 */
public final class AdminServer {

  /** The copy of config.xml kept once a server booted with it. */
  public static final String BOOTED_CONFIG_FILE = SaveDomainTrigger.CONFIG_FILE + ".booted";

  private static File configDirectory;

  private final RemoteMBeanServer mbeanServer;

  public AdminServer() {
    mbeanServer = new RemoteMBeanServerImpl("weblogic");
  }

  public RemoteMBeanServer getMBeanServer() {
    return mbeanServer;
  }

  /**
   * Reads config.xml of the domain Admin names into admin MBeans; the domain's root directory is
   * the folder of the file. Returns the domain's name.
   */
  public String configure() throws ConfigurationException, IOException {
    String domainName = Admin.getDomainName();
    try {
      configDirectory = RootDirectory.apply("config" + File.separator + domainName);
    } catch (InvalidAttributeValueException e) {
      throw new ConfigurationException("no domain name given", e);
    }
    File config = new File(configDirectory, SaveDomainTrigger.CONFIG_FILE);
    ManagementLogger.logConfigFile(config.getAbsolutePath());
    Reader in;
    try {
      in = new FileReader(config);
    } catch (FileNotFoundException e) {
      throw new ConfigurationException("The configuration file " + config.getAbsolutePath() + " was not found", e);
    }
    DomainMBean domain;
    try {
      domain = new ConfigurationParser(null, domainName).parse(in);
    } finally {
      in.close();
    }
    try {
      domain.setRootDirectory(configDirectory.getAbsolutePath());
    } catch (RuntimeException e) {
      throw new ConfigurationException(e);
    }
    return domain.getName();
  }

  /**
   * Keeps a copy of the domain's config.xml as the last one a server booted with.
   */
  public static void backupConfiguration() {
    if (configDirectory == null) {
      return;
    }
    File config = new File(configDirectory, SaveDomainTrigger.CONFIG_FILE);
    try {
      Files.copy(config.toPath(), new File(configDirectory, BOOTED_CONFIG_FILE).toPath(),
                 StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      ManagementLogger.logInternalManagementException(e.getMessage(), e);
    }
  }
}
