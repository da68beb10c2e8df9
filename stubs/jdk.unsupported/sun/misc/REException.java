/*
 * Stand-in for sun.misc.REException, gone from the JDK: thrown by RegexpPool for a bad pattern.
 * Compiled and run with --patch-module jdk.unsupported.
 */
package sun.misc;

public class REException extends Exception {
    public REException(String msg) {
        super(msg);
    }
}
