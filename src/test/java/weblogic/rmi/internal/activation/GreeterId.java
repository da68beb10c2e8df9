package weblogic.rmi.internal.activation;

import weblogic.rmi.extensions.ActivationIdentifier;

/** Names a Greeter to activate. */
public class GreeterId implements ActivationIdentifier {
    final String name;

    public GreeterId(String name) {
        this.name = name;
    }

    public boolean equals(Object o) {
        return o instanceof GreeterId && ((GreeterId) o).name.equals(name);
    }

    public int hashCode() {
        return name.hashCode();
    }
}
