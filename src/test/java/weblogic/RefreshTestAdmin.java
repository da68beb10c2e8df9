package weblogic;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;
import javax.naming.Context;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.deploy.ClientCoordinatorOneWay;
import weblogic.management.deploy.DeployEvent;
import weblogic.management.deploy.DeployResult;
import weblogic.rjvm.ConnectionManager;
import weblogic.rjvm.TestStubs;
import weblogic.socket.ResettableSocket;

/**
 * The admin side the refresh tool talks to, for its test in another JVM: an MBean home bound at
 * "weblogic.management.adminhome" with application "app" (staged in the directory given as
 * argument) holding web application "web". Deleting files removes them from the staged
 * directory, refreshing takes the files uploaded before; both report server "myserver" done to
 * the caller's coordinator (deleting a file named "halt..." ends this JVM instead, before the
 * outcome). Accepts t3 (and the upload over HTTP) on 127.0.0.1 and prints its
 * port.
 */
public class RefreshTestAdmin {

  static final class Result implements DeployResult, Serializable {
    public Map getDetailedResults() { return Collections.singletonMap("myserver", new Byte((byte) 2)); }
    public List getFailedNodes() { return new ArrayList(); }
    public List getFailedURLs() { return new ArrayList(); }
    public int getID() { return 0; }
    public List getSucceededNodes() { return new ArrayList(Collections.singletonList("myserver")); }
    public List getSucceededURLs() { return new ArrayList(Collections.singletonList("127.0.0.1:7001")); }
    public boolean isDeployed() { return true; }
  }

  /** A bean of the given type answered by h, exported: what other JVMs get is its stub. */
  static Object bean(Class type, InvocationHandler h) {
    return TestStubs.export(Proxy.newProxyInstance(RefreshTestAdmin.class.getClassLoader(), new Class[] { type }, h));
  }

  public static void main(String[] args) throws Exception {
    final File staged = new File(args[0]);
    final WebAppComponentMBean web = (WebAppComponentMBean) bean(WebAppComponentMBean.class, new InvocationHandler() {
      public Object invoke(Object p, Method m, Object[] a) throws Exception {
        String n = m.getName();
        if (n.equals("getName") || n.equals("getURI")) return "web";
        if (n.equals("deleteFromStage")) {
          boolean all = true;
          for (StringTokenizer st = new StringTokenizer((String) a[0], ";"); st.hasMoreTokens(); )
            all &= new File(new File(staged, "web"), st.nextToken()).delete();
          return Boolean.valueOf(all);
        }
        if (n.equals("getObjectName")) return new weblogic.management.WebLogicObjectName("web", "WebAppComponent", "mydomain");
        if (n.equals("refresh")) {
          System.out.println("refresh " + a[2] + " from " + a[1]);
          final ClientCoordinatorOneWay callback = (ClientCoordinatorOneWay) a[3];
          new Thread() {
            public void run() {
              try {
                callback.onComplete(new DeployEvent(new Result()));
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }.start();
          return null;
        }
        if (n.equals("deleteFiles")) {
          System.out.println("deleteFiles " + a[1] + " timeout " + a[3]);
          if (((String) a[1]).indexOf("halt") >= 0) {
            // the admin server dies after the deletion was started, before its outcome
            new Thread() {
              public void run() {
                try { Thread.sleep(200); } catch (InterruptedException e) {}
                Runtime.getRuntime().halt(1);
              }
            }.start();
            return null;
          }
          final ClientCoordinatorOneWay callback = (ClientCoordinatorOneWay) a[2];
          new Thread() {
            public void run() {
              try {
                callback.onComplete(new DeployEvent(new Result()));
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }.start();
          return null;
        }
        if (n.equals("hashCode")) return Integer.valueOf(System.identityHashCode(p));
        if (n.equals("equals")) return Boolean.valueOf(p == a[0]);
        if (n.equals("toString")) return "web";
        throw new UnsupportedOperationException(n);
      }
    });
    final ApplicationMBean app = (ApplicationMBean) bean(ApplicationMBean.class, new InvocationHandler() {
      public Object invoke(Object p, Method m, Object[] a) {
        String n = m.getName();
        if (n.equals("getName")) return "app";
        if (n.equals("getPath")) return staged.getPath();
        if (n.equals("getComponents")) return new ComponentMBean[] { web };
        if (n.equals("toString")) return "app";
        throw new UnsupportedOperationException(n);
      }
    });
    MBeanHome home = (MBeanHome) bean(MBeanHome.class, new InvocationHandler() {
      public Object invoke(Object p, Method m, Object[] a) throws Exception {
        String n = m.getName();
        if (n.equals("getDomainName")) return "mydomain";
        if (n.equals("getMBean") && a.length == 1) {
          ObjectName on = (ObjectName) a[0];
          if ("app".equals(on.getKeyProperty("Name")) && "Application".equals(on.getKeyProperty("Type"))) return app;
          throw new InstanceNotFoundException(on.toString());
        }
        if (n.equals("toString")) return "adminhome";
        throw new UnsupportedOperationException(n);
      }
    });
    Environment env = new Environment();
    env.setCreateIntermediateContexts(true);
    Context ctx = env.getInitialContext();
    ctx.bind("weblogic.management.adminhome", home);
    ServerSocket ss = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
    System.out.println("port " + ss.getLocalPort());
    System.out.flush();
    while (true) {
      Socket s = ss.accept();
      ResettableSocket rs = new ResettableSocket(s);
      if (!ConnectionManager.acceptT3(rs)) upload(rs.getSocket());
    }
  }

  /**
   * What the admin server's upload servlet does for the tool, on the same port: the jar posted
   * (multipart) with wl_request_type "wl_upload_request" is unpacked into the adminAppPath
   * directory.
   */
  static void upload(Socket s) throws java.io.IOException {
    java.io.DataInputStream in = new java.io.DataInputStream(new java.io.BufferedInputStream(s.getInputStream()));
    Map headers = new java.util.HashMap();
    String line = readLine(in);
    while ((line = readLine(in)).length() > 0) {
      int c = line.indexOf(':');
      headers.put(line.substring(0, c).trim().toLowerCase(), line.substring(c + 1).trim());
    }
    byte[] body = new byte[Integer.parseInt((String) headers.get("content-length"))];
    in.readFully(body);
    String status = "400 Bad Request";
    if ("wl_upload_request".equals(headers.get("wl_request_type"))) {
      String text = new String(body, "ISO-8859-1");
      int start = text.indexOf("\r\n\r\n") + 4;
      int end = text.lastIndexOf("\r\n--");
      java.util.jar.JarInputStream jar = new java.util.jar.JarInputStream(
        new java.io.ByteArrayInputStream(body, start, end - start));
      File dir = new File((String) headers.get("adminapppath"));
      for (java.util.jar.JarEntry e; (e = jar.getNextJarEntry()) != null; ) {
        java.io.FileOutputStream out = new java.io.FileOutputStream(new File(dir, e.getName()));
        jar.transferTo(out);
        out.close();
      }
      status = "200 OK";
    }
    java.io.OutputStream out = s.getOutputStream();
    out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
    out.flush();
    s.close();
  }

  private static String readLine(java.io.DataInputStream in) throws java.io.IOException {
    StringBuffer b = new StringBuffer();
    for (int c; (c = in.read()) != -1 && c != '\n'; ) if (c != '\r') b.append((char) c);
    return b.toString();
  }
}
