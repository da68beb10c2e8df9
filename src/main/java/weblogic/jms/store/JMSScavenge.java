package weblogic.jms.store;

/**
 * A JDBC store row queued for removal: a JMSState row (handle, generation), and with state -1
 * also the JMSStore row of the handle. Entries form a list through next.
 */
final class JMSScavenge {
  long handle;
  int state;
  long generation;
  JMSScavenge next;

  JMSScavenge(long handle, int state, long generation) {
    this.handle = handle;
    this.state = state;
    this.generation = generation;
  }
}
