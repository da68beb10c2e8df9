package oracle.sql;

/**
 * Stand-in for the Oracle driver's Bfile access type (oracle.sql.BfileDBAccess), named as the
 * return type of weblogic.jdbc.jts.Connection.createBfileDBAccess, which always refuses.
 */
public interface BfileDBAccess {
}
