package weblogic.ejb20.ejbc;

/**
 * An EJB jar, or a part of its descriptors, cannot be compiled.
 */
public class EJBCException extends Exception {

    private static final long serialVersionUID = -4469381574313618815L;

    public EJBCException(String message) {
        super(message);
    }
}
