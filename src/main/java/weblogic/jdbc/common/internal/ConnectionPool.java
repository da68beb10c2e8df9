/*
 * Creates, looks up and hands out JDBC connection pools inside the server. createPool checks the
 * caller's admin permission and passes a flat Properties set to dynaStartup, which validates it
 * and turns it into a JDBCConnectionPoolMBean targeted at this server. startup takes a configured
 * MBean, checks it again and builds a ResourceAllocator, which it stores in the static Workspace
 * under the pool name, or hands multipool MBeans to MultiPool. Reserving, releasing and existence
 * checks find pools through ResourceAllocator.getPool, and reserve looks for a MultiPool of that
 * name first.
 */
package weblogic.jdbc.common.internal;

import java.rmi.Remote;
import java.security.Principal;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.management.InvalidAttributeValueException;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.common.ResourceException;
import weblogic.common.T3ResourceDef;
import weblogic.common.T3ResourceFactory;
import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.JDBCLogger;
import weblogic.jdbc.common.JdbcServices;
import weblogic.jdbc.common.Pool;
import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCMultiPoolMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.security.acl.Security;
import weblogic.server.Server;
import weblogic.utils.TypeConversionUtils;
import weblogic.workspace.server.Workspace;

/**
 * ConnectionPool contains static methods to create, get, and use connection
 * pools in-process.
 *
 */

public class ConnectionPool implements Remote, JdbcServices {
    // ----------------------- private static/constants/data ----------------------------

    private static Workspace  ws = new Workspace("JDBC Connection Pool");
    /**
     * JNDI context opened by the constructor, which also binds this object in it; getContext
     * returns it.
     */
    private Context   ctx    = null;
    /**
     * Only set and read through setObjectName and getObjectName; nothing else in this class uses
     * it.
     */
    private ObjectName objName = null;

    /**
     * Keys read from the Properties given to createPool and dynaStartup. Both spellings of the
     * reserve and release test flags are accepted, and either one set to "true" turns the flag on.
     */
    static final String poolstr           = "poolName";
    static final String aclstr            = "aclName";
    static final String propstr           = "props";
    static final String sizestr           = "max" + "Capacity";
    static final String initialstr        = "initialCapacity";
    static final String incstr            = "capacityIncrement";
    static final String allowshrinkstr    = "allowShrinking";
    static final String shrinkperiodstr   = "shrinkPeriodMins";
    static final String driverstr         = "driver";
    static final String urlstr            = "url";
    static final String refreshstr        = "refreshPeriod";
    static final String connresstr        = "testConnOnReserve";
    static final String connrelstr        = "testConnOnRelease";
    static final String connresstr2       = "testConnsOnReserve";
    static final String connrelstr2       = "testConnsOnRelease";
    static final String tablestr          = "testTableName";
    static final String delaystr          = "loginDelaySecs";
    static final String passwordstr       = "password";
    static final String xapasswordstr     = "xapassword";


    // ------------------------------- public methods -----------------------------------

    public ConnectionPool() throws NamingException {
        // The environment creates any missing intermediate contexts and does not replicate the
        // binding, so this object is bound only in the local naming tree.
        Environment env = new Environment();
        env.setCreateIntermediateContexts(true);
        env.setReplicateBindings(false);
        ctx = env.getInitialContext();

        // A plain JNDI bind, so constructing a second instance while the name is still bound fails
        // with a NamingException.
        ctx.bind("weblogic.jdbc.JdbcServices", this);
    }

    /**
     * Skips the check for the configured system user and also when no ACL name is given. Otherwise
     * the "admin" permission is checked against the ACL, using '.' as the separator.
     */
    private static void checkAdminPermission(String type, String acl) {
        // security check
        if (!((Security.getCurrentUser()).getName()
              .equals(Server.getSecurityConfig().getSystemUser()))) {
            if (acl != null)
                Security.checkPermission(
                        type,
                        acl,
                        Security.getRealm()
                        .getPermission("admin"), '.');
        }
    }

    public synchronized void createPool(Properties p)
            throws Exception
    {
        // Uses the current security principal as the user for logging.
        createPool(p, Security.getCurrentUser());
    }

