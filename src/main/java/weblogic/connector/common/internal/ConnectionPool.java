/*
 * Pools a resource adapter's ManagedConnections behind one ManagedConnectionFactory built from a
 * ConnectorComponentMBean. The constructor loads and configures the factory and creates the
 * initial connections. It then starts a 5-second scheduled trigger and, unless cleanup frequency
 * is -1, a leak-scan thread. Each connection occupies a slot index shared by five parallel arrays;
 * resourceToIndexMap gives a connection's slot and resourcesFree holds idle ones. getConnection
 * tries a transaction-shared handle, then a match among free connections, then new connections,
 * and at maximum capacity destroys the oldest free one to make room. trigger samples usage into a
 * history ring and shrinks the pool after a countdown.
 */
package weblogic.connector.common.internal;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.resource.ResourceException;
import javax.resource.spi.ApplicationServerInternalException;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.resource.spi.ResourceAllocationException;

import weblogic.connector.ConnectorLogger;
import weblogic.connector.common.ConnectorDebug;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.internal.Helper;
import weblogic.management.runtime.ConnectorConnectionRuntimeMBean;
import weblogic.time.common.Schedulable;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.TimeTriggerException;
import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;
import weblogic.utils.StackTraceUtils;

/**
 * The scheduler asks schedule() for each next fire time and calls trigger() at each fire;
 * startUpdater registers this object as both the schedule source and the trigger target.
 */
