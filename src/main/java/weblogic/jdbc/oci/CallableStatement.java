package weblogic.jdbc.oci;

import java.sql.SQLException;

/**
 * A callable statement of an OCI connection; see Statement.
 */
public class CallableStatement extends PreparedStatement implements java.sql.CallableStatement {
  public CallableStatement() {
  }

  public java.sql.Array getArray(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Array getArray(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.math.BigDecimal getBigDecimal(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.math.BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.math.BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Blob getBlob(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Blob getBlob(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public boolean getBoolean(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public boolean getBoolean(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public byte getByte(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public byte getByte(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public byte[] getBytes(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public byte[] getBytes(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.io.Reader getCharacterStream(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.io.Reader getCharacterStream(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Clob getClob(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Clob getClob(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Date getDate(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Date getDate(String parameterName, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Date getDate(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Date getDate(int parameterIndex, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public double getDouble(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public double getDouble(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public float getFloat(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public float getFloat(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public int getInt(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public int getInt(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public long getLong(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public long getLong(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.io.Reader getNCharacterStream(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.io.Reader getNCharacterStream(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.NClob getNClob(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.NClob getNClob(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public String getNString(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public String getNString(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
    throw notAvailable();
  }
  public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
    throw notAvailable();
  }
  public Object getObject(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public Object getObject(String parameterName, java.util.Map<String, Class<?>> map) throws SQLException {
    throw notAvailable();
  }
  public Object getObject(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public Object getObject(int parameterIndex, java.util.Map<String, Class<?>> map) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Ref getRef(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Ref getRef(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.RowId getRowId(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.RowId getRowId(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.SQLXML getSQLXML(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.SQLXML getSQLXML(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public short getShort(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public short getShort(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public String getString(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public String getString(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Time getTime(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Time getTime(String parameterName, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Time getTime(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Time getTime(int parameterIndex, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Timestamp getTimestamp(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Timestamp getTimestamp(String parameterName, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Timestamp getTimestamp(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Timestamp getTimestamp(int parameterIndex, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public java.net.URL getURL(String parameterName) throws SQLException {
    throw notAvailable();
  }
  public java.net.URL getURL(int parameterIndex) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(String parameterName, int sqlType) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(String parameterName, java.io.InputStream x) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(String parameterName, java.io.InputStream x, int length) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(String parameterName, java.io.InputStream x, long length) throws SQLException {
    throw notAvailable();
  }
  public void setBigDecimal(String parameterName, java.math.BigDecimal x) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(String parameterName, java.io.InputStream x) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(String parameterName, java.io.InputStream x, int length) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(String parameterName, java.io.InputStream x, long length) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(String parameterName, java.io.InputStream inputStream) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(String parameterName, java.io.InputStream inputStream, long length) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(String parameterName, java.sql.Blob x) throws SQLException {
    throw notAvailable();
  }
  public void setBoolean(String parameterName, boolean x) throws SQLException {
    throw notAvailable();
  }
  public void setByte(String parameterName, byte x) throws SQLException {
    throw notAvailable();
  }
  public void setBytes(String parameterName, byte[] x) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(String parameterName, java.io.Reader reader) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(String parameterName, java.io.Reader reader, int length) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(String parameterName, java.io.Reader reader, long length) throws SQLException {
    throw notAvailable();
  }
  public void setClob(String parameterName, java.io.Reader reader) throws SQLException {
    throw notAvailable();
  }
  public void setClob(String parameterName, java.io.Reader reader, long length) throws SQLException {
    throw notAvailable();
  }
  public void setClob(String parameterName, java.sql.Clob x) throws SQLException {
    throw notAvailable();
  }
  public void setDate(String parameterName, java.sql.Date x) throws SQLException {
    throw notAvailable();
  }
  public void setDate(String parameterName, java.sql.Date x, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public void setDouble(String parameterName, double x) throws SQLException {
    throw notAvailable();
  }
  public void setFloat(String parameterName, float x) throws SQLException {
    throw notAvailable();
  }
  public void setInt(String parameterName, int x) throws SQLException {
    throw notAvailable();
  }
  public void setLong(String parameterName, long x) throws SQLException {
    throw notAvailable();
  }
  public void setNCharacterStream(String parameterName, java.io.Reader value) throws SQLException {
    throw notAvailable();
  }
  public void setNCharacterStream(String parameterName, java.io.Reader value, long length) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(String parameterName, java.io.Reader reader) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(String parameterName, java.io.Reader reader, long length) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(String parameterName, java.sql.NClob value) throws SQLException {
    throw notAvailable();
  }
  public void setNString(String parameterName, String value) throws SQLException {
    throw notAvailable();
  }
  public void setNull(String parameterName, int sqlType) throws SQLException {
    throw notAvailable();
  }
  public void setNull(String parameterName, int sqlType, String typeName) throws SQLException {
    throw notAvailable();
  }
  public void setObject(String parameterName, Object x) throws SQLException {
    throw notAvailable();
  }
  public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException {
    throw notAvailable();
  }
  public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException {
    throw notAvailable();
  }
  public void setRowId(String parameterName, java.sql.RowId x) throws SQLException {
    throw notAvailable();
  }
  public void setSQLXML(String parameterName, java.sql.SQLXML xmlObject) throws SQLException {
    throw notAvailable();
  }
  public void setShort(String parameterName, short x) throws SQLException {
    throw notAvailable();
  }
  public void setString(String parameterName, String x) throws SQLException {
    throw notAvailable();
  }
  public void setTime(String parameterName, java.sql.Time x) throws SQLException {
    throw notAvailable();
  }
  public void setTime(String parameterName, java.sql.Time x, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public void setTimestamp(String parameterName, java.sql.Timestamp x) throws SQLException {
    throw notAvailable();
  }
  public void setTimestamp(String parameterName, java.sql.Timestamp x, java.util.Calendar cal) throws SQLException {
    throw notAvailable();
  }
  public void setURL(String parameterName, java.net.URL val) throws SQLException {
    throw notAvailable();
  }
  public boolean wasNull() throws SQLException {
    throw notAvailable();
  }
}
