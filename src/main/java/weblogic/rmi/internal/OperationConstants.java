package weblogic.rmi.internal;

/**
 * Kinds of remote operations.
 */
public interface OperationConstants {
    int SYNC = 0;
    int ASYNC = 1;
    int ONEWAY = 2;
}
