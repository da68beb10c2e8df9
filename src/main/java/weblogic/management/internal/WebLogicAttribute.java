package weblogic.management.internal;

import javax.management.Attribute;

/**
 * An attribute value the server itself sets on a bean (as when a bean copy takes over the values
 * of its admin bean), not one set by a user.
 */
public class WebLogicAttribute extends Attribute {

    private static final long serialVersionUID = -4425914376582377474L;

    public WebLogicAttribute(String name, Object value) {
        super(name, value);
    }
}