public class ConnectionPool implements weblogic.time.common.Schedulable,
                                       weblogic.time.common.Triggerable {

    private String poolName = null;
    private String jndiName = null;
    /**
     * Runtime MBean for the whole pool, created in the constructor through a privileged action. It
     * stays null if creation throws ManagementException, and it is what PEA_ConnectionPoolRMB
     * unregisters.
     */
    ConnectionPoolRuntimeMBeanImpl rMBean = null;

    /**
     * Slot i of resourcesAllocated, resourcesCreated, resourcesBorrowed, resourceFactories and
     * connectionRMBeans all describe one connection. A null entry here marks an empty slot, which
     * makeResources may claim only when its borrowed flag is also false.
     */
    protected Object[] resourcesAllocated = null; //ManagedConnection or connectionHandle
    /**
     * Time in milliseconds when the slot's connection was created or last returned through
     * addFree. Zero marks an empty slot, which getConnectionRuntimeMBeans relies on, and the
     * smallest value picks the recycle victim in getOldestInFree.
     */
    protected long[] resourcesCreated;
    /**
     * True while the connection is handed out, and also while makeResources has claimed an empty
     * slot but not yet filled it. Counts built from these flags therefore include slots under
     * construction.
     */
    protected boolean[] resourcesBorrowed;
    protected int size = 0; // num of allocated resources
    protected int capacity = 1; // defined max capacity
    /**
     * Equals the max capacity after the constructor; the arrays are sized once there and not
     * replaced later in this class, so slot indexes run from 0 to capacity minus one.
     */
    protected int actualArraySize = 1; // allocated resource array size
    /**
     * How many connections getConnection asks makeResources for when nothing free matches the
     * request.
     */
    protected int capacityIncrement = 1; // number to grow by if needed
    protected int initialCapacity = 0; //RA specified initial capacity
    protected boolean allowShrinking = false; //RA specfied ability to shrink
    protected int created = 0; // how many created
    protected int recycled = 0; // how many recycled
    protected int destroyed = 0; // how many destroyed
    protected String transactionSupport = "NoTransaction";
    /**
     * Seconds between leak scans by ConnectionLeakTimerThread; -1 means setConnectionLeakTimer
     * starts no thread at all.
     */
    protected int connectionCleanupFrequency = 0;
    protected int connectionDurationTime = 0;
    protected String connectionFactoryName = "";
    protected String raLinkRefName = "";
    protected boolean loggingEnabled = false;
    protected String logFileName = "";
    /**
     * Configured shrink period in minutes. The constructor clamps only a local copy to at least 1,
     * so getShrinkPeriodMinutes still reports the configured value.
     */
    protected int shrinkPeriodMinutes = 0;
    protected int rejected = 0; // num of connections rejected
    protected int matched = 0; // num of connections that matched
    /**
     * Raised by reserve and lowered by addFree, so each newly created connection lowers it once
     * before its first reservation raises it again.
     */
    protected int requested = 0; // num of connection requested
    protected int usersHigh = 0; // high num of simultaneous connections used
    protected int freeHigh = 0; // high num of free connections in pool
    /**
     * Ring buffer of borrowed-connection counts, one per trigger. poolHistorySize equals the
     * number of triggers in one shrink period; the buffer stays null when that is not positive,
     * which turns averaging off in maintainUseAverage.
     */
    protected int poolHistorySize = 0; //Number of samples for calculating average usage
    protected int[] poolUseHistory = null; //array of samples
    protected int poolHistCollected = 0; //how many samples collected so far?
    protected int oldestUsageCount = 0; //index of oldest value; start replacing with this one
    protected int runningAverage = 0; //running average of usage over last times period
    protected int lastUsageCount = 0; //last usage count from trigger update
    /**
     * shrinkCycles is the reload value and shrinkCount the live countdown decremented by
     * shrinkTime; both start at the shrink minutes times 12.
     */
    private int shrinkCycles = 0; //how many times to call pool's update before shrinking, latch for ShrinkCount
    private int shrinkCount = 0; //number to decremeent - when it hits zero, shrink the pool then reset
    /**
     * Sentinel from makeResources meaning the pool is full; it is -2 so it cannot collide with a
     * slot index or with the -1 failure value.
     */
    private int HITMAXCAPACITY = -2;
    private boolean initialized = false;
    /**
     * Set first in destroy; getConnection then refuses requests and the leak thread ends its loop.
     */
    private boolean inDestroy = false;
    protected ConnectorComponentMBean raMBean;
    protected ManagedConnectionFactory mcf; //ManagedConnectionFactory instance;
    private PrincipalMap rpMap;
    protected Object[] resourceFactories = null;
    protected XATransXAWrapper xaResourceWrapper = null;
    protected Object[] connectionRMBeans = null;  // == length of actualArraySize

    /**
     * Maps each pooled ManagedConnection to its Integer slot; addFree, setBorrowed, getConnection
     * and matchConnection read it, and freeResource removes the entry.
     */
    Hashtable resourceToIndexMap; //maps objects to indexes to make removal and reserve easier and quicker
    /**
     * Idle connections offered to matchManagedConnections, shrinking and recycling. freeResource
     * and recycle do not remove an entry from this set, so their callers remove it themselves.
     */
    protected HashSet resourcesFree; // objects here are free & available to be reserved
    protected ConnectionLeakTimerThread ccThread = null;
    private ScheduledTriggerDef std = null;
    /**
     * Accumulates 5 per trigger call, giving the seconds since the updater started.
     */
    private int secondsCounter = 0;
    private PrintWriter logWriter = null;
    /**
     * Looked up by getConnection with the caller's current transaction; an entry's Integer value
     * is the slot whose factory is asked for a shared connection.
     */
    Hashtable txToIndexMap = new Hashtable(); //maps tx's to allocated resources




    public ConnectionPool(ConnectorComponentMBean raMBean,
                              ConnectionManagerImpl cm,
                              ClassLoader loader)
                              throws ApplicationServerInternalException {

        // The display name is the pool's name in every log and debug call; when the MBean has none
        // the JNDI name is used instead.
        poolName = raMBean.getDisplayName();
        if (poolName == null)
          poolName = raMBean.getJndiName();
        jndiName = raMBean.getJndiName();
        ConnectorLogger.logInitConnectionPool(poolName);

        // These settings are copied once here from the MBean and read through the getters below.
        transactionSupport = raMBean.getTransactionSupport();
        connectionCleanupFrequency = raMBean.getConnectionCleanupFrequency();
        connectionDurationTime = raMBean.getConnectionDurationTime();
        connectionFactoryName = raMBean.getConnectionFactoryName();
        raLinkRefName = raMBean.getRALinkRef();

        loggingEnabled = raMBean.getLoggingEnabled();
        logFileName = raMBean.getLogFileName();
        shrinkPeriodMinutes = raMBean.getShrinkPeriodMinutes();

        initialCapacity = raMBean.getInitialCapacity();
        allowShrinking = raMBean.isShrinkingEnabled();
        // The arrays are sized to max capacity, e.g. maxCapacity 10 gives slots 0 to 9, and
        // makeResources never searches past capacity.
        capacity = raMBean.getMaxCapacity();
        actualArraySize = capacity;
        capacityIncrement = raMBean.getCapacityIncrement();

        //if connections may still be allocated after the initial make, or the pool may shrink,
        //we'll set capacityIncrement to 1 if we find it < 1
        if ((initialCapacity < capacity) || allowShrinking) {
            // When the pool can still grow past its initial connections or can shrink, an
            // increment below 1 is raised to 1 with a warning, so a miss in getConnection asks
            // makeResources for at least one connection.
            if (capacityIncrement < 1) {
                capacityIncrement = 1;
                ConnectorLogger.logCapacityIncrementWarning(poolName);
            }
        }

        int sMinutes = getShrinkPeriodMinutes();
        // The clamp to one minute applies only with shrinking enabled; with shrinking off a period
        // of 0 makes cycles 0, so no usage history is kept.
        if (allowShrinking) {
          if (sMinutes < 1) {
             sMinutes = 1;
             ConnectorLogger.logShrinkPeriodMinutesWarning(poolName);
          }
        }

        if (ConnectorDebug.debugConnectorPoolStartup)
          ConnectorDebug.debug(poolName,"Pool is starting up with values: initialCapacity="+initialCapacity+" maxCapacity="+capacity+
                              " capacityIncrement="+capacityIncrement+" shrinkingEnabled="+((allowShrinking)?"true":"false")+
                              " shrinkPeriodMinutes="+sMinutes);


        // the updater triggers every 5 seconds, i.e. 12 times a minute
        int cycles = sMinutes * 12;

        // The idle set must exist before makeResources runs later in this constructor, because
        // addFree adds each new connection to it.
        resourcesFree = new HashSet();

        resourcesAllocated = new Object[actualArraySize];
        resourceFactories = new Object[actualArraySize];
        connectionRMBeans = new Object[actualArraySize];
        resourcesBorrowed = new boolean[actualArraySize];
        resourcesCreated = new long[actualArraySize];


        resourceToIndexMap = new Hashtable(); //maps objects to indexes to make removal and reserve easier and quicker

        this.raMBean = raMBean;

        // The factory class is loaded and initialized through the adapter's class loader and built
        // with its no-argument constructor. Any Error, Exception or other Throwable is logged and
        // rethrown as ApplicationServerInternalException, so construction stops here.
        String mcfClass = raMBean.getManagedConnectionFactoryClass();
        Class clazz = null;
        Object resObj = null;
        try {
           clazz = Class.forName(mcfClass, true, loader);
           mcf = (ManagedConnectionFactory)clazz.newInstance();
        } catch (Error er) {
           ConnectorLogger.logClassLoadingError(poolName, mcfClass, er.getMessage());
           throw new ApplicationServerInternalException(
                " Error loading class "+mcfClass+". Reason: "+er.getMessage() );
        } catch (Exception e) {
           ConnectorLogger.logClassLoadingError(poolName, mcfClass, e.getMessage());
           throw new ApplicationServerInternalException(
                " Error loading class "+mcfClass+". Reason: "+e.getMessage() );
        } catch (Throwable t) {
           ConnectorLogger.logClassLoaderUnknownError(poolName, mcfClass);
           throw new ApplicationServerInternalException(
                " Error loading class "+mcfClass);
        }

        // With logging on, the file is opened in append mode and wrapped in an autoflushing
        // PrintWriter that the factory receives and destroy later closes. A missing file only
        // logs, and a factory refusing the writer closes the stream again; the pool still starts
        // in both cases.
        if (getLoggingEnabled()) {
          String newLogFileName = getLogFileName();
          FileOutputStream logfileStream = null;
          if (ConnectorDebug.debugConnectorPoolStartup)
            ConnectorDebug.debug(poolName, "Creating logfile"+newLogFileName);

          try {
             logfileStream = new FileOutputStream(newLogFileName, true);
             PrintWriter pw = new PrintWriter(logfileStream,true);
             mcf.setLogWriter(pw);
             logWriter = pw;
          } catch (FileNotFoundException ex) {
             ConnectorLogger.logFindLogWriterError(poolName, newLogFileName);
          } catch (ResourceException ex) {
             ConnectorLogger.logSetLogWriterError(poolName);
             try {
                logfileStream.close();
             } catch (IOException ioe) {
             }
          }
        }

        Hashtable mapConfigProperties = raMBean.getMapConfigProperties();

        // Hashtable.clone is shallow: the outer table is a copy, but each property's inner
        // Hashtable, keyed by "Type", "Value" and later "Found", is the same object the MBean
        // holds unless replaced below.
        Hashtable configProperties = (Hashtable) (raMBean.getConfigProperties()).clone();
        String confPath = null;
        String propertyClass = null;

        // Each mapped override replaces a configured property's Value, keeping its Type, by
        // putting a fresh inner table under the same key; override keys with no configured
        // property are ignored.
        if (mapConfigProperties != null)
        {
          Enumeration e = mapConfigProperties.keys();

          while(e.hasMoreElements())
          {
             confPath = (String) e.nextElement();
             String propertyValue = (String) mapConfigProperties.get(confPath);

             if (configProperties.containsKey(confPath))
             {
                Hashtable keyData = (Hashtable) configProperties.get(confPath);
                Object value = keyData.get("Value");
                if (value != propertyValue)
                {
                    propertyClass = (String) keyData.get("Type");
                    configProperties.remove(confPath);
                    keyData = new Hashtable();
                    keyData.put("Type",propertyClass);
                    keyData.put("Value",propertyValue);
                    configProperties.put(confPath,keyData);
                }
             }
          }
        }

        BeanInfo beanInfo   = null;
        Method setPropertyMethod = null;
        Object propertyValue = null;
        try
        {
          // Introspecting the factory class gives the bean properties whose setters the loop below
          // fills from configuration.
          beanInfo = Introspector.getBeanInfo(clazz);
         }
        catch(IntrospectionException e)
         {
          ConnectorLogger.logIntrospectionError(poolName, mcfClass, e.getMessage());
          throw new ApplicationServerInternalException(
                " Error introspecting mcfClass "+mcfClass+". Reason: "+e.getMessage() );
         }
        PropertyDescriptor[] pds =  beanInfo.getPropertyDescriptors();
        String propertyName = null, propertyNameUpper = null;
        String configPropName = null;
        for (int i=0; i < pds.length ;i++)
          {
            PropertyDescriptor pd = pds[i];

            //Get the property name
            propertyName = pd.getName();
            // Both spellings are tried, e.g. property "serverName" matches a key "serverName" or
            // "ServerName"; when both keys exist the capitalized one wins because it is checked
            // last.
            propertyNameUpper =propertyName.substring(0,1).toUpperCase() + propertyName.substring(1);

            //See if the property exists among the configured properties
            //If there is a match, see if the property type is consistent

            boolean found = false;
            if (configProperties.containsKey(propertyName))
            {
                configPropName = propertyName;
                found = true;
            }
            if (configProperties.containsKey(propertyNameUpper))
            {
                configPropName = propertyNameUpper;
                found = true;
            }

            if (found)
            {
              Hashtable keyData = (Hashtable) configProperties.get(configPropName);
              String configValue = (String) keyData.get("Value");

              Class pType = null;
              pType = pd.getPropertyType();
              // A property whose Java type name differs from the configured Type string is skipped
              // and left without a "Found" mark, so invokeRemainingSetters tries it later. For
              // example an int property configured as "java.lang.Integer" mismatches, because its
              // type name is "int".
              if (pType != null)
              {
                  String configType = (String) keyData.get("Type");
                  propertyClass = pType.getName();
                  if (!(propertyClass.equals(configType)))
                  {
                    continue;
                  }
              }

                setPropertyMethod =  pd.getWriteMethod();

                propertyValue = null;
                if (ConnectorDebug.debugConnectorPoolStartup)
                  ConnectorDebug.debug(poolName,"Found a config-property for a Bean method.  configName="+configPropName+", configType="+propertyClass+", configValue=\""+configValue+"\"");

                try {
                  // The string value is converted by type name. Character takes the first
                  // character, Boolean is true only for "true" in any letter case, numbers go
                  // through their String constructors, and any other type leaves propertyValue
                  // null for the setter.
                  if (propertyClass.equals("java.lang.String")) {
                                        propertyValue = configValue;
                  } else if (propertyClass.equals("java.lang.Character") ||
                                    propertyClass.equals("char")) {
                        Character cha = new Character(configValue.charAt(0));
                                        propertyValue = cha;
                  } else if (propertyClass.equals("java.lang.Boolean") ||
                                    propertyClass.equals("boolean")) {
                        Boolean Bool = new Boolean(configValue);
                                        propertyValue = Bool;
                  } else if (propertyClass.equals("java.lang.Integer") ||
                                    propertyClass.equals("int")) {
                        Integer number = new Integer(configValue);
                                        propertyValue = number;
                  } else if (propertyClass.equals("java.lang.Double") ||
                                    propertyClass.equals("double")) {
                        Double dub = new Double(configValue);
                                        propertyValue = dub;
                  } else if (propertyClass.equals("java.lang.Byte") ||
                                    propertyClass.equals("byte")) {
                        Byte bt = new Byte(configValue);
                                        propertyValue = bt;
                  } else if (propertyClass.equals("java.lang.Short") ||
                                    propertyClass.equals("short")) {
                        Short sh = new Short(configValue);
                                        propertyValue = sh;
                  } else if (propertyClass.equals("java.lang.Long") ||
                                    propertyClass.equals("long")) {
                        Long lon = new Long(configValue);
                                        propertyValue = lon;
                  } else if (propertyClass.equals("java.lang.Float") ||
                                    propertyClass.equals("float")) {
                        Float flt = new Float(configValue);
                                        propertyValue = flt;
                  }

                  setPropertyMethod = pd.getWriteMethod();

                Object[] param = new Object[1];
                param[0] = propertyValue;

                  // A property with no write method gets no call but is still marked Found below,
                  // so invokeRemainingSetters does not retry it.
                  if(setPropertyMethod != null)
                  {
                     setPropertyMethod.invoke(mcf,param) ;
                  }

                  // The "Found" mark is what invokeRemainingSetters checks to skip properties
                  // already applied by this loop.
                  keyData.put("Found",new Boolean(true));

                  if (ConnectorDebug.debugConnectorPoolStartup)
                       ConnectorDebug.debug(poolName,"Config value "+configPropName+"changed successfully");
                }
                catch (InvocationTargetException ex) {
                   // The setter's own exception is unwrapped for the message. Any failure in this
                   // try, including a number format error from the conversion above, aborts
                   // construction.
                   Throwable t = ex.getTargetException();
                   ConnectorLogger.logInvokeMethodError(poolName, setPropertyMethod.getName(), t.toString());
                   throw new ApplicationServerInternalException(
                    "Error invoking method "+ setPropertyMethod.getName()+". Reason: "+t.toString() );
                } catch(Exception e) {
                   ConnectorLogger.logInvokeMethodError(poolName, setPropertyMethod.getName(), e.getMessage());
                   throw new ApplicationServerInternalException(
                    "Error invoking method "+ setPropertyMethod.getName()+". Reason: "+e.getMessage() );
                }

            }
          }

          // Second pass for configured properties that introspection did not apply, looked up by
          // setter name instead.
          invokeRemainingSetters(configProperties);

        //needs to be done prior to call make resources...
        //so update will have the correct count and work properly from the very beginning
        setHistorySize(cycles);
        // Both the history ring and the shrink countdown use the number of 5-second triggers in
        // one shrink period, e.g. 2 minutes gives 24 samples and a shrink check on every 24th
        // eligible trigger.
        setCycles(cycles);

        // Security principal mappings are wrapped only when configured; otherwise rpMap stays null
        // and is passed as null into every SecurityContext.
        if (raMBean.getSecurityPrincipalMaps() != null) {
                rpMap = new PrincipalMap(raMBean.getSecurityPrincipalMaps());
        } else
                rpMap = null;

        try {
           try {
                // The pool runtime MBean is built in a privileged action. A ManagementException is
                // logged and leaves rMBean null without stopping construction, while other
                // exceptions from the action are rethrown unchecked.
                rMBean = (ConnectionPoolRuntimeMBeanImpl)Helper.doLocally(
                                new PEA_ConnectionPoolRMB(this, "new"));
           } catch (PrivilegedActionException e) {
                Exception ex = e.getException();
                if (ex instanceof ManagementException)
                   throw (ManagementException)ex;
                else
                   throw (RuntimeException)ex;
           }
        } catch (ManagementException me) {
           ConnectorLogger.logInitCPRTMBeanError(poolName, me.getMessage());
        }

        // list stays -1 when initialCapacity is 0, when creation throws, or when makeResources
        // returns -1. Each of these cases logs a warning, and the pool still starts with no
        // connections.
        int list = -1;
        try {
             if (initialCapacity > 0) {
            list = makeResources(initialCapacity,null);
    }
        } catch (ResourceException exc) {
            ConnectorLogger.logCreateInitialConnectionsError(poolName, exc.getMessage());
        }

        if (list == -1) {
             ConnectorLogger.logCreateWithNoConnectionsWarning(poolName);
        }

        // initialized is set only after the updater starts; until then makeResources builds every
        // connection with the pool's default security context.
        startUpdater();
        initialized = true;
        // The leak thread is started last, so its first scan sees the initial connections.
        setConnectionLeakTimer();

        ConnectorLogger.logInitializedConnectionPoolInfo(poolName);
    }




    /**
     * Marks a pooled connection idle and stamps its time. obj must already be in
     * resourceToIndexMap, or unboxing the missing slot throws NullPointerException. makeResources
     * calls this for every new connection, so new connections start in the free set.
     */
    public void addFree(Object obj) {
        resourcesFree.add(obj);
        Object sIndex = resourceToIndexMap.get(obj);
        int index = ((Integer)sIndex).intValue();
        resourcesCreated[index] = System.currentTimeMillis();
        resourcesBorrowed[index] = false;

        requested--;
    }

    /**
     * Delegates handle creation to the factory in slot i; the slot must hold a factory.
     */
    public Object createConnection(int i, SecurityContext sc) throws ResourceException {
        Object co = ((ResourceFactory)resourceFactories[i]).createConnection(sc);
        return co;
    }

    /**
     * Creates the correct ResourceFactory for the given transaction support level
     * @param topo The transaction support level for the pool
     * @param conn The newly allocated connection
     */
    private ResourceFactory createResourceFactory(String topo, ManagedConnection conn, SecurityContext sc) {
        // Picks the factory class by the exact transaction-support string "NoTransaction",
        // "LocalTransaction" or "XATransaction".
        if (ConnectorDebug.debugConnectorAllocConnection)
            ConnectorDebug.debug(poolName, " Creating resource factory with "+
                               topo + " transaction support");
        ResourceFactory rf = null;

        if (topo.equals("NoTransaction")) {
            rf = new NoTransResourceFactory(conn, this, sc);
        } else if (topo.equals("LocalTransaction")) {
            rf = new LocalTransResourceFactory(conn, this, sc);
        } else if (topo.equals("XATransaction")) {
            rf = new XATransResourceFactory(conn, this, sc);
        }

        if (ConnectorDebug.debugConnectorAllocConnection)
            ConnectorDebug.debug(poolName, " Resource factory created successfully");

        return rf;
    }

    /**
     * Destroys all resources allocated to the pool.
     */
    public void destroy() {
        // Shutdown order matters. inDestroy is set first so new requests fail and the leak loop
        // can exit, and the interrupt wakes that thread from sleep. The scheduled trigger is
        // cancelled next, and only then are idle connections freed.
        ConnectorLogger.logShuttingDownConnectionsInfo(poolName);
        inDestroy = true;
        if (ccThread != null)
            ccThread.interrupt();
        try {
           std.cancel();
        } catch (TimeTriggerException ee) {
           ConnectorLogger.logSchedulerCancelError(poolName, ee.getMessage());
        }
        disposeOfConnections();

        // Every slot is scanned, not just the freed ones, because borrowed connections keep their
        // factories and Local or XA factories must still be unregistered.
        for (int i = 0; i < actualArraySize; i++) {
            try {
                ResourceFactory factory = (ResourceFactory) resourceFactories[i];
                if (factory != null) {
                    if (factory instanceof XATransResourceFactory)
                    (
                        (XATransResourceFactory)factory).unregisterResource();
                    else if (factory instanceof LocalTransResourceFactory)
                    (
                        (LocalTransResourceFactory)factory).unregisterResource();
                }

            } catch(javax.transaction.SystemException syex) {
                ConnectorLogger.logUnRegisterXAResourceError(poolName,syex.getMessage() );
            }
        }

        try {
                try  {
                    // The pool argument is null here because the "unregister" branch acts on the
                    // enclosing pool's rMBean.
                    Helper.doLocally(new PEA_ConnectionPoolRMB(null, "unregister"));
                } catch (PrivilegedActionException e) {
                    Exception ex = e.getException();
                    if (ex instanceof ManagementException)
                       throw (ManagementException)ex;
                    else
                       throw (RuntimeException)ex;
                }
        } catch(ManagementException me) {
            ConnectorLogger.logUnregisterCPRTMBeanError(poolName, me.getMessage());
        }
        // Closes the writer that was handed to the factory in the constructor.
        if (logWriter != null)
            logWriter.close();
        ConnectorLogger.logShutdownCompleteInfo(poolName);
    }

    /**
     * Destroys only the idle connections. Each is marked borrowed, released by freeResource, then
     * dropped through the iterator's remove, because freeResource leaves the free set untouched
     * and removing through the iterator keeps the iteration valid.
     */
    private void disposeOfConnections() {
        int count = 0;
        if (ConnectorDebug.debugConnectorPoolShutdown)
           ConnectorDebug.debug(poolName, "Destroying connections.");
        synchronized(this)
        {
           ManagedConnection mc = null;
           Iterator f = resourcesFree.iterator();

           while( f.hasNext() && !resourcesFree.isEmpty())
           {
              mc = (ManagedConnection)f.next();
              int index = setBorrowed(mc,true);
              freeResource(mc,index);
              f.remove();
           }
        }
        if (ConnectorDebug.debugConnectorPoolShutdown)
           ConnectorDebug.debug(poolName, "Connections have closed successfully.");
    }



    /**
     * Destroys the ManagedConnection at the given index and releases its slot.
     */
    public void freeResource(Object obj, int index) {
        // Releases slot index for obj. The factory is destroyed and cleared, the connection
        // runtime MBean is unregistered and the ManagedConnection destroyed; then the map entry
        // and slot arrays are cleared and size is decremented. index must be obj's valid slot. The
        // free set is not touched, so callers remove obj from it.
        if (ConnectorDebug.debugConnectorFreeConnection) {
           try {
               ManagedConnectionMetaData mcMD = ((ManagedConnection)obj).getMetaData();
               ConnectorDebug.debug(poolName, " Freeing ManagedConnection "+
                                   "with the following Meta Data: " +
                                   "(Product name of EIS instance: " +
                                   mcMD.getEISProductName() + ")" +
                                   "(Product version of the EIS instance: " +
                                   mcMD.getEISProductVersion() + ")" +
                                   "Maximum number of connections supported from different processes" +
                                   String.valueOf(mcMD.getMaxConnections()) + ")" +
                                   "User name for connection: " +
                                   mcMD.getUserName() + ")");
           } catch (ResourceException re) {
               ConnectorDebug.debug(poolName, "Error getting meta data for ManagedConnection"+
                                   ". Reason: "+re.getMessage());
           }
        }

        ResourceFactory rf = ((ResourceFactory)resourceFactories[index]);
        // The slot's factory is destroyed before the slot's ManagedConnection.
        rf.destroy();
        resourceFactories[index] = null;

        try {
                try {
                    ConnectionRuntimeMBeanImpl crbi = (ConnectionRuntimeMBeanImpl)(connectionRMBeans[index]);
                    Helper.doLocally(new PEA_ConnectionRMB(crbi, "unregister", null, null, null));
                } catch (PrivilegedActionException e) {
                    Exception ex = e.getException();
                    if (ex instanceof ManagementException)
                       throw (ManagementException)ex;
                    else
                       throw (RuntimeException)ex;
                }
        } catch(ManagementException me) {
            ConnectorLogger.logUnregisterConnRTMBeanError(poolName, me.getMessage());
        }
        connectionRMBeans[index] = null;

        // The connection destroyed is the one stored in the slot; a destroy failure is logged and
        // the slot is still cleared.
        ManagedConnection mc = (ManagedConnection)resourcesAllocated[index];
        try {
            mc.destroy();
        } catch(ResourceException e) {
            ConnectorLogger.logDestroyMCError(poolName);
            e.printStackTrace();
        }

        resourceToIndexMap.remove(obj);
        resourcesCreated[index] = 0;
        // Clearing resourcesAllocated together with the borrowed flag below is what lets
        // makeResources claim this slot again.
        resourcesAllocated[index] = null;

        size--;
        resourcesBorrowed[index] = false;
        destroyed++;

        if (ConnectorDebug.debugConnectorFreeConnection)
            ConnectorDebug.debug(poolName, "ManagedConnection freed successfully");
    }

    /**
     * Counts borrowed flags, so slots still being filled by makeResources are included.
     */
    public int getActiveConnectionsCurrentCount() {
        return getCurrentUsers();
    }

    /**
     * Highest count recorded by reserve.
     */
    public int getActiveConnectionsHighCount() {
        return usersHigh;
    }

    /**
     * Returns the running average of active connections, used for shrinking.
     */
    public int getAverageActiveUsage() {
        return runningAverage;
    }

    public int getCapacityIncrement() {
        return capacityIncrement;
    }

    /**
     * Returns a connection from the existing pool. If one does not exist
     * it creates a new connection.
     */
    public Object getConnection(ConnectionRequestInfo cxRequestInfo) throws
            ResourceException {
                  // Requests fail fast once destroy has started.
                  if (inDestroy) {
                     ConnectorLogger.logInUndeploymentError(poolName);
                     throw new ResourceAllocationException("Undeployment of Resource Adapter has been requested, no new connections allowed");
                  }
            Object conn = null;
            int index = -1;
        // get security context object
        SecurityContext sc = new SecurityContext(
                                jndiName, poolName, rpMap, mcf, cxRequestInfo);

        //determine if a connection from the same transaction can be utilized
            if (ConnectorDebug.debugConnectorGetConnection)
                                ConnectorDebug.debug(poolName, "Got a connection request.");

                    // With an active transaction that has a slot entry, the slot's factory is
                    // asked for a shared handle. That handle is wrapped and returned without
                    // reserving the slot or touching the counters. A failure or null handle falls
                    // through to normal allocation.
                    Transaction tran = TxHelper.getTransaction();
            if (tran != null) {
           if (txToIndexMap.get(tran) != null) {
                                   if (ConnectorDebug.debugConnectorGetConnection)
                                ConnectorDebug.debug(poolName, "We're trying to get a shared conn with tx: " + txToIndexMap.get(tran));
                                int i = ((Integer)txToIndexMap.get(tran)).intValue();
                                ResourceFactory rf = (ResourceFactory)resourceFactories[i];

                                Object newConn = null;

                                try {
                     newConn = rf.createSharedConnection(sc);
                            } catch (ResourceException re) {
                                    ConnectorDebug.debug(poolName, "ResourceException thrown during ResourceFactory.createSharedConnection()");
                                    re.printStackTrace();
                            }

                if (newConn != null) {
                     ConnectorDebug.debug(poolName, "creating wrapper for shared connection: " + newConn);
                    return (ConnectionWrapper.createConnectionWrapper(newConn, rf));
                            } else {
                    ConnectorDebug.debug(poolName, "createSharedConnection() returned null");
                           }
           }
        }

        ManagedConnection mc = null;
        // The lock spans matching, creation, recycling, reserve and handle creation, so concurrent
        // requests cannot pick the same free connection.
        synchronized (this) {
                        // A matching error is logged and treated as no match, sending the request
                        // on to creation.
                        if (!resourcesFree.isEmpty()) {
                            try {
                                mc = matchConnection(sc);
                            } catch (ResourceException re) {
                                ConnectorLogger.logMatchManagedConnectionError(poolName, re.getMessage());
                                mc = null;
                            }
                        } else {
                                        if (ConnectorDebug.debugConnectorGetConnection)
                                                ConnectorDebug.debug(poolName, "There were no free connections to perform a matchConnection on.");
                        }

                        if (mc == null) {
                            if (ConnectorDebug.debugConnectorGetConnection)
                                ConnectorDebug.debug(poolName, "No connections were matched from free pool. We'll " +
                                                     " next try to create new connections");
                            int list = 0;

                            // list becomes the slot of the first new connection; a failure counts
                            // as rejected and propagates to the caller.
                            try {
                                //creates capacityIncrement connections, returns the index
                                // of the start of the connections created.
                                list = makeResources(capacityIncrement, cxRequestInfo);
                            } catch (ResourceException re) {
                                                                        ConnectorDebug.debug(poolName, "ResourceException thrown from ConnectionPool.makeResources()"
                                                                                + StackTraceUtils.throwable2StackTrace(re));
                                                                        rejected++;
                                                                        throw re;
                            }

                            // At max capacity with idle connections, the idle one with the
                            // smallest timestamp is destroyed and removed from the free set, and
                            // one new connection then takes the freed slot. With nothing idle the
                            // request is rejected. E.g. capacity 5, all 5 allocated, 2 idle: the
                            // older idle one is replaced.
                            if (list == HITMAXCAPACITY) {
                                if (ConnectorDebug.debugConnectorGetConnection)
                                    ConnectorDebug.debug(poolName, " A connection request was made. "+
                                                         "No connections from free pool  could be matched so we tried to create a new one. "+
                                                         "We couldn't  create any new ones because we hit the maximum capacity for "+
                                                         "the pool.  We'll try to recycle a connection from the free pool and create a  "+
                                                         "new one afterwards.");
                                //if no connections available and we hit max capacity then bomb
                                if (resourcesFree.isEmpty()) {
                                    rejected++;
                                    throw new ResourceAllocationException(
                                        "allocateConnection could not create new or free any connections");
                                }

                                // free the oldest free connection and recycle
                                int oldRecycled = recycled;
                                Object toRecycle = getOldestInFree();
                                recycle(toRecycle);
                                removeFree(toRecycle);

                                // The recycled counter rising confirms that recycle released a
                                // slot before another connection is requested.
                                if (recycled > oldRecycled) {
                                   if (ConnectorDebug.debugConnectorGetConnection)
                                        ConnectorDebug.debug(poolName, "Recycled a free connection "+
                                                             "successfully. Now we'll try to create " +
                                                             "a new one.");
                                   try {
                                            list = makeResources(1, cxRequestInfo);
                                   } catch (ResourceException re) {
                                        ConnectorDebug.debug(poolName, "ResourceException thrown from ConnectionPool.makeResources() when making 1 connection:\n"+StackTraceUtils.throwable2StackTrace(re));
                                        rejected++;
                                        throw re;
                                   }
                                   if (ConnectorDebug.debugConnectorGetConnection)
                                            ConnectorDebug.debug(poolName, "Created a new ManagedConnection"
                                                                 + " successfully. We'll now use ManagedConnection to create"
                                                                 + " a Connection handle");
                                } else {
                                   if (ConnectorDebug.debugConnectorGetConnection)
                                          ConnectorDebug.debug(poolName, "The maximum number of connections "+
                                                               "have been allocated and are in use."
                                                               );
                                   rejected++;
                                       throw new ResourceAllocationException("allocateConnection could not create new or free any connections");
                                }
                            } else {
                                if (ConnectorDebug.debugConnectorGetConnection)
                                   ConnectorDebug.debug(poolName, "Created new connections successfully.");
                    }
                    // The first new connection serves this request; any other connections made in
                    // the same batch stay idle in the free set.
                    mc = (ManagedConnection) (resourcesAllocated[list]);
                } else {
                    if (ConnectorDebug.debugConnectorGetConnection)
                        ConnectorDebug.debug(poolName, "There were connections in free pool which matched "+
                                             " connection request. No need to create any new ones");
                    // A matched connection keeps its factory, so the factory's security context is
                    // reset to the new request's.
                    Object sIndex = resourceToIndexMap.get(mc);
                    int index1 = ((Integer)sIndex).intValue();

                    //if matched resources security context has to adjust
                    ((ResourceFactory)resourceFactories[index1]).resetSecurityContext(sc);
                }

                        // A null here counts as rejected, and the caller gets null instead of an
                        // exception.
                        if (mc == null) {
                            ConnectorLogger.logNullMCError(poolName);
                            rejected++;
                            return null;
                        }
                // Marks the slot borrowed and updates the high-water marks.
                reserve(mc);

                        if (ConnectorDebug.debugConnectorGetConnection) {
                                try {
                                ManagedConnectionMetaData mcMD = mc.getMetaData();
                                ConnectorDebug.debug(poolName, "Granting connection request with ManagedConnection "+
                                                       "with the following Meta Data: " +
                                                   "(Product name of EIS instance: " +
                                                       mcMD.getEISProductName() + ")" +
                                                   "(Product version of the EIS instance: " +
                                                       mcMD.getEISProductVersion() + ")" +
                                                   "Maximum number of connections supported from different processes" +
                                                       String.valueOf(mcMD.getMaxConnections()) + ")" +
                                                   "User name for connection: " +
                                                                       mcMD.getUserName() + ")"
                                                       );
                            } catch (ResourceException re) {
                                                    ConnectorDebug.debug(poolName, "Error getting meta data for ManagedConnection");
                            }
                        }

                        if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName, "We're about to create a connection handle for "+
                                                 "the ManagedConnection chosen to satisfy a connection request.");

                        Object sIndex = resourceToIndexMap.get(mc);
                        index = ((Integer)sIndex).intValue();
                        // A failure creating the handle counts as rejected and clears the borrowed
                        // flag before rethrowing.
                        try {
                            conn = createConnection(index, sc);
                        } catch (ResourceException re) {
                           rejected++;
                           unReserve(mc);
                           ConnectorDebug.debug(poolName,"ResourceException thrown during ManagedConnection.getConnection():"
                                                +StackTraceUtils.throwable2StackTrace(re));
                           throw re;
                        }
        }

        // A null handle is counted as rejected, its slot is given back, and null is returned.
        if (conn == null) {
                rejected++;
                unReserve(mc);
                if(ConnectorDebug.debugConnectorGetConnection) {
                    ConnectorDebug.debug(poolName, "Error creating a connection.  The connection handler for"+
                                         " the ManagedConnection is null");
                }
                return null;
        } else {
                   if(ConnectorDebug.debugConnectorGetConnection)
                    ConnectorDebug.debug(poolName, "Granted a connection request successfully.");
        }

        //add an intermediate wrapper for the connection
        conn = ConnectionWrapper.createConnectionWrapper(conn, (ResourceFactory)resourceFactories[index]);
        return conn;
    }

    public int getConnectionCleanupFrequency() {
        return connectionCleanupFrequency;
    }

    public int getConnectionDurationTime() {
        return connectionDurationTime;
    }

    public String getConnectionFactoryName() {
        return connectionFactoryName;
    }

    /**
     * <code>getConnectionRuntimeMBeans</code> returns the connection runtime beans of
     * all ManagedConnections in the Pool.
     */

    public ConnectorConnectionRuntimeMBean[] getConnectionRuntimeMBeans() {
        // Slots with a nonzero timestamp are the occupied ones; an entry is null where that
        // connection's runtime MBean failed to be created.
        Vector rb = new Vector();
        int aSize = 0;
        for (int i=0; i<actualArraySize; i++ ) {
            if(resourcesCreated[i] != 0) {
               rb.add(connectionRMBeans[i]);
            }
        }
        ConnectorConnectionRuntimeMBean[] rbArr = new ConnectorConnectionRuntimeMBean[rb.size()];
        rb.toArray(rbArr);
        return rbArr;
    }


    public int getConnectionsCreatedTotalCount() {
        return created;
    }

    public int getConnectionsDestroyedTotalCount() {
        return destroyed;
    }

    public int getConnectionsMatchedTotalCount() {
        return matched;
    }

    public int getConnectionsRejectedTotalCount() {
        return rejected;
    }

    /**
     * Full scan of all slots; the result includes claimed slots still being filled.
     */
    private int getCurrentUsers() {
        int activeCons = 0;
        for (int i=0; i<actualArraySize; i++) {
           if (resourcesBorrowed[i])
                activeCons++;
        }
        return activeCons;
    }

    private int getFreeConnections() {
        int free = resourcesFree.size();
        return free;
    }

    public int getFreeConnectionsCurrentCount() {
        return getFreeConnections();
    }

    public int getFreeConnectionsHighCount() {
        return freeHigh;
    }

    public int getInitialCapacity() {
        return initialCapacity;
    }

    public String getJNDIName() {
        return jndiName;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    public ManagedConnectionFactory getMCF() {
        return mcf;
    }

    public int getMaxCapacity() {
        return capacity;
    }

    /**
     * Finds the free connection with the smallest timestamp, e.g. free connections stamped 1000,
     * 400 and 700 give the one at 400. Zero in oldest means nothing has been chosen yet. Returns
     * null for an empty free set.
     */
    private Object getOldestInFree() {
        long oldest = 0;

        Object toClose = null;
        // find the oldest created free connection
        Iterator f = resourcesFree.iterator();

        while( f.hasNext() && !resourcesFree.isEmpty()) {
        Object mc = f.next();
                    Object sIndex = resourceToIndexMap.get(mc);
        int index = ((Integer)sIndex).intValue();

            if (oldest == 0 || resourcesCreated[index] < oldest) {
                oldest = resourcesCreated[index];
                toClose = mc;
            }
        }
        return toClose;
    }

    public String getPoolName() {
        return poolName;
    }

    public String getRALinkRefName() {
        return raLinkRefName;
    }

    /**
     * returns the total number of recycled ConnectionResources
     */
    public int getRecycledTotal() {
        return recycled;
    }

    /**
     * <code>getResourceFactories</code> returns an array that corresponds
     * to the Object[] resourcesAllocated array that contains the ResourceFactory corresponding to
     * each of the ManagedConnections in the pool.
     */

    public Object[] getResourceFactories() {
        return resourceFactories;
    }

    public ConnectionPoolRuntimeMBeanImpl getRuntimeMBean() {
        return rMBean;
    }

    /**
     * <code>getShrinkCountDownTime</code> returns the time in minutes till the
     * pool will be checked for a shrink.
     */

    public int getShrinkCountDownTime() {
        // 12 triggers per minute with integer division, e.g. a countdown of 23 reports 1 minute.
        return shrinkCount / 12;
    }

    public int getShrinkPeriodMinutes() {
        return shrinkPeriodMinutes;
    }

    public boolean getShrinkingEnabled() {
        return allowShrinking;
    }

    public String getTransactionSupport() {
        return transactionSupport;
    }

    /**
     * <code>getXAResWrapper</code> returns the XAResource wrapper set for this pool.
     */

    public XATransXAWrapper getXAResWrapper() {
        return xaResourceWrapper;
    }

    /**
     * Handles configured properties that introspection did not mark Found, looking up a public
     * setter whose single parameter class is loaded by name from Type. An exception from any entry
     * ends the loop for all remaining entries; it is printed and not rethrown, so construction
     * continues.
     */
    private void invokeRemainingSetters(Hashtable hashtable) {
        try {
            String configPropName = null;
            Object propertyValue = null;
            String configValue = null, configType = null, setWo = null;

            Enumeration e = hashtable.keys();
            while(e.hasMoreElements())
            {
                configPropName = (String) e.nextElement();
                Hashtable keyData = (Hashtable) hashtable.get(configPropName);
                if (keyData.get("Found") == null)
                {
                    propertyValue = null;
                    configType  = (String) keyData.get("Type");
                    configValue = (String) keyData.get("Value");

                    if (ConnectorDebug.debugConnectorPoolStartup)
                      ConnectorDebug.debug(poolName,"invokeRemainingSetters(): configPropName="+configPropName+", configType="+configType+", configValue=\""+configValue+"\"");

                    // The name is tried as given and then capitalized, e.g. "port" looks for
                    // setport and then setPort; if neither is found, the property is logged and
                    // skipped.
                    setWo = "set" + configPropName;

                    Method meth = null;
                    try {
                        meth = mcf.getClass().getMethod(setWo,  new Class[]{ Class.forName( configType ) });
                    } catch( NoSuchMethodException nsme ) {
                        // Try the capitalized name.
                        String retry = "set" + configPropName.substring(0,1).toUpperCase() + configPropName.substring(1);
                        try {
                            meth = mcf.getClass().getMethod(retry,  new Class[]{ Class.forName( configType ) });
                        } catch( NoSuchMethodException nsme2 ) {
                            // handled below when meth stays null
                        }
                    }
                    if (meth == null) {
                        ConnectorLogger.logNoSetMethod(configPropName);
                        continue; //no method for this config-property
                    }
                        // Same conversion as in the constructor; unlisted types pass null to the
                        // setter.
                        if (configType.equals("java.lang.String")) {
                            propertyValue = configValue;
                        } else if (configType.equals("java.lang.Character") ||
                            configType.equals("char")) {
                            Character cha = new Character(configValue.charAt(0));
                                propertyValue = cha;
                        } else if (configType.equals("java.lang.Boolean") ||
                            configType.equals("boolean")) {
                            Boolean Bool = new Boolean(configValue);
                            propertyValue = Bool;
                        } else if (configType.equals("java.lang.Integer") ||
                            configType.equals("int")) {
                            Integer number = new Integer(configValue);
                                propertyValue = number;
                        } else if (configType.equals("java.lang.Double") ||
                            configType.equals("double")) {
                            Double dub = new Double(configValue);
                                propertyValue = dub;
                        } else if (configType.equals("java.lang.Byte") ||
                            configType.equals("byte")) {
                            Byte bt = new Byte(configValue);
                                propertyValue = bt;
                        } else if (configType.equals("java.lang.Short") ||
                            configType.equals("short")) {
                            Short sh = new Short(configValue);
                                propertyValue = sh;
                        } else if (configType.equals("java.lang.Long") ||
                                configType.equals("long")) {
                            Long lon = new Long(configValue);
                                propertyValue = lon;
                        } else if (configType.equals("java.lang.Float") ||
                                configType.equals("float")) {
                            Float flt = new Float(configValue);
                                propertyValue = flt;
                        }

                        Object[] parameters = new Object[1];
                        parameters[0] = propertyValue;

		      if (meth != null) {
                        meth.invoke(mcf, parameters);
  }
               }
            }

        } catch(Exception e) {
                e.printStackTrace();
        }

   }



    /**
     * Updates the running usage average
     */
    public int maintainUseAverage() {
        // Samples the borrowed count under the lock and stores it in the ring. Returns the larger
        // of the running average and this sample, which trigger compares against the pool size.
        synchronized (this) {
            int tempCount = 0;
            lastUsageCount = 0;
            for (int i = 0; i < capacity; i++) {
                            if (resourcesBorrowed[i])
                tempCount++;
            }
            lastUsageCount = tempCount;
        }

        // With no history buffer the sample is returned and runningAverage keeps its last value.
        if (poolUseHistory == null)
            return lastUsageCount;

        // The buffer first fills in order; after that oldestUsageCount walks the ring, overwriting
        // the oldest sample and wrapping to 0. E.g. size 3, samples 2, 4, 6 average 4; a next
        // sample 0 overwrites the 2 and the average becomes (0+4+6)/3 = 3.
        if (poolHistCollected < poolHistorySize) {
            poolUseHistory[poolHistCollected++] = lastUsageCount;
        } else {
            poolUseHistory[oldestUsageCount++] = lastUsageCount;
        }

        if (oldestUsageCount == poolHistorySize)
            oldestUsageCount = 0; //start replacing the oldest values first

        int ttotal = 0;
        for (int i=0; i<poolHistCollected; i++)
            ttotal+=poolUseHistory[i];
        // Integer division truncates, e.g. samples 1 and 2 average 1; poolHistCollected is at
        // least 1 here because a sample was just stored.
        runningAverage = ttotal / poolHistCollected;

        if (ConnectorDebug.debugConnectorPoolManagement)
           ConnectorDebug.debug(poolName,"LastUsageCount: "+lastUsageCount+" RunningAverage: "+runningAverage);

        return (Math.max(runningAverage,lastUsageCount));

    }

    /**
     * Creates resources. Returns the index of the first connection created.
     */
    private int makeResources(int requested, ConnectionRequestInfo cxRequestInfo) throws ResourceException {
        // Creates up to requested connections, stopping when size reaches capacity. Each iteration
        // claims an empty slot under the lock and creates the ManagedConnection, its factory and
        // its runtime MBean. It then publishes them under the lock and adds the connection to the
        // free set. Returns the first new slot, -1 when the factory returns a null connection, or
        // HITMAXCAPACITY when no slot was taken and the pool is full.
        int firstlyAllocated = 0;
        Object rs = null;
        String topo = getTransactionSupport();
        if (ConnectorDebug.debugConnectorAllocConnection)
           ConnectorDebug.debug(poolName,"Creating " + requested + " connections with " + topo +" transaction support");

        int index = -1;
        int origCreated = created;
        ManagedConnection temp = null;
        if (ConnectorDebug.debugConnectorAllocConnection)
                ConnectorDebug.debug(poolName,"The connection pool currently has " +
                                        "Allocated connections= "+size+", " +
                                        "Max Capacity= "+capacity+", " +
                                        "Number of requested connections= "+requested);

        int made = 0;
        while (made < requested && size < capacity)
        {
                synchronized (this) {
                    // The borrowed flag marks the claim, so another search skips this slot while
                    // its connection is still null.
                    for (int i=0; i< capacity; i++ ) {
                        if (!resourcesBorrowed[i] && resourcesAllocated[i] == null) {
                                                resourcesBorrowed[i] = true;
                            index = i;
                            break;
                        }
                    }
                }

                // Finding no empty slot while size is below capacity is reported as an allocation
                // error.
                if (index == -1) {
                    ConnectorLogger.logCreateConnectionError(poolName);
                    throw new ResourceAllocationException(
                            "ConnectionPool.allocateConnection() could not create new connections." );
                }

                SecurityContext sc;
                try {
                    // Only the first connection of a call made after construction carries the
                    // request's ConnectionRequestInfo; later ones in the batch and all initial
                    // ones use the pool's default security context.
                    if(initialized && made <= 0) {
                        sc = new SecurityContext(jndiName, poolName, rpMap, mcf, cxRequestInfo);
                        temp = mcf.createManagedConnection(sc.getSubject(), sc.getClientInfo());
                    } else {
                        sc = new SecurityContext(jndiName, poolName, rpMap, mcf);
                        if(sc != null) {
                            temp = mcf.createManagedConnection(sc.getSubject(), sc.getClientInfo());
                        } else {
                            if (!initialized) {
                                ConnectorLogger.logNoDefaultSecurityError(poolName);
                                return -1;
                            } else if (made > 0) {
                                ConnectorLogger.logNoDefaultSecurityForCapacityError(poolName);
                            }
                        }
                    }
                } catch (ResourceException re) {
                     // A failed creation releases the slot claim and rethrows as
                     // ResourceAllocationException with the original exception linked.
                     resourcesBorrowed[index] = false;
                     ConnectorLogger.logCreateManagedConnectionException(poolName, re.toString());
                     ResourceException ex = (ResourceException)(new ResourceAllocationException("CreateManagedConnection Error: " + re.getMessage()));
                     ex.setLinkedException(re);
                     throw ex;
                }

                // A null connection releases the claim and returns -1, even if earlier iterations
                // already created connections.
                if (temp == null) {
                    ConnectorLogger.logCreateManagedConnectionError(poolName);
                    resourcesBorrowed[index] = false;
                    return -1;
                }

                ResourceFactory rf = createResourceFactory(topo, (ManagedConnection) temp, sc);


                // A ManagementException leaves rb null, and null is then stored in the slot's
                // MBean entry.
                ConnectionRuntimeMBeanImpl rb = null;
                try {
                    try {
                        rb = (ConnectionRuntimeMBeanImpl)Helper.doLocally(
                                new PEA_ConnectionRMB(rb, "new", this, rf, topo));
                    } catch (PrivilegedActionException e) {
                        Exception ex = e.getException();
                        if (ex instanceof ManagementException)
                           throw (ManagementException)ex;
                        else
                           throw (RuntimeException)ex;
                    }
                } catch (ManagementException me) {
                    ConnectorLogger.logInitConnRTMBeanError(poolName, me.getMessage());
                }

                // Slot arrays, map entry and free-set entry are published together under the same
                // lock that matching and shrinking hold. The map entry goes in before addFree,
                // which reads the slot from it.
                synchronized(this) {
                    resourcesAllocated[index] = temp;
                    resourceFactories[index] = rf;
                    connectionRMBeans[index] = rb;
                    resourceToIndexMap.put(temp, new Integer(index));
                    addFree(temp);
                    size++;
                    created++;
                    if (made == 0) {
                        firstlyAllocated = index;
                    }
                    made++;
            }
    }

    // -2 is returned only when the loop never ran and the pool is full, e.g. capacity 10 with 10
    // allocated. With 9 allocated and 3 requested, one connection is made and its slot returned.
    if (index == -1 && size == capacity)
       return HITMAXCAPACITY;

        // Metadata of the last connection made is logged with the number created by this call; any
        // exception here is only debug-logged.
        Object mcMD = null;
        try {
            mcMD = ((ManagedConnection)temp).getMetaData();
            if (mcMD != null) {
               ConnectorLogger.logMetaDataInfo(String.valueOf(created - origCreated ),
                                ((ManagedConnectionMetaData)mcMD).getEISProductName(),
                                ((ManagedConnectionMetaData)mcMD).getEISProductVersion(),
                                String.valueOf(((ManagedConnectionMetaData)mcMD).getMaxConnections()),
                                ((ManagedConnectionMetaData)mcMD).getUserName());
            }
            else {
               if (ConnectorDebug.debugConnectorAllocConnection)
                  ConnectorDebug.debug(poolName,"Resource Adapter's implementation of ManagedConnection.getMetaData() returned null");
            }
        } catch (Exception excep) {
            if (ConnectorDebug.debugConnectorAllocConnection)
               ConnectorDebug.debug(poolName,"Resource Adapter's implementation of ManagedConnection.getMetaData() threw Exception:  " + excep );
        }

        if (ConnectorDebug.debugConnectorAllocConnection)
           ConnectorDebug.debug(poolName,(created - origCreated) + " connections were created successfully. There are now "
                                + size + " total connections in this pool");

        return firstlyAllocated;
    }

    /**
     * Offers the whole free set to the factory's matchManagedConnections with the request's
     * subject and client info. A ResourceException is rethrown with a new message, and a non-null
     * result increments matched.
     */
    private ManagedConnection matchConnection(SecurityContext sc) throws ResourceException
    {
            ManagedConnection match = null;
            try {
                    if (ConnectorDebug.debugConnectorGetConnection)
                    ConnectorDebug.debug(poolName, "Calling matchManagedConnections.");
                    match = (ManagedConnection)mcf.matchManagedConnections(resourcesFree, sc.getSubject(), sc.getClientInfo());
                    if (ConnectorDebug.debugConnectorGetConnection)
                    ConnectorDebug.debug(poolName, "matchManagedConnections returned successfully");
            } catch (ResourceException ex) {
                    ConnectorDebug.debug(poolName, "Error in matchManagedConnection");
                    throw new ResourceException("matchConnectionError: "+ex.getMessage() );

            // workaround for blackbox-notx bug
            } catch (Exception ex) {
                    if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName, "Working around blackbox-notx bug");

                    // With neither subject nor client info the fallback returns null, so
                    // getConnection goes on to create a connection.
                    if (sc.getSubject() == null && sc.getClientInfo() == null) {
                            // don't know how to recover if both subject and client info objects are null..
                            return null;
                    }

                    if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName, "Looking for non-null subject/clientInfos in free pool");

                    // The retry set holds free connections whose factory security context carries
                    // a subject or client info.
                    HashSet c = new HashSet();
                    SecurityContext tempSC = null;
                    Object mc = null;

                            Iterator f = resourcesFree.iterator();
                            while( f.hasNext() && !resourcesFree.isEmpty())
                            {
                                   mc = f.next();
                        if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName,"Got a free connection - getting it's index");
                                Object sIndex = resourceToIndexMap.get(mc);
                                int index1 = ((Integer)sIndex).intValue();

                        if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName,"It's index is"+index1);

                        if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName,"Getting connection's resourceFactory");

                                ResourceFactory rf = (ResourceFactory)resourceFactories[index1];

                        if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName,"Getting the security context from resourceFactory");

                                tempSC = rf.getSecurityContext();

                        if (tempSC.getClientInfo() == null && tempSC.getSubject() == null) {
                            if (ConnectorDebug.debugConnectorGetConnection)
                                ConnectorDebug.debug(poolName,"Security context doesn't have a non-null subject/clientInfo");
                        } else {
                            if (ConnectorDebug.debugConnectorGetConnection)
                                ConnectorDebug.debug(poolName,"Security context has a non-null subject/clientInfo");
                            c.add(mc);
                        }
                            }


                    if (!c.isEmpty()) {
                        if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName,"Found non null subjects or client infos in free pool - call match again");
                        // found some mc's that have a non-null subject / clientInfo. Try this again with just those...
                        try {
                            // The second attempt matches only against that subset; another failure
                            // returns null.
                            match = (ManagedConnection)mcf.matchManagedConnections(c, sc.getSubject(), sc.getClientInfo());
                        } catch (Exception e1) {
                            // matching failed again, give up
                            if (ConnectorDebug.debugConnectorGetConnection)
                                ConnectorDebug.debug(poolName,"Match failed with non-null subject/clientInfo");

                            return match;
                        }
                        if (ConnectorDebug.debugConnectorGetConnection)
                                ConnectorDebug.debug(poolName, "match returned successfully");
                    } else {
                               if (ConnectorDebug.debugConnectorGetConnection)
                            ConnectorDebug.debug(poolName,"Did not find any non null subjects or client infos in free pool - return match=null");
                    }
            }
            if (match != null)
                    matched++;
            return match;
    }

    /**
     * Destroys a free connection through freeResource and counts it as recycled as well as
     * destroyed. sc must be pooled, and the caller must remove it from the free set.
     */
    public void recycle(Object sc) {
        int index = -1;
        index = setBorrowed(sc, true);
        freeResource(sc, index);
        recycled++;
    }

    public void removeFree(Object conn) {
                resourcesFree.remove(conn);
    }

    /**
     * The usersHigh scan runs only while the mark is below the slot count, since no count of
     * borrowed slots can exceed it.
     */
    private void reserve(Object mc) {
      setBorrowed(mc,true);
      requested++;
      if (actualArraySize > usersHigh) {  //still filling in the array, never full
                int ttemp = getCurrentUsers();
                if (ttemp > usersHigh)
                   usersHigh = ttemp;
      }
      int freeCount = getFreeConnections();
      if (freeCount > freeHigh)
         freeHigh = freeCount;
    }

    /**
     * The next fire is 5000 ms after the current time, which gives the 12 triggers per minute
     * behind the shrink arithmetic.
     */
    public long schedule (long currentTime) {
            return currentTime + 5 * 1000;
    }

    /**
     * Returns the slot whose flag was set, or -1 for a connection not in the pool.
     */
    int setBorrowed(Object conn, boolean value) {
        synchronized (this) {
           if (resourceToIndexMap.containsKey(conn)) {
              Object key = resourceToIndexMap.get(conn);
              int intKey = ((Integer)key).intValue();
              resourcesBorrowed[intKey] = value;
              return intKey;
           } else 
              return -1;
        }
    }


