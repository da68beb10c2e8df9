package weblogic.jndi.internal;

/**
 * The naming tree of this JVM: what a server binds its services into and what an initial context
 * without a provider URL (or one naming this server) shows.
 */
public final class RootNamingNode {

  private static final BasicNamingNode root = new BasicNamingNode();

  private RootNamingNode() {}

  public static BasicNamingNode getRoot() {
    return root;
  }
}
