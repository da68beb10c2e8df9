/*
 * Stand-in for the java.security.acl API, removed from the JDK in 14. Compiled and run with
 * --patch-module java.base and --add-exports java.base/java.security.acl.
 */
package java.security.acl;

public class LastOwnerException extends Exception {
    public LastOwnerException() {
    }
}
