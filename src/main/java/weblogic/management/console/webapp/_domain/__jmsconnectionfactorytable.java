/*
 * Renders a console page that lists JMS connection factory MBeans as a table, by driving a fixed
 * nest of custom tags by hand. An ActionTag runs ListMBeansAction and exposes it under the name
 * "action". Its bean list goes to a DeclareBeanSetTag typed as JMSConnectionFactoryMBean. A
 * PageTag inside that holds a header-link area with a create link, then a table with six plain
 * columns and an OptionalTag group of nine more. Each tag's parent is set to its enclosing tag,
 * and `_activeTag` tracks the innermost open tag, so any early return or exception can release the
 * whole open chain through `_releaseTags`. `_isStale` and `_staticIsStale` let the container ask
 * whether the page resource behind this class has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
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
 * Implements StaleIndicator so the container can call `_isStale` on a live instance; the static
 * `_staticIsStale` answers the same question without one.
 */
public final class __jmsconnectionfactorytable extends JspBase implements StaleIndicator {
    /**
     * Casts the servlet context to StaleChecker, so it needs a context that implements that
     * interface; any other context throws ClassCastException here. The result is exactly what
     * `isResourceStale` returns.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker)this.getServletConfig().getServletContext();
        Object c = null;
        long lastModified = 0L;
        // The resource path, the fixed timestamp constant, the version string and the time zone
        // name are passed through as they are; they are identical to the arguments in
        // `_staticIsStale`, so both staleness checks agree.
        if (sc.isResourceStale("/domain/JMSConnectionFactoryTable.jsp", 1067900703263L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens and closes every tag in document order, writing the literal whitespace between them.
     * Each `doEndTag` result of 5 (SKIP_PAGE) releases that tag and its ancestors and returns at
     * once. Any Throwable unwinds the writers, releases the open tags and is handed to the page
     * context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        ServletContext application = this.getServletConfig().getServletContext();
        // Holds the innermost tag that is open at any moment. Before each tag is released on the
        // normal path, this is moved to that tag's parent, so the catch block never releases a tag
        // twice and never skips one that is still open.
        Tag _activeTag = null;
        int _activeTag_reuse = 0;
        int __wl_show_builtin_flag = 0;
        int __wl_act_code = 0;
        int __wl_tag_taken = 0;
        int __wl_body_eval = 0;
        int __wl_end_eval = 0;
        ActionTag _actionTag = null;
        CreateLinkTag _createLinkTag = null;
        DeclareBeanSetTag _declareBeanSetTag = null;
        OptionalTag _optionalTag = null;
        HeaderLinksTag _headerLinksTag = null;
        TableTag _tableTag = null;
        PageTag _pageTag = null;
        ColumnTag _columnTag = null;
        // A second ColumnTag instance, used only for the one column that also sets units; all
        // other columns share `_columnTag`.
        ColumnTag _columnTag1235 = null;
        __jmsconnectionfactorytable _jspx_self = this;
        // The arguments are the error page URL "/common/error.jsp", a session is needed (true), a
        // buffer of 8192 bytes, and autoflush on (true).
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop any pushed body writers until `out` is back to this base
        // writer.
        JspWriter _originalOut = out;
        // Creates a session if the request has none; the true passed to `getPageContext` above
        // also asks for a session.
        request.getSession(true);

        try {
            out.print("\r\n\r\n\r\n");
            Object mbeans = null;
            // The local was just set to null, so this branch always runs and a fresh tag is built
            // for each request; the same holds for every lazy creation below on first use.
            if (_actionTag == null) {
                _actionTag = new ActionTag();
            }

            _actionTag.setPageContext(pageContext);
            // The ActionTag is the root of the chain; its null parent is where `_releaseTags`
            // stops.
            _actionTag.setParent((Tag)null);
            _activeTag = _actionTag;
            // The action class is given by name, and the id "action" must match the attribute name
            // that `findAttribute` looks up just after the start tag.
            _actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            _actionTag.setId(StringUtils.valueOf("action"));

            int __jsp_tag_starteval = _actionTag.doStartTag();
            // Return value 2 is BodyTag.EVAL_BODY_BUFFERED. It is rejected because this tag is not
            // a BodyTag, so only 0 (SKIP_BODY) or an include-body value can continue.
            if (__jsp_tag_starteval == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // `findAttribute` searches page, request, session and application scope in turn and
            // returns null if no scope has "action". A null here would make `action.getBeans()`
            // below throw NullPointerException, which goes to the catch block and the error page.
            ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
            // A result of 0 (SKIP_BODY) skips the whole nested page, yet `doEndTag` of the
            // ActionTag still runs below.
            if (__jsp_tag_starteval != 0) {
                out.print("\r\n ");
                if (_declareBeanSetTag == null) {
                    _declareBeanSetTag = new DeclareBeanSetTag();
                }

                _declareBeanSetTag.setPageContext(pageContext);
                _declareBeanSetTag.setParent(_actionTag);
                _activeTag = _declareBeanSetTag;
                // The bean set from the action is handed on together with the MBean interface name
                // that the beans are declared as.
                _declareBeanSetTag.setBeans(action.getBeans());
                _declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSConnectionFactoryMBean"));

                int __jsp_tag_starteval1 = _declareBeanSetTag.doStartTag();
                if (__jsp_tag_starteval1 == 2) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                // Everything from here down, the page, header links and table, renders only when
                // the bean-set tag lets its body be evaluated.
                if (__jsp_tag_starteval1 != 0) {
                    out.print("\r\n  ");
                    if (_pageTag == null) {
                        _pageTag = new PageTag();
                    }

                    _pageTag.setPageContext(pageContext);
                    // Setting each parent builds the chain that `getParent` walks later, both for
                    // the normal unwind and in `_releaseTags`.
                    _pageTag.setParent(_declareBeanSetTag);
                    _activeTag = _pageTag;

                    int __jsp_tag_starteval2 = _pageTag.doStartTag();
                    if (__jsp_tag_starteval2 == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (__jsp_tag_starteval2 != 0) {
                        out.print("\r\n    ");
                        if (_headerLinksTag == null) {
                            _headerLinksTag = new HeaderLinksTag();
                        }

                        _headerLinksTag.setPageContext(pageContext);
                        _headerLinksTag.setParent(_pageTag);
                        _activeTag = _headerLinksTag;

                        int __jsp_tag_starteval3 = _headerLinksTag.doStartTag();
                        if (__jsp_tag_starteval3 == 2) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        // The create link renders only if HeaderLinksTag evaluates its body; with
                        // 0 the header area closes empty.
                        if (__jsp_tag_starteval3 != 0) {
                            if (_createLinkTag == null) {
                                _createLinkTag = new CreateLinkTag();
                            }

                            _createLinkTag.setPageContext(pageContext);
                            _createLinkTag.setParent(_headerLinksTag);
                            _activeTag = _createLinkTag;

                            // CreateLinkTag has no body content, so its start result is checked
                            // only for the forbidden value 2 and otherwise ignored.
                            if (_createLinkTag.doStartTag() == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            // 5 is Tag.SKIP_PAGE. With it, this tag and every ancestor up to the
                            // ActionTag are released and nothing more of the page is written.
                            if (_createLinkTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(_createLinkTag);
                                return;
                            }

                            // On the normal path `_activeTag` moves up to the parent before
                            // release, so a later failure starts releasing from the still-open
                            // HeaderLinksTag.
                            _activeTag = _createLinkTag.getParent();
                            _createLinkTag.release();
                        }

                        if (_headerLinksTag.doEndTag() == 5) {
                            _activeTag = null;
                            _releaseTags(_headerLinksTag);
                            return;
                        }

                        // The header links close fully before the table opens, and both are
                        // children of the PageTag.
                        _activeTag = _headerLinksTag.getParent();
                        _headerLinksTag.release();
                        out.print("\r\n    ");
                        if (_tableTag == null) {
                            _tableTag = new TableTag();
                        }

                        _tableTag.setPageContext(pageContext);
                        // The table's parent is the PageTag, not the header-link tag that was just
                        // released.
                        _tableTag.setParent(_pageTag);
                        _activeTag = _tableTag;

                        int __jsp_tag_starteval4 = _tableTag.doStartTag();
                        if (__jsp_tag_starteval4 == 2) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        // Every column and the optional group depend on TableTag evaluating its
                        // body; with 0 only its `doEndTag` runs.
                        if (__jsp_tag_starteval4 != 0) {
                            out.print("\r\n      ");
                            if (_columnTag == null) {
                                _columnTag = new ColumnTag();
                            }

                            _columnTag.setPageContext(pageContext);
                            _columnTag.setParent(_tableTag);
                            _activeTag = _columnTag;
                            // The order of the column blocks sets the order in which they are
                            // handed to the table: Name, JNDIName, ClientId, DefaultPriority,
                            // DefaultTimeToLive, then DefaultRedeliveryDelay.
                            _columnTag.setAttribute(StringUtils.valueOf("Name"));

                            if (_columnTag.doStartTag() == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (_columnTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(_columnTag);
                                return;
                            }

                            _activeTag = _columnTag.getParent();
                            _columnTag.release();
                            out.print("\r\n      ");
                            // `_columnTag` is no longer null, so the instance released just above
                            // is reused, and its page context, parent and attribute are set again
                            // before it starts.
                            if (_columnTag == null) {
                                _columnTag = new ColumnTag();
                            }

                            _columnTag.setPageContext(pageContext);
                            _columnTag.setParent(_tableTag);
                            _activeTag = _columnTag;
                            _columnTag.setAttribute(StringUtils.valueOf("JNDIName"));

                            if (_columnTag.doStartTag() == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (_columnTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(_columnTag);
                                return;
                            }

                            _activeTag = _columnTag.getParent();
                            _columnTag.release();
                            out.print("\r\n      ");
                            if (_columnTag == null) {
                                _columnTag = new ColumnTag();
                            }

                            _columnTag.setPageContext(pageContext);
                            _columnTag.setParent(_tableTag);
                            _activeTag = _columnTag;
                            // The same start, end and release pattern repeats for each column.
                            // Only the attribute string changes, and any column's SKIP_PAGE cuts
                            // off all later output.
                            _columnTag.setAttribute(StringUtils.valueOf("ClientId"));

                            if (_columnTag.doStartTag() == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (_columnTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(_columnTag);
                                return;
                            }

                            _activeTag = _columnTag.getParent();
                            _columnTag.release();
                            out.print("\r\n      ");
                            if (_columnTag == null) {
                                _columnTag = new ColumnTag();
                            }

                            _columnTag.setPageContext(pageContext);
                            _columnTag.setParent(_tableTag);
                            _activeTag = _columnTag;
                            _columnTag.setAttribute(StringUtils.valueOf("DefaultPriority"));

                            if (_columnTag.doStartTag() == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (_columnTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(_columnTag);
                                return;
                            }

                            _activeTag = _columnTag.getParent();
                            _columnTag.release();
                            out.print("\r\n      ");
                            if (_columnTag == null) {
                                _columnTag = new ColumnTag();
                            }

                            _columnTag.setPageContext(pageContext);
                            _columnTag.setParent(_tableTag);
                            _activeTag = _columnTag;
                            // This is the last of the five columns that share `_columnTag` before
                            // the units column switches instances.
                            _columnTag.setAttribute(StringUtils.valueOf("DefaultTimeToLive"));

                            if (_columnTag.doStartTag() == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (_columnTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(_columnTag);
                                return;
                            }

                            _activeTag = _columnTag.getParent();
                            _columnTag.release();
                            out.print("\r\n      ");
                            if (_columnTag1235 == null) {
                                _columnTag1235 = new ColumnTag();
                            }

                            _columnTag1235.setPageContext(pageContext);
                            _columnTag1235.setParent(_tableTag);
                            _activeTag = _columnTag1235;
                            // Only this column sets units, "milliseconds"; it is set before the
                            // attribute and before the start tag runs.
                            _columnTag1235.setUnits(StringUtils.valueOf("milliseconds"));
                            _columnTag1235.setAttribute(StringUtils.valueOf("DefaultRedeliveryDelay"));

                            if (_columnTag1235.doStartTag() == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (_columnTag1235.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(_columnTag1235);
                                return;
                            }

                            // After release `_activeTag` is back on the TableTag, ready for the
                            // optional group that follows.
                            _activeTag = _columnTag1235.getParent();
                            _columnTag1235.release();
                            out.print("\r\n      ");
                            // OptionalTag wraps the remaining nine columns: AcknowledgePolicy,
                            // AllowCloseInOnMessage, DefaultDeliveryMode, DefaultTimeToDeliver,
                            // MessagesMaximum, OverrunPolicy, TransactionTimeout,
                            // UserTransactionsEnabled and XAConnectionFactoryEnabled.
                            if (_optionalTag == null) {
                                _optionalTag = new OptionalTag();
                            }

                            _optionalTag.setPageContext(pageContext);
                            _optionalTag.setParent(_tableTag);
                            _activeTag = _optionalTag;

                            int __jsp_tag_starteval5 = _optionalTag.doStartTag();
                            if (__jsp_tag_starteval5 == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.OptionalTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            // If OptionalTag returns 0, none of the nine columns is started, but
                            // its `doEndTag` still runs below.
                            if (__jsp_tag_starteval5 != 0) {
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                // These columns take the OptionalTag as parent, so a failure
                                // inside one releases column, optional, table, page, bean-set and
                                // action tags, six in all.
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                _columnTag.setAttribute(StringUtils.valueOf("AcknowledgePolicy"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                // Same pattern as above: the shared `_columnTag` is reused,
                                // re-parented to the OptionalTag and given a new attribute.
                                _columnTag.setAttribute(StringUtils.valueOf("AllowCloseInOnMessage"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                _columnTag.setAttribute(StringUtils.valueOf("DefaultDeliveryMode"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                _columnTag.setAttribute(StringUtils.valueOf("DefaultTimeToDeliver"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                // The string is passed to the tag as it is; how the column reads
                                // or formats it is left to ColumnTag.
                                _columnTag.setAttribute(StringUtils.valueOf("MessagesMaximum"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                _columnTag.setAttribute(StringUtils.valueOf("OverrunPolicy"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                _columnTag.setAttribute(StringUtils.valueOf("TransactionTimeout"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                _columnTag.setAttribute(StringUtils.valueOf("UserTransactionsEnabled"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n        ");
                                if (_columnTag == null) {
                                    _columnTag = new ColumnTag();
                                }

                                _columnTag.setPageContext(pageContext);
                                _columnTag.setParent(_optionalTag);
                                _activeTag = _columnTag;
                                // The last optional column; after it, the writer emits the closing
                                // indentation and the OptionalTag is ended.
                                _columnTag.setAttribute(StringUtils.valueOf("XAConnectionFactoryEnabled"));

                                if (_columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (_columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(_columnTag);
                                    return;
                                }

                                _activeTag = _columnTag.getParent();
                                _columnTag.release();
                                out.print("\r\n      ");
                            }

                            // Tags close in the reverse of their opening order, and each end
                            // result of 5 stops the page the same way as before.
                            if (_optionalTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(_optionalTag);
                                return;
                            }

                            _activeTag = _optionalTag.getParent();
                            _optionalTag.release();
                            out.print("\r\n    ");
                        }

                        // The table end tag runs whether or not its body was evaluated.
                        if (_tableTag.doEndTag() == 5) {
                            _activeTag = null;
                            _releaseTags(_tableTag);
                            return;
                        }

                        _activeTag = _tableTag.getParent();
                        _tableTag.release();
                        out.print("\r\n  ");
                    }

                    // After the page tag closes, `_activeTag` returns to the DeclareBeanSetTag.
                    if (_pageTag.doEndTag() == 5) {
                        _activeTag = null;
                        _releaseTags(_pageTag);
                        return;
                    }

                    _activeTag = _pageTag.getParent();
                    _pageTag.release();
                    out.print("\r\n ");
                }

                // The bean-set end tag runs even when its start tag skipped the body.
                if (_declareBeanSetTag.doEndTag() == 5) {
                    _activeTag = null;
                    _releaseTags(_declareBeanSetTag);
                    return;
                }

                _activeTag = _declareBeanSetTag.getParent();
                _declareBeanSetTag.release();
                out.print("\r\n");
            }

            // The outermost end tag. A result of 5 here only stops the trailing whitespace, since
            // all nested output is already written.
            if (_actionTag.doEndTag() == 5) {
                _activeTag = null;
                _releaseTags(_actionTag);
                return;
            }

            // The ActionTag's parent is null, so after this release no tag is left open.
            _activeTag = _actionTag.getParent();
            _actionTag.release();
            action = (ListMBeansAction)pageContext.findAttribute("action");
            out.print("\r\n");
        } catch (Throwable t) {
            // Pops any writers pushed by body tags until `out` is the base writer again. Here none
            // are pushed, so the loop ends at once.
            while(out != null && out != _originalOut) {
                out = pageContext.popBody();
            }

            // Releases the innermost open tag and every ancestor. A null `_activeTag`, after a
            // full normal run, releases nothing.
            _releaseTags(_activeTag);
            ((PageContextImpl)pageContext).handlePageException(t);
        }

    }

    /**
     * Walks from the given tag up through `getParent`, calling `release` on each, and stops at the
     * null parent of the root. The parent is read before `release`, so a release that clears the
     * parent link still lets the walk go on. Example: starting at a column inside the optional
     * group gives six releases: column, optional, table, page, bean set, action.
     */
    private static void _releaseTags(Tag _activeTag) {
        while(_activeTag != null) {
            Tag tmp = _activeTag;
            _activeTag = _activeTag.getParent();

            // An exception from one tag's release is caught and ignored, so the tags above it are
            // still released.
            try {
                tmp.release();
            } catch (Exception e) {
                ;
            }
        }

    }

    /**
     * Static form of `_isStale` that takes the StaleChecker directly, so no instance or servlet
     * config is needed. It returns the same answer as `isResourceStale` for the same arguments.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object c = null;
        long lastModified = 0L;
        // The arguments must match those in `_isStale` so the instance check and the static check
        // report the same staleness.
        if (sc.isResourceStale("/domain/JMSConnectionFactoryTable.jsp", 1067900703263L, "6.1.6.0", "America/Los_Angeles")) {
            return true;
        } else {
            return false;
        }
    }
}
