package weblogic.jms.backend;

/**
 * A JMS server's back end, as its persistent store sees it: its name and whether an old JDBC
 * store may be upgraded when found.
 */
public class BackEnd {
  private final String name;
  private final boolean jdbcStoreUpgradeEnabled;

  public BackEnd(String name, boolean jdbcStoreUpgradeEnabled) {
    this.name = name;
    this.jdbcStoreUpgradeEnabled = jdbcStoreUpgradeEnabled;
  }

  public String getName() { return name; }

  public boolean isJDBCStoreUpgradeEnabled() { return jdbcStoreUpgradeEnabled; }
}
