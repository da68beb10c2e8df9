package oracle.sql;

/**
 * Stand-in for the Oracle driver's Blob access type (oracle.sql.BlobDBAccess), named as the
 * return type of weblogic.jdbc.jts.Connection.createBlobDBAccess, which always refuses.
 */
public interface BlobDBAccess {
}
