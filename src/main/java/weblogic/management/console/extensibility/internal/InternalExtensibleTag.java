package weblogic.management.console.extensibility.internal;

import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.extensibility.Extension;

/**
 * A console tag that extensions may add content to, or veto, when it is shown.
 */
public interface InternalExtensibleTag extends Tag {

  public Object getExtensibilityKey();

  public int getType();

  public void insert(Extension extension, String path);

  public void veto();
}
