/*
 * Renders an admin console page for a multi-pool configuration bean, writing each form control
 * through a tree of custom tag handlers. _jspService first runs an action tag that publishes the
 * action as "action" and a bean-declaring tag that publishes its MBean as "pool". It then opens a
 * page tag and a dialog whose tabs are config (general and pools), targets (servers and clusters)
 * and notes, each holding a three-column form of reflecting controls. A few handler instances are
 * reused across the tree, with the parent reset before each use. Any tag returning SKIP_PAGE, or
 * any exception, releases the open chain from the innermost tag back to the root. The two
 * staleness methods tell the container whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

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

import weblogic.management.configuration.JDBCMultiPoolMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for one page; it keeps no fields, so every tag handler lives in local variables of a
 * single request.
 */
public final class __jdbcmultipool extends JspBase  implements StaleIndicator {

    /**
     * Reports whether the page resource has changed, so the container knows when to reload the
     * servlet. It reaches the checker through the servlet context and asks the same question as
     * the static _staticIsStale, with the same resource path and arguments.
     */
    public boolean _isStale()  {
        // Assumes the container's servlet context also implements StaleChecker; if it does not,
        // the cast throws ClassCastException.
        StaleChecker stale = (StaleChecker)getServletConfig().getServletContext();
        Object compTime = null;
        long lastCompTime = 0L;
        // Only the checker's answer matters; this method adds no logic of its own and returns
        // false whenever the resource is reported unchanged.
        if (stale.isResourceStale("/domain/JDBCMultiPool.jsp", 1067900702794L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes the whole page in one pass. Tags nest as action, bean, page, dialog, and under the
     * dialog the config, targets and notes tabs, each holding forms and controls. Every tag
     * follows the same order: set page context and parent, set attributes, doStartTag, run the
     * body when allowed, then doEndTag, and release when finished. The output writer changes as
     * buffered bodies are pushed and popped.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        // Always points at the innermost tag that is open, so the catch block and every early
        // return can release the chain from there up to the root.
        Tag _tag = null;

        // Declared null and created only on first use. After a tag is released the same instance
        // is configured again for its next place in the page, which is why several differently
        // named tabs share one variable.
        DeclareBeanTag declareBeanTag = null;
        ActionTag actionTag = null;
        DialogTag dialogTag = null;
        ThreeColumnFormTag formTag = null;
        DialogTag innerDialogTag = null;
        DialogTag nestedDialogTag = null;
        ReflectingControlTag controlTag = null;
        ReflectingControlTag notesControlTag = null;
        PageTag pageTag = null;

        // The arguments are this servlet, the request and response, "/common/error.jsp" as the
        // error page, true for needing a session, an 8192-character output buffer and true for
        // autoflush.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the root writer. Pushed bodies replace out, and the catch block compares against
        // this reference to pop back to the root.
        JspWriter __out = out;
        // Creates a session if none exists, so tags that keep state in the session find one on the
        // first request.
        request.getSession(true);

        try {
            HttpServletResponse _httpresponse;
            // Static template text between tags is copied to the current writer exactly as
            // written, including its line breaks.
            out.print("\r\n\r\n\r\n");

            // The action tag is the root of the chain, so its parent is null. _releaseTags stops
            // walking at that null.
            if (actionTag == null) {actionTag = new ActionTag();}
            actionTag.setPageContext(pageContext);
            actionTag.setParent(null);
            _tag = actionTag;
            // The tag receives the action's class name as a string and the id "action", the name
            // under which the action is read back below.
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            actionTag.setId(StringUtils.valueOf("action"));
            // ActionTag is used as a plain Tag, so a buffered-body result is a contract error and
            // is turned into a JspTagException, which the catch block sends to the error page.
            int actionStart = actionTag.doStartTag();
            if (actionStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Read only after doStartTag, since the tag publishes the action under its id during
            // start. If no attribute is found, action is null and the getMBean call below throws,
            // which ends on the error page.
            MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
            // SKIP_BODY skips the whole nested page, and control goes straight to the action tag's
            // doEndTag.
            if (actionStart != Tag.SKIP_BODY) {
                out.print("\r\n ");

                if (declareBeanTag == null) {declareBeanTag = new DeclareBeanTag();}
                declareBeanTag.setPageContext(pageContext);
                // The bean tag's parent is the action tag, which links it into the chain that
                // _releaseTags walks.
                declareBeanTag.setParent(actionTag);
                _tag = declareBeanTag;
                // The MBean comes from the action, so the action tag must have run its start
                // first. The class name tells the tag what type the bean is, and "pool" is the
                // name it is published under.
                declareBeanTag.setBean(action.getMBean());
                declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JDBCMultiPoolMBean"));
                declareBeanTag.setId(StringUtils.valueOf("pool"));
                // The same buffered-body guard applies here, since DeclareBeanTag is also used as
                // a plain Tag.
                int beanStart = declareBeanTag.doStartTag();
                if (beanStart == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // The bean is fetched by the id set above. A value that is not a
                // JDBCMultiPoolMBean fails the cast with ClassCastException and goes to the error
                // page.
                JDBCMultiPoolMBean pool = (JDBCMultiPoolMBean)pageContext.findAttribute("pool");
                if (beanStart != Tag.SKIP_BODY) {
                    out.print("\r\n  ");

                    // The page tag wraps the visible content and is the parent of the outer
                    // dialog.
                    if (pageTag == null) {pageTag = new PageTag();}
                    pageTag.setPageContext(pageContext);
                    pageTag.setParent(declareBeanTag);
                    _tag = pageTag;
                    int pageStart = pageTag.doStartTag();
                    if (pageStart == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (pageStart != Tag.SKIP_BODY) {
                        out.print("\r\n    ");

                        // The outer dialog may ask for a buffered body, unlike the tags above, so
                        // its start result decides whether the writer is swapped.
                        if (dialogTag == null) {dialogTag = new DialogTag();}
                        dialogTag.setPageContext(pageContext);
                        dialogTag.setParent(pageTag);
                        _tag = dialogTag;
                        // A result of SKIP_BODY skips every tab. Any other value runs the body at
                        // least once.
                        int dialogStart = dialogTag.doStartTag();
                        if (dialogStart != Tag.SKIP_BODY) {
                            if (dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                                // pushBody returns a new BodyContent that becomes out, so all text
                                // and child tags inside this dialog write into the buffer instead
                                // of the response.
                                out = pageContext.pushBody();
                                _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                dialogTag.setBodyContent((BodyContent)out);
                                // The tag receives its buffer, and doInitBody runs before the body
                                // is evaluated for the first time, in the order the tag contract
                                // requires.
                                dialogTag.doInitBody();
                            }
                            // the buffered body is popped on every way out of the tag body
                            try {
                                // The body runs once and repeats while doAfterBody returns
                                // EVAL_BODY_AGAIN. With any other value the loop ends after one
                                // pass.
                                do {
                                    out.print("\r\n    ");

                                    // First tab of the dialog, named "config". It holds two
                                    // sub-dialogs, "general" and "pools".
                                    if (innerDialogTag == null) {innerDialogTag = new DialogTag();}
                                    innerDialogTag.setPageContext(pageContext);
                                    innerDialogTag.setParent(dialogTag);
                                    _tag = innerDialogTag;
                                    innerDialogTag.setName(StringUtils.valueOf("config"));
                                    // Each dialog level keeps its own start result in a local
                                    // variable, so the matching finally pops only a body that this
                                    // level pushed.
                                    int configStart = innerDialogTag.doStartTag();
                                    if (configStart != Tag.SKIP_BODY) {
                                        if (configStart == BodyTag.EVAL_BODY_BUFFERED) {
                                            // This nested push stacks a second buffer on the
                                            // first. Each level's finally pops one, so the writers
                                            // unwind in reverse order.
                                            out = pageContext.pushBody();
                                            _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                            innerDialogTag.setBodyContent((BodyContent)out);
                                            innerDialogTag.doInitBody();
                                        }
                                        try {
                                            do {
                                                out.print("\r\n      ");

                                                // The "general" sub-dialog is a child of the config
                                                // dialog and holds one form with the Name,
                                                // AlgorithmType and ACLName controls.
                                                if (nestedDialogTag == null) {nestedDialogTag = new DialogTag();}
                                                nestedDialogTag.setPageContext(pageContext);
                                                nestedDialogTag.setParent(innerDialogTag);
                                                _tag = nestedDialogTag;
                                                nestedDialogTag.setName(StringUtils.valueOf("general"));
                                                int generalStart = nestedDialogTag.doStartTag();
                                                if (generalStart != Tag.SKIP_BODY) {
                                                    if (generalStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                                        nestedDialogTag.setBodyContent((BodyContent)out);
                                                        nestedDialogTag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n        ");

                                                            // The form is used as a plain Tag. The same instance
                                                            // serves every form on the page, and its parent is
                                                            // reset each time.
                                                            if (formTag == null) {formTag = new ThreeColumnFormTag();}
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(nestedDialogTag);
                                                            _tag = formTag;
                                                            int formStart = formTag.doStartTag();
                                                            if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (formStart != Tag.SKIP_BODY) {
                                                                out.print("\r\n          ");

                                                                // Each reflecting control is given the name of an
                                                                // attribute, here "Name". Only the attribute name is
                                                                // set, no other property.
                                                                if (controlTag == null) {controlTag = new ReflectingControlTag();}
                                                                controlTag.setPageContext(pageContext);
                                                                controlTag.setParent(formTag);
                                                                _tag = controlTag;
                                                                controlTag.setAttribute(StringUtils.valueOf("Name"));
                                                                // The start result goes straight to
                                                                // StandardTagLib.fakeEmptyBodyTag instead of being
                                                                // tested here, because the control has no body in
                                                                // the page.
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                // SKIP_PAGE from any tag stops the page. The chain
                                                                // from this control up to the action tag is released
                                                                // and the method returns without writing anything
                                                                // else.
                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                    _tag = null;
                                                                    _releaseTags(controlTag);
                                                                    return;
                                                                }
                                                                // _tag moves back to the form before the control is
                                                                // released, so a later failure releases from the
                                                                // form and not from a finished handler.
                                                                _tag = controlTag.getParent(); controlTag.release();
                                                                out.print("\r\n          ");

                                                                // controlTag is never null here, because it was
                                                                // created above. The released instance is set up
                                                                // again for the next attribute, with the same parent
                                                                // form.
                                                                if (controlTag == null) {controlTag = new ReflectingControlTag();}
                                                                controlTag.setPageContext(pageContext);
                                                                controlTag.setParent(formTag);
                                                                _tag = controlTag;
                                                                // Same pattern for the AlgorithmType attribute.
                                                                controlTag.setAttribute(StringUtils.valueOf("AlgorithmType"));
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                    _tag = null;
                                                                    _releaseTags(controlTag);
                                                                    return;
                                                                }
                                                                _tag = controlTag.getParent(); controlTag.release();
                                                                out.print("\r\n          ");

                                                                if (controlTag == null) {controlTag = new ReflectingControlTag();}
                                                                controlTag.setPageContext(pageContext);
                                                                controlTag.setParent(formTag);
                                                                _tag = controlTag;
                                                                // Last control in the general form, for the ACLName
                                                                // attribute.
                                                                controlTag.setAttribute(StringUtils.valueOf("ACLName"));
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                    _tag = null;
                                                                    _releaseTags(controlTag);
                                                                    return;
                                                                }
                                                                _tag = controlTag.getParent(); controlTag.release();
                                                                out.print("\r\n        ");
                                                            }
                                                            // doEndTag runs even when the form's start returned
                                                            // SKIP_BODY, which keeps the start/end pairing the
                                                            // tag contract requires.
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            // Releasing the form here lets the next form on the
                                                            // page reuse this instance.
                                                            _tag = formTag.getParent(); formTag.release();
                                                            out.print("\r\n      ");
                                                        } while (nestedDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // This pops only when this level pushed a body.
                                                        // Because it is in finally, it also runs when the
                                                        // body throws or returns early, so out is restored
                                                        // to the enclosing writer.
                                                        if (generalStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.popBody();
                                                        }
                                                        // Reads the response again after the writer changes.
                                                        // Nothing in the method uses the value.
                                                        _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                                    }
                                                }
                                                // The end tag runs after any buffered body has been
                                                // popped, so the tag sees its finished BodyContent
                                                // and out is already the parent's writer.
                                                if (nestedDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(nestedDialogTag);
                                                    return;
                                                }
                                                // After release, nestedDialogTag is free to be set
                                                // up as the next sibling tab.
                                                _tag = nestedDialogTag.getParent(); nestedDialogTag.release();
                                                out.print("\r\n      ");

                                                // The same handler now becomes the "pools"
                                                // sub-dialog, again a child of config. Its start
                                                // result goes into its own variable, separate from
                                                // general's.
                                                if (nestedDialogTag == null) {nestedDialogTag = new DialogTag();}
                                                nestedDialogTag.setPageContext(pageContext);
                                                nestedDialogTag.setParent(innerDialogTag);
                                                _tag = nestedDialogTag;
                                                // The pools form holds a single control, for
                                                // PoolList.
                                                nestedDialogTag.setName(StringUtils.valueOf("pools"));
                                                int poolsStart = nestedDialogTag.doStartTag();
                                                if (poolsStart != Tag.SKIP_BODY) {
                                                    if (poolsStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                                        nestedDialogTag.setBodyContent((BodyContent)out);
                                                        nestedDialogTag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n        ");

                                                            if (formTag == null) {formTag = new ThreeColumnFormTag();}
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(nestedDialogTag);
                                                            _tag = formTag;
                                                            int formStart = formTag.doStartTag();
                                                            if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (formStart != Tag.SKIP_BODY) {
                                                                out.print("\r\n          ");

                                                                if (controlTag == null) {controlTag = new ReflectingControlTag();}
                                                                controlTag.setPageContext(pageContext);
                                                                controlTag.setParent(formTag);
                                                                _tag = controlTag;
                                                                // Same empty-body control pattern as the general
                                                                // form, for the PoolList attribute.
                                                                controlTag.setAttribute(StringUtils.valueOf("PoolList"));
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                    _tag = null;
                                                                    _releaseTags(controlTag);
                                                                    return;
                                                                }
                                                                _tag = controlTag.getParent(); controlTag.release();
                                                                out.print("\r\n        ");
                                                            }
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            _tag = formTag.getParent(); formTag.release();
                                                            out.print("\r\n      ");
                                                        } while (nestedDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the pools buffer on every way out. general's
                                                        // buffer was already popped by its own finally.
                                                        if (poolsStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.popBody();
                                                        }
                                                        _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                                    }
                                                }
                                                // Ends the pools sub-dialog, and with it the last
                                                // child of config.
                                                if (nestedDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(nestedDialogTag);
                                                    return;
                                                }
                                                _tag = nestedDialogTag.getParent(); nestedDialogTag.release();
                                                out.print("\r\n    ");
                                            } while (innerDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Closes the config tab's buffer, so out is back to
                                            // the outer dialog's writer before config's doEndTag.
                                            if (configStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                            }
                                            _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                        }
                                    }
                                    // A SKIP_PAGE here releases from config up through the outer
                                    // dialog, page, bean and action tags.
                                    if (innerDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _tag = null;
                                        _releaseTags(innerDialogTag);
                                        return;
                                    }
                                    // innerDialogTag is released here and reused below as the
                                    // servers dialog, a child of targets.
                                    _tag = innerDialogTag.getParent(); innerDialogTag.release();
                                    out.print("\r\n    ");

                                    // The roles of the two shared dialog variables swap:
                                    // nestedDialogTag becomes the "targets" tab under the outer
                                    // dialog, and innerDialogTag becomes its children. This works
                                    // only because each was released before being set up again.
                                    if (nestedDialogTag == null) {nestedDialogTag = new DialogTag();}
                                    nestedDialogTag.setPageContext(pageContext);
                                    nestedDialogTag.setParent(dialogTag);
                                    _tag = nestedDialogTag;
                                    nestedDialogTag.setName(StringUtils.valueOf("targets"));
                                    // The targets tab holds two sub-dialogs, "servers" and
                                    // "clusters", each with one form.
                                    int targetsStart = nestedDialogTag.doStartTag();
                                    if (targetsStart != Tag.SKIP_BODY) {
                                        if (targetsStart == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                            nestedDialogTag.setBodyContent((BodyContent)out);
                                            nestedDialogTag.doInitBody();
                                        }
                                        try {
                                            do {
                                                out.print("\r\n      ");

                                                if (innerDialogTag == null) {innerDialogTag = new DialogTag();}
                                                innerDialogTag.setPageContext(pageContext);
                                                // Now the parent is nestedDialogTag, not dialogTag.
                                                // The chain walked on failure is servers, targets,
                                                // outer dialog and so on up to the root.
                                                innerDialogTag.setParent(nestedDialogTag);
                                                _tag = innerDialogTag;
                                                innerDialogTag.setName(StringUtils.valueOf("servers"));
                                                // Start result for servers, kept apart from
                                                // targetsStart, which is still needed by the
                                                // enclosing finally.
                                                int serversStart = innerDialogTag.doStartTag();
                                                if (serversStart != Tag.SKIP_BODY) {
                                                    if (serversStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                                        innerDialogTag.setBodyContent((BodyContent)out);
                                                        innerDialogTag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n        ");

                                                            if (formTag == null) {formTag = new ThreeColumnFormTag();}
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(innerDialogTag);
                                                            _tag = formTag;
                                                            int formStart = formTag.doStartTag();
                                                            if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (formStart != Tag.SKIP_BODY) {
                                                                out.print("\r\n          ");

                                                                if (controlTag == null) {controlTag = new ReflectingControlTag();}
                                                                controlTag.setPageContext(pageContext);
                                                                controlTag.setParent(formTag);
                                                                _tag = controlTag;
                                                                // The attribute name includes a hyphen. It is passed
                                                                // to the tag as written.
                                                                controlTag.setAttribute(StringUtils.valueOf("Targets-Server"));
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                    _tag = null;
                                                                    _releaseTags(controlTag);
                                                                    return;
                                                                }
                                                                _tag = controlTag.getParent(); controlTag.release();
                                                                out.print("\r\n        ");
                                                            }
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            _tag = formTag.getParent(); formTag.release();
                                                            out.print("\r\n      ");
                                                        } while (innerDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the servers buffer, if one was pushed, before
                                                        // servers' doEndTag.
                                                        if (serversStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.popBody();
                                                        }
                                                        _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                                    }
                                                }
                                                // If this end tag asks to skip the page, release
                                                // starts at servers, which reaches targets through
                                                // the parent set above.
                                                if (innerDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(innerDialogTag);
                                                    return;
                                                }
                                                _tag = innerDialogTag.getParent(); innerDialogTag.release();
                                                out.print("\r\n      ");

                                                // The same handler becomes the "clusters"
                                                // sub-dialog, a sibling of servers under targets.
                                                if (innerDialogTag == null) {innerDialogTag = new DialogTag();}
                                                innerDialogTag.setPageContext(pageContext);
                                                innerDialogTag.setParent(nestedDialogTag);
                                                _tag = innerDialogTag;
                                                innerDialogTag.setName(StringUtils.valueOf("clusters"));
                                                // Clusters runs even if servers' start returned
                                                // SKIP_BODY. Each sibling tab is independent.
                                                int clustersStart = innerDialogTag.doStartTag();
                                                if (clustersStart != Tag.SKIP_BODY) {
                                                    if (clustersStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                                        innerDialogTag.setBodyContent((BodyContent)out);
                                                        innerDialogTag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n        ");

                                                            if (formTag == null) {formTag = new ThreeColumnFormTag();}
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(innerDialogTag);
                                                            _tag = formTag;
                                                            int formStart = formTag.doStartTag();
                                                            if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (formStart != Tag.SKIP_BODY) {
                                                                out.print("\r\n          ");

                                                                if (controlTag == null) {controlTag = new ReflectingControlTag();}
                                                                controlTag.setPageContext(pageContext);
                                                                controlTag.setParent(formTag);
                                                                _tag = controlTag;
                                                                // Same pattern for the Targets-Cluster attribute.
                                                                controlTag.setAttribute(StringUtils.valueOf("Targets-Cluster"));
                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                    _tag = null;
                                                                    _releaseTags(controlTag);
                                                                    return;
                                                                }
                                                                _tag = controlTag.getParent(); controlTag.release();
                                                                out.print("\r\n        ");
                                                            }
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            _tag = formTag.getParent(); formTag.release();
                                                            out.print("\r\n      ");
                                                        } while (innerDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops only the clusters buffer. The targets buffer
                                                        // is popped by the next finally outward.
                                                        if (clustersStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.popBody();
                                                        }
                                                        _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                                    }
                                                }
                                                if (innerDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(innerDialogTag);
                                                    return;
                                                }
                                                _tag = innerDialogTag.getParent(); innerDialogTag.release();
                                                out.print("\r\n    ");
                                            } while (nestedDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Closes the targets tab's buffer, so out is the outer
                                            // dialog's writer again.
                                            if (targetsStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                            }
                                            _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                        }
                                    }
                                    // targets' doEndTag runs after its buffer is popped, like
                                    // every other dialog level.
                                    if (nestedDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _tag = null;
                                        _releaseTags(nestedDialogTag);
                                        return;
                                    }
                                    // After this release both shared dialog variables are free
                                    // again.
                                    _tag = nestedDialogTag.getParent(); nestedDialogTag.release();
                                    out.print("\r\n    ");

                                    // innerDialogTag goes back to being a direct child of the
                                    // outer dialog, as the "notes" tab. This is the last tab.
                                    if (innerDialogTag == null) {innerDialogTag = new DialogTag();}
                                    innerDialogTag.setPageContext(pageContext);
                                    innerDialogTag.setParent(dialogTag);
                                    _tag = innerDialogTag;
                                    innerDialogTag.setName(StringUtils.valueOf("notes"));
                                    // Notes has no sub-dialogs. The form sits directly inside it.
                                    int notesStart = innerDialogTag.doStartTag();
                                    if (notesStart != Tag.SKIP_BODY) {
                                        if (notesStart == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                            innerDialogTag.setBodyContent((BodyContent)out);
                                            innerDialogTag.doInitBody();
                                        }
                                        try {
                                            do {
                                                out.print("\r\n      ");

                                                if (formTag == null) {formTag = new ThreeColumnFormTag();}
                                                formTag.setPageContext(pageContext);
                                                // Here the form's parent is the notes dialog, with
                                                // no sub-dialog between them.
                                                formTag.setParent(innerDialogTag);
                                                _tag = formTag;
                                                int formStart = formTag.doStartTag();
                                                if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                if (formStart != Tag.SKIP_BODY) {
                                                    out.print("\r\n        ");

                                                    // A second control instance, kept apart from
                                                    // controlTag. Its height and width are set here, and
                                                    // no other control on the page sets them.
                                                    if (notesControlTag == null) {notesControlTag = new ReflectingControlTag();}
                                                    notesControlTag.setPageContext(pageContext);
                                                    notesControlTag.setParent(formTag);
                                                    _tag = notesControlTag;
                                                    // Integer.valueOf parses the text "6" to 6, and "40"
                                                    // to 40 for the width below. Text that is not a
                                                    // number would throw NumberFormatException and go to
                                                    // the error page.
                                                    notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                                    notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                                    notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
                                                    // Same empty-body handling as the other controls.
                                                    // The attribute is set after height and width, but
                                                    // all three are set before doStartTag.
                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
                                                    if (notesControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                        _tag = null;
                                                        _releaseTags(notesControlTag);
                                                        return;
                                                    }
                                                    // Released like controlTag. The instance is not
                                                    // reused, because notes is the last control.
                                                    _tag = notesControlTag.getParent(); notesControlTag.release();
                                                    out.print("\r\n      ");
                                                }
                                                if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(formTag);
                                                    return;
                                                }
                                                _tag = formTag.getParent(); formTag.release();
                                                out.print("\r\n    ");
                                            } while (innerDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Pops the notes buffer, if one was pushed, before its
                                            // doEndTag.
                                            if (notesStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                            }
                                            _httpresponse = (HttpServletResponse)pageContext.getResponse();
                                        }
                                    }
                                    // Ends the notes tab, the last child of the outer dialog.
                                    if (innerDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _tag = null;
                                        _releaseTags(innerDialogTag);
                                        return;
                                    }
                                    _tag = innerDialogTag.getParent(); innerDialogTag.release();
                                    out.print("\r\n    ");
                                } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                                // The outermost buffered writer is popped here, so out is again
                                // the page-level writer, the one saved in __out.
                                if (dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                }
                                _httpresponse = (HttpServletResponse)pageContext.getResponse();
                            }
                        }
                        // This end tag sees the outer dialog's full buffered content, with all
                        // tabs written into it.
                        if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {
                            _tag = null;
                            _releaseTags(dialogTag);
                            return;
                        }
                        // _tag returns to the page tag, so a failure from here on releases from
                        // the page tag upward.
                        _tag = dialogTag.getParent(); dialogTag.release();
                        out.print("\r\n  ");
                    }
                    // Ends the page tag after the dialog is fully closed.
                    if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                        _tag = null;
                        _releaseTags(pageTag);
                        return;
                    }
                    _tag = pageTag.getParent(); pageTag.release();
                    out.print("\r\n ");
                }
                // The bean tag ends only after everything inside it has finished, so the published
                // "pool" attribute stays available for the whole dialog.
                if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
                    _tag = null;
                    _releaseTags(declareBeanTag);
                    return;
                }
                // _tag now points at the action tag, the only tag left open.
                _tag = declareBeanTag.getParent(); declareBeanTag.release();
                JDBCMultiPoolMBean poolAfter = (JDBCMultiPoolMBean)pageContext.findAttribute("pool");
                out.print("\r\n");
            }
            // The root tag's end. SKIP_PAGE here releases only the action tag itself.
            if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                _tag = null;
                _releaseTags(actionTag);
                return;
            }
            // _tag becomes the action tag's parent, null, so the catch block has nothing left to
            // release after this point.
            _tag = actionTag.getParent(); actionTag.release();
            MBeanDialogAction actionAfter = (MBeanDialogAction)pageContext.findAttribute("action");
            // Trailing template text, written after every tag has ended.
            out.print("\r\n\r\n\r\n\r\n");
        } catch (Throwable _ee) {
            // Pops buffered bodies until out is again the writer saved at the start. Most pops
            // happen in the finally blocks, but a body pushed just before its try, for example
            // when setBodyContent or doInitBody throws, is popped only here. If out is already the
            // root writer, the loop does nothing.
            for (; out != null && out != __out; out = pageContext.popBody()) {}
            // Releases every tag still open, from the one recorded in _tag up through its parents.
            // If nothing is open, _tag is null and nothing is released.
            _releaseTags(_tag);
            ((PageContextImpl)pageContext).handlePageException(_ee);
        }
    }

    /**
     * Walks from the given tag up its parent chain to the root, releasing each handler once. The
     * parent is read before release is called, so the walk does not depend on what release leaves
     * in the handler. Exceptions from a release are swallowed, so one failing handler does not
     * stop the others or hide the error being handled. A null argument does nothing.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            Tag tagToRelease = t;
            t = t.getParent();
            try {tagToRelease.release();}
            catch (Exception e) { }
        }
    }

    /**
     * Static form of the staleness check that takes the checker directly, so a caller can ask
     * without a servlet instance or its config. It uses the same resource path and arguments as
     * _isStale and returns the checker's answer unchanged.
     */
    public static boolean _staticIsStale(StaleChecker stale)  {
        Object compTime = null;
        long lastCompTime = 0L;
        if (stale.isResourceStale("/domain/JDBCMultiPool.jsp", 1067900702794L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

}
