package weblogic.jdbc.common.internal;

/**
 * What a connection of the program's own drivers tells about itself (for the console).
 */
public interface WLConnectionInfo {
  String getName();

  String getDescription();

  String connectionName();

  int driverType();

  int sharedLibVersion();

  String weblogicVersion();

  String isolationLevel();

  String lastSQL();

  int statementCount();

  boolean autocommitState();

  boolean connectionState();

  boolean eventState();

  String eventTopicRoot();
}
