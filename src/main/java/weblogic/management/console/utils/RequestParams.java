package weblogic.management.console.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

/**
 * The parameters of a request, or of an action's url: names with one or
 * more string values, kept in the order they were added.
 */
public class RequestParams {

  private static final String ENCODING = "UTF-8";

  private Map mParams = new LinkedHashMap();

  public RequestParams() {
  }

  public RequestParams(ServletRequest request) {
    Map map = request.getParameterMap();
    for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
      Map.Entry e = (Map.Entry)i.next();
      mParams.put(e.getKey(), e.getValue());
    }
  }

  /**
   * Parses a query string ("a=1&b=2&b=3").
   */
  public RequestParams(String queryString) {
    if (queryString == null) return;
    StringTokenizer st = new StringTokenizer(queryString, "&");
    while (st.hasMoreTokens()) {
      String pair = st.nextToken();
      int eq = pair.indexOf('=');
      String name = decode(eq == -1 ? pair : pair.substring(0, eq));
      String value = eq == -1 ? "" : decode(pair.substring(eq + 1));
      add(name, new String[] { value });
    }
  }

  /**
   * Adds values to those of the name.
   */
  public void add(String name, String[] values) {
    String[] old = (String[])mParams.get(name);
    if (old == null) {
      mParams.put(name, values);
    } else {
      String[] all = new String[old.length + values.length];
      System.arraycopy(old, 0, all, 0, old.length);
      System.arraycopy(values, 0, all, old.length, values.length);
      mParams.put(name, all);
    }
  }

  /**
   * @return the first value of the name, or null.
   */
  public Object get(Object name) {
    String[] vals = (String[])mParams.get(name);
    return vals == null || vals.length == 0 ? null : vals[0];
  }

  public String[] getValues(String name) {
    return (String[])mParams.get(name);
  }

  /**
   * Replaces the values of the name with a string or a string array.
   */
  public Object put(Object name, Object value) {
    Object old = get(name);
    mParams.put(name, value instanceof String[] ? (String[])value : new String[] { String.valueOf(value) });
    return old;
  }

  public String toQueryString() {
    StringBuffer buf = new StringBuffer();
    for (Iterator i = mParams.entrySet().iterator(); i.hasNext(); ) {
      Map.Entry e = (Map.Entry)i.next();
      String[] vals = (String[])e.getValue();
      for (int j = 0; j < vals.length; j++) {
        if (buf.length() > 0) buf.append('&');
        buf.append(encode((String)e.getKey()));
        buf.append('=');
        buf.append(encode(vals[j]));
      }
    }
    return buf.toString();
  }

  public String toString() {
    return toQueryString();
  }

  private static String encode(String s) {
    try {
      return URLEncoder.encode(s == null ? "" : s, ENCODING);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, ENCODING);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e.toString());
    }
  }
}