/**
 * -1 disables leak scanning; the pool is passed twice because the thread keeps it both as cp and
 * as outerPool.
 */
private void setConnectionLeakTimer() {
        if (getConnectionCleanupFrequency() == -1)
            return;

        ccThread = new ConnectionLeakTimerThread(this, this);
        ccThread.start();
}

   /**
    * Reloads the countdown, e.g. 24 cycles means shrinkTime returns true on its 24th call.
    */
   public void setCycles(int cycs) {
        shrinkCycles = cycs;
        shrinkCount = shrinkCycles; //reset shrinkcount to count down from here
   }

    /**
     * A non-positive size leaves poolUseHistory unchanged, which is null after construction.
     */
    public void setHistorySize(int hsize) {
        poolHistorySize = hsize;
        if (poolHistorySize > 0)
            poolUseHistory =  new int[poolHistorySize];
    }



    /**
     * <code>setXAResWrapper</code> sets the XAResource wrapper that wraps the
     * XAResource registered with the tx.
     */

    public void setXAResWrapper(XATransXAWrapper wrapper) {
        xaResourceWrapper = wrapper;
    }

    /**
     * Counts down one eligible trigger and reloads on reaching zero. trigger calls it only when
     * the pool is above its initial size and recent usage, so the countdown pauses otherwise.
     */
    private boolean shrinkTime() {
        //update counter by one unit and return true if it's time to do a shrink
        shrinkCount--;
        if (ConnectorDebug.debugConnectorPoolManagement)
          ConnectorDebug.debug(poolName,"ShrinkCount (Must be <=0 for shinking): "+shrinkCount);
        if (shrinkCount <= 0) {
            shrinkCount = shrinkCycles;
            return true;
        } else {
            return false;
        }

    }

    /**
     * The target is the largest of initialCapacity, the borrowed count and, unless forced, the
     * running average. Free connections are recycled in iteration order until size reaches the
     * target; if the free set runs out first, an error is logged. E.g. size 10, initial 2, 3
     * borrowed, average 5: five free connections go; with force the target is 3.
     */
    public void shrink_internal(boolean force) {
            int tmp = 0;
            int sisa = 0;
        Object mcp = null;
        synchronized (this) {
            for (int i=0; i<actualArraySize; i++) {
                if (resourcesBorrowed[i])
                        tmp++;
            }
            sisa = Math.max(initialCapacity,tmp);
            if (!force) {
                    sisa = Math.max(sisa, runningAverage);
            }
            if (ConnectorDebug.debugConnectorFreeConnection)
                ConnectorDebug.debug(poolName, "Pool currently has " +size+
                                     " connections allocated." +
                                     " Shrinking down to size " + sisa
                                     );
                    Iterator f = resourcesFree.iterator();
            while (size > sisa) {
                    if (!f.hasNext()) {
                         ConnectorLogger.logPoolShrinkingError(poolName, size, sisa);
                         break;
                    }
                    mcp = f.next();
                recycle(mcp);
                            // The iterator's remove drops the recycled connection from the free
                            // set, which recycle does not do, and keeps the iteration valid.
                            f.remove();
            }
            if (ConnectorDebug.debugConnectorFreeConnection)
                ConnectorDebug.debug(poolName, "Pool was shrunk successfully. " +recycled+
                                     "connections " +
                                     " were freed. Pool now contains " + size +
                                     " allocated connections.");
        }
    }

    /**
     * Gets a scheduled trigger from the server's time services with this pool as both schedule
     * source and target, and keeps it in std for destroy to cancel. A failure is logged and
     * construction continues.
     */
    private void startUpdater() {
        weblogic.time.common.Scheduler s = new weblogic.time.common.Scheduler(this);
        weblogic.time.common.Trigger trig = new weblogic.time.common.Trigger(this);
        try {
           ScheduledTriggerDef sdf = ((weblogic.t3.srvr.T3Srvr)weblogic.t3.srvr.T3Srvr.getT3Srvr()).getT3Services().time().getScheduledTrigger(s, trig);
           std = sdf;
           sdf.schedule();
        } catch( TimeTriggerException excep) {
           ConnectorLogger.logSchedulerStartError(poolName, excep.getMessage());
         }
    }

    /**
     * Runs every 5 seconds: samples usage, then shrinks only when size exceeds both
     * initialCapacity and recent usage and the countdown reaches zero. allowShrinking is tested
     * after shrinkTime, so the countdown advances even with shrinking disabled. E.g. size 8,
     * initial 2, usage 3: each such trigger counts down, and at zero, with shrinking on,
     * shrink_internal(false) runs.
     */
    public void trigger(Schedulable sched) {
            secondsCounter+=5; //have a running counter for seconds

        int csize = size;
        int initcap = initialCapacity;

        if (ConnectorDebug.debugConnectorPoolManagement)
            ConnectorDebug.debug(poolName,"Shrinking pool statistics: ");

            int currentUseAverage = maintainUseAverage();

        if (ConnectorDebug.debugConnectorPoolManagement) {
            ConnectorDebug.debug(poolName,"Current size: "+csize+" Initial size: "+initcap+" Recent pool usage: "+currentUseAverage);
            ConnectorDebug.debug(poolName,"ShrinkingEnabled: "+((allowShrinking)? "true" : "false"));
        }

        if (csize > initcap) { //if pool is at or below initial, there's no point in scanning for a shrink
            if (csize > currentUseAverage) {
                if (shrinkTime()) { //check & update counters
                    if (allowShrinking) {
                        if (ConnectorDebug.debugConnectorPoolManagement)
                            ConnectorDebug.debug(poolName,"Shrinking pool");
                        shrink_internal(false);
                    }
                }
            }
        }
    }


    /**
     * Clears the borrowed flag only; the connection's free-set membership is unchanged.
     */
    private void unReserve(Object conn) {
        setBorrowed(conn, false);
    }

    /**
     * Every connectionCleanupFrequency seconds, asks each slot's factory to destroy timed-out
     * connections. The loop ends once the pool is being destroyed. The factory array is read
     * once, which works because getResourceFactories returns the pool's own array, so slot changes
     * are still seen.
     */
    static class ConnectionLeakTimerThread extends Thread {
        /**
         * cp and outerPool receive the same pool from setConnectionLeakTimer; cp supplies the
         * settings, factories and destroy flag, and outerPool the slot count.
         */
        ConnectionPool cp;
        private final ConnectionPool outerPool;

        public ConnectionLeakTimerThread(ConnectionPool pool, ConnectionPool cp) {
            this.outerPool = pool;
            this.cp = cp;
        }

        public void run() {
            // The cleanup frequency is read once when the thread starts.
            int connectionCleanupFrequency = cp.getConnectionCleanupFrequency();
            Object[] resourceFactories = cp.getResourceFactories();

            while (!cp.inDestroy) {
                try {
                    // Seconds become milliseconds, e.g. a frequency of 30 sleeps 30000 ms.
                    Thread.sleep(connectionCleanupFrequency*1000);
                } catch (InterruptedException ie) {
                  // The interrupt from destroy ends the loop; any other interrupt is logged and
                  // the scan still runs.
                  if (cp.inDestroy)
                      break;
                  ConnectorLogger.logLeakDetectionSleepError(ie.getMessage());
                }

                   // Every slot with a factory is asked to destroy its timed-out connections,
                   // whether the slot is idle or borrowed.
                   for (int i=0; i<outerPool.actualArraySize; i++) {
                    if (resourceFactories[i] != null)
                        ((ResourceFactory)resourceFactories[i]).destroyTimedOutConnections();
                }
            }
        }
    }


    /**
     * Privileged action for one connection's runtime MBean. "new" builds one from the pool,
     * factory and transaction support and returns it; "unregister" unregisters crMBean and returns
     * null.
     */
    class PEA_ConnectionRMB implements PrivilegedExceptionAction {
           ConnectionRuntimeMBeanImpl crMBean = null;
           String cmd = null;
           ConnectionPool cp = null;
           weblogic.connector.common.internal.ResourceFactory factory = null;
           String transactionSupport = null;
           public PEA_ConnectionRMB(ConnectionRuntimeMBeanImpl crMBean, String cmd, ConnectionPool cp, weblogic.connector.common.internal.ResourceFactory factory, String transactionSupport) {
              this.crMBean = crMBean;
              this.cmd = cmd;
              this.cp = cp;
              this.factory = factory;
              this.transactionSupport = transactionSupport;
           }

           public Object run() throws ManagementException {
              ConnectionRuntimeMBeanImpl cr= null;
              if (cmd.equals("new")) {
                    cr= new ConnectionRuntimeMBeanImpl(cp, factory, transactionSupport);
              } else if (cmd.equals("unregister")) {
                    crMBean.unregister();
              }
              return cr;

           }
    }


    /**
     * Privileged action for the pool's runtime MBean. "new" builds one for cp and returns it;
     * "unregister" acts on the enclosing pool's rMBean, ignoring cp, and returns null.
     */
    class PEA_ConnectionPoolRMB implements PrivilegedExceptionAction {
           ConnectionPool cp = null;
           String cmd = null;
           public PEA_ConnectionPoolRMB(ConnectionPool cp, String cmd) {
              this.cp = cp;
              this.cmd = cmd;
           }
           public Object run() throws ManagementException {
              ConnectionPoolRuntimeMBeanImpl cpr= null;
              if (cmd.equals("new")) {
                    cpr= new ConnectionPoolRuntimeMBeanImpl(cp);
              } else if (cmd.equals("unregister")) {
                    rMBean.unregister();
              }
              return cpr;
           }
    }

}
