package weblogic.ejb20.deployer;

import java.text.MessageFormat;

/**
 * Console output of a verbose deployment (weblogic.ejb.verbose.deployment).
 */
public class DeploymentUtils {

    /**
     * Prints the message with its argument put in ("{0}"), or after it.
     */
    public static void printMessage(String message, String arg) {
        if (message.indexOf("{0}") >= 0) System.out.println(MessageFormat.format(message, new Object[] {arg}));
        else System.out.println(message + " " + arg);
    }

    public static void printNewLine() {
        System.out.println();
    }
}
