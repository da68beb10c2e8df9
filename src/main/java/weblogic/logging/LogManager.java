package weblogic.logging;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.kernel.Kernel;
import weblogic.kernel.ResettableThreadLocal;
import weblogic.management.RemoteNotificationListener;
import weblogic.management.configuration.KernelMBean;

/**
 * A class to hold all the Loggers.  A LogManager holds a set of Loggers
 * and delegates all logging (Log calls) to those Loggers.
 */
public final class LogManager
{
    /** Marker to prevent re-entrancy by a thread */
    private static final Object BUSY = new Object();

    private static final boolean DEBUG = false;

    private List loggers;
    private ConsoleLogger console;
    private KernelMBean config;

    /**
     * Synchronized because subsystems may be registered from any thread; contains followed by add
     * is made atomic by locking the list in addSubsystem.
     */
    private List allSubsystems = Collections.synchronizedList(new ArrayList());

    /**
     * Marker to prevent re-entrancy by a thread;
     */
    private ResettableThreadLocal busyFlag = new ResettableThreadLocal();

    public LogManager (KernelMBean conf)
    {
        resetLoggers();
        config = conf;

        // give some basic subsystem names
        allSubsystems.add("Unknown");
        allSubsystems.add("Logging");

	// NT Performance Pack
	allSubsystems.add("NT Performance Pack");
    }

    /**
     * Adds a logger to this LogManager.  If the logger is null, nothing
     * is done.
     */
    public void addLogger(Logger logger)
    {
        if (logger != null) {
            loggers.add(logger);
        }
    }

    /**
     * Adds a subsystem if it is not registered yet.
     */
    public void addSubsystem(String s)
    {
        synchronized (allSubsystems) {
            if (!allSubsystems.contains(s)) {
                allSubsystems.add(s);
            }
        }
    }


    /**
     * Closes all the loggers which belong to this LogManager
     */
    public void close() throws IOException
    {
        Iterator it = loggers.iterator();
        IOException first = null;

        while (it.hasNext()) {
            try {
                ((Logger)it.next()).close();
            } catch (IOException e) {
                if (first == null) {
                    first = e;
                }
            }
        }
        resetLoggers();
        if (first != null) {
            throw first;
        }
    }

    /**
     * Flushes all the loggers which belong to this LogManager
     */
    public void flush() throws IOException
    {
        Iterator it = loggers.iterator();

        while (it.hasNext()) {
            ((Logger)it.next()).flush();
        }
    }

    /**
     * Returns a list of all the subsystems that have been registered with
     * the LogManager
     */
    public List getAllSubsystems()
    {
        return allSubsystems;
    }

    /**
     *  Logs a message only
     */
    public void log(int severity, String subSystem, String message)
    {
        try {
            setInLogger();

            long timestamp = System.currentTimeMillis();
            // iterate over a copy, failing loggers are removed from the list
            for (Iterator it = new ArrayList(loggers).iterator(); it.hasNext(); ) {
                Logger nextLogger = (Logger)it.next();

                try {
                    nextLogger.log(severity, subSystem, timestamp, message);
                }
                catch (IOException io) {
                    // The busy flag is cleared so the nested log call that reports the failure can
                    // get past setInLogger.
                    resetInLogger();

                    String nextLoggerString = nextLogger.toString();

                    removeLogger(nextLogger);

                    log(4,
                        "Logging",
                        "Logger: '" + nextLoggerString + "' raised exception, shutting it down.",
                        io);
                }
            }
        } catch (IllegalStateException ise) {
        } finally {
            // The finally block also clears a flag set by a nested call, so the flag is always
            // cleared on exit.
            resetInLogger();
        }
    }

    /**
     *  Logs a message and a Throwable
     */
    public void log(
            int severity,
            String subSystem,
            String message,
            Throwable t)
    {
        try {
            setInLogger();

            long timestamp = System.currentTimeMillis();
            // iterate over a copy, failing loggers are removed from the list
            for (Iterator it = new ArrayList(loggers).iterator(); it.hasNext(); ) {
                Logger nextLogger = (Logger)it.next();

                try {
                    nextLogger.log(severity, subSystem, timestamp, message, t);
                }
                catch (IOException ioe) {
                    resetInLogger();

                    String nextLoggerString = nextLogger.toString();

                    removeLogger(nextLogger);

                    log(4,
                        "Logging",
                        "Logger: '" + nextLoggerString + "' raised exception, shutting it down.",
                        ioe);
                }
            }
        } catch (IllegalStateException ise) {
        } finally {
            resetInLogger();
        }
    }	// public void log(

