package weblogic.rjvm;

import java.util.HashMap;
import java.util.Map;

/**
 * A wire protocol of remote connections: t3 and t3s (the own protocol, clear and over SSL), GIOP
 * and GIOPS (IIOP).
 */
public final class Protocol {

    public static final byte QOS_ANY = 101;
    public static final byte QOS_INTEGRITY = 103;

    private static final Map protocols = new HashMap();

    static {
        add("t3", QOS_ANY);
        add("t3s", QOS_INTEGRITY);
        add("GIOP", QOS_ANY);
        add("GIOPS", QOS_INTEGRITY);
    }

    private final String name;
    private final byte qos;

    private Protocol(String name, byte qos) {
        this.name = name;
        this.qos = qos;
    }

    private static void add(String name, byte qos) {
        protocols.put(name.toLowerCase(), new Protocol(name, qos));
    }

    /** The protocol of that name (any case), or null. */
    public static Protocol getProtocol(String name) {
        return name == null ? null : (Protocol) protocols.get(name.toLowerCase());
    }

    public String getProtocolName() {
        return name;
    }

    public byte getQOS() {
        return qos;
    }

    public boolean isSecure() {
        return qos == QOS_INTEGRITY;
    }

    public String toString() {
        return name;
    }
}
