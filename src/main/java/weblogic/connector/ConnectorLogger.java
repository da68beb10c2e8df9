package weblogic.connector;

import weblogic.logging.MessageLogger;

/**
 * Logging methods of the Connector subsystem. Each method logs one message
 * of the "weblogic.i18n.ConnectorLogLocalizer" resource bundle through
 * MessageLogger and returns the message ID it used, so that callers can
 * attach it to an exception they throw.
 */
public class ConnectorLogger
{
   /**
    * Logs message 190048 (error while adding a ManagedConnectionFactory).
    *
    * @return MessageId - MessageLogger's Message ID
    */
    public static String logAddManagedConnectionFactoryError()
    {
      // Every method in this class names this same bundle, and a message ID means something only
      // together with it.
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String messageId = "190048";
      // Message 190048 takes no arguments, so an empty array is passed rather than null.
      Object[] params = {}; 
      MessageLogger.log(messageId,params,loggerName);
      // The returned ID is exactly the one just logged, so the exception the caller throws next
      // can point at this log entry.
      return messageId;
    }

   /**
     * Logs message 190029 (connections cannot be created for a pool).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logCannotCreateConnectionsWarning(String poolName)
    { 
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190029"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190029 and is passed as given, even when
      // null.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


    /**
     * Logs message 190017 (capacity increment warning).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logCapacityIncrementWarning(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190017"; // MessageLogger.log's messageID

      // The pool name fills the single argument of message 190017.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

    /**
     * Logs message 190021 (a configuration value could not be changed).
     *
     * @param configBeanMethod - method of the config bean
     * @param value - the configuration value
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logChangeConfigValueWarning(String configBeanMethod, String value)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190021"; // MessageLogger.log's messageID

      // Arguments are positional: the bean method comes first and the value second, the same order
      // as the method's parameters.
      Object[] msgParams = { configBeanMethod, value};
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


   /**
     * Logs message 190016 (unknown class loader error).
     *
     * @param poolName - name of the pool
     * @param classname - name of the class
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logClassLoaderUnknownError(String poolName, String classname)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190016"; // MessageLogger.log's messageID
      // Pool name first, class name second; swapping them swaps what message 190016 shows in each
      // slot.
      Object[] msgParams = { poolName , classname};
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

    /**
     * Logs message 190042 (class loading error).
     *
     * @param poolName - name of the pool
     * @param className - name of the class that could not be loaded
     * @param exMsg - message from the original Throwable
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logClassLoadingError(String poolName, String className,
                                              String exMsg)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190042"; // MessageLogger.log's messageID

      // Only the exception's message text is passed, not the Throwable itself, after the pool and
      // class names.
      Object[] msgParams = { poolName, className, exMsg }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }
   

    
    /**
     * Logs message 190008 (error closing a connection).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logCloseConnectionError(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190008"; // MessageLogger.log's messageID

      // One argument, the pool whose connection failed to close.
      Object[] msgParams   = { poolName }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }

  
   /**
     * Logs message 190049 (Connector Service initialization error).
     *
     * @param mbeanName - name of the MBean
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logConnectorServiceInitError(String mbeanName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190049"; // i18n resource bundle

      // The MBean name is the only argument of message 190049.
      Object[] msgParams = { mbeanName }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }
   /**
     * Logs message 190001 (Connector Service initialized).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logConnectorServiceInitialized()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190001"; // i18n resource bundle
      // Message 190001 takes no arguments.
      Object[] msgParams = {};

      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }


   /**
     * Logs message 190000 (Connector Service initializing).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logConnectorServiceInitializing()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190000"; // i18n resource bundle
      // Message 190000 takes no arguments; its counterpart is 190001, logged by
      // logConnectorServiceInitialized.
      Object[] msgParams = {};

      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }

    /**
     * Logs message 190050 (Connector Service shutdown error).
     *
     * @param moduleName - name of the module
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logConnectorServiceShutdownError(String moduleName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190050"; // i18n resource bundle
      // The module name is the only argument of message 190050.
      Object[] msgParams = { moduleName }; 

      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }

    
   /**
     * Logs message 190013 (context processing error).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logContextProcessingError()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190013"; // MessageLogger.log's messageID
      Object[] msgParams = {};  // not needed in this case
      // The returned ID lets a caller tie the exception it throws to this log line.
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


   /**
     * Logs message 190076 (context processing exception).
     *
     * @param ex - the exception that occurred
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logContextProcessingException(Throwable ex)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190076"; // MessageLogger.log's messageID
      // Unlike the other exception methods here, this one passes the Throwable itself, not its
      // message string.
      Object[] msgParams = {ex}; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

    /**
     * Logs message 190005 (the connection factory could not be created
     * for a Managed Connection Factory).
     *
     * This is called by ConnectionPoolManager.createConnectionFactory().
     *
     * @param jndiName - JNDI name of the connection factory
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logCreateCFforMCFError(String jndiName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190005"; // MessageLogger.log's messageID
      // ConnectionPoolManager.createConnectionFactory logs this when the MCF throws
      // ResourceException, and then returns null.
      Object[] msgParams = { jndiName};
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

   /**
     * Logs message 190039 (connection could not be created).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logCreateConnectionError(String poolName)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190039"; // MessageLogger.log's messageID
      // One argument, the pool that could not create a connection.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


    /**
     * Logs message 190024 (initial connections could not be created).
     */
    public static String logCreateInitialConnectionsError(String poolName,
                                                          String exMsg)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190024"; // MessageLogger.log's messageID
      // Pool name first, then the exception text as a plain string.
      Object[] msgParams = { poolName, exMsg };
      MessageLogger.log(errorID,msgParams,loggerName); 

