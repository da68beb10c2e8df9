package weblogic.t3.srvr;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.StringTokenizer;

import weblogic.common.internal.LogOutputStream;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.StartupClassMBean;

/**
 * Runs the startup classes deployed on a server: those that load before the application
 * deployments, or the others, as set. Each class is run through its main(String[]) with its
 * Arguments split at white space. A failing class whose FailureIsFatal is set stops the run
 * and leaves a FatalStartupException; other failures are logged.
 */
public class StartupClassRunner implements Runnable {

  private final ServerMBean server;
  private final LogOutputStream log;
  private boolean runBeforeAppDeployments = false;
  private Exception fatalException;

  public StartupClassRunner(ServerMBean server, LogOutputStream log) {
    this.server = server;
    this.log = log;
  }

  public void setRunBeforeAppDeployments(boolean before) {
    runBeforeAppDeployments = before;
  }

  /**
   * The exception of a startup class whose failure is fatal, or null.
   */
  public Exception getFatalException() {
    return fatalException;
  }

  public void run() {
    DeploymentMBean[] deployments = server.getDeployments();
    if (deployments == null) return;
    for (int i = 0; i < deployments.length; i++) {
      if (!(deployments[i] instanceof StartupClassMBean)) continue;
      StartupClassMBean sc = (StartupClassMBean)deployments[i];
      if (sc.isLoadBeforeAppDeployments() != runBeforeAppDeployments) continue;
      try {
        runClass(sc.getClassName(), sc.getArguments());
        log.info("Startup class " + sc.getName() + " (" + sc.getClassName() + ") ran");
      } catch (Throwable t) {
        if (sc.isFailureIsFatal()) {
          fatalException = new FatalStartupException("Startup class " + sc.getName() + " failed", t);
          log.error("Fatal failure of startup class " + sc.getName(), t);
          return;
        }
        log.error("Startup class " + sc.getName() + " failed", t);
      }
    }
  }

  /**
   * Runs main(String[]) of a class with its arguments split at white space; the class's own
   * exception is thrown on.
   */
  static void runClass(String className, String arguments) throws Throwable {
    StringTokenizer st = new StringTokenizer(arguments == null ? "" : arguments);
    String[] args = new String[st.countTokens()];
    for (int i = 0; i < args.length; i++) args[i] = st.nextToken();
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    if (cl == null) cl = StartupClassRunner.class.getClassLoader();
    Method main = Class.forName(className, true, cl).getMethod("main", new Class[] { String[].class });
    try {
      main.invoke(null, new Object[] { args });
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }
}
