package weblogic.ejb20.utils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import weblogic.ejb20.EJBTextTextFormatter;
import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.interfaces.WLCMPPersistenceManager;
import weblogic.utils.Debug;

/**
 * An instance to verify that a table exists, and to take
 * some action if it does not exist. This is an attempt to
 * provide an automated way to create-default-tables.
 *
 */
public final class TableVerifier {

  private boolean debug = false;
  private boolean verbose = false;

  public static final int TABLE_NOT_EXISTS = 0;
  public static final int TABLE_EXISTS_AND_OK = 1;
  public static final int POOL_NOT_EXISTS = 2;
  public static final int TABLE_MISSING_COLUMNS = 3;

  /**
   * This is never reset, so it holds the most recent failure recorded by any call on this
   * instance.
   */
  private WLDeploymentException wldexception = null;

  /**
   * Instantiate a TableVerifier with debug and verbose off.
   */
  public TableVerifier() {
  }

  public TableVerifier(boolean debug, boolean verbose) {
    this.debug = debug;
    this.verbose = verbose;
  }

  /**
   * Check to see if the pool exists.
   * @param conn the connection to the db.
   * @return false if the pool doesn't exist, otherwise true.
   */
  public boolean checkPool(Connection conn) {
    boolean doesExist = true;
   	// Connections that are not JTS connections are always treated as having a pool.
   	if (conn instanceof weblogic.jdbc.jts.Connection) {
   		doesExist = ((weblogic.jdbc.jts.Connection) conn).doesPoolExist();
     }
    return doesExist;
  }

  /**
   * Create a SELECT sql to validate each of the columns in @colArr,
   * and execute the SQL.<PRE>
   *    SELECT <@colArr> FROM <@tableName> WHERE 1 = 0.
   * </PRE>
   * @return true if all the columns exist.
   */
  private boolean checkTableAndColumns(WLCMPPersistenceManager cmpPM, Connection conn, String tableName, String[] colArr) {
    return checkTableAndColumns(cmpPM, conn, tableName, colArr, false, null, null);
  }

