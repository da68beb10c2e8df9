package oracle.jdbc.driver;

import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the Oracle JDBC driver's connection class (oracle.jdbc.driver.OracleConnection),
 * which no served driver jar offers with these members: only the extension methods that
 * weblogic.jdbc.jts.Connection calls. No connection of another vendor's driver is one, so
 * those calls end in the caller's own "bad driver" error.
 */
public interface OracleConnection extends java.sql.Connection {
  void archive(int fileSize, int flag, String fileName) throws SQLException;
  void close_statements() throws SQLException;
  boolean getAutoClose() throws SQLException;
  boolean getBigEndian() throws SQLException;
  Properties getDBAccessProperties() throws SQLException;
  String getDatabaseProductVersion() throws SQLException;
  short getDbCsId() throws SQLException;
  boolean getDefaultAutoRefetch() throws SQLException;
  int getDefaultExecuteBatch() throws SQLException;
  int getDefaultRowPrefetch() throws SQLException;
  byte[] getFDO(boolean update) throws SQLException;
  boolean getIncludeSynonyms() throws SQLException;
  short getJdbcCsId() throws SQLException;
  String getProtocolType() throws SQLException;
  boolean getRemarksReporting() throws SQLException;
  boolean getReportRemarks() throws SQLException;
  boolean getRestrictGetTables() throws SQLException;
  int getStmtCacheSize() throws SQLException;
  short getStructAttrCsId() throws SQLException;
  String getURL() throws SQLException;
  String getUserName() throws SQLException;
  boolean getUsingXAFlag() throws SQLException;
  short getVersionNumber() throws SQLException;
  boolean getXAErrorFlag() throws SQLException;
  void initUserName() throws SQLException;
  void logicalClose() throws SQLException;
  void needLine() throws SQLException;
  void printState() throws SQLException;
  void registerSQLType(String type_name, Class cls) throws SQLException;
  void registerSQLType(String type_name, String type_class_name) throws SQLException;
  void releaseLine() throws SQLException;
  void removeAllDescriptor() throws SQLException;
  void removeDecriptor(String key) throws SQLException;
  void setAutoClose(boolean on) throws SQLException;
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
