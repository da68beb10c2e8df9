package oracle.sql;

/**
 * Stand-in for the Oracle driver's Clob access type (oracle.sql.ClobDBAccess), named as the
 * return type of weblogic.jdbc.jts.Connection.createClobDBAccess, which always refuses.
 */
public interface ClobDBAccess {
}
