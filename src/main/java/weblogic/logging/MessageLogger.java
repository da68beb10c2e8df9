package weblogic.logging;

import java.text.MessageFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Logs catalog messages: the text of a message id is looked up in the named bundle and
 * formatted with the message's parameters. Throwable parameters get their stack trace printed.
 * In a server the kernel's LogManager logs them.
 */
public final class MessageLogger {
  private MessageLogger() {}

  public static void log(String id, Object[] args, String bundleName) {
    // in a server, the server's log (console and log file) takes the message
    if (weblogic.kernel.Kernel.isServer()) {
      weblogic.kernel.Kernel.getLogManager().log(id, args, bundleName);
      return;
    }
    String text;
    try {
      text = MessageFormat.format(ResourceBundle.getBundle(bundleName).getString(id), args);
    } catch (MissingResourceException e) {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; args != null && i < args.length; i++) sb.append(i == 0 ? "" : ", ").append(args[i]);
      text = sb.toString();
    }
    System.out.println("<" + new Date() + "> <" + id + "> " + text);
    for (int i = 0; args != null && i < args.length; i++) {
      if (args[i] instanceof Throwable) ((Throwable) args[i]).printStackTrace(System.out);
    }
  }
}
