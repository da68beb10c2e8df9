package weblogic.management.internal;

import java.util.Iterator;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.management.WebLogicObjectName;

/**
 * A reference to a bean by its name as config.xml gives it, before the bean may exist. It is
 * looked up among the admin beans of the domain: a bean of the named type, or, for a reference
 * of a general type (e.g. a deployment target), any bean whose interface is of that type; one
 * directly below the domain first.
 */
public class UnresolvedMBean implements java.io.Serializable {

    private static final long serialVersionUID = 2395872113096406641L;

    private final String name;
    private final Class type;
    private final String domain;

    public UnresolvedMBean(String name, Class type, String domain) {
        this.name = name;
        this.type = type;
        this.domain = domain;
    }

    /** The name of the referenced bean; InstanceNotFoundException when there is none. */
    public WebLogicObjectName getObjectName() throws InstanceNotFoundException {
        MBeanServer mbs = Helper.getLocalHome() == null ? null : Helper.getLocalHome().getMBeanServer();
        if (mbs == null) throw new InstanceNotFoundException(getUnresolvedObjectName());
        Set names;
        try {
            names = mbs.queryNames(new ObjectName(domain + ":*"), null);
        } catch (MalformedObjectNameException e) {
            throw new InstanceNotFoundException(getUnresolvedObjectName() + ": " + e.getMessage());
        }
        WebLogicObjectName found = null;
        for (Iterator i = names.iterator(); i.hasNext(); ) {
            ObjectName on = (ObjectName) i.next();
            String t = on.getKeyProperty("Type");
            if (t == null || on.getKeyProperty("Location") != null || !name.equals(on.getKeyProperty("Name"))) continue;
            Class c = Helper.findInterface(t);
            if (!ObjectName.class.isAssignableFrom(type) && (c == null || !type.isAssignableFrom(c))) continue;
            try {
                WebLogicObjectName wn = new WebLogicObjectName(on.toString());
                if (found == null || (found.getParent() != null && wn.getParent() == null)) found = wn;
            } catch (MalformedObjectNameException e) {
            }
        }
        if (found == null) throw new InstanceNotFoundException(getUnresolvedObjectName());
        return found;
    }

    /** The reference as config.xml gives it, for messages. */
    public String getUnresolvedObjectName() {
        return domain + ":Name=" + name + ",Type=" + Helper.mbeanType(type.getName());
    }

    public String toString() {
        return getUnresolvedObjectName();
    }
}
