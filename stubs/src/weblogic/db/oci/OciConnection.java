package weblogic.db.oci;

import java.sql.SQLException;

/**
 * Stand-in for the native (JNI) binding to Oracle's OCI client library that
 * weblogic.jdbc.oci.Connection logs in and works through. Neither the binding's native library
 * (weblogicoci37) nor an Oracle client can be had here, so making one refuses with an
 * SQLException that names the missing library; the members the Java side uses are declared.
 */
public final class OciConnection {
  /** The native library of the binding; 37 is the connection's private_clib. */
  public static final String LIBRARY = "weblogicoci37";

  /** JDBC escape processing of the binding. */
  public static final class ExpParser {
    public String sqlAfterExtendedSQLProcessing(String sql) throws SQLException {
      throw notAvailable();
    }
  }

  public ExpParser exp_parser;
  public Object ociLockArrayFetch;
  public Object ociLockBindCursorByPosition;
  public Object ociLockBindSelectItem;
  public Object ociLockBindVariableByPosition;
  public Object ociLockCancel;
  public Object ociLockClose;
  public Object ociLockDescribe;
  public Object ociLockExec;
  public Object ociLockExecAndFetch;
  public Object ociLockFetch;
  public Object ociLockOopt;
  public Object ociLockOpen;
  public Object ociLockParse;
  public boolean oci_verbose;

  static SQLException notAvailable() {
    return new SQLException("The Oracle OCI native library " + LIBRARY + " (" + System.mapLibraryName(LIBRARY)
      + ") and the Oracle client it needs are not available on this machine");
  }

  public OciConnection(Object conn, boolean login, String codeset, int codesetWidth, String ncodeset,
                       int ncodesetWidth, boolean useClobUnicodeIO, boolean debug, int minBindSize, boolean xa)
    throws SQLException {
    throw notAvailable();
  }

  /** The calls below answer true on failure, as the binding does; getLDAException tells why. */
  public boolean commit() { return true; }

  public boolean rollback() { return true; }

  public boolean autoCommit(boolean on) { return true; }

  public boolean logout() { return true; }

  public SQLException getLDAException() { return notAvailable(); }

  public int setMinBindSize(int size) { return size; }

  public void finalize() {}
}
