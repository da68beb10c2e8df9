package weblogic.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * A connection of the server's http handler. The request and the reply go through a connection
 * of the JDK's http handler for the same URL, made when this one is.
 */
public class HttpURLConnection extends java.net.HttpURLConnection {

  private final java.net.HttpURLConnection http;

  HttpURLConnection(URL u, Proxy p) throws IOException {
    super(u);
    URL jdkURL = new URL(Handler.JDK_HTTP, u.toExternalForm());
    http = (java.net.HttpURLConnection)(p == null ? jdkURL.openConnection() : jdkURL.openConnection(p));
    if (http instanceof HttpURLConnection) {
      // the JVM named weblogic.net as a handler package before Handler took the JDK's handler
      throw new IOException("no JDK http handler to hand " + u + " on to");
    }
  }

  /**
   * The Authorization value of the Basic scheme for host:port, from the JVM's Authenticator; the
   * scheme is the start of a Proxy-Authenticate/WWW-Authenticate value (e.g. "Basic realm=x").
   * Null for another scheme.
   */
  public static String getAuthInfo(String host, int port, String scheme)
    throws HttpUnauthorizedException {
    String s = scheme.trim();
    if (!s.regionMatches(true, 0, "Basic", 0, 5)) {
      return null;
    }
    String realm = null;
    int i = s.indexOf("realm=");
    if (i >= 0) {
      realm = s.substring(i + 6).replace("\"", "").trim();
    }
    PasswordAuthentication pa = Authenticator.requestPasswordAuthentication(host, null, port, "http",
        realm, "Basic", null, Authenticator.RequestorType.PROXY);
    if (pa == null) {
      throw new HttpUnauthorizedException("No authentication information for " + host + ":" + port);
    }
    String userPass = pa.getUserName() + ":" + new String(pa.getPassword());
    return "Basic " + Base64.getEncoder().encodeToString(userPass.getBytes());
  }

  public void connect() throws IOException {
    http.connect();
    connected = true;
  }

  public void disconnect() {
    http.disconnect();
  }

  public boolean usingProxy() {
    return http.usingProxy();
  }

  public InputStream getInputStream() throws IOException {
    return http.getInputStream();
  }

  public OutputStream getOutputStream() throws IOException {
    return http.getOutputStream();
  }

  public InputStream getErrorStream() {
    return http.getErrorStream();
  }

  public int getResponseCode() throws IOException {
    return http.getResponseCode();
  }

  public String getResponseMessage() throws IOException {
    return http.getResponseMessage();
  }

  public String getHeaderField(String name) {
    return http.getHeaderField(name);
  }

  public String getHeaderField(int n) {
    return http.getHeaderField(n);
  }

  public String getHeaderFieldKey(int n) {
    return http.getHeaderFieldKey(n);
  }

  public Map<String, List<String>> getHeaderFields() {
    return http.getHeaderFields();
  }

  public void setRequestMethod(String method) throws ProtocolException {
    http.setRequestMethod(method);
  }

  public String getRequestMethod() {
    return http.getRequestMethod();
  }

  public void setRequestProperty(String key, String value) {
    http.setRequestProperty(key, value);
  }

  public void addRequestProperty(String key, String value) {
    http.addRequestProperty(key, value);
  }

  public String getRequestProperty(String key) {
    return http.getRequestProperty(key);
  }

  public Map<String, List<String>> getRequestProperties() {
    return http.getRequestProperties();
  }

  public void setDoInput(boolean doInput) {
    http.setDoInput(doInput);
  }

  public boolean getDoInput() {
    return http.getDoInput();
  }

  public void setDoOutput(boolean doOutput) {
    http.setDoOutput(doOutput);
  }

  public boolean getDoOutput() {
    return http.getDoOutput();
  }

  public void setUseCaches(boolean useCaches) {
    http.setUseCaches(useCaches);
  }

  public boolean getUseCaches() {
    return http.getUseCaches();
  }

  public void setConnectTimeout(int timeout) {
    http.setConnectTimeout(timeout);
  }

  public int getConnectTimeout() {
    return http.getConnectTimeout();
  }

  public void setReadTimeout(int timeout) {
    http.setReadTimeout(timeout);
  }

  public int getReadTimeout() {
    return http.getReadTimeout();
  }

  public void setInstanceFollowRedirects(boolean followRedirects) {
    http.setInstanceFollowRedirects(followRedirects);
  }

  public boolean getInstanceFollowRedirects() {
    return http.getInstanceFollowRedirects();
  }

  public void setChunkedStreamingMode(int chunklen) {
    http.setChunkedStreamingMode(chunklen);
  }

  public void setFixedLengthStreamingMode(long contentLength) {
    http.setFixedLengthStreamingMode(contentLength);
  }
}