      return errorID;
    }


    /**
     * Logs message 190033 (a managed connection could not be created).
     */
    public static String logCreateManagedConnectionError(String poolName)
    {        
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190033"; // MessageLogger.log's messageID
      // One argument, the pool whose managed connection could not be created.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 

      return errorID;
    }


    /**
     * Logs message 190032 (exception while creating a managed connection).
     */
    public static String logCreateManagedConnectionException(String poolName,
                                                            String exMsg)
    {        
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190032"; // MessageLogger.log's messageID
      // Pool name first, exception text second; 190033 is the variant without the exception text.
      Object[] msgParams = { poolName, exMsg };
      MessageLogger.log(errorID,msgParams,loggerName); 

      return errorID;
    }

    /**
     * Logs message 190025 (pool created without any connections).
     */
    public static String logCreateWithNoConnectionsWarning(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190025"; // MessageLogger.log's messageID
      // One argument, the pool created without connections.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


    /**
     * Logs message 190002, a debug message for a pool.
     */
    public static String logDebugMsg(String poolName, String debugMsg)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190002"; // MessageLogger.log's messageID
      // The debug text is free-form and goes in as the second argument, after the pool name.
      Object[] msgParams = { poolName, debugMsg };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


   /**
     * Logs message 190058 (error while processing a deployment).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logDeployProcessException()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190058"; // i18n resource bundle
      // Message 190058 takes no arguments.
      Object[] msgParams = {}; 

      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }


    /**
     * Logs message 190036 (error destroying a managed connection).
     * 
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logDestroyMCError(String poolName)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190036"; // MessageLogger.log's messageID
      // One argument, the pool whose managed connection could not be destroyed.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


    /**
     * Logs message 190019 (log writer not found).
     *
     * @param poolName - name of the pool
     * @param exMsg - message from the exception
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logFindLogWriterError(String poolName, String exMsg)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190019"; // MessageLogger.log's messageID

      // Pool name first, then the exception text as a string.
      Object[] msgParams = { poolName, exMsg }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }

    
    /**
     * Logs message 190007 (error getting a connection).
     * 
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logGetConnectionError(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190007"; // i18n resource bundle
      // The pool name is the only argument of message 190007.
      Object[] msgParams = {poolName}; 
      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }

   /**
     * Logs message 190006 (a connection could not be granted).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logGrantConnectionError()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190006"; // MessageLogger.log's messageID
      Object[] msgParams = {};  // not needed in this case
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


   /**
     * Logs message 190038 (error during undeployment).
     *
     * @param moduleName - name of the module
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logInUndeploymentError(String moduleName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190038"; // i18n resource bundle
      // The module name is the only argument of message 190038.
      Object[] msgParams = { moduleName }; 

      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }


    /**
     * Logs message 190052 (connection pool runtime MBean could not be
     * created).
     *
     * @param poolName - name of the pool
     * @param exception - the exception message
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logInitCPRTMBeanError(String poolName, String exception)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer";
      String errorID    = "190052"; // i18n resource bundle
      // The exception is passed as a message string, second after the pool name.
      Object[] msgParams = { poolName, exception };

      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }

   /**
     * Logs message 190053 (connections runtime MBean could not be created).
     *
     * @param poolName - name of the pool
     * @param exception - the exception message
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logInitConnRTMBeanError(String poolName, String exception)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer";
      String errorID    = "190053"; // i18n resource bundle
      // Same argument order as 190052: pool name, then exception text.
      Object[] msgParams = { poolName, exception };

      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }

   /**
     * Logs message 190014 (a connection pool is being initialized).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logInitConnectionPool(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190014"; // MessageLogger.log's messageID

      // The pool name is the only argument of message 190014.
      Object[] msgParams = { poolName }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }

   /**
     * Logs message 190026 (a connection pool has been initialized).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logInitializedConnectionPoolInfo(String poolName)
    { 
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190026"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190026.
      Object[] msgParams = { poolName};
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }        


    /**
     * Logs message 190043 (introspection error).
     * 
     * @param poolName - name of the pool
     * @param className - name of the class
     * @param theException - the exception message
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logIntrospectionError(String poolName, 
                                               String className, 
                                               String theException)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190043";// MessageLogger.log's messageID
      // Three positional arguments: pool, class, then exception text.
      Object[] msgParams = { poolName, className, theException}; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

   /**
     * Logs message 190023 (a method could not be invoked).
     *
     * @param poolName - name of the pool
     * @param methodName - name of the method
     * @param exceptionMsg - the exception message
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logInvokeMethodError(String poolName, 
                                                  String methodName, 
                                                  String exceptionMsg)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190023"; // MessageLogger.log's messageID
      // Three positional arguments: pool, method name, then exception text.
      Object[] msgParams = { poolName, methodName, exceptionMsg }; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


    /**
     * Logs message 190059 (J2EE 1.2 only mode error).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logJ2EE12OnlyModeError()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190059"; // i18n resource bundle

      // Message 190059 takes no arguments.
      Object[] msgParams = {}; 
      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }



    /**
     * Logs message 190055 (sleep error in leak detection).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logLeakDetectionSleepError(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190055"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190055.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }
   
    
   /**
     * Logs message 190022 (a method could not be located).
     *
     * @param poolName - name of the pool
     * @param methodName - name of the method
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logLocateMethodError(String poolName, String methodName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190022"; // MessageLogger.log's messageID
      // Pool name first, then the method that could not be located.
      Object[] msgParams = { poolName, methodName}; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }
  

   /**
     * Logs message 190004 (Managed Connection Factory not found for a
     * JNDI name).
     *
     * This is called by ConnectionPoolManager.createConnectionFactory().
     *
     * @param jndiName of the connection factory that was requested
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logMCFNotFoundForJNDIName(String jndiName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190004"; // MessageLogger.log's messageID
      // ConnectionPoolManager.createConnectionFactory logs this when no MCF is registered under
      // jndiName, just before it throws.
      Object[] msgParams = { jndiName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


    /**
     * Logs message 190047 (error matching a managed connection).
     *
     * @param poolName - name of the pool
     * @param exMsg - the exception message
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logMatchManagedConnectionError(String poolName, String exMsg)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190047"; // MessageLogger.log's messageID
      // Pool name first, exception text second.
      Object[] msgParams = { poolName, exMsg };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }
   
    /**
     * Logs message 190040 (all allocated connections are busy).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logMaxAllocatedConnectionsBusyError(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190040"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190040.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }
   
    
    /**
     * Logs message 190034 (maximum connections allocated).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logMaxConnectionsAllocatedWarning(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190034"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190034.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName);       
      return errorID;
    }


   /**
     * Logs message 190035 (metadata of a pool).
     *
     * @param poolName - name of the pool
     * @param adapterName - name of the adapter
     * @param adapterVersion - adapter version
     * @param adapterVendor - name of the vendor
     * @param specVersion - specification version
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logMetaDataInfo(String poolName, String adapterName,
                                         String adapterVersion, String adapterVendor,
                                         String specVersion)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190035"; // MessageLogger.log's messageID
      // Five positional arguments in the order of the method's parameters, with specVersion last.
      Object[] msgParams = {poolName,  
                            adapterName, 
                            adapterVersion,
                            adapterVendor,
                            specVersion
      };
      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }


   /**
     * Logs message 190009 (no connection request info).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logNoConnectionRequestInfo()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190009"; // MessageLogger.log's messageID
      Object[] msgParams = {};  // not needed in this case
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }
   
    /**
     * Logs message 190031 (no default security for capacity).
     *
     * @param adapterName - name of the Resource Adapter
     * @return MessageId - MessageLogger's Message ID as a String
     */
   public static String logNoDefaultSecurityForCapacityError(String adapterName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190031"; // MessageLogger.log's messageID

      // The adapter name is the only argument of message 190031.
      Object[] msgParams = { adapterName }; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }



    /**
     * Logs message 190030 (no default security).
     *
     * @param adapterName - name of the adapter 
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logNoDefaultSecurityError(String adapterName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190030"; // MessageLogger.log's messageID
      // The adapter name is the only argument of message 190030.
      Object[] msgParams = { adapterName }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }

   /**
     * Logs message 190011 (no resource reference context found).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logNoResRefContextFound()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190011"; // MessageLogger.log's messageID
      // Message 190011 takes no arguments.
      Object[] msgParams = {};           
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


   /**
     * Logs message 190010 (no resource principal found).
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logNoResourcePrincipalFound()
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190010"; // MessageLogger.log's messageID
      // Message 190010 takes no arguments.
      Object[] msgParams = {};           
      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }


    /**
     * Logs message 190070 (no setter method found for a property).
     *
     * @param property - name of a property
     * @return MessageId - MessageLogger's Message ID as a String
     */
   public static String logNoSetMethod(String property)
   {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190070"; // MessageLogger.log's messageID
      // The property name is the only argument of message 190070.
      Object[] msgParams = { property }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }

    /**
     * Logs message 190041 (null ManagedConnection).
     * 
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logNullMCError(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID    = "190041"; // i18n resource bundle
      // The pool name is the only argument of message 190041.
      Object[] msgParams = { poolName }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      
      return errorID;
    }


   /**
     * Logs message 190046 (error while shrinking a pool).
     *
     * @param poolName - name of the pool
     * @param currCap - current capacity
     * @param capIncrement - capacity increment
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logPoolShrinkingError(String poolName, int currCap, 
                                               int capIncrement)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190046"; // MessageLogger.log's messageID
      // The ints are boxed because an Object[] holds only objects; for example currCap 10 and
      // capIncrement 2 become Integer 10 and Integer 2.
      Object[] msgParams = { poolName, new Integer(currCap), new Integer(capIncrement)}; 
      MessageLogger.log(errorID,msgParams,loggerName); 

      return errorID;
    }

   /**
     * Logs message 190056 (the XAResource could not be registered).
     * 
     * @param poolName - name of the pool
     * @param theException - the Exception error message
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logRegisterXAResourceError(String poolName, String theException)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190056"; // MessageLogger.log's messageID
      // The exception is passed as a string, after the pool name.
      Object[] msgParams = { poolName, theException }; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

    /**
     * Logs message 190012 (requested security type).
     *
     * @param poolName - name of the pool
     * @param ejbName - name of the requesting EJB
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logRequestedSecurityType(String poolName, String ejbName)
    { 
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190012"; // MessageLogger.log's messageID

      // Pool name first, then the requesting EJB.
      Object[] msgParams = { poolName, ejbName }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }

   /**
     * Logs message 190044 (a scheduled task could not be cancelled).
     * 
     * @param poolName - name of the pool
     * @param exErrorMsg - error message from the exception
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logSchedulerCancelError(String poolName, String exErrorMsg)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190044"; // MessageLogger.log's messageID
      // Pool name first, then the exception text from the cancel attempt.
      Object[] msgParams = { poolName, exErrorMsg };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

   /**
     * Logs message 190045 (a task could not be scheduled).
     * 
     * @param poolName - name of the pool
     * @param exErrorMsg - error message from the exception
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logSchedulerStartError(String poolName, String exErrorMsg)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190045"; // MessageLogger.log's messageID
      // Same order as 190044: pool name, then exception text.
      Object[] msgParams = { poolName, exErrorMsg }; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

   /**
     * Logs message 190020 (error setting the log writer).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logSetLogWriterError(String poolName)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190020"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190020.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

   /**
     * Logs message 190018 (shrink period warning).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logShrinkPeriodMinutesWarning(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190018"; // MessageLogger.log's messageID

      // The pool name is the only argument of message 190018.
      Object[] msgParams = { poolName }; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


    /**
     * Logs message 190037 (a pool could not be shrunk).
     * 
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logShrinkingPoolError(String poolName)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190037"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190037.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }


   /**
     * Logs message 190028 (shutdown of a pool complete).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logShutdownCompleteInfo(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190028"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190028.
      Object[] msgParams = { poolName }; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }        
  
    /**
     * Logs message 190027 (shutting down the connections of a pool).
     *
     * @param poolName - name of the pool
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logShuttingDownConnectionsInfo(String poolName)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190027"; // MessageLogger.log's messageID
      // The pool name is the only argument of message 190027.
      Object[] msgParams = { poolName };
      MessageLogger.log(errorID,msgParams,loggerName);       
      return errorID;
    }

    
   /**
     * Logs message 190003 (startup exception).
     *
     * @param ctxListenerClassName - class name of the listener
     * @param exMsg - the exception message
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logStartupProcessException(String ctxListenerClassName,
                                                    String exMsg)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID = "190003"; // MessageLogger.log's messageID
      // Listener class name first, then the exception text as a string.
      Object[] msgParams = { ctxListenerClassName, exMsg }; 
      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }

   /**
     * Logs message 190057 (the XAResource could not be unregistered).
     * 
     * @param poolName - name of the pool
     * @param theException - the Exception error message
     *
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logUnRegisterXAResourceError(String poolName, String theException)
    {
      String loggerName  = "weblogic.i18n.ConnectorLogLocalizer"; 
      String errorID     = "190057"; // MessageLogger.log's messageID
      // Mirrors 190056: pool name, then exception text.
      Object[] msgParams = { poolName, theException }; 
      MessageLogger.log(errorID,msgParams,loggerName); 
      return errorID;
    }

    /**
     * Logs message 190051 (connection pool runtime MBean could not be
     * unregistered).
     *
     * @param poolName - name of the pool
     * @param exception - the Exception error message 
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logUnregisterCPRTMBeanError(String poolName, String exception)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer";
      String errorID    = "190051"; // i18n resource bundle
      // Pool name first, exception text second, like the matching init message 190052.
      Object[] msgParams = { poolName, exception };

      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }

   /**
     * Logs message 190054 (connections runtime MBean could not be
     * unregistered).
     *
     * @param poolName - name of the pool
     * @param exception - the Exception error message
     * @return MessageId - MessageLogger's Message ID as a String
     */
    public static String logUnregisterConnRTMBeanError(String poolName, String exception)
    {
      String loggerName = "weblogic.i18n.ConnectorLogLocalizer";
      String errorID    = "190054"; // i18n resource bundle
      // Pool name first, exception text second, like the matching init message 190053.
      Object[] msgParams = { poolName, exception };

      MessageLogger.log(errorID,msgParams,loggerName);
      return errorID;
    }

 }