    /**
     * The permission check always uses the thread's current principal; the user argument is only
     * written to the log.
     */
    public synchronized void createPool (Properties p, Principal user)
            throws Exception
    {
        // security check
        Principal current = Security.getCurrentUser();
        // Callers other than the system user must hold the "admin" permission on the
        // "weblogic.jdbc.connectionPool.create" ACL.
        if( !(current.getName().equals(
                Server.getSecurityConfig().getSystemUser() )) )
        {
            Security.checkPermission(
                    "ConnectionPool",
                    current,
                    "weblogic.jdbc.connectionPool" + ".create",
                    Security.getRealm().getPermission("admin"),
                    '.');
        }

        // Only a missing name is rejected here; dynaStartup also rejects an empty name.
        String poolName = (String) p.get( poolstr );
        if (poolName == null) {
            throw new ResourceException("Cannot create pool with a null name");
        }
        else {
            JDBCLogger.logCreatingConnPoolRequestedInfo( poolName,
                    user.toString() );
            // Runs while this instance's monitor is held, and dynaStartup also takes the class
            // lock, so pool creations run one after another.
            dynaStartup(p);
        }
    }

    /**
     * Any failure to remove the entry, including an unknown name, is swallowed silently.
     */
    public static void dropPoolFromWorkspace (String poolName) {
        try {
            ws.remove(poolName);
        } catch (Exception ex) {}
    }

