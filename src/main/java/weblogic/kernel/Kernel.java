package weblogic.kernel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import weblogic.logging.ConsoleLogger;
import weblogic.logging.LogManager;
import weblogic.management.configuration.KernelDebugMBean;
import weblogic.management.configuration.KernelMBean;

/**
 * The kernel: runs execute requests on its execute threads (started on demand, ended when idle).
 */
public final class Kernel {
  private static int threadCount = 0;
  private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(15, 15, 60, TimeUnit.SECONDS,
    new LinkedBlockingQueue(), new ThreadFactory() {
      public Thread newThread(Runnable r) {
        synchronized (Kernel.class) {
          return new ExecuteThread(r, "ExecuteThread: '" + (threadCount++) + "' for queue: 'default'");
        }
      }
    });

  static {
    executor.allowCoreThreadTimeOut(true);
  }

  private Kernel() {}

  /** Compile-time switch of the kernel's debug output; getDebug() then tells which kinds. */
  public static final boolean DEBUG = true;

  private static boolean isServer;
  private static KernelMBean config;
  private static KernelDebugMBean debug;
  private static boolean started;
  private static final Map queues = new HashMap();

  public static boolean isServer() {
    return isServer;
  }

  public static void setIsServer(boolean server) {
    isServer = server;
  }

  /**
   * Takes the kernel settings (the server's configuration); called again when it is re-read.
   */
  public static synchronized void initialize(KernelMBean conf) {
    // with another log file, the log manager is opened again when next asked for; the server's
    // own copy of its configuration keeps the log manager and the loggers added to it
    if (logManager != null && conf != config && !logFile(conf).equals(logFile(config))) {
      try {
        logManager.close();
      } catch (java.io.IOException e) {
      }
      logManager = null;
    }
    config = conf;
    debug = null;
    try {
      Method m = conf.getClass().getMethod("getServerDebug", new Class[0]);
      debug = (KernelDebugMBean) m.invoke(conf, new Object[0]);
    } catch (Exception e) {
      // a kernel configuration without debug switches
    }
  }

  private static String logFile(KernelMBean conf) {
    return String.valueOf(conf == null || conf.getLog() == null ? null : conf.getLog().getFileName());
  }

  public static synchronized boolean isInitialized() {
    return config != null;
  }

  public static synchronized void start() {
    started = true;
    getLogManager().start();
  }

  public static synchronized void shutdown() {
    started = false;
    executor.shutdown();
    for (java.util.Iterator it = queues.values().iterator(); it.hasNext(); ) {
      ((ThreadPoolExecutor) it.next()).shutdown();
    }
    queues.clear();
  }

  /**
   * The kernel settings. Outside a server (or before initialize) these are the client defaults,
   * each overridable with -Dweblogic.NAME (e.g. -Dweblogic.MaxT3MessageSize=...).
   */
  public static synchronized KernelMBean getConfig() {
    if (config == null) return clientConfig();
    return config;
  }

  public static synchronized KernelDebugMBean getDebug() {
    if (debug == null) {
      debug = (KernelDebugMBean) Proxy.newProxyInstance(Kernel.class.getClassLoader(),
        new Class[] { KernelDebugMBean.class }, new Defaults());
    }
    return debug;
  }

  /**
   * Adds a named execute queue with its own threads; a queue that exists keeps its threads.
   */
  public static synchronized void addExecuteQueue(final String name, int count) {
    if (queues.containsKey(name)) return;
    ThreadPoolExecutor q = new ThreadPoolExecutor(count, count, 60, TimeUnit.SECONDS,
      new LinkedBlockingQueue(), new ThreadFactory() {
        private int n;
        public Thread newThread(Runnable r) {
          return new ExecuteThread(r, "ExecuteThread: '" + (n++) + "' for queue: '" + name + "'");
        }
      });
    q.allowCoreThreadTimeOut(true);
    queues.put(name, q);
  }

  /** The names of the queues added with addExecuteQueue. */
  public static synchronized String[] getExecuteQueueNames() {
    return (String[]) queues.keySet().toArray(new String[queues.size()]);
  }

