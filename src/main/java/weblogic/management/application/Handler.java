package weblogic.management.application;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import javax.management.InstanceNotFoundException;

import weblogic.management.Admin;
import weblogic.management.DeploymentException;
import weblogic.management.configuration.ApplicationMBean;

/**
 * Handler of application: URLs, which read the files of the domain's applications through their
 * Application MBeans: application:/APP the whole application, application:/APP/URI one of its
 * modules.
 */
public final class Handler extends URLStreamHandler {

  /**
   * Names this package among the protocol handler packages of the JVM, once.
   */
  public static synchronized void init() {
    weblogic.net.http.Handler.addHandlerPackage("weblogic.management");
  }

  protected URLConnection openConnection(URL u) throws IOException {
    return new URLConnection(u) {
      public void connect() {
        connected = true;
      }

      public InputStream getInputStream() throws IOException {
        String path = url.getPath();
        if (path.startsWith("/")) {
          path = path.substring(1);
        }
        int i = path.indexOf('/');
        String appName = (i < 0) ? path : path.substring(0, i);
        String uri = (i < 0) ? "" : path.substring(i + 1);
        ApplicationMBean app;
        try {
          app = (ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean(appName, "Application");
        } catch (InstanceNotFoundException e) {
          throw new FileNotFoundException(url.toString());
        }
        InputStream in;
        try {
          in = (uri.length() == 0) ? app.findInputStream() : app.getInputStream(uri);
        } catch (DeploymentException e) {
          IOException ioe = new FileNotFoundException(url.toString());
          ioe.initCause(e);
          throw ioe;
        }
        if (in == null) {
          throw new FileNotFoundException(url.toString());
        }
        return in;
      }
    };
  }
}
