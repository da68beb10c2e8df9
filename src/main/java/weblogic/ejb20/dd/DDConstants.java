package weblogic.ejb20.dd;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values the deployment descriptors allow.
 */
public final class DDConstants {

    public static final short TX_NOT_SUPPORTED = 0;
    public static final short TX_SUPPORTS = 1;
    public static final short TX_REQUIRED = 2;
    public static final short TX_REQUIRES_NEW = 3;
    public static final short TX_MANDATORY = 4;
    public static final short TX_NEVER = 5;

    /**
     * The trans-attribute values of a container-transaction, each with its code, in the order
     * tools offer them.
     */
    public static final Map VALID_TX_ATTRIBUTES;

    static {
        Map m = new LinkedHashMap();
        m.put("NotSupported", new Short(TX_NOT_SUPPORTED));
        m.put("Supports", new Short(TX_SUPPORTS));
        m.put("Required", new Short(TX_REQUIRED));
        m.put("RequiresNew", new Short(TX_REQUIRES_NEW));
        m.put("Mandatory", new Short(TX_MANDATORY));
        m.put("Never", new Short(TX_NEVER));
        VALID_TX_ATTRIBUTES = Collections.unmodifiableMap(m);
    }

    private DDConstants() {
    }
}
