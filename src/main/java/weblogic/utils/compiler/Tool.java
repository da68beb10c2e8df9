package weblogic.utils.compiler;

import weblogic.utils.Getopt2;

/**
 * Base of the command-line tools. run() registers the common flags and the tool's own options
 * (prepare), reads the arguments and calls runBody. "-help" prints the usage; a wrong command
 * line or a ToolFailureException is printed and, unless "-noexit" was given, ends the JVM with
 * status 1. Other exceptions of runBody go to the caller.
 */
public abstract class Tool {

  protected Getopt2 opts = new Getopt2();
  protected String[] args;

  protected Tool(String[] args) {
    this.args = args;
    opts.addFlag("help", "Print this help message.");
    opts.addFlag("noexit", "Do not exit the JVM when done.");
    opts.markPrivate("noexit");
  }

  /**
   * Registers the tool's options on opts.
   */
  public abstract void prepare();

  public abstract void runBody() throws Exception;

  protected String getProgramName() {
    return getClass().getName();
  }

  public void run() throws Exception {
    prepare();
    boolean noExit = false;
    try {
      opts.grok(args);
      noExit = opts.getBooleanOption("noexit", false);
      if (opts.getBooleanOption("help", false)) {
        opts.usage(getProgramName());
        return;
      }
      runBody();
    } catch (IllegalArgumentException e) {
      System.err.println(e.getMessage());
      opts.usageError(getProgramName());
      if (!noExit) System.exit(1);
    } catch (ToolFailureException e) {
      System.err.println(e.getMessage());
      if (!noExit) System.exit(1);
    }
  }
}
