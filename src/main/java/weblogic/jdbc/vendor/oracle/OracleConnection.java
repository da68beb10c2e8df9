package weblogic.jdbc.vendor.oracle;

import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.driver.OracleStatement;
import oracle.sql.BfileDBAccess;
import oracle.sql.BlobDBAccess;
import oracle.sql.ClobDBAccess;

/**
 * The Oracle extensions a pooled or JTS connection offers on top of java.sql.Connection. On a
 * connection of another vendor's driver they end in an SQLException from OracleUtils.
 */
public interface OracleConnection {
  void archive(int fileSize, int flag, String fileName) throws SQLException;
  void clearCallableStatement(String sql) throws SQLException;
  void clearCallableStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException;
  void clearPreparedStatement(String sql) throws SQLException;
  void clearPreparedStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException;
  void clearStatementCache() throws SQLException;
  void close_statements() throws SQLException;
  BfileDBAccess createBfileDBAccess() throws SQLException;
  BlobDBAccess createBlobDBAccess() throws SQLException;
  ClobDBAccess createClobDBAccess() throws SQLException;
  java.sql.Statement createStatementWithKey(String cacheTag) throws SQLException;
  boolean getAutoClose() throws SQLException;
  boolean getBigEndian() throws SQLException;
  Object getClientData(Object key) throws SQLException;
  Properties getDBAccessProperties() throws SQLException;
  String getDatabaseProductVersion() throws SQLException;
  short getDbCsId() throws SQLException;
  boolean getDefaultAutoRefetch() throws SQLException;
  int getDefaultExecuteBatch() throws SQLException;
  int getDefaultRowPrefetch() throws SQLException;
  Object getDescriptor(String key) throws SQLException;
  byte[] getFDO(boolean update) throws SQLException;
  boolean getIncludeSynonyms() throws SQLException;
  Object getJavaObject(String key) throws SQLException;
  short getJdbcCsId() throws SQLException;
  String getProtocolType() throws SQLException;
  boolean getRemarksReporting() throws SQLException;
  boolean getReportRemarks() throws SQLException;
  boolean getRestrictGetTables() throws SQLException;
  String getSQLType(Object x) throws SQLException;
  int getStmtCacheSize() throws SQLException;
  short getStructAttrCsId() throws SQLException;
  String getURL() throws SQLException;
  String getUserName() throws SQLException;
  boolean getUsingXAFlag() throws SQLException;
  short getVersionNumber() throws SQLException;
  boolean getXAErrorFlag() throws SQLException;
  void holdLine(OracleStatement statement) throws SQLException;
  void initUserName() throws SQLException;
  void logicalClose() throws SQLException;
  void needLine() throws SQLException;
  java.sql.CallableStatement prepareCallWithKey(String sql) throws SQLException;
  java.sql.PreparedStatement prepareStatementWithKey(String cacheTag) throws SQLException;
  void printState() throws SQLException;
  void putDescriptor(String key, Object referant) throws SQLException;
  void registerSQLType(String type_name, Class cls) throws SQLException;
  void registerSQLType(String type_name, String type_class_name) throws SQLException;
  void releaseLine() throws SQLException;
  void removeAllDescriptor() throws SQLException;
  Object removeClientData(Object key) throws SQLException;
  void removeDecriptor(String key) throws SQLException;
  void setAutoClose(boolean on) throws SQLException;
  Object setClientData(Object key, Object obj) throws SQLException;
  void setDefaultAutoRefetch(boolean autoRefetch) throws SQLException;
  void setDefaultExecuteBatch(int batch) throws SQLException;
  void setDefaultRowPrefetch(int rowPrefetch) throws SQLException;
  void setFDO(byte[] fdo) throws SQLException;
  void setIncludeSynonyms(boolean includeSynonyms) throws SQLException;
  void setPhysicalStatus(boolean on) throws SQLException;
  void setRemarksReporting(boolean on) throws SQLException;
  void setRestrictGetTables(boolean restrictGetTables) throws SQLException;
  void setStmtCacheSize(int cacheSize) throws SQLException;
  void setStmtCacheSize(int cacheSize, boolean explicitCaching) throws SQLException;
  void setUsingXAFlag(boolean usingXA) throws SQLException;
  void setXAErrorFlag(boolean errFlag) throws SQLException;
  void shutdown(int mode) throws SQLException;
  void startup(String dbname, int mode) throws SQLException;
}
