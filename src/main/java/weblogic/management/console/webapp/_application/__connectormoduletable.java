/*
 * Renders a console page that lists connector module beans in a table. An ActionTag creates a
 * ListMBeansAction and exposes it as the page variable "action". A DeclareBeanSetTag receives that
 * action's beans along with the ConnectorModuleMBean class name. Inside it, a PageTag wraps header
 * links (holding one create link) and a TableTag with ModuleURI and AltDDURI columns. Each tag
 * gets the shared page context and its enclosing tag as parent, is started, and is ended in the
 * reverse order of opening, while _activeTag follows the innermost open tag so an error or
 * SKIP_PAGE exit releases exactly the open chain.
 */
package weblogic.management.console.webapp._application;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.PageContextImpl;

public final class __connectormoduletable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Decides whether the page must be reloaded by asking isResourceStale about this page's
     * resource path, with a fixed timestamp, version string and time zone. The servlet context is
     * cast to StaleChecker, so a context that does not implement it makes this throw
     * ClassCastException. _staticIsStale passes the same four arguments, so the two methods must
     * be changed together.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
                .getServletContext();
        long lastModified_ = 0;
        boolean stale_ = false;
        if (checker.isResourceStale("/application/ConnectorModuleTable.jsp", 1067900700872L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes the page for one request. Template text between tags is printed as literal CR-LF and
     * space strings, so the response's whitespace follows these print calls. Any Throwable raised
     * in the try block, including the JspTagExceptions thrown for illegal start statuses, ends in
     * the catch block, which passes it to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException,
            ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.Tag _activeTag = null;
        int __begOffset = 0;
        int __endOffset = 0;
        int __begLine = 0;
        int __endLine = 0;
        int _tagStatus = 0;
        weblogic.management.console.tags.ActionTag _jspx_2_action = null;
        weblogic.management.console.tags.CreateLinkTag _jspx_3_createlink = null;
        weblogic.management.console.tags.DeclareBeanSetTag _jspx_1_declareBeans = null;
        weblogic.management.console.tags.HeaderLinksTag _jspx_4_headerlinks = null;
        weblogic.management.console.tags.TableTag _jspx_5_table = null;
        weblogic.management.console.tags.PageTag _jspx_0_page = null;
        weblogic.management.console.tags.ColumnTag _jspx_6_column = null;
        Object page = this;
        // The arguments are, in order: the error page URL, whether a session is needed, the buffer
        // size in bytes (8192) and autoflush. handlePageException in the catch block uses this
        // error page.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory()
                .getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop body contents until the writer is back to this one.
        JspWriter __originalOut = out;
        // getSession(true) creates a session when the request has none.
        HttpSession session = request.getSession(true);

        try {
            out.print("\r\n\r\n\r\n");
            weblogic.management.console.actions.mbean.ListMBeansAction action;
            if (_jspx_2_action == null) {
                _jspx_2_action = new weblogic.management.console.tags.ActionTag();
            }
            _jspx_2_action.setPageContext(pageContext);
            _jspx_2_action.setParent(null);
            // _activeTag is set to each tag before its setters and doStartTag run, so a failure
            // anywhere in that tag releases it and its ancestors.
            _activeTag = _jspx_2_action;
            _jspx_2_action.setClass(weblogic.utils.StringUtils
                    .valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            // The id "action" is also the name that findAttribute uses right after doStartTag to
            // fetch the action object.
            _jspx_2_action.setId(weblogic.utils.StringUtils.valueOf("action"));
            _tagStatus = _jspx_2_action.doStartTag();
            // A tag that does not implement BodyTag may not ask for a buffered body, so that
            // status becomes a JspTagException, which the catch block hands to the page context.
            // The same check follows the doStartTag of every non-body tag below.
            if (_tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException(
                        "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // The action is read from the page-context scopes by name after doStartTag, so it is
            // whatever object doStartTag left under "action". findAttribute returns null if no
            // scope holds that name.
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext
                    .findAttribute("action");
            // SKIP_BODY skips the whole nested page, but the ActionTag's doEndTag still runs after
            // this block.
            if (_tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\r\n");
                if (_jspx_1_declareBeans == null) {
                    _jspx_1_declareBeans = new weblogic.management.console.tags.DeclareBeanSetTag();
                }
                _jspx_1_declareBeans.setPageContext(pageContext);
                // Every later tag's parent chain leads back to the action tag, whose parent is
                // null, which is what ends the walk in _releaseTags.
                _jspx_1_declareBeans.setParent(_jspx_2_action);
                _activeTag = _jspx_1_declareBeans;
                // The bean set comes from the action fetched above, so the ActionTag must already
                // have started when this tag is configured.
                _jspx_1_declareBeans.setBeans(action.getBeans());
                _jspx_1_declareBeans.setClass(weblogic.utils.StringUtils
                        .valueOf("weblogic.management.descriptors.application.ConnectorModuleMBean"));
                int _jspx_1__tagStatus = _jspx_1_declareBeans.doStartTag();
                if (_jspx_1__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException(
                            "Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_jspx_1__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.print("\r\n");
                    if (_jspx_0_page == null) {
                        _jspx_0_page = new weblogic.management.console.tags.PageTag();
                    }
                    _jspx_0_page.setPageContext(pageContext);
                    _jspx_0_page.setParent(_jspx_1_declareBeans);
                    _activeTag = _jspx_0_page;
                    int _jspx_0__tagStatus = _jspx_0_page.doStartTag();
                    if (_jspx_0__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException(
                                "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_jspx_0__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_4_headerlinks == null) {
                            _jspx_4_headerlinks = new weblogic.management.console.tags.HeaderLinksTag();
                        }
                        _jspx_4_headerlinks.setPageContext(pageContext);
                        _jspx_4_headerlinks.setParent(_jspx_0_page);
                        _activeTag = _jspx_4_headerlinks;
                        int _jspx_4__tagStatus = _jspx_4_headerlinks.doStartTag();
                        if (_jspx_4__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            throw new javax.servlet.jsp.JspTagException(
                                    "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_jspx_4__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_3_createlink == null) {
                                _jspx_3_createlink = new weblogic.management.console.tags.CreateLinkTag();
                            }
                            _jspx_3_createlink.setPageContext(pageContext);
                            _jspx_3_createlink.setParent(_jspx_4_headerlinks);
                            _activeTag = _jspx_3_createlink;
                            int _jspx_3__tagStatus = _jspx_3_createlink.doStartTag();
                            if (_jspx_3__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException(
                                        "Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // CreateLinkTag has no body, so it is ended right after it starts. A
                            // SKIP_PAGE from any doEndTag stops output: the tag and all its
                            // ancestors are released, and the method returns without rendering the
                            // rest of the page.
                            if (_jspx_3_createlink.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jspx_3_createlink);
                                return;
                            }
                            // After a normal end, the active tag moves back to the parent, so a
                            // later failure releases only tags that are still open.
                            _activeTag = _jspx_3_createlink.getParent();
                            _jspx_3_createlink.release();
                        }
                        if (_jspx_4_headerlinks.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_jspx_4_headerlinks);
                            return;
                        }
                        _activeTag = _jspx_4_headerlinks.getParent();
                        _jspx_4_headerlinks.release();
                        out.print("\r\n  ");
                        if (_jspx_5_table == null) {
                            _jspx_5_table = new weblogic.management.console.tags.TableTag();
                        }
                        _jspx_5_table.setPageContext(pageContext);
                        // The table is a sibling of the header links under the page tag, not a
                        // child of them.
                        _jspx_5_table.setParent(_jspx_0_page);
                        _activeTag = _jspx_5_table;
                        int _jspx_5__tagStatus = _jspx_5_table.doStartTag();
                        if (_jspx_5__tagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            throw new javax.servlet.jsp.JspTagException(
                                    "Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_jspx_5__tagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            out.print("\r\n    ");
                            if (_jspx_6_column == null) {
                                _jspx_6_column = new weblogic.management.console.tags.ColumnTag();
                            }
                            _jspx_6_column.setPageContext(pageContext);
                            _jspx_6_column.setParent(_jspx_5_table);
                            _activeTag = _jspx_6_column;
                            // Each column is given the name of a bean attribute; this one is
                            // ModuleURI.
                            _jspx_6_column.setAttribute(weblogic.utils.StringUtils.valueOf("ModuleURI"));
                            if (_jspx_6_column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException(
                                        "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_jspx_6_column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jspx_6_column);
                                return;
                            }
                            _activeTag = _jspx_6_column.getParent();
                            _jspx_6_column.release();
                            out.print("\r\n    ");
                            // This test is false here because the variable still holds the first
                            // column's tag. The same ColumnTag instance is therefore set up again
                            // for the AltDDURI column after its release().
                            if (_jspx_6_column == null) {
                                _jspx_6_column = new weblogic.management.console.tags.ColumnTag();
                            }
                            _jspx_6_column.setPageContext(pageContext);
                            _jspx_6_column.setParent(_jspx_5_table);
                            _activeTag = _jspx_6_column;
                            _jspx_6_column.setAttribute(weblogic.utils.StringUtils.valueOf("AltDDURI"));
                            if (_jspx_6_column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException(
                                        "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_jspx_6_column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jspx_6_column);
                                return;
                            }
                            _activeTag = _jspx_6_column.getParent();
                            _jspx_6_column.release();
                            out.print("\r\n  ");
                        }
                        // The table ends only after both columns have ended, so a SKIP_PAGE from a
                        // column returns before the table's doEndTag is reached.
                        if (_jspx_5_table.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_jspx_5_table);
                            return;
                        }
                        _activeTag = _jspx_5_table.getParent();
                        _jspx_5_table.release();
                        out.print("\r\n  ");
                    }
                    // The page tag ends after both the header links and the table, matching its
                    // place as their parent.
                    if (_jspx_0_page.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_0_page);
                        return;
                    }
                    _activeTag = _jspx_0_page.getParent();
                    _jspx_0_page.release();
                    out.print("\r\n\r\n");
                }
                // The bean-set tag ends after the page tag, so the beans it declared stay in place
                // while the whole page body renders.
                if (_jspx_1_declareBeans.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_jspx_1_declareBeans);
                    return;
                }
                _activeTag = _jspx_1_declareBeans.getParent();
                _jspx_1_declareBeans.release();
                out.print("\r\n");
            }
            // The action tag ends last, after every nested tag has ended.
            if (_jspx_2_action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_jspx_2_action);
                return;
            }
            _activeTag = _jspx_2_action.getParent();
            _jspx_2_action.release();
            // The action variable is read again after the tag ends, so it reflects the "action"
            // attribute as doEndTag left it.
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext
                    .findAttribute("action");
            out.print("\r\n");
        } catch (Throwable t) {
            // Pops any pushed body contents so that out is the page writer again before the error
            // is handled.
            while (out != null && out != __originalOut)
                out = pageContext.popBody();
            // Releases the innermost open tag and each of its ancestors. If the failure came
            // before any tag opened, _activeTag is null and nothing is released.
            _releaseTags(_activeTag);
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }

    /**
     * Releases a tag and every ancestor up its parent chain, innermost first. The parent is read
     * before release(), so the walk does not depend on what release() leaves in the tag.
     * Exceptions from release() are swallowed, so one failing tag does not stop the others; a null
     * tag does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        javax.servlet.jsp.tagext.Tag next;
        while (tag != null) {
            next = tag;
            tag = tag.getParent();
            try {
                next.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static form of _isStale for a caller that supplies its own checker, with the same path,
     * timestamp, version and time zone.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        long lastModified_ = 0;
        boolean stale_ = false;

        if (checker.isResourceStale("/application/ConnectorModuleTable.jsp", 1067900700872L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

}
