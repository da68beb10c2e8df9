package weblogic.management.configuration;

import java.io.InputStream;
import weblogic.management.DeploymentException;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import javax.management.InvalidAttributeValueException;

/**
 * An application of the domain: an archive or directory with its modules.
 */
public interface ApplicationMBean extends ConfigurationMBean {

    ComponentMBean[] getComponents();

    String getPath();

    void setPath(String path) throws InvalidAttributeValueException;

    boolean isEar();

    /**
     * Internal applications are those of the server itself (e.g. the console).
     */
    boolean isInternalApp();

    /**
     * Reads the application's modules and descriptors again.
     */
    void load() throws Exception;


    /** The path as given, resolved against the applications directory. */
    String getFullPath();

    /** 0 unknown, 1 exploded directory, 2 archive (jar/war/rar), 3 exploded ear, 4 ear archive. */
    int getInternalType();

    void setInternalApp(boolean internal);

    boolean isDeployed();

    void setDeployed(boolean deployed)
        throws DeploymentException, weblogic.management.UndeploymentException,
               weblogic.management.DistributedManagementException;

    /**
     * Reads the application's modules and descriptors from its path; with update, an application
     * already loaded is read again.
     */
    void load(boolean update) throws weblogic.management.ManagementException;

    /** Whether the files changed since they were last loaded. */
    boolean isModified();

    long getLastModified();

    /** Why the application could not be loaded, or null. */
    String getLoadError();

    void addComponent(ComponentMBean component);

    ApplicationDescriptorMBean getApplicationDescriptor();

    /** Non-zero when the application is an exploded ear directory. */
    int findExplodedEar();

    /** The archive of the application, opened for reading. */
    InputStream findInputStream();

    String findJarName();

    /** The named module file (uri) of the application, opened for reading. */
    InputStream getInputStream(String uri) throws DeploymentException;

    /** Whether the files were copied (staged) to the named server. */
    boolean staged(String serverName);

    void addStagedTarget(String serverName);

    void removeStagedTarget(String serverName);

    /** Called when the named server loaded the application. */
    void notifyLoad(String serverName);

    void notifyReload(String serverName);
}
