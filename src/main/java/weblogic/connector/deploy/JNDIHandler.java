package weblogic.connector.deploy;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import weblogic.connector.common.internal.ConnectionPoolManager;

/**
 * Object factory named by the Reference a deployed resource adapter binds at its JNDI name: a
 * lookup gets a connection factory of that adapter's pool.
 */
public class JNDIHandler implements ObjectFactory {

  public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable env)
    throws Exception
  {
    if (!(obj instanceof Reference)) return null;
    RefAddr addr = ((Reference)obj).get("fullJndiName");
    if (addr == null) return null;
    return ConnectionPoolManager.getPoolManager().createConnectionFactory((String)addr.getContent());
  }
}
