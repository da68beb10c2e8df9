package weblogic.t3.srvr;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NamingEnumeration;

import weblogic.jdbc.common.JdbcServices;
import weblogic.jdbc.common.Pool;
import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.rjvm.RemoteStub;

/**
 * A t3 client of a server, run in a JVM of its own (TestServer.java): URL, the system user's
 * password, then what to print: "list:NAME" the names (list) and bindings (listBindings) of a
 * context, "pool:NAME" the pool that the bound JdbcServices answers for the name, "mbeans:" the
 * names of all the beans of the admin home.
 */
public class RemoteClient {
  public static void main(String[] args) throws Exception {
    Environment env = new Environment();
    env.setProviderUrl(args[0]);
    env.setSecurityPrincipal("system");
    env.setSecurityCredentials(args[1]);
    Context ctx = env.getInitialContext();
    for (int i = 2; i < args.length; i++) {
      String name = args[i].substring(args[i].indexOf(':') + 1);
      if (args[i].startsWith("pool:")) {
        Pool p = ((JdbcServices)ctx.lookup("weblogic.jdbc.JdbcServices")).getPool(name);
        System.out.println("pool " + p.getName() + (RemoteStub.isStub(p) ? " (stub)" : ""));
        continue;
      }
      if (args[i].startsWith("mbeans:")) {
        for (Object b : ((MBeanHome)ctx.lookup("weblogic.management.adminhome")).getAllMBeans()) {
          System.out.println("mbean " + ((WebLogicMBean)b).getObjectName());
        }
        continue;
      }
      for (NamingEnumeration e = ctx.list(name); e.hasMore(); ) System.out.println("name " + e.next());
      for (NamingEnumeration e = ctx.listBindings(name); e.hasMore(); ) {
        Binding b = (Binding)e.next();
        Object o = b.getObject();
        System.out.println("binding " + b.getName() + " " + (o instanceof Context ? "context" : RemoteStub.isStub(o) ? "stub" : o));
      }
    }
  }
}
