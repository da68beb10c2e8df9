package weblogic.iiop;

import org.omg.CORBA.ORB;

/**
 * The ORB of this JVM's own IIOP client, made on first use.
 */
final class ORBHolder {

    private static ORB orb;

    private ORBHolder() {}

    static synchronized ORB getORB() {
        if (orb == null) orb = ORB.init(new String[0], null);
        return orb;
    }
}
