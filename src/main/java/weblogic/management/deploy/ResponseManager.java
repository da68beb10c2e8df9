/*
 * Tracks outstanding response ids in a set guarded by its own monitor, letting a thread block in
 * waitForResponses until other threads remove every id added by addPendingResponse.
 */
package weblogic.management.deploy;

import java.util.HashSet;
import java.util.Set;

public
class ResponseManager {

  private Set pendingResponses;

  public ResponseManager() {
    pendingResponses = new HashSet();
  }

  public void addPendingResponse(int elementId) {
    synchronized(pendingResponses) {
      pendingResponses.add(new Integer(elementId));
    }
  }

  public void removePendingResponse(int elementId) {
    synchronized(pendingResponses) {
      pendingResponses.remove(new Integer(elementId));
      // Waiters wake only when the set empties: with 4 and 7 pending, removing 4 wakes nobody and
      // removing 7 wakes all.
      if (pendingResponses.isEmpty()) pendingResponses.notifyAll();
    }
  }

  public void waitForResponses() {
    synchronized(pendingResponses) {
      try {
        // responses may all have arrived before waiting began
        while (!pendingResponses.isEmpty()) {
          pendingResponses.wait();
        }
      } catch (InterruptedException ie) {
        // An interrupt ends the wait early with ids possibly still pending and restores the
        // interrupt flag.
        Thread.currentThread().interrupt();
      }
    }
  }

}