    /**
     * Checks every setting before it creates anything, so a bad value throws before an MBean
     * exists. Numeric values go through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException rather than ResourceException. The method does not build the allocator
     * itself: it creates and fills an admin MBean and targets it at this server.
     */
    private static synchronized void dynaStartup(Properties p)
            throws ResourceException
    {
        String poolName = p.getProperty( poolstr );
        if ( (poolName == null) || (poolName.equals("")))
        {
            throw new ResourceException("Missing pool name for JDBC Connection Pool");
        }

        // A name that already has an allocator is refused before any MBean is created.
        if (ResourceAllocator.getPool(poolName) != null) {
            throw new ResourceException("Connection pool " + poolName +
                    " already exists");
        }

        String ACLName = null;
        if( (ACLName = p.getProperty( aclstr )) == null )
        {
            throw new ResourceException("Missing startup value \""  + aclstr +
                    "\" in JDBC Connection Pool " + poolName);
        }

        String driverProperties = null;
        if( (driverProperties = p.getProperty( propstr )) == null )
        {
            throw new ResourceException("Missing startup value \""  + propstr +
                    "\" in JDBC Connection Pool " + poolName);
        }

        // The driver properties come as one string with ';' between entries and are parsed into a
        // new Properties object.
        Properties props = new Properties();
        TypeConversionUtils.stringToDictionary ( driverProperties, props, ";" );

        // max connections
        int maxConn = 1;
        if ( p.getProperty( sizestr ) != null ) {
            maxConn = Integer.parseInt (p.getProperty( sizestr ));
            if (maxConn < 1)
            {
                throw new ResourceException("Connection pool " + poolName +
                        ": maximum size is less than 1");
            }
        }

        // initial connections
        int initialConn = 0;
        // Checked against maxConn, so maxConnections must already be parsed. For example,
        // initialCapacity 5 with maxCapacity 3 throws, and 3 with 3 passes.
        if ( p.getProperty( initialstr ) != null ) {
            initialConn = Integer.parseInt (
                    p.getProperty( initialstr ) );

            if (initialConn < 0) {
                throw new ResourceException(
                        "Connection pool " + poolName +
                        ": initial size (" + initialConn +
                        ") is less than 0");
            }
            if (initialConn > maxConn) {
                throw new ResourceException(
                        "Connection pool " + poolName +
                        ": initial size (" + initialConn +
                        ") is greater than maximum size (" + maxConn +
                        ")"
                );
            }
        }

        // growth increment
        int incConn = 0;
        // Only the upper bound is checked here; zero or negative values are raised to 1 further
        // down.
        if ( p.getProperty( incstr ) != null ) {
            incConn = Integer.parseInt (
                    p.getProperty( incstr ) );

            if (incConn > maxConn) {
                throw new ResourceException(
                        "Connection pool " + poolName +
                        ": increment size (" + incConn +
                        ") is greater than maximum size (" + maxConn +
                        ")"
                );
            }
        }

        // allow shrinking
        boolean allowShrinking = true;
        int shrinkPeriodMins = 0;
        // Shrinking is on only when the value is present and not "false". Any other text, such as
        // "yes", counts as true.
        if ( p.getProperty( allowshrinkstr ) == null ||
                p.getProperty( allowshrinkstr).equalsIgnoreCase("false"))
            allowShrinking = false;
        if ( p.getProperty( shrinkperiodstr ) != null ) {
            shrinkPeriodMins = Integer.parseInt (
                    p.getProperty( shrinkperiodstr ) );
            if (shrinkPeriodMins < 1) {
                throw new ResourceException(
                        "Connection pool " + poolName +
                        ": shrink period is less than 1 minute" );
            }
        }
        // With shrinking on and no period given, the period becomes 15 minutes. With shrinking
        // off, the period stays 0 unless one was given.
        if (allowShrinking && shrinkPeriodMins == 0) {
            shrinkPeriodMins = 15;
        }
        // For example, an increment of 0 or -2 becomes 1, so the pool always grows by at least one
        // connection.
        if (incConn < 1) {
            incConn = 1;
        }

        String url = null, driver = null;
        String xaDriverName = "weblogic.jdbc.oci." + "xa.XADataSource";

        // the new driver and url - used by dynaStartup.
        if( (url = p.getProperty(urlstr)) == null )
        {
            throw new ResourceException("Missing startup value \""  + urlstr +
                    "\" in JDBC Connection Pool " + poolName);
        }

        if( (driver = p.getProperty(driverstr)) == null )
        {
            throw new ResourceException("Missing startup value \""  + driverstr +
                    "\" in JDBC Connection Pool " + poolName);
        }

        // Any driver name containing this XA class name is refused for pools created through this
        // interface.
        if (driver.indexOf(xaDriverName) != -1) {
            throw new ResourceException(driver +
                    ": cannot use XA drivers with JdbcServices interface");
        }

        // test table name
        String testTableName =
        p.getProperty( tablestr );
        // test connection on reserve
        boolean testConnOnReserve = false,
        testConnOnRelease = false;

        // Either flag may have been set to true by the older singular keys or by the plural ones
        // checked below.
        if ( p.getProperty( connresstr) != null &&
                p.getProperty( connresstr).equalsIgnoreCase("true"))
            testConnOnReserve = true;
        if ( p.getProperty( connrelstr) != null &&
                p.getProperty( connrelstr).equalsIgnoreCase("true"))
            testConnOnRelease = true;
        if ( p.getProperty( connresstr2) != null &&
                p.getProperty( connresstr2).equalsIgnoreCase("true"))
            testConnOnReserve = true;
        if ( p.getProperty( connrelstr2) != null &&
                p.getProperty( connrelstr2).equalsIgnoreCase("true"))
            testConnOnRelease = true;

        // refresh period
        int refreshPeriod = 0;
        String refreshPeriodStr = null;

        // When given, the refresh period must be at least 1. When absent, it stays 0.
        if( ((refreshPeriodStr = p.getProperty(refreshstr)) != null) )
        {
            refreshPeriod = Integer.parseInt (refreshPeriodStr);
            if ( refreshPeriod < 1 )
            {
                throw new ResourceException("The refresh period must be one minute or more");
            }
        }

        // check for test table name
        if ( (testConnOnReserve || testConnOnRelease) && (testTableName == null) ) {
            throw new ResourceException("Missing startup value \""  + tablestr +
                    "\" in JDBC Connection Pool " + poolName);
        }
        else if ( (refreshPeriod > 0) && (testTableName == null) ) {
            throw new ResourceException("Missing startup value \""  + tablestr +
                    "\" in JDBC Connection Pool " + poolName);
        }

        // first login attempt delay
        int loginDelaySecs = 0;
        if( (p.getProperty( delaystr )) != null )
        {
            loginDelaySecs = Integer.parseInt (
                    p.getProperty( delaystr ) );

            // Zero is allowed, so the delay must be zero or more.
            if( loginDelaySecs<0 )
            {
                throw new ResourceException("Connection pool " + poolName +
                        " : " +delaystr+" must be positive");
            }

        }
        int xaDebugLevel = 0;
        String xapassword=null;
        boolean xapasswordSet=false;
        if( (p.getProperty( xapasswordstr ) )!=null){
            xapassword =p.getProperty(xapasswordstr);
            xapasswordSet = true;
        }

        String password=null;
        boolean passwordSet=false;
        // A top-level password wins and the driver properties are left as parsed. Otherwise the
        // password is taken out of the driver properties and removed from them, so it reaches the
        // MBean only through setPassword. It may then be null.
        if( p.getProperty( passwordstr ) != null ){
            password =p.getProperty(passwordstr);
            passwordSet = true;
        }
        else{
            String passStr = props.getProperty( passwordstr );
            password = passStr;
            props.remove( passwordstr );
            passwordSet = false;
        }

        //create MBean

        // Security policy for this CP
        String connectionPoolSecurityPolicy = null;
        String xaTxRetryPolicy = null;
        String enablePinningPolicy = null;
        String multiPoolType = null;

        // From here on the work goes through the admin MBean home: create the MBean, set its
        // attributes, then target it.
        MBeanHome adminHome = Admin.getAdminMBeanHome();
        ServerMBean serverMBean = Admin.getServer();
        WebLogicMBean parent = adminHome.getActiveDomain();

        JDBCConnectionPoolMBean poolBean = null;
        try {
            // The pool name becomes the MBean name under the active domain. A creation failure is
            // rethrown as a ResourceException carrying the original exception's text.
            poolBean = (JDBCConnectionPoolMBean)
            adminHome.createAdminMBean(poolName, "JDBCConnectionPool",
                    parent.getName());
        } catch (MBeanCreationException ex) {
            throw new ResourceException (ex.toString());
        }

        // Read from the top-level properties, not from the driver string. A value that is not a
        // number is ignored, leaving the MBean's default.
        String cacheSize = p.getProperty("STATEMENT_CACHE_SIZE");
        if (cacheSize != null){
            try {
                poolBean.setPreparedStatementCacheSize(Integer.parseInt(cacheSize));
            }catch ( NumberFormatException   e){
                //use default size
            }
        }
        poolBean.setPersistenceEnabled(false);

        // All attributes are set before the MBean is targeted. A rejected value stops at the first
        // failing setter and is rethrown with its message.
        try {
            poolBean.setACLName(ACLName);
            poolBean.setURL(url);
            poolBean.setDriverName(driver);
            poolBean.setProperties(props);
            poolBean.setLoginDelaySeconds(loginDelaySecs);
            poolBean.setInitialCapacity(initialConn);
            poolBean.setMaxCapacity(maxConn);
            poolBean.setCapacityIncrement(incConn);
            poolBean.setShrinkingEnabled(allowShrinking);
            poolBean.setShrinkPeriodMinutes(shrinkPeriodMins);
            poolBean.setRefreshMinutes(refreshPeriod);
            poolBean.setTestTableName(testTableName);
            poolBean.setTestConnectionsOnReserve(testConnOnReserve);
            poolBean.setTestConnectionsOnRelease(testConnOnRelease);
            poolBean.setPassword(password);
            if (xapasswordSet){
                poolBean.setXAPassword(xapassword);
            }
        } catch (InvalidAttributeValueException ex) {
            throw new ResourceException( ex.getMessage() );
        }

        try {
            // Targeting this server's MBean is the last step; both failure types become a
            // ResourceException with the same message.
            poolBean.addTarget(serverMBean);
        } catch (DistributedManagementException ex) {
            throw new ResourceException(ex.getMessage());
        } catch (InvalidAttributeValueException ex) {
            throw new ResourceException(ex.getMessage());
        }

    }

