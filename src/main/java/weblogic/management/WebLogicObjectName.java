package weblogic.management;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * The object name of a bean of the server: "domain:Name=..,Type=..[,Location=..]".
 */
public class WebLogicObjectName extends ObjectName {

    public WebLogicObjectName(String name) throws MalformedObjectNameException {
        super(name);
    }

    public WebLogicObjectName(String domain, Hashtable keyProperties)
        throws MalformedObjectNameException {
        super(domain == null ? "" : domain, keyProperties);
    }

    /**
     * The name of a bean named like its domain (the Domain bean itself).
     */
    public WebLogicObjectName(String name, String type) throws MalformedObjectNameException {
        this(name, type, name, null, null);
    }

    public WebLogicObjectName(String name, String type, String domain)
        throws MalformedObjectNameException {
        this(name, type, domain, null, null);
    }

    /**
     * The name of a bean held by the server named by location.
     */
    public WebLogicObjectName(String name, String type, String domain, String location)
        throws MalformedObjectNameException {
        this(name, type, domain, location, null);
    }

    /**
     * The name of a bean below parent: the parent is kept as the key "parentType=parentName"
     * (none for a parent that is the domain itself).
     */
    public WebLogicObjectName(String name, String type, String domain, WebLogicObjectName parent)
        throws MalformedObjectNameException {
        this(name, type, domain, null, parent);
    }

    public WebLogicObjectName(String name, String type, String domain, String location,
                              WebLogicObjectName parent)
        throws MalformedObjectNameException {
        super(domain == null ? "" : domain, keys(name, type, location, parent));
    }

    /**
     * The name of the local copy, held by the server named by location, of the (admin) bean named
     * objectName: its type and the type of its parent get the suffix "Config".
     */
    public WebLogicObjectName(ObjectName objectName, String location)
        throws MalformedObjectNameException {
        super(objectName.getDomain(), localKeys(objectName, location));
    }

    private static Hashtable keys(String name, String type, String location,
                                  WebLogicObjectName parent) throws MalformedObjectNameException {
        if (name == null) throw new MalformedObjectNameException("no Name");
        if (type == null) throw new MalformedObjectNameException("no Type for " + name);
        Hashtable kp = new Hashtable();
        kp.put("Name", name);
        kp.put("Type", type);
        if (location != null) kp.put("Location", location);
        // Beans right below the domain carry no parent key: the domain is the name's domain.
        if (parent != null && !parent.getType().equals("Domain")
            && !parent.getType().equals("DomainConfig")) {
            kp.put(parent.getType(), parent.getName());
        }
        return kp;
    }

    private static Hashtable localKeys(ObjectName objectName, String location) {
        Hashtable kp = new Hashtable();
        Hashtable old = objectName.getKeyPropertyList();
        for (Enumeration e = old.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            String value = (String) old.get(key);
            if (key.equals("Type")) {
                if (!value.endsWith("Config")) value = value + "Config";
            } else if (!key.equals("Name") && !key.equals("Location")) {
                if (!key.endsWith("Config")) key = key + "Config";
            }
            kp.put(key, value);
        }
        if (location != null) kp.put("Location", location);
        return kp;
    }

    /**
     * The name of the bean this one is below (the key other than Name, Type and Location), or
     * null.
     */
    public WebLogicObjectName getParent() {
        Hashtable kp = getKeyPropertyList();
        for (Enumeration e = kp.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            if (key.equals("Name") || key.equals("Type") || key.equals("Location")) continue;
            try {
                return new WebLogicObjectName((String) kp.get(key), key, getDomain(), getLocation());
            } catch (MalformedObjectNameException ex) {
                return null;
            }
        }
        return null;
    }

    /** The name with its keys in a fixed order (the canonical name). */
    public String getNormalizedToStringName() {
        return getCanonicalName();
    }

    public String getName() {
        return getKeyProperty("Name");
    }

    public String getType() {
        return getKeyProperty("Type");
    }

    /**
     * The server a bean lives on (runtime beans and copies on managed servers), or null.
     */
    public String getLocation() {
        return getKeyProperty("Location");
    }
}
