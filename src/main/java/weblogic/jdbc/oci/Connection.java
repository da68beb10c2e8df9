/*
 * Implements a JDBC connection on top of a native OCI session object. The constructor reads driver
 * properties under a class-wide lock, opens the session and records the connection in a static
 * table keyed by hash code. Statements made here get the same session, and SQL given to the
 * prepare methods is rewritten so that each unquoted ? becomes a numbered :n placeholder, unless
 * the text already has one. Commit, rollback and close release the LOB handles registered through
 * addLob, and close also closes the registered statements and logs out. Many JDBC 2 and 4 methods
 * throw rather than work.
 */
package weblogic.jdbc.oci;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import weblogic.db.oci.OciConnection;
import weblogic.jdbc.common.OracleConnection;
import weblogic.jdbc.common.OracleLobCloser;

public class Connection
    implements java.sql.Connection, weblogic.jdbc.common.internal.Waitable, 
        weblogic.jdbc.common.internal.WLConnectionInfo, OracleConnection, OracleLobCloser
{
    /////////////////////////////////////////
    // Public static fields
    /////////////////////////////////////////
    
    public static final String private_version = weblogic.jdbc.oci.version.driver_version;
    /**
     * Same value that sharedLibVersion returns.
     */
    public static final int private_clib = 37;

    /**
     * Held while a connection parses its properties, opens its session and registers itself, and
     * by getAllConnections while it copies the table.
     */
    static Object Connection_classlock = new Object();
    /**
     * Static, so once any connection's properties set ociDebug to true, every later connection
     * passes true to its session too; nothing here resets it.
     */
    static boolean ocidebug = false;

    /**
     * Besides being the native session, this object is the monitor for commit, rollback,
     * setAutoCommit, close and prepareCall. A successful close sets it to null.
     */
    public OciConnection ociconn = null;
    private boolean closed = false;
    private boolean autocommit = false;
    protected SQLWarning warnings = null;
    protected java.sql.DatabaseMetaData meta = null;
    public String url = "";
    public String driver = "";
    private int charsetsize = -1;
    private int datesize = 9;
    /**
     * Replaced only by a positive cacheRows property; prefetchSize returns it.
     */
    int fetchsize = 100;  // starting default
    /**
     * Created on the first addLob; closeLob empties it after closing each entry.
     */
    protected Vector lobs = null;
    /**
     * Changes only after the matching ALTER SESSION statement succeeds, so it holds READ_COMMITTED
     * or SERIALIZABLE.
     */
    private int currisolation = TRANSACTION_READ_COMMITTED;
    public boolean allowmixedmetadata = false;

    /**
     * Loaded by name in the constructor only when an event server URL property is present.
     */
    private static String eventClientClass =
        "weblogic.jdbc.common.internal.T3EventClient";
    private weblogic.jdbc.common.internal.EventClient eventClient = null;
    private String eventTopicRoot = null;
    /**
     * Becomes true only after the event client has connected; close sets it back to false after
     * disconnecting.
     */
    private boolean doEvents = false;
    private String webLogicName = null;
    private String webLogicDescription = null;
    private String product_name = "jdbcKona/Oracle Connection";

    /**
     * Default select piece length, replaced by a positive selectBlobChunkSize property capped at
     * 65535.
     */
    public int selPieceLength = 65534;
    /**
     * Stays 0 unless a positive insertBlobChunkSize property is given, also capped at 65535.
     */
    public int insPieceLength = 0;
    /**
     * Both this and calloopt are set by waitOnResources.
     */
    boolean waitonresources = true;
    boolean calloopt = false;

    /**
     * Shared by all connections and keyed by the Integer hash code of each connection; a second
     * connection with an equal hash code would replace the first entry.
     */
    private static Hashtable connobjs = new Hashtable();
    /**
     * Keyed the same way, by statement hash code; close walks it and then clears it.
     */
    private Hashtable stmtobjs = new Hashtable();

    /**
     * Both are updated by logSQLEvent and read through lastSQL and statementCount.
     */
    private String lastSQL = null;
    private int SQLExecutionCount=0;

    /////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////

    public Connection(Properties p) throws java.sql.SQLException {
        // Any exception in this block, including the SQLExceptions thrown for bad width values, is
        // caught below and rethrown as a new SQLException carrying only its message.
        synchronized (Connection_classlock) {
            try {
                String codeset = p.getProperty("weblogic.codeset");
                // The shorter key "codeset" is a fallback used only when "weblogic.codeset" is
                // absent.
                if (codeset == null) codeset = p.getProperty("codeset");
                String ncodeset = p.getProperty("weblogic.oci.ncodeset");
                // Defaults to 1; a value that Integer.valueOf can't parse fails the whole
                // constructor, unlike cacheRows and the chunk sizes, which are silently ignored.
                int codesetWidth = 1;
                String codesetWidthS = p.getProperty("weblogic.oci.codeset_width");
                if (codesetWidthS != null) {
                    try {
                        codesetWidth = (Integer.valueOf(codesetWidthS)).intValue();
                    } catch (Exception e) {
                        throw new SQLException("weblogic.oci.codeset_width must be a string of digits");
                    }
                }
                int ncodesetWidth = 1;
                String ncodesetWidthS = p.getProperty("weblogic.oci.ncodeset_width");
                if (ncodesetWidthS != null) {
                    try {
                        ncodesetWidth = (Integer.valueOf(ncodesetWidthS)).intValue();
                    } catch (Exception e) {
                        throw new SQLException("weblogic.oci.ncodeset_width must be a string of digits");
                    }
                }
                // Only "true", in any letter case, turns this on; any other value leaves it false.
                boolean use_clob_unicode_io = false;
                String temp = p.getProperty("weblogic.oci.use_clob_unicode_io");
                if (temp != null) {
                    if (temp.equalsIgnoreCase("true")) {
                        use_clob_unicode_io = true;
                    }
                }
                // Default minimum bind size passed to the session unless overridden; prepareCall
                // raises it temporarily.
                int min_bind_size = 2000;
                String min_bind_sizeS = p.getProperty("weblogic.oci.min_bind_size");
                if (min_bind_sizeS != null) {
                    try {
                        min_bind_size = (Integer.valueOf(min_bind_sizeS)).intValue();
                    } catch (Exception e) {
                        throw new SQLException("weblogic.oci.min_bind_size must be a string of digits");
                    }
                }
                temp = p.getProperty("ociDebug");
                if (temp != null) {
                    if (temp.equalsIgnoreCase("true")) {
                        // Writes the static flag, affecting every connection built after this one.
                        ocidebug = true;
                    }
                }
                temp = p.getProperty("weblogic.oci.cacheRows");
                if (temp != null) {
                    // Check to see if it's a number
                    try {
                        // Example: "500" sets fetchsize to 500, while "0", "-3" or "abc" leave the
                        // default of 100.
                        int fs = (Integer.valueOf(temp)).intValue();
                        if (fs > 0) {
                            fetchsize = fs;
                        }
                    } catch (Exception e) {
                        // curses, ignore cacheRows
                    }
                }

                // Are we doing something special with inserts?
                temp = p.getProperty("weblogic.oci.insertBlobChunkSize");
                if (temp != null) {
                    // Check to see if it's a number
                    try {
                        int fs = (Integer.valueOf(temp)).intValue();
                        // Example: "100000" becomes 65535, while "-5" fails the positive check and
                        // leaves insPieceLength at 0.
                        if (fs > 65535) fs = 65535;
                        if (fs > 0) {
                            insPieceLength = fs;
                        }
                    } catch (Exception e) {
                        // curses, ignore insertBlobChunkSize
                    }
                }
                // Are we doing something special with selects?
                temp = p.getProperty("weblogic.oci.selectBlobChunkSize");
                if (temp != null) {
                    // Check to see if it's a number
                    try {
                        int fs = (Integer.valueOf(temp)).intValue();
                        // Example: "70000" becomes 65535; "0" keeps the default of 65534.
                        if (fs > 65535) fs = 65535;
                        if (fs > 0) {
                            selPieceLength = fs;
                        }
                    } catch (Exception e) {
                        // curses, ignore selectBlobChunkSize
                    }
                }
                // The returned ID is not kept.
                weblogic.jdbc.common.internal.ConnectionID.getNextID(this.getClass().getName());
                boolean xa = false;
                temp = p.getProperty("XA");
                if (temp != null) {
                    // XA is enabled only for "true" in any case; absent or any other value means
                    // false.
                    xa = temp.equalsIgnoreCase("true");
                }
                // The session receives this connection plus every parsed setting, so all the
                // property checks above must run first.
                ociconn = new OciConnection(this, true, codeset, codesetWidth, ncodeset, ncodesetWidth, use_clob_unicode_io, ocidebug,
                                            min_bind_size, xa);
            } catch (Exception e) {
                throw new SQLException(e.getMessage());
            }
            // Reached only after the session opened, because any exception above leaves the block
            // first; so a failed open never enters the table.
            private_addConn(this);
        }
        // Everything from here on runs outside the class lock. If event setup throws, the
        // connection, already registered in connobjs with its native session open, is closed.
        closed = false;

        // Do event client stuff
        //
        if (p != null) {
            // Stored only; returned by getName and getDescription.
            if (p.getProperty("weblogic.console.name") != null) {
                webLogicName = p.getProperty("weblogic.console.name");
            }
        }
        if (p != null) {
            if (p.getProperty("weblogic.console.description") != null) {
                webLogicDescription = p.getProperty("weblogic.console.description");
            }
        }
        doEvents = false;
        String l_eventServerUrl = "";
        try {
            if (p != null) {
                // Event setup runs only when a server URL is given, and then a topic root is
                // required.
                if (p.getProperty("weblogic.event.serverUrl") != null) {
                    String eventServerUrl = p.getProperty("weblogic.event.serverUrl");
                    eventTopicRoot = p.getProperty("weblogic.event.topicRoot");
                    if (eventTopicRoot == null)
                        throw new SQLException(
                            "weblogic.event.topicRoot must be specified if weblogic.event.serverUrl is specified");
                    // An empty URL is rejected; only a non-empty URL reaches the reflective load.
                    if (eventServerUrl.equals("")) {
                        Object ctx = null;
                        throw new SQLException("Empty event server URL not supported yet");
                    } else {
                        try {
                            // Reflection failures are turned into SQLExceptions so the catch below
                            // closes the connection.
                            eventClient = (weblogic.jdbc.common.internal.EventClient) Class.forName(eventClientClass)
                                .newInstance();
                            eventClient.setUrl(eventServerUrl);
                            eventClient.setTopicRoot(eventTopicRoot);
                            eventClient.connect();
                            // Set last, so a failure in setUrl, setTopicRoot or connect leaves
                            // events off.
                            doEvents = true;
                        }
                        catch (ClassNotFoundException e1) {
                            throw new SQLException(e1.toString());
                        }
                        catch (IllegalAccessException e2) {
                            throw new SQLException(e2.toString());
                        }
                        catch (InstantiationException e3) {
                            throw new SQLException(e3.toString());
                        }
                    }
                }
            }
        } catch (SQLException e) {
            // A failure from close itself is dropped so the caller sees the original setup error.
            try {
                close();
            } catch (SQLException e2) {
            }
            throw e;
        }
    }

    /**
     * Synchronized on this connection, as is closeLob, so adding and closing LOBs don't
     * interleave.
     */
    public synchronized void addLob(OracleLobCloser lob) {
        if(lobs==null) {
            lobs = new Vector();
        }
        lobs.addElement(lob);
    }

    public boolean autocommitState() {
        return autocommit;
    }

    /**
     * Called first by commit, rollback and setAutoCommit; the create and prepare methods don't
     * call it.
     */
    public void checkIfClosed() throws java.sql.SQLException {
        if (closed) throw new java.sql.SQLException("Connection has already been closed");
    }

    public void clearWarnings() throws java.sql.SQLException {
        warnings = null;
    }

    /**
     * The unsynchronized check is a fast return; the second check inside the session lock stops
     * two threads from both logging out.
     */
    public void close() throws java.sql.SQLException {
        if (closed)
            return;

        if (doEvents) {
            try {
                // Disconnect errors are ignored so closing the database session still proceeds.
                eventClient.disconnect();
            } catch (Exception e) {
            }
            doEvents = false;
        }
        synchronized (ociconn) {
            if (closed) return;
            // Order matters: LOB handles, then statements, then logout, so nothing tied to the
            // session outlives it.
            closeLob();
            Enumeration stmtlist = stmtobjs.elements();
            while (stmtlist.hasMoreElements()) {
                Statement stmt = (Statement) stmtlist.nextElement();
                stmt.close();
            }
            stmtobjs.clear();
            // A true return means the logout failed; the session is finalized and its error
            // thrown, but closed stays false and the connection stays in the static table.
            if (ociconn.logout()) {
                java.sql.SQLException e = ociconn.getLDAException();
                ociconn.finalize();
                throw e;
            }
            ociconn.finalize();
            ociconn = null;
            closed = true;
        }
        // Runs outside the session lock and only after a successful logout.
        private_removeConn(this);
    }

    /**
     * Calls closeLob on each registered handle in insertion order, then empties the list so a
     * later commit, rollback or close doesn't close them again.
     */
    public synchronized void closeLob() {
        if(lobs==null) {
            return;
        }
        if( lobs.size() <= 0 ) {
            return;
        }
        Enumeration e = lobs.elements();
        while(e.hasMoreElements()) {
            OracleLobCloser lob = (OracleLobCloser) e.nextElement();
            lob.closeLob();
        }
        lobs.removeAllElements();
    }

    /**
     * A true return from the session marks failure and its error is thrown; LOBs are closed only
     * after a successful commit, outside the session lock.
     */
    public void commit() throws java.sql.SQLException {
        checkIfClosed();
        synchronized (ociconn) {
            if (ociconn.commit())
                throw ociconn.getLDAException();
        }
        closeLob();
    }

    public java.lang.String connectionName() {
        return product_name;
    }

    /**
     * Reports the closed flag, so true means closed; the catch path returns false.
     */
    public boolean connectionState() {
        try {
            return isClosed();
        } catch (java.sql.SQLException e) {
        }
        return false;
    }

    /**
     * The statement is bound to this connection and the current session.
     */
    public java.sql.Statement createStatement() throws java.sql.SQLException {
        Statement s = new Statement();
        s.private_connection(this, ociconn);
        return s;
    }

    public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency) 
        throws java.sql.SQLException 
    {
        throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
    }

    public int datewidth() {
        return datesize;
    }

    /**
     * Stored only; the default is 9.
     */
    public void datewidth(int size) {
        datesize = size;
    }

    public int driverType() {
        return 2;
    }

    public boolean eventState() {
        return doEvents;
    }

    public java.lang.String eventTopicRoot() {
        return eventTopicRoot;
    }

    /**
     * Closes on garbage collection and swallows any error, since finalize has no caller to report
     * to.
     */
    public void finalize() {
        try {
            close();
        } catch (Exception e) {
        }
    }

    /**
     * First a cheap indexOf check for ":1" anywhere, then a scan that ignores ":1" inside
     * single-quoted text.
     */
    private boolean foundColonedCounter(String s) {
        int c;
        int i;
        boolean instring = false;

        // check for first occurrence of ":1"
        //
        if (s.indexOf(":1") == -1) {
            return false;
        }

        // only a ":1" outside of quoted strings counts
        int last = s.length() - 1;
        // Stops one character early so charAt(i + 1) stays in range. Example: "a = :1" returns
        // true, while "x = ':1'" returns false because the quote turns instring on first.
        for (i = 0; i < last; i++) {
            c = s.charAt(i);
            if (c == '\'')
                instring = !instring;
            else if (c == ':' && s.charAt(i + 1) == '1' && !instring) {
                return true;
            }
        }
        return false;
    }

    static public Hashtable getAllConnections() {
        synchronized (Connection_classlock) {
            // Returns a copy made under the class lock, so callers can iterate it while
            // connections open or close.
            return (Hashtable) connobjs.clone();
        }
    }

    public boolean getAutoCommit() {
        return autocommit;
    }

    public java.lang.String getCatalog() throws java.sql.SQLException {
        return "";
    }

    public java.lang.String getDescription() {
        return webLogicDescription;
    }

    public java.sql.DatabaseMetaData getMetaData() throws java.sql.SQLException {
        // Built once and reused, but private_setup runs on every call.
        if (meta == null) {
            meta = new weblogic.jdbc.oci.DatabaseMetaData();
        }
        ((weblogic.jdbc.oci.DatabaseMetaData) meta).private_setup(this);
        return meta;
    }

    public java.lang.String getName() {
        return webLogicName;
    }

    static public int getNumberOfConnections() {
        // Reads the size without taking the class lock.
        return connobjs.size();
    }

    public int getNumberOfStatements() {
        return stmtobjs.size();
    }

    public int getTransactionIsolation() throws java.sql.SQLException {
        return currisolation;
    }

    public java.util.Map getTypeMap() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
    }

    public java.sql.SQLWarning getWarnings() throws java.sql.SQLException {
        return warnings;
    }

    public boolean isClosed() throws java.sql.SQLException {
        return closed;
    }

    public boolean isReadOnly() throws java.sql.SQLException {
        return false;
    }

    public java.lang.String isolationLevel() {
        // Any value other than READ_COMMITTED reports as serializable, which matches the only two
        // values setTransactionIsolation can store.
        if (currisolation == TRANSACTION_READ_COMMITTED) {
            return "TRANSACTION_READ_COMMITTED";
        } else {
            return "TRANSACTION_SERIALIZABLE";
        }
    }

    public java.lang.String lastSQL() {
        return lastSQL;
    }

    /**
     * The SQL and the count are recorded even when events are off.
     */
    void logSQLEvent(String s) {
        lastSQL = s;
        SQLExecutionCount++;
        if (!doEvents) {
            return;
        }
        try {
            // A send failure is only written to the DriverManager log, so SQL execution continues.
            eventClient.sendEventMessage(this.hashCode(), s);
        } catch (SQLException e) {
            DriverManager.println(
                "Could not submit SQL logging event: " + e
            );
        }
    }

    /**
     * The text first goes through the session's extended SQL processing, then gets numbered
     * placeholders.
     */
    public java.lang.String nativeSQL(java.lang.String javasql) throws java.sql.SQLException {
        // supports oracle extended sql, as well as open sql, simultaneously

        String sql = ociconn.exp_parser.sqlAfterExtendedSQLProcessing(javasql);

        // If an unquoted :1 already exists the text is returned unchanged, so mixed styles keep
        // their ?: "a = :1 and b = ?" stays as it is.
        if (foundColonedCounter(sql)) {
            return (sql);
        } else {
            return (sqlAfterAddingColonedCounters(sql));
        }
    }

    public int prefetchSize() {
        return fetchsize;
    }

    public java.sql.CallableStatement prepareCall(java.lang.String sql) throws java.sql.SQLException {
        CallableStatement s = new CallableStatement();
        s.private_connection(this, ociconn);
        String newsql = nativeSQL(sql);
        // Parse with a temporarily raised minimum bind size.
        synchronized (ociconn) {
			// Holding the session lock across raise, parse and restore keeps other code that locks
			// the session from seeing or restoring the raised value midway.
			int minsize = ociconn.setMinBindSize(33000);
        	s.private_parse(newsql);
        	ociconn.setMinBindSize(minsize);
        }

        return s;
    }

    public java.sql.CallableStatement prepareCall(java.lang.String sql, int resultSetType, int resultSetConcurrency)
        throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
    }

    /**
     * Unlike prepareCall, parsing runs without the session lock and with the session's current
     * minimum bind size.
     */
    public java.sql.PreparedStatement prepareStatement(java.lang.String sql) throws java.sql.SQLException {
        PreparedStatement ps = new PreparedStatement();
        ps.private_connection(this, ociconn);
        ps.private_parse(nativeSQL(sql));
        return ps;
    }

    public java.sql.PreparedStatement prepareStatement(java.lang.String sql, int resultSetType, int resultSetConcurrency)
        throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
    }

    static void private_addConn(java.sql.Connection s) {
        // A later connection with the same hash code replaces the existing entry.
        connobjs.put(new Integer(s.hashCode()), s);
    }

    public void private_addStmt(java.sql.Statement s) {
        // The same hash-code key rule holds for statements; close closes whatever is here.
        stmtobjs.put(new Integer(s.hashCode()), s);
    }

    static void private_removeConn(java.sql.Connection s) {
        connobjs.remove(new Integer(s.hashCode()));
    }

    public void private_removeStmt(java.sql.Statement s) {
        stmtobjs.remove(new Integer(s.hashCode()));
    }

    public boolean resourcesQueuing() {
        return waitonresources;
    }

    /**
     * Same pattern as commit: the native call reports failure by returning true, and LOBs are
     * closed only on success.
     */
    public void rollback() throws java.sql.SQLException {
        checkIfClosed();
        synchronized (ociconn) {
            if (ociconn.rollback())
                throw ociconn.getLDAException();
        }
        closeLob();
    }

    public void setAutoCommit(boolean state) throws java.sql.SQLException {
        checkIfClosed();
        synchronized (ociconn) {
            // The field changes only if the native call succeeds, inside the session lock, so it
            // matches the session's state.
            if (ociconn.autoCommit(state))
                throw ociconn.getLDAException();
            autocommit = state;
        }
    }

    public void setCatalog(java.lang.String catalog) throws java.sql.SQLException {
        throw new java.sql.SQLException("Not available with Oracle");
    }

    /**
     * Each setLock method stores the given object in the matching session field without locking
     * here.
     */
    public void setLockArrayFetch(Object obj) {
        ociconn.ociLockArrayFetch = obj;
    }

    public void setLockBindCursorByPosition(Object obj) {
        ociconn.ociLockBindCursorByPosition = obj;
    }

    public void setLockBindSelectItem(Object obj) {
        ociconn.ociLockBindSelectItem = obj;
    }

    public void setLockBindVariableByPosition(Object obj) {
        ociconn.ociLockBindVariableByPosition = obj;
    }

    public void setLockCancel(Object obj) {
        ociconn.ociLockCancel = obj;
    }

    public void setLockClose(Object obj) {
        ociconn.ociLockClose = obj;
    }

    public void setLockDescribe(Object obj) {
        ociconn.ociLockDescribe = obj;
    }

    public void setLockExec(Object obj) {
        ociconn.ociLockExec = obj;
    }

    public void setLockExecAndFetch(Object obj) {
        ociconn.ociLockExecAndFetch = obj;
    }

    public void setLockFetch(Object obj) {
        ociconn.ociLockFetch = obj;
    }

    public void setLockOopt(Object obj) {
        ociconn.ociLockOopt = obj;
    }

    public void setLockOpen(Object obj) {
        ociconn.ociLockOpen = obj;
    }

    public void setLockParse(Object obj) {
        ociconn.ociLockParse = obj;
    }

    /**
     * Like the lock setters, writes straight to the session, so it needs an open session.
     */
    public void setOciVerbose(boolean tf) {
        ociconn.oci_verbose = tf;
    }

    /**
     * Passing false is accepted and does nothing; only true throws.
     */
    public void setReadOnly(boolean readonly) throws java.sql.SQLException {
        if (readonly) {
            throw new java.sql.SQLException("Oracle does note support read-only connections");
        }
    }

    /**
     * Rejects the three JDBC levels the code lists, applies READ_COMMITTED or SERIALIZABLE through
     * a temporary statement, and throws for any other number.
     */
    public void setTransactionIsolation(int level) throws java.sql.SQLException {

        if (level == TRANSACTION_NONE)
            throw new java.sql.SQLException("TRANSACTION_NONE isolation level not allowed");
        if (level == TRANSACTION_READ_UNCOMMITTED)
            throw new java.sql.SQLException("TRANSACTION_READ_UNCOMMITTED isolation level not allowed");
        if (level == TRANSACTION_REPEATABLE_READ)
            throw new java.sql.SQLException("TRANSACTION_REPEATABLE_READ isolation level not allowed");
        if (level == TRANSACTION_READ_COMMITTED) {
            java.sql.Statement s = createStatement();
            try {
                // The field changes only after this statement succeeds; on failure the trace is
                // printed and the error rethrown with currisolation unchanged.
                s.executeUpdate("ALTER SESSION SET ISOLATION_LEVEL =  READ COMMITTED");
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
                throw e;
            }
            s.close();
            currisolation = level;
        } else if (level == TRANSACTION_SERIALIZABLE) {
            java.sql.Statement s = createStatement();
            try {
                // Example: TRANSACTION_SERIALIZABLE (8) runs this ALTER SESSION, then stores 8,
                // which isolationLevel reports as serializable.
                s.executeUpdate("ALTER SESSION SET ISOLATION_LEVEL =  SERIALIZABLE");
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
                throw e;
            }
            s.close();
            currisolation = level;
        } else
            throw new java.sql.SQLException("Unknown isolation level: " + level);
    }

    public void setTypeMap(java.util.Map map) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
    }

    public int sharedLibVersion() {
        return 37;
    }

    // Replaces each ? outside of quoted strings with :1, :2, ...
    private String sqlAfterAddingColonedCounters(String sql) {
        int c, i;
        // The extra 10 is only initial capacity; the buffer grows as :10, :11 and so on lengthen
        // the text.
        StringBuffer sb = new StringBuffer(sql.length() + 10);
        int counter = 1;
        boolean inString = false;

        for (i = 0; i < sql.length(); i++) {
            c = sql.charAt(i);
            // A doubled quote toggles twice, so "'it''s ?'" still keeps its ? inside the string.
            if (c == '\'') {
                inString = !inString;
                sb.append('\'');
            } else if (c == '?' && !inString) {
                // Example: "values (?, '?', ?)" becomes "values (:1, '?', :2)"; the counter moves
                // only on replaced marks.
                sb.append(":" + counter);
                counter++;
            } else {
                sb.append(sql.charAt(i));
            }

        }
        return (sb.toString());
    }

    /**
     * Counts calls to logSQLEvent, not statements created.
     */
    public int statementCount() {
        return SQLExecutionCount;
    }

    public boolean supportsPrefetch() {
        return true;
    }

    public void waitOnResources(boolean yes) {
        waitonresources = yes;
        // Also sets calloopt, which stays true afterwards whatever value is passed.
        calloopt = true;
    }

    public java.lang.String weblogicVersion() {
        return private_version;
    }

    /////////////////////////////////////////
    // JDBC 4 methods
    /////////////////////////////////////////

    public void abort(java.util.concurrent.Executor executor) throws java.sql.SQLException {
        // All JDBC 4 methods here throw except isValid, isWrapperFor and unwrap.
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.Array createArrayOf(String typeName, Object[] elements) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.Blob createBlob() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.Clob createClob() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.NClob createNClob() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.SQLXML createSQLXML() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.Struct createStruct(String typeName, Object[] attributes) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.util.Properties getClientInfo() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public String getClientInfo(String name) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public int getHoldability() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public int getNetworkTimeout() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public String getSchema() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public boolean isValid(int timeout) throws java.sql.SQLException {
        // Ignores the timeout and checks no session; it only reports whether close has succeeded.
        return !closed;
    }

    public boolean isWrapperFor(Class<?> iface) throws java.sql.SQLException {
        // This connection wraps nothing, so only interfaces it implements match.
        return iface.isInstance(this);
    }

    public java.sql.CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.PreparedStatement prepareStatement(String sql, String[] columnNames) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public void releaseSavepoint(java.sql.Savepoint savepoint) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public void rollback(java.sql.Savepoint savepoint) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public void setClientInfo(String name, String value) throws java.sql.SQLClientInfoException {
        // Both setClientInfo forms must throw SQLClientInfoException to match their signatures; no
        // failed-property map is given.
        throw new java.sql.SQLClientInfoException("This JDBC 4.0 method is not implemented", null);
    }

    public void setClientInfo(java.util.Properties properties) throws java.sql.SQLClientInfoException {
        throw new java.sql.SQLClientInfoException("This JDBC 4.0 method is not implemented", null);
    }

    public void setHoldability(int holdability) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public void setNetworkTimeout(java.util.concurrent.Executor executor, int milliseconds) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.Savepoint setSavepoint() throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public java.sql.Savepoint setSavepoint(String name) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public void setSchema(String schema) throws java.sql.SQLException {
        throw new java.sql.SQLException("This JDBC 4.0 method is not implemented");
    }

    public <T> T unwrap(Class<T> iface) throws java.sql.SQLException {
        // Returns this connection cast to the interface; any other type throws, matching
        // isWrapperFor.
        if (iface.isInstance(this)) return iface.cast(this);
        throw new java.sql.SQLException("Not a wrapper for " + iface.getName());
    }
}
