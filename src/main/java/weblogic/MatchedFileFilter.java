/*
 * Accepts a file when its bare name, not its path, matches a pattern in the given regular
 * expression pool.
 */
package weblogic;

import java.io.File;
import java.io.FileFilter;

import sun.misc.RegexpPool;

final class MatchedFileFilter implements FileFilter {

        private final RegexpPool matches;

        MatchedFileFilter(RegexpPool matches) {
            this.matches = matches;
        }

        public boolean accept(File f) {
            return (matches.match(f.getName()) != null);
        }
}