    /**
     * Copies every Workspace entry into a new Hashtable and returns only its values, so callers
     * get a snapshot of the pool objects without their names.
     */
    public static Enumeration getCPs ()
            throws Exception
    {
        Hashtable ht = new Hashtable();
        Enumeration enume = ws.keys();
        while (enume.hasMoreElements()) {
            String pname = (String) enume.nextElement();
            Object value = ws.fetch(pname);
            ht.put(pname, value);
        }
        return ht.elements();
    }

    Context getContext() {return ctx;}

    /**
     * Returns an empty Properties when the MBean has none. When neither password is set, it
     * returns the MBean's own object rather than a copy, so callers that change it change the
     * MBean's properties. Otherwise it clones the properties and puts the passwords in the clone
     * under the "password" and "xapassword" keys.
     */
    private static Properties getMBeanProperties(JDBCConnectionPoolMBean mBean)
            throws ResourceException {
        Properties props = mBean.getProperties();
        if (props == null) {
            return (new Properties());
        }

        String password = mBean.getPassword();
        String xapassword = mBean.getXAPassword();

        if ((password ==null) && (xapassword == null)){
            return (props);
        }
        Properties copiedOfProps = (Properties)props.clone();

        if (password != null) {
            copiedOfProps.setProperty( passwordstr, password );
        }
        if (xapassword != null) {
            copiedOfProps.setProperty( xapasswordstr, xapassword );
        }

        return copiedOfProps;
    }

