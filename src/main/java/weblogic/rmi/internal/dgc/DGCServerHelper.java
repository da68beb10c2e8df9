package weblogic.rmi.internal.dgc;

import java.util.Stack;

import weblogic.rmi.internal.Enrollable;
import weblogic.rmi.internal.ServerReference;

/**
 * Unenrolled helpers are pushed onto a lock-guarded chain. The collector then drains them through
 * dequeue and mark on its own thread, using an unsynchronized static stack, so only one thread may
 * call dequeue or mark at a time.
 */
public final class DGCServerHelper
   implements Enrollable {

   // ---------------------------------------------------------------
   // | Variables                                                   |
   // ---------------------------------------------------------------

   /**
    * Chain building lock
    */
   private static final Object chainLock = new Object();

   /**
    * Stack of nodes to process
    */
   private static final Stack stack = new Stack();

   /**
    * Current root of the chain
    */
   private static volatile DGCServerHelper chain = null;

   /**
    * Reference to the server object
    */
   private final ServerReference sor;

   private volatile DGCServerHelper next = null;

   private volatile boolean hasBeenStacked = false;

   // ---------------------------------------------------------------
   // | Constructors                                                |
   // ---------------------------------------------------------------

   /**
    * Construct a chain node
    */
   public DGCServerHelper(ServerReference sor) {
      this.sor = sor;
   }

   // ---------------------------------------------------------------
   // | Utility methods                                             |
   // ---------------------------------------------------------------

   /**
    * Retrieves the next object from the queue and updates the chain
    * @return the next helper, or null if the queue is empty
    */
   public static DGCServerHelper dequeue() {
      // The chain is taken under the lock only when the stack is empty, so unenroll is blocked
      // only briefly while the chain is moved onto the stack.
      if (stack.empty()) {
         Object o = null;
         DGCServerHelper root;

         synchronized (chainLock) {
            root = chain;
            chain = null;
         }

         // Push all objects from the chain onto the stack. As later references
         // are always at the root of the chain this method outputs objects in
         // the correct order.
         for (DGCServerHelper cur = root;
            cur != null;
            cur = cur.next) {
            // A helper already pushed once is skipped. The flag is cleared when the helper is
            // handed out, so a later unenroll queues it again.
            if (!cur.hasBeenStacked) {
               cur.hasBeenStacked = true;
               stack.push(cur);
            }
         }

         // Can quickly check that the stack is still empty without synchronizing
         if (stack.empty()) {
            return null;
         }
      }

      // Remove the next state from the stack and return it
      DGCServerHelper result = (DGCServerHelper) stack.pop();
      // Clearing next lets the rest of the taken chain be collected.
      result.next = null;
      result.hasBeenStacked = false;
      return result;
   }

   // ---------------------------------------------------------------
   // | Methods of interface Enrollable                             |
   // ---------------------------------------------------------------

   /**
    * Enroll this helper with the distributed collector
    */
   public void enroll() {
      // Increment the active client count
      sor.incrementRefCount();
   }

   /**
    * Decrements the reference count of every queued helper
    */
   public static void mark() {
      // Loop through all clients that have changed since the last folding
      for (DGCServerHelper cur = dequeue();
         cur != null;
         cur = dequeue()) {
         // Each helper handed out here lowers its server reference count once, balancing one
         // enroll call.
         cur.sor.decrementRefCount();
      }
   }

   /**
    * Renew the lease of the server reference
    */
   public void renewLease() {
      sor.renewLease();
      return;
   }

   /**
    * Unenroll this handle from the distributed collector
    */
   public void unenroll() {
      // Add the impacted SOR to the active client chain
      synchronized (chainLock) {
         // The new node becomes the head, so the chain runs newest first. Pushing it onto the
         // stack reverses it, and the helpers then come out oldest first.
         next = chain;
         chain = this;
      }

      return;
   }
}
