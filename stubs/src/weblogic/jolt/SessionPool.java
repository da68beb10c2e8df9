package weblogic.jolt;

/**
 * Stands in for the Jolt session pool: the Jolt client library's pool of sessions to the
 * transaction-processing server that a Jolt connection pool's addresses name. Neither can be had
 * here, so this plain pool counts the sessions it would hold, without opening any.
 */
public class SessionPool {

  private final String name;
  private final int minimumSessions;
  private int sessions;

  /**
   * Opens the pool's minimum number of sessions (of at most maximumSessions) to the first of its
   * addresses that answers.
   */
  public SessionPool(String name, String[] primaryAddresses, String[] failoverAddresses,
                     int minimumSessions, int maximumSessions) {
    this.name = name;
    this.minimumSessions = minimumSessions;
    sessions = minimumSessions;
  }

  public String getName() {
    return name;
  }

  /** Closes the pool's sessions and opens its minimum number again; answers how many it holds. */
  public synchronized int reset() {
    sessions = minimumSessions;
    return sessions;
  }

  /** Closes the pool's sessions. */
  public synchronized void close() {
    sessions = 0;
  }
}
