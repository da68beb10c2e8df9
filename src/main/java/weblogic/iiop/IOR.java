package weblogic.iiop;

/**
 * An interoperable object reference: the CORBA object it denotes and its stringified form.
 */
public final class IOR {

    private final org.omg.CORBA.Object object;

    public IOR(org.omg.CORBA.Object object) {
        this.object = object;
    }

    public org.omg.CORBA.Object getObject() {
        return object;
    }

    public String toString() {
        return ORBHolder.getORB().object_to_string(object);
    }
}
