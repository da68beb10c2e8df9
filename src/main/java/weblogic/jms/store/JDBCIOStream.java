/*
 * Persists JMS messages in two database tables reached through a named connection pool: JMSStore
 * holds each serialized Externalizable record under a numeric handle, and JMSState holds versioned
 * state rows for those handles, both table names carrying a prefix cut from prefixName. open must
 * run first: it checks the pool, detects the DBMS type, creates missing tables from a DDL resource
 * and checks the version row kept under handle -1. recover is then called repeatedly, each call
 * returning one StoreEntry until null, and the first call loads the latest state per handle and
 * purges superseded rows. write and changeState insert rows at once, while superseded state rows
 * and deletions wait in an in-memory list that flush or recovery removes in batched DELETE
 * statements. The connection and its prepared statements are opened lazily and dropped together
 * after any failure.
 */
package weblogic.jms.store;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import javax.jms.JMSException;

import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.jms.JMSLogger;
import weblogic.jms.backend.BackEnd;
import weblogic.jms.common.JMSDebug;
import weblogic.jms.common.JMSUtilities;
import weblogic.jms.common.ObjectIOBypass;
import weblogic.utils.StackTraceUtils;

public class JDBCIOStream
	implements StoreIOStream
{
  private final static boolean debug = false;

  private PrintWriter debugOut;
  private String poolName;	// JMS JDBC Connection pool
  private String prefixName;	// JMS JDBC DB and Dbo for tables
  private BufferDataOutputStream bdos;
  private BufferDataInputStream bdis;
  private ObjectIOBypass objectIOBypass = null;

  /**
   * Initial capacity of the reused serialization buffers; the buffers are given it at
   * construction.
   */
  private static final int MIN_BUFFER_SIZE = 1024;
  /**
   * open compares the recordState of the handle -1 row with this value and rejects any other
   * non-missing version.
   */
  private static final int CURRENT_VERSION = 1;

  /**
   * Last handle handed out. doRecoverBodies raises it to the largest recovered handle, so new
   * writes continue above existing records.
   */
  private long jmsObjectId = 1;
  /**
   * prefixName with everything up to and including its last dot removed; it is pasted directly in
   * front of the table names in every SQL string.
   */
  private String prefix = "";		// stripped prefixName

  private BackEnd backEnd;
  private String serverName;

  /**
   * Non-null while a recovery scan is in progress, which is how doRecover and recover tell a
   * continuing scan from a new one; doRecoverStates also borrows it briefly.
   */
  private ResultSet recoverResults;
  /**
   * Number of entries returned in the current scan, logged when doRecover reaches the end.
   */
  private long recoverCount;
  
  /**
   * The connection and all eight statements are created together in opendb and nulled together in
   * closedb, so a null conn is the only signal callers check before reopening.
   */
  private Connection conn;
  private PreparedStatement insertStmt1;
  private PreparedStatement insertStmt2;
  private PreparedStatement selectStmt1;
  private PreparedStatement selectStmt2;
  private PreparedStatement selectStmt3;
  private PreparedStatement selectStmt4;
  private PreparedStatement deleteStmt1;
  private PreparedStatement deleteStmt2;
  /**
   * Number of placeholders built into deleteStmt1 and deleteStmt2; doScavenge fills batches of
   * exactly this size, so the values must match those in force when opendb built the statements.
   */
  private int STORE_DELETE_CNT = 20;
  private int STATE_DELETE_CNT = 20;
  /**
   * Time of the last successful SQL call. The retry loops use it to decide whether a failure earns
   * one more attempt.
   */
  private long lastSQLSuccessTime = System.currentTimeMillis();
  /**
   * A failure within this many milliseconds of the last success is thrown at once; an older
   * connection gets one retry.
   */
  private int RETRY_DELAY_TIME = 20000;

  /**
   * Latest known state and generation per record handle, keyed by Long. Handles -1 and -2 are
   * never stored here. nextObjectId consults it so that a new write does not reuse a handle still
   * present in it.
   */
  private HashMap states;
  static final int UNKNOWN_DBMS = 0;
  static final int ORACLE = 1;
  static final int CLOUDSCAPE = 2;
  static final int SYBASE = 3;
  static final int MSSQL = 4;
  static final int INFORMIX= 5;
  static final int DB2 = 6;
  static final int TIMESTEN = 7;
  static final int DB2_400 = 8;

  /**
   * Chooses the DDL script in rebuildTables and the table-name pattern and schema lookup in
   * tablesInitialized.
   */
  private int dbmsType = UNKNOWN_DBMS;

  /**
   * poolName is appended to this to form the URL passed to poolDriver.connect.
   */
  private static String poolConnUrl = "jdbc:weblogic:pool:";
  private boolean jmsPoolExists;
  private boolean dbmsInitialized;

  /**
   * Loaded reflectively once per class. If loading fails the stack trace is printed and the field
   * stays null, and every later connect attempt then fails inside the callers' exception handlers.
   */
  private static Driver poolDriver = null;

  static {
    try {
      poolDriver = (Driver) Class.forName("weblogic.jdbc.pool.Driver").newInstance();
    } catch (java.lang.ClassNotFoundException ex) {
      ex.printStackTrace();
    } catch (java.lang.InstantiationException ex) {
      ex.printStackTrace();
    } catch (java.lang.IllegalAccessException ex) { 
      ex.printStackTrace();
    }
  }

  /**
   * Singly linked list of superseded (handle, state, generation) entries waiting for doScavenge;
   * scavengeCount counts them and is reset when the list is cleared.
   */
  private JMSScavenge scavengeList;
  private int scavengeCount;

  /**
   * With no BackEnd, recover skips all migration handling and goes straight to doRecover.
   */
  public JDBCIOStream(String poolName, String prefixName, ObjectIOBypass eObjectIOBypass) {
    this(null, poolName, prefixName, eObjectIOBypass);
  }

  public JDBCIOStream(BackEnd backEnd, String poolName, String prefixName, ObjectIOBypass eObjectIOBypass) 
  {
    this.backEnd = backEnd;
    this.poolName = poolName;
    this.prefixName = prefixName;
    this.objectIOBypass = eObjectIOBypass;

    // The loop drops one dot-separated segment per pass, so "cat.schema.pre" becomes "schema.pre"
    // and then "pre"; a null prefixName gives an empty prefix.
    prefix = prefixName;
    if (prefix != null) {
	for (int i = prefix.indexOf("."); i >= 0; i = prefix.indexOf(".")) {
	  prefix = prefix.substring(i+1);
        }
    } else {
       prefix = "";
    }
      
      
    // The output buffer is reused by every write, and reposition(0) there restarts it.
    bdos = new BufferDataOutputStream(eObjectIOBypass,MIN_BUFFER_SIZE);
    bdos.setIsJMSStoreOutputStream();
    bdis = new BufferDataInputStream(eObjectIOBypass,MIN_BUFFER_SIZE);
    if (JMSDebug.jmsJDBCScavengeOnFlush)
      JMSDebug.debug(256,"JMS JDBC scavenge on flush enabled.");
  }

  /**
   * Pushes onto the head of the list, so doScavenge visits entries newest first.
   */
  private void addScavenge(long handle, int state, long generation) 
  {
    JMSScavenge jmsScavenge = new JMSScavenge(handle, state, generation);
    jmsScavenge.next = scavengeList;
    scavengeList = jmsScavenge;
    scavengeCount++;
  }

  /**
   * A state of -1 means delete. Every call retires the handle's current in-memory state to the
   * scavenge list and bumps the generation. For example, handle 7 at state 3 with generation 2
   * followed by changeState(7, 5) queues (7, 3, 2) and inserts (7, 5, 3). Deletions touch the
   * database only at the next doScavenge, which runs on flush or recovery.
   */
  public void changeState(long handle, int state)
    throws IOException 
  {
    JMSState jmsState = null;

    boolean deleteRecord = (state == -1);
    Long pkHandle = new Long(handle);
    long generation = 0;

    if (states == null)
	states = new HashMap();

    jmsState = (JMSState) states.get(pkHandle);

    // The old row is only queued here. If the insert below fails, the queued entry stays in the
    // list and the map no longer holds the handle.
    if (jmsState != null) {
      generation = jmsState.generation+1;
      states.remove(pkHandle);
      addScavenge(handle,jmsState.state,jmsState.generation);
    }

    // For a delete, no row is inserted; the queued state -1 entry later makes doScavenge remove
    // the JMSStore row and the JMSState row of this generation.
    if (deleteRecord) {
      addScavenge(handle, state, generation);
      return;
    }

    boolean retry = true;
    boolean retryAlreadyFailed = false;
    while (retry == true) {
      try {
	if (conn == null)
	    opendb();
	insertStmt2.setLong(1,handle);
	insertStmt2.setInt(2,state);
	insertStmt2.setLong(3,generation);
	insertStmt2.executeUpdate();
	lastSQLSuccessTime = System.currentTimeMillis();
	retry = false;
      }
      catch (Exception ex) {
	if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC change state",ex);
	closedb();
	// The retry policy is shared with getVersion, read and write. Example: last success 30 s ago,
	// so the first failure sets retryAlreadyFailed and loops once; a second failure still passes
	// the time check, because lastSQLSuccessTime is not updated on failure, and so it throws.
	if (System.currentTimeMillis() < (lastSQLSuccessTime + RETRY_DELAY_TIME)) {
	  retry = false;
	} else {
	  if (retryAlreadyFailed) {
	    retry = false;
	  } else {
	    retryAlreadyFailed = true;
	  }
	}
	if (retry == false) {
	  throwIOException("change state", ex);
	}
      }
    }
    
    // The version row (-1) and the migration row (-2) are written to the table but kept out of the
    // in-memory map.
    if (handle == -1 || handle == -2) return;
    
    if (deleteRecord == false) {
      states.put(pkHandle, new JMSState(state,generation));
    }
  }

  /**
   * Classifies the database by a substring of the lowercased product name or a prefix of the
   * driver name. The branches are tested in order and the first match wins. DB2_400 is split from
   * DB2 by the product name, and TIMESTEN also shrinks both delete batch sizes to 5.
   */
  private void checkDbmsType()
    throws IOException
  {

    Connection tempConn = null;
    String drvName = null;
    DatabaseMetaData dmd = null;

    try {
      // close exists conn for getMetaData()
      if (conn != null) {
          // The shared connection is dropped, so the next opendb rebuilds the delete statements
          // with the batch sizes chosen below.
          closedb();
      }

      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Connection = "+poolConnUrl + poolName); 
      tempConn = poolDriver.connect(poolConnUrl + poolName, null);

      dmd = tempConn.getMetaData();
      String dbmsName = dmd.getDatabaseProductName().toLowerCase();
      drvName = dmd.getDriverName();

      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Driver Name = " + drvName);

      if (dbmsName.indexOf("cloudscape") != -1 ||
          drvName.startsWith("Cloudscape"))
      {
        dbmsType = CLOUDSCAPE;
        if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"DBMS type is Cloudscape");
      }
      else if (dbmsName.indexOf("oracle") != -1 ||
          drvName.startsWith("Weblogic, Inc. Java-OCI JDBC Driver") ||
          drvName.startsWith("Oracle JDBC driver"))
      {
        dbmsType = ORACLE;
        if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"DBMS type is Oracle");
      }
      else if (dbmsName.indexOf("sybase") != -1 ||
          drvName.startsWith("jdbc:weblogic:sybase") || 
          drvName.startsWith("jConnect"))
      {
        dbmsType = SYBASE;
        if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"DBMS type is Sybase");
      }
      else if (dbmsName.indexOf("microsoft") != -1 ||
          drvName.startsWith("jdbc:weblogic:microsoft") || 
          drvName.startsWith("jdbc:weblogic:mssqlserver") ||
          drvName.startsWith("MSSQLDriver") || 
          drvName.startsWith("i-net") ||
          drvName.startsWith("weblogic.jdbc.mssqlserver"))
      {
        dbmsType = MSSQL;
        if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"DBMS type is Microsoft SQL Server");
      }
      else if ((dbmsName.indexOf("informix") != -1) ||
          drvName.startsWith("Informix JDBC Driver") ||
          drvName.startsWith("weblogic.jdbc.informix4.Driver"))
      {
        dbmsType = INFORMIX;
      }
      else if ((dbmsName.indexOf("db2") != -1) ||
          drvName.startsWith("DB2") ||
          drvName.startsWith("libdb2"))
      {
	if ((dbmsName.indexOf("os/400") != -1) || (dbmsName.indexOf("as/400") != -1)) {
          dbmsType = DB2_400;
          if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"DBMS type is DB2/400");
	} else {
          dbmsType = DB2;
          if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"DBMS type is DB2");
	}
      }
      else if (dbmsName.indexOf("timesten") != -1)
      {
        dbmsType = TIMESTEN;
        STORE_DELETE_CNT = 5;
        STATE_DELETE_CNT = 5;
        if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"DBMS type is TIMESTEN");
      }
      else
      {
        dbmsType = UNKNOWN_DBMS;
        if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"DBMS type is unknown: "+dbmsName);
      }
    }
    catch (Exception ex)
    {
	if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Exception getting DBMS type",ex);
      // The driver name is only known if the metadata call got that far, so the message includes
      // it when it can.
      if (drvName != null)
      {
	throwIOException("cannot determine DBMS type, driver name = <" + drvName + ">", ex);
      }
      else
      {
	throwIOException("cannot determine DBMS type", ex); 
      }
    }
    finally { 
        ensureClosed(tempConn);
        tempConn = null;
    }
  }

  /**
   * A lookup that throws is treated the same as a missing pool, so both end in the same
   * IOException.
   */
  private void checkPool()
    throws IOException
  {
    jmsPoolExists = false;

    try {
      if (ConnectionPool.ws().fetch(poolName) != null) {
        jmsPoolExists = true;
      }
    }
    catch (Exception e) {
	if (JMSDebug.debugJMSStore) JMSDebug.debug(256, "JMS JDBC failed to find pool " + poolName, e);
    }

    if (! jmsPoolExists) {
      throwIOException("connection pool does not exist");
    }
  }

  /**
   * Empties the new store before migration while keeping the version row. The migration row -2 is
   * removed as well, which is why recover calls setMigrationRecord after this.
   */
  protected void cleanUpTables()
      throws IOException 
  {
      Statement stmt = null;
      try 
      {
	  if (conn == null)
	      opendb();
	  stmt = conn.createStatement();
	  stmt.executeUpdate("DELETE FROM " + prefix + "JMSState" + " WHERE recordHandle != -1");
	  stmt.executeUpdate("DELETE FROM " + prefix + "JMSStore");
      } catch (Exception ex) {
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS CleanUpTables " + ex);
	  ensureClosed(stmt);
	  closedb();
	  throwIOException("JMS JDBC Error", ex);
      }       
      ensureClosed(stmt);
  }




  /**
   * Besides closing the database objects it drops the in-memory state, so the next recover starts
   * a fresh scan.
   */
  public void close() throws IOException {
    closedb();
    states = null;
    scavengeList = null;
    recoverResults = null;
  }

  /**
   * Each close has its own guard so that one failing close cannot leave the rest open; nulling
   * everything makes the next caller go through opendb again.
   */
  void closedb() {
      try { ensureClosed(insertStmt1); } catch (Exception ex) { } 
      try { ensureClosed(insertStmt2); } catch (Exception ex) { } 
      try { ensureClosed(selectStmt1); } catch (Exception ex) { } 
      try { ensureClosed(selectStmt2); } catch (Exception ex) { } 
      try { ensureClosed(selectStmt3); } catch (Exception ex) { } 
      try { ensureClosed(selectStmt4); } catch (Exception ex) { } 
      try { ensureClosed(deleteStmt1); } catch (Exception ex) { } 
      try { ensureClosed(deleteStmt2); } catch (Exception ex) { } 
      try { ensureClosed(conn); } catch (Exception ex) { } 
      conn = null;
      insertStmt1 = null;
      insertStmt2 = null;
      selectStmt1 = null;
      selectStmt2 = null;
      selectStmt3 = null;
      selectStmt4 = null;
      deleteStmt1 = null;
      deleteStmt2 = null;
  }

  private void debugTrace(String msg)
    throws IOException
  {
    debugOut.println(msg);
    debugOut.flush();
    System.out.println(msg);
  }

  /**
   * Prefixes every store error with the pool and prefix, for example "JMS JDBC store, connection
   * pool = <P>, prefix = <X>: record not found".
   */
  private String decorateExceptionString(String message)
  {
    StringBuffer sb = new StringBuffer();
    sb.append("JMS JDBC store, connection pool = <")
      .append(poolName)
      .append(">, prefix = <")
      .append(prefixName)
      .append(">: ")
      .append(message);
    return sb.toString();
  }

  public void delete(long handle) 
    throws IOException 
  {
    changeState(handle, -1);
  }

  /**
   * Deletes the -2 row directly with a one-off statement, bypassing changeState and the scavenge
   * list.
   */
  public void deleteMigrationRecord() 
      throws IOException 
  { 
    Statement stmt = null;
      try 
      {
	  if (conn == null)
	      opendb();
	  stmt = conn.createStatement();
	  stmt.executeUpdate("DELETE FROM " + prefix + "JMSState" + " WHERE recordHandle = -2");
      } catch (Exception ex) {
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS migration deleteMigrationRecord: " + ex);
	  throwIOException("JMS JDBC IO failure", ex);
      } 
      finally {
	  ensureClosed(stmt);
      }
  }

  /**
   * A null recoverResults starts a new scan: state is rebuilt from JMSState, superseded rows are
   * purged, and then bodies are returned one per call. The null that marks the end also resets
   * recoverResults, so a later call rescans from the start.
   */
  public StoreEntry doRecover() 
    throws IOException 
  {
    StoreEntry entry;
    
    if (recoverResults == null) 
    {
	 recoverCount = 0;

      states = new HashMap();
      scavengeList = null;

      doRecoverStates();
    }
    
    entry = doRecoverBodies();

    if (entry == null) 
    {
      // no more records, the scan is complete
        JMSLogger.logJDBCStoreScanComplete(serverName, recoverCount);
    }

    return entry;
  }

  /**
   * Deleted records never appear here because doRecoverStates has already run doScavenge, which
   * removed their JMSStore rows before this query starts.
   */
  private StoreEntry doRecoverBodies()
    throws IOException 
  {
    try {
	if (recoverResults == null) {
	    if (conn == null) 
		opendb();
	    recoverResults = selectStmt3.executeQuery();
	}

	while (recoverResults.next()) {
	    byte record[] = recoverResults.getBytes("record");
	    long recordHandle = recoverResults.getLong("recordHandle");
	    int recordState = -1;
	    Externalizable object = null;

	    // A fresh input stream wraps each row's bytes. A row that fails to deserialize is printed
	    // and skipped, and it is not counted in recoverCount.
	    try {
		BufferDataInputStream bdis = new BufferDataInputStream(objectIOBypass, record);
		object = (Externalizable) bdis.readObject();
	    } catch (ClassNotFoundException e) 
	    {
		// skip the record 
		e.printStackTrace();
		continue;
	    } catch (IOException e) 
	    { 
		// skip the record 
		e.printStackTrace();
		continue;
	    }

	    // The JMSStore recordState is only the state given at write time, so a newer state from
	    // JMSState takes precedence when one was loaded.
	    JMSState jms = (JMSState) states.get( new Long(recordHandle) );
		    
	    if (jms == null) {
		recordState = recoverResults.getInt("recordState");
	    } else {
		recordState = jms.state;
	    }

	    if ( (recordHandle) > jmsObjectId) 
		jmsObjectId = recordHandle;

	    StoreEntry storeEntry = new StoreEntry(recordHandle, object, recordState );
			recoverCount++;
	    // Returns with the result set still open and positioned, so the next call resumes with the
	    // following row.
	    return storeEntry;
	}
    } catch (Exception ex) {
	if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC recover",ex);
	// After a failure everything is reset, so the next doRecover starts the scan again from the
	// states.
	closedb();
	ensureClosed(recoverResults);
	recoverResults = null;
	throwIOException("recover", ex); 
    }
    ensureClosed(recoverResults);
    recoverResults = null;
    return null;
  }

  /**
   * Builds the states map by keeping, for each handle, the row with the highest generation and
   * queuing every other row for deletion. Example: rows (5, 2, 0) and (5, 3, 1) keep state 3 at
   * generation 1 and queue (5, 2, 0). A state -1 row queues a delete of the record.
   */
  private void doRecoverStates()
    throws IOException 
  {
    try {
	if (conn == null) 
	    opendb();
	recoverResults = selectStmt2.executeQuery();

	while (recoverResults.next()) {
	  long recordHandle = recoverResults.getLong("recordHandle");
	  int recordState = recoverResults.getInt("recordState");
	  long recordGeneration = recoverResults.getLong("recordGeneration");

	  if (recordHandle == -1 || recordHandle == -2) {
	    continue;
	  }

          Long pkHandle = new Long(recordHandle);
	  JMSState jmsState = (JMSState) states.get( pkHandle );
	  JMSState newJmsState = new JMSState(recordState, recordGeneration);

	  if (jmsState != null) {
	      // The row read now is newer, so the stored one is retired. A newer row that marks
	      // deletion is also queued so that doScavenge deletes the record.
	      if (jmsState.generation < recordGeneration) {
		addScavenge(recordHandle,jmsState.state,jmsState.generation);
		if (newJmsState.state == -1) 
		    addScavenge(recordHandle, newJmsState.state, newJmsState.generation); 
		states.put(pkHandle, newJmsState); 
	      } else { 
		addScavenge(recordHandle, newJmsState.state, newJmsState.generation);
	      }
	  } else {
	      if (recordState == -1) 
		  addScavenge(recordHandle, newJmsState.state, newJmsState.generation);
	      states.put(pkHandle, newJmsState);	    
	  }
	}
	
	// Handles marked for deletion are dropped from the map, so doRecoverBodies and nextObjectId no
	// longer see them.
	JMSScavenge scav =scavengeList;
	while (scav != null)
	{
	    if (scav.state == -1) 
		states.remove(new Long(scav.handle));
	    scav = scav.next;
        }
    } catch (Exception ex) {
	if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC recover",ex);
	closedb();
  	throwIOException("recover",ex); 
    } finally {
	ensureClosed(recoverResults);
	recoverResults = null;
    }

    // Runs only when loading succeeded, since each failure path throws before reaching it.
    doScavenge();
  }

  /**
   * Binds each queued entry into the batched deletes: every entry fills one (handle, generation)
   * pair of deleteStmt2, and state -1 entries also fill one handle slot of deleteStmt1. A
   * statement runs whenever its slots are full. The list is cleared only after everything
   * succeeds, so after a failure a later flush runs the same deletes again.
   */
  private void doScavenge()
    throws IOException 
  {
    JMSScavenge scav;
    int count1 = 0;
    int count2 = 0;

    if (scavengeList == null) {
      return;
    }
    try {
	if (conn == null)
	    opendb();

	scav = scavengeList;
	while (scav != null) {
	    if (scav.state == -1)
	    {
		deleteStmt1.setLong(1+count1, scav.handle);
		count1++;
	    
		if (count1 >= STORE_DELETE_CNT)
		{
		    deleteStmt1.executeUpdate();
		    count1 = 0;
		}
	    }
	    // Pair k uses parameters 2k+1 and 2k+2, matching the "recordHandle = ? AND
	    // recordGeneration = ?" terms built in opendb.
	    deleteStmt2.setLong((2*count2)+1, scav.handle);
	    deleteStmt2.setLong((2*count2)+2, scav.generation);
	    count2++;
	    
	    if (count2 >= STATE_DELETE_CNT)
	    {
		deleteStmt2.executeUpdate();
		count2 = 0;
	    }
	    scav = scav.next;
	}
	
	// pad the remaining placeholders with a handle that never exists
	if (count1 > 0)
	{
	    while (count1 < STORE_DELETE_CNT) 
	    {
		deleteStmt1.setLong(1+count1, -3);
		count1++;
	    }
	    deleteStmt1.executeUpdate();
	}
	if (count2 > 0)
	{
	    while (count2 < STATE_DELETE_CNT) 
	    {
		deleteStmt2.setLong((2*count2)+1, -3);
		deleteStmt2.setLong((2*count2)+2, -3);
		count2++;
	    }
	    deleteStmt2.executeUpdate();
	}
    } catch (Exception ex) 
    {
	if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC scavenge",ex);
	closedb();
	throwIOException("SQL exception", ex);
    }
    scavengeList = null;
    scavengeCount = 0;
  }

  /**
   * Pastes prefix in front of the first occurrence of each table name, replacing the character
   * before it with a space; "DROP TABLE JMSStore" with prefix "x" becomes "DROP TABLE xJMSStore".
   * Only the first occurrence of each name is changed.
   */
  private String doTablePrefix(String cmd) 
  {
      String result = cmd;
      int index;
      if (prefix == null || prefix.length() == 0)
	  return result;
      index = result.indexOf("JMSState");
      if (index != -1)
	  result = result.substring(0, index-1) + " " + prefix + result.substring(index);
      index = result.indexOf("JMSStore");
      if (index != -1)
	  result = result.substring(0, index-1) + " " + prefix + result.substring(index);
      index = result.indexOf("JMSMSG");
      if (index != -1)
	  result = result.substring(0, index-1) + " " + prefix + result.substring(index);
      return result;
  }

  /**
   * Each ensureClosed overload ignores null and swallows close failures, so cleanup never hides
   * the original error.
   */
  private void ensureClosed(CallableStatement stmt) {
      if (stmt != null) {
	  try { stmt.close(); } catch (Exception ex) {}
      }
  }

  private void ensureClosed(Connection stmt) {
    if (stmt != null) {
      try { stmt.close(); } catch (Exception ex) {}
    }
  }

  private void ensureClosed(PreparedStatement stmt) {
    if (stmt != null) {
      try { stmt.close(); } catch (Exception ex) {}
    }
  }

  private void ensureClosed(ResultSet stmt) {
    if (stmt != null) {
      try { stmt.close(); } catch (Exception ex) {}
    }
  }

  private void ensureClosed(Statement stmt) {
    if (stmt != null) {
      try { stmt.close(); } catch (Exception ex) {}
    }
  }

  /**
   * Runs every command in the DDL resource even after one fails and reports false if any failed.
   * Only a failure to find or read the file throws.
   */
  private boolean executeCommands(Connection con, String ddlFile) 
    throws IOException 
  {
    boolean allSuccess = true;
    InputStream cf = null;

    try {
      String nextCmd;
      cf = findFile(ddlFile);
      BufferedReader reader = new BufferedReader(new InputStreamReader(cf));

      while ((nextCmd = gatherLine(reader)) != null) 
	  if (executeDDL(con, doTablePrefix(nextCmd)) == false)
		  allSuccess = false;     

    } catch (Exception ex) {
      throwIOException("failure executing SQL commands in " + ddlFile, ex);
    } finally {
      if (cf != null) {
        try { cf.close(); } catch (IOException e) { }
      }
    }
    return allSuccess;
  }

  private boolean executeDDL(Connection con, String ddl) 
  {
    java.sql.Statement stmt=null;
    try {
	stmt = con.createStatement();
	stmt.execute(ddl);
    } 
    catch (SQLException sqx) {
	//ignore if DDL is drop table; it may raise exception since table not exists
	if (!ddl.startsWith("DROP")) {
		JMSLogger.logSQLError(serverName, sqx.toString());
		JMSLogger.logSQLErrorState(serverName, "STATEMENT: "+ ddl);
		try {
			JMSLogger.logSQLErrorCode(serverName, String.valueOf(sqx.getErrorCode()));
			JMSLogger.logSQLErrorState(serverName, String.valueOf(sqx.getSQLState()));
		} catch (NullPointerException x) {
			// not able to print diagnostic
		}
		return false;
	}
    } 
    catch (Exception ex) {
	// Non-SQL failures are not logged and only turn the overall result false.
	return false;
    } finally {
	ensureClosed(stmt);
	stmt = null;
    }


    return true;
  }

  private InputStream findFile(String fileName)
    throws IOException 
  {
    // DDL scripts are classpath resources under /weblogic/jms/ddl/, and a missing script throws.
    InputStream is =
	getClass().getResourceAsStream("/weblogic/jms/ddl/" + fileName);

    if (is != null) 
    {
      return is;
    } 
    else 
    {
      throwIOException("could not find file " + "/weblogic/jms/ddl/" + fileName);
    }

    return null;
  }

  /**
   * Only pending deletions need pushing out, since writes and state inserts already commit one by
   * one under autocommit.
   */
  public void flush() throws IOException {
    doScavenge();
  }

  /**
   * Joins physical lines into one command, skipping blank lines and lines starting with '#'. Lines
   * are joined with a space until one whose very last character is the terminator, which is
   * dropped. "CREATE TABLE t (" then "a INT);" gives "CREATE TABLE t ( a INT)". Trailing spaces
   * after the terminator keep the command open. At end of file it returns what was gathered, or
   * null.
   */
  private String gatherLine(BufferedReader reader)
    throws IOException 
  {
    StringBuffer line = null;
    String fileLine;
    boolean eoc;
    
    while ((fileLine = reader.readLine()) != null) 
    {
      if ((fileLine.trim()).length() <= 0 || (fileLine.startsWith("#")))
	continue;
	  

      // if fileLine ends with ';', it is end of a command
      eoc = (fileLine.charAt(fileLine.length() - 1) == 59);
      
      if (line == null) 
	line = new StringBuffer("");
		
      line.append((eoc) ? fileLine.substring(0, fileLine.length() - 1) :
                                      fileLine+" ");

      if (eoc)
	break;
    }

    return (line != null) ? line.toString() : null;
  }

  /**
   * Opens the shared connection if needed and hands it out.
   */
  Connection getConn() 
      throws IOException 
  {
      if (conn == null)
	  opendb();
      return conn;
  }

  /**
   * Never throws: a missing -1 row and a failed query both give -1, and open tells them apart by
   * whether conn was left closed. Each failed attempt logs a version error.
   */
  public int getVersion() 
  {
    ResultSet rs = null;
    int version = -1;
    boolean open = false;
    boolean retry = true;
    boolean retryAlreadyFailed = false;
    while (retry == true) {
      try {
	if (conn == null)
	    opendb();
	rs = selectStmt4.executeQuery();
	open = true;
	lastSQLSuccessTime = System.currentTimeMillis();
	if (rs.next()) {
	    version = rs.getInt("recordState");
	}  
	retry = false;
      } catch (Exception ex) {
	  JMSLogger.logVersionError( backEnd != null ? backEnd.getName() : serverName, prefix + "JMSState" );
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC get version",ex);
	  closedb();
	  open = false;
	  if (System.currentTimeMillis() < (lastSQLSuccessTime + RETRY_DELAY_TIME)) {
	    retry = false;
	  } else {
	    if (retryAlreadyFailed) {
	      retry = false;
	    } else {
	      retryAlreadyFailed = true;
	    }
	  }
      }
      finally { if (open) ensureClosed(rs); }
    }
    return version;
  }

  /**
   * True only when the -2 row exists with state 1. Every failure, including the IOException thrown
   * inside, is caught by the outer handler and reported as false after the connection is dropped.
   */
  public boolean hasMigrationRecord() 
      throws IOException 
  {	  
      ResultSet rs = null;
      Statement stmt = null;
      boolean retCode = false;
      try {
	  try {
	      if (conn == null)
		  opendb(); 
	      stmt = conn.createStatement();
	      rs = stmt.executeQuery("SELECT recordState FROM " + prefix + "JMSState" + " WHERE recordHandle = -2");
	      if (rs.next()) {
		  int version = rs.getInt("recordState");
		  if (version == 1)
		      retCode = true;
	      }
	  } catch (Exception ex) {
	      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC get version" + ex);
	      closedb();
	      throwIOException("JMS JDBC IO failure" + ex);
	  }
      } catch (Throwable t) {
	  // a failed lookup is reported as no migration record
      }
      ensureClosed(stmt);
      ensureClosed(rs);
      rs = null;
      return retCode;
  } 

  private boolean initialized() {
    return dbmsInitialized;
  } 

  /**
   * Checks JMSStore only, so rows in JMSState do not make the store count as non-empty.
   */
  private boolean newStoreIsEmpty() 
      throws IOException 
  {
      Statement stmt = null;
      ResultSet rs = null;
      int row_cnt = 0;
      try 
      {
	  if (conn == null)
	      opendb();
	  stmt = conn.createStatement();
	  rs = stmt.executeQuery("SELECT COUNT(*) FROM " + prefix + "JMSStore");
	  if (rs.next()) 
  	    if ( rs.getInt(1) > 0)
		return false;
	  return true;
      } catch (Exception ex) {
	  closedb();
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS CleanUpTables " + ex);
	  throwIOException("JMS JDBC Error", ex);
      } finally {
	  ensureClosed(stmt);
	  ensureClosed(rs);
	  rs = null;
      }
      return false;
  }

  /**
   * Steps past the last handle and wraps to 2 when it reaches Integer.MAX_VALUE. Any handle
   * present in states is skipped. states must already exist, which changeState or doRecover
   * ensures.
   */
  private synchronized long nextObjectId() {
    while (true) 
    {
      ++jmsObjectId;
      if (jmsObjectId >= Integer.MAX_VALUE) 
	jmsObjectId = 2;
      
      if (states.get(new Long(jmsObjectId)) == null) 
	break;
    }
    return jmsObjectId;
  }

  /**
   * The order matters: checkDbmsType fixes the batch sizes and closes conn before the tables are
   * checked or built, and the version is read only once the tables exist.
   */
  public void open(String serverName) 
    throws IOException 
  {     
    this.serverName = serverName;

    checkPool();
    checkDbmsType();

    // Reset first so a failed open leaves the store marked as not initialized.
    dbmsInitialized = false;

    if (tablesInitialized()) 
    {
      dbmsInitialized = true;
    }
    else 
      rebuildTables();
    
    int version = getVersion();
    // A failed query leaves conn closed; only a store without a version row gets version 1 under
    // handle -1.
    if (version == -1 && conn == null) {
	throwIOException("failed to read version record");
    } else if (version == -1) { 
	setVersion();
    } else if (version != CURRENT_VERSION) {
	throw JMSUtilities.versionIOException(version, CURRENT_VERSION, CURRENT_VERSION);
    }
    recoverResults = null;
    JMSLogger.logJDBCStoreOpen(serverName, poolName, prefix+"JMSStore", prefix+"JMSState");
  } 
  
  /**
   * Autocommit makes each insert and delete durable on its own, which flush relies on. The delete
   * statements have one OR term per batch slot; with 2 slots deleteStmt1 reads "DELETE FROM
   * pJMSStore WHERE recordHandle = ? OR recordHandle = ?".
   */
  void opendb() 
      throws IOException
  {     
      if (conn != null)
	  return;
      try {
	  conn = poolDriver.connect(poolConnUrl + poolName, null);
	  conn.setAutoCommit( true);
	  insertStmt1 = conn.prepareStatement("INSERT INTO "+prefix+"JMSStore"+
					      " (recordHandle,recordState,record) "+
					      "VALUES (?,?,?)");
	  insertStmt2 = conn.prepareStatement("INSERT INTO "+prefix+"JMSState"+
					      " (recordHandle,recordState,recordGeneration) "+
					      " VALUES (?,?,?)"); 
	  selectStmt1 = conn.prepareStatement("SELECT record "+
					      "FROM "+prefix+"JMSStore "+
					      "WHERE recordHandle = ?"); 
	  selectStmt2 = conn.prepareStatement("SELECT recordHandle, recordState, recordGeneration "+
				   "FROM "+prefix+"JMSState"); 
	  selectStmt3 = conn.prepareStatement("SELECT recordHandle, record, recordState "+
					      "FROM "+prefix+"JMSStore");
	  selectStmt4 = conn.prepareStatement("SELECT recordHandle, recordState, recordGeneration "+
                                   "FROM "+prefix+"JMSState " +
                                   "WHERE recordHandle = -1");
	  
	  String sql = null;

	  for (int i=0; i < STORE_DELETE_CNT; i++)
	  {
	      if (sql == null)
		  sql = "DELETE FROM "+prefix+"JMSStore WHERE ";
	      else
		  sql = sql + " OR ";
	      sql = sql + "recordHandle = ?";
	  }
	  deleteStmt1 = conn.prepareStatement(sql);
	  sql = null;
	  for (int i=0; i < STATE_DELETE_CNT; i++)
	  {
	      if (sql == null)
		  sql = "DELETE FROM "+prefix+"JMSState WHERE ";
	      else
		  sql = sql + " OR ";
	      sql = sql + "recordHandle = ? AND recordGeneration = ?";
	  }
	  deleteStmt2 = conn.prepareStatement(sql);

      } 
      catch (Exception ex) 
      {
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC get version" + ex);
	  closedb();
	  throwIOException("SQL exception", ex);
      } 
  }

  /**
   * A missing row and a class that cannot be loaded both raise exceptions inside the try, so they
   * go through the same close-and-retry path as SQL failures before being thrown.
   */
  public Externalizable read(long handle) 
    throws IOException
  {
      ResultSet rs = null;
      Externalizable object = null;
      boolean retry = true;
      boolean opened = false;
      boolean retryAlreadyFailed = false;

      while (retry == true) {
	try {
	  if (conn == null) 
	      opendb();

	  selectStmt1.setLong(1, handle);
	  rs = selectStmt1.executeQuery();
	  opened = true;
	  lastSQLSuccessTime = System.currentTimeMillis();
	  if ( rs.next() ) {
	      byte record [] = rs.getBytes("record");
	      try {
		  BufferDataInputStream bdis = new BufferDataInputStream(objectIOBypass,record);
		  object = (Externalizable) bdis.readObject();
	      } catch (ClassNotFoundException e) {
		  throw new StreamCorruptedException(
		     "Could not read object, unrecognized class " + e.toString());
	      }
	  } else {
	      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC record not found " + handle);
	      throwIOException("record not found");
	  }
	  retry = false;
	} catch (Exception ex) {
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC read failed",ex);
	  closedb();
	  opened = false;
	  if (System.currentTimeMillis() < (lastSQLSuccessTime + RETRY_DELAY_TIME)) {
	    retry = false;
	    throwIOException("read failed",ex);    
	  } else {
	    if (retryAlreadyFailed) {
	      retry = false;
	      throwIOException("read failed",ex);    
	    } else {
	      retryAlreadyFailed = true;
	    }
	  }
	} finally {
	    if (opened)
		ensureClosed(rs);
	}
      }

      return object;
  }

  /**
   * The DDL runs on its own pool connection. Errors in single commands are only noted under debug,
   * because the result is judged by looking for the tables again afterwards, which throws if
   * either is still missing.
   */
  private void rebuildTables() 
      throws IOException
  {
      Connection initConn = null;
      String ddlFile = "default.ddl";
      boolean success = false;

      // DB2/400 uses the DB2 script. An unknown DBMS gets default.ddl.
      switch (dbmsType) 
      {
      case ORACLE:
	  ddlFile = "jms_oracle.ddl";
	  break;
      case CLOUDSCAPE:
	  ddlFile = "jms_cloudscape.ddl";
	  break;
      case SYBASE:
	  ddlFile = "jms_sybase.ddl";
	  break;
      case MSSQL:
	  ddlFile = "jms_mssql.ddl";
	  break;
      case INFORMIX:
	  ddlFile = "jms_informix.ddl";
	  break;
      case DB2:
      case DB2_400:
	  ddlFile = "jms_db2.ddl";
	  break;
      case TIMESTEN:
	  ddlFile = "jms_timesten.ddl";
	  break;
      default:
	  break;
      }

      try 
      {
	  if (conn != null) 
	      closedb();
	  initConn = poolDriver.connect(poolConnUrl + poolName, null);
	  success = executeCommands(initConn, ddlFile);
      } 
      catch (Exception ex) 
      {
	  throwIOException("failure creating tables", ex); 
      } 
      finally {
	  ensureClosed(initConn);
      }
      if (!success)
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"WARNING: " +
			 "Initialization of JMS Persistent store completed with errors");

      if (tablesInitialized())
	  dbmsInitialized = true; 
      else 
	  throwIOException("failed to create tables");
  }

  /**
   * With a BackEnd, the first call decides between plain recovery and migrating an old store. If
   * there is no old store and no -2 row, it recovers normally. A -2 row over a non-empty new store
   * is an illegal partial migration. A -2 row over an empty store is deleted and migration is
   * attempted again. Migration brackets upgrade between setMigrationRecord and
   * deleteMigrationRecord, so an interrupted run leaves the -2 row for the next start to detect.
   */
  public StoreEntry recover() 
    throws IOException 
  {
    StoreEntry      firstEntry;
    boolean          hasMigrationRecord;
    boolean          newStoreIsEmpty;
    JDBCStoreUpgradeHelper upgradeHelper;
    
    // If no backend is specified then we cannot perform upgrade activity.
    if (backEnd == null)
	return doRecover();

    // Calls after the first one in a scan just continue it, without repeating the migration
    // checks.
    if (recoverResults != null) 
      return doRecover();

	upgradeHelper =
		new JDBCStoreUpgradeHelper(this,backEnd,poolName,prefixName,dbmsType);

	firstEntry = null;
    try 
    {
	hasMigrationRecord = hasMigrationRecord();     
	boolean oldStore = upgradeHelper.oldStore();
	newStoreIsEmpty = newStoreIsEmpty();
	if (oldStore == false) 
	{
	    if (hasMigrationRecord == false)
	    {
		firstEntry = doRecover();
		return firstEntry; 
	    }
	    else 
	    {
		if (newStoreIsEmpty== false) 
		{
	   	    JMSLogger.logErrorMigrationIllegalState(backEnd.getName(), poolName);
		    if (JMSDebug.debugJMSStore) JMSDebug.debug(256,
		   	   	  "Store error: partial migration was found but "+
			           	    "old store was not found.");
    		    throw new IOException("JMS partial migration of store found but " +
					      "old store is missing");
		}
		// clean the record -2 here
		deleteMigrationRecord();
	    }
	}   
    } 
    catch (IOException e) 
    {
	if (conn != null) 
	  closedb();
	throw e;
    }
    
    // An old store is left in place when upgrade is disabled, and only the new store is recovered.
    if (!backEnd.isJDBCStoreUpgradeEnabled()) 
    {
	if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Old store detected, but "+
		    "JDBCStoreUpgradeEnabled is turned off.");
	JMSLogger.logAlertMigrationEnabledIsOff(backEnd.getName(), poolName);
	firstEntry = doRecover();
	return firstEntry; 
    }

    // The copy needs an empty target unless a partial migration is being redone, in which case
    // cleanUpTables below empties it.
    if (newStoreIsEmpty == false 
        && hasMigrationRecord == false) 
    { 
        JMSLogger.logErrorStoreNotEmpty(serverName, poolName);
        if (JMSDebug.debugJMSStore) JMSDebug.debug(256,
                      "Cannot migrate an old store into a non-empty store");
        throwIOException("Cannot migrate an old store into a non-empty store");
    }

    JMSLogger.logInfoStartMigration(backEnd.getName(), poolName, upgradeHelper.getOldVersion());

    if (hasMigrationRecord) 
    {
      JMSLogger.logAlertPartialMigration(serverName, poolName);
      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Has migration record");
    }

    try 
    {

      // clean up the new store before moving records over
      cleanUpTables();

      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Before Migration: firstEntry = " + 
			      firstEntry);

      setMigrationRecord();
      firstEntry = upgradeHelper.upgrade();	
      deleteMigrationRecord();

      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Migration record was deleted " + 
			    !hasMigrationRecord());

      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"After Migration: firstEntry = " + 
			      firstEntry);
      
    } 
    catch (IOException e) 
    {
	JMSLogger.logErrorMigrationFailed(serverName, poolName, e);
	if (conn != null) 
	    closedb();
	throw e;
    } 
    catch (JMSException e)
    {
	JMSLogger.logErrorMigrationFailed(serverName, poolName, e);
	if (conn != null) 
	    closedb();
	throwIOException("JMS Migration failed", e);
	return null;
    }

    return firstEntry;
  }

  /**
   * Writes the -2 row with state 1, the value hasMigrationRecord looks for.
   */
  public void setMigrationRecord() 
      throws IOException 
  {        
      changeState(-2, 1);
      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,
			  "JMS Added migration record " + 
			  hasMigrationRecord());
  }

  /**
   * The -1 row with state 1 is the value open accepts as CURRENT_VERSION.
   */
  public void setVersion() 
      throws IOException 
  { 
    long handle = -1;
    int version = 1;

    changeState(handle, version);
    if (JMSDebug.debugJMSStore)  JMSDebug.debug(256,"Added version record for version " + version);
  }    
  
  /**
   * Uses its own connection and database metadata, so it works before the shared statements exist.
   * The table-name pattern is the prefix plus "JMS" with case adjusted per DBMS type, and the
   * other types search with "%" alone. The result is true only when both tables are found,
   * compared without regard to case.
   */
  private boolean tablesInitialized() 
      throws IOException
  {
      Connection initConnection = null;
      ResultSet rs = null;
      DatabaseMetaData dmd = null;
      String catalogPattern = null;
      String schemaPattern = null;
      boolean bFoundJMSState = false;
      boolean bFoundJMSStore = false;

      try 
      {

	  if (conn != null) 
	      closedb();
	  initConnection = poolDriver.connect(poolConnUrl + poolName, null);
	  dmd = initConnection.getMetaData();

	  if (dbmsType == DB2_400) 
	  {
		  // the schema is taken from the URL path or its LIBRARIES property
		  String URL = dmd.getURL().toUpperCase();
		  int scPos = URL.indexOf(':');
		  if (scPos!=-1)
		      scPos = URL.indexOf(':',scPos+1);
		  if (scPos != -1) 
		  {
		      scPos++;
		      if (URL.charAt(scPos) == '/' && URL.charAt(scPos+1) == '/') 
			  scPos += 2;
		      int endSc = URL.indexOf('/',scPos);
		      int endLib = URL.indexOf(';',scPos);
		      if (endSc != -1) 
		      {
			  endSc++;
			  if (endLib == -1) 
			      schemaPattern = URL.substring(endSc);
			  else if (endLib > endSc) 
			      schemaPattern = URL.substring(endSc, endLib);
		      }
		  }
		  if (schemaPattern == null) 
		  {
		      int libPos = URL.indexOf("LIBRARIES=");
		      if (libPos != -1) 
		      {
			  libPos += 10;
			  int endLib = URL.indexOf(';',libPos);
			  if (endLib == -1) 
			      schemaPattern = URL.substring(libPos);
			  else
			      schemaPattern = URL.substring(libPos, endLib);
		      }
		  }

		  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Current DB2/400 Schema is "+schemaPattern);
	  } 
	  else if (dbmsType == DB2) 
	  {
	      schemaPattern = dmd.getUserName().toUpperCase();
	      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Current DB2 Schema is "+schemaPattern);
	  } 
	  else if (prefixName != null && !prefixName.equals("")) 
	  {
	      // prefixName may be "catalog.schema.prefix" or "schema.prefix"
	      int firstDotPos = prefixName.indexOf(".");
	      int secondDotPos = -1;
	      boolean bFistDot = false;
	      boolean bSecondDot = false;
	      if (firstDotPos >= 0) 
	      {
		  bFistDot = true;
		  secondDotPos = prefixName.indexOf(".", (firstDotPos+1) );
	      }
	      if (secondDotPos >= 0) 
		  bSecondDot = true;
	      if (bSecondDot ) 
	      {
		  catalogPattern = prefixName.substring(0, firstDotPos);
		  schemaPattern = prefixName.substring(firstDotPos+1, secondDotPos);
	      } 
	      else if (bFistDot ) 
	      {
		  schemaPattern = prefixName.substring(0, firstDotPos);
	      }
	  }	
	
	  String toFind = "";
	  switch (dbmsType) 
	  {
		case ORACLE:
		case CLOUDSCAPE:
		case MSSQL:
		    toFind = prefix.toUpperCase() + "JMS";
		    break;
		case SYBASE:
		    toFind = prefix + "JMS";
		    break;
		case INFORMIX:	
		    toFind = prefix.toLowerCase() + "jms";
		    break;
	  }
	  toFind += "%"; 
	  rs = dmd.getTables(catalogPattern, schemaPattern, toFind, null);
	
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"Table Prefix is ["+prefixName+"]");
	  while (rs.next()) 
	  {
	      String tab = rs.getString(3);
	      if (tab.equalsIgnoreCase(prefix + "JMSState")) 
	      {
		  bFoundJMSState = true;
		  if (bFoundJMSStore) break;
	      } 
	      else if (tab.equalsIgnoreCase(prefix + "JMSStore"))
	      {
		  bFoundJMSStore = true;
		  if (bFoundJMSState) break;
	      }
	  }
	  if (bFoundJMSState == false) 
	  { 
	      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,prefix+"JMSState"+" table does not exist");
	  }
	  if (bFoundJMSStore == false) 
	  {	
	      
	      if (JMSDebug.debugJMSStore) JMSDebug.debug(256,prefix+"JMSStore"+" table does not exist");
	  }
      } catch (Exception e) { 
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC Initialization SQL Error",e);
	  throwIOException("initialization SQL error", e);
      } finally {
	  ensureClosed(rs);
	  rs = null;
	  ensureClosed(initConnection);
	  initConnection = null;
      }
      return ( bFoundJMSState && bFoundJMSStore );
  }

  /**
   * Both overloads always throw; callers that return after calling them never reach that return.
   */
  public void throwIOException(String message)
    throws IOException 
  {
    throw new IOException(decorateExceptionString(message));
  }

  /**
   * The cause is folded into the message as stack-trace text rather than attached as a chained
   * exception.
   */
  public void throwIOException(String message, Exception ex)
    throws IOException 
  {
    throw new IOException(decorateExceptionString(message) + "\n" + StackTraceUtils.throwable2StackTrace(ex));
  }

  private void throwJMSException(String message) throws JMSException {
    throw new weblogic.jms.common.JMSException(decorateExceptionString(message));
  }

  private void throwJMSException(String message, Exception ex)
      throws JMSException 
  {
      weblogic.jms.common.JMSException jmsex =
	  new weblogic.jms.common.JMSException(decorateExceptionString(message));
      jmsex.setLinkedException(ex);
      throw jmsex;
  }

  /**
   * The object is serialized once, before the retry loop, so a retry reuses the same bytes but
   * draws a fresh handle. The state given here is written only to the JMSStore row and not to
   * states.
   */
  public long write(Externalizable object, int state, long timestamp) 
    throws IOException
  {
      bdos.reposition(0);
      bdos.writeObject(object);

      boolean retry = true;
      boolean retryAlreadyFailed = false;
      while (retry == true) {
	try {
	  if (conn == null) 
	    opendb();
	  long objectId = nextObjectId();
	  insertStmt1.setLong(1, objectId );
	  insertStmt1.setInt(2, state);
	  
	  // Only the first size() bytes of the shared buffer hold this object, so they are copied out
	  // and streamed with their exact length.
	  byte[] bytes = new byte[bdos.size()];
	  System.arraycopy(bdos.buf, 0, bytes,0 , bdos.size());
	  ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
	  
	  insertStmt1.setBinaryStream(3, bais, bytes.length);
	  insertStmt1.executeUpdate();
	  lastSQLSuccessTime = System.currentTimeMillis();
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS write success - id " + objectId);
	  retry = false; 
	  return objectId;
	} catch ( Exception ex ) {
	  if (JMSDebug.debugJMSStore) JMSDebug.debug(256,"JMS JDBC write failed",ex);
	  closedb();
	  if (System.currentTimeMillis() < (lastSQLSuccessTime + RETRY_DELAY_TIME)) {
	    retry = false;
	  } else {
	    if (retryAlreadyFailed) {
	      retry = false;
	    } else {
	      retryAlreadyFailed = true;
	    }
	  }
	  if (retry == false) {
	    throwIOException("write failed",ex); 
	  }
	}
      }
      return -1;
  }
}
