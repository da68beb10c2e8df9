package weblogic.nodemanager;

import java.io.OutputStream;
import java.util.Properties;

/**
 * The native Unix process control; needs the node manager's native library ("nodemanager") on
 * java.library.path, else the factory cannot be made.
 */
public class UnixProcessControlFactory implements ProcessControlFactory {
    static {
        System.loadLibrary("nodemanager");
    }

    public BaseProcessControl createProcessControl(OutputHandler outputHandler, OutputStream out,
                                                   Properties commandDescriptor) {
        return new UnixProcessControl(outputHandler, out, commandDescriptor);
    }
}
