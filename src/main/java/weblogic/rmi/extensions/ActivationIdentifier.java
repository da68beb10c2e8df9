package weblogic.rmi.extensions;

import java.io.Serializable;

/**
 * Names an object that is made (activated) on its first call; its activation helper makes it.
 */
public interface ActivationIdentifier extends Serializable {
}
