package weblogic.jdbc.oci;

import java.sql.SQLException;

/**
 * A callable statement of an OCI connection; see Statement.
 */
public class CallableStatement extends PreparedStatement implements java.sql.CallableStatement {
  public CallableStatement() {
  }

  public java.sql.Array getArray(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Array getArray(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.math.BigDecimal getBigDecimal(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.math.BigDecimal getBigDecimal(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.math.BigDecimal getBigDecimal(int a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Blob getBlob(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Blob getBlob(int a0) throws SQLException {
    throw notAvailable();
  }
  public boolean getBoolean(String a0) throws SQLException {
    throw notAvailable();
  }
  public boolean getBoolean(int a0) throws SQLException {
    throw notAvailable();
  }
  public byte getByte(String a0) throws SQLException {
    throw notAvailable();
  }
  public byte getByte(int a0) throws SQLException {
    throw notAvailable();
  }
  public byte[] getBytes(String a0) throws SQLException {
    throw notAvailable();
  }
  public byte[] getBytes(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.io.Reader getCharacterStream(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.io.Reader getCharacterStream(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Clob getClob(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Clob getClob(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Date getDate(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Date getDate(String a0, java.util.Calendar a1) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Date getDate(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Date getDate(int a0, java.util.Calendar a1) throws SQLException {
    throw notAvailable();
  }
  public double getDouble(String a0) throws SQLException {
    throw notAvailable();
  }
  public double getDouble(int a0) throws SQLException {
    throw notAvailable();
  }
  public float getFloat(String a0) throws SQLException {
    throw notAvailable();
  }
  public float getFloat(int a0) throws SQLException {
    throw notAvailable();
  }
  public int getInt(String a0) throws SQLException {
    throw notAvailable();
  }
  public int getInt(int a0) throws SQLException {
    throw notAvailable();
  }
  public long getLong(String a0) throws SQLException {
    throw notAvailable();
  }
  public long getLong(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.io.Reader getNCharacterStream(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.io.Reader getNCharacterStream(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.NClob getNClob(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.NClob getNClob(int a0) throws SQLException {
    throw notAvailable();
  }
  public String getNString(String a0) throws SQLException {
    throw notAvailable();
  }
  public String getNString(int a0) throws SQLException {
    throw notAvailable();
  }
  public <T> T getObject(String a0, Class<T> a1) throws SQLException {
    throw notAvailable();
  }
  public <T> T getObject(int a0, Class<T> a1) throws SQLException {
    throw notAvailable();
  }
  public Object getObject(String a0) throws SQLException {
    throw notAvailable();
  }
  public Object getObject(String a0, java.util.Map<String, Class<?>> a1) throws SQLException {
    throw notAvailable();
  }
  public Object getObject(int a0) throws SQLException {
    throw notAvailable();
  }
  public Object getObject(int a0, java.util.Map<String, Class<?>> a1) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Ref getRef(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Ref getRef(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.RowId getRowId(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.RowId getRowId(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.SQLXML getSQLXML(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.SQLXML getSQLXML(int a0) throws SQLException {
    throw notAvailable();
  }
  public short getShort(String a0) throws SQLException {
    throw notAvailable();
  }
  public short getShort(int a0) throws SQLException {
    throw notAvailable();
  }
  public String getString(String a0) throws SQLException {
    throw notAvailable();
  }
  public String getString(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Time getTime(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Time getTime(String a0, java.util.Calendar a1) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Time getTime(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Time getTime(int a0, java.util.Calendar a1) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Timestamp getTimestamp(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Timestamp getTimestamp(String a0, java.util.Calendar a1) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Timestamp getTimestamp(int a0) throws SQLException {
    throw notAvailable();
  }
  public java.sql.Timestamp getTimestamp(int a0, java.util.Calendar a1) throws SQLException {
    throw notAvailable();
  }
  public java.net.URL getURL(String a0) throws SQLException {
    throw notAvailable();
  }
  public java.net.URL getURL(int a0) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(String a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(String a0, int a1, String a2) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(String a0, int a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(int a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(int a0, int a1, String a2) throws SQLException {
    throw notAvailable();
  }
  public void registerOutParameter(int a0, int a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(String a0, java.io.InputStream a1) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(String a0, java.io.InputStream a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setAsciiStream(String a0, java.io.InputStream a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setBigDecimal(String a0, java.math.BigDecimal a1) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(String a0, java.io.InputStream a1) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(String a0, java.io.InputStream a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setBinaryStream(String a0, java.io.InputStream a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(String a0, java.io.InputStream a1) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(String a0, java.io.InputStream a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setBlob(String a0, java.sql.Blob a1) throws SQLException {
    throw notAvailable();
  }
  public void setBoolean(String a0, boolean a1) throws SQLException {
    throw notAvailable();
  }
  public void setByte(String a0, byte a1) throws SQLException {
    throw notAvailable();
  }
  public void setBytes(String a0, byte[] a1) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(String a0, java.io.Reader a1) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(String a0, java.io.Reader a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setCharacterStream(String a0, java.io.Reader a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setClob(String a0, java.io.Reader a1) throws SQLException {
    throw notAvailable();
  }
  public void setClob(String a0, java.io.Reader a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setClob(String a0, java.sql.Clob a1) throws SQLException {
    throw notAvailable();
  }
  public void setDate(String a0, java.sql.Date a1) throws SQLException {
    throw notAvailable();
  }
  public void setDate(String a0, java.sql.Date a1, java.util.Calendar a2) throws SQLException {
    throw notAvailable();
  }
  public void setDouble(String a0, double a1) throws SQLException {
    throw notAvailable();
  }
  public void setFloat(String a0, float a1) throws SQLException {
    throw notAvailable();
  }
  public void setInt(String a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public void setLong(String a0, long a1) throws SQLException {
    throw notAvailable();
  }
  public void setNCharacterStream(String a0, java.io.Reader a1) throws SQLException {
    throw notAvailable();
  }
  public void setNCharacterStream(String a0, java.io.Reader a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(String a0, java.io.Reader a1) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(String a0, java.io.Reader a1, long a2) throws SQLException {
    throw notAvailable();
  }
  public void setNClob(String a0, java.sql.NClob a1) throws SQLException {
    throw notAvailable();
  }
  public void setNString(String a0, String a1) throws SQLException {
    throw notAvailable();
  }
  public void setNull(String a0, int a1) throws SQLException {
    throw notAvailable();
  }
  public void setNull(String a0, int a1, String a2) throws SQLException {
    throw notAvailable();
  }
  public void setObject(String a0, Object a1) throws SQLException {
    throw notAvailable();
  }
  public void setObject(String a0, Object a1, int a2) throws SQLException {
    throw notAvailable();
  }
  public void setObject(String a0, Object a1, int a2, int a3) throws SQLException {
    throw notAvailable();
  }
  public void setRowId(String a0, java.sql.RowId a1) throws SQLException {
    throw notAvailable();
  }
  public void setSQLXML(String a0, java.sql.SQLXML a1) throws SQLException {
    throw notAvailable();
  }
  public void setShort(String a0, short a1) throws SQLException {
    throw notAvailable();
  }
  public void setString(String a0, String a1) throws SQLException {
    throw notAvailable();
  }
  public void setTime(String a0, java.sql.Time a1) throws SQLException {
    throw notAvailable();
  }
  public void setTime(String a0, java.sql.Time a1, java.util.Calendar a2) throws SQLException {
    throw notAvailable();
  }
  public void setTimestamp(String a0, java.sql.Timestamp a1) throws SQLException {
    throw notAvailable();
  }
  public void setTimestamp(String a0, java.sql.Timestamp a1, java.util.Calendar a2) throws SQLException {
    throw notAvailable();
  }
  public void setURL(String a0, java.net.URL a1) throws SQLException {
    throw notAvailable();
  }
  public boolean wasNull() throws SQLException {
    throw notAvailable();
  }
}
