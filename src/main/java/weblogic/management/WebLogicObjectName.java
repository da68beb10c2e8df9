package weblogic.management;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * The object name of a bean of the server: "domain:Name=..,Type=..[,Location=..]".
 */
public class WebLogicObjectName extends ObjectName {

    public WebLogicObjectName(String name) throws MalformedObjectNameException {
        super(name);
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
