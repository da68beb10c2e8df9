package weblogic.rmi.internal.dgc;

/**
 * Distributed garbage collection policies of exported objects.
 */
public interface DGCPolicyConstants {
    /** Held while references are counted, collected when none are left. */
    int REFERENCE_COUNTED = 0;
    /** Held while leases are renewed. */
    int LEASED = 1;
    /** Never collected (no references are counted). */
    int PERMANENT = 2;
}
