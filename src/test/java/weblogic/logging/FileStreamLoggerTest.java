package weblogic.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.kernel.Kernel;
import weblogic.management.configuration.KernelMBean;
import weblogic.management.configuration.LogMBean;
import weblogic.management.internal.ManagementLogger;
import weblogic.t3.srvr.T3ServerServices;
import weblogic.time.common.ScheduledTriggerDef;

public class FileStreamLoggerTest {

  /** Answers getters and setters of an MBean interface from a map of attributes. */
  static Object bean(Class type, final Map attributes) {
    return Proxy.newProxyInstance(FileStreamLoggerTest.class.getClassLoader(), new Class[] {type},
      new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args) {
          String n = m.getName();
          if (n.startsWith("set")) attributes.put(n.substring(3), args[0]);
          if (n.startsWith("get")) return attributes.get(n.substring(3));
          if (n.startsWith("is")) return attributes.get(n.substring(2));
          return null;
        }
      });
  }

  private File dir;

  @Before
  public void makeDir() throws Exception {
    dir = Files.createTempDirectory("log").toFile();
  }

  @After
  public void removeDir() {
    File[] files = dir.listFiles();
    for (int i = 0; i < files.length; i++) files[i].delete();
    dir.delete();
  }

  private LogMBean log(String rotationType) {
    Map a = new HashMap();
    a.put("FileName", new File(dir, "server.log").getPath());
    a.put("RotationType", rotationType);
    a.put("FileMinSize", Integer.valueOf(1));
    a.put("FileTimeSpan", Integer.valueOf(1));
    a.put("NumberOfFilesLimited", Boolean.TRUE);
    a.put("FileCount", Integer.valueOf(2));
    return (LogMBean) bean(LogMBean.class, a);
  }

  private static String text(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()), "UTF-8");
  }

  @Test(timeout = 10000)
  public void rotatesBySizeKeepingTheConfiguredNumberOfFiles() throws Exception {
    FileStreamLogger logger = new FileStreamLogger(log("bySize"));
    logger.open();
    char[] line = new char[600];
    Arrays.fill(line, 'x');
    for (int i = 1; i <= 10; i++) {
      logger.log(64, "Test", System.currentTimeMillis(), "message " + i + " " + new String(line));
    }
    logger.close();

    // two messages fill a kilobyte: every second message starts a new file
    assertTrue(text(new File(dir, "server.log")).contains("message 10 "));
    assertFalse(new File(dir, "server.log00001").exists());
    assertFalse(new File(dir, "server.log00002").exists());
    assertTrue(text(new File(dir, "server.log00003")).contains("message 6 "));
    assertTrue(text(new File(dir, "server.log00004")).contains("message 8 "));
    assertEquals(3, dir.list().length);
  }

  @Test(timeout = 10000)
  public void aDatedNameRotatesBesideTheLogFileUnderTheRootDirectory() throws Exception {
    LogMBean bean = log("bySize");
    bean.setFileName("server%yyyy%.log");
    String root = System.getProperty("weblogic.RootDirectory");
    System.setProperty("weblogic.RootDirectory", dir.getPath());
    try {
      FileStreamLogger logger = new FileStreamLogger(bean);
      logger.open();
      char[] line = new char[600];
      Arrays.fill(line, 'x');
      for (int i = 1; i <= 3; i++) {
        logger.log(64, "Test", System.currentTimeMillis(), "message " + i + " " + new String(line));
      }
      logger.close();
    } finally {
      if (root == null) System.clearProperty("weblogic.RootDirectory");
      else System.setProperty("weblogic.RootDirectory", root);
    }
    String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    assertTrue(text(new File(dir, "server" + year + ".log")).contains("message 2 "));
    assertTrue(text(new File(dir, "serveryyyy.log")).contains("message 3 "));
  }

  @Test(timeout = 10000)
  public void rotatesByTimeWhenTheTriggerFires() throws Exception {
    FileStreamLogger logger = new FileStreamLogger(log("byTime"));
    logger.open();
    logger.log(64, "Test", System.currentTimeMillis(), "before the rotation");
    // the logger's own trigger, on a period of one second instead of hours
    RotateLogTrigger trigger = new RotateLogTrigger(Calendar.getInstance(), logger, Calendar.SECOND, 1);
    ScheduledTriggerDef scheduled = new T3ServerServices().time().getScheduledTrigger(trigger, trigger);
    scheduled.schedule();
    try {
      File rotated = new File(dir, "server.log00001");
      while (!rotated.exists()) Thread.sleep(50);
      assertTrue(text(rotated).contains("before the rotation"));
    } finally {
      scheduled.cancel();
      logger.close();
    }
  }

  @Test(timeout = 10000)
  public void aCatalogMessageReachesTheServerLogFileWithItsIdAndText() throws Exception {
    Map k = new HashMap();
    k.put("Log", log("none"));
    k.put("StdoutEnabled", Boolean.FALSE);
    k.put("StdoutSeverityLevel", Integer.valueOf(32));
    Kernel.setIsServer(true);
    Kernel.initialize((KernelMBean) bean(KernelMBean.class, k));
    try {
      ManagementLogger.logDomainSaved();
      Kernel.getLogManager().flush();
    } finally {
      Kernel.initialize(null);
      Kernel.setIsServer(false);
    }
    String logged = text(new File(dir, "server.log"));
    assertTrue(logged, logged.startsWith("####<"));
    assertTrue(logged, logged.contains("<Info> <Management> "));
    assertTrue(logged, logged.contains("<140009> <Domain saved.> "));
  }
}
