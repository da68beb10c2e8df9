package weblogic.jdbc.common;

import java.security.Principal;
import java.util.Properties;

import javax.management.ObjectName;

/**
 * The server's remote API for connection pools, bound in JNDI as "weblogic.jdbc.JdbcServices".
 */
public interface JdbcServices extends java.rmi.Remote {
  void createPool(Properties p) throws Exception;

  void createPool(Properties p, Principal user) throws Exception;

  boolean poolExists(String name) throws Exception;

  boolean poolExists(String name, Principal user) throws Exception;

  Pool getPool(String poolName) throws Exception;

  ObjectName getObjectName();

  void setObjectName(ObjectName o);

  String getRuntimeName();
}
