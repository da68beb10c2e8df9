package weblogic.nodemanager;

import java.io.OutputStream;
import java.util.Properties;

/**
 * Takes one command, read by a listener as key/value lines, and writes its replies to out.
 */
public interface InputHandler {
    void handleInput(Properties commandDescriptor, OutputStream out);
}
