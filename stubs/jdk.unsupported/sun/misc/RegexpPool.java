/*
 * Stand-in for sun.misc.RegexpPool, gone from the JDK: a pool of shell-style patterns
 * ('*' matches any run of characters), each with the value that match() returns for it.
 * Compiled and run with --patch-module jdk.unsupported.
 */
package sun.misc;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class RegexpPool {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Pattern> patterns = new LinkedHashMap<>();

    public void add(String re, Object ret) throws REException {
        if (re == null || re.isEmpty()) throw new REException("empty pattern");
        if (patterns.containsKey(re)) throw new REException("pattern " + re + " already in the pool");
        StringBuilder sb = new StringBuilder();
        for (String part : re.split("\\*", -1)) {
            if (sb.length() > 0) sb.append(".*");
            sb.append(Pattern.quote(part));
        }
        patterns.put(re, Pattern.compile(sb.toString(), Pattern.DOTALL));
        values.put(re, ret);
    }

    /** The value of the first pattern that matches the whole of s, or null. */
    public Object match(String s) {
        for (Map.Entry<String, Pattern> e : patterns.entrySet()) {
            if (e.getValue().matcher(s).matches()) return values.get(e.getKey());
        }
        return null;
    }
}