    /**
     * Create a SELECT sql to validate each of the columns in @colArr,
     * and execute the SQL.<PRE>
     *    SELECT <@colArr> FROM <@tableName> WHERE 1 = 0.
     * </PRE>
     * @param cmpPM cmp persistence manager
     * @param conn connection to db
     * @param tableName name of the table
     * @param colArr array of column names
     * @param setTypes whether to collect column data types
     * @param fNameList list of fieldnames to match columns against
     * @param outMap the map to set the values on
     * @return true if all the table and columns exist.
     */
  private boolean checkTableAndColumns(WLCMPPersistenceManager cmpPM, Connection conn, String tableName, String[] colArr, boolean setTypes, List fNameList, Map outMap) {
    if (debug) {
      Debug.assert_(conn != null);
      Debug.assert_(tableName != null);
      Debug.assert_(colArr != null);
    }
    /**
     * If the property is set to validate through database meta data
     * then validate before executing sql query.
     */

    String typeOfCondition = cmpPM.getValidateDbSchemaWith();

    // If the type of condition is not specified then fall back to default behavior
    if( typeOfCondition != null && typeOfCondition.equalsIgnoreCase("none"))
    	return true;

    if( typeOfCondition != null && typeOfCondition.equalsIgnoreCase("MetaData"))
    {
    	return checkTableAndColumnsUsingDatabaseMetaData(conn, tableName, colArr, setTypes, fNameList, outMap);
    }

    StringBuffer sql = new StringBuffer(200);
    // The table and column names are inserted into the SQL without quoting. They must already be
    // identifiers the database accepts as written.
    sql.append("SELECT ").append(strArrayToCommaList(colArr)).append(
    " FROM ").append(tableName).append(" WHERE 1 = 0");
    String psql = sql.toString();
    if (this.verbose)
      Debug.say("** Using query: " + psql);
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = conn.createStatement();
      // The WHERE 1 = 0 clause returns no rows, but the database still has to resolve the table
      // and every listed column. A missing table or column therefore shows up as an exception from
      // this call.
      rs = stmt.executeQuery(psql);
      /*Ok, if we got to here, then we know that the EJBJar exists Now lets
       * grab the types of each column in the table
       */
      if(!setTypes) {
      	return true;
      }
      ResultSetMetaData metaData=rs.getMetaData();
      Iterator it=fNameList.iterator();
       // ResultSetMetaData column indexes start at 1.
       for( int i=1; i <= metaData.getColumnCount(); i++)
       {
        if (debug)
          Debug.assert__2(it.hasNext(), "Have no field names but a result column.");
        // This pairs result columns with field names by position, so fNameList must be in the same
        // order as colArr. It must also have at least as many entries as the query returns
        // columns. If the names run out, next() throws, and the catch below turns that into a
        // false result.
        outMap.put(it.next(), new Integer(metaData.getColumnType(i)));
       }

      return true;
    } catch (Exception e) { // any exception means we're outta here
      if (this.debug || this.verbose)
        e.printStackTrace();
      EJBTextTextFormatter et = new EJBTextTextFormatter();
      wldexception = new WLDeploymentException(
             et.cmpInitializationError(e.getMessage()), e);
      return false;
    } finally {
	    try {
	        if (rs!=null)
	          rs.close();
	    } catch (Exception e) {
	    }
	    try {
	        if (stmt!=null)
	          stmt.close();
	    } catch (Exception e) {
	    }
    }
  }

  private boolean checkTableAndColumnsUsingDatabaseMetaData(Connection conn, String tableName, String[] colArr, boolean setTypes, List fNameList, Map outMap) {
	    ResultSet rs = null;
	    if(verbose)
	    	Debug.say("Validating Table using meta data");
	    try {
	    	DatabaseMetaData dbMetaData = conn.getMetaData();
	    	// With no dot, schemaName stays null, so the JDBC lookups below are not narrowed by
	    	// schema.
	    	String tableNameInDb = "";
	    	String schemaName    = null;

	    	// Only the first dot separates schema from table. For example, "a.b.c" gives schema
	    	// "a" and table "b.c".
	    	int dotIndex = tableName.indexOf(".");

            if(dotIndex != -1) // that means schema name is also included in table name
            {
            	String tblNameWithoutSchema = tableName.substring(dotIndex+1,tableName.length());
            	String tblSchema = tableName.substring(0, dotIndex);

            	 // If no stored schema matches, the name as given is used.
            	 schemaName = getSchemas(dbMetaData, tblSchema);
            	 tableNameInDb = getStoredTableName(dbMetaData, tblNameWithoutSchema, schemaName);
            }
            else
            {
            	  tableNameInDb = getStoredTableName(dbMetaData, tableName, schemaName);
            }

            if(verbose)
            {
            	Debug.say("The table name is " + tableNameInDb);
            	Debug.say("The schema name is " + schemaName);
            }

            // The table name is passed as a JDBC pattern, so "_" and "%" in it act as wildcards. A
            // null column pattern returns every column.
            rs = dbMetaData.getColumns(null, schemaName, tableNameInDb, null);

            List columnNames = new ArrayList();
            List columnTypes = new ArrayList();

            while(rs.next())
            {
               columnNames.add(rs.getString("COLUMN_NAME"));
               //collect the types of all columns
               columnTypes.add(new Integer( rs.getShort("DATA_TYPE")));

            }

            for(int i = 0; i < colArr.length; i++)
            {
            	String colName = colArr[i];

            	// A "*" entry is not a real column name, so it is not looked up here;
            	// it only requires that the table has columns.
            	if(colName.equals("*")) {
            		if(columnNames.isEmpty())
            			return false;
            		continue;
            	}

            	if(!isColumnPresentInTable(columnNames, colName))
            	{
                    return false;
            	}
            	else
            	{  // see if we have to collect column types
            		//collect the types
                	if(setTypes) { // the type of the table's column of that name
                		int c = 0;
                		while (!colName.equalsIgnoreCase((String) columnNames.get(c))) c++;
                		outMap.put(fNameList.get(i), columnTypes.get(c));
                	}
            	}

            }

	    	return true;
	    } catch (SQLException sqe) {
	    	sqe.printStackTrace();
			   if (this.debug || this.verbose)
			        sqe.printStackTrace();
			      EJBTextTextFormatter et = new EJBTextTextFormatter();
			      wldexception = new WLDeploymentException(
			             et.cmpInitializationError(sqe.getMessage()), sqe);
			      return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		finally {
		    try {
		          if (rs!=null) rs.close();
		    } catch (Exception e) { e.printStackTrace();}
		}

}

  /**
   * Get the name of the connection pool, only for JTS type connections.
   * @param conn the connection.
   * @return the name of the pool or the null-string.
   */
  public String getPoolName(Connection conn) {
    // Non-JTS connections yield an empty string, not null.
    String poolName = "";
  if (conn instanceof weblogic.jdbc.jts.Connection)
    poolName = ((weblogic.jdbc.jts.Connection) conn).getPool();
    return poolName;
  }

/**
 * Look up the schema name as stored in the database, matching case-insensitively.
 * Falls back to the name received if no match is found.
 */
private String getSchemas(DatabaseMetaData dbMetaData, String tableSchemaReceived) {

	ResultSet rs = null;

	try {
		rs = dbMetaData.getSchemas();
		while (rs.next()) {

			String tableSchema = rs.getString("TABLE_SCHEM");

			// equalsIgnoreCase returns false for a null TABLE_SCHEM, so such rows never match.
			if (tableSchemaReceived.equalsIgnoreCase(tableSchema))
				return tableSchema;

		}
	}

	catch (SQLException sqe) {
		// ignored; fall back to the name received
	} finally
	{
		  try {
		          if (rs!=null) rs.close();
		   } catch (Exception e) {}
	}

	return tableSchemaReceived;
}

private String getStoredTableName(DatabaseMetaData dbMetaData, String tableNameReceived, String schema) {

	ResultSet rs = null;

	try {
		// This lists every table in the schema and returns the first case-insensitive match. If
		// nothing matches, the name as given is passed on unchanged.
		rs = dbMetaData.getTables(null, schema, null, null);
		while (rs.next()) {
			String tableName = rs.getString("TABLE_NAME");

			if (tableNameReceived.equalsIgnoreCase(tableName)) {
				return tableName;
			}
		}
	}

	catch (SQLException sqe) {
    	// ignored; fall back to the name received
    }
	 finally
	 {
	  		  try {
	  		          if (rs!=null) rs.close();
	  		   } catch (Exception e) {}

	 }

	return tableNameReceived;
}

private boolean isColumnPresentInTable(List columnNames, String colName) {

   int lnt = columnNames.size();

   for(int i =0; i< lnt; i++) {
   	String tableCol = (String )columnNames.get(i);

   	// Column names are compared case-insensitively because databases may store identifiers in a
   	// different case than the descriptor uses.
   	if(colName.equalsIgnoreCase(tableCol))
   		return true; //found the column.
   }

   return false;
}

  /**
   * Convert the strings into a comma-list.
   * @param arr the array of strings.
   */
  private String strArrayToCommaList(String[] arr) {
    // Checked only in debug mode. An empty array would produce "SELECT  FROM ...".
    if (debug) {
      Debug.assert_(arr != null);
      Debug.assert_(arr.length > 0);
    }
    // putting a guess for string size, its ok to go bigger, just not
    // real efficient, and it starts out at 16 by default.
    StringBuffer retBuf = new StringBuffer(200);
    for (int i=0; i<arr.length; i++) {
      if (i != 0) // add the comma
        retBuf.append(", ");
      retBuf.append(arr[i]);
    }
    return retBuf.toString();
  }

  /**
   * Verify that:<ul>
   * <li> the table referenced by @tablename exists in the db connected
   * to by @conn
   * <li> the columns referenced by @colList exist in the table
   * </ul>
   * @return one of the table status codes, as for the full form of this method.
   */
  public int verifyTableAndColumnsExist(WLCMPPersistenceManager cmpPM, Connection conn,
             String tableName, String[] colArr) {
       return verifyTableAndColumnsExist(cmpPM, conn, tableName, colArr, false, null, null);
  }


    /**
     * Verify that:<ul>
     * <li> the table referenced by @tablename exists in the db connected
     * to by @conn
     * <li> the columns referenced by @colArr exist in the table
     * </ul>
     * @param cmpPM cmp persistence manager
     * @param conn connection to db
     * @param tableName name of the table
     * @param colArr array of columns names
     * @param setTypes whether or not to set the column types in outmap
     * @param fNameList list of field names to match columns against.
     * fNameList.size() == colArr.length
     * @param outMap the map to set the return values in
     * @return 0 if the table doesn't exist, 
     *         1 if the table exists and is OK.
     *         2 if the pool doesn't exist.
     *         3 if table exists but table is missing columns.
     */
  public int verifyTableAndColumnsExist(WLCMPPersistenceManager cmpPM , Connection conn, 
      String tableName, String[] colArr, boolean setTypes, List fNameList, Map outMap) {

    // The order matters. The full check runs first, then the pool check, then a table-only check,
    // and finally one column at a time. Each later step only narrows down why the earlier one
    // failed.
    boolean tableExistsAndOk =
      checkTableAndColumns(cmpPM, conn, tableName, colArr, setTypes, fNameList, outMap);
    if (tableExistsAndOk)
      return TABLE_EXISTS_AND_OK;
    // if we get here we don't know why the table and columns don't exist.
    EJBTextTextFormatter et = new EJBTextTextFormatter();
    boolean poolExists = checkPool(conn);
    if (!poolExists) {
      wldexception = new WLDeploymentException(et.poolDoesNotExist(getPoolName(conn)));
      return POOL_NOT_EXISTS;
    }
    // if we get here, then we know that pool exists, and table doesn't
    // or the table exists and one or more of the table columns don't exist.
    String[] allColumns = new String[1];
    allColumns[0] = "*";
    // "SELECT * ... WHERE 1 = 0" succeeds whenever the table exists, whatever its columns.
    boolean tableExists = checkTableAndColumns(cmpPM, conn, tableName, allColumns);
    if (!tableExists) {
      return TABLE_NOT_EXISTS;
    }
    // check the columns one at time and add the missing ones to a List.
    List missingCols = new ArrayList();
    for (int i=0; i<colArr.length; i++) {
      // Each failing single-column check overwrites wldexception. The message set after the loop
      // replaces it.
      if (!checkTableAndColumns(cmpPM, conn, tableName, new String[] {colArr[i]}))
        missingCols.add(colArr[i]);
    }
    // If the full check failed but every column passes on its own, the failure came from something
    // other than a missing column. One example is collecting types with a mismatched fNameList.
    if (missingCols.isEmpty())
      throw new weblogic.utils.AssertionError("Table: " + tableName +
            " Full Table Check failed, but table" +
            " all columns were found!");
    // we have at least one missing column
    String[] missingColArr = (String[])
                        missingCols.toArray(new String[missingCols.size()]);
    wldexception = new WLDeploymentException(
           et.cmpTableMissingColumns(tableName, strArrayToCommaList(missingColArr)));
    return TABLE_MISSING_COLUMNS;
  }

  /**
   * If the table doesn't exist, then buildup a default one, using
   * the current deployment descriptor.
   * @exception WLDeploymentException if the table doesn't exist, and
   * there is an error creating the default table.
   */
  public void verifyTableExistsAndCreateMaybe(WLCMPPersistenceManager cmpPM,
                   Connection conn, String tableName, List cmpFieldList, boolean isSet, List nptColNames, Map outMap)
                   throws WLDeploymentException {
    int tableExists = verifyTableAndColumnsExist(cmpPM, conn, tableName,
         (String[]) cmpFieldList.toArray(new String[0]), isSet, nptColNames, outMap);
    // if the table and all the columns exist in the DB, we don't need
    // to create a table.
    if (tableExists == TABLE_EXISTS_AND_OK)
      return;

  // if the pool doesn't exist, and we're configured to create a table,
  // then tell user about the pool problem, since we won't be able to create
  // the table anyway.
    if (tableExists == POOL_NOT_EXISTS) {
      // A pool failure from verifyTableAndColumnsExist has just replaced wldexception with the
      // pool message.
      if (wldexception != null) // we get a much better error message from verify...()
        throw wldexception;
      else {
        EJBTextTextFormatter et = new EJBTextTextFormatter();
        throw new WLDeploymentException(
                   et.poolDoesNotExist(getPoolName(conn)));
      }
    } else if (tableExists == TABLE_MISSING_COLUMNS) {
      // table exists but doesn't have all of the needed columns, none of the
      // other choices will fix this situation, so just error out.
      if (wldexception != null) // we get a much better error message from verify...()
        throw wldexception;
      else {
        EJBTextTextFormatter et = new EJBTextTextFormatter();
        throw new WLDeploymentException(
                   et.tableDoesNotExist(tableName));
      }
    } else if (tableExists == TABLE_NOT_EXISTS) {
      if (!cmpPM.getCreateDefaultDBMSTables()) { // no default table creation ...
        if (wldexception != null) // we get a much better error message from verify...()
          throw wldexception;
        else {
          EJBTextTextFormatter et = new EJBTextTextFormatter();
          throw new WLDeploymentException(
              et.tableDoesNotExist(tableName));
        }
      } else {
        try {
            // The table is not re-verified after creation.
            cmpPM.createDefaultDBMSTable(tableName);
            return;
        } catch (WLDeploymentException wlde) {
            //this could hold more information than the
            //one thrown by verify
            if (wldexception != null) {
                EJBTextTextFormatter et = new EJBTextTextFormatter();
                // Both messages are kept, each quoted and on its own line, because either one may
                // explain the failure.
                String errors =
                    "'" + wldexception.getMessage() + "',\n'"
                        + wlde.getMessage() + "'";
                throw new WLDeploymentException(et.errorsEncountered(errors));
            } else {
                throw wlde;
            }
        }
      }
    }
    // Reached only if verifyTableAndColumnsExist returns a value outside the four status codes.
    throw new weblogic.utils.AssertionError("unknown return code: " + tableExists);
  }

}
