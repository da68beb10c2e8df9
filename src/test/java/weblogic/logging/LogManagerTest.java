package weblogic.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import weblogic.management.configuration.KernelMBean;

public class LogManagerTest {

  /** A logger that keeps the texts it is given, or fails on each of them. */
  static class Kept implements Logger {
    final List texts = new ArrayList();
    final boolean failing;

    Kept(boolean failing) {
      this.failing = failing;
    }

    public void open() {}

    public void log(int severity, String subsystem, long timestamp, String msg) throws IOException {
      log(severity, subsystem, timestamp, msg, null);
    }

    public void log(int severity, String subsystem, long timestamp, String msg, Throwable t)
      throws IOException {
      if (failing) throw new IOException("disk full");
      texts.add(subsystem + ": " + msg);
    }

    public void log(String msgId, int severity, String subsystem, Date timestamp,
                    Object[] messageParams, String msgText, Throwable[] stackTracesToPrint)
      throws IOException {
      log(severity, subsystem, 0L, msgId + " " + msgText, null);
    }

    public void flush() {}

    public void close() {}

    public String toString() {
      return failing ? "failing" : "kept";
    }
  }

  @Test(timeout = 10000)
  public void aFailingLoggerIsShutDownAndItsFailureLoggedToTheOthers() {
    LogManager manager = new LogManager((KernelMBean) FileStreamLoggerTest.bean(KernelMBean.class, new HashMap()));
    Kept failing = new Kept(true);
    Kept kept = new Kept(false);
    manager.addLogger(failing);
    manager.addLogger(kept);

    manager.log(64, "Test", "first");
    manager.log("140009", new Object[0], "weblogic.i18n.ManagementLogLocalizer");

    // the failure is logged (to the loggers left) before the message goes on to them
    assertEquals("Logging: Logger: 'failing' raised exception, shutting it down.", kept.texts.get(0));
    assertEquals("Test: first", kept.texts.get(1));
    assertEquals("Management: 140009 Domain saved.", kept.texts.get(2));
    assertEquals(3, kept.texts.size());
  }
}
