package com.bea.utils.misc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The licence check: finds the record of the asked product, release and
 * component in the licence file and verifies it with {@link Process}
 * against the vendor's verifying key.
 * <p>
 * The licence file holds records of name=value lines (product, release,
 * component, licensee, ip, units, expiration, type, algorithm, signature,
 * ...); a blank line ends a record, '#' starts a comment.
 */
public final class ProcessManager {

    /**
     * The vendor's verifying key. It is not part of these sources, so no
     * record verifies here.
     */
    private static final PublicKey VENDOR_KEY = null;

    private ProcessManager() {
    }

    /**
     * Checks the licence for what needed asks (product, release,
     * component); throws if there is none or it does not hold.
     */
    public static void memCheck(Properties needed) throws ProcessException {
        memCheck(0L, needed);
    }

    /**
     * As {@link #memCheck(Properties)}; the returned record carries drt in
     * its obscured form (see {@link Process#getDRT()}).
     */
    public static Process memCheck(long drt, Properties needed) throws ProcessException {
        String product = needed.getProperty("product");
        String release = needed.getProperty("release");
        String component = needed.getProperty("component");
        File file = ProcessUtil.getProcessPathName(product, release);
        if (!file.isFile()) {
            throw new ProcessException("Unable to find the license file " + file.getAbsolutePath());
        }
        List records;
        try {
            records = read(file);
        } catch (IOException e) {
            throw new ProcessException("Unable to read the license file " + file.getAbsolutePath() + ": " + e.getMessage());
        }
        Properties record = null;
        for (int i = 0; i < records.size() && record == null; i++) {
            Properties r = (Properties) records.get(i);
            if (matches(r.getProperty("product"), product)
                && matches(r.getProperty("component"), component)
                && r.getProperty("release") != null && release != null
                && r.getProperty("release").startsWith(release)) {
                record = r;
            }
        }
        if (record == null) {
            throw new ProcessException("No license for " + component + " (" + product + " " + release
                                       + ") in " + file.getAbsolutePath());
        }
        Process p = new Process(record);
        if (VENDOR_KEY == null) {
            throw new InvalidProcessException("Invalid software license: no verifying key", p);
        }
        p.setPublicKey(drt, VENDOR_KEY);
        if (!p.isValidSignature()) {
            throw new InvalidProcessException("Invalid software license: verification failed", p);
        }
        if (p.hasExpired()) {
            throw new ExpiredProcessException("The license for " + component + " has expired ("
                                              + p.getProperty("expiration") + ")", p);
        }
        if (!p.isValidIP()) {
            throw new InvalidProcessException("The license for " + component + " is not valid for this host", p);
        }
        return p;
    }

    private static boolean matches(String have, String want) {
        return have != null && want != null && have.trim().equalsIgnoreCase(want.trim());
    }

    /**
     * The records of the licence file, in file order.
     */
    static List read(File file) throws IOException {
        List records = new ArrayList();
        BufferedReader in = new BufferedReader(new FileReader(file));
        try {
            Properties cur = null;
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0) {
                    cur = null;
                    continue;
                }
                if (line.startsWith("#")) continue;
                int eq = line.indexOf('=');
                if (eq <= 0) continue;
                if (cur == null) {
                    cur = new Properties();
                    records.add(cur);
                }
                cur.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } finally {
            in.close();
        }
        return records;
    }
}
