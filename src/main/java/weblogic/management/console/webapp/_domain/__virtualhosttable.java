/*
 * Serves the virtual host table page by driving a fixed tree of console tag handlers against one
 * page context. An action tag comes first, then a bean-set declaration over the beans that action
 * exposes. Inside that is a page tag holding header links and a table whose columns each name one
 * bean attribute. Every handler is set up with the page context and its parent, then started,
 * ended and released in nesting order, with template whitespace written between them. A tracked
 * innermost tag lets any throwable release the open chain before the page context takes over the
 * error. Two staleness methods let the servlet context check whether the page's source resource
 * has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ColumnTag;
import weblogic.management.console.tags.CreateLinkTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.OptionalTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.TableTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Requests run through _jspService. The class keeps no fields, so every handler instance and the
 * page context live in locals of a single call. The two staleness methods only read the servlet
 * context or the checker passed in.
 */
public final  class __virtualhosttable extends JspBase implements StaleIndicator {
    /**
     * Releases the given tag and then each ancestor up the getParent chain, stopping at a null
     * parent. The parent is read before release is called, so the walk keeps its next step
     * whatever release does to the handler. An exception from one release is swallowed so the
     * remaining ancestors are still released, and passing null does nothing. Example: a column
     * nested in optional, table, page, declareBeanSet and action gives a walk that releases those
     * six handlers, innermost first.
     */
    private static void _releaseTags(Tag tag) {
        while (tag != null) {
            Tag parent = tag.getParent();
            try {
                tag.release();
            } catch (Exception e) {}
            tag = parent;
        }
    }

