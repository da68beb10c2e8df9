package weblogic.jdbc.jts;

import java.sql.SQLException;

import weblogic.jdbc.common.internal.ConnectionEnv;

/**
 * A prepared statement made on a JTS connection; see Statement.
 */
public class PreparedStatement extends Statement implements java.sql.PreparedStatement {
  public PreparedStatement(java.sql.PreparedStatement stmt, ConnectionEnv cc, String key, java.sql.Connection conn) {
    super(stmt, cc, key, conn);
  }

  public void addBatch() throws SQLException {
    ((java.sql.PreparedStatement) stmt).addBatch();
  }
  public void clearParameters() throws SQLException {
    ((java.sql.PreparedStatement) stmt).clearParameters();
  }
  public boolean execute() throws SQLException {
    return ((java.sql.PreparedStatement) stmt).execute();
  }
  public java.sql.ResultSet executeQuery() throws SQLException {
    return ((java.sql.PreparedStatement) stmt).executeQuery();
  }
  public int executeUpdate() throws SQLException {
    return ((java.sql.PreparedStatement) stmt).executeUpdate();
  }
  public java.sql.ResultSetMetaData getMetaData() throws SQLException {
    return ((java.sql.PreparedStatement) stmt).getMetaData();
  }
  public java.sql.ParameterMetaData getParameterMetaData() throws SQLException {
    return ((java.sql.PreparedStatement) stmt).getParameterMetaData();
  }
  public void setArray(int parameterIndex, java.sql.Array x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setArray(parameterIndex, x);
  }
  public void setAsciiStream(int parameterIndex, java.io.InputStream x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setAsciiStream(parameterIndex, x);
  }
  public void setAsciiStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setAsciiStream(parameterIndex, x, length);
  }
  public void setAsciiStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setAsciiStream(parameterIndex, x, length);
  }
  public void setBigDecimal(int parameterIndex, java.math.BigDecimal x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBigDecimal(parameterIndex, x);
  }
  public void setBinaryStream(int parameterIndex, java.io.InputStream x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBinaryStream(parameterIndex, x);
  }
  public void setBinaryStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBinaryStream(parameterIndex, x, length);
  }
  public void setBinaryStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBinaryStream(parameterIndex, x, length);
  }
  public void setBlob(int parameterIndex, java.io.InputStream inputStream) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBlob(parameterIndex, inputStream);
  }
  public void setBlob(int parameterIndex, java.io.InputStream inputStream, long length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBlob(parameterIndex, inputStream, length);
  }
  public void setBlob(int parameterIndex, java.sql.Blob x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBlob(parameterIndex, x);
  }
  public void setBoolean(int parameterIndex, boolean x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBoolean(parameterIndex, x);
  }
  public void setByte(int parameterIndex, byte x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setByte(parameterIndex, x);
  }
  public void setBytes(int parameterIndex, byte[] x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBytes(parameterIndex, x);
  }
  public void setCharacterStream(int parameterIndex, java.io.Reader reader) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setCharacterStream(parameterIndex, reader);
  }
  public void setCharacterStream(int parameterIndex, java.io.Reader reader, int length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setCharacterStream(parameterIndex, reader, length);
  }
  public void setCharacterStream(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setCharacterStream(parameterIndex, reader, length);
  }
  public void setClob(int parameterIndex, java.io.Reader reader) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setClob(parameterIndex, reader);
  }
  public void setClob(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setClob(parameterIndex, reader, length);
  }
  public void setClob(int parameterIndex, java.sql.Clob x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setClob(parameterIndex, x);
  }
  public void setDate(int parameterIndex, java.sql.Date x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setDate(parameterIndex, x);
  }
  public void setDate(int parameterIndex, java.sql.Date x, java.util.Calendar cal) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setDate(parameterIndex, x, cal);
  }
  public void setDouble(int parameterIndex, double x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setDouble(parameterIndex, x);
  }
  public void setFloat(int parameterIndex, float x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setFloat(parameterIndex, x);
  }
  public void setInt(int parameterIndex, int x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setInt(parameterIndex, x);
  }
  public void setLong(int parameterIndex, long x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setLong(parameterIndex, x);
  }
  public void setNCharacterStream(int parameterIndex, java.io.Reader value) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNCharacterStream(parameterIndex, value);
  }
  public void setNCharacterStream(int parameterIndex, java.io.Reader value, long length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNCharacterStream(parameterIndex, value, length);
  }
  public void setNClob(int parameterIndex, java.io.Reader reader) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNClob(parameterIndex, reader);
  }
  public void setNClob(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNClob(parameterIndex, reader, length);
  }
  public void setNClob(int parameterIndex, java.sql.NClob value) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNClob(parameterIndex, value);
  }
  public void setNString(int parameterIndex, String value) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNString(parameterIndex, value);
  }
  public void setNull(int parameterIndex, int sqlType) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNull(parameterIndex, sqlType);
  }
  public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNull(parameterIndex, sqlType, typeName);
  }
  public void setObject(int parameterIndex, Object x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setObject(parameterIndex, x);
  }
  public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setObject(parameterIndex, x, targetSqlType);
  }
  public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setObject(parameterIndex, x, targetSqlType, scaleOrLength);
  }
  public void setRef(int parameterIndex, java.sql.Ref x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setRef(parameterIndex, x);
  }
  public void setRowId(int parameterIndex, java.sql.RowId x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setRowId(parameterIndex, x);
  }
  public void setSQLXML(int parameterIndex, java.sql.SQLXML xmlObject) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setSQLXML(parameterIndex, xmlObject);
  }
  public void setShort(int parameterIndex, short x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setShort(parameterIndex, x);
  }
  public void setString(int parameterIndex, String x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setString(parameterIndex, x);
  }
  public void setTime(int parameterIndex, java.sql.Time x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setTime(parameterIndex, x);
  }
  public void setTime(int parameterIndex, java.sql.Time x, java.util.Calendar cal) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setTime(parameterIndex, x, cal);
  }
  public void setTimestamp(int parameterIndex, java.sql.Timestamp x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setTimestamp(parameterIndex, x);
  }
  public void setTimestamp(int parameterIndex, java.sql.Timestamp x, java.util.Calendar cal) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setTimestamp(parameterIndex, x, cal);
  }
  public void setURL(int parameterIndex, java.net.URL x) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setURL(parameterIndex, x);
  }
  public void setUnicodeStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setUnicodeStream(parameterIndex, x, length);
  }
}
