package weblogic.jms.store;

import java.io.IOException;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;

import javax.jms.JMSException;

import weblogic.jms.backend.BackEnd;

/**
 * Finds a JDBC store of the earlier format (table &lt;prefix&gt;JMSMSG) beside the current one.
 * The earlier format's records are not known to this code, so such a store can be found
 * but not carried over: upgrade refuses with a JMSException.
 */
final class JDBCStoreUpgradeHelper {
  private final JDBCIOStream stream;
  private final String poolName;
  private final String prefix;

  JDBCStoreUpgradeHelper(JDBCIOStream stream, BackEnd backEnd, String poolName, String prefixName, int dbmsType) {
    this.stream = stream;
    this.poolName = poolName;
    String p = (prefixName == null) ? "" : prefixName;
    this.prefix = p.substring(p.lastIndexOf('.') + 1);
  }

  boolean oldStore() throws IOException {
    ResultSet rs = null;
    try {
      DatabaseMetaData dmd = stream.getConn().getMetaData();
      rs = dmd.getTables(null, null, "%", null);
      while (rs.next()) {
        if ((prefix + "JMSMSG").equalsIgnoreCase(rs.getString(3))) return true;
      }
      return false;
    } catch (java.sql.SQLException e) {
      throw new IOException("JMS JDBC store on pool " + poolName + ": cannot look for an old store: " + e);
    } finally {
      if (rs != null) try { rs.close(); } catch (Exception e) {}
    }
  }

  String getOldVersion() {
    return "0";
  }

  StoreEntry upgrade() throws IOException, JMSException {
    throw new weblogic.jms.common.JMSException("JMS JDBC store on pool " + poolName
      + ": the records of the old store table " + prefix + "JMSMSG cannot be read by this version");
  }
}
