/*
 * Holds process-wide code generation settings in static fields, so every caller sees the same
 * values. Utils.getPrintWriter reads the output path and the ignore-package flag when it decides
 * where a generated file goes.
 */
package weblogic.tools.marathon.model;

public class Options
{
    private static String m_outputPath;
    private static boolean m_isIgnorePackage;

    private static boolean m_isPFD2 = false;

    public static String getOutputPath() {
        return m_outputPath;
    }

    public static boolean isIgnorePackage() {
        return m_isIgnorePackage;
    }

    public static boolean isPFD2() {
        return m_isPFD2;
    }

    public static void setIgnorePackage(boolean isIgnorePackage) {
        m_isIgnorePackage = isIgnorePackage;
    }

    public static void setOutputPath(String outputPath) {
        m_outputPath = outputPath;
    }

    public static void setPFD2(boolean isPFD2) {
        m_isPFD2 = isPFD2;
    }

}
