/*
 * Keeps one lazily created instance that registers a ConnectionPool for each deployed resource
 * adapter in two Hashtables: pools keyed by their ManagedConnectionFactory, and factories keyed by
 * JNDI name. addManagedConnectionFactory builds a pool from the config MBean and fills both
 * tables. createConnectionFactory and removeManagedConnectionFactory then find the factory by JNDI
 * name, while getConnection finds the pool by the factory object itself. Every pool and factory
 * shares the single ConnectionManagerImpl held here.
 */
package weblogic.connector.common.internal;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.resource.ResourceException;
import javax.resource.spi.ApplicationServerInternalException;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;

import weblogic.connector.ConnectorLogger;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;

public class ConnectionPoolManager
{
  /**
   * Lookups use the factory's hashCode and equals, so a factory whose hash changes after being
   * added can no longer be found by getPool.
   */
  private Hashtable poolTable = new Hashtable();
  /**
   * A later add under the same JNDI name replaces this mapping, but the earlier factory's pool
   * stays in poolTable.
   */
  private Hashtable jndiToMCFMap = new Hashtable();
  /**
   * Created once in the constructor, given to every pool and passed to each factory in
   * createConnectionFactory.
   */
  private ConnectionManagerImpl connMgr;
  /**
   * Counts pools currently registered: raised on add, lowered on remove.
   */
  private int curPoolCount;
  /**
   * Counts every pool ever added and is never decremented; for example, two adds and one remove
   * give curPoolCount 1 and totPoolCount 2.
   */
  private int totPoolCount;

  private static ConnectionPoolManager pManager;

  // constructor
  private ConnectionPoolManager()
  {
    connMgr = new ConnectionManagerImpl();
  }

  public void addManagedConnectionFactory(ConnectorComponentMBean raMBean,
                                          ClassLoader cl) 
     throws javax.resource.ResourceException
  {
    if( raMBean == null )
    {
      ConnectorLogger.logAddManagedConnectionFactoryError(); 
      throw new ApplicationServerInternalException(
        "A null raMBean was passed while adding ManagedConnectionFactory");
    }
    
    // The pool is built first because the factory used as the key of both tables is taken from it.
    ConnectionPool pool = new ConnectionPool(raMBean, connMgr, cl); 
  
    String jndiName = raMBean.getJndiName();

    ManagedConnectionFactory newMCF = pool.getMCF();
    addPool(newMCF,jndiName,pool);


    // Both counters change under this instance's lock, the same lock
    // removeManagedConnectionFactory uses.
    synchronized (this)
    {
      curPoolCount++;
      totPoolCount++;
    }
  }

   // internal method called from addManagedConnectionFactory
  private void addPool(ManagedConnectionFactory mcf, String jName, ConnectionPool pool)
  {
    // add the pool to the table with this mcf
    poolTable.put(mcf,pool); // synchronized call
    jndiToMCFMap.put(jName, mcf);

  }

  public Object createConnectionFactory(String jndiName) 
    throws javax.resource.spi.ApplicationServerInternalException
  {
    ManagedConnectionFactory mcf = (ManagedConnectionFactory)jndiToMCFMap.get(jndiName);

    if(mcf == null){
      ConnectorLogger.logMCFNotFoundForJNDIName(jndiName);
       throw new ApplicationServerInternalException(
         "Managed Connection Factory not found for jndiName " + 
         jndiName);
    }

    Object cf = null;

    // create connection factory
    try { 
      cf = mcf.createConnectionFactory(connMgr);
    }
    catch (ResourceException re) 
    {
      // On failure the error is logged and the method returns null instead of throwing, so callers
      // must check for null.
      ConnectorLogger.logCreateCFforMCFError(jndiName);
      re.printStackTrace();
    }

    return cf;
  }

  public Object getConnection(ManagedConnectionFactory mcf,
                              ConnectionRequestInfo ct) 
     throws javax.resource.ResourceException
  {
    Object value = null; // unused
    // Requires the same factory object, or one equal to it, that was added through
    // addManagedConnectionFactory.
    ConnectionPool pool = getPool(mcf);
    if( pool == null )
    {
      throw new javax.resource.ResourceException (
         "Problem granting connection request to a ManagedConnectionFactory " +
         "which does not exist in connection pool. Check your MCF's hashcode()");
    }
      try 
      {
        // make the request and return the connection
        return pool.getConnection(ct);
      }
      catch (javax.resource.ResourceException re) 
      {
         throw re;
      }
  }

  public int getConnectionPoolCurrentCount()
  {
    return curPoolCount;
  }
  
  public ConnectorConnectionPoolRuntimeMBean [] getConnectionPools()
  {
    // Hashtable locks itself in put and remove, so holding its lock here keeps the array size and
    // the enumeration in step.
    synchronized (poolTable)
    {
    ConnectorConnectionPoolRuntimeMBean[] poolArray = new ConnectorConnectionPoolRuntimeMBean[poolTable.size()];
    ConnectionPool pool;
    int index = 0;

    for( Enumeration pools = poolTable.elements() ; pools.hasMoreElements() ;  ) 
    {
      pool = (ConnectionPool)pools.nextElement();
      pool.getRuntimeMBean();
      poolArray[index] = pool.getRuntimeMBean();
      index++;
      }
      return poolArray;
    }

  }

  public int getConnectionPoolsTotalCount()
  {
    return totPoolCount;
  }

  private ConnectionPool getPool(ManagedConnectionFactory mcf)
  {
    return (ConnectionPool)(poolTable.get(mcf)); // synchronized call
  }

  /**
   * The static lock lets only one instance be created when several threads make the first call at
   * once.
   */
  public static synchronized ConnectionPoolManager getPoolManager()
  {
    if (pManager == null)
    {
      pManager= new ConnectionPoolManager();
    }

    return pManager;
  }

  public void removeManagedConnectionFactory(String jndiName)
    throws ResourceException 
  {
    ManagedConnectionFactory mcf = (ManagedConnectionFactory)jndiToMCFMap.get(jndiName);
 
    ConnectionPool pool = null;
    // an unknown JNDI name has no MCF; Hashtable does not accept a null key
    if( mcf != null )
    {
      pool = (ConnectionPool)poolTable.get(mcf); // synchronized call
    }
    if( pool == null)
    {
      throw new ApplicationServerInternalException(
                "Cannot destroy ManagedConnectionFactory for JNDIName: " 
                + jndiName );
    }
    // If destroy throws, neither table nor the count is changed and the pool stays registered.
    pool.destroy();
    removePool(mcf,jndiName);
    synchronized (this)
    {
      curPoolCount--;
    }
  }


  // internal method called from removeManagedConnectionFactory
  private void removePool(ManagedConnectionFactory mcf, String jndiName)
  {
    poolTable.remove(mcf); // sychronized call
    jndiToMCFMap.remove(jndiName); 
  }
        
}
