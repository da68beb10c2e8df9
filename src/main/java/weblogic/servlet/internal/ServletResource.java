package weblogic.servlet.internal;

/**
 * A resource of a web application (a servlet or a file) as the container serves it. The
 * compiled pages only declare locals of this type; no member is used.
 */
public final class ServletResource {

  private ServletResource() {
  }
}
