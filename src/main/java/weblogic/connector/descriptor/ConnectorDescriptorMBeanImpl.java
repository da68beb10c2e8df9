package weblogic.connector.descriptor;

/**
 * Array handling shared by the connector descriptor beans.
 */
public class ConnectorDescriptorMBeanImpl {

    /**
     * Copies old into out, which is one shorter, leaving out the first element equal to element.
     */
    public static void removeElementFromArray(Object[] old, Object[] out, Object element) {
        int j = 0;
        boolean removed = false;
        for (int i = 0; i < old.length; i++) {
            if (!removed && (old[i] == element || (old[i] != null && old[i].equals(element)))) {
                removed = true;
                continue;
            }
            out[j++] = old[i];
        }
    }
}
