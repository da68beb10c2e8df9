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

  public java.sql.Array getArray(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getArray(parameterName);
  }
  public java.sql.Array getArray(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getArray(parameterIndex);
  }
  public java.math.BigDecimal getBigDecimal(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBigDecimal(parameterName);
  }
  public java.math.BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBigDecimal(parameterIndex);
  }
  public java.math.BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBigDecimal(parameterIndex, scale);
  }
  public java.sql.Blob getBlob(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBlob(parameterName);
  }
  public java.sql.Blob getBlob(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBlob(parameterIndex);
  }
  public boolean getBoolean(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBoolean(parameterName);
  }
  public boolean getBoolean(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBoolean(parameterIndex);
  }
  public byte getByte(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getByte(parameterName);
  }
  public byte getByte(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getByte(parameterIndex);
  }
  public byte[] getBytes(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBytes(parameterName);
  }
  public byte[] getBytes(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getBytes(parameterIndex);
  }
  public java.io.Reader getCharacterStream(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getCharacterStream(parameterName);
  }
  public java.io.Reader getCharacterStream(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getCharacterStream(parameterIndex);
  }
  public java.sql.Clob getClob(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getClob(parameterName);
  }
  public java.sql.Clob getClob(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getClob(parameterIndex);
  }
  public java.sql.Date getDate(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDate(parameterName);
  }
  public java.sql.Date getDate(String parameterName, java.util.Calendar cal) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDate(parameterName, cal);
  }
  public java.sql.Date getDate(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDate(parameterIndex);
  }
  public java.sql.Date getDate(int parameterIndex, java.util.Calendar cal) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDate(parameterIndex, cal);
  }
  public double getDouble(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDouble(parameterName);
  }
  public double getDouble(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getDouble(parameterIndex);
  }
  public float getFloat(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getFloat(parameterName);
  }
  public float getFloat(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getFloat(parameterIndex);
  }
  public int getInt(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getInt(parameterName);
  }
  public int getInt(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getInt(parameterIndex);
  }
  public long getLong(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getLong(parameterName);
  }
  public long getLong(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getLong(parameterIndex);
  }
  public java.io.Reader getNCharacterStream(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNCharacterStream(parameterName);
  }
  public java.io.Reader getNCharacterStream(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNCharacterStream(parameterIndex);
  }
  public java.sql.NClob getNClob(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNClob(parameterName);
  }
  public java.sql.NClob getNClob(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNClob(parameterIndex);
  }
  public String getNString(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNString(parameterName);
  }
  public String getNString(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getNString(parameterIndex);
  }
  public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(parameterName, type);
  }
  public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(parameterIndex, type);
  }
  public Object getObject(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(parameterName);
  }
  public Object getObject(String parameterName, java.util.Map<String, Class<?>> map) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(parameterName, map);
  }
  public Object getObject(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(parameterIndex);
  }
  public Object getObject(int parameterIndex, java.util.Map<String, Class<?>> map) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getObject(parameterIndex, map);
  }
  public java.sql.Ref getRef(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getRef(parameterName);
  }
  public java.sql.Ref getRef(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getRef(parameterIndex);
  }
  public java.sql.RowId getRowId(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getRowId(parameterName);
  }
  public java.sql.RowId getRowId(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getRowId(parameterIndex);
  }
  public java.sql.SQLXML getSQLXML(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getSQLXML(parameterName);
  }
  public java.sql.SQLXML getSQLXML(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getSQLXML(parameterIndex);
  }
  public short getShort(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getShort(parameterName);
  }
  public short getShort(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getShort(parameterIndex);
  }
  public String getString(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getString(parameterName);
  }
  public String getString(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getString(parameterIndex);
  }
  public java.sql.Time getTime(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTime(parameterName);
  }
  public java.sql.Time getTime(String parameterName, java.util.Calendar cal) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTime(parameterName, cal);
  }
  public java.sql.Time getTime(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTime(parameterIndex);
  }
  public java.sql.Time getTime(int parameterIndex, java.util.Calendar cal) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTime(parameterIndex, cal);
  }
  public java.sql.Timestamp getTimestamp(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTimestamp(parameterName);
  }
  public java.sql.Timestamp getTimestamp(String parameterName, java.util.Calendar cal) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTimestamp(parameterName, cal);
  }
  public java.sql.Timestamp getTimestamp(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTimestamp(parameterIndex);
  }
  public java.sql.Timestamp getTimestamp(int parameterIndex, java.util.Calendar cal) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getTimestamp(parameterIndex, cal);
  }
  public java.net.URL getURL(String parameterName) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getURL(parameterName);
  }
  public java.net.URL getURL(int parameterIndex) throws SQLException {
    return ((java.sql.CallableStatement) stmt).getURL(parameterIndex);
  }
  public void registerOutParameter(String parameterName, int sqlType) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(parameterName, sqlType);
  }
  public void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(parameterName, sqlType, typeName);
  }
  public void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(parameterName, sqlType, scale);
  }
  public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(parameterIndex, sqlType);
  }
  public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(parameterIndex, sqlType, typeName);
  }
  public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
    ((java.sql.CallableStatement) stmt).registerOutParameter(parameterIndex, sqlType, scale);
  }
  public void setAsciiStream(String parameterName, java.io.InputStream x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setAsciiStream(parameterName, x);
  }
  public void setAsciiStream(String parameterName, java.io.InputStream x, int length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setAsciiStream(parameterName, x, length);
  }
  public void setAsciiStream(String parameterName, java.io.InputStream x, long length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setAsciiStream(parameterName, x, length);
  }
  public void setBigDecimal(String parameterName, java.math.BigDecimal x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBigDecimal(parameterName, x);
  }
  public void setBinaryStream(String parameterName, java.io.InputStream x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBinaryStream(parameterName, x);
  }
  public void setBinaryStream(String parameterName, java.io.InputStream x, int length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBinaryStream(parameterName, x, length);
  }
  public void setBinaryStream(String parameterName, java.io.InputStream x, long length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBinaryStream(parameterName, x, length);
  }
  public void setBlob(String parameterName, java.io.InputStream inputStream) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBlob(parameterName, inputStream);
  }
  public void setBlob(String parameterName, java.io.InputStream inputStream, long length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBlob(parameterName, inputStream, length);
  }
  public void setBlob(String parameterName, java.sql.Blob x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBlob(parameterName, x);
  }
  public void setBoolean(String parameterName, boolean x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBoolean(parameterName, x);
  }
  public void setByte(String parameterName, byte x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setByte(parameterName, x);
  }
  public void setBytes(String parameterName, byte[] x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setBytes(parameterName, x);
  }
  public void setCharacterStream(String parameterName, java.io.Reader reader) throws SQLException {
    ((java.sql.CallableStatement) stmt).setCharacterStream(parameterName, reader);
  }
  public void setCharacterStream(String parameterName, java.io.Reader reader, int length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setCharacterStream(parameterName, reader, length);
  }
  public void setCharacterStream(String parameterName, java.io.Reader reader, long length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setCharacterStream(parameterName, reader, length);
  }
  public void setClob(String parameterName, java.io.Reader reader) throws SQLException {
    ((java.sql.CallableStatement) stmt).setClob(parameterName, reader);
  }
  public void setClob(String parameterName, java.io.Reader reader, long length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setClob(parameterName, reader, length);
  }
  public void setClob(String parameterName, java.sql.Clob x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setClob(parameterName, x);
  }
  public void setDate(String parameterName, java.sql.Date x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setDate(parameterName, x);
  }
  public void setDate(String parameterName, java.sql.Date x, java.util.Calendar cal) throws SQLException {
    ((java.sql.CallableStatement) stmt).setDate(parameterName, x, cal);
  }
  public void setDouble(String parameterName, double x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setDouble(parameterName, x);
  }
  public void setFloat(String parameterName, float x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setFloat(parameterName, x);
  }
  public void setInt(String parameterName, int x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setInt(parameterName, x);
  }
  public void setLong(String parameterName, long x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setLong(parameterName, x);
  }
  public void setNCharacterStream(String parameterName, java.io.Reader value) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNCharacterStream(parameterName, value);
  }
  public void setNCharacterStream(String parameterName, java.io.Reader value, long length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNCharacterStream(parameterName, value, length);
  }
  public void setNClob(String parameterName, java.io.Reader reader) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNClob(parameterName, reader);
  }
  public void setNClob(String parameterName, java.io.Reader reader, long length) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNClob(parameterName, reader, length);
  }
  public void setNClob(String parameterName, java.sql.NClob value) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNClob(parameterName, value);
  }
  public void setNString(String parameterName, String value) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNString(parameterName, value);
  }
  public void setNull(String parameterName, int sqlType) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNull(parameterName, sqlType);
  }
  public void setNull(String parameterName, int sqlType, String typeName) throws SQLException {
    ((java.sql.CallableStatement) stmt).setNull(parameterName, sqlType, typeName);
  }
  public void setObject(String parameterName, Object x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setObject(parameterName, x);
  }
  public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException {
    ((java.sql.CallableStatement) stmt).setObject(parameterName, x, targetSqlType);
  }
  public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException {
    ((java.sql.CallableStatement) stmt).setObject(parameterName, x, targetSqlType, scale);
  }
  public void setRowId(String parameterName, java.sql.RowId x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setRowId(parameterName, x);
  }
  public void setSQLXML(String parameterName, java.sql.SQLXML xmlObject) throws SQLException {
    ((java.sql.CallableStatement) stmt).setSQLXML(parameterName, xmlObject);
  }
  public void setShort(String parameterName, short x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setShort(parameterName, x);
  }
  public void setString(String parameterName, String x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setString(parameterName, x);
  }
  public void setTime(String parameterName, java.sql.Time x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setTime(parameterName, x);
  }
  public void setTime(String parameterName, java.sql.Time x, java.util.Calendar cal) throws SQLException {
    ((java.sql.CallableStatement) stmt).setTime(parameterName, x, cal);
  }
  public void setTimestamp(String parameterName, java.sql.Timestamp x) throws SQLException {
    ((java.sql.CallableStatement) stmt).setTimestamp(parameterName, x);
  }
  public void setTimestamp(String parameterName, java.sql.Timestamp x, java.util.Calendar cal) throws SQLException {
    ((java.sql.CallableStatement) stmt).setTimestamp(parameterName, x, cal);
  }
  public void setURL(String parameterName, java.net.URL val) throws SQLException {
    ((java.sql.CallableStatement) stmt).setURL(parameterName, val);
  }
  public boolean wasNull() throws SQLException {
    return ((java.sql.CallableStatement) stmt).wasNull();
  }
}
