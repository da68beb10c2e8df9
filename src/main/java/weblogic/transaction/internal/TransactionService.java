package weblogic.transaction.internal;

import java.util.Timer;
import java.util.TimerTask;

import weblogic.server.ServerService;

/**
 * The server's transaction service: starts the transaction manager and checks its XA
 * resources every 60 seconds (property weblogic.transaction.resourceCheckSeconds): their
 * health, recovery of those that need it, and the resource checkpoint.
 */
public final class TransactionService implements ServerService {
  private Timer timer;

  public void initialize() {
    final ServerTransactionManagerImpl tm = (ServerTransactionManagerImpl) TransactionManagerImpl.getTransactionManager();
    long period = Long.getLong("weblogic.transaction.resourceCheckSeconds", 60).longValue() * 1000L;
    timer = new Timer("TransactionService", true);
    timer.schedule(new TimerTask() {
      public void run() { tm.checkResources(); }
    }, period, period);
  }

  public void suspend() {
  }

  public void shutdown() {
    if (timer != null) timer.cancel();
  }
}
