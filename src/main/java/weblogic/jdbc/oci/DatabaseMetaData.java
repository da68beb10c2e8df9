package weblogic.jdbc.oci;

import java.sql.SQLException;

/**
 * The metadata of an OCI connection, read through the OCI native binding; the calls refuse
 * while the binding's library is not loaded.
 */
public class DatabaseMetaData implements java.sql.DatabaseMetaData {
  private Connection connection;

  public DatabaseMetaData() {
  }

  void private_setup(Connection connection) {
    this.connection = connection;
  }

  public java.sql.Connection getConnection() throws SQLException {
    return connection;
  }

  private static SQLException notAvailable() {
    return Statement.notAvailable();
  }

  public boolean allProceduresAreCallable() throws SQLException {
    throw notAvailable();
  }
  public boolean allTablesAreSelectable() throws SQLException {
    throw notAvailable();
  }
  public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
    throw notAvailable();
  }
  public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
    throw notAvailable();
  }
  public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
    throw notAvailable();
  }
  public boolean deletesAreDetected(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
    throw notAvailable();
  }
  public boolean generatedKeyAlwaysReturned() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
    throw notAvailable();
  }
  public String getCatalogSeparator() throws SQLException {
    throw notAvailable();
  }
  public String getCatalogTerm() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getCatalogs() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getClientInfoProperties() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
    throw notAvailable();
  }
  public int getDatabaseMajorVersion() throws SQLException {
    throw notAvailable();
  }
  public int getDatabaseMinorVersion() throws SQLException {
    throw notAvailable();
  }
  public String getDatabaseProductName() throws SQLException {
    throw notAvailable();
  }
  public String getDatabaseProductVersion() throws SQLException {
    throw notAvailable();
  }
  public int getDefaultTransactionIsolation() throws SQLException {
    throw notAvailable();
  }
  public int getDriverMajorVersion() {
    return 6;
  }
  public int getDriverMinorVersion() {
    return 1;
  }
  public String getDriverName() throws SQLException {
    throw notAvailable();
  }
  public String getDriverVersion() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
    throw notAvailable();
  }
  public String getExtraNameCharacters() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
    throw notAvailable();
  }
  public String getIdentifierQuoteString() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
    throw notAvailable();
  }
  public int getJDBCMajorVersion() throws SQLException {
    throw notAvailable();
  }
  public int getJDBCMinorVersion() throws SQLException {
    throw notAvailable();
  }
  public int getMaxBinaryLiteralLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxCatalogNameLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxCharLiteralLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxColumnNameLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxColumnsInGroupBy() throws SQLException {
    throw notAvailable();
  }
  public int getMaxColumnsInIndex() throws SQLException {
    throw notAvailable();
  }
  public int getMaxColumnsInOrderBy() throws SQLException {
    throw notAvailable();
  }
  public int getMaxColumnsInSelect() throws SQLException {
    throw notAvailable();
  }
  public int getMaxColumnsInTable() throws SQLException {
    throw notAvailable();
  }
  public int getMaxConnections() throws SQLException {
    throw notAvailable();
  }
  public int getMaxCursorNameLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxIndexLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxProcedureNameLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxRowSize() throws SQLException {
    throw notAvailable();
  }
  public int getMaxSchemaNameLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxStatementLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxStatements() throws SQLException {
    throw notAvailable();
  }
  public int getMaxTableNameLength() throws SQLException {
    throw notAvailable();
  }
  public int getMaxTablesInSelect() throws SQLException {
    throw notAvailable();
  }
  public int getMaxUserNameLength() throws SQLException {
    throw notAvailable();
  }
  public String getNumericFunctions() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
    throw notAvailable();
  }
  public String getProcedureTerm() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
    throw notAvailable();
  }
  public int getResultSetHoldability() throws SQLException {
    throw notAvailable();
  }
  public java.sql.RowIdLifetime getRowIdLifetime() throws SQLException {
    throw notAvailable();
  }
  public String getSQLKeywords() throws SQLException {
    throw notAvailable();
  }
  public int getSQLStateType() throws SQLException {
    throw notAvailable();
  }
  public String getSchemaTerm() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getSchemas() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
    throw notAvailable();
  }
  public String getSearchStringEscape() throws SQLException {
    throw notAvailable();
  }
  public String getStringFunctions() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
    throw notAvailable();
  }
  public String getSystemFunctions() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getTableTypes() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
    throw notAvailable();
  }
  public String getTimeDateFunctions() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getTypeInfo() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
    throw notAvailable();
  }
  public String getURL() throws SQLException {
    throw notAvailable();
  }
  public String getUserName() throws SQLException {
    throw notAvailable();
  }
  public java.sql.ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
    throw notAvailable();
  }
  public boolean insertsAreDetected(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean isCatalogAtStart() throws SQLException {
    throw notAvailable();
  }
  public boolean isReadOnly() throws SQLException {
    throw notAvailable();
  }
  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    throw notAvailable();
  }
  public boolean locatorsUpdateCopy() throws SQLException {
    throw notAvailable();
  }
  public boolean nullPlusNonNullIsNull() throws SQLException {
    throw notAvailable();
  }
  public boolean nullsAreSortedAtEnd() throws SQLException {
    throw notAvailable();
  }
  public boolean nullsAreSortedAtStart() throws SQLException {
    throw notAvailable();
  }
  public boolean nullsAreSortedHigh() throws SQLException {
    throw notAvailable();
  }
  public boolean nullsAreSortedLow() throws SQLException {
    throw notAvailable();
  }
  public boolean othersDeletesAreVisible(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean othersInsertsAreVisible(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean othersUpdatesAreVisible(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean ownDeletesAreVisible(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean ownInsertsAreVisible(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean ownUpdatesAreVisible(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean storesLowerCaseIdentifiers() throws SQLException {
    throw notAvailable();
  }
  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
    throw notAvailable();
  }
  public boolean storesMixedCaseIdentifiers() throws SQLException {
    throw notAvailable();
  }
  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
    throw notAvailable();
  }
  public boolean storesUpperCaseIdentifiers() throws SQLException {
    throw notAvailable();
  }
  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsANSI92EntryLevelSQL() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsANSI92FullSQL() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsANSI92IntermediateSQL() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsAlterTableWithAddColumn() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsAlterTableWithDropColumn() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsBatchUpdates() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsCatalogsInDataManipulation() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsCatalogsInProcedureCalls() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsCatalogsInTableDefinitions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsColumnAliasing() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsConvert() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsConvert(int fromType, int toType) throws SQLException {
    throw notAvailable();
  }
  public boolean supportsCoreSQLGrammar() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsCorrelatedSubqueries() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsDifferentTableCorrelationNames() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsExpressionsInOrderBy() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsExtendedSQLGrammar() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsFullOuterJoins() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsGetGeneratedKeys() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsGroupBy() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsGroupByBeyondSelect() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsGroupByUnrelated() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsIntegrityEnhancementFacility() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsLikeEscapeClause() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsLimitedOuterJoins() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsMinimumSQLGrammar() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsMixedCaseIdentifiers() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsMultipleOpenResults() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsMultipleResultSets() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsMultipleTransactions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsNamedParameters() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsNonNullableColumns() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsOrderByUnrelated() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsOuterJoins() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsPositionedDelete() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsPositionedUpdate() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
    throw notAvailable();
  }
  public boolean supportsResultSetHoldability(int holdability) throws SQLException {
    throw notAvailable();
  }
  public boolean supportsResultSetType(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSavepoints() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSchemasInDataManipulation() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSchemasInIndexDefinitions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSchemasInProcedureCalls() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSchemasInTableDefinitions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSelectForUpdate() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsStatementPooling() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsStoredProcedures() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSubqueriesInComparisons() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSubqueriesInExists() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSubqueriesInIns() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsSubqueriesInQuantifieds() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsTableCorrelationNames() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
    throw notAvailable();
  }
  public boolean supportsTransactions() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsUnion() throws SQLException {
    throw notAvailable();
  }
  public boolean supportsUnionAll() throws SQLException {
    throw notAvailable();
  }
  public <T> T unwrap(Class<T> iface) throws SQLException {
    throw notAvailable();
  }
  public boolean updatesAreDetected(int type) throws SQLException {
    throw notAvailable();
  }
  public boolean usesLocalFilePerTable() throws SQLException {
    throw notAvailable();
  }
  public boolean usesLocalFiles() throws SQLException {
    throw notAvailable();
  }
}
