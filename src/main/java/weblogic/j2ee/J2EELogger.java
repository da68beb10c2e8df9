/*
 * Static entry points for the J2EE subsystem's localized log messages. Each method passes a fixed
 * message id and its arguments, in the order the message expects, to MessageLogger along with the
 * J2EE localizer bundle name. It then returns that same id, so a caller can record or compare
 * which message was written. Other classes in this package call these methods when deploying or
 * undeploying applications and components.
 */
package weblogic.j2ee;

import weblogic.logging.MessageLogger;

public class J2EELogger {
    public static String logCouldNotCloseFile(String fileName) {
        MessageLogger.log("160008", new Object[] { fileName }, "weblogic.i18n.J2EELogLocalizer");
        return "160008";
    }

    public static String logCouldNotDeleteFile(String fileName) {
        MessageLogger.log("160009", new Object[] { fileName }, "weblogic.i18n.J2EELogLocalizer");
        return "160009";
    }

    public static String logErrorDeployingApplication(String appName, String message, Throwable throwable) {
        // The Throwable is passed as the last argument alongside its own message text, so the
        // logged message has both the text and the exception object to render.
        MessageLogger.log("160001", new Object[] { appName, message, throwable }, "weblogic.i18n.J2EELogLocalizer");
        return "160001";
    }

    public static String logErrorEJBDeploymentException(String ejbName, Exception e) {
        MessageLogger.log("160002", new Object[] { ejbName, e }, "weblogic.i18n.J2EELogLocalizer");
        return "160002";
    }

    public static String logErrorEJBUndeploymentException(String bhomeName, Exception e) {
        MessageLogger.log("160006", new Object[] { bhomeName, e }, "weblogic.i18n.J2EELogLocalizer");
        return "160006";
    }

    public static String logErrorUndeployingApplication(String appName, String message, Throwable throwable) {
        MessageLogger.log("160005", new Object[] { appName, message, throwable }, "weblogic.i18n.J2EELogLocalizer");
        return "160005";
    }

    public static String logErrorUndeployingJ2EEApplication(String componentName, Exception e) {
        MessageLogger.log("160000", new Object[] { componentName, e }, "weblogic.i18n.J2EELogLocalizer");
        return "160000";
    }

    public static String logInfoDeploymentResult(String compName) {
        MessageLogger.log("160003", new Object[] { compName }, "weblogic.i18n.J2EELogLocalizer");
        return "160003";
    }

    public static String logInfoUndeploymentResult(String bhomeName) {
        MessageLogger.log("160004", new Object[] { bhomeName }, "weblogic.i18n.J2EELogLocalizer");
        return "160004";
    }

    public static String logJ2EE13CompatibilityWarning() {
        // This message takes no arguments, so an empty array is passed rather than null.
        MessageLogger.log("160007", new Object[] { }, "weblogic.i18n.J2EELogLocalizer");
        return "160007";
    }

    public static String logNestedErrorDeployingApplication(String appName, String message, String nestedMessage) {
        // Used in place of logErrorDeployingApplication when a DeploymentException wraps a nested
        // cause. The nested cause arrives as a string, not as a Throwable.
        MessageLogger.log("160131", new Object[] { appName, message, nestedMessage }, "weblogic.i18n.J2EELogLocalizer");
        return "160131";
    }
}
