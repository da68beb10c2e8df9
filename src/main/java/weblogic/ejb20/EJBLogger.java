package weblogic.ejb20;

import weblogic.logging.MessageLogger;

/**
 * Each method logs one message id through the EJBLogLocalizer catalog, with its arguments as the
 * message parameters, and returns that id.
 */
public class EJBLogger {

    private static final String CATALOG = "weblogic.i18n.EJBLogLocalizer";

    private static String log(String id, Object[] args) {
        MessageLogger.log(id, args, CATALOG);
        return id;
    }

    public static String logDeploying(String uri) {
        return log("010000", new Object[] {uri});
    }

    public static String logDeployedWithJNDIName(String jndiName) {
        return log("010001", new Object[] {jndiName});
    }

    public static String logEJBBeingRecompiledOnServer(String uri) {
        return log("010002", new Object[] {uri});
    }

    public static String logCompiledDifferentVersion(String deployName) {
        return log("010003", new Object[] {deployName});
    }

    public static String logErrorGeneratedFiles(String deployName, Exception e) {
        return log("010004", new Object[] {deployName, e});
    }

    public static String logErrorSavingTimestamps(Exception e) {
        return log("010005", new Object[] {e});
    }

    public static String logExceptionLoadingTimestamp(Exception e) {
        return log("010006", new Object[] {e});
    }

    public static String logErrorUndeploying(String deployName, Exception e) {
        return log("010007", new Object[] {deployName, e});
    }

    public static String logLicenseValidation(String component) {
        return log("010008", new Object[] {component});
    }

    public static String logServiceNotInitialized() {
        return log("010009", new Object[] {});
    }
}