    public static int getNumberCPs () { return ws.size(); }

    public ObjectName getObjectName () {
        return objName;
    }

    // will return connection pool
    public Pool  getPool(String poolName)
            throws Exception {
        // Lookup goes through ResourceAllocator rather than the Workspace; an unknown name throws
        // a ResourceException instead of returning null.
        ResourceAllocator ra = ResourceAllocator.getPool(poolName);
        if (ra == null) {
            throw new ResourceException ("Connection pool " + poolName +
                    " does not exists");
        }
        return ra;
    }

    /**
     * Returns the value stored under attr in env and throws a plain Exception naming the key and
     * pool when it is absent.
     */
    private static String getPoolValue(String attr, String poolName, Hashtable env)
            throws Exception
    {
        String value = (String) env.get(attr);
        if (value == null) {
            throw new Exception("Missing startup value \"" + attr + "\" in JDBC Connection Pool " + poolName);
        }

        return value;
    }

    private static T3ResourceFactory getResourceFactory(String poolName,
                                                        String driver,
                                                        String url,
                                                        int loginDelay,
                                                        int xaDebugLevel,
                                                        int statementCacheSize,
                                                        Properties props)
            throws Exception
    {
        // Drivers that DataSourceUtil reports as XA data sources get the XA factory, which also
        // receives the debug level. All others get the plain factory.
        if (!DataSourceUtil.isXADataSource(driver)) {
            return new ConnectionEnvFactory(poolName, driver, url, loginDelay, statementCacheSize, props);
        } else {
            return new XAConnectionEnvFactory(poolName, driver, url, loginDelay, xaDebugLevel, statementCacheSize, props);
        }
    }
    public String getRuntimeName() { return "JDBC Connection Pool Manager"; }

    public boolean poolExists(String name)
            throws Exception
    {
        return poolExists(name, Security.getCurrentUser());
    }

    public boolean poolExists(String name, Principal user)
            throws Exception
    {
        // security check
        Principal current = Security.getCurrentUser();
        // Checking whether a pool exists needs the same ".create" admin permission as creating
        // one. The system user is exempt.
        if( !(current.getName().equals(
                Server.getSecurityConfig().getSystemUser())) )
        {
            Security.checkPermission(
                    "ConnectionPool",
                    current,
                    "weblogic.jdbc.connectionPool" + ".create",
                    Security.getRealm().getPermission("admin"),
                    '.');
        }
        // The user argument is used only in this log line; the check uses the current principal.
        JDBCLogger.logCheckingConnPoolExistenceInfo( name, user.toString() );
        if (ResourceAllocator.getPool(name) != null)
            return true;
        return false;
    }

    /**
     * Releases an already allocated connection
     * @param c the connection environment to release
     */
    public static void release (ConnectionEnv c)
            throws Exception {
        // The connection is cleaned up before it is handed back. If its pool no longer exists, it
        // is only logged as orphaned and not returned anywhere.
        c.cleanup();
        T3ResourceDef t3ra = ResourceAllocator.getPool(c.getPoolName());
        if (t3ra != null)
            t3ra.release(c);
        else
            JDBCLogger.logReleaseOrphanedConnection( c.getPoolName() );
    }

