package weblogic.iiop;

/**
 * Whether naming goes through the program's own IIOP client (-Dweblogic.iiop.client=true) rather
 * than through a standard ORB's initial references. The own client reaches objects by their IOR,
 * which this build gets from the ORB (IORManager).
 */
public final class IIOPClient {

    private IIOPClient() {}

    public static boolean isEnabled() {
        return Boolean.getBoolean("weblogic.iiop.client");
    }
}
