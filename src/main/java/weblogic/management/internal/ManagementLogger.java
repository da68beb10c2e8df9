package weblogic.management.internal;

import java.net.MalformedURLException;

import javax.management.Notification;
import javax.management.ObjectName;

import weblogic.logging.MessageLogger;

/**
 * Logging for error and event messages as initiated by the
 * weblogic.management.* package.
 * 
 * Each method logs its message through the
 * <code>weblogic.i18n.ManagementLogLocalizer</code> catalog and returns the
 * message identifier.
 **/
public class ManagementLogger {

    /**
     * Error attempting to get the value of the MBeans attribute.
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param attributeName
     *            The name of the attribute.
     * @param messageID
     *            The message text.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logMBeanGetAttributeInvocationTargetException(ObjectName objectName, String attributeName, String messageID, Throwable t) {
        // The returned ID is the same string that was logged, so callers can refer to the message.
        // The argument order must match the placeholders of catalog entry 140000.
        MessageLogger
                .log("140000",
                        new Object[] { objectName, attributeName, messageID, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140000");
    }
    /**
     * Error attempting to get the value of the MBeans attribute.
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param attribute
     *            The name of the attribute.
     * @param messageID
     *            The message text.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logMBeanGetAttributeThrowable(ObjectName objectName, String attribute, String messageID, Throwable t) {
        MessageLogger
                .log("140001",
                        new Object[] { objectName, attribute, messageID, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140001");
    }
    /**
     * Error attempting to set the value of the MBeans attribute.
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param attribute
     *            The name of the attribute.
     * @param attributeValue
     *            The value being set.
     * @param messageID
     *            The message text.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logMBeanSetAttributeInvocationTargetException(ObjectName objectName, String attribute, Object attributeValue, String messageID, Throwable t) {
        MessageLogger
                .log("140002",
                        new Object[] { objectName, attribute, attributeValue, messageID, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140002");
    }
    /**
     * Warning stating that the listed MBean does not implement targets.
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     */
    public static String logTargetsNotImplementWarning(ObjectName objectName) {
        MessageLogger.log("140003", new Object[] { objectName },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140003");
    }
    /**
     * Error while unregistering a notification listener.
     * 
     * Subsystem Management
     * 
     * @param messageID
     *            The message text.
     * @param objectName
     *            The ObjectName of the MBean.
     * @param currentValue
     *            The notification involved.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logUnregisteringNotificationListener(String messageID, ObjectName objectName, Notification currentValue, Throwable t) {
        MessageLogger.log("140004", new Object[] { messageID, objectName,
                        currentValue, t }, "weblogic.i18n.ManagementLogLocalizer");
        return ("140004");
    }
    /**
     * Configuration file in use.
     * 
     * Subsystem Management
     * 
     * @param configFile
     *            The name of the configuration file.
     */
    public static String logConfigFile(String configFile) {
        MessageLogger.log("140005", new Object[] { configFile },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140005");
    }
    /**
     * Unable to create configuration event trigger.
     * 
     * Subsystem Management
     * 
     * @param t
     *            The root cause as a throwable.
     */
    public static String logCreateTriggerFailed(Throwable t) {
        MessageLogger.log("140006", new Object[] { t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140006");
    }
    /**
     * Unable to locate the repository.
     * 
     * Subsystem Management
     * 
     * @param t
     *            The root cause as a throwable.
     */
    public static String logRepositoryNotFound(Throwable t) {
        MessageLogger.log("140007", new Object[] { t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140007");
    }
    /**
     * Unable to save the domain.
     * 
     * Subsystem Management
     * 
     * @param t
     *            The root cause as a throwable.
     */
    public static String logDomainSaveFailed(Throwable t) {
        MessageLogger.log("140008", new Object[] { t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140008");
    }
    /**
     * Domain saved.
     * 
     * Subsystem Management
     */
    public static String logDomainSaved() {
        // The empty array is passed because message 140009 takes no arguments.
        MessageLogger.log("140009", new Object[] {},
                "weblogic.i18n.ManagementLogLocalizer");
        return ("140009");
    }
    /**
     * Unable to locate the attribute
     * 
     * Subsystem Management
     * 
     * @param attribute
     *            The attribute that the system was unable to locate.
     * @param t
     *             Hierarchical throwable regarding the source of the error.
     */
    public static String logMBeanAttributeNotFound(String attribute, Throwable t) {
        MessageLogger.log("140010", new Object[] { attribute, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("140010");
    }
    /**
     * Application module initialization failed.
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param appName
     *            The name of the application.
     * @param moduleName
     *            The name of the module.
     * @param descriptorName
     *            The name of the descriptor.
     * @param e
     *            The root cause as an exception.
     */
    public static String logApplicationModuleInitializationError(ObjectName objectName, String appName, String moduleName, String descriptorName, Exception e) {
        MessageLogger.log("141000", new Object[] { objectName, appName,
                        moduleName, descriptorName, e },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141000");
    }
    /**
     * Unexpected deployment update error.
     * 
     * Subsystem Management
     * 
     * @param currentValue1
     *            The first ObjectName involved.
     * @param currentValue2
     *            The second ObjectName involved.
     * @param currentValue3
     *            The message text.
     * @param currentValue4
     *            The root cause as a throwable.
     */
    public static String logDeploymentUpdateError(ObjectName currentValue1, ObjectName currentValue2, String currentValue3, Throwable currentValue4) {
        MessageLogger.log("141001", new Object[] { currentValue1, currentValue2, currentValue3, currentValue4 }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141001");
    }
    /**
     * Unable to create URL for ApplicationMBean.
     * 
     * Subsystem Management
     * 
     * @param appName
     *            The name of the application.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logUnableToCreateApplicationURL(String appName, MalformedURLException t) {
        MessageLogger.log("141002", new Object[] { appName, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141002");
    }
    /**
     * Error parsing application XML
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param name
     *            The name of the application.
     * @param e
     *            The root cause of the thrown exception.
     */
    public static String logErrorParsingApplicationXML(ObjectName objectName, String name, Exception e) {
        MessageLogger.log("141003", new Object[] { objectName, name, e },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141003");
    }
    /**
     * Failed opening Application
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param name
     *            The name of the application.
     * @param e
     *            The root cause of the thrown exception.
     */
    public static String logIOExceptionOpeningApplication(ObjectName objectName, String name, Exception e) {
        MessageLogger.log("141004", new Object[] { objectName, name, e },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141004");
    }
    /**
     * Error archiving exploded application
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param name
     *            The name of the application.
     * @param e
     *            The root cause of the thrown exception.
     */
    public static String logErrorArchivingExplodedApplication(ObjectName objectName, String name, Exception e) {
        MessageLogger.log("141005", new Object[] { objectName, name, e },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141005");
    }
    /**
     * Cannot Find File
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param name
     *            The name of the file.
     */
    public static String logApplicationFileNotFound(ObjectName objectName, String name) {
        MessageLogger.log("141006", new Object[] { objectName, name },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141006");
    }
    /**
     * Error archiving component for distribution
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param name
     *            The name of the component.
     * @param compPath
     *            The path of the component.
     * @param fullFilename
     *            The full file name.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorArchivingComponentForDistribution(ObjectName objectName, String name, String compPath, String fullFilename, Throwable t) {
        MessageLogger.log("141007", new Object[] { objectName, name, compPath, fullFilename, t}, "weblogic.i18n.ManagementLogLocalizer");
        return ("141007");
    }
    /**
     * Error processing component distribution request
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the MBean.
     * @param name
     *            The name of the component.
     * @param compPath
     *            The path of the component.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorProcessingComponentDistributionRequest(ObjectName objectName, String name, String compPath, Throwable t) {
        MessageLogger.log("141008", new Object[] { objectName, name, compPath, t }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141008");
    }
    /**
     * Error in file distribution servlet
     * 
     * Subsystem Management
     * 
     * @param reqpath
     *            The request path.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorInFileDistributionServlet(String reqpath, Throwable t) {
        MessageLogger.log("141009", new Object[] { reqpath, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141009");
    }
    /**
     * Bad request from client in file distribution servlet
     * 
     * Subsystem Management
     * 
     * @param errMsg
     *            The error message.
     * @param reqpath
     *            The request path.
     */
    public static String logBadRequestInFileDistributionServlet(String errMsg, String reqpath) {
        MessageLogger.log("141010", new Object[] { errMsg, reqpath }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141010");
    }
    /**
     * File not found processing file realm request
     * 
     * Subsystem Management
     * 
     * @param reqpath
     *            The request path.
     */
    public static String logFileNotFoundProcessingFileRealmRequest(String reqpath) {
        MessageLogger.log("141011", new Object[] { reqpath },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141011");
    }
    /**
     * Error deploying installed application
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the first MBean.
     * @param name
     *            The ObjectName of the second MBean.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorDeployingInstalledApplication(ObjectName objectName, ObjectName name, Throwable t) {
        MessageLogger.log("141012", new Object[] { objectName, name, t }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141012");
    }
    /**
     * Error deploying application
     * 
     * Subsystem Management
     * 
     * @param paramString
     *            The message text.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorDeployingApplication(String paramString, Throwable t) {
        MessageLogger.log("141013", new Object[] { paramString, t},
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141013");
    }
    /**
     * Exception occurred cleaning application temporary directory
     * 
     * Subsystem Management
     * 
     * @param paramString
     *            The directory involved.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorCleaningUpApplicationTempDir(String paramString, Throwable t) {
        MessageLogger.log("141014", new Object[] { paramString, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141014");
    }
    /**
     * Unable to create application temp dir
     * 
     * Subsystem Management
     * 
     * @param paramString
     *            The directory involved.
     */
    public static String logUnableToCreateApplicationTempDir(String paramString) {
        MessageLogger.log("141015", new Object[] { paramString },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141015");
    }
    /**
     * Exception during load of app
     * 
     * Subsystem Management
     * 
     * @param name
     *            The ObjectName of the application.
     * @param e
     *            The root cause as a throwable.
     */
    public static String logErrorLoadingApplication(ObjectName name, Throwable e) {
        MessageLogger.log("141016", new Object[] { name, e }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141016");
    }
    /**
     * WebServer not found when setting default-web-app
     * 
     * Subsystem Management
     * 
     * @param messageID
     *            The first message argument.
     * @param name
     *            The second message argument.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logWebServerNotFoundForDefaultWebApp(String messageID, String name, Throwable t) {
        MessageLogger.log("141017", new Object[] { messageID, name, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141017");
    }
    /**
     * Incorrect default web application
     * 
     * Subsystem Management
     * 
     * @param name
     *            The first message argument.
     * @param e
     *            The second message argument.
     */
    public static String logIncorrectApplicationForDefaultWebApp(String name, String e) {
        MessageLogger.log("141018", new Object[] { name, e },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141018");
    }
    /**
     * Error retrying to deploy application(s)
     * 
     * Subsystem Management
     * 
     * @param retryAttempt
     *            The number of retry attempts.
     * @param appName
     *            The name of the application.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorRetryingToDeployApplication(int retryAttempt, String appName, Throwable t) {
        // The retry count is boxed because the argument array holds only objects.
        MessageLogger.log("141019", new Object[] { new Integer(retryAttempt), appName, t }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141019");
    }
    /**
     * Error creating the domain log handler
     * 
     * Subsystem Management
     * 
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorCreatingDomainLogHandler(Throwable t) {
        MessageLogger.log("141020", new Object[] { t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141020");
    }
    /**
     * Cluster property ignored because no cluster is configured
     * 
     * Subsystem Management
     * 
     * @param message
     *            The message text.
     */
    public static String logClusterPropertyIgnoreBecauseNoClusterConfigured(String message) {
        MessageLogger.log("141021", new Object[] { message },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141021");
    }
    /**
     * Internal management exception
     * 
     * Subsystem Management
     * 
     * @param eMessage
     *            The exception message.
     * @param t
     *            The throwable root cause.
     */
    public static String logInternalManagementException(String eMessage, Throwable t) {
        MessageLogger.log("141022", new Object[] { eMessage, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141022");
    }
    /**
     * Error in MBean proxy setAttribute
     * 
     * Subsystem Management
     * 
     * @param attrName
     *            The ObjectName of the MBean.
     * @param itEMessage
     *            The second message argument.
     * @param attrValue
     *            The third message argument.
     * @param nfeEMessage
     *            The fourth message argument.
     * @param t
     *            The throwable root cause.
     */
    public static String logMBeanProxySetAttributeError(ObjectName attrName, String itEMessage, Object attrValue, Object nfeEMessage, Throwable t) {
        MessageLogger.log("141023", new Object[] { attrName, itEMessage, attrValue, nfeEMessage, t }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141023");
    }
    /**
     * Discover operation not allowed on non-admin server
     * 
     * Subsystem Management
     */
    public static String logDiscoverManagedServerNotAdminError() {
        MessageLogger.log("141024", new Object[] {},
                "weblogic.i18n.ManagementLogLocalizer");
        return ("141024");
    }
    /**
     * Bad listen port in cache file
     * 
     * Subsystem Management
     * 
     * @param port
     *            The listen port number.
     * @param line
     *            The line read.
     * @param addressCacheFile
     *            The cache file name.
     * @param t
     *            The throwable root cause.
     */
    public static String logBadListenPortInCacheFile(int port, String line, String addressCacheFile, Throwable t) {
        // The port is boxed to fit the object argument array.
        MessageLogger.log("141025", new Object[] { new Integer(port), line, addressCacheFile, t }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141025");
    }
    /**
     * Bad line format in cache file
     * 
     * Subsystem Management
     * 
     * @param lineNum
     *            The line number read.
     * @param line
     *            The value for the line read.
     * @param addressCacheFile
     *            The cache file name.
     * @param t
     *            The throwable root cause.
     */
    public static String logBadLineFormatInCacheFile(int lineNum, String line, String addressCacheFile, Throwable t) {
        MessageLogger.log("141026", new Object[] { new Integer(lineNum), line, addressCacheFile, t }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141026");
    }
    /**
     * Managed server is no longer in configuration
     * 
     * Subsystem Management
     * 
     * @param serverName
     *            The name of the server.
     * @param host
     *            The name of the host.
     * @param port
     *            The listen port number.
     */
    public static String logServerNoLongerInConfiguration(String serverName, String host, int port) {
        MessageLogger.log("141027", new Object[] { serverName, host, new Integer(port) }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141027");
    }
    /**
     * JNDI lookup failed for managed server
     * 
     * Subsystem Management
     * 
     * @param values
     *            The first message argument.
     * @param serverName
     *            The name of the server.
     * @param alPort
     *            The listen port number.
     * @param t
     *            The throwable root cause.
     */
    public static String logManagedJNDILookupFail(String values, String serverName, int alPort, Throwable t) {
        MessageLogger.log("141028", new Object[] { values, serverName, new Integer(alPort), t }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141028");
    }
    /**
     * Managed server failed to reconnect to the admin server
     * 
     * Subsystem Management
     * 
     * @param values
     *            The first message argument.
     * @param serverName
     *            The name of the server.
     * @param t
     *            The throwable root cause.
     */
    public static String logManagedReconnectToAdminFail(String values, String serverName, Throwable t) {
        MessageLogger.log("141029", new Object[] { values, serverName, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141029");
    }
    /**
     * Managed server discovery started
     * 
     * Subsystem Management
     */
    public static String logDiscoverManagedServerStarted() {
        MessageLogger.log("141030", new Object[] {},
                "weblogic.i18n.ManagementLogLocalizer");
        return ("141030");
    }
    /**
     * Discovering managed server
     * 
     * Subsystem Management
     * 
     * @param values
     *            The first message argument.
     * @param serverName
     *            The name of the server.
     * @param alPort
     *            The listen port number.
     */
    public static String logDiscoveringManagedServer(String values, String serverName, int alPort) {
        MessageLogger.log("141031", new Object[] { values, serverName, new Integer(alPort) }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141031");
    }
    /**
     * Registering managed server
     * 
     * Subsystem Management
     * 
     * @param values
     *            The first message argument.
     * @param serverName
     *            The name of the server.
     * @param alPort
     *            The listen port number.
     */
    public static String logRegisteringManagedServer(String values, String serverName, int alPort) {
        MessageLogger.log("141032", new Object[] { values, serverName, new Integer(alPort) }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141032");
    }
    /**
     * Error attempting to import AdminMBean
     * 
     * Subsystem Management
     * 
     * @param cause
     *            Error cause.
     * @param mbeanName
     *            The MBean name.
     * @param t
     *            The throwable root cause.
     */
    public static String logErrorImportingAdminMBean(Object cause, String mbeanName, Throwable t) {
        MessageLogger.log("141033", new Object[] { cause, mbeanName, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141033");
    }
    /**
     * Java system property value compared to the configured value.
     * 
     * Subsystem Management
     * 
     * @param jvmValue
     *            The value of the Java property.
     * @param xmlValue
     *            The configured value.
     */
    public static String logJavaSystemProperty(String jvmValue, String xmlValue) {
        MessageLogger.log("141034", new Object[] { jvmValue, xmlValue },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141034");
    }
    /**
     * Application directory is empty.
     * 
     * Subsystem Management
     * 
     * @param dir
     *            The name of the directory where the issue occurred.
     */
    public static String logEmptyApplicationWarning(String dir) {
        MessageLogger.log("141035", new Object[] { dir },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141035");
    }
    /**
     * Error creating Domain Runtime
     * 
     * Subsystem Management
     * 
     * @param t
     *            The throwable root cause.
     */
    public static String logErrorCreatingDomainRuntime(Throwable t) {
        MessageLogger.log("141036", new Object[] { t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141036");
    }
    /**
     * File Not Found processing server certificate request
     * 
     * Subsystem Management
     * 
     * @param reqpath
     *            The current request that failed.
     */
    public static String logFileNotFoundProcessingServerCertificateRequest(String reqpath) {
        MessageLogger.log("141037", new Object[] { reqpath },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141037");
    }
    /**
     * File Not Found processing server certificate chain request
     * 
     * Subsystem Management
     * 
     * @param reqpath
     *            The current request that failed.
     */
    public static String logFileNotFoundProcessingServerCertificateChainRequest(String reqpath) {
        MessageLogger.log("141038", new Object[] { reqpath },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141038");
    }
    /**
     * Admin attribute changed
     * 
     * Subsystem Management
     * 
     * @param attrName
     *            The name attribute.
     * @param oldValue
     *            The attribute value old.
     * @param newValue
     *            The attribute value new.
     * @param origin
     *            The source of the attribute change.
     */
    public static String logAdminAttributeChange(String attrName, String oldValue, String newValue, String origin) {
        MessageLogger.log("141039", new Object[] { attrName, oldValue, newValue, origin }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141039");
    }
    /**
     * Invalid path opening application
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the application.
     * @param t
     *            The root cause as an exception.
     */
    public static String logInvalidPathOpeningAppl(ObjectName objectName, Exception t) {
        MessageLogger.log("141040", new Object[] { objectName, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141040");
    }
    /**
     * Deployment failed for internal application
     * 
     * Subsystem Management
     * 
     * @param appName
     *            The name of the application.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logDeployFailedForInternalApp(String appName, Throwable t) {
        MessageLogger.log("141041", new Object[] { appName, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141041");
    }
    /**
     * Error deploying application.
     * 
     * Subsystem Management
     * 
     * @param reqPath
     *            The request path.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logErrorDeployingApplicationAny(String reqPath, Throwable t) {
        MessageLogger.log("141042", new Object[] { reqPath, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141042");
    }
    /**
     * Error deploying application directory.
     * 
     * Subsystem Management
     * 
     * @param reqPath
     *            The request path.
     * @param dirPath
     *            The directory path.
     * @param t
     *            Hierarchical throwable regarding the source of the error.
     */
    public static String logErrorDeployingApplicationDirectory(String reqPath, String dirPath, Throwable t) {
        MessageLogger.log("141043", new Object[] { reqPath, dirPath, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141043");
    }
    /**
     * Error retrying to deploy an application.
     * 
     * Subsystem Management
     * 
     * @param appName
     *            The name of the application.
     * @param retryCount
     *            The number of retry attempts.
     * @param t
     *            Hierarchical throwable regarding the source of the error.
     */
    public static String logErrorDeployingApplicationRetry(String appName, int retryCount, Throwable t) {
        MessageLogger.log("141044", new Object[] { appName,
                        new Integer(retryCount), t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141044");
    }
    /**
     * Deploying default web application
     * 
     * Subsystem Management
     * 
     * @param appName
     *            The name of the application associated with the warning.
     */
    public static String logDeployingDefaultWebAppWarning(String appName) {
        MessageLogger.log("141045", new Object[] { appName },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141045");
    }
    /**
     * Deployment unit not found for app
     * 
     * Subsystem Management
     * 
     * @param appName
     *            The name of the application associated with the warning.
     * @param deploymentUnit
     *            The deployment unit for the application.
     */
    public static String logDeploymentUnitNotFound(String appName, String deploymentUnit) {
        MessageLogger.log("141046", new Object[] { appName, deploymentUnit },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141046");
    }
    /**
     * Unable to close and purge file
     * 
     * Subsystem Management
     * 
     * @param tmpFileName
     *            The name of the file associated with the warning.
     * @param request
     *            The current request.
     */
    public static String logUnableToCloseAndPurgeFile(String tmpFileName, String request) {
        MessageLogger.log("141047", new Object[] { tmpFileName, request },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141047");
    }
    /**
     * Unable to read descriptor in application
     * 
     * Subsystem Management
     * 
     * @param appName
     *            The name of the application associated with the warning.
     * @param descriptorName
     *            The name of the descriptor.
     * @param t
     *            The root cause as an exception.
     */
    public static String logUnableToReadDescriptor(String appName, String descriptorName, Exception t) {
        MessageLogger.log("141048", new Object[] { appName, descriptorName, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141048");
    }
    /**
     * No modules found in application
     * 
     * Subsystem Management
     * 
     * @param applicationName
     *            The ObjectName of the application.
     * @param extension
     *            The name of the extension.
     * @param physicalPath
     *            The physical path for the application.
     */
    public static String logNoModulesInApplication(ObjectName applicationName, String extension, String physicalPath) {
        MessageLogger.log("141049", new Object[] { applicationName, extension,
                        physicalPath }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141049");
    }
    /**
     *  Could not delete application
     * 
     * Subsystem Management
     * 
     * @param appName
     *            The ObjectName of the application.
     * @param t
     *            The root cause as a throwable.
     */
    public static String logUnableToDeleteApplication(ObjectName appName, Throwable t) {
        MessageLogger.log("141050", new Object[] { appName, t },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141050");
    }
    /**
     *  NodeManager error
     * 
     * Subsystem Management
     * 
     * @param appName
     *            The message text.
     */
    public static String logNodeManagerError(String appName) {
        MessageLogger.log("141051", new Object[] { appName },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141051");
    }
    /**
     *  Poller Started.
     * 
     * Subsystem Management
     */
    public static String logPollerStarted() {
        MessageLogger.log("141052", new Object[] {},
                "weblogic.i18n.ManagementLogLocalizer");
        return ("141052");
    }
    /**
     *  Poller NOT Started.
     * 
     * Subsystem Management
     */
    public static String logPollerNotStarted() {
        MessageLogger.log("141053", new Object[] {},
                "weblogic.i18n.ManagementLogLocalizer");
        return ("141053");
    }
    /**
     *   Unable to set permissions for local file
     * 
     * Subsystem Management
     * 
     * @param currentFile
     *            Local filename.
     * @param e
     *            The exception thrown.
     */
    public static String logNoSetPermissions(String currentFile, Exception e) {
        MessageLogger.log("141054", new Object[] { currentFile, e },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141054");
    }
    /**
     *  Attribute set failed
     * 
     * Subsystem Management
     * 
     * @param checkURL
     *            The first message argument.
     * @param file
     *            The second message argument.
     * @param req
     *            The third message argument.
     * @param messageID
     *            The fourth message argument.
     * @param e
     *            The exception thrown.
     */
    public static String logSetFailed(String checkURL, String file, String req, String messageID, Exception e) {
        MessageLogger.log("141055", new Object[] { checkURL, file, req, messageID, e }, "weblogic.i18n.ManagementLogLocalizer");
        return ("141055");
    }
    /**
     *  Failed opening application with a null path
     * 
     * Subsystem Management
     * 
     * @param objectName
     *            The ObjectName of the application.
     * @param e
     *            The exception thrown.
     */
    public static String logIOExceptionOpeningApplicationNULLPath(ObjectName objectName, Exception e) {
        MessageLogger.log("141056", new Object[] { objectName, e },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141056");
    }
    /**
     *  Deployment of application failed
     * 
     * Subsystem Management
     * 
     * @param name
     *            The ObjectName of the application.
     * @param e
     *            The exception thrown.
     */
    public static String logApplicationDeploymentLoadError(ObjectName name, Exception e) {
        MessageLogger.log("141057", new Object[] { name, e },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141057");
    }
    /**
     *  Invalid root directory
     * 
     * Subsystem Management
     * 
     * @param msg
     *            The message text.
     * @param rootDir
     *            The invalid root directory.
     */
    public static String logInvalidRootDirectory(String msg, String rootDir) {
        MessageLogger.log("141058", new Object[] { msg, rootDir },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141058");
    }
    /**
     * Identified a managed server
     * 
     * Subsystem Management
     * 
     * @param localAddress
     *            The local address.
     * @param serverName
     *            The name of the server.
     * @param port
     *            The port number.
     */
    public static String logDiscoveredManagedServer(String localAddress, String serverName, int port) {
        MessageLogger.log("141059", new Object[] { localAddress, serverName,
                        new Integer(port) },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141059");
    }
    /**
     * Managed server has reconnected to the admin server
     * 
     * Subsystem Management
     * 
     * @param serverName
     *            The name of the server.
     * @param address
     *            The address.
     */
    public static String logManagedReconnectToAdminSuccess(String serverName, String address) {
        MessageLogger.log("141060", new Object[] { serverName, address },
                        "weblogic.i18n.ManagementLogLocalizer");
        return ("141060");
    }
     /**
     * Application copy is enabled by the forceApplicationCopy property.
     * 
     * Subsystem Management
     * 
     * @param val
     *            The name of the forceApplicationCopy property.
     */
    public static String logForceApplicationCopyTrue(String val) {
        MessageLogger.log("141061", new Object[] { val },"weblogic.i18n.ManagementLogLocalizer");
        return ("141061");
    }
    /**
     * Counterpart of 141061, logged by LocalDeploymentInfoManager on the admin server when
     * forceApplicationCopy is false.
     */
    public static String logForceApplicationCopyFalse(String val) {
        MessageLogger.log("141062", new Object[] { val },"weblogic.i18n.ManagementLogLocalizer");
        return ("141062");
    }

}
