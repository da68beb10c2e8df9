package weblogic.t3.srvr;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.common.internal.LogOutputStream;
import weblogic.server.ServerService;
import weblogic.server.ServiceFailureException;

/**
 * The services of the server, in the order of the names given: made and initialized in that
 * order, started in that order (those that have a start step), suspended and shut down in the
 * reverse order. A named service whose class is not in this build is left out, with a note
 * in the log.
 */
final class ServerServiceList {

  private final String[] names;
  private final List services = new ArrayList();
  private final Map byName = new HashMap();
  private final LogOutputStream log = new LogOutputStream("ServerServiceList");

  ServerServiceList(String[] names) {
    this.names = names;
  }

  /**
   * Makes each service and initializes it.
   */
  void initialize() throws ServiceFailureException {
    for (int i = 0; i < names.length; i++) {
      Class c;
      try {
        c = Class.forName(names[i]);
      } catch (ClassNotFoundException e) {
        log.info("Service " + names[i] + " is not in this server; left out");
        continue;
      }
      ServerService s;
      try {
        s = (ServerService)c.newInstance();
      } catch (Exception e) {
        throw new ServiceFailureException("Unable to create service " + names[i], e);
      }
      try {
        s.initialize();
      } catch (RuntimeException e) {
        throw new ServiceFailureException("Unable to initialize service " + names[i], e);
      }
      services.add(s);
      byName.put(names[i], s);
    }
  }

  /**
   * Starts, in order, the services that have a start step (a public start()).
   */
  void start() throws ServiceFailureException {
    for (int i = 0; i < services.size(); i++) {
      ServerService s = (ServerService)services.get(i);
      Method m;
      try {
        m = s.getClass().getMethod("start", new Class[0]);
      } catch (NoSuchMethodException e) {
        continue;
      }
      try {
        m.invoke(s, new Object[0]);
      } catch (InvocationTargetException e) {
        throw new ServiceFailureException("Unable to start service " + s.getClass().getName(), e.getTargetException());
      } catch (IllegalAccessException e) {
        throw new ServiceFailureException("Unable to start service " + s.getClass().getName(), e);
      }
    }
  }

  /**
   * The service of that class name, or null if it is not in this server.
   */
  ServerService getService(String name) {
    return (ServerService)byName.get(name);
  }

  void suspend() throws ServiceFailureException {
    for (int i = services.size() - 1; i >= 0; i--) {
      ServerService s = (ServerService)services.get(i);
      try {
        s.suspend();
      } catch (RuntimeException e) {
        throw new ServiceFailureException("Unable to suspend service " + s.getClass().getName(), e);
      }
    }
  }

  /**
   * Shuts the services down in reverse order; a failing one is logged and the rest go on.
   */
  void shutdown() {
    for (int i = services.size() - 1; i >= 0; i--) {
      ServerService s = (ServerService)services.get(i);
      try {
        s.shutdown();
      } catch (RuntimeException e) {
        log.error("Unable to shut down service " + s.getClass().getName(), e);
      }
    }
  }
}
