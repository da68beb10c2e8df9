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
  public void setArray(int a0, java.sql.Array a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setArray(a0, a1);
  }
  public void setAsciiStream(int a0, java.io.InputStream a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setAsciiStream(a0, a1);
  }
  public void setAsciiStream(int a0, java.io.InputStream a1, int a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setAsciiStream(a0, a1, a2);
  }
  public void setAsciiStream(int a0, java.io.InputStream a1, long a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setAsciiStream(a0, a1, a2);
  }
  public void setBigDecimal(int a0, java.math.BigDecimal a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBigDecimal(a0, a1);
  }
  public void setBinaryStream(int a0, java.io.InputStream a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBinaryStream(a0, a1);
  }
  public void setBinaryStream(int a0, java.io.InputStream a1, int a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBinaryStream(a0, a1, a2);
  }
  public void setBinaryStream(int a0, java.io.InputStream a1, long a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBinaryStream(a0, a1, a2);
  }
  public void setBlob(int a0, java.io.InputStream a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBlob(a0, a1);
  }
  public void setBlob(int a0, java.io.InputStream a1, long a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBlob(a0, a1, a2);
  }
  public void setBlob(int a0, java.sql.Blob a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBlob(a0, a1);
  }
  public void setBoolean(int a0, boolean a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBoolean(a0, a1);
  }
  public void setByte(int a0, byte a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setByte(a0, a1);
  }
  public void setBytes(int a0, byte[] a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setBytes(a0, a1);
  }
  public void setCharacterStream(int a0, java.io.Reader a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setCharacterStream(a0, a1);
  }
  public void setCharacterStream(int a0, java.io.Reader a1, int a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setCharacterStream(a0, a1, a2);
  }
  public void setCharacterStream(int a0, java.io.Reader a1, long a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setCharacterStream(a0, a1, a2);
  }
  public void setClob(int a0, java.io.Reader a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setClob(a0, a1);
  }
  public void setClob(int a0, java.io.Reader a1, long a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setClob(a0, a1, a2);
  }
  public void setClob(int a0, java.sql.Clob a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setClob(a0, a1);
  }
  public void setDate(int a0, java.sql.Date a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setDate(a0, a1);
  }
  public void setDate(int a0, java.sql.Date a1, java.util.Calendar a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setDate(a0, a1, a2);
  }
  public void setDouble(int a0, double a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setDouble(a0, a1);
  }
  public void setFloat(int a0, float a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setFloat(a0, a1);
  }
  public void setInt(int a0, int a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setInt(a0, a1);
  }
  public void setLong(int a0, long a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setLong(a0, a1);
  }
  public void setNCharacterStream(int a0, java.io.Reader a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNCharacterStream(a0, a1);
  }
  public void setNCharacterStream(int a0, java.io.Reader a1, long a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNCharacterStream(a0, a1, a2);
  }
  public void setNClob(int a0, java.io.Reader a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNClob(a0, a1);
  }
  public void setNClob(int a0, java.io.Reader a1, long a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNClob(a0, a1, a2);
  }
  public void setNClob(int a0, java.sql.NClob a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNClob(a0, a1);
  }
  public void setNString(int a0, String a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNString(a0, a1);
  }
  public void setNull(int a0, int a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNull(a0, a1);
  }
  public void setNull(int a0, int a1, String a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setNull(a0, a1, a2);
  }
  public void setObject(int a0, Object a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setObject(a0, a1);
  }
  public void setObject(int a0, Object a1, int a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setObject(a0, a1, a2);
  }
  public void setObject(int a0, Object a1, int a2, int a3) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setObject(a0, a1, a2, a3);
  }
  public void setRef(int a0, java.sql.Ref a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setRef(a0, a1);
  }
  public void setRowId(int a0, java.sql.RowId a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setRowId(a0, a1);
  }
  public void setSQLXML(int a0, java.sql.SQLXML a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setSQLXML(a0, a1);
  }
  public void setShort(int a0, short a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setShort(a0, a1);
  }
  public void setString(int a0, String a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setString(a0, a1);
  }
  public void setTime(int a0, java.sql.Time a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setTime(a0, a1);
  }
  public void setTime(int a0, java.sql.Time a1, java.util.Calendar a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setTime(a0, a1, a2);
  }
  public void setTimestamp(int a0, java.sql.Timestamp a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setTimestamp(a0, a1);
  }
  public void setTimestamp(int a0, java.sql.Timestamp a1, java.util.Calendar a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setTimestamp(a0, a1, a2);
  }
  public void setURL(int a0, java.net.URL a1) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setURL(a0, a1);
  }
  public void setUnicodeStream(int a0, java.io.InputStream a1, int a2) throws SQLException {
    ((java.sql.PreparedStatement) stmt).setUnicodeStream(a0, a1, a2);
  }
}
