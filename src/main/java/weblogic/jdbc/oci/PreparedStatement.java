package weblogic.jdbc.oci;

import java.sql.SQLException;

/**
 * A prepared statement of an OCI connection; see Statement.
 */
public class PreparedStatement extends Statement implements java.sql.PreparedStatement {
  public PreparedStatement() {
  }

  public void addBatch() throws SQLException {
    throw notAvailable();
  }
  public void clearParameters() throws SQLException {
    throw notAvailable();
  }
  public boolean execute() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet executeQuery() throws SQLException {
    throw notAvailable();
  }
  public int executeUpdate() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSetMetaData getMetaData() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ParameterMetaData getParameterMetaData() throws SQLException {
    throw notAvailable();
  }
  public void setArray(int a0, java.sql.Array a1) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(int a0, java.io.InputStream a1) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(int a0, java.io.InputStream a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(int a0, java.io.InputStream a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setBigDecimal(int a0, java.math.BigDecimal a1) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(int a0, java.io.InputStream a1) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(int a0, java.io.InputStream a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(int a0, java.io.InputStream a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(int a0, java.io.InputStream a1) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(int a0, java.io.InputStream a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(int a0, java.sql.Blob a1) throws SQLException {
    throw notAvailable();
  }
  public void setBoolean(int a0, boolean a1) throws SQLException {
    throw notAvailable();
  }
  public void setByte(int a0, byte a1) throws SQLException {
    throw notAvailable();
  }
  public void setBytes(int a0, byte[] a1) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(int a0, java.io.Reader a1) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(int a0, java.io.Reader a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(int a0, java.io.Reader a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setClob(int a0, java.io.Reader a1) throws SQLException {
    throw notAvailable();
  }
  public void setClob(int a0, java.io.Reader a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setClob(int a0, java.sql.Clob a1) throws SQLException {
    throw notAvailable();
  }
  public void setDate(int a0, java.sql.Date a1) throws SQLException {
    throw notAvailable();
  }
  public void setDate(int a0, java.sql.Date a1, java.util.Calendar a2) throws SQLException {
    throw notAvailable();
  }
  public void setDouble(int a0, double a1) throws SQLException {
    throw notAvailable();
  }
  public void setFloat(int a0, float a1) throws SQLException {
    throw notAvailable();
  }
  public void setInt(int a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public void setLong(int a0, long a1) throws SQLException {
    throw notAvailable();
  }
  public void setNCharacterStream(int a0, java.io.Reader a1) throws SQLException {
    throw notAvailable();
  }
  public void setNCharacterStream(int a0, java.io.Reader a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(int a0, java.io.Reader a1) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(int a0, java.io.Reader a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(int a0, java.sql.NClob a1) throws SQLException {
    throw notAvailable();
  }
  public void setNString(int a0, String a1) throws SQLException {
    throw notAvailable();
  }
  public void setNull(int a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public void setNull(int a0, int a1, String a2) throws SQLException {
    throw notAvailable();
  }
  public void setObject(int a0, Object a1) throws SQLException {
    throw notAvailable();
  }
  public void setObject(int a0, Object a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setObject(int a0, Object a1, int a2, int a3) throws SQLException {
    throw notAvailable();
  }
  public void setRef(int a0, java.sql.Ref a1) throws SQLException {
    throw notAvailable();
  }
  public void setRowId(int a0, java.sql.RowId a1) throws SQLException {
    throw notAvailable();
  }
  public void setSQLXML(int a0, java.sql.SQLXML a1) throws SQLException {
    throw notAvailable();
  }
  public void setShort(int a0, short a1) throws SQLException {
    throw notAvailable();
  }
  public void setString(int a0, String a1) throws SQLException {
    throw notAvailable();
  }
  public void setTime(int a0, java.sql.Time a1) throws SQLException {
    throw notAvailable();
  }
  public void setTime(int a0, java.sql.Time a1, java.util.Calendar a2) throws SQLException {
    throw notAvailable();
  }
  public void setTimestamp(int a0, java.sql.Timestamp a1) throws SQLException {
    throw notAvailable();
  }
  public void setTimestamp(int a0, java.sql.Timestamp a1, java.util.Calendar a2) throws SQLException {
    throw notAvailable();
  }
  public void setURL(int a0, java.net.URL a1) throws SQLException {
    throw notAvailable();
  }
  public void setUnicodeStream(int a0, java.io.InputStream a1, int a2) throws SQLException {
    throw notAvailable();
  }
}
