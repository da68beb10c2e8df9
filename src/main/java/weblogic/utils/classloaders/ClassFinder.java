package weblogic.utils.classloaders;

/**
 * Finds classes and resources by their path ("a/b/C.class").
 */
public interface ClassFinder {

    /**
     * The class or resource, or null.
     */
    Source getSource(String name);

    /**
     * The places searched, separated by the path separator.
     */
    String getClassPath();

    /**
     * The finder for the class path named by the manifests of this finder's jars (none here).
     */
    ClassFinder getManifestFinder();

    void close();
}