    /**
     * The reserve methods return ConnectionEnv objects rather than the
     * standard java.sql.Connection objects.
     */
    public static ConnectionEnv reserve (Principal user, String poolName)
            throws Exception
    {
        // Waits for a connection with no time limit, because a timeout of 0 selects the blocking
        // reserve.
        return reserve(user, poolName, true, 0);
    }

    /**
     * A MultiPool with the given name takes precedence over a plain pool of the same name and does
     * all of the reserving itself. For a plain pool: waitForConn false means reserveNoWait; true
     * with timeout 0 means a plain reserve; true with a timeout above 0 means reserveWaitSecs. For
     * example, reserveWaitSecs(user, name, 0) behaves like reserve(user, name).
     */
    private static ConnectionEnv reserve(Principal user, String poolName,
            boolean waitForConn, int timeoutSecs)
            throws Exception {
        ResourceAllocator ra = null;
        ConnectionEnv c = null;

        // details of this call are implemented by MultiPool
        MultiPool mp = MultiPool.getMultiPool(poolName);

        // 'poolname' is really a MultiPool
        if (mp != null)
            return mp.findPool(user, timeoutSecs, waitForConn);

        ra = (ResourceAllocator) ResourceAllocator.getPool(poolName);

        if (ra != null) {
            if (waitForConn) {
                if (timeoutSecs == 0)
                    c = (ConnectionEnv) ra.reserve(user);
                else
                    c = (ConnectionEnv) ra.reserveWaitSecs(user, timeoutSecs);
            } else {
                c = (ConnectionEnv) ra.reserveNoWait(user);
            }
        } else {
            // An unknown name gives a SQLException here, unlike getPool, which throws a
            // ResourceException.
            throw new SQLException ("Connection Pool " + poolName + " does not exist.");
        }

        return c;
    }

    public static ConnectionEnv reserveNoWait (Principal user, String poolName)
            throws Exception
    {
        // Does not wait: the allocator's reserveNoWait is used with the timeout ignored.
        return reserve(user, poolName, false, 0);
    }

    public static ConnectionEnv reserveWaitSecs(Principal user, String poolName, int timeoutSecs)
            throws Exception
    {
        // A timeout of 0 falls back to the blocking reserve with no limit.
        return reserve(user, poolName, true, timeoutSecs);
    }

    public void  setObjectName(ObjectName o) {
        objName = o;
    }

