/*
 * Renders the members of a Group by passing the group's member list to a child RealmIteratorTag,
 * which doStartTag creates and gives the realm from setRealm. If TagUtils.doRegisterColumnTag
 * returns false, the tag renders at once through doColumnContent(null), using the group from
 * setGroup. doColumnContent can also take a row bean, and that row's Group then replaces the
 * current one. release clears the child tag, realm and group so the instance can be reused.
 */
package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.ReflectingAttribute;

/**
 * This tag displays the members that belong to a Group object. May
 * be used as a child of  a column tag inside a data tag
 * 
 */

public class GroupMembersTag extends TagSupport implements TableColumnTag {

    /**
     * Shared by all instances and built once, by reflection on Group's "Members" property.
     */
    private static Attribute ATTRIBUTE = null;

    static {
        // If building the attribute throws, the trace is printed and ATTRIBUTE stays null, so
        // getColumnAttribute then returns null.
        try {
            ATTRIBUTE = 
                    new ReflectingAttribute(Group.class, "Members");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RealmMBean mRealm      = null;
    private Group mGroup           = null;
    /**
     * Created in doStartTag; doColumnContent uses it, so doStartTag has to run first.
     */
    private RealmIteratorTag mIteratorTag = null;

    /**
     * Any exception from the inherited clone is printed and null is returned in place of a copy.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A non-null row bean overwrites the group from setGroup, while null keeps it. A non-Group
     * bean throws, and so does a null group with no row bean.
     */
    public void doColumnContent(Object rowBean) throws JspException {
        if (rowBean != null) {
            if (rowBean instanceof Group) {
                setGroup((Group)rowBean);
            } else {
                throw new JspException("rowBean must be Group or String: "+rowBean);
            }
        }
        if (mGroup == null) {
            throw new JspException("group not set.");
        }
        
        // Failures while reading members or running the iterator are passed to
        // TagUtils.reportException instead of propagating.
        try {
            pageContext.getOut();
            mIteratorTag.setIterator(mGroup.getMembers());
            mIteratorTag.doStartTag();
            mIteratorTag.doEndTag();
        } catch (Exception e) {
            TagUtils.reportException(this, e);
        }
    }

    public int doStartTag() throws JspException {
        // The iterator tag is created fresh on every start, with this tag as its parent, and it
        // needs the realm before it runs.
        mIteratorTag = (RealmIteratorTag)TagUtils.getTagInstance(RealmIteratorTag.class, pageContext, this);
        mIteratorTag.setRealm(mRealm);
        // Standalone use therefore needs setGroup beforehand, or doColumnContent throws "group not
        // set."
        if (!TagUtils.doRegisterColumnTag(this)) {
            doColumnContent(null);
        }
        return EVAL_PAGE;
    }


    /** Implements: TableColumnTag.getColumnAttribute() */
    public Attribute getColumnAttribute() {
        return ATTRIBUTE;
    }

    public void initForTable(Class type) {
        if (type == null) {
            throw new IllegalArgumentException("class cannot be null.");
        }
        // Uses equals rather than isAssignableFrom, so a subclass of Group is rejected as well.
        if (!type.equals(Group.class)) {
            throw new IllegalArgumentException("class must be Group: "+type);
        }
    }

    public void release() {
        super.release();
        mIteratorTag = null;
        mRealm       = null;
        mGroup       = null;
    }

    public void setGroup(Group group) {
        mGroup = group;
    }

    public void setRealm(RealmMBean realm) {
        mRealm = realm;
    }
}
