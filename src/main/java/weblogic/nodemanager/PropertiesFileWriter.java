package weblogic.nodemanager;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import weblogic.security.internal.FileUtils;

/**
 * Writes the node manager's properties with their syntax header as comments.
 */
class PropertiesFileWriter implements FileUtils.Writer {

    private final Properties properties;
    private final String header;

    PropertiesFileWriter(Properties properties, String header) {
        this.properties = properties;
        this.header = header;
    }

    public void write(OutputStream out) throws IOException {
        properties.store(out, header);
    }
}
