package com.bea.utils.misc;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Vector;

import weblogic.Home;

/**
 * Helpers of the licence records: the licence file's place, the packed
 * form that is signed, dates, base64 and the signing algorithms.
 */
public final class ProcessUtil {

    /** Name of the licence file in the installation directory. */
    public static final String PROCESS_FILE = "license.dat";

    /** Expiration dates are written like 2002-12-31. */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private ProcessUtil() {
    }

    /**
     * The licence file that holds the records of a product release: the one
     * named by -Dweblogic.license.file, else license.dat in the installation
     * directory.
     */
    public static File getProcessPathName(String product, String release) {
        String name = System.getProperty("weblogic.license.file");
        if (name != null) return new File(name);
        return new File(Home.getPath(), PROCESS_FILE);
    }

    /**
     * Splits str at each occurrence of sep; the pieces in order.
     */
    public static Vector split(String sep, String str) {
        Vector v = new Vector();
        if (str == null) return v;
        int from = 0;
        int at;
        while ((at = str.indexOf(sep, from)) >= 0) {
            v.addElement(str.substring(from, at));
            from = at + sep.length();
        }
        v.addElement(str.substring(from));
        return v;
    }

    /**
     * Moves date by days (negative goes back).
     */
    public static void addDays(Date date, int days) {
        date.setTime(date.getTime() + days * 24L * 60 * 60 * 1000);
    }

    public static Date stringToDate(String s) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT);
        f.setLenient(false);
        return f.parse(s.trim());
    }

    public static String bytesToBase64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    public static byte[] base64ToBytes(String s) {
        return Base64.getMimeDecoder().decode(s);
    }

    /**
     * The JCA signature name of a record's algorithm letter; any other
     * value is taken as a JCA name itself.
     */
    public static String getSigningAlgorithm(String alg) {
        if (alg == null || alg.equals("A")) return "SHA1withDSA";
        if (alg.equals("B")) return "SHA1withRSA";
        if (alg.equals("C")) return "SHA256withRSA";
        return alg;
    }

    /**
     * The bytes a record's signature covers: each property as
     * name=value and a newline, in the given (sorted) order.
     */
    public static byte[] pack(ProcessProperty[] props) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < props.length; i++) {
            if (props[i] == null) continue;
            sb.append(props[i].getName()).append('=').append(props[i].getValue()).append('\n');
        }
        try {
            return sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Digest of the licence classes themselves (Process.class), base64; an
     * ISV record signs it along, so it holds only with the classes it was
     * issued for.
     */
    public static String msgDigest() {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA");
            InputStream in = Process.class.getResourceAsStream("Process.class");
            if (in != null) {
                try {
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) md.update(buf, 0, n);
                } finally {
                    in.close();
                }
            }
            return bytesToBase64(md.digest());
        } catch (Exception e) {
            return "";
        }
    }
}
