package weblogic.servlet.internal;

import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.Cookie;

/**
 * Reads the cookie of a Set-Cookie header:
 * "name=value; Path=..; Domain=..; Max-Age=..; Version=..; Comment=..; Secure".
 */
public class CookieParser {

  private Vector cookies = new Vector();

  public CookieParser(String header) throws MalformedCookieHeaderException {
    String[] parts = header.split(";");
    Cookie cookie = null;
    for (int i = 0; i < parts.length; i++) {
      String part = parts[i].trim();
      if (part.length() == 0) continue;
      int eq = part.indexOf('=');
      String name = (eq == -1 ? part : part.substring(0, eq)).trim();
      String value = eq == -1 ? null : unquote(part.substring(eq + 1).trim());
      if (cookie == null) {
        if (eq < 1) throw new MalformedCookieHeaderException("no cookie in: " + header);
        try {
          cookie = new Cookie(name, value);
        } catch (IllegalArgumentException e) {
          throw new MalformedCookieHeaderException(e.getMessage());
        }
        cookies.addElement(cookie);
      } else if (name.equalsIgnoreCase("Path")) {
        cookie.setPath(value);
      } else if (name.equalsIgnoreCase("Domain")) {
        cookie.setDomain(value);
      } else if (name.equalsIgnoreCase("Comment")) {
        cookie.setComment(value);
      } else if (name.equalsIgnoreCase("Secure")) {
        cookie.setSecure(true);
      } else if (name.equalsIgnoreCase("Max-Age") || name.equalsIgnoreCase("Version")) {
        try {
          int n = Integer.parseInt(value);
          if (name.equalsIgnoreCase("Version")) cookie.setVersion(n); else cookie.setMaxAge(n);
        } catch (RuntimeException e) {
          throw new MalformedCookieHeaderException("bad " + name + " in: " + header);
        }
      }
    }
    if (cookie == null) throw new MalformedCookieHeaderException("no cookie in: " + header);
  }

  private static String unquote(String s) {
    return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
  }

  public Enumeration getCookies() {
    return cookies.elements();
  }
}
