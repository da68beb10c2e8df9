package weblogic.jndi.internal;

/**
 * The naming tree of this JVM: what a server binds its services into and what an initial context
 * without a provider URL (or one naming this server) shows.
 */
public final class RootNamingNode {

  private static final BasicNamingNode root = new BasicNamingNode();

  static {
    // what t3 clients of this JVM reach as their initial context
    weblogic.rjvm.ExportedObjects.export(weblogic.rjvm.ExportedObjects.ROOT_CONTEXT_ID,
                                         root.getContext(null));
  }

  private RootNamingNode() {}

  public static BasicNamingNode getRoot() {
    return root;
  }
}
