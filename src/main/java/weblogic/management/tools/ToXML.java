package weblogic.management.tools;

/**
 * Helpers for the toXML methods of the descriptor beans.
 */
public class ToXML {

    private static final String SPACES = "                                                                ";

    /**
     * A string of n spaces (none for n below 1).
     */
    public static String indent(int n) {
        if (n <= 0) return "";
        StringBuffer b = new StringBuffer(n);
        while (b.length() + SPACES.length() < n) b.append(SPACES);
        b.append(SPACES.substring(0, n - b.length()));
        return b.toString();
    }
}
