package weblogic.ejb20;

import java.io.File;

import weblogic.management.configuration.EJBComponentMBean;

/**
 * The compile settings of an EJB component, with the server's defaults where the component
 * sets none.
 */
public class ReadConfig {

    /** The Java compiler; "javac" unless the component or weblogic.ejb.javaCompiler names one. */
    public static String getJavaCompiler(EJBComponentMBean bean) {
        String c = bean.getJavaCompiler();
        if (c == null || c.length() == 0) c = System.getProperty("weblogic.ejb.javaCompiler", "javac");
        return c;
    }

    public static String getJavaCompilerPreClassPath(EJBComponentMBean bean) {
        return empty(bean.getJavaCompilerPreClassPath());
    }

    public static String getJavaCompilerPostClassPath(EJBComponentMBean bean) {
        return empty(bean.getJavaCompilerPostClassPath());
    }

    /**
     * The directory (with a trailing separator) below which the EJB compiler's output of each
     * deployment is kept.
     */
    public static String getTmpPath(EJBComponentMBean bean) {
        String dir = System.getProperty("weblogic.ejb.tmpPath");
        if (dir == null) dir = System.getProperty("java.io.tmpdir") + File.separator + "wlejbc";
        return dir.endsWith(File.separator) ? dir : dir + File.separator;
    }

    private static String empty(String s) {
        return (s == null || s.length() == 0) ? null : s;
    }
}
