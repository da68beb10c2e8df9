package weblogic.xml.process;

/**
 * Helpers for processor handlers.
 */
public class Functions {

    /**
     * The text of the context's element, without leading and trailing white space ("" for an
     * element without text).
     */
    public static String value(ProcessingContext context) {
        return context.getValue().trim();
    }
}
