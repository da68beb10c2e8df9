package weblogic.management.descriptors;

import java.io.IOException;

/**
 * A whole descriptor set of one module (the root of its descriptor beans), which can be written
 * back to where it came from or to another place.
 */
public interface TopLevelDescriptorMBean extends XMLElementMBean {

    /**
     * Where persist() writes: a directory (the files go below it) or an archive (the files are
     * put into it, replacing entries of the same name).
     */
    void usePersistenceDestination(String destination);

    void persist() throws IOException;

    /**
     * The message of the error met while the descriptors were read, or null.
     */
    String getParsingErrorMessage();

    void setParsingErrorMessage(String message);
}
