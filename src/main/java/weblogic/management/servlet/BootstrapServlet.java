package weblogic.management.servlet;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ExecuteQueueMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * The admin server's bootstrap service at /wl_management_internal2/Bootstrap. A managed server
 * that starts (Admin.getBootstrapLocalServer) names itself in the header servername and reads
 * back its configuration, the admin MBeans copied for it, in this order: the server, its SSL,
 * Log and ServerDebug, its machine when it asks (Request-MachineMBean; the answer then carries
 * Write-MachineMBean), and the array of its execute queues. A server the domain does not have
 * is answered 404 with MatchMsg; a username or password other than the boot identity's 401
 * with ErrorMsg.
 */
public class BootstrapServlet extends HttpServlet {

  protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
    doPost(req, res);
  }

  protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
    if (!Admin.getTimestamp1().equals(req.getHeader("username"))
        || !Admin.getTimestamp2().equals(req.getHeader("password"))) {
      res.setHeader("ErrorMsg", "wrong username or password");
      res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
      return;
    }
    String name = req.getHeader("servername");
    MBeanHome home = Admin.getAdminMBeanHome();
    ServerMBean server;
    try {
      server = (ServerMBean) home.getAdminMBean(name, "Server");
    } catch (InstanceNotFoundException e) {
      res.setHeader("MatchMsg", "Server " + name + " is not in domain " + Admin.getDomainName());
      res.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    }
    Map copies = new HashMap();
    for (Iterator i = home.getMBeanServer().getMBeans(name).iterator(); i.hasNext(); ) {
      WebLogicMBean copy = (WebLogicMBean) i.next();
      copies.put(copy.getObjectName(), copy);
    }
    boolean machine = req.getHeader("Request-MachineMBean") != null && server.getMachine() != null;
    if (machine) res.setHeader("Write-MachineMBean", "true");
    res.setContentType("application/octet-stream");
    ObjectOutputStream out = new ObjectOutputStream(res.getOutputStream());
    out.writeObject(copy(copies, server, name));
    out.writeObject(copy(copies, server.getSSL(), name));
    out.writeObject(copy(copies, server.getLog(), name));
    out.writeObject(copy(copies, server.getServerDebug(), name));
    if (machine) out.writeObject(copy(copies, server.getMachine(), name));
    ExecuteQueueMBean[] queues = server.getExecuteQueues();
    Object[] queueCopies = new Object[queues == null ? 0 : queues.length];
    for (int i = 0; i < queueCopies.length; i++) queueCopies[i] = copy(copies, queues[i], name);
    out.writeObject(queueCopies);
    out.flush();
  }

  private static Object copy(Map copies, WebLogicMBean admin, String server) {
    try {
      return admin == null ? null : copies.get(new WebLogicObjectName(admin.getObjectName(), server));
    } catch (MalformedObjectNameException e) {
      throw new weblogic.utils.AssertionError(e);
    }
  }
}
