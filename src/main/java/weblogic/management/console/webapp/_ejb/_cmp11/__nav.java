/*
 * Serves an HTML page by driving a fixed nesting of console custom tags through the JSP tag
 * protocol, rooted at an MBeanNavAction whose MBean is declared as an EJBDescriptorMBean. Under a
 * CMP node it walks WeblogicRDBMSJarMBean sets, then WeblogicRDBMSBeanMBean sets inside each jar,
 * then FieldMapMBean and FinderMBean sets inside each bean, giving every folder node a create menu
 * and every item node a delete menu. All the work happens in _jspService, which tracks the
 * innermost open tag in _activeTag. When a tag ends the page, or when an exception is routed to
 * the error page, _releaseTags uses that value to release the open tag and its ancestors. _isStale
 * and _staticIsStale let the container ask whether /ejb/cmp11/nav.jsp has changed, and both pass
 * the same arguments.
 */
package weblogic.management.console.webapp._ejb._cmp11;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.BeanIteratorTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.NavCreateMenuTag;
import weblogic.management.console.tags.NavDeleteMenuTag;
import weblogic.management.console.tags.SmartNavNodeTag;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Acts both as the servlet that answers requests through _jspService and, via StaleIndicator, as
 * the object the container asks whether the page must be reloaded. It declares no fields, so every
 * request builds and drops its own tag instances and PageContext.
 */
public final class __nav extends JspBase implements StaleIndicator {

