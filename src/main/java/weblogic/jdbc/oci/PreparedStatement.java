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
  public void setArray(int parameterIndex, java.sql.Array x) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(int parameterIndex, java.io.InputStream x) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
    throw notAvailable();
  }
  public void setBigDecimal(int parameterIndex, java.math.BigDecimal x) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(int parameterIndex, java.io.InputStream x) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(int parameterIndex, java.io.InputStream inputStream) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(int parameterIndex, java.io.InputStream inputStream, long length) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(int parameterIndex, java.sql.Blob x) throws SQLException {
    throw notAvailable();
  }
  public void setBoolean(int parameterIndex, boolean x) throws SQLException {
    throw notAvailable();
  }
  public void setByte(int parameterIndex, byte x) throws SQLException {
    throw notAvailable();
  }
  public void setBytes(int parameterIndex, byte[] x) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(int parameterIndex, java.io.Reader reader) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(int parameterIndex, java.io.Reader reader, int length) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    throw notAvailable();
  }
  public void setClob(int parameterIndex, java.io.Reader reader) throws SQLException {
    throw notAvailable();
  }
  public void setClob(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    throw notAvailable();
  }
  public void setClob(int parameterIndex, java.sql.Clob x) throws SQLException {
    throw notAvailable();
  }
  public void setDate(int parameterIndex, java.sql.Date x) throws SQLException {
    throw notAvailable();
  }
  public void setDate(int parameterIndex, java.sql.Date x, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public void setDouble(int parameterIndex, double x) throws SQLException {
    throw notAvailable();
  }
  public void setFloat(int parameterIndex, float x) throws SQLException {
    throw notAvailable();
  }
  public void setInt(int parameterIndex, int x) throws SQLException {
    throw notAvailable();
  }
  public void setLong(int parameterIndex, long x) throws SQLException {
    throw notAvailable();
  }
  public void setNCharacterStream(int parameterIndex, java.io.Reader value) throws SQLException {
    throw notAvailable();
  }
  public void setNCharacterStream(int parameterIndex, java.io.Reader value, long length) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(int parameterIndex, java.io.Reader reader) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(int parameterIndex, java.sql.NClob value) throws SQLException {
    throw notAvailable();
  }
  public void setNString(int parameterIndex, String value) throws SQLException {
    throw notAvailable();
  }
  public void setNull(int parameterIndex, int sqlType) throws SQLException {
    throw notAvailable();
  }
  public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
    throw notAvailable();
  }
  public void setObject(int parameterIndex, Object x) throws SQLException {
    throw notAvailable();
  }
  public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
    throw notAvailable();
  }
  public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
    throw notAvailable();
  }
  public void setRef(int parameterIndex, java.sql.Ref x) throws SQLException {
    throw notAvailable();
  }
  public void setRowId(int parameterIndex, java.sql.RowId x) throws SQLException {
    throw notAvailable();
  }
  public void setSQLXML(int parameterIndex, java.sql.SQLXML xmlObject) throws SQLException {
    throw notAvailable();
  }
  public void setShort(int parameterIndex, short x) throws SQLException {
    throw notAvailable();
  }
  public void setString(int parameterIndex, String x) throws SQLException {
    throw notAvailable();
  }
  public void setTime(int parameterIndex, java.sql.Time x) throws SQLException {
    throw notAvailable();
  }
  public void setTime(int parameterIndex, java.sql.Time x, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public void setTimestamp(int parameterIndex, java.sql.Timestamp x) throws SQLException {
    throw notAvailable();
  }
  public void setTimestamp(int parameterIndex, java.sql.Timestamp x, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public void setURL(int parameterIndex, java.net.URL x) throws SQLException {
    throw notAvailable();
  }
  public void setUnicodeStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    throw notAvailable();
  }
}
