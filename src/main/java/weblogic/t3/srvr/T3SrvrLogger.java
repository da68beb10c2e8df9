package weblogic.t3.srvr;

import weblogic.logging.MessageLogger;

/**
 * Logging for the messages of the server's start, shutdown, locks and SSL setup.
 * 
 * Each method logs its message through the
 * <code>weblogic.i18n.T3SrvrLogLocalizer</code> catalog and returns the
 * message identifier.
 **/
public class T3SrvrLogger {
    /**
     * Cancelling the server's shutdown event failed.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logCancelShutdownEventFailed(Throwable t) {
        MessageLogger
                .log("000300",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000300");
    }
    /**
     * The shutdown of the server was cancelled.
     * 
     * Subsystem WebLogicServer
     */
    public static String logCancelShutdownHappened() {
        MessageLogger
                .log("000301",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000301");
    }
    /**
     * Cancelling the shutdown of the server.
     * 
     * Subsystem WebLogicServer
     */
    public static String logCancelShutdownInitiated() {
        MessageLogger
                .log("000302",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000302");
    }
    /**
     * The shutdown of the server was cancelled; the server stays locked.
     * 
     * Subsystem WebLogicServer
     */
    public static String logCancelShutdownNoUnlockHappened() {
        MessageLogger
                .log("000303",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000303");
    }
    /**
     * Cancelling the shutdown of the server was requested.
     * 
     * Subsystem WebLogicServer
     * 
     * @param user
     *            The requesting user.
     */
    public static String logCancelShutdownRequested(String user) {
        MessageLogger
                .log("000304",
                        new Object[] { user },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000304");
    }
    /**
     * Server certificate.
     * 
     * Subsystem WebLogicServer
     * 
     * @param cert
     *            The certificate.
     */
    public static String logCertificateContents(String cert) {
        MessageLogger
                .log("000305",
                        new Object[] { cert },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000305");
    }
    /**
     * A certificate expires soon.
     * 
     * Subsystem WebLogicServer
     * 
     * @param days
     *            Days until it expires.
     * 
     * @param cert
     *            The certificate.
     */
    public static String logCertificateExpiresSoon(long days, String cert) {
        MessageLogger
                .log("000306",
                        new Object[] { new Long(days), cert },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000306");
    }
    /**
     * Client certificates are enforced but no trusted certificate authority is configured.
     * 
     * Subsystem WebLogicServer
     */
    public static String logClientCertEnforcedNoTrustedCA() {
        MessageLogger
                .log("000307",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000307");
    }
    /**
     * Error creating the JVM runtime MBean.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logErrorCreatingJVMRuntime(Throwable t) {
        MessageLogger
                .log("000308",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000308");
    }
    /**
     * Error creating the timer runtime MBean.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logErrorCreatingTimerRuntime(Throwable t) {
        MessageLogger
                .log("000309",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000309");
    }
    /**
     * Exportable key maximum lifespan set.
     * 
     * Subsystem WebLogicServer
     * 
     * @param uses
     *            Uses of the key.
     */
    public static String logExportableKeyMaxLifespan(int uses) {
        MessageLogger
                .log("000310",
                        new Object[] { new Integer(uses) },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000310");
    }
    /**
     * Failed to suspend the server.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logFailedToSuspendServer(Throwable t) {
        MessageLogger
                .log("000311",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000311");
    }
    /**
     * Inconsistent security configuration.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logInconsistentSecurityConfig(Throwable t) {
        MessageLogger
                .log("000312",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000312");
    }
    /**
     * The kernel was shut down.
     * 
     * Subsystem WebLogicServer
     */
    public static String logKernelShutdown() {
        MessageLogger
                .log("000313",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000313");
    }
    /**
     * Loaded the license.
     * 
     * Subsystem WebLogicServer
     * 
     * @param file
     *            The license file.
     */
    public static String logLoadedLicense(String file) {
        MessageLogger
                .log("000314",
                        new Object[] { file },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000314");
    }
    /**
     * A message could not be localized.
     * 
     * Subsystem WebLogicServer
     * 
     * @param id
     *            The message id.
     * 
     * @param t
     *            The cause.
     */
    public static String logLocalizerProblem(String id, Throwable t) {
        MessageLogger
                .log("000315",
                        new Object[] { id, t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000315");
    }
    /**
     * The server was locked.
     * 
     * Subsystem WebLogicServer
     */
    public static String logLockServerHappened() {
        MessageLogger
                .log("000316",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000316");
    }
    /**
     * Locking the server was requested.
     * 
     * Subsystem WebLogicServer
     * 
     * @param user
     *            The requesting user.
     */
    public static String logLockServerRequested(String user) {
        MessageLogger
                .log("000317",
                        new Object[] { user },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000317");
    }
    /**
     * The shutdown could not be cancelled: the server is not shutting down.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoCancelShutdownAlreadyNotShutting() {
        MessageLogger
                .log("000318",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000318");
    }
    /**
     * The shutdown could not be cancelled: the user has no name.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoCancelShutdownNamelessUser() {
        MessageLogger
                .log("000319",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000319");
    }
    /**
     * The shutdown could not be cancelled: no user.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoCancelShutdownNullUser() {
        MessageLogger
                .log("000320",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000320");
    }
    /**
     * The shutdown could not be cancelled: it is too late.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoCancelShutdownTooLate() {
        MessageLogger
                .log("000321",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000321");
    }
    /**
     * No certificates are specified for SSL.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoCertificatesSpecified() {
        MessageLogger
                .log("000322",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000322");
    }
    /**
     * The server could not be locked: the user has no name.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoLockServerNamelessUser() {
        MessageLogger
                .log("000323",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000323");
    }
    /**
     * The server could not be locked: no user.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoLockServerNullUser() {
        MessageLogger
                .log("000324",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000324");
    }
    /**
     * The server could not be shut down: the user has no name.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoShutdownNamelessUser() {
        MessageLogger
                .log("000325",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000325");
    }
    /**
     * The server could not be shut down: no user.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoShutdownNullUser() {
        MessageLogger
                .log("000326",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000326");
    }
    /**
     * The server could not be unlocked: the user has no name.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoUnlockServerNamelessUser() {
        MessageLogger
                .log("000327",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000327");
    }
    /**
     * The server could not be unlocked: no user.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNoUnlockServerNullUser() {
        MessageLogger
                .log("000328",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000328");
    }
    /**
     * Not waiting before the shutdown.
     * 
     * Subsystem WebLogicServer
     */
    public static String logNotWaitingForShutdown() {
        MessageLogger
                .log("000329",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000329");
    }
    /**
     * Requesting the threads to shut down.
     * 
     * Subsystem WebLogicServer
     */
    public static String logRequestingThreadShutdown() {
        MessageLogger
                .log("000330",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000330");
    }
    /**
     * SSL domestic license found.
     * 
     * Subsystem WebLogicServer
     */
    public static String logSSLDomesticLicense() {
        MessageLogger
                .log("000331",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000331");
    }
    /**
     * SSL export license found.
     * 
     * Subsystem WebLogicServer
     */
    public static String logSSLExportLicense() {
        MessageLogger
                .log("000332",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000332");
    }
    /**
     * The HTTPS protocol handler could not be initialized.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logSSLFailHttpHandlerInit(Throwable t) {
        MessageLogger
                .log("000333",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000333");
    }
    /**
     * The SSL license key was not found.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logSSLLicenseKeyNotFound(Throwable t) {
        MessageLogger
                .log("000334",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000334");
    }
    /**
     * Security problem with a certificate file.
     * 
     * Subsystem WebLogicServer
     * 
     * @param file
     *            The file.
     * 
     * @param t
     *            The cause.
     */
    public static String logSecurityProblemWithCertFile(String file, Throwable t) {
        MessageLogger
                .log("000335",
                        new Object[] { file, t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000335");
    }
    /**
     * The shutdown command failed.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logShutdownCommandFailed(Throwable t) {
        MessageLogger
                .log("000336",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000336");
    }
    /**
     * The shutdown of the server has completed.
     * 
     * Subsystem WebLogicServer
     */
    public static String logShutdownCompleted() {
        MessageLogger
                .log("000337",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000337");
    }
    /**
     * The server can be shut down from the command line only.
     * 
     * Subsystem WebLogicServer
     */
    public static String logShutdownFromCommandLineOnly() {
        MessageLogger
                .log("000338",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000338");
    }
    /**
     * The server is shut down after a fatal exception.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The fatal exception.
     */
    public static String logShutdownFromFatalException(Throwable t) {
        MessageLogger
                .log("000339",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000339");
    }
    /**
     * The shutdown of the server was initiated.
     * 
     * Subsystem WebLogicServer
     */
    public static String logShutdownInitiated() {
        MessageLogger
                .log("000340",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000340");
    }
    /**
     * The pending shutdown failed.
     * 
     * Subsystem WebLogicServer
     * 
     * @param t
     *            The cause.
     */
    public static String logShutdownPendingFailed(Throwable t) {
        MessageLogger
                .log("000341",
                        new Object[] { t },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000341");
    }
    /**
     * The shutdown of the server was requested.
     * 
     * Subsystem WebLogicServer
     * 
     * @param user
     *            The requesting user.
     */
    public static String logShutdownRequested(String user) {
        MessageLogger
                .log("000342",
                        new Object[] { user },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000342");
    }
    /**
     * Started the admin server in development mode.
     * 
     * Subsystem WebLogicServer
     * 
     * @param server
     *            The server.
     * 
     * @param domain
     *            The domain.
     */
    public static String logStartedAdminServerDevelopment(String server, String domain) {
        MessageLogger
                .log("000343",
                        new Object[] { server, domain },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000343");
    }
    /**
     * Started the admin server in production mode.
     * 
     * Subsystem WebLogicServer
     * 
     * @param server
     *            The server.
     * 
     * @param domain
     *            The domain.
     */
    public static String logStartedAdminServerProduction(String server, String domain) {
        MessageLogger
                .log("000344",
                        new Object[] { server, domain },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000344");
    }
    /**
     * Started the managed server in development mode.
     * 
     * Subsystem WebLogicServer
     * 
     * @param server
     *            The server.
     * 
     * @param domain
     *            The domain.
     */
    public static String logStartedManagedServerDevelopment(String server, String domain) {
        MessageLogger
                .log("000345",
                        new Object[] { server, domain },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000345");
    }
    /**
     * Started the managed server in production mode.
     * 
     * Subsystem WebLogicServer
     * 
     * @param server
     *            The server.
     * 
     * @param domain
     *            The domain.
     */
    public static String logStartedManagedServerProduction(String server, String domain) {
        MessageLogger
                .log("000346",
                        new Object[] { server, domain },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000346");
    }
    /**
     * Starting the admin server.
     * 
     * Subsystem WebLogicServer
     * 
     * @param server
     *            The server.
     * 
     * @param domain
     *            The domain.
     */
    public static String logStartingAdminServer(String server, String domain) {
        MessageLogger
                .log("000347",
                        new Object[] { server, domain },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000347");
    }
    /**
     * Starting the managed server.
     * 
     * Subsystem WebLogicServer
     * 
     * @param server
     *            The server.
     * 
     * @param domain
     *            The domain.
     */
    public static String logStartingManagedServer(String server, String domain) {
        MessageLogger
                .log("000348",
                        new Object[] { server, domain },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000348");
    }
    /**
     * Server build.
     * 
     * Subsystem WebLogicServer
     * 
     * @param build
     *            The build.
     * 
     * @param server
     *            The server.
     */
    public static String logStartupBuildName(String build, String server) {
        MessageLogger
                .log("000349",
                        new Object[] { build, server },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000349");
    }
    /**
     * Strong certificates and a strong license, but only weak ciphers are enabled.
     * 
     * Subsystem WebLogicServer
     */
    public static String logStrongCertsStrongLicenseWeakCiphers() {
        MessageLogger
                .log("000350",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000350");
    }
    /**
     * Strong certificates, but the license allows weak SSL only.
     * 
     * Subsystem WebLogicServer
     */
    public static String logStrongCertsWeakLicense() {
        MessageLogger
                .log("000351",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000351");
    }
    /**
     * Strong ciphers, but the license allows weak SSL only.
     * 
     * Subsystem WebLogicServer
     */
    public static String logStrongCiphersWeakLicense() {
        MessageLogger
                .log("000352",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000352");
    }
    /**
     * A strong license, but only weak certificates.
     * 
     * Subsystem WebLogicServer
     */
    public static String logStrongLicenseWeakCerts() {
        MessageLogger
                .log("000353",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000353");
    }
    /**
     * The server was unlocked.
     * 
     * Subsystem WebLogicServer
     */
    public static String logUnlockServerHappened() {
        MessageLogger
                .log("000354",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000354");
    }
    /**
     * Unlocking the server was requested.
     * 
     * Subsystem WebLogicServer
     * 
     * @param user
     *            The requesting user.
     */
    public static String logUnlockServerRequested(String user) {
        MessageLogger
                .log("000355",
                        new Object[] { user },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000355");
    }
    /**
     * Using trusted client certificate authorities.
     * 
     * Subsystem WebLogicServer
     * 
     * @param count
     *            Their number.
     */
    public static String logUsingClientCAs(int count) {
        MessageLogger
                .log("000356",
                        new Object[] { new Integer(count) },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000356");
    }
    /**
     * Using full strength SSL.
     * 
     * Subsystem WebLogicServer
     */
    public static String logUsingFullStrengthSSL() {
        MessageLogger
                .log("000357",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000357");
    }
    /**
     * Using low strength SSL.
     * 
     * Subsystem WebLogicServer
     */
    public static String logUsingLowStrengthSSL() {
        MessageLogger
                .log("000358",
                        new Object[] {},
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000358");
    }
    /**
     * Waiting before the shutdown.
     * 
     * Subsystem WebLogicServer
     * 
     * @param secs
     *            Seconds.
     */
    public static String logWaitingForShutdown(int secs) {
        MessageLogger
                .log("000359",
                        new Object[] { new Integer(secs) },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000359");
    }
    /**
     * Waiting for the threads to shut down.
     * 
     * Subsystem WebLogicServer
     * 
     * @param secs
     *            Seconds.
     */
    public static String logWaitingThreadShutdown(int secs) {
        MessageLogger
                .log("000360",
                        new Object[] { new Integer(secs) },
                        "weblogic.i18n.T3SrvrLogLocalizer");
        return ("000360");
    }
}
