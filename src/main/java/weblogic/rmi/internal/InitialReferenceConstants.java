package weblogic.rmi.internal;

/**
 * The fixed object ids every JVM exports.
 */
public interface InitialReferenceConstants {
    /** The root of the naming tree. */
    int ROOT_NAMING_CONTEXT = weblogic.rjvm.ExportedObjects.ROOT_CONTEXT_ID;

    /** The activation dispatcher. */
    int ACTIVATION_DISPATCHER = 6;
}
