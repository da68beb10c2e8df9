package weblogic.management.mbeans.custom;

/**
 * A module of an application deployed on its targets (see Component).
 */
public class ConnectorComponent extends Component {

  private static final long serialVersionUID = 1465123825L;

  public ConnectorComponent(String type) {
    super(type);
  }
}
