package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmIterator;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.User;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.realm.EditRealmEntityAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * Lists the entities (users, groups) of a realm iterator, each linked to its dialog in the
 * realm, and closes the iterator.
 */
public class RealmIteratorTag extends TagSupport {

  private RealmMBean mRealm = null;
  private RealmIterator mIterator = null;

  public int doStartTag() throws JspException {
    if (mIterator == null) return SKIP_BODY;
    try {
      JspWriter out = pageContext.getOut();
      for (boolean first = true; mIterator.hasNext(); first = false) {
        Object entity = mIterator.next();
        if (!first) out.print(", ");
        RequestableAction edit = mRealm == null ? null
          : entity instanceof Group ? new EditRealmEntityAction(mRealm, (Group)entity)
          : entity instanceof User ? new EditRealmEntityAction(mRealm, (User)entity) : null;
        String name = EntityEscape.escapeString(entity instanceof java.security.Principal
                                                ? ((java.security.Principal)entity).getName()
                                                : String.valueOf(entity));
        if (edit == null) {
          out.print(name);
        } else {
          out.print("<a href='" + EntityEscape.escapeString(Helpers.url(pageContext).getUrl(edit)) + "'>"
                    + name + "</a>");
        }
      }
    } catch (Exception e) {
      throw new NestedJspException(e);
    } finally {
      mIterator.close();
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mRealm = null;
    mIterator = null;
  }

  public void setIterator(RealmIterator iterator) {
    mIterator = iterator;
  }

  public void setRealm(RealmMBean realm) {
    mRealm = realm;
  }
}