    /**
     * Returns true only when the StaleChecker reports the resource stale for the fixed path,
     * number, version string and time zone passed below; any other answer yields false.
     */
    public boolean _isStale() {
        // The servlet context is cast to StaleChecker, so this method only works in a container
        // whose ServletContext implements that interface; anywhere else the cast throws
        // ClassCastException.
        StaleChecker s = (StaleChecker) getServletConfig().getServletContext();

        // These four arguments are the same as those in _staticIsStale, so the instance check and
        // the static check agree about whether this page is stale; a change to one must be made to
        // both.
        if (s.isResourceStale("/ejb/cmp11/nav.jsp", 1067900706451L, "6.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Runs the whole page in one pass: each custom tag is started, its body is written if allowed,
     * and it is ended before its enclosing tag ends, so the call order mirrors the nesting. Every
     * tag end can return SKIP_PAGE, in which case the method releases the open tag chain and
     * returns without writing the rest of the page. Any Throwable, including the JspTagException
     * thrown for a disallowed start result, is caught once at the bottom and handed to the page
     * context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        // Always points at the innermost tag that has been started but not yet released, or null
        // before the first tag. The catch block and the SKIP_PAGE exits depend on it to know which
        // chain of parents to release.
        Tag _activeTag = null;

        // One local per tag position, each created on first use. createMenu, deleteMenu, childSet,
        // childIterator and the two child nodes are reused at several depths, which works because
        // every earlier use has ended and been released before the next use starts.
        ActionTag actionTag = null;
        DeclareBeanTag ejbDescriptorTag = null;
        SmartNavNodeTag cmpNode = null;
        DeclareBeanSetTag rdbmsJarSet = null;
        SmartNavNodeTag rdbmsJarFolderNode = null;
        NavCreateMenuTag createMenu = null;
        BeanIteratorTag rdbmsJarIterator = null;
        SmartNavNodeTag rdbmsJarNode = null;
        NavDeleteMenuTag deleteMenu = null;
        DeclareBeanSetTag rdbmsBeanSet = null;
        SmartNavNodeTag rdbmsBeanFolderNode = null;
        BeanIteratorTag rdbmsBeanIterator = null;
        SmartNavNodeTag rdbmsBeanNode = null;
        DeclareBeanSetTag childSet = null;
        // these two node tags swap folder and item roles between the field map and finder sections
        SmartNavNodeTag childNodeA = null;
        // Two node instances are needed because a folder node stays open while the per-item node
        // inside it runs, and a single instance cannot be both parent and child. Each one is
        // released before it is set up again in the other role.
        SmartNavNodeTag childNodeB = null;
        BeanIteratorTag childIterator = null;

        // Per the JspFactory.getPageContext signature, this asks for a session, an 8192-character
        // buffer with autoflush, and /common/error.jsp as the error page that handlePageException
        // at the bottom will use.
        PageContext pageContext = JspFactory.getDefaultFactory()
             .getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        JspWriter out = pageContext.getOut();
        // Kept so that the catch block can pop any BodyContent writers still pushed by the
        // iterators and get back to the writer that existed before any tag ran.
        JspWriter _originalOut = out;
        // Makes sure a session exists before any output is produced, matching the needsSession
        // flag given to the page context.
        request.getSession(true);

        try {
            // Set before the first print, while nothing has been written yet, so the type and
            // charset apply to the whole response.
            response.setContentType("text/html; charset=UTF-8");
            out.print("\r\n\r\n\r\n\r\n");
            // Each tag below follows the same steps: create it if absent, give it the page context
            // and its enclosing tag as parent, and record it in _activeTag before doStartTag so
            // that an exception releases the right chain. Then set its attributes, start it, run
            // its body unless it returned SKIP_BODY, and finally end and release it.
            if (actionTag == null) {
                actionTag = new ActionTag();
            }
            actionTag.setPageContext(pageContext);
            // The action tag is the root of the chain, so its parent is null and _releaseTags
            // stops after releasing it.
            actionTag.setParent(null);
            _activeTag = actionTag;
            // The action tag is told which action class to use and the id under which it is
            // exposed; the lookup of the attribute named action a few lines down relies on this
            // id.
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanNavAction"));
            actionTag.setId(StringUtils.valueOf("action"));
            int actionStart = actionTag.doStartTag();
            // Only the iterator tags get body buffering here. For every other tag an
            // EVAL_BODY_BUFFERED start result cannot be honoured, so it becomes a JspTagException
            // that the catch block hands to the error page.
            if (actionStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // Read after doStartTag because the action is found through the page context under the
            // id set above. findAttribute searches the page, request, session and application
            // scopes in that order and returns null if none holds the name.
            MBeanNavAction action = (MBeanNavAction) pageContext.findAttribute("action");
            // Any result other than SKIP_BODY means the body is written straight to out, since no
            // body content is pushed for this tag. With SKIP_BODY the whole nested tree is
            // skipped, but doEndTag still runs below.
            if (actionStart != Tag.SKIP_BODY) {
                out.print("\r\n\r\n  ");
                if (ejbDescriptorTag == null) {
                    ejbDescriptorTag = new DeclareBeanTag();
                }
                ejbDescriptorTag.setPageContext(pageContext);
                ejbDescriptorTag.setParent(actionTag);
                _activeTag = ejbDescriptorTag;
                // The descriptor bean comes from the action found above. If no attribute named
                // action was found, action is null and this call throws NullPointerException,
                // which reaches the error page through the catch block.
                ejbDescriptorTag.setBean(action.getMBean());
                ejbDescriptorTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.toplevel.EJBDescriptorMBean"));
                ejbDescriptorTag.setId(StringUtils.valueOf("EJBDescriptor"));
                int ejbDescriptorStart = ejbDescriptorTag.doStartTag();
                if (ejbDescriptorStart == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                // Read after the descriptor tag has started, under the id set just above.
                EJBDescriptorMBean EJBDescriptor = (EJBDescriptorMBean) pageContext.findAttribute("EJBDescriptor");
                if (ejbDescriptorStart != Tag.SKIP_BODY) {
                    out.print("\r\n\r\n  ");
                    if (cmpNode == null) {
                        cmpNode = new SmartNavNodeTag();
                    }
                    cmpNode.setPageContext(pageContext);
                    cmpNode.setParent(ejbDescriptorTag);
                    _activeTag = cmpNode;
                    cmpNode.setUrl(StringUtils.valueOf(""));
                    // Only this top node receives a url and a label id; the node tags nested below
                    // are started with nothing beyond the page context and the parent.
                    cmpNode.setLabelId(StringUtils.valueOf("CMP.label"));
                    int cmpNodeStart = cmpNode.doStartTag();
                    if (cmpNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // The jar set and everything beneath it are written only when the CMP node
                    // lets its body run.
                    if (cmpNodeStart != Tag.SKIP_BODY) {
                        out.print("\r\n    ");
                        if (rdbmsJarSet == null) {
                            rdbmsJarSet = new DeclareBeanSetTag();
                        }
                        rdbmsJarSet.setPageContext(pageContext);
                        rdbmsJarSet.setParent(cmpNode);
                        _activeTag = rdbmsJarSet;
                        // Declares the set by class only; the iterator inside names the same class
                        // and supplies the per-element id.
                        rdbmsJarSet.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean"));
                        int rdbmsJarSetStart = rdbmsJarSet.doStartTag();
                        if (rdbmsJarSetStart == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        // With SKIP_BODY from the set, no jar folder, create menu or jar entries
                        // are written, but the set is still ended below.
                        if (rdbmsJarSetStart != Tag.SKIP_BODY) {
                            out.print("\r\n      ");
                            if (rdbmsJarFolderNode == null) {
                                rdbmsJarFolderNode = new SmartNavNodeTag();
                            }
                            rdbmsJarFolderNode.setPageContext(pageContext);
                            rdbmsJarFolderNode.setParent(rdbmsJarSet);
                            _activeTag = rdbmsJarFolderNode;
                            // The folder node for the jar set; its body holds one create menu
                            // followed by the iterator over the jars.
                            int rdbmsJarFolderNodeStart = rdbmsJarFolderNode.doStartTag();
                            if (rdbmsJarFolderNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            // The create menu and the jar iterator are siblings inside the folder
                            // node, so both take rdbmsJarFolderNode as their parent.
                            if (rdbmsJarFolderNodeStart != Tag.SKIP_BODY) {
                                out.print("\r\n        ");
                                if (createMenu == null) {
                                    createMenu = new NavCreateMenuTag();
                                }
                                createMenu.setPageContext(pageContext);
                                createMenu.setParent(rdbmsJarFolderNode);
                                _activeTag = createMenu;
                                // The menu tags have no body, so doEndTag is called right after
                                // doStartTag whatever the start result was, as long as it was not
                                // EVAL_BODY_BUFFERED.
                                if (createMenu.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                // SKIP_PAGE means no more of the page may be written. The menu and
                                // every enclosing tag up to the action tag are released through
                                // the parent chain, and the method returns normally without
                                // passing through the catch block.
                                if (createMenu.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(createMenu);
                                    return;
                                } else {
                                    // After a normal end the innermost open tag is the parent
                                    // again, which keeps _activeTag correct for any exception
                                    // raised before the next tag starts.
                                    _activeTag = createMenu.getParent();
                                }
                                // Released now because the same createMenu instance is set up
                                // again under later folder nodes, and every setter it needs is
                                // called again at each reuse.
                                createMenu.release();
                                out.print("\r\n        ");
                                if (rdbmsJarIterator == null) {
                                    rdbmsJarIterator = new BeanIteratorTag();
                                }
                                rdbmsJarIterator.setPageContext(pageContext);
                                rdbmsJarIterator.setParent(rdbmsJarFolderNode);
                                _activeTag = rdbmsJarIterator;
                                rdbmsJarIterator.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean"));
                                // The id names the page-context attribute that is read as
                                // wlRDBMSJar inside the loop, so it must match that lookup string.
                                rdbmsJarIterator.setId(StringUtils.valueOf("wlRDBMSJar"));
                                int rdbmsJarIteratorStart = rdbmsJarIterator.doStartTag();
                                // With SKIP_BODY the loop and its try/finally are skipped entirely
                                // and control goes straight to doEndTag.
                                if (rdbmsJarIteratorStart != Tag.SKIP_BODY) {
                                    if (rdbmsJarIteratorStart == BodyTag.EVAL_BODY_BUFFERED) {
                                        // For a buffered start, out is replaced by a new
                                        // BodyContent, so everything printed in the loop collects
                                        // in the iterator's buffer instead of the enclosing
                                        // writer. The assignment to out matters because every
                                        // later print uses this local.
                                        out = pageContext.pushBody();
                                        pageContext.getResponse();
                                        // The body content is attached before doInitBody is
                                        // called, and doInitBody runs only once before the first
                                        // pass; later passes go through doAfterBody alone.
                                        rdbmsJarIterator.setBodyContent((BodyContent) out);

                                        // first time:  always do doInitBody()
                                        rdbmsJarIterator.doInitBody();
                                    }
                                    // The finally block below pops the pushed body even when a
                                    // nested tag throws or returns SKIP_PAGE, so out is the
                                    // enclosing writer again before doEndTag or the catch block
                                    // uses it.
                                    try {
                                        // The body runs at least once after a non-SKIP_BODY start,
                                        // and repeats while doAfterBody returns
                                        // EVAL_BODY_BUFFERED, which has the same value as
                                        // IterationTag.EVAL_BODY_AGAIN. Any other result ends the
                                        // loop.
                                        do {
                                            // Looked up on every pass rather than once before the
                                            // loop, so the value seen is whatever the iterator has
                                            // stored under wlRDBMSJar for the current pass.
                                            WeblogicRDBMSJarMBean wlRDBMSJar = (WeblogicRDBMSJarMBean) pageContext.findAttribute("wlRDBMSJar");
                                            out.print("\r\n          ");
                                            if (rdbmsJarNode == null) {
                                                rdbmsJarNode = new SmartNavNodeTag();
                                            }
                                            rdbmsJarNode.setPageContext(pageContext);
                                            // Its parent is the iterator, so a release through
                                            // _releaseTags climbs from this node through the
                                            // iterator, the folder node and the set, up to the
                                            // action tag.
                                            rdbmsJarNode.setParent(rdbmsJarIterator);
                                            _activeTag = rdbmsJarNode;
                                            int rdbmsJarNodeStart = rdbmsJarNode.doStartTag();
                                            if (rdbmsJarNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            // Inside the jar node, the delete menu comes first and
                                            // the RDBMS bean set follows as its sibling.
                                            if (rdbmsJarNodeStart != Tag.SKIP_BODY) {
                                                out.print("\r\n          ");
                                                if (deleteMenu == null) {
                                                    deleteMenu = new NavDeleteMenuTag();
                                                }
                                                deleteMenu.setPageContext(pageContext);
                                                deleteMenu.setParent(rdbmsJarNode);
                                                _activeTag = deleteMenu;
                                                if (deleteMenu.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                // The delete menu ends with the same SKIP_PAGE check
                                                // as the create menu. On a normal end it is
                                                // released, so the same instance can serve the RDBMS
                                                // bean, field map and finder nodes further down.
                                                if (deleteMenu.doEndTag() == Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(deleteMenu);
                                                    return;
                                                } else {
                                                    _activeTag = deleteMenu.getParent();
                                                }
                                                deleteMenu.release();
                                                out.print("\r\n          ");
                                                if (rdbmsBeanSet == null) {
                                                    rdbmsBeanSet = new DeclareBeanSetTag();
                                                }
                                                rdbmsBeanSet.setPageContext(pageContext);
                                                // This set is opened inside each jar node, so it is
                                                // started once per jar pass and released before the
                                                // jar node ends.
                                                rdbmsBeanSet.setParent(rdbmsJarNode);
                                                _activeTag = rdbmsBeanSet;
                                                // Repeats the jar level's set, folder, create menu
                                                // and iterator shape one level deeper, here for
                                                // WeblogicRDBMSBeanMBean.
                                                rdbmsBeanSet.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean"));
                                                int rdbmsBeanSetStart = rdbmsBeanSet.doStartTag();
                                                if (rdbmsBeanSetStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (rdbmsBeanSetStart != Tag.SKIP_BODY) {
                                                    out.print("\r\n            ");
                                                    if (rdbmsBeanFolderNode == null) {
                                                        rdbmsBeanFolderNode = new SmartNavNodeTag();
                                                    }
                                                    rdbmsBeanFolderNode.setPageContext(pageContext);
                                                    rdbmsBeanFolderNode.setParent(rdbmsBeanSet);
                                                    _activeTag = rdbmsBeanFolderNode;
                                                    int rdbmsBeanFolderNodeStart = rdbmsBeanFolderNode.doStartTag();
                                                    if (rdbmsBeanFolderNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    }

                                                    if (rdbmsBeanFolderNodeStart != Tag.SKIP_BODY) {
                                                        out.print("\r\n              ");
                                                        if (createMenu == null) {
                                                            createMenu = new NavCreateMenuTag();
                                                        }
                                                        createMenu.setPageContext(pageContext);
                                                        createMenu.setParent(rdbmsBeanFolderNode);
                                                        _activeTag = createMenu;
                                                        if (createMenu.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        }

                                                        if (createMenu.doEndTag() == Tag.SKIP_PAGE) {
                                                            _activeTag = null;
                                                            _releaseTags(createMenu);
                                                            return;
                                                        } else {
                                                            _activeTag = createMenu.getParent();
                                                        }
                                                        createMenu.release();
                                                        out.print("\r\n              ");
                                                        if (rdbmsBeanIterator == null) {
                                                            rdbmsBeanIterator = new BeanIteratorTag();
                                                        }
                                                        rdbmsBeanIterator.setPageContext(pageContext);
                                                        rdbmsBeanIterator.setParent(rdbmsBeanFolderNode);
                                                        _activeTag = rdbmsBeanIterator;
                                                        // Unlike the jar iterator, this iterator is given no
                                                        // class or id, and nothing is read from the page
                                                        // context inside its loop.
                                                        int rdbmsBeanIteratorStart = rdbmsBeanIterator.doStartTag();
                                                        if (rdbmsBeanIteratorStart != Tag.SKIP_BODY) {
                                                            if (rdbmsBeanIteratorStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                out = pageContext.pushBody();
                                                                pageContext.getResponse();
                                                                rdbmsBeanIterator.setBodyContent((BodyContent) out);

                                                                // first time:  always do doInitBody()
                                                                rdbmsBeanIterator.doInitBody();
                                                            }
                                                            try {
                                                                // Worked count, assuming each iterator makes one
                                                                // pass per element: with two jars holding three
                                                                // RDBMS beans each, the jar loop body runs twice and
                                                                // this loop body runs six times. The field map and
                                                                // finder sections below are then each opened six
                                                                // times, once per bean.
                                                                do {
                                                                    out.print("\r\n                ");
                                                                    if (rdbmsBeanNode == null) {
                                                                        rdbmsBeanNode = new SmartNavNodeTag();
                                                                    }
                                                                    rdbmsBeanNode.setPageContext(pageContext);
                                                                    rdbmsBeanNode.setParent(rdbmsBeanIterator);
                                                                    _activeTag = rdbmsBeanNode;
                                                                    int rdbmsBeanNodeStart = rdbmsBeanNode.doStartTag();
                                                                    if (rdbmsBeanNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                    }

                                                                    if (rdbmsBeanNodeStart != Tag.SKIP_BODY) {
                                                                        out.print("\r\n                  ");
                                                                        if (deleteMenu == null) {
                                                                            deleteMenu = new NavDeleteMenuTag();
                                                                        }
                                                                        deleteMenu.setPageContext(pageContext);
                                                                        deleteMenu.setParent(rdbmsBeanNode);
                                                                        _activeTag = deleteMenu;
                                                                        if (deleteMenu.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }

                                                                        if (deleteMenu.doEndTag() == Tag.SKIP_PAGE) {
                                                                            _activeTag = null;
                                                                            _releaseTags(deleteMenu);
                                                                            return;
                                                                        } else {
                                                                            _activeTag = deleteMenu.getParent();
                                                                        }
                                                                        // Released before the field map set starts, since
                                                                        // deleteMenu is used again for each field map item
                                                                        // and each finder item.
                                                                        deleteMenu.release();
                                                                        out.print("\r\n                  ");
                                                                        if (childSet == null) {
                                                                            childSet = new DeclareBeanSetTag();
                                                                        }
                                                                        childSet.setPageContext(pageContext);
                                                                        // The RDBMS bean node is the parent of both the
                                                                        // field map set and the later finder set, so both
                                                                        // appear as siblings inside the same bean node.
                                                                        childSet.setParent(rdbmsBeanNode);
                                                                        _activeTag = childSet;
                                                                        // The first use of childSet covers FieldMapMBean;
                                                                        // the same instance is set up again for FinderMBean
                                                                        // once this use has ended and been released.
                                                                        childSet.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp11.FieldMapMBean"));
                                                                        int fieldSetStart = childSet.doStartTag();
                                                                        if (fieldSetStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }

                                                                        // Skipping the field map set's body also skips its
                                                                        // folder, its create menu and every field map node,
                                                                        // but the finder set is still started afterwards.
                                                                        if (fieldSetStart != Tag.SKIP_BODY) {
                                                                            out.print("\r\n                    ");
                                                                            if (childNodeA == null) {
                                                                                childNodeA = new SmartNavNodeTag();
                                                                            }
                                                                            childNodeA.setPageContext(pageContext);
                                                                            childNodeA.setParent(childSet);
                                                                            _activeTag = childNodeA;
                                                                            // Here childNodeA is the folder node, and
                                                                            // childNodeB, inside the iterator, is the
                                                                            // per-field-map node.
                                                                            int fieldFolderNodeStart = childNodeA.doStartTag();
                                                                            if (fieldFolderNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            }

                                                                            if (fieldFolderNodeStart != Tag.SKIP_BODY) {
                                                                                out.print("\r\n                      ");
                                                                                if (createMenu == null) {
                                                                                    createMenu = new NavCreateMenuTag();
                                                                                }
                                                                                createMenu.setPageContext(pageContext);
                                                                                createMenu.setParent(childNodeA);
                                                                                _activeTag = createMenu;
                                                                                if (createMenu.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if (createMenu.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(createMenu);
                                                                                    return;
                                                                                } else {
                                                                                    _activeTag = createMenu.getParent();
                                                                                }
                                                                                createMenu.release();
                                                                                out.print("\r\n                      ");
                                                                                if (childIterator == null) {
                                                                                    childIterator = new BeanIteratorTag();
                                                                                }
                                                                                childIterator.setPageContext(pageContext);
                                                                                // childIterator sits under childNodeA here and under
                                                                                // childNodeB in the finder section, so its parent is
                                                                                // set again each time it is started.
                                                                                childIterator.setParent(childNodeA);
                                                                                _activeTag = childIterator;
                                                                                // As with the RDBMS bean iterator, no class or id is
                                                                                // set on this iterator.
                                                                                int fieldIteratorStart = childIterator.doStartTag();
                                                                                if (fieldIteratorStart != Tag.SKIP_BODY) {
                                                                                    if (fieldIteratorStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                        out = pageContext.pushBody();
                                                                                        pageContext.getResponse();
                                                                                        childIterator.setBodyContent((BodyContent) out);

                                                                                        // first time:  always do doInitBody()
                                                                                        childIterator.doInitBody();
                                                                                    }
                                                                                    try {
                                                                                        // Each pass opens and closes childNodeB once, with a
                                                                                        // delete menu inside it when its body runs.
                                                                                        do {
                                                                                            out.print("\r\n                        ");
                                                                                            if (childNodeB == null) {
                                                                                                childNodeB = new SmartNavNodeTag();
                                                                                            }
                                                                                            childNodeB.setPageContext(pageContext);
                                                                                            childNodeB.setParent(childIterator);
                                                                                            _activeTag = childNodeB;
                                                                                            int fieldNodeStart = childNodeB.doStartTag();
                                                                                            if (fieldNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                            }

                                                                                            if (fieldNodeStart != Tag.SKIP_BODY) {
                                                                                                if (deleteMenu == null) {
                                                                                                    deleteMenu = new NavDeleteMenuTag();
                                                                                                }
                                                                                                deleteMenu.setPageContext(pageContext);
                                                                                                deleteMenu.setParent(childNodeB);
                                                                                                _activeTag = deleteMenu;
                                                                                                if (deleteMenu.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                }

                                                                                                if (deleteMenu.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    _activeTag = null;
                                                                                                    _releaseTags(deleteMenu);
                                                                                                    return;
                                                                                                } else {
                                                                                                    _activeTag = deleteMenu.getParent();
                                                                                                }
                                                                                                deleteMenu.release();
                                                                                                out.print("\r\n                        ");
                                                                                            }

                                                                                            // doEndTag is called whether or not the node's body
                                                                                            // ran, as the tag protocol requires after every
                                                                                            // doStartTag. A SKIP_PAGE here releases the chain
                                                                                            // from this node upward.
                                                                                            if (childNodeB.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                _activeTag = null;
                                                                                                _releaseTags(childNodeB);
                                                                                                return;
                                                                                            } else {
                                                                                                _activeTag = childNodeB.getParent();
                                                                                            }
                                                                                            // Released at the end of every pass, so the next
                                                                                            // pass, or the finder section that reuses childNodeB
                                                                                            // as a folder, starts from a released instance.
                                                                                            childNodeB.release();
                                                                                            out.print("\r\n                      ");
                                                                                        }
                                                                                        while (childIterator.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                                                                    }
                                                                                    finally {
                                                                                        // Pops only when this iterator pushed a body,
                                                                                        // testing the start result captured before the loop,
                                                                                        // so a non-buffered start leaves the writer stack
                                                                                        // untouched.
                                                                                        if (fieldIteratorStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                            out = pageContext.popBody();
                                                                                        }
                                                                                        pageContext.getResponse();
                                                                                    }
                                                                                }

                                                                                // The finally block has already restored the page
                                                                                // context's current writer to the enclosing one, so
                                                                                // that writer is current when doEndTag runs.
                                                                                if (childIterator.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(childIterator);
                                                                                    return;
                                                                                } else {
                                                                                    _activeTag = childIterator.getParent();
                                                                                }
                                                                                // Released here so that childIterator can be started
                                                                                // again under childNodeB for the finders.
                                                                                childIterator.release();
                                                                                out.print("\r\n                    ");
                                                                            }

                                                                            // Closes the field map folder node; on SKIP_PAGE the
                                                                            // chain from childNodeA up to the action tag is
                                                                            // released.
                                                                            if (childNodeA.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(childNodeA);
                                                                                return;
                                                                            } else {
                                                                                _activeTag = childNodeA.getParent();
                                                                            }
                                                                            childNodeA.release();
                                                                            out.print("\r\n                  ");
                                                                        }

                                                                        // Ends the field map set before the finder set
                                                                        // reuses the same instance; a SKIP_PAGE here stops
                                                                        // the page before any finder output is written.
                                                                        if (childSet.doEndTag() == Tag.SKIP_PAGE) {
                                                                            _activeTag = null;
                                                                            _releaseTags(childSet);
                                                                            return;
                                                                        } else {
                                                                            _activeTag = childSet.getParent();
                                                                        }
                                                                        childSet.release();
                                                                        out.print("\r\n                  ");
                                                                        // The same childSet instance, just released, is set
                                                                        // up again with its page context, parent and class
                                                                        // for the finder section; the null check creates a
                                                                        // new one only if no instance exists.
                                                                        if (childSet == null) {
                                                                            childSet = new DeclareBeanSetTag();
                                                                        }
                                                                        childSet.setPageContext(pageContext);
                                                                        childSet.setParent(rdbmsBeanNode);
                                                                        _activeTag = childSet;
                                                                        // Switches the set to FinderMBean. The rest of this
                                                                        // section repeats the field map section with
                                                                        // childNodeB as the folder and childNodeA as the
                                                                        // per-item node.
                                                                        childSet.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp11.FinderMBean"));
                                                                        int finderSetStart = childSet.doStartTag();
                                                                        if (finderSetStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }

                                                                        // If the finder set skips its body, childNodeB is
                                                                        // not started as a folder here, and its last use
                                                                        // stays the released field map node.
                                                                        if (finderSetStart != Tag.SKIP_BODY) {
                                                                            out.print("\r\n                    ");
                                                                            if (childNodeB == null) {
                                                                                childNodeB = new SmartNavNodeTag();
                                                                            }
                                                                            childNodeB.setPageContext(pageContext);
                                                                            childNodeB.setParent(childSet);
                                                                            _activeTag = childNodeB;
                                                                            // childNodeB, released at the end of the last field
                                                                            // map pass, is now opened as the finder folder node.
                                                                            int finderFolderNodeStart = childNodeB.doStartTag();
                                                                            if (finderFolderNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            }

                                                                            if (finderFolderNodeStart != Tag.SKIP_BODY) {
                                                                                out.print("\r\n                      ");
                                                                                if (createMenu == null) {
                                                                                    createMenu = new NavCreateMenuTag();
                                                                                }
                                                                                createMenu.setPageContext(pageContext);
                                                                                createMenu.setParent(childNodeB);
                                                                                _activeTag = createMenu;
                                                                                if (createMenu.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if (createMenu.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(createMenu);
                                                                                    return;
                                                                                } else {
                                                                                    _activeTag = createMenu.getParent();
                                                                                }
                                                                                createMenu.release();
                                                                                out.print("\r\n                      ");
                                                                                if (childIterator == null) {
                                                                                    childIterator = new BeanIteratorTag();
                                                                                }
                                                                                childIterator.setPageContext(pageContext);
                                                                                childIterator.setParent(childNodeB);
                                                                                _activeTag = childIterator;
                                                                                // Kept in its own local because the finally block
                                                                                // below must test this iterator's start result, not
                                                                                // the one from the field map loop.
                                                                                int finderIteratorStart = childIterator.doStartTag();
                                                                                if (finderIteratorStart != Tag.SKIP_BODY) {
                                                                                    if (finderIteratorStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                        out = pageContext.pushBody();
                                                                                        pageContext.getResponse();
                                                                                        childIterator.setBodyContent((BodyContent) out);

                                                                                        // first time:  always do doInitBody()
                                                                                        childIterator.doInitBody();
                                                                                    }
                                                                                    try {
                                                                                        do {
                                                                                            out.print("\r\n                        ");
                                                                                            // childNodeA was released when the field map folder
                                                                                            // ended, so it can be set up here as the per-finder
                                                                                            // node under the iterator.
                                                                                            if (childNodeA == null) {
                                                                                                childNodeA = new SmartNavNodeTag();
                                                                                            }
                                                                                            childNodeA.setPageContext(pageContext);
                                                                                            childNodeA.setParent(childIterator);
                                                                                            _activeTag = childNodeA;
                                                                                            int finderNodeStart = childNodeA.doStartTag();
                                                                                            if (finderNodeStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                            }

                                                                                            if (finderNodeStart != Tag.SKIP_BODY) {
                                                                                                if (deleteMenu == null) {
                                                                                                    deleteMenu = new NavDeleteMenuTag();
                                                                                                }
                                                                                                deleteMenu.setPageContext(pageContext);
                                                                                                deleteMenu.setParent(childNodeA);
                                                                                                _activeTag = deleteMenu;
                                                                                                if (deleteMenu.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                }

                                                                                                // This is the fourth place deleteMenu is used. It
                                                                                                // was released after the last field map node, so
                                                                                                // here it is set up again with childNodeA as its
                                                                                                // parent.
                                                                                                if (deleteMenu.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    _activeTag = null;
                                                                                                    _releaseTags(deleteMenu);
                                                                                                    return;
                                                                                                } else {
                                                                                                    _activeTag = deleteMenu.getParent();
                                                                                                }
                                                                                                deleteMenu.release();
                                                                                                out.print("\r\n                        ");
                                                                                            }

                                                                                            if (childNodeA.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                _activeTag = null;
                                                                                                _releaseTags(childNodeA);
                                                                                                return;
                                                                                            } else {
                                                                                                _activeTag = childNodeA.getParent();
                                                                                            }
                                                                                            childNodeA.release();
                                                                                            out.print("\r\n                      ");
                                                                                        }
                                                                                        while (childIterator.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                                                                    }
                                                                                    finally {
                                                                                        // Restores the writer only when this finder loop
                                                                                        // pushed a body, mirroring the field map loop's
                                                                                        // finally block.
                                                                                        if (finderIteratorStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                            out = pageContext.popBody();
                                                                                        }
                                                                                        pageContext.getResponse();
                                                                                    }
                                                                                }

                                                                                if (childIterator.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(childIterator);
                                                                                    return;
                                                                                } else {
                                                                                    _activeTag = childIterator.getParent();
                                                                                }
                                                                                // Released after the finder loop; the next RDBMS
                                                                                // bean pass starts it again under childNodeA for the
                                                                                // field maps.
                                                                                childIterator.release();
                                                                                out.print("\r\n                    ");
                                                                            }

                                                                            // Ends the finder folder node; the release below
                                                                            // leaves childNodeB free for the next RDBMS bean's
                                                                            // field map loop.
                                                                            if (childNodeB.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(childNodeB);
                                                                                return;
                                                                            } else {
                                                                                _activeTag = childNodeB.getParent();
                                                                            }
                                                                            childNodeB.release();
                                                                            out.print("\r\n                  ");
                                                                        }

                                                                        // This is the second doEndTag on childSet in each
                                                                        // bean pass, and it closes the finder set.
                                                                        if (childSet.doEndTag() == Tag.SKIP_PAGE) {
                                                                            _activeTag = null;
                                                                            _releaseTags(childSet);
                                                                            return;
                                                                        } else {
                                                                            _activeTag = childSet.getParent();
                                                                        }
                                                                        // Released so that the next RDBMS bean pass can set
                                                                        // childSet up again for field maps.
                                                                        childSet.release();
                                                                        out.print("\r\n                ");
                                                                    }

                                                                    // Ends the per-bean node after both child sets have
                                                                    // closed. On SKIP_PAGE, _releaseTags releases the
                                                                    // node, the bean iterator, bean folder, bean set,
                                                                    // jar node, jar iterator, jar folder, jar set, CMP
                                                                    // node, descriptor tag and action tag, in that
                                                                    // order.
                                                                    if (rdbmsBeanNode.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(rdbmsBeanNode);
                                                                        return;
                                                                    } else {
                                                                        _activeTag = rdbmsBeanNode.getParent();
                                                                    }
                                                                    rdbmsBeanNode.release();
                                                                    // The marker is printed once per RDBMS bean pass. It
                                                                    // goes into the bean iterator's body content
                                                                    // whenever that iterator buffered its body.
                                                                    out.print(" <!-- end of RDBMS instance -->\r\n              ");
                                                                }
                                                                while (rdbmsBeanIterator.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                                            }
                                                            finally {
                                                                // Pops the BodyContent pushed for the bean iterator;
                                                                // the jar iterator's body, if it was pushed, stays
                                                                // current until the jar iterator's own finally
                                                                // block.
                                                                if (rdbmsBeanIteratorStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                    out = pageContext.popBody();
                                                                }
                                                                pageContext.getResponse();
                                                            }
                                                        }

                                                        // Runs after the pop, so the jar iterator's buffer
                                                        // or the page writer is current when the bean
                                                        // iterator ends.
                                                        if (rdbmsBeanIterator.doEndTag() == Tag.SKIP_PAGE) {
                                                            _activeTag = null;
                                                            _releaseTags(rdbmsBeanIterator);
                                                            return;
                                                        } else {
                                                            _activeTag = rdbmsBeanIterator.getParent();
                                                        }
                                                        // Released before the bean folder node ends, so the
                                                        // iterator instance can be reused on the next jar
                                                        // pass.
                                                        rdbmsBeanIterator.release();
                                                        out.print("\r\n            ");
                                                    }

                                                    if (rdbmsBeanFolderNode.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(rdbmsBeanFolderNode);
                                                        return;
                                                    } else {
                                                        _activeTag = rdbmsBeanFolderNode.getParent();
                                                    }
                                                    rdbmsBeanFolderNode.release();
                                                    // Printed after the bean folder node is released.
                                                    // The marker lands in the jar iterator's buffer when
                                                    // that iterator buffered its body.
                                                    out.print(" <!-- end of RDBMS folder -->\r\n          ");
                                                }

                                                // Ends the bean set for this jar; each jar pass
                                                // opens and closes it once.
                                                if (rdbmsBeanSet.doEndTag() == Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(rdbmsBeanSet);
                                                    return;
                                                } else {
                                                    _activeTag = rdbmsBeanSet.getParent();
                                                }
                                                rdbmsBeanSet.release();
                                                out.print("\r\n          ");
                                            }

                                            // doEndTag for the jar node runs on every pass, even
                                            // when its body was skipped.
                                            if (rdbmsJarNode.doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(rdbmsJarNode);
                                                return;
                                            } else {
                                                _activeTag = rdbmsJarNode.getParent();
                                            }
                                            rdbmsJarNode.release();
                                            out.print("\r\n        ");
                                        }
                                        while (rdbmsJarIterator.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                    }
                                    finally {
                                        // The outermost body pop. After it, out is again the
                                        // writer obtained from the page context at the start.
                                        if (rdbmsJarIteratorStart == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.popBody();
                                        }
                                        pageContext.getResponse();
                                    }
                                }

                                // Ends the jar iterator with the page writer current.
                                if (rdbmsJarIterator.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(rdbmsJarIterator);
                                    return;
                                } else {
                                    _activeTag = rdbmsJarIterator.getParent();
                                }
                                rdbmsJarIterator.release();
                                out.print("\r\n\r\n      ");
                            }

                            if (rdbmsJarFolderNode.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(rdbmsJarFolderNode);
                                return;
                            } else {
                                _activeTag = rdbmsJarFolderNode.getParent();
                            }
                            rdbmsJarFolderNode.release();
                            // Printed after the jar folder node is released. No body is pushed at
                            // this depth, so the marker goes straight to the page writer.
                            out.print(" <!-- end of WL RDBMS Jar node -->\r\n    ");
                        }

                        // Closes the jar set, which is the last tag inside the CMP node.
                        if (rdbmsJarSet.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(rdbmsJarSet);
                            return;
                        } else {
                            _activeTag = rdbmsJarSet.getParent();
                        }
                        rdbmsJarSet.release();
                        out.print("\r\n  ");
                    }

                    // Ends the CMP node; a SKIP_PAGE here releases it, the descriptor tag and the
                    // action tag.
                    if (cmpNode.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(cmpNode);
                        return;
                    } else {
                        _activeTag = cmpNode.getParent();
                    }
                    cmpNode.release();
                    out.print("\r\n  ");
                }

                // Ends the descriptor tag once the whole CMP subtree has been written.
                if (ejbDescriptorTag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(ejbDescriptorTag);
                    return;
                } else {
                    _activeTag = ejbDescriptorTag.getParent();
                }
                ejbDescriptorTag.release();
                // Looked up again after the tag has ended, so the local matches what the page
                // context holds at this point rather than what it held at the start.
                EJBDescriptor = (EJBDescriptorMBean) pageContext.findAttribute("EJBDescriptor");
                out.print("              \r\n");
            }

            // The action tag ends last. On a normal end its parent is null, so _activeTag goes
            // back to null before the trailing text is printed.
            if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(actionTag);
                return;
            } else {
                _activeTag = actionTag.getParent();
            }
            actionTag.release();
            // Looked up again after release, in the same way as EJBDescriptor above.
            action = (MBeanNavAction) pageContext.findAttribute("action");
            out.print("  \r\n  \r\n  \r\n  \r\n      \r\n");
        } catch (Throwable _ohno) {
            // Pops every BodyContent still stacked above the first writer, so whatever handles the
            // exception writes to the page writer rather than to an iterator's buffer.
            while (out != null && out != _originalOut)
                out = pageContext.popBody();
            // Releases the tag that was active when the Throwable occurred, together with all its
            // ancestors, then hands the exception to the page context, which was created with
            // /common/error.jsp as its error page. If no tag was active yet, as before actionTag
            // is recorded, nothing is released.
            _releaseTags(_activeTag);
            ((PageContextImpl) pageContext).handlePageException(_ohno);
        }
    }

    /**
     * Walks from t up through getParent, releasing each tag, and does nothing for a null t. The
     * walk ends at the topmost tag, whose parent is null; it is used both on SKIP_PAGE exits and
     * after exceptions.
     */
    private static void _releaseTags(Tag t)
    {
        while (t != null)
        {
            Tag current = t;
            // The parent is read before release(), so the walk does not depend on what release()
            // leaves in the tag's fields.
            t = t.getParent();

            // An Exception thrown by one release is ignored so that the ancestors above it are
            // still released. Errors and other Throwables that are not Exceptions are not caught,
            // and they end the walk.
            try
            {
                current.release();
            }
            catch (Exception e)
            {}
        }
    }

    /**
     * Static form of _isStale for callers that hold a StaleChecker but no servlet instance. It
     * returns true only when the checker reports the page stale for these exact arguments.
     */
    public static boolean _staticIsStale(StaleChecker s) {
        // Path, number, version string and time zone match those in _isStale, so both checks give
        // the same answer.
        if (s.isResourceStale("/ejb/cmp11/nav.jsp", 1067900706451L, "6.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }
}
