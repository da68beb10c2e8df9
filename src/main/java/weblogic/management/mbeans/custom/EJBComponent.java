package weblogic.management.mbeans.custom;

/**
 * A module of an application deployed on its targets (see Deployment).
 */
public class EJBComponent extends Deployment {

  private static final long serialVersionUID = 1669352210L;

  public EJBComponent(String type) {
    super(type);
  }
}
