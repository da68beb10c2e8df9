package weblogic.jdbc.common.internal;

import java.sql.SQLException;

/**
 * Sends a connection's events (e.g. its SQL) to an event server under a topic root. The
 * implementation is named by class (weblogic.jdbc.common.internal.T3EventClient).
 */
public interface EventClient {
  void setUrl(String url);

  void setTopicRoot(String topicRoot);

  void connect() throws SQLException;

  void disconnect() throws SQLException;

  void sendEventMessage(int connectionId, String message) throws SQLException;
}
