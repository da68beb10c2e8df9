package weblogic.jdbc.rmi.internal;

import java.io.Serializable;

/**
 * Settings of the RMI JDBC driver that travel with a remote connection.
 */
public final class RmiDriverSettings implements Serializable {
  private int rowCacheSize = 0;

  public int getRowCacheSize() { return rowCacheSize; }

  public void setRowCacheSize(int rowCacheSize) { this.rowCacheSize = rowCacheSize; }
}