    /**
     * Builds a live pool from a configured MBean. A JDBCMultiPoolMBean is handed to a new
     * MultiPool, and the returned message is then null. Any other DeploymentMBean is cast to
     * JDBCConnectionPoolMBean, checked, turned into a ResourceAllocator and stored in the
     * Workspace under its name. The returned text describes the initial size.
     */
    public static String startup (DeploymentMBean mb) throws Exception {
        String resp = null;

        // cp and cp acl
        ResourceAllocator ra = null;
        Object connFact = null;
        if (! (mb instanceof JDBCMultiPoolMBean)) {
            // Connection Pool
            JDBCConnectionPoolMBean poolMBean = (JDBCConnectionPoolMBean) mb;

            // String ACLName
            String ACLName  = poolMBean.getACLName();
            // security check
            checkAdminPermission("ConnectionPool", ACLName);

            // The ACL check runs before the name is validated, so a caller without permission is
            // stopped before any other error is reported.
            String poolName = poolMBean.getName();
            if ( (poolName == null) || (poolName.equals("")) )
            {
                throw new ResourceException("No connection pool name specified.");
            }

            if (ResourceAllocator.getPool(poolName) != null) {
                throw new ResourceException("Connection pool " + poolName +
                        " already exists");
            }

            // STATEMENT_CACHE_SIZE may arrive as a driver property. A numeric value is set on the
            // MBean; a non-numeric one is ignored. The key is removed either way, so the driver
            // never sees it.
            Properties props = getMBeanProperties( poolMBean );
            // the statement cache size may be given as a driver property;
            // it is moved onto the MBean and removed from the properties
            String cacheSize = "STATEMENT_CACHE_SIZE"; // passed as a property
            String value = props.getProperty(cacheSize);
            if (value != null ){
                try{
                    poolMBean.setPreparedStatementCacheSize(Integer.parseInt(value));
                }catch (NumberFormatException e){
                    //use default value
                }
                props.remove(cacheSize);
            }
            String driver = poolMBean.getDriverName();
            if (driver == null) {
                throw new ResourceException("No JDBC Driver name specified for " +
                        poolName);
            }

            String url = poolMBean.getURL();
            // A URL may be left out only for XA data source drivers.
            if (url == null && !DataSourceUtil.isXADataSource(driver)) {
                throw new ResourceException("No JDBC Driver URL specified for " +
                        poolName);
            }

            int maxConn = poolMBean.getMaxCapacity();

            int incConn = poolMBean.getCapacityIncrement();
            int initialConn = poolMBean.getInitialCapacity();

            boolean allowShrinking = poolMBean.isShrinkingEnabled();
            // The MBean's shrink period in minutes is multiplied by 12 before it goes to the
            // allocator.
            int shrinkPeriod = poolMBean.getShrinkPeriodMinutes()* 12;

            if (incConn < 1) {
                incConn = 1;
            }

            // Unlike dynaStartup, negative initial capacity and maximum capacity below 1 are not
            // checked here; only initial above maximum is refused.
            if (initialConn > maxConn) {
                throw new ResourceException(
                        "Connection pool " + poolName +
                        ": initial size (" + initialConn +
                        ") is greater than maximum size (" + maxConn +
                        ")"
                );
            }

            // Created before the driver name gets its version suffix below, so the factory
            // receives the plain class name.
            connFact = getResourceFactory(poolName, driver, url,
                    poolMBean.getLoginDelaySeconds(),
                    poolMBean.getJDBCXADebugLevel(),
                    poolMBean.getPreparedStatementCacheSize(),
                    props);

            Driver d;
            try {
                // Report driver version info
                Class c = Class.forName(driver);
                d = (Driver)c.newInstance();
                driver += " major:" + d.getMajorVersion()
                + ", minor:" + d.getMinorVersion();
            }
            catch (Exception ex) {}

            // Minutes become seconds, for example 5 refresh minutes give 300.
            int refreshSeconds = poolMBean.getRefreshMinutes() * 60;
            String table = poolMBean.getTestTableName();
            boolean connOnRelease =
            poolMBean.getTestConnectionsOnRelease();
            boolean connOnReserve =
            poolMBean.getTestConnectionsOnReserve();
            // Same rule as in dynaStartup: any test flag or a refresh time needs a test table.
            if ( (connOnReserve || connOnRelease || refreshSeconds > 0) && table == null) {
                throw new ResourceException ( "Test table must be specifed for " + poolName+
                        " with 'test connection on reserve' or " +
                        "'test connection on release' or 'refresh minutes' set higher than 0.");
            }

            // The driver string passed here may carry the version suffix added above.
            ra = new ResourceAllocator(maxConn,
                    incConn,
                    initialConn,
                    poolName,
                    ACLName,
                    allowShrinking,
                    shrinkPeriod,
                    refreshSeconds,
                    table,
                    connOnRelease,
                    connOnReserve,
                    props,
                    (T3ResourceFactory)connFact,
                    url,
                    driver);
            // The allocator keeps a link back to its MBean, and it is stored in the Workspace only
            // after it is fully built.
            ra.setConfigurationMBean(poolMBean);
            ws.store(poolName, ra);

            // For example, initial 0 gives "initially empty", initial 2 of max 10 gives "with 2
            // initial connections", and initial 10 of max 10 gives "with 10 connections".
            if (initialConn == 0)
                resp = poolName + " created, initially empty.";
            else if (initialConn < maxConn)
                resp = poolName + " created with " + initialConn +
                        " initial connections.";
            else
                resp = poolName + " created with " + maxConn + " connections.";

        } else {
            // The multipool branch only checks permission and constructs the MultiPool from its
            // MBean; nothing is stored in the Workspace here.
            JDBCMultiPoolMBean poolMBean = (JDBCMultiPoolMBean) mb;
            String ACLName = poolMBean.getACLName();
            // security check
            checkAdminPermission("MultiPool", ACLName);
            // delegate to MultiPool object for implementation
            MultiPool mp = new MultiPool(poolMBean);
        }

        // Null when a multipool was started.
        return resp;
    }

    /**
     * Gives callers the shared static Workspace itself, not a copy.
     */
    public static Workspace ws() { return ws; }
}
