package weblogic.management.mbeans.custom;

/**
 * A module of an application deployed on its targets (see Deployment).
 */
public class ConnectorComponent extends Deployment {

  private static final long serialVersionUID = 1465123825L;

  public ConnectorComponent(String type) {
    super(type);
  }
}
