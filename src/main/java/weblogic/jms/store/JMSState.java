package weblogic.jms.store;

/**
 * The latest state of a stored record and the generation of its JMSState row.
 */
final class JMSState {
  int state;
  long generation;

  JMSState(int state, long generation) {
    this.state = state;
    this.generation = generation;
  }
}