  /** The default queue. */
  public static ExecuteThreadManager getExecuteThreadManager() {
    return new ExecuteThreadManager("default", executor);
  }

  public static synchronized ExecuteThreadManager getExecuteThreadManager(String name) {
    ThreadPoolExecutor q = (ThreadPoolExecutor) queues.get(name);
    return q == null ? null : new ExecuteThreadManager(name, q);
  }

  /** Runs the request on the named queue (the default queue if there is none by that name). */
  public static void execute(final ExecuteRequest request, String queueName) {
    ThreadPoolExecutor q;
    synchronized (Kernel.class) {
      q = (ThreadPoolExecutor) queues.get(queueName);
    }
    if (q == null) {
      execute(request);
      return;
    }
    q.execute(new Runnable() {
      public void run() {
        try {
          request.execute((ExecuteThread) Thread.currentThread());
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
    });
  }

  private static KernelMBean clientConfig;

  private static KernelMBean clientConfig() {
    if (clientConfig == null) {
      clientConfig = (KernelMBean) Proxy.newProxyInstance(Kernel.class.getClassLoader(),
        new Class[] { KernelMBean.class }, new Defaults());
    }
    return clientConfig;
  }

  /**
   * Answers getters of the kernel settings outside a server: -Dweblogic.NAME if given, else the
   * default of the setting (debug switches are off).
   */
  private static final class Defaults implements InvocationHandler {
    private static final Map DEFAULTS = new HashMap();
    static {
      DEFAULTS.put("MaxT3MessageSize", Integer.valueOf(10000000));
      DEFAULTS.put("CompleteT3MessageTimeout", Integer.valueOf(60));
      DEFAULTS.put("StdoutSeverityLevel", Integer.valueOf(32));
      DEFAULTS.put("StdoutEnabled", Boolean.TRUE);
    }

    public Object invoke(Object proxy, Method m, Object[] args) {
      String n = m.getName();
      if (n.equals("toString")) return "ClientKernelConfig";
      if (n.equals("hashCode")) return Integer.valueOf(System.identityHashCode(proxy));
      if (n.equals("equals")) return Boolean.valueOf(proxy == args[0]);
      String attr = n.startsWith("get") ? n.substring(3) : n.startsWith("is") ? n.substring(2) : null;
      Class t = m.getReturnType();
      Object def = attr == null ? null : DEFAULTS.get(attr);
      String prop = attr == null ? null : System.getProperty("weblogic." + attr);
      if (t == int.class) return Integer.valueOf(prop != null ? Integer.parseInt(prop) : def != null ? ((Integer) def).intValue() : 0);
      if (t == long.class) return Long.valueOf(prop != null ? Long.parseLong(prop) : 0L);
      if (t == boolean.class) return Boolean.valueOf(prop != null ? Boolean.valueOf(prop).booleanValue() : def != null && ((Boolean) def).booleanValue());
      if (t == String.class) return prop;
      if (t.isPrimitive()) return t == void.class ? null : Integer.valueOf(0);
      return null;
    }
  }

  /**
   * Queues the request; an execute thread runs it. What it throws is printed, not passed on.
   */
  public static void execute(final ExecuteRequest request) {
    executor.execute(new Runnable() {
      public void run() {
        try {
          request.execute((ExecuteThread) Thread.currentThread());
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
    });
  }

  private static LogManager logManager;

  /**
   * The log manager of this JVM, opened with the kernel settings: the console, and the log file
   * of the settings' Log (a client's settings have none).
   */
  public static synchronized LogManager getLogManager() {
    if (logManager == null) {
      KernelMBean conf = getConfig();
      logManager = new LogManager(conf);
      try {
        if (conf.getLog() != null) {
          logManager.open();
        } else {
          ConsoleLogger console = new ConsoleLogger(conf);
          console.open();
          logManager.addLogger(console);
        }
      } catch (java.io.IOException e) {
        System.err.println("<Logging> The log could not be opened: " + e);
      }
    }
    return logManager;
  }
}
