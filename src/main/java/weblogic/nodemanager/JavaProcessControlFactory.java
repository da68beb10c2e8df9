package weblogic.nodemanager;

import java.io.OutputStream;
import java.util.Properties;

/**
 * The pure-Java process control: servers are started by the start template script.
 */
public class JavaProcessControlFactory implements ProcessControlFactory {
    public BaseProcessControl createProcessControl(OutputHandler outputHandler, OutputStream out,
                                                   Properties commandDescriptor) {
        return new JavaProcessControl(outputHandler, out, commandDescriptor);
    }
}
