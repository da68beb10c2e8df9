package weblogic.management.mbeans.custom;

/**
 * A module of an application deployed on its targets (see Component).
 */
public class EJBComponent extends Component {

  private static final long serialVersionUID = 1669352210L;

  public EJBComponent(String type) {
    super(type);
  }
}
