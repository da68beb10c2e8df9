package weblogic.nodemanager;

import java.io.OutputStream;
import java.util.Properties;

/**
 * One command of a client, run on a thread of its own. Commands (key "command"): "online" starts
 * the server named by weblogic.Name, "offline" stops it by the pid saved when it was started.
 * The replies end with the command-done line, after which the connection is closed.
 */
public class Request extends Thread {

    private final Properties commandDescriptor;
    private final OutputHandler outputHandler;
    private final OutputStream out;
    private final ProcessControlFactory processControlFactory;

    Request(Properties commandDescriptor, OutputHandler outputHandler, OutputStream out,
            ProcessControlFactory processControlFactory) {
        super("NodeManager request " + commandDescriptor.getProperty("command") + " "
              + commandDescriptor.getProperty("weblogic.Name"));
        this.commandDescriptor = commandDescriptor;
        this.outputHandler = outputHandler;
        this.out = out;
        this.processControlFactory = processControlFactory;
    }

    public void run() {
        String command = commandDescriptor.getProperty("command");
        String serverName = commandDescriptor.getProperty("weblogic.Name");
        boolean debugEnabled = "true".equals(commandDescriptor.getProperty("nodemanager.debugEnabled"));
        try {
            if (serverName == null || serverName.length() == 0) {
                throw new NodeManagerException("Request: no server name (weblogic.Name) given");
            }
            BaseProcessControl control = processControlFactory.createProcessControl(outputHandler, out,
                                                                                    commandDescriptor);
            if ("online".equals(command)) {
                control.online();
            } else if ("offline".equals(command)) {
                control.offline();
            } else {
                throw new NodeManagerException("Request: unknown command '" + command + "'");
            }
        } catch (Exception e) {
            NodeManagerHelper.printLog("Request '" + command + "' for server '" + serverName
                                       + "' failed: " + e.getMessage(), "Error", 0, out, debugEnabled);
        } finally {
            outputHandler.done(out);
        }
    }
}
