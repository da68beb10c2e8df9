package weblogic.management.console.tags;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.extensibility.Extension;
import weblogic.management.console.extensibility.internal.ExtensibilityException;
import weblogic.management.console.extensibility.internal.ExtensionRegistry;
import weblogic.management.console.extensibility.internal.InternalExtensibleTag;

/**
 * This class delegates responsibilities to an extensible tag on behalf
 * of an extensible tag:
 * <pre>
 *   <ol>
 *      <li>Collects the content inserted by extensions</li>
 *      <li>Tracks the extensibility key</li>
 *      <li>Fires the inserted content
 *      <li>Sets the extensibility key PageContext attribute while
 *          the inserted content runs.
 *   </ol>
 * 
 * <p>The reason for this class is that we need multiple
 * extensible tags to share a single implementation. We could
 * create an extensible tag base class completly, but it's
 * possible that the extensible tag may have a base class of it's
 * own. By pointing to a delegate, the
 * extensible tag can have an unknown base class, since it
 * delegates the actual responsibilities of an extensible tag to
 * us.</p>
 */
class ExtensibleTagDelegate  {

    /**
     * Sentinel that separates "key set to null" from "key never set" once init has reset mExtKey.
     */
    private static final Object NULLKEY = new Object();

    private PageContext mPageContext = null;

    private List mChildren     = null;
    private Object mExtKey     = null;

    private InternalExtensibleTag mDelegatingTag = null;

    public ExtensibleTagDelegate(InternalExtensibleTag delegatingTag, PageContext pageCtx) {
        init(delegatingTag, pageCtx);
    }

    public void doExtensionContent() {
        if (mChildren != null && mChildren.size() > 0) {
            // The key is in request scope only while the inserted content runs, and is removed
            // right after so it does not leak to later tags.
            mPageContext.setAttribute(ExtensibilityKeyTag.PAGECONTEXT_ATTRIBUTE,
                                        getExtensibilityKey(),
                                        PageContext.REQUEST_SCOPE);
            doExtensions(mChildren);
            mPageContext.removeAttribute(ExtensibilityKeyTag.PAGECONTEXT_ATTRIBUTE, PageContext.REQUEST_SCOPE);
        }
    }

    private void doExtensions(List contents) {
        Tag tag = null;
        for (int i = 0; i < contents.size(); i++) {
            try {
                // Each inserted tag is run through its full start, end and release sequence.
                tag = (Tag)contents.get(i);
                tag.doStartTag();
                tag.doEndTag();
                tag.release();
            } catch (Exception e) {
                System.out.println("Exception encountered while processing content in console extension:");
                e.printStackTrace();
            }
        }
    }

    public Object getExtensibilityKey() {
        // NULLKEY records an explicit null key, so the bean fallback below is skipped and null is
        // returned.
        if (mExtKey == NULLKEY) {
            return null;
        } else if (mExtKey != null) {
            return mExtKey;
        } else {
            // With no key set at all, a BeanContextTag owner uses its bean as the key.
            if (mDelegatingTag instanceof BeanContextTag) {
                return ((BeanContextTag)mDelegatingTag).getBean();
            }
        }
        return null;
    }

    public void init(InternalExtensibleTag delegatingTag, PageContext pageCtx) {
        // The list is cleared rather than discarded, so a reused tag instance does not replay
        // earlier inserts.
        if (mChildren != null) {
            mChildren.clear();
        }
        mExtKey        = null;
        
        mDelegatingTag = delegatingTag;
        mPageContext   = pageCtx;
    }

    /**
     * Not a valid method for this tag, throws a runtime exception:
     */
    public void insert(String content) {
        // Extensions have to go through insert(Extension, String); plain content is rejected.
        throw new RuntimeException("cannot call this method.");
    }

    public void insert(Extension ext, String path) {

        // The include is created with the owning tag as parent and served from the extension's own
        // servlet context.
        IncludeTag insTag = (IncludeTag)TagUtils.getTagInstance(IncludeTag.class, mPageContext, mDelegatingTag);
        insTag.setPath(path);
        insTag.setServletContext(ext.getServletContext());
        
        if (mChildren == null) {
            mChildren = new ArrayList();
        }
        mChildren.add(insTag);
    }

    public void notifyExtensions() {
        // Extensions are notified only once a key has been set, including an explicit null; a key
        // taken from the bean fallback does not count.
        if (mExtKey != null) {
            try {
                ExtensionRegistry registry = ExtensionRegistry.getInstance(mPageContext);
                registry.notifyTag(mDelegatingTag);
            } catch (ExtensibilityException e) {
                TagUtils.reportException(mDelegatingTag, e);
            }
        }
    }

    public void setExtensibilityKey(Object extKey) {
        // A null key is stored as NULLKEY; see getExtensibilityKey.
        if (extKey == null) {
            mExtKey = NULLKEY;
        } else {
            mExtKey = extKey;
        }
    }
}
