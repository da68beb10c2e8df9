package weblogic.ejb20.interfaces;

import weblogic.ejb20.WLDeploymentException;

/**
 * The persistence manager of a CMP bean, as the table checks at deployment see it.
 */
public interface WLCMPPersistenceManager {
  /**
   * How the bean's table is checked: "none", "MetaData" (database metadata) or anything else
   * (a SELECT of the columns).
   */
  String getValidateDbSchemaWith();

  /** Whether a missing table is to be created. */
  boolean getCreateDefaultDBMSTables();

  void createDefaultDBMSTable(String tableName) throws WLDeploymentException;
}
