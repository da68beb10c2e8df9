package weblogic.rmi.internal;

import weblogic.rmi.internal.dgc.DGCPolicyConstants;

/**
 * How an exported object is handled at run time: its distributed garbage collection policy.
 */
public final class RuntimeDescriptor implements DGCPolicyConstants {

    private final int dgcPolicy;

    public RuntimeDescriptor(int dgcPolicy) {
        this.dgcPolicy = dgcPolicy;
    }

    public int getDGCPolicy() {
        return dgcPolicy;
    }
}
