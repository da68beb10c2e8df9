package weblogic.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.management.AttributeChangeNotification;
import javax.management.InvalidAttributeValueException;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.transaction.xa.Xid;

import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.configuration.LogMBean;
import weblogic.security.acl.Security;
import weblogic.t3.srvr.T3Srvr;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.TimeServicesDef;
import weblogic.time.common.TimeTriggerException;
import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;
import weblogic.utils.Format;
import weblogic.utils.RootDirectory;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.StringUtils;

/**
 * This class sends log messages to a file.
 */
public final class FileStreamLogger
    extends TextStreamLogger
    implements NotificationListener
{
    /** Marks the beginning of a log entry */
    public static final String BEGIN_MARKER = "####";

    // constants
    private static final int NUM_OF_DIGITS_IN_SUFFIX;

    private static final boolean DEBUG = false;

    private static final String TIME_FORMAT = "k:mm";

    static {
        // Evaluates to 5, the width of the zero-padded rotation suffix; 99999 is the largest
        // suffix before numbering wraps to 1.
        NUM_OF_DIGITS_IN_SUFFIX = String.valueOf(99999).length();
    }

    // fields
    private String serverName = "unknown";
    private String machineName = "unknown";
    private String filename;
    private File logfile;
    private int curNumFiles;
    private final LogMBean log;
    private String rotationType = "none";
    private ScheduledTriggerDef logRotationTrigger;
    /**
     * Non-null only when the file name holds '%' and rotation is not "none"; while set,
     * rotateLog() renames to a date-stamped name instead of a numbered one.
     */
    private SimpleDateFormat FILENAME_FORMAT = null;


    public FileStreamLogger(LogMBean bean)
        throws IOException
    {
        log = bean;

        if (Kernel.isServer()) {
            /* Admin may not be initialized yet; in that case fall back
             * to the server name system property.
             */
            
            if(Admin.isInitialized()) {
                serverName = Admin.getServerName();
            
                /* If this is domain admin, the server name still carries
                 * the bootstrap prefix; strip it here.
                 */
                if(serverName.startsWith("wl_bootstrap_")) {
                    serverName = serverName.substring("wl_bootstrap_".length());
                }
            } else
                serverName = System.getProperty(Admin.SERVER_NAME_PROP, "unknown");
            // A server still on the default name gets a file named after itself, so several
            // servers sharing a directory do not write to one file.
            if (log.getFileName().equals("weblogic.log")) {
                try {
                    log.setFileName(serverName + ".log");
                }
                catch (InvalidAttributeValueException e) {
                    debug(StackTraceUtils.throwable2StackTrace(e));
                }
            }
        }

        String fileName = log.getFileName();
        if ((fileName.indexOf("%") > -1) && !log.getRotationType()
         .equalsIgnoreCase("none")) {
            try {
                 // Each '%' becomes a quote, and the whole name is wrapped in quotes, so
                 // everything between two '%' signs is a date pattern and the rest is literal
                 // text. For "a%yyyy%.log" the pattern is 'a'yyyy'.log'.
                 FILENAME_FORMAT = new SimpleDateFormat('\'' + fileName.replace('%', '\'') + '\'');
                 // Formatting once here makes a bad pattern fail at construction, where it becomes
                 // an IOException, rather than at the first rotation.
                 getFormattedFilename();
                 // The live log file itself uses the name with the '%' signs removed; only rotated
                 // copies carry the formatted date.
                 fileName = StringUtils.replaceGlobal(fileName, "%", "");           
            } catch (Exception e) {
                FILENAME_FORMAT = null;
                throw new IOException(
                         "Invalid Date format specified in the log file name: '"
                         + log.getFileName() + "'");
            } 
        }   
   
        // set logfile
        try {
            // Relative names are resolved by RootDirectory, and an invalid name is reported as an
            // IOException that quotes the configured name.
            logfile = RootDirectory.apply(fileName);
        } catch (InvalidAttributeValueException e) {
            throw new IOException(
                "Invalid file name specified for log file: '" +
                log.getFileName() + "'");
        }

        rotationType = log.getRotationType();

        // set local hostname
        try {
            machineName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) { // ignore
        }

        // The rotation trigger is passed as the handback; it is null here because no trigger has
        // been scheduled yet.
        log.addNotificationListener(this, null, logRotationTrigger);
    }

    /**
     * Outputs status information for debugging
     */
    void debug(String msg) {
        if (DEBUG) {
            System.err.println("[FileLogger]: " + msg);
        }
    }

    /**
     * Parses an "H:mm"-style time using the "k:mm" pattern, with hours 1-24, and moves it onto
     * today's date. An unparseable time gives the current moment, so rotation starts from now.
     */
    private static Calendar getCalendar(String time) {
         Calendar cal = Calendar.getInstance();
         Calendar now = Calendar.getInstance();
         
         DateFormat fmt = new SimpleDateFormat(TIME_FORMAT);
         
         try {
             cal.setTime(fmt.parse(time));
             cal.set(Calendar.YEAR, now.get(Calendar.YEAR));
             cal.set(Calendar.MONTH, now.get(Calendar.MONTH));
             cal.set(Calendar.DATE, now.get(Calendar.DATE));
         } catch (ParseException e) {
             return now;
         }
        
         return cal;
    }
    
    /**
     * Return the filename with a formatted date value.
     */
    private String getFormattedFilename()
        throws ParseException, IllegalArgumentException
    {
        // Strips any quote characters left in the formatted output, so the resulting name never
        // contains a quote.
        String tempName = FILENAME_FORMAT.format(new Date()).toString();
        if (tempName.indexOf("'") != -1) {
            tempName = StringUtils.replaceGlobal(tempName, "'", "");
        }
        return tempName;
    }

    /**
     * Counts the files in the dir starting with the string 'prefix'
     * and returns the next rotation file number appended to the log file
     * name.
     * Log files have the following pattern:
     *
     *     WL_Default.log00001
     *
     * Starting after the number of the most recently modified rotation
     * file, the first number whose file does not exist yet is returned.
     * When the suffix range is exhausted, numbering wraps around to 1.
     */
    private final int getNextFileNumber(File dir, String prefix)
    {
        long fileTimeStamp = 0;
        String filenameWfileTSTwPrefix = null;

        FilenameFilter filter = new WeblogicLogfileFilter(prefix);
        String[] files = dir.list(filter);

        // The match count is also stored in curNumFiles, which rotateLog() compares against the
        // configured file limit.
        if ((curNumFiles = files.length) > 0) {
            /**
             * get the filename with the latest time stamp
             */
            File currLogFile;
            long currFileTimeStamp;
            // The newest file is taken by modification time, not by the highest suffix, so
            // numbering continues correctly after a wrap. Files 99998, 99999 and then 00001
            // continue from 00001.
            fileTimeStamp = new File(dir, files[0]).lastModified();
            filenameWfileTSTwPrefix = files[0];
            for (int i = 0; i < files.length; i++) {
                currLogFile = new File(dir, files[i]);
                currFileTimeStamp = currLogFile.lastModified();
                if (currFileTimeStamp > fileTimeStamp)  {
                    fileTimeStamp           = currFileTimeStamp;
                    filenameWfileTSTwPrefix = files[i];
                }
            } // for (i = 0; i < files.length; i++) {
            
            /**
             * convert the numeric part of the full filename
             * to an int val w/o the leading zeros (the padded zeros).
             */
            int lastFileIndex = new Integer(
                        filenameWfileTSTwPrefix.substring(
                        filenameWfileTSTwPrefix.length()
                        - NUM_OF_DIGITS_IN_SUFFIX));
            
            if (lastFileIndex == 99999)  {
                // wrap around to 1
                return 1;
            }
            else {
                int iCurFileIndex = lastFileIndex + 1; // Start from the next file number
                boolean fileAlreadyExists = true;
                String  sPaddedZeros;
                // Probes upward for the first free suffix. If every number up to 99999 is taken,
                // it returns 1, and rotateLog() deletes that file before renaming.
                for (; ((fileAlreadyExists) &&
                        (iCurFileIndex <= 99999)); ) {
                    sPaddedZeros =
                        StringUtils.padNumberWidth(iCurFileIndex,
                                                   NUM_OF_DIGITS_IN_SUFFIX);
                    fileAlreadyExists =
                          new File(dir,
                                       prefix + sPaddedZeros
                                  ).exists();
                    if (fileAlreadyExists) {
                        // source file name already exists,
                        iCurFileIndex++;
                    }
                }
                if (iCurFileIndex > 99999)  {
                    // wrap around to 1
                    return 1;
                } else {
                    return iCurFileIndex;
                }
            }
        }
        else {
            curNumFiles = 0;
            return 1;
        }
    }

    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof javax.management.AttributeChangeNotification) {
            String attrName = ((AttributeChangeNotification) notification).getAttributeName();

            // Updates the cached rotation type before rescheduling, because setupLogRotation()
            // reads the field, not the bean.
            if (attrName.indexOf("RotationType") > -1) {
                rotationType = ((AttributeChangeNotification) notification)
                    .getNewValue().toString();
            }

            if (attrName.indexOf("RotationType") != -1 ||
                attrName.indexOf("RotationTime") != -1 ||
                attrName.indexOf("FileTimeSpan") != -1) {
                    setupLogRotation();
            }
        }
    }

    /**
     * This is called to log the entry, without any associated throwable
     */
    public void log(int severity, String subsystem, long timestamp, String msg)
        throws IOException
    {
        log(severity, subsystem, timestamp, msg, null);
    }

    /**
     * This is called to log the entry, with an associated throwable
     * (which may be null)
     */
    public void log(int  severity, String subsystem, long timestamp,
                    String msg, Throwable t)
            throws IOException {
        Throwable[]     stackTracesToPrint = new Throwable[ (t == null) ? 0 : 1];

        if (t != null) {
            stackTracesToPrint[0] = t;
        }

        log("000000", severity, subsystem, new Date(timestamp), new Object[0],
            msg, stackTracesToPrint);
    }


    public void log(String msgId, int severity, String subsystem,
                    Date timestamp, Object[] messageParams, String msgText,
                    Throwable[] stackTracesToPrint)
            throws IOException {
        String          userId = "";
        String          xidStr = "";

        Xid     xid = null;
        Transaction     txn = TxHelper.getTransaction();
        if ( txn != null ) {
            xid = txn.getXID();
        }
        if ( xid != null ) {
            xidStr = xid.toString();
        }

        userId = Security.getThreadCurrentUserName();
        if ( userId == null )
            userId = "";

        log(msgId, severity, subsystem, timestamp, messageParams, msgText,
            stackTracesToPrint, machineName, serverName, "", userId, xidStr);
    }


    public void log(String msgId, int severity, String subsystem,
                    Date timestamp, Object[] messageParams, String msgText,
                    Throwable[] stackTracesToPrint,
                    String threadId, String serverName,
                    String transactionId, String userId, String restOfTxId)
            throws IOException {

        log.getFileTimeSpan();

        // Rotation and writing share the lock, so no line is written to a stream that is being
        // closed and reopened. RotateLogTrigger takes the same monitor.
        synchronized (this) {
            /**
             * Log rotation based on size. Time based rotation is handled in a
             * seperate thread.
             */
            if (rotationType.equalsIgnoreCase("bySize")) {
                // The file length is compared in whole KiB against FileMinSize, so rotation
                // happens once the file has reached the minimum size.
                if ((logfile.length() / 1024) >= log.getFileMinSize()) {
                    rotateLog();
                }
            }

            String logMsg = null;

            // Server entries carry two more fields than client entries: the server name and the
            // current thread name. Any parser must branch on this.
            if (Kernel.isServer()) {
                logMsg = BEGIN_MARKER
                    + FIELD_PREFIX
                    + formatDate(timestamp)
                    + FIELD_SUFFIX
                    + FIELD_PREFIX
                    + getHeader(severity)
                    + FIELD_SUFFIX
                    + FIELD_PREFIX
                    + subsystem
                    + FIELD_SUFFIX
                    // machine
                    + FIELD_PREFIX
                    + threadId
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + serverName
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + Thread.currentThread().getName()
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + userId
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + restOfTxId
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + msgId
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + msgText
                    + FIELD_SUFFIX;

            }
            else {
                logMsg = BEGIN_MARKER
                    + FIELD_PREFIX
                    + formatDate(timestamp)
                    + FIELD_SUFFIX
                    + FIELD_PREFIX
                    + getHeader(severity)
                    + FIELD_SUFFIX
                    + FIELD_PREFIX
                    + subsystem
                    + FIELD_SUFFIX
                    // machine
                    + FIELD_PREFIX
                    + threadId
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + userId
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + restOfTxId
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + msgId
                    + FIELD_SUFFIX
                    +FIELD_PREFIX
                    + msgText
                    + FIELD_SUFFIX;
            }	// if (Kernel.isServer()) {

            out.println(logMsg);

            // print stack trace if it exists
            for (int i = 0; i < stackTracesToPrint.length; i++) {
                out.print(StackTraceUtils.throwable2StackTrace(stackTracesToPrint[i]));
            }
            // The flush comes after the stack traces, so a message and its traces reach the file
            // together.
            out.flush();
        }   // synchronized(this){
    }

    public void open() throws IOException {
        filename = logfile.getCanonicalPath();
        // Opens in append mode, so a restart or a failed rotation keeps the existing content.
        FileOutputStream fos = new FileOutputStream(filename, true);

        out = new PrintWriter(fos, true);
    }

    /**
     * Rotates a log file based on formatted date-time value.
     */
    final void rotateFormattedLog() throws IOException {
        String tempName;
        try {
             tempName = getFormattedFilename();
        } catch (Exception e) {
            FILENAME_FORMAT = null;
            throw new IOException("Bad date format in log file name.");
        }
        // the dated copy goes beside the log file, not into the working directory
        tempName = new File(logfile.getParentFile(), new File(tempName).getName()).getPath();

        File rotatedLog = new File(tempName);
        int count = 0;
        if (rotatedLog.exists()) {
            // When the dated name is already taken, a four-digit counter is appended (name0001,
            // name0002, ...) until the name is free.
            while ((rotatedLog = (new File(tempName + 
                               Format.padNumber(4, ++count)))).exists()) {
            }
        }
        
        // The writer must be closed before the rename. If the rename fails, the writer is
        // reopened on the live file before the exception is thrown.
        close();

        if (!logfile.renameTo(rotatedLog)) {
            open();
            throw new IOException("Failed to rotate log.");
        }
        open();
    }
    
    /**
     * Rotates a log file and possibly deletes the oldest files in the
     * rotation.
     */
    final void rotateLog() throws IOException
    {
       
        /**
         * Rotate log on demand using the per-formatted-date-time technique
         */
         if (FILENAME_FORMAT != null) {
             rotateFormattedLog();
             return;                    
         }
         
        int iWLfileLimit  = 0;
        int iFileLimitNum = 0;
        boolean isNumberOfFilesLimited = log.isNumberOfFilesLimited();
        iFileLimitNum = log.getFileCount();

        /**
         * Parse the filename into a qualifier or dir and a file prefix
         * We'll use the unqualified prefix in a list() and we'll use
         * the full name in deletes and renames.
         */
        String parentDir  = logfile.getParent();
        String filePrefix = logfile.getName();

        File   destFile;
        File   logDir;

        // set the directory into which log files will be generated
        if (parentDir == null) {
            parentDir = System.getProperty("user.dir");
        }
        logDir = new File(parentDir);
        int iNumberOfAllFilesInLogDirPlus1 =
                    getNextFileNumber(logDir,
                                      filePrefix);
        String      curPaddedZeros =
                    StringUtils.padNumberWidth(iNumberOfAllFilesInLogDirPlus1,
                                               NUM_OF_DIGITS_IN_SUFFIX);

        // set destination file for log
        destFile = new File(parentDir, filePrefix + curPaddedZeros);
        // create log rotation files;

        if (destFile.exists()) {
            /**
             * The destination file should not be there (e.g. the
             * numbering wrapped around); delete it before renaming.
             */
            if (destFile.delete()) {
                close();
                if (logfile.renameTo(destFile)) { // rename log file if success
                    curNumFiles++;
                }
                else {  // rename failed
                    open();
                    throw new IOException("Failed to rotate log");
                }
            }
            else {
                throw new IOException(
                        "Failed to delete an existing log file");
            }
        }
        else {
            /**
             * This is the normal case: rename the log file to the
             * destination file.
             */
            close();
            if (logfile.renameTo(destFile)) { // rename log file if success
                curNumFiles++;
            }
            else {  // rename failed
                open();
                throw new IOException("Failed to rotate log");
            }
        }


        // if the number of rotation files exceeds FileCount,
        //    remove the oldest rotation files
        if ((curNumFiles > iFileLimitNum) && isNumberOfFilesLimited)
        {
            // Deletes from the oldest surplus file toward the newest. With a limit of 3, a new
            // file 7, and curNumFiles 5, files 2 and 3 are deleted (7-(3+1)=3, then 7-(3+0)...
            // handled by iExcess 1 then 0: 3 then 4). The suffixes are computed backward from the
            // new file number.
            for (int iExcess = curNumFiles - iFileLimitNum - 1; iExcess >= 0; iExcess--) {
                // compute old file name
                int iDeletedFileNumber = iNumberOfAllFilesInLogDirPlus1 -
                                        (iFileLimitNum + iExcess);
                // Wraps below 1 back into the top of the suffix range. A computed -1 becomes
                // 99998.
                if (iDeletedFileNumber <= 0)  { // wrap around the suffix range
                    iDeletedFileNumber += 99999;
                }
                String  sPaddedZeros = StringUtils.padNumberWidth(iDeletedFileNumber,
                                                           NUM_OF_DIGITS_IN_SUFFIX);
                File    oldFile = new File(parentDir, filePrefix + sPaddedZeros);
                if (oldFile.delete()) { // if delete successful
                    debug("DELETED----" + iDeletedFileNumber);
                }
                else {
                    // Stops at the first failed delete, which is usually a file that is already
                    // gone; curNumFiles is not reduced.
                    break;  // Delete failed, break out of this loop;
                }
            }
        }
        // open new logfile
        open();
    }   // final void rotateLog()

    /**
     * Cancels any scheduled rotation trigger and, for time-based
     * rotation, schedules a new one from the rotation time and file
     * time span.
     */
    private void setupLogRotation() {
        // An existing trigger is always cancelled first, so a change of type or time never leaves
        // two rotation schedules running.
        if (logRotationTrigger != null) {
            try {
                logRotationTrigger.cancel();
            } catch (TimeTriggerException e) {
                throw new weblogic.utils.AssertionError("Could not cancel log rotation trigger");
            }
        }
        if (rotationType.equalsIgnoreCase("byTime")) {
            int fileSpan = log.getFileTimeSpan();
            
            TimeServicesDef timeService = T3Srvr.getT3Srvr().getT3Services().time();

            try {
                // The period is counted in hours: FileTimeSpan hours from the configured rotation
                // time.
                RotateLogTrigger trigger = new RotateLogTrigger(getCalendar(log.getRotationTime()), this, Calendar.HOUR_OF_DAY, fileSpan);

                logRotationTrigger = timeService.getScheduledTrigger(trigger, trigger);
                
                logRotationTrigger.schedule();
            } catch (TimeTriggerException e) {
                throw new weblogic.utils.AssertionError("Could not schedule log rotation trigger");
            }
        }
    }

    /**
     * Starts time-based log rotation.
     */
    public void start()
    {
        setupLogRotation();
    }
}
