package weblogic.nodemanager;

import java.io.OutputStream;
import java.util.Properties;

/**
 * Makes the process control of this platform for one request.
 */
public interface ProcessControlFactory {
    BaseProcessControl createProcessControl(OutputHandler outputHandler, OutputStream out,
                                            Properties commandDescriptor);
}
