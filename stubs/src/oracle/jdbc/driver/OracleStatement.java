package oracle.jdbc.driver;

/**
 * Stand-in for the Oracle JDBC driver's statement type (oracle.jdbc.driver.OracleStatement),
 * named by weblogic.jdbc.jts.Connection.holdLine; no member of its own is called.
 */
public interface OracleStatement extends java.sql.Statement {
}
