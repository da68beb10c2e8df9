package weblogic.utils;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Command-line options of the tools: flags ("-name") and options taking a value
 * ("-name value"), registered before grok reads the arguments. What follows the options is
 * left as the plain arguments.
 */
public class Getopt2 {

  private static class Opt {
    String name;
    String argName;     // null for a flag
    String description;
    boolean isPrivate;
    Object value;       // String, or Boolean for a flag
  }

  private Map opts = new HashMap();
  private List order = new ArrayList();
  private Set privates = new HashSet();
  private String[] args = new String[0];
  private String usageArgs = "";

  public Getopt2() {
  }

  private Opt add(String name, String argName, String description) {
    Opt o = (Opt) opts.get(name);
    if (o == null) {
      o = new Opt();
      o.name = name;
      opts.put(name, o);
      order.add(name);
    }
    o.argName = argName;
    o.description = description;
    o.isPrivate = privates.contains(name);
    return o;
  }

  public void addFlag(String name, String description) {
    add(name, null, description);
  }

  public void addOption(String name, String argName, String description) {
    add(name, argName, description);
  }

  /**
   * A private option works but is left out of the usage text.
   */
  public void markPrivate(String name) {
    privates.add(name);
    Opt o = (Opt) opts.get(name);
    if (o != null) o.isPrivate = true;
  }

  public void setUsageArgs(String usageArgs) {
    this.usageArgs = usageArgs;
  }

  /**
   * Reads the arguments: registered flags and options first, the rest are the plain arguments.
   * An unknown option or a missing value is a BadOptionException.
   */
  public void grok(String[] argv) throws IllegalArgumentException {
    int i = 0;
    for (; i < argv.length; i++) {
      String a = argv[i];
      if (!a.startsWith("-") || a.length() == 1) break;
      Opt o = (Opt) opts.get(a.substring(1));
      if (o == null) throw new BadOptionException("Unknown option: " + a);
      if (o.argName == null) {
        o.value = Boolean.TRUE;
      } else {
        if (i + 1 >= argv.length) throw new BadOptionException("Option " + a + " needs a value");
        o.value = argv[++i];
      }
    }
    String[] rest = new String[argv.length - i];
    System.arraycopy(argv, i, rest, 0, rest.length);
    args = rest;
  }

  public String[] args() {
    return args;
  }

  public String getOption(String name) {
    return getOption(name, null);
  }

  public String getOption(String name, String dflt) {
    Opt o = (Opt) opts.get(name);
    return (o == null || !(o.value instanceof String)) ? dflt : (String) o.value;
  }

  public boolean hasOption(String name) {
    Opt o = (Opt) opts.get(name);
    return o != null && o.value != null;
  }

  public boolean getBooleanOption(String name) {
    return getBooleanOption(name, false);
  }

  public boolean getBooleanOption(String name, boolean dflt) {
    Opt o = (Opt) opts.get(name);
    if (o == null || o.value == null) return dflt;
    if (o.value instanceof Boolean) return ((Boolean) o.value).booleanValue();
    return Boolean.valueOf((String) o.value).booleanValue();
  }

  public void setOption(String name, String value) {
    Opt o = (Opt) opts.get(name);
    if (o == null) o = add(name, "value", null);
    o.value = value;
  }

  public void setFlag(String name, boolean value) {
    Opt o = (Opt) opts.get(name);
    if (o == null) o = add(name, null, null);
    o.value = value ? Boolean.TRUE : null;
  }

  public void usage(String programName) {
    usage(programName, System.out);
  }

  /**
   * Prints the usage and the reason it is shown, for a wrong command line.
   */
  public void usageError(String programName) {
    System.err.println("Incorrect arguments.");
    usage(programName, System.err);
  }

  private void usage(String programName, PrintStream out) {
    out.println("Usage: java " + programName + " [options] " + usageArgs);
    out.println();
    out.println("where options include:");
    for (Iterator it = order.iterator(); it.hasNext(); ) {
      Opt o = (Opt) opts.get(it.next());
      if (o.isPrivate || o.description == null) continue;
      String head = "    -" + o.name + (o.argName == null ? "" : " <" + o.argName + ">");
      StringBuffer line = new StringBuffer(head);
      while (line.length() < 28) line.append(' ');
      out.println(line.append(' ').append(o.description));
    }
  }
}
