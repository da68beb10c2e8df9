/*
 * Publishes one deployment coordinator and hands out references to it. On the admin server,
 * initialize creates a CoordinatorImpl, registers it under object id 17 and binds it in JNDI under
 * "weblogic.deploy.coodinator" without replicating the binding; theOne then returns it.
 * getCoordinator returns that local object on the admin server, and on any other server builds a
 * proxy stub aimed at object id 17 in the admin server's JVM, reached through the admin T3 URL. On
 * the admin server, initialize must run first or both accessors return null.
 */
package weblogic.management.deploy;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.rjvm.JVMID;
import weblogic.rjvm.RJVM;
import weblogic.rjvm.ServerURL;
import weblogic.rmi.internal.BasicRemoteRef;
import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.ClientMethodDescriptor;
import weblogic.rmi.internal.ClientRuntimeDescriptor;
import weblogic.rmi.internal.ProxyStub;
import weblogic.rmi.internal.StubInfo;

public 
class JNDIAdvertiser {

  private static final String DEPLOY_ROOT = "weblogic.deploy";
  private static final String COORDINATOR = DEPLOY_ROOT + ".coodinator";

  /**
   * Interface names the remote stub implements; each Class is loaded on first use and cached in
   * the static fields declared below, which have no initializer and so keep the value set here.
   */
  private static final String[] rootFactoryInterfaces = 
                                  { JNDIAdvertiser.coordinatorOneWayClass != null? 
                                    JNDIAdvertiser.coordinatorOneWayClass.getName() :
                                    (JNDIAdvertiser.coordinatorOneWayClass = classForName
                                     ("weblogic.management.deploy.CoordinatorOneWay")).getName(),
                                    JNDIAdvertiser.stubInfoIntfClass != null?
                                    JNDIAdvertiser.stubInfoIntfClass.getName() :
                                    (JNDIAdvertiser.stubInfoIntfClass = classForName
                                     ("weblogic.rmi.internal.StubInfoIntf")).getName()
                                   };
  /**
   * The "*" pattern applies this one descriptor to every method of the stub.
   */
  private static final ClientMethodDescriptor desc =
                              new ClientMethodDescriptor("*", false, true, false, true, 0);
  private static final ClientRuntimeDescriptor clientRuntimeDescriptor =
                                        new ClientRuntimeDescriptor (rootFactoryInterfaces, null, null, desc).intern(null);

  private static CoordinatorOneWay theCoordinator = null;

  /**
   * Overwritten on every getCoordinator call and shared by all callers.
   */
  private static CoordinatorOneWay theStub = null;

  /**
   * Turns the checked ClassNotFoundException into an error so this can be called from a static
   * field initializer, which cannot throw checked exceptions.
   */
  static Class classForName (String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException nfe) {
      throw new NoClassDefFoundError(nfe.getMessage());
    }
  }

  static Class coordinatorOneWayClass;
  static Class stubInfoIntfClass;

  
  public static CoordinatorOneWay getCoordinator() 
    throws RemoteException 
  {
    if (Admin.isAdminServer()) {
      theStub = theOne();
    } else {
{
   String adminT3Url = Admin.getAdminT3Url();
   try {
     ServerURL url = new ServerURL(adminT3Url);
     // Finds or opens a connection to the admin server's JVM; its JVMID tells the remote reference
     // which JVM to address.
     RJVM rjvm = url.findOrCreateRJVM();

     JVMID id = rjvm.getID();

     if (rjvm == null || rjvm.isDead()) {
     } else {
     }

     // stub for the coordinator exported by the admin server
     BasicRemoteRef ref = new BasicRemoteRef(17, id);
     // Object id 17 must match the id given to BasicServerRef in initialize so the stub reaches
     // the coordinator exported there.
     StubInfo si = new StubInfo(ref, clientRuntimeDescriptor);
     // The proxy implements the interfaces named in clientRuntimeDescriptor and is created with
     // the class loader of StubInfo.
     theStub = (CoordinatorOneWay)ProxyStub.newInstance(si, si.getClass().getClassLoader());

   } catch (IOException nsseEx) {
     // Any IOException while reaching the admin server becomes a ConnectException naming the URL.
     throw new java.rmi.ConnectException("Unable to reach " + adminT3Url);
   }
}
    }
    return theStub;
  }

  static void initialize() {
    if (Admin.isAdminServer()) {
      theCoordinator = new CoordinatorImpl();
      try {
        // Registers the coordinator under object id 17, the id that stubs from getCoordinator
        // target.
        BasicServerRef sRef = new BasicServerRef(17, JNDIAdvertiser.theCoordinator);
	sRef.incrementRefCount();
        Environment env = new Environment();
        // The binding stays on this server, and missing intermediate contexts are created as
        // needed.
        env.setReplicateBindings(false);
        env.setCreateIntermediateContexts(true);
        Context context = env.getInitialContext();
        context.bind(JNDIAdvertiser.COORDINATOR, theCoordinator);
      } catch (RemoteException re) {
        // Setup failures are rethrown as AssertionErrors carrying the cause.
        throw new weblogic.utils.AssertionError
                 ("Deployment Coordinator initial reference could not be bound", re);
      } catch (NamingException ne) {
        throw new weblogic.utils.AssertionError
                 ("Unable to bind Deployment Coordinator into the JNDI initial context", ne);
      }
    }
  }

  /**
   * Null on servers that are not the admin server, and before initialize runs.
   */
  public static CoordinatorOneWay theOne() {
    return theCoordinator;
  }

}