    /**
     * Reports whether the page must be rebuilt by asking the servlet context whether the source
     * resource has changed against the stamp, version string and time zone given here. It returns
     * exactly the checker's answer. The cast throws ClassCastException if the context does not
     * implement StaleChecker.
     */
    public  boolean _isStale() {
        StaleChecker application = ((StaleChecker) this.getServletConfig().getServletContext());
        long unused = ((long)0);
        long unused1 = ((long)0);
        if (application.isResourceStale(new String("/domain/VirtualHostTable.jsp"), 1067900705716L, "6.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same check as _isStale but static, so a caller holding a StaleChecker can ask about this
     * page without an instance or servlet config. The path and stamp arguments must stay identical
     * to those in _isStale, or the two methods can answer differently.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        long unused = ((long)0);
        long unused1 = ((long)0);
        if (sc.isResourceStale(new String("/domain/VirtualHostTable.jsp"), 1067900705716L, "6.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Renders one request. Tags are processed strictly in document order, and each handler follows
     * the JSP tag lifecycle: setPageContext and setParent first, then attribute setters, then
     * doStartTag. The body runs only if start did not return SKIP_BODY, and doEndTag and release
     * follow. If any doEndTag returns SKIP_PAGE, the method releases the open chain and returns at
     * once, leaving the rest of the page unwritten.
     */
    public  void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        ServletConfig config = this.getServletConfig();

        ServletContext application = config.getServletContext();

        // Points at the innermost handler that has been set up but not yet released, and the catch
        // block releases from here upward. It must be set whenever a new tag is set up and moved
        // to the parent each time a tag ends normally; otherwise an error would release the wrong
        // chain.
        Tag __currentTag = null;
        // These hold the doStartTag result for each nesting depth. __eval2 serves both the action
        // tag and, later, the optional tag. The reuse works because the action's value has already
        // been tested before the optional tag starts and is not read again.
        int __eval = 0;
        int __eval2 = 0;
        int __eval3 = 0;
        int __eval4 = 0;
        int __eval5 = 0;
        int __eval6 = 0;
        // Handler locals start null, and each is created at its first null check. column_8 is one
        // instance that is configured, ended and released once per column, so only the first
        // column's check creates it.
        ActionTag action_1 = null;
        CreateLinkTag createLink_2 = null;
        DeclareBeanSetTag declareBeanSet_3 = null;
        OptionalTag optional_4 = null;
        HeaderLinksTag headerLinks_5 = null;
        TableTag table_6 = null;
        PageTag page_7 = null;
        ColumnTag column_8 = null;
        __virtualhosttable _jsp_ref = this;
        
        // Obtains the page context with /common/error.jsp as error page, a session required, an
        // 8192-byte output buffer and autoflush on. Every handler below receives this same
        // context, and the page output goes through its writer.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
          this, request, response,"/common/error.jsp",true, 8192, true);
        
        // The base writer is kept in saveOut so the catch block can pop any nested body writers
        // back down to it before reporting an error.
        JspWriter saveOut = pageContext.getOut();
        JspWriter out = saveOut;
        // getSession(true) creates a session when the request has none, so the page always runs
        // with a session.
        HttpSession session = request.getSession(true);

        try {
            // Each out.print of line breaks and spaces reproduces the template whitespace between
            // tags, so the response keeps the page's layout around the tag output.
            out.print("\r\n\r\n\r\n");

            // Receives the object found under the id 'action'. It stays null until the action tag
            // has started and the lookup below has run.
            ListMBeansAction action = null;
            if (action_1 == null) {
                action_1 = new ActionTag();
            }
            action_1.setPageContext(pageContext);
            // A null parent marks the action as the outermost handler, which is where every
            // release walk started below it ends.
            action_1.setParent(null);
            __currentTag = action_1;

            // SRC: <console:action class="weblogic.management.console.actions.mbean.ListMBeansAction" id="action" />
            action_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            // The id names the scope attribute read right after the start, so the lookup depends
            // on the start having stored an object under that name.
            action_1.setId(StringUtils.valueOf("action"));
            __eval2 = action_1.doStartTag();
            // A handler that does not implement BodyTag may not ask for buffered body evaluation.
            // That return is therefore turned into a JspTagException, which the catch block passes
            // to the page context's error handling.
            if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scopes in that order
            // and returns null when nothing is found. The cast throws ClassCastException if the
            // stored object is of another type.
            action = (ListMBeansAction) pageContext.findAttribute("action");

            // SRC: <console:declareBeanSet beans='{action.getBeans()}' class="weblogic.management.configuration.VirtualHostMBean">
            if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\r\n ");

                if (declareBeanSet_3 == null) {
                    declareBeanSet_3 = new DeclareBeanSetTag();
                }
                declareBeanSet_3.setPageContext(pageContext);
                // The parent is the action handler, so a release walk starting from here climbs to
                // the action and stops at its null parent.
                declareBeanSet_3.setParent(action_1);
                __currentTag = declareBeanSet_3;

                // SRC: <console:declareBeanSet beans='{action.getBeans()}' class="weblogic.management.configuration.VirtualHostMBean">
                declareBeanSet_3.setBeans(action.getBeans());
                declareBeanSet_3.setClass(StringUtils.valueOf("weblogic.management.configuration.VirtualHostMBean"));
                // Starts the bean set once beans and class are given. A SKIP_BODY result skips the
                // whole page tag, including its header links and table.
                __eval3 = declareBeanSet_3.doStartTag();
                if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (__eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.print("\r\n  ");

                    if (page_7 == null) {
                        page_7 = new PageTag();
                    }
                    page_7.setPageContext(pageContext);
                    // The page tag's parent is the bean set. The page tag in turn becomes the
                    // common parent of the header links and the table that follow.
                    page_7.setParent(declareBeanSet_3);
                    __currentTag = page_7;

                    // SRC: <console:page>
                    __eval4 = page_7.doStartTag();
                    if (__eval4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__eval4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.print("\r\n    ");

                        if (headerLinks_5 == null) {
                            headerLinks_5 = new HeaderLinksTag();
                        }
                        headerLinks_5.setPageContext(pageContext);
                        headerLinks_5.setParent(page_7);
                        __currentTag = headerLinks_5;

                        // SRC: <console:headerLinks>
                        __eval5 = headerLinks_5.doStartTag();
                        if (__eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (__eval5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (createLink_2 == null) {
                                createLink_2 = new CreateLinkTag();
                            }
                            createLink_2.setPageContext(pageContext);
                            createLink_2.setParent(headerLinks_5);
                            __currentTag = createLink_2;

                            // SRC: <console:createLink>
                            if (createLink_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (createLink_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __currentTag = null;
                                // On SKIP_PAGE, the tracker is cleared and this handler and all
                                // its ancestors up to the action are released. The method then
                                // returns, so no further tags or whitespace are written. Every tag
                                // end in this method uses the same pattern.
                                _releaseTags(createLink_2);
                                return;
                            }
                            // On a normal end, the tracker moves back to the parent before
                            // release. An exception thrown later by a sibling or by this release
                            // then starts the walk at the still-open parent, not at this finished
                            // handler.
                            __currentTag = createLink_2.getParent();
                            createLink_2.release();
                        }
                        if (headerLinks_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(headerLinks_5);
                            return;
                        }
                        // Once the header links close, the tracker returns to the page tag, which
                        // stays open for the table.
                        __currentTag = headerLinks_5.getParent();
                        headerLinks_5.release();

                        // This whitespace, and the table after it, are reached only after the
                        // header links have ended without SKIP_PAGE.
                        out.print("\r\n    ");

                        if (table_6 == null) {
                            table_6 = new TableTag();
                        }
                        table_6.setPageContext(pageContext);
                        // The table is the page tag's second child, set up only after the header
                        // links have fully ended and been released.
                        table_6.setParent(page_7);
                        __currentTag = table_6;

                        // SRC: <console:table>
                        __eval6 = table_6.doStartTag();
                        if (__eval6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (__eval6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            out.print("\r\n      ");

                            if (column_8 == null) {
                                column_8 = new ColumnTag();
                            }
                            column_8.setPageContext(pageContext);
                            column_8.setParent(table_6);
                            __currentTag = column_8;

                            // SRC: <console:column attribute='Name' />
                            column_8.setAttribute(StringUtils.valueOf("Name"));
                            // A column has no body on this page, so its start and end run back to
                            // back with nothing written between them.
                            if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(column_8);
                                return;
                            }
                            __currentTag = column_8.getParent();
                            column_8.release();

                            out.print("\r\n      ");

                            // From here on, the same released handler serves each column. Its page
                            // context, parent and attribute must be set again before every use,
                            // because release is the point at which a tag handler gives up its
                            // state.
                            if (column_8 == null) {
                                column_8 = new ColumnTag();
                            }
                            column_8.setPageContext(pageContext);
                            column_8.setParent(table_6);
                            __currentTag = column_8;

                            // SRC: <console:column attribute='VirtualHostNames' />
                            column_8.setAttribute(StringUtils.valueOf("VirtualHostNames"));
                            if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(column_8);
                                return;
                            }
                            __currentTag = column_8.getParent();
                            column_8.release();

                            out.print("\r\n      ");

                            if (column_8 == null) {
                                column_8 = new ColumnTag();
                            }
                            column_8.setPageContext(pageContext);
                            column_8.setParent(table_6);
                            __currentTag = column_8;

                            // SRC: <console:column attribute='LogFileName' />
                            column_8.setAttribute(StringUtils.valueOf("LogFileName"));
                            if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(column_8);
                                return;
                            }
                            __currentTag = column_8.getParent();
                            column_8.release();

                            out.print("\r\n      ");

                            if (column_8 == null) {
                                column_8 = new ColumnTag();
                            }
                            column_8.setPageContext(pageContext);
                            column_8.setParent(table_6);
                            __currentTag = column_8;

                            // SRC: <console:column attribute='LogFileFormat' />
                            column_8.setAttribute(StringUtils.valueOf("LogFileFormat"));
                            if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(column_8);
                                return;
                            }
                            __currentTag = column_8.getParent();
                            column_8.release();

                            out.print("\r\n      ");

                            // The optional group follows the four unconditional columns Name,
                            // VirtualHostNames, LogFileName and LogFileFormat, and it is a child
                            // of the table.
                            if (optional_4 == null) {
                                optional_4 = new OptionalTag();
                            }
                            optional_4.setPageContext(pageContext);
                            optional_4.setParent(table_6);
                            __currentTag = optional_4;

                            // SRC: <console:optional>
                            __eval2 = optional_4.doStartTag();
                            if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.OptionalTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                // Columns in this group take the optional handler, not the table,
                                // as parent. A release walk from any of them passes through the
                                // optional handler before reaching the table.
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='DefaultServerName' />
                                column_8.setAttribute(StringUtils.valueOf("DefaultServerName"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='DefaultWebApp' />
                                column_8.setAttribute(StringUtils.valueOf("DefaultWebApp"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='HttpsKeepAliveSecs' />
                                column_8.setAttribute(StringUtils.valueOf("HttpsKeepAliveSecs"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='KeepAliveEnabled' />
                                column_8.setAttribute(StringUtils.valueOf("KeepAliveEnabled"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='KeepAliveSecs' />
                                column_8.setAttribute(StringUtils.valueOf("KeepAliveSecs"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='LogFileBufferKBytes' />
                                column_8.setAttribute(StringUtils.valueOf("LogFileBufferKBytes"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                // Every column follows the same steps: page context, parent,
                                // tracker, attribute, start, end, tracker back to parent, release.
                                // Setting the attribute before the page context and parent, or
                                // starting before the attribute, breaks the lifecycle the handlers
                                // rely on.
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='LogFileFlushSecs' />
                                column_8.setAttribute(StringUtils.valueOf("LogFileFlushSecs"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='LogRotationPeriodMins' />
                                column_8.setAttribute(StringUtils.valueOf("LogRotationPeriodMins"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='LogRotationTimeBegin' />
                                column_8.setAttribute(StringUtils.valueOf("LogRotationTimeBegin"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='LogRotationType' />
                                column_8.setAttribute(StringUtils.valueOf("LogRotationType"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='LogTimeInGMT' />
                                column_8.setAttribute(StringUtils.valueOf("LogTimeInGMT"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='MaxLogFileSizeKBytes' />
                                column_8.setAttribute(StringUtils.valueOf("MaxLogFileSizeKBytes"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='MaxPostTimeSecs' />
                                column_8.setAttribute(StringUtils.valueOf("MaxPostTimeSecs"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='MaxPostSize' />
                                column_8.setAttribute(StringUtils.valueOf("MaxPostSize"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='PostTimeoutSecs' />
                                column_8.setAttribute(StringUtils.valueOf("PostTimeoutSecs"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='PostTimeoutSecs' />
                                column_8.setAttribute(StringUtils.valueOf("PostTimeoutSecs"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n        ");

                                if (column_8 == null) {
                                    column_8 = new ColumnTag();
                                }
                                column_8.setPageContext(pageContext);
                                column_8.setParent(optional_4);
                                __currentTag = column_8;

                                // SRC: <console:column attribute='WAPEnabled' />
                                column_8.setAttribute(StringUtils.valueOf("WAPEnabled"));
                                if (column_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (column_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(column_8);
                                    return;
                                }
                                __currentTag = column_8.getParent();
                                column_8.release();

                                out.print("\r\n      ");

                            }
                            // The optional tag ends whether or not its body ran. With SKIP_PAGE,
                            // the release walk starts at the optional handler and climbs through
                            // the table, page, bean set and action.
                            if (optional_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(optional_4);
                                return;
                            }
                            // The tracker moves back to the table, the only handler still open
                            // below the page tag at this point.
                            __currentTag = optional_4.getParent();
                            optional_4.release();

                            out.print("\r\n    ");

                        }
                        // The table's end follows the optional group. Only after it returns
                        // without SKIP_PAGE is the table released and the tracker moved to the
                        // page tag.
                        if (table_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __currentTag = null;
                            _releaseTags(table_6);
                            return;
                        }
                        __currentTag = table_6.getParent();
                        table_6.release();

                        out.print("\r\n  ");

                    }
                    // The page tag closes after both of its children, and its release leaves the
                    // bean set as the innermost open handler.
                    if (page_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __currentTag = null;
                        _releaseTags(page_7);
                        return;
                    }
                    __currentTag = page_7.getParent();
                    page_7.release();
                    out.print("\r\n ");

                }
                // The bean set ends here whether or not its body ran. With SKIP_PAGE, the walk
                // releases it and then the action.
                if (declareBeanSet_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(declareBeanSet_3);
                    return;
                }
                __currentTag = declareBeanSet_3.getParent();
                declareBeanSet_3.release();
                out.print("\r\n");

            }
            // The action tag ends last of all the tags, and its end runs even when its start
            // returned SKIP_BODY. With SKIP_PAGE, the final whitespace is not written.
            if (action_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __currentTag = null;
                _releaseTags(action_1);
                return;
            }
            // Moves the tracker to what the action reports as its parent, which was set to null. A
            // later exception then has no open tag to release.
            __currentTag = action_1.getParent();
            action_1.release();

            ListMBeansAction action_0 = null;
            // SRC: <console:action class="weblogic.management.console.actions.mbean.ListMBeansAction" id="action" />
            action_0 = (ListMBeansAction) pageContext.findAttribute("action");

            out.print("\r\n");

        }
        catch (Throwable t) {
            // Any throwable from the try block lands here. The loop pops body writers until the
            // page's base writer is current again. The open tag chain is then released from the
            // tracked handler upward, and the page context handles the throwable using the error
            // page given when it was created.
            while (out != null && out != saveOut)
                out = pageContext.popBody();
            // If the tracker is null, as after the action has ended or after a SKIP_PAGE cleanup,
            // _releaseTags does nothing.
            _releaseTags( __currentTag );
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }

}