    /**
     *  Logs a message with additional info.
     */
    public void log(String msgId, Object[] args, String stacktrace)
    {
        try {
            setInLogger();
        } catch (IllegalStateException ignor) {
            return;
        }

        int maxStackTraces = 10;
        Throwable [] stackTraces = new Throwable[maxStackTraces];
        Localizer l = null;
        String severityString = null;
        String category = null;
        String msg = null;;
        int severity = 0;

        try {
            l = L10nLookup.getLocalizer(TextStreamLogger.myLocale, stacktrace);
            severity = l.getSeverity(msgId);
            category = l.getSubSystem();

            // Positional args fill the localized body's {n} placeholders.
            msg = MessageFormat.format(l.getBody(msgId), (Object[]) args);
        }
        catch (MissingResourceException mre) {
            category = "Unknown";
            msg = "Message text not found - " + mre.getMessage();
        }

        /**
         * Pick up the Throwables among the args (at most maxStackTraces
         * of them) if the message wants stack traces.
         */
        int stCount = 0;
        // With no localizer, every Throwable argument is logged; otherwise only messages marked
        // for stack traces log them. At most the first 10 arguments are examined.
        if (( l == null) ||
            (l.getStackTrace(msgId))) {

            for (int i = 0; ((i < args.length) && (i < maxStackTraces)); i++) {
                if (args[i] instanceof Throwable) {
                    stackTraces[stCount++] = (Throwable) args[i];
                }
            }
        }

        // stack traces to log
        Throwable[] traces = new Throwable[stCount];
        if (stCount != 0) {
            System.arraycopy(stackTraces, 0, traces, 0, stCount);
        }

        Date timestamp = new Date();

        // iterate over a copy, failing loggers are removed from the list
        Iterator it = new ArrayList(loggers).iterator();
        while (it.hasNext()) {
            Logger nextLogger = (Logger)it.next();
            try {
                    nextLogger.log(msgId, severity, category,
                                   timestamp, args, msg, traces);
            }
            catch (IOException io) {
                resetInLogger();

                String nextLoggerString = nextLogger.toString();

                removeLogger(nextLogger);

                log(4,
                    "Logging",
                    "Logger: '" + nextLoggerString + "' raised exception, shutting it down.",
                    io);
            }
        }
        // There is no finally block here: an unchecked exception from a logger leaves this
        // thread's flag set, and its later log calls are dropped.
        resetInLogger();
    }

    /**
     * Opens the loggers for printing: the console logger and, if a
     * log file name is configured, a file logger.
     */
    public void open() throws IOException
    {
        // Always log at least to the console!
        console = new ConsoleLogger(config);
        console.open();
        addLogger(console);

        // add a file logger
       if (config.getLog().getFileName() != null) {
            Logger flogger = null;

            try {
                flogger = new FileStreamLogger(config.getLog());
                flogger.open();
                addLogger(flogger);
                log(64,"Logging","FileLogger Opened.");
            } catch (IOException io) {
                /**
                 * Could not open logger
                 */
                removeLogger(flogger);
                log(4, "Logging",
                        "Logger: '" + flogger + "' raised exception, shutting it down.", io);
            }
        }
        
        /**
         * If we are running on the server, then register a Listener to
         * receive information about configuration set on t3 server.
         */
        if (Kernel.isServer()) {
            config.addNotificationListener(new StdoutSeverityListener(), null, null);
        }
        allSubsystems.addAll(L10nLookup.getL10n().getSubSystems());
    }

    /**
     * Removes a logger from the LogManager.
     */
    public void removeLogger(Logger logger)
    {
        if (logger != null) {
            this.loggers.remove(logger);
        }
    }

    private void resetInLogger() {
        busyFlag.set(null);
    }

    private void resetLoggers()
    {
        loggers = Collections.synchronizedList(new ArrayList());
    }

    private void setInLogger() throws IllegalStateException {
        // Null means this thread is not already inside a log call.
        if (busyFlag.get() == null) {
            busyFlag.set(BUSY);
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Starts all tasks within the loggers. 
     */
    public void start() {
        Iterator it = this.loggers.iterator();
        
        while (it.hasNext()) {
            Logger logger = (Logger) it.next();
            if (logger instanceof FileStreamLogger) {             
                ((FileStreamLogger) logger).start();
            }
        }        
    }


    private class StdoutSeverityListener implements RemoteNotificationListener {

        private final LoggingTextFormatter formatter =
                new LoggingTextFormatter ();

        public void handleNotification(
                Notification notification,
                Object handback) {

            if (notification instanceof AttributeChangeNotification) {
                AttributeChangeNotification anotification =
                        (AttributeChangeNotification)notification;

                if (("StdoutSeverityLevel".equals(
                            anotification.getAttributeName()))
                        ||
                        ("StdoutEnabled".equals(
                           anotification.getAttributeName())))  {
                    informUsersOfSeverityLevel ();
                }
            }   // if (notification instanceof AttributeChangeNotification) {
        }   // handleNotification

        private void informUsersOfSeverityLevel ()  {
            if (!LogManager.this.config.isStdoutEnabled ())  {
                String severityToLog = formatter.noConsoleSeverity2Log();
                LogManager.this.log(
                        64,
                        "Logging",
                        severityToLog);
                // Written to the console logger directly, because console output is disabled or
                // filtered by severity level and would otherwise hide this notice.
                LogManager.this.console.logAll(
                        64,
                        "Logging",
                        severityToLog);
            }   // if (!LogManager.this.config.isStdoutEnabled ())
            else {
                int curEnbldStdoutSev =
                    LogManager.this.config.getStdoutSeverityLevel();
                String severityToLog = null;
                // Overwritten in the next 'if'
                if(curEnbldStdoutSev >= 64)  {
                    severityToLog = formatter.everyConsoleSeverity2Log();
                }
                else {
                    String curEnbldStdoutSevString =
                        SeverityI18N.severityNumToString(curEnbldStdoutSev,
                                                         TextStreamLogger.myLocale);
                    severityToLog =
                        formatter.someConsoleSeverity2Log(curEnbldStdoutSevString);
                }
                LogManager.this.log(
                            64,
                            "Logging",
                            severityToLog);
                if(curEnbldStdoutSev < 64)  {
                    LogManager.this.console.logAll(
                                    64,
                                    "Logging",
                                    severityToLog);
                }
            }   // else
        }   // private void informUsersOfSeverityLevel ()
    }   // private class StdoutSeverityListener implements RemoteNotificationListener {

}
