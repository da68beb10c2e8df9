package weblogic.jdbc.jts;

import java.sql.SQLException;

import weblogic.jdbc.common.internal.ConnectionEnv;

/**
 * A callable statement made on a JTS connection; see Statement.
 */
public class CallableStatement extends PreparedStatement implements java.sql.CallableStatement {
  public CallableStatement(java.sql.CallableStatement stmt, ConnectionEnv cc, String key, java.sql.Connection conn) {
    super(stmt, cc, key, conn);
  }

  public java.sql.Array getArray(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getArray(a0);
  }
  public java.sql.Array getArray(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getArray(a0);
  }
  public java.math.BigDecimal getBigDecimal(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBigDecimal(a0);
  }
  public java.math.BigDecimal getBigDecimal(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBigDecimal(a0);
  }
  public java.math.BigDecimal getBigDecimal(int a0, int a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBigDecimal(a0, a1);
  }
  public java.sql.Blob getBlob(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBlob(a0);
  }
  public java.sql.Blob getBlob(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBlob(a0);
  }
  public boolean getBoolean(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBoolean(a0);
  }
  public boolean getBoolean(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBoolean(a0);
  }
  public byte getByte(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getByte(a0);
  }
  public byte getByte(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getByte(a0);
  }
  public byte[] getBytes(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBytes(a0);
  }
  public byte[] getBytes(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBytes(a0);
  }
  public java.io.Reader getCharacterStream(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getCharacterStream(a0);
  }
  public java.io.Reader getCharacterStream(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getCharacterStream(a0);
  }
  public java.sql.Clob getClob(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getClob(a0);
  }
  public java.sql.Clob getClob(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getClob(a0);
  }
  public java.sql.Date getDate(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDate(a0);
  }
  public java.sql.Date getDate(String a0, java.util.Calendar a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDate(a0, a1);
  }
  public java.sql.Date getDate(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDate(a0);
  }
  public java.sql.Date getDate(int a0, java.util.Calendar a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDate(a0, a1);
  }
  public double getDouble(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDouble(a0);
  }
  public double getDouble(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDouble(a0);
  }
  public float getFloat(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getFloat(a0);
  }
  public float getFloat(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getFloat(a0);
  }
  public int getInt(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getInt(a0);
  }
  public int getInt(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getInt(a0);
  }
  public long getLong(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getLong(a0);
  }
  public long getLong(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getLong(a0);
  }
  public java.io.Reader getNCharacterStream(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNCharacterStream(a0);
  }
  public java.io.Reader getNCharacterStream(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNCharacterStream(a0);
  }
  public java.sql.NClob getNClob(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNClob(a0);
  }
  public java.sql.NClob getNClob(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNClob(a0);
  }
  public String getNString(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNString(a0);
  }
  public String getNString(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNString(a0);
  }
  public <T> T getObject(String a0, Class<T> a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(a0, a1);
  }
  public <T> T getObject(int a0, Class<T> a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(a0, a1);
  }
  public Object getObject(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(a0);
  }
  public Object getObject(String a0, java.util.Map<String, Class<?>> a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(a0, a1);
  }
  public Object getObject(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(a0);
  }
  public Object getObject(int a0, java.util.Map<String, Class<?>> a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(a0, a1);
  }
  public java.sql.Ref getRef(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getRef(a0);
  }
  public java.sql.Ref getRef(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getRef(a0);
  }
  public java.sql.RowId getRowId(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getRowId(a0);
  }
  public java.sql.RowId getRowId(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getRowId(a0);
  }
  public java.sql.SQLXML getSQLXML(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getSQLXML(a0);
  }
  public java.sql.SQLXML getSQLXML(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getSQLXML(a0);
  }
  public short getShort(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getShort(a0);
  }
  public short getShort(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getShort(a0);
  }
  public String getString(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getString(a0);
  }
  public String getString(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getString(a0);
  }
  public java.sql.Time getTime(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTime(a0);
  }
  public java.sql.Time getTime(String a0, java.util.Calendar a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTime(a0, a1);
  }
  public java.sql.Time getTime(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTime(a0);
  }
  public java.sql.Time getTime(int a0, java.util.Calendar a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTime(a0, a1);
  }
  public java.sql.Timestamp getTimestamp(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTimestamp(a0);
  }
  public java.sql.Timestamp getTimestamp(String a0, java.util.Calendar a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTimestamp(a0, a1);
  }
  public java.sql.Timestamp getTimestamp(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTimestamp(a0);
  }
  public java.sql.Timestamp getTimestamp(int a0, java.util.Calendar a1) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTimestamp(a0, a1);
  }
  public java.net.URL getURL(String a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getURL(a0);
  }
  public java.net.URL getURL(int a0) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getURL(a0);
  }
  public void registerOutParameter(String a0, int a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(a0, a1);
  }
  public void registerOutParameter(String a0, int a1, String a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(a0, a1, a2);
  }
  public void registerOutParameter(String a0, int a1, int a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(a0, a1, a2);
  }
  public void registerOutParameter(int a0, int a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(a0, a1);
  }
  public void registerOutParameter(int a0, int a1, String a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(a0, a1, a2);
  }
  public void registerOutParameter(int a0, int a1, int a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(a0, a1, a2);
  }
  public void setAsciiStream(String a0, java.io.InputStream a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setAsciiStream(a0, a1);
  }
  public void setAsciiStream(String a0, java.io.InputStream a1, int a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setAsciiStream(a0, a1, a2);
  }
  public void setAsciiStream(String a0, java.io.InputStream a1, long a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setAsciiStream(a0, a1, a2);
  }
  public void setBigDecimal(String a0, java.math.BigDecimal a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBigDecimal(a0, a1);
  }
  public void setBinaryStream(String a0, java.io.InputStream a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBinaryStream(a0, a1);
  }
  public void setBinaryStream(String a0, java.io.InputStream a1, int a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBinaryStream(a0, a1, a2);
  }
  public void setBinaryStream(String a0, java.io.InputStream a1, long a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBinaryStream(a0, a1, a2);
  }
  public void setBlob(String a0, java.io.InputStream a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBlob(a0, a1);
  }
  public void setBlob(String a0, java.io.InputStream a1, long a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBlob(a0, a1, a2);
  }
  public void setBlob(String a0, java.sql.Blob a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBlob(a0, a1);
  }
  public void setBoolean(String a0, boolean a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBoolean(a0, a1);
  }
  public void setByte(String a0, byte a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setByte(a0, a1);
  }
  public void setBytes(String a0, byte[] a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBytes(a0, a1);
  }
  public void setCharacterStream(String a0, java.io.Reader a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setCharacterStream(a0, a1);
  }
  public void setCharacterStream(String a0, java.io.Reader a1, int a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setCharacterStream(a0, a1, a2);
  }
  public void setCharacterStream(String a0, java.io.Reader a1, long a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setCharacterStream(a0, a1, a2);
  }
  public void setClob(String a0, java.io.Reader a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setClob(a0, a1);
  }
  public void setClob(String a0, java.io.Reader a1, long a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setClob(a0, a1, a2);
  }
  public void setClob(String a0, java.sql.Clob a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setClob(a0, a1);
  }
  public void setDate(String a0, java.sql.Date a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setDate(a0, a1);
  }
  public void setDate(String a0, java.sql.Date a1, java.util.Calendar a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setDate(a0, a1, a2);
  }
  public void setDouble(String a0, double a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setDouble(a0, a1);
  }
  public void setFloat(String a0, float a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setFloat(a0, a1);
  }
  public void setInt(String a0, int a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setInt(a0, a1);
  }
  public void setLong(String a0, long a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setLong(a0, a1);
  }
  public void setNCharacterStream(String a0, java.io.Reader a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNCharacterStream(a0, a1);
  }
  public void setNCharacterStream(String a0, java.io.Reader a1, long a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNCharacterStream(a0, a1, a2);
  }
  public void setNClob(String a0, java.io.Reader a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNClob(a0, a1);
  }
  public void setNClob(String a0, java.io.Reader a1, long a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNClob(a0, a1, a2);
  }
  public void setNClob(String a0, java.sql.NClob a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNClob(a0, a1);
  }
  public void setNString(String a0, String a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNString(a0, a1);
  }
  public void setNull(String a0, int a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNull(a0, a1);
  }
  public void setNull(String a0, int a1, String a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNull(a0, a1, a2);
  }
  public void setObject(String a0, Object a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setObject(a0, a1);
  }
  public void setObject(String a0, Object a1, int a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setObject(a0, a1, a2);
  }
  public void setObject(String a0, Object a1, int a2, int a3) throws SQLException {
    ((java.sql.CallableStatement) stmt).setObject(a0, a1, a2, a3);
  }
  public void setRowId(String a0, java.sql.RowId a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setRowId(a0, a1);
  }
  public void setSQLXML(String a0, java.sql.SQLXML a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setSQLXML(a0, a1);
  }
  public void setShort(String a0, short a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setShort(a0, a1);
  }
  public void setString(String a0, String a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setString(a0, a1);
  }
  public void setTime(String a0, java.sql.Time a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setTime(a0, a1);
  }
  public void setTime(String a0, java.sql.Time a1, java.util.Calendar a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setTime(a0, a1, a2);
  }
  public void setTimestamp(String a0, java.sql.Timestamp a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setTimestamp(a0, a1);
  }
  public void setTimestamp(String a0, java.sql.Timestamp a1, java.util.Calendar a2) throws SQLException {
    ((java.sql.CallableStatement) stmt).setTimestamp(a0, a1, a2);
  }
  public void setURL(String a0, java.net.URL a1) throws SQLException {
    ((java.sql.CallableStatement) stmt).setURL(a0, a1);
  }
  public boolean wasNull() throws SQLException {
    return ((java.sql.CallableStatement) stmt).wasNull();
  }
}
