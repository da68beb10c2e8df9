package weblogic.rmi.internal;

/**
 * A reference counted by distributed garbage collection: enrolled while held, unenrolled when
 * dropped, its lease renewed while in use.
 */
public interface Enrollable {
    void enroll();

    void unenroll();

    void renewLease();
}
