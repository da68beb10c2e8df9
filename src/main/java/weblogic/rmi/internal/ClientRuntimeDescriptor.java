package weblogic.rmi.internal;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * What a client stub of an exported object offers: its interfaces (by name), the descriptors of
 * its methods by signature, and the descriptor of the others.
 */
public final class ClientRuntimeDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Map interned = new HashMap();

    private final String[] interfaceNames;
    private final String applicationName;
    private final Map methodDescriptors;
    private final ClientMethodDescriptor defaultDescriptor;

    public ClientRuntimeDescriptor(String[] interfaceNames, String applicationName, Map methodDescriptors,
                                   ClientMethodDescriptor defaultDescriptor) {
        this.interfaceNames = interfaceNames.clone();
        this.applicationName = applicationName;
        this.methodDescriptors = methodDescriptors == null ? new HashMap() : new HashMap(methodDescriptors);
        this.defaultDescriptor = defaultDescriptor;
    }

    /** The one descriptor equal to this one (the first made). */
    public ClientRuntimeDescriptor intern(Object context) {
        synchronized (interned) {
            String key = Arrays.asList(interfaceNames) + "/" + applicationName;
            ClientRuntimeDescriptor d = (ClientRuntimeDescriptor) interned.get(key);
            if (d == null) {
                interned.put(key, this);
                d = this;
            }
            return d;
        }
    }

    public String[] getInterfaceNames() {
        return interfaceNames.clone();
    }

    public Class[] getInterfaces(ClassLoader cl) throws ClassNotFoundException {
        Class[] c = new Class[interfaceNames.length];
        for (int i = 0; i < c.length; i++) c[i] = Class.forName(interfaceNames[i], false, cl);
        return c;
    }

    public String getApplicationName() {
        return applicationName;
    }

    /** The descriptor of the method with the signature, else the default one. */
    public ClientMethodDescriptor getClientMethodDescriptor(String signature) {
        ClientMethodDescriptor d = (ClientMethodDescriptor) methodDescriptors.get(signature);
        return d != null ? d : defaultDescriptor;
    }
}
