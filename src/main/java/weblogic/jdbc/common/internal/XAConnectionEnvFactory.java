package weblogic.jdbc.common.internal;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

import javax.sql.XAConnection;
import javax.sql.XADataSource;

import weblogic.common.ResourceException;

/**
 * Makes the connections of a pool with an XA data source class: the driver properties are set
 * as the data source's bean properties (user, password, serverName, ...), the URL too when given.
 */
public class XAConnectionEnvFactory extends ConnectionEnvFactory {
  private final int xaDebugLevel;

  public XAConnectionEnvFactory(String poolName, String driverName, String url, int loginDelaySecs,
                                int xaDebugLevel, int statementCacheSize, Properties props) {
    super(poolName, driverName, url, loginDelaySecs, statementCacheSize, props);
    this.xaDebugLevel = xaDebugLevel;
  }

  private static void setProperty(Object bean, String name, String value) throws Exception {
    String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    Method[] ms = bean.getClass().getMethods();
    for (int i = 0; i < ms.length; i++) {
      if (!ms[i].getName().equalsIgnoreCase(setter) || ms[i].getParameterTypes().length != 1) continue;
      Class t = ms[i].getParameterTypes()[0];
      if (t == String.class) { ms[i].invoke(bean, new Object[] { value }); return; }
      if (t == int.class) { ms[i].invoke(bean, new Object[] { Integer.valueOf(value) }); return; }
      if (t == boolean.class) { ms[i].invoke(bean, new Object[] { Boolean.valueOf(value) }); return; }
    }
  }

  public Object createResource() throws ResourceException {
    loginDelay();
    XAConnection xc;
    try {
      XADataSource ds = (XADataSource) Class.forName(driverName).newInstance();
      if (url != null) setProperty(ds, "URL", url);
      for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
        String key = (String) e.nextElement();
        setProperty(ds, key, props.getProperty(key));
      }
      xc = ds.getXAConnection();
    } catch (SQLException e) {
      throw new ResourceException("Connection pool " + poolName + ": could not connect: " + e.getMessage());
    } catch (Exception e) {
      throw new ResourceException("Connection pool " + poolName + ": cannot use XA data source " + driverName + ": " + e);
    }
    try {
      return new ConnectionEnv(poolName, xc.getConnection(), xc, true);
    } catch (SQLException e) {
      try { xc.close(); } catch (SQLException ignore) {}
      throw new ResourceException("Connection pool " + poolName + ": " + e.getMessage());
    }
  }
}
