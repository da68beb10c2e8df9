package weblogic.rmi.internal.activation;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.activation.ActivateFailedException;

import weblogic.rjvm.JVMID;
import weblogic.rjvm.RJVMManager;
import weblogic.rjvm.ServerURL;
import weblogic.rmi.extensions.server.FaultHandler;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.internal.BasicOutboundRequest;
import weblogic.rmi.internal.BasicRemoteRef;
import weblogic.rmi.internal.InitialReferenceConstants;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.spi.OutboundRequest;

public final class DNSBasedActivationFaultHandler implements FaultHandler, InitialReferenceConstants {

   // ---------------------------------------------------------------
   // | Instance variables                                          |
   // ---------------------------------------------------------------

   /**
    * This is the URL of the server that has this activatable
    * object.
    */
   private String hostAndPort;

   /**
    * This is the AID of this object in the namespace of
    * hostAndPort.
    */
   private Object aid;

   /**
    * This is the dispatcher object reference for this
    * activatable remote reference to use before it is activated.
    */
   private BasicRemoteRef dispatcherRef;

   /**
    * If this object is pinned, this variable refers to the
    * pinned ref
    */
   private RemoteReference pinnedRef;

   /**
    * Constructor
    */
   DNSBasedActivationFaultHandler(ActivatableRemoteRef ref, String hostAndPort, Object aid) {
      this.hostAndPort = hostAndPort;
      this.aid = aid;

      // Without a host JVMID no dispatcher ref is built here, so the first getReference call falls
      // back to a BootStrapRef that connects by host and port.
      if (ref.getHostID() != null) {
         this.dispatcherRef = new ActivationDispatcherReference(this, (JVMID) ref.getHostID());
      }
   }

   // ---------------------------------------------------------------
   // | Methods of interface FaultHandler
   // ---------------------------------------------------------------

   /**
    * Get a RemoteRef: the pinned ref if any, otherwise a dispatcher ref.
    *
    * @return a new remote reference
    */
   public synchronized RemoteReference getReference()
      throws RemoteException {
      // The order is fixed: a pinned ref wins over any dispatcher ref, and a BootStrapRef is only
      // built when neither exists.
      if (pinnedRef != null)
         return pinnedRef;

      // Return a dispatcherRef which has a valid JVMID
      if (dispatcherRef != null) {
         return dispatcherRef;
      }

      // Create a reference strictly based on the host and port
      dispatcherRef = new BootStrapRef(this, this.hostAndPort);

      return dispatcherRef;
   }

   /**
    * Handling a fault
    * @param ref the broken server reference
    * @return a new remote reference
    */
   public synchronized RemoteReference handleFault(RemoteReference ref, Exception e)
      throws RemoteException {
      // A fault on the pinned ref drops the pin, and the call falls back to a dispatcher ref. Refs
      // are matched by identity, not equals.
      if (ref == pinnedRef) {
         pinnedRef = null;
      } else if (ref == dispatcherRef && dispatcherRef instanceof BootStrapRef) {
         // just blow up as we haven't activated 
         // an instance on the server yet
         throw new ActivateFailedException("Could not connect to server", e);
      }
      // Any fault not thrown above clears the dispatcher ref, so getReference builds a new
      // BootStrapRef from hostAndPort rather than reusing the broken one.
      dispatcherRef = null;
      return getReference();
   }

   /**
    * Set the pinned ref for this handler to be the passed in reference
    */
   synchronized void setPinnedRef(RemoteReference rr) {
      pinnedRef = rr;
   }

   // ---------------------------------------------------------------
   // | Dispatcher remote ref class                                 |
   // ---------------------------------------------------------------

   /**
    * The dispatcher reference is used to lookup the activation
    * impl object. Its object ID is fixed.
    */
   final static class ActivationDispatcherReference
      extends BasicRemoteRef
      implements InitialReferenceConstants {
      private final static long serialVersionUID = 4179001525361683740L;
      private final DNSBasedActivationFaultHandler handler;

      ActivationDispatcherReference(
         DNSBasedActivationFaultHandler handler, JVMID id) {
         // Object ID 6 is the fixed ID this ref uses to reach the activation dispatcher on the
         // host JVM.
         super(6, id);
         this.handler = handler;
         return;
      }

      public OutboundRequest getOutboundRequest(MethodDescriptor md)
         throws IOException {
         // Underlying JVM may no longer exist. Connect to it if it doesn't exist
         if ((hostJvm == null) || hostJvm.isDead()) {
            // The host JVM is looked up again by JVMID when the cached one is missing or dead, so
            // the ref survives reconnects.
            hostJvm = RJVMManager.getRJVMManager().findOrCreate(jvmid);
         }

         BasicOutboundRequest request = new BasicOutboundRequest(this, hostJvm.getRequestStream());
         request.setMethodDescriptor(md);
         return request;
      }
   }

   /**
    * Used to bootstrap Activation calls to object in the JVM
    * specified by the URL
    *
    */
   final static class BootStrapRef
      extends BasicRemoteRef
      implements InitialReferenceConstants {
      private final static long serialVersionUID = -8306701602243471249L;
      private final DNSBasedActivationFaultHandler handler;

      /**
       * tries to connect to the server at the url, retrying on failure
       */
      BootStrapRef(DNSBasedActivationFaultHandler handler, String url)
         throws RemoteException {
         final int maxTry = 3;
         IOException ioe = null;
         this.handler = handler;

         // Because of the <= bound the loop makes maxTry + 1 attempts, which is 4, with no pause
         // between them. Only the last IOException is kept as the cause.
         for (int i = 0; i <= maxTry; i++) {
            try {
               // try to connect to the JVM
               hostJvm = new ServerURL(url).findOrCreateRJVM();
               // The object ID and JVMID are set only after a connection succeeds, so a
               // constructed BootStrapRef always has a live hostJvm.
               this.oid = 6;
               this.jvmid = hostJvm.getID();
               return;
            } catch (IOException ioeU) {
               ioe = ioeU;
            }
         }

         // failed to connect
         throw new ActivateFailedException("Could not communicate with server", ioe);
      }

      public OutboundRequest getOutboundRequest(MethodDescriptor md)
         throws IOException {
         // Unlike the dispatcher reference, this never reconnects. A dead hostJvm makes the call
         // fail, and handleFault then throws ActivateFailedException.
         BasicOutboundRequest request = new BasicOutboundRequest(this, hostJvm.getRequestStream());
         request.setMethodDescriptor(md);
         return request;
      }
   }
}
