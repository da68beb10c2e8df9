package weblogic.jdbc.pool;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;

import weblogic.jdbc.common.internal.ConnectionEnv;
import weblogic.jdbc.common.internal.ConnectionPool;

/**
 * A pool connection as the pool driver hands it out: every call goes to the reserved driver
 * connection; close() releases it to its pool, after which calls are refused.
 */
final class PoolConnection implements InvocationHandler {
  private ConnectionEnv env;

  private PoolConnection(ConnectionEnv env) {
    this.env = env;
  }

  static java.sql.Connection create(ConnectionEnv env) {
    return (java.sql.Connection) Proxy.newProxyInstance(PoolConnection.class.getClassLoader(),
      new Class[] { java.sql.Connection.class }, new PoolConnection(env));
  }

  public synchronized Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
    String name = m.getName();
    if (name.equals("close")) {
      if (env != null) {
        ConnectionEnv e = env;
        env = null;
        try {
          ConnectionPool.release(e);
        } catch (SQLException ex) {
          throw ex;
        } catch (Exception ex) {
          throw new SQLException("Cannot release connection of pool " + e.getPoolName() + ": " + ex.getMessage());
        }
      }
      return null;
    }
    if (name.equals("isClosed")) return Boolean.valueOf(env == null);
    if (name.equals("equals")) return Boolean.valueOf(proxy == args[0]);
    if (name.equals("hashCode")) return Integer.valueOf(System.identityHashCode(proxy));
    if (name.equals("toString")) return "PoolConnection[" + env + "]";
    if (env == null) throw new SQLException("Connection has been closed and released to its pool");
    try {
      return m.invoke(env.conn.jconn, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }
}
