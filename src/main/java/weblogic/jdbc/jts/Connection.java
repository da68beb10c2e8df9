package weblogic.jdbc.jts;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

import oracle.jdbc.driver.OracleStatement;
import oracle.sql.BfileDBAccess;
import oracle.sql.BlobDBAccess;
import oracle.sql.ClobDBAccess;

import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.common.internal.ConnectionEnv;
import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.jdbc.common.internal.StatementHolder;
import weblogic.jdbc.extensions.WLConnection;
import weblogic.jdbc.rmi.SerialConnection;
import weblogic.jdbc.rmi.internal.ConnectionImpl;
import weblogic.jdbc.rmi.internal.RmiDriverSettings;
import weblogic.jdbc.vendor.oracle.OracleConnection;
import weblogic.jdbc.vendor.oracle.OracleUtils;
import weblogic.security.acl.Security;
import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;
import weblogic.transaction.XAResource;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;

/*
 * Connection wraps a sql Connection, so that we can enroll it in a transaction.
 */
public final class Connection
        implements java.sql.Connection, XAResource, Synchronization, OracleConnection, Serializable, WLConnection {
    /**
     * One instance serves one transaction. It is registered under the transaction's XID when
     * constructed, it reserves a physical connection lazily on first use, and it gives that
     * connection back when the transaction completes. Serialization goes through writeReplace, so
     * this object's own fields are not what is written.
     */
    static final long serialVersionUID = -5510596112719554131L;
    private static final boolean verbose = false;
    /**
     * Set by getOrCreateConnection when a connection is reserved from the pool. It stays null for
     * a wrapper built around an existing connection, and the statement methods use that to choose
     * between wrapped and plain driver statements.
     */
    private ConnectionEnv cc;// Used when we create a new connection
    // Null until a physical connection is obtained from the pool.
    private java.sql.Connection delegateConn;
    private String poolId;
    private Transaction associatedTx;
    /**
     * Set only by internalClose after the physical connection is released. From then on
     * getConnection, and with it every reserving method, throws.
     */
    private boolean connIsReallyClosed = false;
    /**
     * While false, prepare refuses, and commit(Xid) with onePhase false rolls back and refuses.
     */
    private boolean enable2pc = false;
    private String dsName;

    /**
     * The mapping from transaction id to logical JTS connection.
     */
    private static final Hashtable activeTransactions = new Hashtable();
    private static DebugCategory debugConn = Debug.getCategory("weblogic.JDBCConn");
    private static DebugCategory debugSQL = Debug.getCategory("weblogic.JDBCSQL");
    /**
     * Set only by close(). Tested only by isClosed.
     */
    private boolean isClosed = false;
    /**
     * These three public fields are passed to the ConnectionImpl built in writeReplace.
     */
    public Properties driverProps = null;
    public RmiDriverSettings rmiSettings;
    public String poolName = null;

    // ---------- Object methods ----------

    /*
     * Create a Connection wrapper
     */
    public Connection(String pool, Transaction associatedTx) throws SQLException {
        // No physical connection is obtained here; getOrCreateConnection reserves one from this
        // pool on first use.
        this.poolId = pool;

        // Associate the current Tx
        setAssociatedTx(associatedTx);

        if (debugConn.isEnabled())
            trace("<init> pool = " + pool);
    }

    /**
     * Create a Connection wrapper for an existing connection.
     */
    public Connection(java.sql.Connection conn, Transaction associatedTx) throws SQLException {
        // Associate the connection with this instance
        setConnection(conn);

        // Associate the current Tx
        setAssociatedTx(associatedTx);

        if (debugConn.isEnabled())
            trace("<init> conn = " + conn);
    }

    // ---------- Synchronization methods ----------

    /*
     * Upon commit or rollback we are done ...
     */
    public void afterCompletion(int status) {

        // Runs after commit or rollback, whatever the status. Release errors are dropped because
        // this callback cannot report them. When commit(Xid) or rollback(Xid) has already released
        // the connection, internalClose returns at once.
        try {
            // get rid of physical connection that we are
            // bound to.
            internalClose();
        } catch (SQLException se) {
        }
    }

    /*
     * Before completion we have nothing todo ...
     */
    public void beforeCompletion() {
    }

    // ---------- Connection methods ----------

    /**
     * This method forces all diagnostic data from the heap dump to be
     * sent to the current trace file. Calling this method has the
     * effect of an implicit "trace pe" and a "trace close". After
     * calling this method, a new trace file with a new serial number is
     * created.
     *
     * @param fileSize
     *                 specifies a maximum file size
     * @param flag
     *                 appends to a trace file if set to 1 and forces new
     *                 trace files for the heap dump otherwise.
     * @param fileName
     *                 The name of the trace file
     */

    public void archive(int fileSize, int flag, String fileName) throws SQLException {
        if (debugSQL.isEnabled())
            trace("archive");

        // The status is checked before getOrCreateConnection, so an inactive transaction never
        // triggers a reservation.
        checkIfRolledBack();
        java.sql.Connection conn = null;
        try {
            conn = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) conn).archive(fileSize, flag, fileName);
            } catch (ClassCastException ce) {
                // The cast fails when the pool's driver connection is not Oracle's. The resulting
                // bad-driver error names the method and the connection and leaves through the
                // outer handler. The Oracle-specific methods below all follow this same pattern.
                throw OracleUtils.createBadDriverException("archive", conn);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * Check if the current transaction has been rolled back, i.e. is no longer
     * active, and throw a SQLException if so.
     */
    public final void checkIfRolledBack() throws SQLException {
        // Any status other than STATUS_ACTIVE is refused, including marked-for-rollback, preparing
        // and committing, so no statement runs outside a live transaction. Nearly every JDBC
        // method calls this before reserving a connection.
        try {
            Transaction tx = getAssociatedTx();
            if (getAssociatedTx().getStatus() != javax.transaction.Status.STATUS_ACTIVE) {
                String msg = "The transaction is no longer active (status = " + tx.getStatusAsString()
                        + "). No further JDBC access is allowed " + " within this transaction.";
                throw new SQLException(msg);
            }
        } catch (SystemException e) {
            // A failure to read the status surfaces as SQLException, like the inactive case.
            wrapAndThrowSQLException(e);
        }

    }

    /**
     * @param sql
     *                   A SQL string to identify a previously cached
     *                   callable statement that needs to be cleared from
     *                   the statement cache.
     * @exception SQLException
     *                             This method is currently unimplimented.
     */

    public void clearCallableStatement(String sql) throws SQLException {
        // Every overload of clearCallableStatement, clearPreparedStatement and clearStatementCache
        // always throws.
        throw new SQLException("This method is currently unimplimented");
    }

    /**
     * @param sql
     *                   A SQL string to identify a previously cached
     *                   callable statement that needs to be cleared from
     *                   the statement cache.
     * @exception SQLException
     *                             This method is currently unimplimented.
     */

    public void clearCallableStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        throw new SQLException("This method is currently unimplimented");
    }

    /**
     * @param sql
     *                   A SQL string to identify a previously cached
     *                   prepared statement that needs to be cleared from
     *                   the statement cache.
     * @exception SQLException
     *                             This method is currently unimplimented.
     */

    public void clearPreparedStatement(String sql) throws SQLException {
        throw new SQLException("This method is currently unimplimented");
    }

    /**
     * @param sql
     *                   A SQL string to identify a previously cached
     *                   prepared statement that needs to be cleared from
     *                   the statement cache.
     * @exception SQLException
     *                             This method is currently unimplimented.
     */

    public void clearPreparedStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        throw new SQLException("This method is currently unimplimented");
    }

    /**
     * @exception SQLException
     *                             This method is currently unimplimented.
     */

    public void clearStatementCache() throws SQLException {
        throw new SQLException("This method is currently unimplimented");
    }

    /*
     * Check for closed State and then allow.
     */
    public void clearWarnings() throws SQLException {

        checkIfRolledBack();
        try {
            getOrCreateConnection().clearWarnings();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }

    }

    /**
     * This method just flags the internal state as closed. The physical
     * connection is released when the transaction completes.
     */
    public final void close() throws SQLException {
        // Only the flag changes. The physical connection stays bound to the transaction until
        // commit, rollback or afterCompletion releases it. isClosed reports true from now on.
        isClosed = true;
    }

    /**
     * Closes all statements cached on the underlying Oracle connection.
     */
    public void close_statements() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("close_statements");
        checkIfRolledBack();
        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).close_statements();
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("close_statements", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /*
     * Check for closed State and then disallow.
     */
    public final void commit() throws SQLException {

        // No commit happens here. Work on this connection is committed only when the transaction
        // manager completes the transaction. The call fails only once the physical connection has
        // been released.
        if (this.connIsReallyClosed) {
            throw new SQLException("Attempted operation on Connection that is already closed.");
        }
    }

    /*
     * Commit is called by TM when the changes made by the transaction to
     * resource manager has to be committed.
     * 
     * Here we look up the correct connection to be committed for the given xid.
     */
    public void commit(Xid xid, boolean onePhase) throws XAException {

        // The transaction manager may call any enlisted instance, so the connection to commit is
        // looked up by xid in the shared map and need not be this instance. The two-phase check
        // below still reads this instance's enable2pc, not jtsConn's.
        Connection jtsConn = getConnection(xid);
        if (jtsConn == null) {
            String emsg = "No connection associated with xid = " + xid;

            if (debugConn.isEnabled())
                trace("commit.XAException : " + emsg);

            throw new XAException(emsg);
        }

        // A two-phase commit without EnableTwoPhaseCommit first rolls the work back, ignoring any
        // failure, and only then reports the refusal. internalRollback releases the physical
        // connection in its finally block, so the connection is released either way.
        if (!onePhase && !this.enable2pc) {
            // JDBC doesnt support 2pc
            // Rollback
            try {
                jtsConn.internalRollback();
            } catch (Exception e) {
            }

            // Don't allow twophase commit unless enabled explicitly
            String s = "JDBC driver does not support " + "XA, hence cannot be a participant "
                    + "in two-phase commit. " + "To force this participation, " + "set the " + "EnableTwoPhaseCommit "
                    + "property on the corresponding " + "TxDataSource to true. " + "Pool = " + poolId
                    + ", TxDataSource = " + dsName;
            XAException xae = new XAException(s);
            xae.errorCode = 6;

            if (debugConn.isEnabled())
                trace("commit.XAException : ", xae);

            throw xae;
        }

        try {
            // internalCommit releases the connection and removes the map entry in its finally
            // block, so a failed commit is still released before the XAException below is thrown.
            jtsConn.internalCommit();
        } catch (SQLException se) {
            // throw Exception
            XAException xae = new XAException(se.getMessage());
            xae.errorCode = 8;

            if (debugConn.isEnabled())
                trace("commit.XAException : ", xae);

            throw xae;
        }
    }

    public BfileDBAccess createBfileDBAccess() throws SQLException {
        // Unsupported; always throws.
        throw OracleUtils.createUnsupportedException("createBfileDBAccess");
    }

    public BlobDBAccess createBlobDBAccess() throws SQLException {
        throw OracleUtils.createUnsupportedException("createBlobDBAccess");
    }

    public ClobDBAccess createClobDBAccess() throws SQLException {
        throw OracleUtils.createUnsupportedException("createClobDBAccess");
    }

    public final java.sql.Statement createStatement() throws SQLException {
        checkIfRolledBack();
        try {
            java.sql.Connection conn = getOrCreateConnection();
            if (debugSQL.isEnabled())
                trace("createStatement");
            // A pooled connection gets a wrapped statement registered in the environment under a
            // key. A connection supplied to the constructor gets the driver statement unwrapped
            // and untracked.
            if (cc != null) {

                // Create a handler and hand it to the statement
                StatementHolder sh = new StatementHolder();
                // The statement is stored in the holder before addStatement, so the returned key
                // refers to a holder that already contains it. The wrapper is given that key.
                java.sql.Statement jstmt = conn.createStatement();
                sh.jstmt = jstmt;
                String key = cc.addStatement(sh);
                return newStatement(jstmt, cc, key, this);
            } else if (conn != null) {
                return conn.createStatement();
            } else {
                throw new SQLException("Connection not opened");
            }

        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {

        checkIfRolledBack();
        try {
            java.sql.Connection conn = getOrCreateConnection();
            // Reads the same cc field as the no-argument form, through the accessor.
            ConnectionEnv lcc = getConnectionEnv();
            if (lcc != null) {
                // Create a handler and hand it to the statement
                StatementHolder sh = new StatementHolder();
                java.sql.Statement jstmt = conn.createStatement(resultSetType, resultSetConcurrency);
                sh.jstmt = jstmt;
                String key = lcc.addStatement(sh);
                return new Statement(sh.jstmt, lcc, key, this);
            } else if (conn != null) {
                return conn.createStatement(resultSetType, resultSetConcurrency);
            } else {
                throw new SQLException("Connection not opened");
            }

        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.Statement createStatementWithKey(String cacheTag) throws SQLException {
        throw OracleUtils.createUnsupportedException("createStatementWithKey");
    }

    public boolean detectedUnavailable() {
        return true;
    }

    public boolean doesPoolExist() {
        // True while the pool named by poolId can still be found.
        return (ResourceAllocator.getPool(poolId) != null);
    }

    /*
     * Once end is called, no statements or Connection can be used on this
     * connection until it is re-enlisted with the TM.
     */
    public void end(Xid xid, int flags) throws XAException {
        /* For jts we do nothing more here */
    }

    /* Forget can only be called after heuristic completion of a tx */
    public void forget(Xid xid) throws XAException {
        /* Again nothing for jts here */
    }

    /**
     * Non-null for every constructed instance, because setAssociatedTx would have failed on null.
     */
    private Transaction getAssociatedTx() {
        return this.associatedTx;
    }

    /**
     * Returns a string representation of the associated transaction.
     *
     * For debugging use.
     */
    public final String getAssociatedTxDetails() {
        Transaction ctx = getAssociatedTx();
        if (ctx == null)
            return "";
        else {
            // Returns an empty string when no transaction is associated, so tracing still works.
            return "{tx = " + ctx.getXID() + ":" + ctx.getName() + ":" + ctx.getStatusAsString();
        }
    }

    public boolean getAutoClose() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getAutoClose");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getAutoClose();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getAutoClose", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    public final boolean getAutoCommit() throws SQLException {
        if (debugSQL.isEnabled())
            trace("getAutoCommit");

        checkIfRolledBack();

        try {
            java.sql.Connection conn = getOrCreateConnection();
            // The value read from the driver is copied into the environment so the two agree.
            if (cc == null)
                return conn.getAutoCommit();
            cc.autoCommit = conn.getAutoCommit();
            return cc.autoCommit;

        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false; // More javac compiler happiness!
    }

    public boolean getBigEndian() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getBigEndian");

        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getBigEndian();

                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getBigEndian", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    public String getCatalog() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().getCatalog();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public Object getClientData(Object key) throws SQLException {
        throw OracleUtils.createUnsupportedException("getClientData");
    }

    /**
     * Returns null for a null transaction, and for one whose wrapper has been released or was
     * never registered.
     */
    static Connection getConnAssociatedWithTx(Transaction tx) {
        return (tx == null) ? null : (Connection) activeTransactions.get(tx.getXID());
    }

    protected synchronized java.sql.Connection getConnection() throws SQLException {
        // Check if closed
        if (this.connIsReallyClosed) {
            throw new SQLException("Attempted operation on Connection that is already closed.");
        }
        // The environment is given the chance to reject the call before its connection is handed
        // out. Before the first reservation this returns null.
        if (this.cc != null)
            cc.checkIfEnabled();
        return delegateConn;
    }

    /**
     * @param xid
     *                indicating the transaction currently in progress.
     * @return The logical Connection associated with the given xid.
     */
    protected Connection getConnection(Xid xid) {
        // The lookup uses the shared static map, so it can return a wrapper other than this one,
        // or null.
        return (Connection) activeTransactions.get(xid);
    }

    /**
     * Returns the ConnectionEnv assigned to this Connection
     * 
     * @return <code>ConnectionEnv</code> for this Connection
     */
    protected ConnectionEnv getConnectionEnv() {
        // Null when the wrapper wraps an existing connection or has not reserved one yet.
        return this.cc;
    }

    public Properties getDBAccessProperties() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getDBAccessProperties");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                Properties retval = ((oracle.jdbc.driver.OracleConnection) d).getDBAccessProperties();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getDBAccessProperties", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public String getDatabaseProductVersion() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getDatabaseProductVersion");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                String retval = ((oracle.jdbc.driver.OracleConnection) d).getDatabaseProductVersion();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getDatabaseProductVersion", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public short getDbCsId() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getDbCsId");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                short retval = ((oracle.jdbc.driver.OracleConnection) d).getDbCsId();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getDbCsId", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    public boolean getDefaultAutoRefetch() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getDefaultAutoRefetch");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getDefaultAutoRefetch();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getDefaultAutoRefetch", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    public int getDefaultExecuteBatch() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getDefaultExecuteBatch");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                int retval = ((oracle.jdbc.driver.OracleConnection) d).getDefaultExecuteBatch();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getDefaultExecuteBatch", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    public int getDefaultRowPrefetch() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getDefaultRowPrefetch");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                int retval = ((oracle.jdbc.driver.OracleConnection) d).getDefaultRowPrefetch();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getDefaultRowPrefetch", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    /*
     * Returns TMSUCCESS.
     */
    public int getDelistFlag() {
        // This wrapper is always delisted with TMSUCCESS.
        return javax.transaction.xa.XAResource.TMSUCCESS;
    }

    /**
     * Not supported; always generates a <code>SQLException</code>.
     *
     * @param key
     *                A String value to allow for implementation
     *                differentiation.
     *
     * @exception SQLException
     *                             always.
     */
    public Object getDescriptor(String key) throws SQLException {
        throw OracleUtils.createUnsupportedException("getDescriptor");
    }

    /**
     * @param update
     *                   true indicates an update.
     * @summary Returns the Forwarded Data Object (FDO) from the previous
     *          select statement executed by the Oracle extended
     *          connection.
     */

    public byte[] getFDO(boolean update) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getFDO");
        checkIfRolledBack();

        try {
            // The returned array comes straight from the driver.
            d = getOrCreateConnection();
            try {
                byte[] retval = ((oracle.jdbc.driver.OracleConnection) d).getFDO(update);
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getFDO", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public boolean getIncludeSynonyms() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getIncludeSynonyms");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getIncludeSynonyms();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getIncludeSynonyms", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    /**
     * Not supported; always generates a <code>SQLException</code>.
     *
     * @param key
     *                A String value to allow for implementation
     *                differentiation.
     *
     * @exception SQLException
     *                             always.
     */
    public Object getJavaObject(String key) throws SQLException {
        throw OracleUtils.createUnsupportedException("getJavaObject");
    }

    public short getJdbcCsId() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getJdbcCsId");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                short retval = ((oracle.jdbc.driver.OracleConnection) d).getJdbcCsId();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getJdbcCsId", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    public java.sql.DatabaseMetaData getMetaData() throws SQLException {
        if (debugSQL.isEnabled())
            trace("getMetaData");

        checkIfRolledBack();

        try {
            return getOrCreateConnection().getMetaData();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null; // More javac compiler happiness!
    }

    /**
     * Returns the physical connection. On first use a connection is reserved
     * from the pool, waiting at most for the remaining lifetime of the
     * associated transaction, which must still be active.
     */
    protected synchronized java.sql.Connection getOrCreateConnection() throws SQLException {
        // Try and get a handle to a physical connection
        java.sql.Connection conn = getConnection();
        // This method and getConnection are both synchronized on the instance. When two threads
        // use one wrapper at the same time, only the first reserves a pool connection, and the
        // second gets that same connection here.
        if (conn != null) {
            // The Connection exists
            return conn;
        }

        // Get a connection
        if (this.poolId == null) {
            throw new SQLException("JTS JDBC Driver being called without a pool name");
        }

        StringBuffer sbuf = null;
        Transaction tx = null;
        try {
            tx = getAssociatedTx();
            // A transaction that is no longer active cannot obtain a connection at all, so none is
            // reserved for it.
            if (tx != null && tx.getStatus() != javax.transaction.Status.STATUS_ACTIVE)
                throw new SQLException(
                        "No JDBC connection can be made\n" + "because the transaction state is\n"
                                + TxHelper.status2String(tx.getStatus()));

        } catch (SystemException e) {
            wrapAndThrowSQLException(e);
        }

        // A remaining lifetime of zero or less means the transaction has timed out, so no
        // reservation is attempted. tx comes from the associated transaction, which the
        // constructors always set.
        long timeToLive = tx.getTimeToLiveMillis();
        if (timeToLive <= 0) {
            throw new SQLException("No JDBC connection can be made\n" + "because the transaction has timed out\n");
        }

        // The wait is the transaction's remaining lifetime in whole seconds, rounded up so a short
        // remainder still waits at least one second. For example, 1500 ms gives (1500 + 999) /
        // 1000 = 2 s, 1000 ms gives 1 s, and 1 ms gives 1 s. Above 2,000,000,000 ms the remainder
        // is truncated instead of rounded.
        int waitSecs = 1;
        // round up to the nearest second, except for very long timeouts
        if (timeToLive > 2000000000L) {
            waitSecs = (int) (timeToLive / 1000L);
        } else {
            waitSecs = (int) ((timeToLive + 999L) / 1000L);
        }
        try {
            // The reservation is made for the current security user and waits at most waitSecs.
            // Any failure, including a timeout, is reported together with the wait, e.g. "Cannot
            // obtain connection after 2 seconds. , Exception = ...".
            this.cc = ConnectionPool.reserveWaitSecs(Security.getCurrentUser(),
                    this.poolId, waitSecs);

            // Marks the reserved environment as used by this JTS wrapper.
            this.cc.setJTS();

        } catch (Exception e) {
            sbuf = new StringBuffer();
            sbuf.append("Cannot obtain connection after ");
            sbuf.append(waitSecs);
            sbuf.append(" seconds. ");

            wrapAndThrowSQLException(sbuf.toString(), e);
        }

        // The reservation may have waited for seconds, so the status is read again afterwards. A
        // transaction that timed out or was marked for rollback during the wait gets its
        // connection returned to the pool at once. If the status cannot be read, it stays
        // STATUS_UNKNOWN, which also counts as inactive and releases the connection.
        int status = javax.transaction.Status.STATUS_UNKNOWN;
        try {
            status = tx.getStatus();
        } catch (SystemException ignore) {
            // ignore.
        }

        // The reserved connection must go back to the pool before the refusal, or it would stay
        // held by a dead transaction.
        if (status != javax.transaction.Status.STATUS_ACTIVE) {
            try {
                ConnectionPool.release(this.cc);
                this.cc = null;
            } catch (Exception e) {
                throw new SQLException("Can't release pool connection!\n" + e);
            }
            throw new SQLException("No JDBC connection can be made\n" + "because the transaction state is\n"
                    + TxHelper.status2String(status));
        }

        // This is the driver connection held by the reserved environment, and it is the one that
        // statements and commits use.
        conn = this.cc.conn.jconn;

        // Auto-commit is switched off so that work is committed only by internalCommit when the
        // transaction manager completes the transaction. cc.autoCommit is kept in step with the
        // driver's setting.
        setConnection(conn);
        conn.setAutoCommit(false);
        this.cc.autoCommit = false;

        // setTransactionIsolation re-enters getOrCreateConnection and runs checkIfRolledBack
        // again. The re-entry returns at once only because setConnection above already stored the
        // physical connection, and the instance lock is reentrant. If this block ran before
        // setConnection, it would reserve again and recurse without end.
        Integer transactionLevelInteger = (Integer) tx.getProperty("ISOLATION LEVEL");
        if (transactionLevelInteger != null) {
            setTransactionIsolation(transactionLevelInteger.intValue());
        }
        if (debugConn.isEnabled())
            trace("Connection.create");

        return conn;
    }

    public String getPool() {
        return poolId;
    }

    public String getProtocolType() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getProtocolType");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                String retval = ((oracle.jdbc.driver.OracleConnection) d).getProtocolType();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getProtocolType", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public boolean getRemarksReporting() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getRemarksReporting");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getRemarksReporting();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getRemarksReporting", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    public boolean getReportRemarks() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getReportRemarks");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getReportRemarks();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getReportRemarks", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    public boolean getRestrictGetTables() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getRestrictGetTables");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getRestrictGetTables();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getRestrictGetTables", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    public String getSQLType(Object x) throws SQLException {
        throw OracleUtils.createUnsupportedException("getSQLType");
    }

    public int getStmtCacheSize() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getStmtCacheSize");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                int retval = ((oracle.jdbc.driver.OracleConnection) d).getStmtCacheSize();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getStmtCacheSize", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    public short getStructAttrCsId() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getStructAttrCsId");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                short retval = ((oracle.jdbc.driver.OracleConnection) d).getStructAttrCsId();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getStructAttrCsId", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    /*
     * Check for closed State and then allow.
     */
    public int getTransactionIsolation() throws SQLException {

        checkIfRolledBack();

        try {
            return getOrCreateConnection().getTransactionIsolation();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0; // More javac compiler happiness!
    }

    /**
     * Always returns 0, meaning no timeout is set.
     */
    public int getTransactionTimeout() throws javax.transaction.xa.XAException {
        // Always 0, whatever setTransactionTimeout was given.
        return 0;
    }

    public Map getTypeMap() throws SQLException {

        checkIfRolledBack();

        try {
            return getOrCreateConnection().getTypeMap();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null; // More javac compiler happiness!
    }

    public String getURL() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getURL");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                String retval = ((oracle.jdbc.driver.OracleConnection) d).getURL();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getURL", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public String getUserName() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getUserName");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                String retval = ((oracle.jdbc.driver.OracleConnection) d).getUserName();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getUserName", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public boolean getUsingXAFlag() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getUsingXAFlag");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getUsingXAFlag();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getUsingXAFlag", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    /**
     * Returns the vendor connection and marks the pooled connection as infected.
     *
     * @return The vendor implementation of the connection, or null if none.
     */

    public java.sql.Connection getVendorConnection() {
        // Hands out the raw driver connection without reserving one, so this is null before the
        // first JDBC call in the transaction. When the connection came from a pool, its
        // environment is flagged infected.
        if (this.delegateConn != null) {
            if (cc != null)
                cc.infected = true;
            return delegateConn;
        } else {
            return null;
        }

    }

    public short getVersionNumber() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getVersionNumber");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                short retval = ((oracle.jdbc.driver.OracleConnection) d).getVersionNumber();
                // Like the other Oracle getters, this reserves a connection if the transaction has
                // none yet.
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getVersionNumber", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    /*
     * Check for closed State and then allow
     */
    public SQLWarning getWarnings() throws SQLException {

        checkIfRolledBack();

        try {
            return getOrCreateConnection().getWarnings();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null; // More javac compiler happiness!
    }

    public boolean getXAErrorFlag() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("getXAErrorFlag");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                boolean retval = ((oracle.jdbc.driver.OracleConnection) d).getXAErrorFlag();
                return retval;
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("getXAErrorFlag", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false;
    }

    /**
     * Not supported; always generates a <code>SQLException</code>.
     */

    public void holdLine(OracleStatement statement) throws SQLException {
        throw OracleUtils.createUnsupportedException("holdLine");
    }

    public void initUserName() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("initUserName");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).initUserName();
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("initUserName", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * internalClose will destroy the internal ConnectionEnv object
     */
    private void internalClose() throws SQLException {
        // If we are already closed, then return
        if (this.connIsReallyClosed) {
            return;
        }

        java.sql.Connection conn = getConnection();

        // A pooled environment is destroyed with destroy(), any other environment with
        // destroy(true). A wrapper built around an existing connection has no environment, and its
        // driver connection is closed directly.
        if (this.cc != null) {
            try {
                // Release it back to the pool
                if (this.cc.isPooled()) {
                    if (debugConn.isEnabled())
                        trace("close. cc.destroy");
                    this.cc.destroy();
                } else {
                    if (debugConn.isEnabled())
                        trace("close. cc.destroy(true)");
                    this.cc.destroy(true);
                }
            } catch (Exception e) {
                wrapAndThrowSQLException("Error while releasing " + "connection back to pool: ", e);
            }
        } else {// This is the unpooled connection.
            if (conn != null) {
                if (debugConn.isEnabled())
                    trace("close unpooled connection: " + conn);
                conn.close();
            }
        }
        // The entry is removed under the same XID it was stored under in setAssociatedTx.
        this.activeTransactions.remove(getAssociatedTx().getXID());
        conn = null;
        this.connIsReallyClosed = true;
    }

    /**
     * internalCommit will commit the underlying connection and then close it.
     */
    private void internalCommit() throws SQLException {
        try {

            if (debugConn.isEnabled())
                trace("commit");
            // Null when no JDBC call ever reserved a connection in this transaction. There is then
            // nothing to commit, but the wrapper is still released.
            java.sql.Connection conn = getConnection();
            if (conn != null)
                conn.commit();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        } finally {
            internalClose();
        }
    }

    /**
     * internalRollback will rollback the underlying connection and then close it.
     */
    private synchronized void internalRollback() throws SQLException {
        try {
            if (debugConn.isEnabled())
                trace("rollback");

            // Skips the rollback when the connection has already been released, e.g. by
            // afterCompletion.
            if (!connIsReallyClosed) {
                java.sql.Connection conn = getConnection();
                if (conn != null) {
                    // executing statements are canceled before the rollback
                    if (this.cc != null)
                        this.cc.cancelAllStatements();
                    conn.rollback();
                }
                // internalClose runs here and again in finally. After a successful release, the
                // second call returns at once because connIsReallyClosed is set.
                internalClose();
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        } finally {
            // internalClose must be in finally block to make sure it gets
            // called.
            internalClose();
        }
    }

    /**
     * True after close(), or after the physical connection was released at transaction completion.
     */
    public boolean isClosed() throws SQLException {
        if (isClosed) {
            return true;
        }

        return this.connIsReallyClosed;
    }

    /*
     * Check for closed State and then allow.
     */
    public boolean isReadOnly() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().isReadOnly();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return false; // javac compiler happiness
    }

    /**
     * Only the same instance counts as the same resource manager.
     */
    public boolean isSameRM(javax.transaction.xa.XAResource xaRes) throws javax.transaction.xa.XAException {
        // Only this very instance counts as the same resource manager, so every wrapper is
        // enlisted on its own and never joins another wrapper's branch.
        return (this == xaRes);
    }

    /**
     * Values not in the list fall through the default case to "unknown", just like -1.
     */
    private static String isolation2String(int ilevel) {
        switch (ilevel) {
        default:
        case -1:
            return "unknown";
        case java.sql.Connection.TRANSACTION_NONE:
            return "none";
        case java.sql.Connection.TRANSACTION_READ_COMMITTED:
            return "read_committed";
        case java.sql.Connection.TRANSACTION_READ_UNCOMMITTED:
            return "read_uncommitted";
        case java.sql.Connection.TRANSACTION_REPEATABLE_READ:
            return "repeatable_read";
        case java.sql.Connection.TRANSACTION_SERIALIZABLE:
            return "serializable";
        }
    }

    /**
     * Flags the session on the underlying Oracle connection as logically
     * closed.
     *
     * @summary Logical close
     */

    public void logicalClose() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("logicalClose");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).logicalClose();
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("logicalClose", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /*
     * Check for closed state and allow
     */
    public final String nativeSQL(String sqlStatement) throws SQLException {

        if (debugSQL.isEnabled())
            trace("nativeCall(" + sqlStatement + ")");

        checkIfRolledBack();

        try {
            return getOrCreateConnection().nativeSQL(sqlStatement);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null; // javac compiler happiness
    }

    /**
     * @summary Reserve and need a SQL Line for the logical application connection
     */

    public void needLine() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("needLine");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).needLine();
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("needLine", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /*
     * Wraps the driver statement in a JTS CallableStatement.
     */
    protected java.sql.CallableStatement newCallableStatement(java.sql.CallableStatement s, ConnectionEnv lcc,
            String key, Connection conn) throws SQLException {
        // A subclass can override this to return its own statement type. prepareCall(String) casts
        // the result to CallableStatement.
        return new CallableStatement(s, lcc, key, conn);
    }

    /*
     * Wraps the driver statement in a JTS PreparedStatement.
     */
    protected java.sql.PreparedStatement newPreparedStatement(java.sql.PreparedStatement s, ConnectionEnv lcc,
            String key, Connection conn) throws SQLException {
        // prepareStatement(String) casts the result to PreparedStatement.
        return new PreparedStatement(s, lcc, key, conn);
    }

    /*
     * Wraps the driver statement in a JTS Statement.
     */
    protected java.sql.Statement newStatement(java.sql.Statement s, ConnectionEnv lcc, String key, Connection conn)
            throws SQLException {
        // Only the no-argument createStatement goes through this factory; the two-argument form
        // constructs Statement directly.
        return new Statement(s, lcc, key, conn);
    }

    /**
     * Returns XA_OK if two-phase commit is enabled.
     */
    public int prepare(Xid xid) throws javax.transaction.xa.XAException {

        // Refuses unless EnableTwoPhaseCommit was set on this instance. The refusal names the pool
        // and the data source to point at the setting.
        if (!this.enable2pc) {
            throw new XAException("JDBC driver does not support " + "XA, hence cannot be a participant "
                    + "in two-phase commit. " + "To force this participation, " + "set the "
                    + "EnableTwoPhaseCommit " + "property on the corresponding "
                    + "TxDataSource  to true. " + "Pool = " + this.poolId + ", TxDataSource = " + this.dsName);
        }

        /*
         * XA_RDONLY is not returned, since the transaction manager may then skip
         * the commit.
         */

        return javax.transaction.xa.XAResource.XA_OK;
    }

    /**
     * Creates a plain vanilla <code> CallableStatement</code> object for stored
     * procedure call.
     *
     * @param sql
     *                an SQL stored Prepared call statement that may contain one ore
     *                more '?' parameters
     *
     * @return A <code>CallableStatement</code> object containing the pre-compiled
     *         the pre-compiled SQL statement, that will be cached for future use.
     */
    public final java.sql.CallableStatement prepareCall(String sql) throws SQLException {
        ConnectionEnv lcc = (ConnectionEnv) null;
        if (debugSQL.isEnabled())
            trace("prepareCall(" + sql + ")");

        checkIfRolledBack();

        try {
            java.sql.Connection conn = getOrCreateConnection();
            // A callable already cached for this SQL text is reused, otherwise a new one is
            // prepared. Either way it is added under a fresh key and wrapped with this connection.
            if (cc != null) {
                StatementHolder sh = cc.getStatementHolderForCachedCallable(sql);
                if (sh == null) {
                    sh = new StatementHolder();
                    sh.jstmt = conn.prepareCall(sql);
                }
                // add with sh and get back a key
                String key = cc.addStatement(sh);
                // wrap returned CallableStatement with our lcc and Connection
                CallableStatement newStmt = (CallableStatement) newCallableStatement(
                        (java.sql.CallableStatement) sh.jstmt, cc, key, this);
                // The SQL text is kept on the wrapper next to the statement.
                newStmt.setStatementText(sql);
                return newStmt;
            } else if (conn != null) {
                return conn.prepareCall(sql);
            } else {
                throw new SQLException("Connection not opened");
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null; // javac compiler happiness
    }

    public java.sql.CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
            throws SQLException {
        ConnectionEnv lcc = (ConnectionEnv) null;

        checkIfRolledBack();

        try {
            java.sql.Connection conn = getOrCreateConnection();
            lcc = getConnectionEnv();
            if (lcc != null) {
                // The cache lookup here matches on SQL text, result set type and concurrency
                // together.
                StatementHolder sh = lcc.getStatementHolderForCachedCallable(sql, resultSetType, resultSetConcurrency);

                if (sh == null) {
                    sh = new StatementHolder();
                    sh.jstmt = conn.prepareCall(sql, resultSetType, resultSetConcurrency);
                }
                // add with sh and get back a key
                String key = lcc.addStatement(sh);
                // wrap returned JTS CallableStatement with our lcc and Connection
                CallableStatement newStmt = new CallableStatement((java.sql.CallableStatement) sh.jstmt, lcc, key,
                        this);
                newStmt.setStatementText(sql);

                return newStmt;
            } else if (conn != null) {
                return conn.prepareCall(sql, resultSetType, resultSetConcurrency);
            } else {
                throw new SQLException("Connection not opened");
            }

        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null; // javac compiler happiness
    }

    /**
     * @summary Get a dynamic callable statement
     */
    public java.sql.CallableStatement prepareCallWithKey(String sql) throws SQLException {
        throw OracleUtils.createUnsupportedException("prepareCallWithKey");
    }

    /**
     * Creates a plain vanilla <code> PreparedStatement</code> object
     *
     * @param sql
     *                an SQL Prepared statement that may contain one ore more '?'
     *                parameters
     *
     * @return A <code>PreparedStatement</code> object containing the pre-compiled
     *         the pre-compiled SQL statement, that will be cached for future use.
     */
    public final java.sql.PreparedStatement prepareStatement(String sql) throws SQLException {

        StatementHolder sh = (StatementHolder) null;
        ConnectionEnv lcc = (ConnectionEnv) null;
        if (debugSQL.isEnabled())
            trace("createStatement(" + sql + ")");
        checkIfRolledBack();

        try {
            java.sql.Connection conn = getOrCreateConnection();
            if (cc != null) {
                // A prepared statement cached for this SQL text is reused, otherwise a new one is
                // prepared. It is registered under a fresh key either way.
                sh = cc.getStatementHolderForCachedPrepared(sql);
                if (sh == null) {
                    sh = new StatementHolder();
                    sh.jstmt = conn.prepareStatement(sql);
                }
                // add with sh and get back a key
                String key = cc.addStatement(sh);
                // wrap returned JTS PreparedStatement with our cc and Connection
                PreparedStatement newStmt = (PreparedStatement) newPreparedStatement(
                        (java.sql.PreparedStatement) sh.jstmt, cc, key, this);
                newStmt.setStatementText(sql);
                return newStmt;
            } else if (conn != null) {
                return conn.prepareStatement(sql);
            } else {
                throw new SQLException("Connection not opened");
            }

        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null; // javac compiler happiness
    }

    /**
     * Creates a plain vanilla <code> PreparedStatement</code> object
     *
     * @param sql
     *                an SQL Prepared statement that may contain one ore more '?'
     *                parameters
     *                <p>
     *
     * @param resultSetType
     *                one of the following: <code> ResultSet.TYPE_FORWARD_ONLY</code>
     *                <code> ResultSet.TYPE_SCROLL_INSENSITIVE</code>, or
     *                <code> ResultSet.TYPE_SCROLL_SENSITIVE</code>
     *                <p>
     *
     * @param resultSetConcurrency
     *                One of the following: <code> ResultSet.CONCUR_READ_ONLY</code>
     *                or <code> ResultSet.CONCUR_UPDATABLE</code>
     *
     * @return A <code>PreparedStatement</code> object containing the pre-compiled
     *         the pre-compiled SQL statement, that will be cached for future use.
     */
    public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
            throws SQLException {
        StatementHolder sh = (StatementHolder) null;
        ConnectionEnv lcc = (ConnectionEnv) null;

        checkIfRolledBack();

        try {
            java.sql.Connection conn = getOrCreateConnection();
            lcc = getConnectionEnv();
            if (lcc != null) {
                // The cache lookup matches on SQL text, result set type and concurrency.
                sh = lcc.getStatementHolderForCachedPrepared(sql, resultSetType, resultSetConcurrency);

                if (sh == null) {
                    sh = new StatementHolder();
                    sh.jstmt = conn.prepareStatement(sql, resultSetType, resultSetConcurrency);
                }
                // add with sh and get back a key
                String key = lcc.addStatement(sh);
                // wrap returned PreparedStatement with our cc and Connection
                PreparedStatement newStmt = new PreparedStatement((java.sql.PreparedStatement) sh.jstmt, lcc, key,
                        this);
                newStmt.setStatementText(sql);
                return newStmt;
            } else if (conn != null) {
                return conn.prepareStatement(sql, resultSetType, resultSetConcurrency);
            } else {
                throw new SQLException("Connection not opened");
            }

        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null; // javac compiler happiness
    }

    /**
     * @summary Get a dynamic PreparedStatement based on the given key
     */
    public java.sql.PreparedStatement prepareStatementWithKey(String cacheTag) throws SQLException {
        throw OracleUtils.createUnsupportedException("prepareStatementWithKey");
    }

    /**
     * @summary Print the users session state contents.
     */

    public void printState() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("printState");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).printState();
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("printState", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void putDescriptor(String key, Object referant) throws SQLException {
        throw OracleUtils.createUnsupportedException("putDescriptor");
    }

    /*
     * Recover is not supported for jts.
     */
    public Xid[] recover(int flag) throws javax.transaction.xa.XAException {
        // Returns null instead of a list of xids.
        return null;
    }

    public void registerSQLType(String type_name, Class cls) throws SQLException {
        throw OracleUtils.createUnsupportedException("registerSQLType");
    }

    public void registerSQLType(String type_name, String type_class_name) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("registerSQLType");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).registerSQLType(type_name, type_class_name);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("registerSQLType", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * @summary Release the current line reserved by the session
     */

    public void releaseLine() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("releaseLine");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).releaseLine();
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("releaseLine", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * @summary Removes all descriptor within the serialization session
     */

    public void removeAllDescriptor() throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("removeAllDescriptor");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).removeAllDescriptor();
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("removeAllDescriptor", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public Object removeClientData(Object key) throws SQLException {
        throw OracleUtils.createUnsupportedException("removeClientData");
    }

    /**
     * @summary Serialization switch to remove an object from the serialization
     *          stream
     */

    public void removeDecriptor(String key) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("removeDecriptor");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).removeDecriptor(key);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("removeDecriptor", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * Nothing is rolled back here; the transaction is marked rollback-only with a cause. Once
     * marked, its status is no longer active, so checkIfRolledBack rejects every later JDBC call
     * through this wrapper. The transaction manager then performs the rollback through
     * rollback(Xid).
     */
    public final void rollback() throws SQLException {
        // Instead of actually rolling back we mark the associated transaction
        // rollback-only, so that the transaction manager rolls it back when it
        // completes.
        Transaction tx = getAssociatedTx();
        tx.setRollbackOnly(new Exception("Connection explicitly rolled back"));
    }

    /*
     * Rollback is called by the TxManager.
     */
    public void rollback(Xid xid) throws javax.transaction.xa.XAException {
        // Get the logical jdbc connection associated with the current tx and rollback
        try {
            Connection jtsConn = getConnection(xid);
            if (jtsConn == null) {
                // An unknown xid throws XAException directly. The catch below handles only
                // SQLException, so this exception leaves with its default error code.
                throw new XAException("No connection associated with xid = " + xid);
            }
            // Cancels running statements, rolls back and releases the physical connection. Any
            // SQLException from that is turned into the XAException below.
            jtsConn.internalRollback();
        } catch (SQLException se) {
            XAException xae = new XAException(se.getMessage());
            xae.errorCode = 103;

            if (debugConn.isEnabled())
                trace("rollback.XAException : ", xae);

            throw xae;
        }
    }

    /**
     * Registers this wrapper as the connection for its transaction. A later wrapper for the same
     * XID replaces the earlier entry. A null transaction fails here with a NullPointerException,
     * so both constructors require one.
     */
    private void setAssociatedTx(Transaction associatedTx) {
        this.associatedTx = associatedTx;
        this.activeTransactions.put(associatedTx.getXID(), this);
    }

    public void setAutoClose(boolean on) throws SQLException {

        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setAutoClose");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setAutoClose(on);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setAutoClose", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /*
     * Check for closed state and then allow.
     */
    public final void setAutoCommit(boolean autocommit) throws SQLException {
        if (debugSQL.isEnabled())
            trace("setAutoCommit(" + autocommit + ")");

        checkIfRolledBack();

        try {
            getOrCreateConnection().setAutoCommit(autocommit);
            // The environment's copy is updated only after the driver call succeeded.
            if (this.cc != null)
                this.cc.autoCommit = autocommit;
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setCatalog(String s) throws SQLException {
        checkIfRolledBack();
        try {
            getOrCreateConnection().setCatalog(s);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public Object setClientData(Object key, Object obj) throws SQLException {
        throw OracleUtils.createUnsupportedException("setClientData");
    }

    /**
     * Associate the logical Jdbc connection with the physical jdbc connection.
     */
    private void setConnection(java.sql.Connection conn) {
        this.delegateConn = conn;
    }

    // ---------- Connection properties ----------

    /**
     * Associate the data source name with the connection.
     */
    final void setDataSourceName(String dsName) {
        // The name is shown only in the two-phase-commit refusal messages.
        this.dsName = dsName;
    }

    public void setDefaultAutoRefetch(boolean autoRefetch) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setDefaultAutoRefetch");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setDefaultAutoRefetch(autoRefetch);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setDefaultAutoRefetch", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setDefaultExecuteBatch(int batch) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setDefaultExecuteBatch");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setDefaultExecuteBatch(batch);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setDefaultExecuteBatch", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setDefaultRowPrefetch(int rowPrefetch) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setDefaultRowPrefetch");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setDefaultRowPrefetch(rowPrefetch);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setDefaultRowPrefetch", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * Read by prepare and by commit(Xid) with onePhase false.
     */
    void setEnableTwoPhaseCommit(boolean enable2pc) {
        this.enable2pc = enable2pc;
    }

    /**
     * @param fdo
     *                Sets the fordwarded data object
     */

    public void setFDO(byte[] fdo) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setFDO");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setFDO(fdo);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setFDO", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setIncludeSynonyms(boolean includeSynonyms) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setIncludeSynonyms");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setIncludeSynonyms(includeSynonyms);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setIncludeSynonyms", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setPhysicalStatus(boolean on) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setPhysicalStatus");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setPhysicalStatus(on);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setPhysicalStatus", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * Must be set before the first JDBC call, since getOrCreateConnection refuses a null pool
     * name.
     */
    final void setPool(String poolName) {
        this.poolId = poolName;
    }

    public void setReadOnly(boolean readOnly) throws SQLException {
        if (debugSQL.isEnabled())
            trace("setReadOnly(" + readOnly + ")");

        checkIfRolledBack();

        try {
            getOrCreateConnection().setReadOnly(readOnly);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setRemarksReporting(boolean on) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setRemarksReporting");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setRemarksReporting(on);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setRemarksReporting", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setRestrictGetTables(boolean restrictGetTables) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setRestrictGetTables");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setRestrictGetTables(restrictGetTables);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setRestrictGetTables", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * @param cacheSize
     *                      an int indicating the number of statements to cache.
     */

    public void setStmtCacheSize(int cacheSize) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setStmtCacheSize");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setStmtCacheSize(cacheSize);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setStmtCacheSize", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * @param cacheSize
     *                      an int indicating the number of statements to cache.
     * @param explicitCaching
     *                      indicates whether statement caching must be explicit.
     */

    public void setStmtCacheSize(int cacheSize, boolean explicitCaching) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setStmtCacheSize");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setStmtCacheSize(cacheSize, explicitCaching);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setStmtCacheSize", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * Check if closed and then allow.
     */
    public void setTransactionIsolation(int level) throws SQLException {
        if (debugSQL.isEnabled())
            trace("setTransactionIsolation(" + isolation2String(level) + ")");

        checkIfRolledBack();

        try {
            java.sql.Connection conn = getOrCreateConnection();
            // When the level already matches, the driver call and the dirty mark are skipped. The
            // comparison goes through getTransactionIsolation, which checks the transaction status
            // again.
            if (getTransactionIsolation() == level)
                return;

            conn.setTransactionIsolation(level);

            // mark the isolation level as dirty on the pooled connection
            if (this.cc != null)
                this.cc.setDirtyIsolationLevel(level);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * Timeouts are not implemented; always returns true.
     */
    public boolean setTransactionTimeout(int seconds) throws javax.transaction.xa.XAException {
        // Reports success but keeps nothing, so getTransactionTimeout still returns 0.
        return true;

    }

    public void setTypeMap(Map map) throws SQLException {

        checkIfRolledBack();

        try {
            getOrCreateConnection().setTypeMap(map);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setUsingXAFlag(boolean usingXA) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setUsingXAFlag");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setUsingXAFlag(usingXA);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setUsingXAFlag", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setXAErrorFlag(boolean errFlag) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("setXAErrorFlag");
        checkIfRolledBack();

        try {
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).setXAErrorFlag(errFlag);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("setXAErrorFlag", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void shutdown(int mode) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("shutdown");
        checkIfRolledBack();

        try {
            // The driver's shutdown is issued on the connection reserved for this transaction.
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).shutdown(mode);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("shutdown", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * Nothing happens on start; the association with the transaction was made when this wrapper
     * was constructed.
     */
    public void start(Xid xid, int flags) throws javax.transaction.xa.XAException {
        /* Nothing for jts here */
    }

    public void startup(String dbname, int mode) throws SQLException {
        java.sql.Connection d = null;
        if (debugSQL.isEnabled())
            trace("startup");
        checkIfRolledBack();

        try {
            // The driver's startup is issued on the connection reserved for this transaction.
            d = getOrCreateConnection();
            try {
                ((oracle.jdbc.driver.OracleConnection) d).startup(dbname, mode);
            } catch (ClassCastException ex) {
                // ClassCastException was thrown trying to cast
                // the delegate connection to oracle.jdbc.driver.OracleConnection.
                // The is probably because the delegate connection is not an
                // Oracle connection.
                throw OracleUtils.createBadDriverException("startup", d);
            }
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    /**
     * Logs the message together with the transaction details and the physical
     * connection.
     */
    public final void trace(String msg) {
        // log the appropriate trace msg using the DriverLogger
        Driver.getLog().debug(msg + getAssociatedTxDetails() + ", conn = " + delegateConn);
    }

    /**
     * Same as trace(String), with the exception handed to the logger.
     */
    public final void trace(String msg, Exception e) {
        // log the appropriate trace msg using the DriverLogger
        Driver.getLog().debug(msg + getAssociatedTxDetails() + ", conn = " + delegateConn, e);
    }

    /**
     * Rethrows SQLExceptions and SecurityExceptions as they are and wraps any
     * other exception in a SQLException. Traces the exception when debugging is
     * enabled.
     */
    protected void wrapAndThrowSQLException(Exception e) throws SQLException {
        // The exception's own message becomes msg, so wrapped failures read "<message>, Exception
        // = <message>".
        wrapAndThrowSQLException(e.getMessage(), e);
    }

    /**
     * Always throws, which is why callers end with unreachable return statements. SQLException and
     * SecurityException are rethrown unchanged. Anything else becomes a new SQLException that
     * keeps only msg and the original message, not the original exception as cause.
     */
    protected void wrapAndThrowSQLException(String msg, Exception e) throws SQLException {
        if (debugConn.isEnabled() || debugSQL.isEnabled())
            this.trace("Exception: " + msg, e);
        if (e instanceof SQLException) {
            // Nothing to convert, just rethrow
            throw (SQLException) e;
        } else if (e instanceof SecurityException) {
            // Nothing to convert, just rethrow
            throw (SecurityException) e;
        } else {
            throw new SQLException(msg + ", Exception = " + e.getMessage());
        }
    }

    /**
     * The stream carries a SerialConnection around a ConnectionImpl built from this wrapper,
     * driverProps, rmiSettings and poolName, not this object's own fields.
     */
    private Object writeReplace() throws ObjectStreamException {
        try {
            ConnectionImpl connImpl = new ConnectionImpl(this, this.driverProps, this.rmiSettings, this.poolName);

            return new SerialConnection(connImpl);
        } catch (Exception ex) {
            // Any failure while building the replacement aborts the write with
            // WriteAbortedException.
            throw new WriteAbortedException("failure to serialize jts.connection: ", ex);
        }
    }

    // ---------- JDBC 4 methods ----------

    public void abort(java.util.concurrent.Executor executor) throws SQLException {
        checkIfRolledBack();
        try {
            getOrCreateConnection().abort(executor);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public java.sql.Array createArrayOf(String typeName, Object[] elements) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().createArrayOf(typeName, elements);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.Blob createBlob() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().createBlob();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.Clob createClob() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().createClob();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.NClob createNClob() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().createNClob();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.SQLXML createSQLXML() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().createSQLXML();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.Struct createStruct(String typeName, Object[] attributes) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().createStruct(typeName, attributes);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.util.Properties getClientInfo() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().getClientInfo();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public String getClientInfo(String name) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().getClientInfo(name);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public int getHoldability() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().getHoldability();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    public int getNetworkTimeout() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().getNetworkTimeout();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return 0;
    }

    public String getSchema() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().getSchema();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public boolean isValid(int timeout) throws SQLException {
        return !this.connIsReallyClosed && (delegateConn == null || delegateConn.isValid(timeout));
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this) || (delegateConn != null && delegateConn.isWrapperFor(iface));
    }

    public java.sql.CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().prepareStatement(sql, columnIndexes);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().prepareStatement(sql, columnNames);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().prepareStatement(sql, autoGeneratedKeys);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public void releaseSavepoint(java.sql.Savepoint savepoint) throws SQLException {
        checkIfRolledBack();
        try {
            getOrCreateConnection().releaseSavepoint(savepoint);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void rollback(java.sql.Savepoint savepoint) throws SQLException {
        checkIfRolledBack();
        try {
            getOrCreateConnection().rollback(savepoint);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setClientInfo(String name, String value) throws java.sql.SQLClientInfoException {
        try {
            getOrCreateConnection().setClientInfo(name, value);
        } catch (java.sql.SQLClientInfoException e) {
            throw e;
        } catch (SQLException e) {
            throw new java.sql.SQLClientInfoException(e.getMessage(), null, e);
        }
    }

    public void setClientInfo(java.util.Properties properties) throws java.sql.SQLClientInfoException {
        try {
            getOrCreateConnection().setClientInfo(properties);
        } catch (java.sql.SQLClientInfoException e) {
            throw e;
        } catch (SQLException e) {
            throw new java.sql.SQLClientInfoException(e.getMessage(), null, e);
        }
    }

    public void setHoldability(int holdability) throws SQLException {
        checkIfRolledBack();
        try {
            getOrCreateConnection().setHoldability(holdability);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public void setNetworkTimeout(java.util.concurrent.Executor executor, int milliseconds) throws SQLException {
        checkIfRolledBack();
        try {
            getOrCreateConnection().setNetworkTimeout(executor, milliseconds);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public java.sql.Savepoint setSavepoint() throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().setSavepoint();
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public java.sql.Savepoint setSavepoint(String name) throws SQLException {
        checkIfRolledBack();
        try {
            return getOrCreateConnection().setSavepoint(name);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }

    public void setSchema(String schema) throws SQLException {
        checkIfRolledBack();
        try {
            getOrCreateConnection().setSchema(schema);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this))
            return iface.cast(this);
        checkIfRolledBack();
        try {
            return getOrCreateConnection().unwrap(iface);
        } catch (Exception e) {
            wrapAndThrowSQLException(e);
        }
        return null;
    }
}
