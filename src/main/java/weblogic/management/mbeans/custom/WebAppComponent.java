package weblogic.management.mbeans.custom;

/**
 * A module of an application deployed on its targets (see Component).
 */
public class WebAppComponent extends Component {

  private static final long serialVersionUID = 2043354334L;

  public WebAppComponent(String type) {
    super(type);
  }
}
