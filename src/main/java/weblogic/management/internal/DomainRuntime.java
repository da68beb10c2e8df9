package weblogic.management.internal;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime bean of the domain on the admin server: the domain's name and when it was
 * activated (the admin server's start).
 */
public class DomainRuntime extends RuntimeMBeanDelegate {

    private final long activationTime;

    private DomainRuntime(String domainName, long activationTime) throws ManagementException {
        super(domainName, "DomainRuntime");
        this.activationTime = activationTime;
    }

    /** Makes and registers the runtime bean of the domain. */
    public static void initialize(String domainName, long activationTime) {
        try {
            new DomainRuntime(domainName, activationTime).register();
        } catch (ManagementException e) {
            Helper.error("cannot register the runtime bean of the domain " + domainName, e);
        }
    }

    public long getActivationTime() {
        return activationTime;
    }
}
