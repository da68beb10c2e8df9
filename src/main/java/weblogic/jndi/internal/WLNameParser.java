package weblogic.jndi.internal;

import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

/**
 * Parses flat names of the naming tree: components separated by the given separator, read left
 * to right ("a.b.c" with ".").
 */
public final class WLNameParser implements NameParser {

  private final Properties syntax = new Properties();

  public WLNameParser(String separator) {
    syntax.put("jndi.syntax.direction", "left_to_right");
    syntax.put("jndi.syntax.separator", separator);
  }

  public Name parse(String name) throws NamingException {
    return new CompoundName(name, syntax);
  }
}
