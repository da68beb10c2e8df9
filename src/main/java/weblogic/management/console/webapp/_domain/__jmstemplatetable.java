/*
 * Renders a console page that lists JMS template beans as a table, by driving a fixed nesting of
 * custom tag handlers by hand. An action tag is expected to publish a ListMBeansAction under
 * "action"; its beans feed a bean set tag, inside which a page tag holds header links (with a
 * create link) and a table tag with id "template". The table holds one column tag per attribute
 * name, and an optional tag wraps a further group of columns. The handler fields form a parent
 * chain, and the local __tag always points at the innermost open handler. If a SKIP_PAGE result or
 * an exception occurs, the chain is released from that handler upward.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.JMSTemplateMBean;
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
 * Servlet class for the /domain/JMSTemplateTable.jsp resource. It implements StaleIndicator so the
 * container can ask whether that resource has changed since this class was built.
 */
public final
class __jmstemplatetable extends JspBase implements StaleIndicator {


  /**
   * Gets the checker by casting the servlet context, so the context must implement StaleChecker or
   * a ClassCastException follows. The answer comes entirely from isResourceStale, given the
   * resource path and the recorded timestamp, version and zone strings.
   */
  public boolean _isStale() {
    StaleChecker __sc = (StaleChecker)getServletConfig().getServletContext();
    Object __next = null;long __lastModified = 0;

    if(__sc.isResourceStale("/domain/JMSTemplateTable.jsp", 1067900703576L, "6.1.6.0", "America/Los_Angeles" ))
         return true;

    return false;
  }

  /**
   * Static twin of _isStale that takes the checker as an argument, so it can be called without an
   * instance or a servlet config. It passes the same four arguments, so both methods must be
   * changed together.
   */
  public static boolean _staticIsStale(StaleChecker __sc) {
    Object __next = null;long __lastModified = 0;

    if(__sc.isResourceStale("/domain/JMSTemplateTable.jsp", 1067900703576L, "6.1.6.0", "America/Los_Angeles" ))
       return true;

    return false;
  }

  /**
   * Writes the page by calling doStartTag on each handler, emitting its body only when the result
   * is not SKIP_BODY, then calling doEndTag. Output is the literal whitespace printed between tags
   * plus whatever the handlers write. A SKIP_PAGE from any doEndTag stops the method at once,
   * after releasing that handler and its ancestors.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    getServletConfig().getServletContext();
    // the tag currently being processed, released on error
    Tag __tag = null;
    // tag handler class declarations
    ActionTag _jspx_th_action = null;
    CreateLinkTag _jspx_th_cl = null;
    DeclareBeanSetTag _jspx_th_bs = null;
    OptionalTag _jspx_th_optional = null;
    HeaderLinksTag _jspx_th_header = null;
    TableTag _jspx_th_t = null;
    PageTag _jspx_th_p = null;
    // A single ColumnTag handler serves every column. After release() it is no longer null, so the
    // later null checks reuse the same object. This is why each column block must reset its page
    // context, parent and attribute before calling doStartTag.
    ColumnTag _jspx_th_c = null;
    // end tag handler class declarations
    __jmstemplatetable page = this;

    // Arguments are the error page "/common/error.jsp", session required, an 8192-byte buffer and
    // autoflush on. Exceptions passed to handlePageException in the catch are routed to that error
    // page.
    PageContext pageContext = JspFactory.getDefaultFactory()
      .getPageContext(this, request,response,"/common/error.jsp",true,8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any nested body writers until it is back at the page's own
    // writer.
    JspWriter __originalOut = out;
    // Passing true creates a session when the request has none, so later tags can rely on one
    // existing.
    request.getSession(true);
    try {
      // Holds the latest doStartTag result, which decides whether the next nested body is
      // evaluated.
      int __token = 0;
      out.print("\r\n\r\n\r\n");
      // Outermost handler, so its parent is null. That makes it the point where _releaseTags stops
      // walking up.
      if (_jspx_th_action == null) {
        _jspx_th_action = new ActionTag();
      }
      _jspx_th_action.setPageContext(pageContext);
      _jspx_th_action.setParent(null);
      __tag = _jspx_th_action;
      // The class name and id "action" are set before doStartTag, because the lookup just after it
      // reads the attribute named by that id.
      _jspx_th_action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      _jspx_th_action.setId(StringUtils.valueOf("action"));
      __token = _jspx_th_action.doStartTag();
      // 2 is BodyTag.EVAL_BODY_BUFFERED
      if (__token == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in turn and returns
      // null when nothing is found. If action is null here and the body runs, getBeans() throws a
      // NullPointerException that the catch handles.
      ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
      // Every tag inside the action tag depends on this check, so SKIP_BODY from the action tag
      // yields a page with only whitespace.
      if (__token != Tag.SKIP_BODY) {
        out.print("\r\n ");
        if (_jspx_th_bs == null) {
          _jspx_th_bs = new DeclareBeanSetTag();
        }
        _jspx_th_bs.setPageContext(pageContext);
        _jspx_th_bs.setParent(_jspx_th_action);
        __tag = _jspx_th_bs;
        // The bean set receives the beans taken from the action, together with the bean class name
        // that the table tag below also uses.
        _jspx_th_bs.setBeans(action.getBeans());
        _jspx_th_bs.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSTemplateMBean"));
        __token = _jspx_th_bs.doStartTag();
        if (__token == 2) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__token != Tag.SKIP_BODY) {
          out.print("\r\n  ");
          if (_jspx_th_p == null) {
            _jspx_th_p = new PageTag();
          }
          _jspx_th_p.setPageContext(pageContext);
          // Each handler's parent is the enclosing one, so _releaseTags can walk from any handler
          // up to the action tag through getParent.
          _jspx_th_p.setParent(_jspx_th_bs);
          __tag = _jspx_th_p;
          __token = _jspx_th_p.doStartTag();
          if (__token == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__token != Tag.SKIP_BODY) {
            out.print("\r\n    ");
            if (_jspx_th_header == null) {
              _jspx_th_header = new HeaderLinksTag();
            }
            _jspx_th_header.setPageContext(pageContext);
            _jspx_th_header.setParent(_jspx_th_p);
            __tag = _jspx_th_header;
            __token = _jspx_th_header.doStartTag();
            if (__token == 2) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__token != Tag.SKIP_BODY) {
              // The create link sits inside the header links body. Only its start result is
              // tested, against the buffered value, because it has no nested body here.
              if (_jspx_th_cl == null) {
                _jspx_th_cl = new CreateLinkTag();
              }
              _jspx_th_cl.setPageContext(pageContext);
              _jspx_th_cl.setParent(_jspx_th_header);
              __tag = _jspx_th_cl;
              if (_jspx_th_cl.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // On SKIP_PAGE, __tag is cleared before releasing so that the catch block cannot
              // release the same chain a second time, and the method then returns without further
              // output.
              if (_jspx_th_cl.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_cl);
                return;
              }
              // On a normal end, __tag steps back to the parent, so an exception from here on
              // releases the chain from the enclosing tag rather than from a finished one.
              __tag = _jspx_th_cl.getParent();
              _jspx_th_cl.release();
            }
            // The header links end only after its create link child has finished, so the release
            // order matches the nesting order.
            if (_jspx_th_header.doEndTag() == Tag.SKIP_PAGE) {
              __tag = null;
              _releaseTags(_jspx_th_header);
              return;
            }
            __tag = _jspx_th_header.getParent();
            _jspx_th_header.release();
            out.print("\r\n    ");
            // The table is a sibling of the header links. Its parent is therefore the page tag,
            // not the header.
            if (_jspx_th_t == null) {
              _jspx_th_t = new TableTag();
            }
            _jspx_th_t.setPageContext(pageContext);
            _jspx_th_t.setParent(_jspx_th_p);
            __tag = _jspx_th_t;
            // The id "template" names the attribute read right after doStartTag. The bean class
            // matches the one given to the bean set.
            _jspx_th_t.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSTemplateMBean"));
            _jspx_th_t.setId(StringUtils.valueOf("template"));
            __token = _jspx_th_t.doStartTag();
            if (__token == 2) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Read after doStartTag because the table tag is expected to have set it by then. It
            // is read again after doEndTag.
            JMSTemplateMBean template = (JMSTemplateMBean)pageContext.findAttribute("template");
            // Columns are emitted in the order of the blocks that follow: Name first, then the
            // byte and message limits, then the override columns.
            if (__token != Tag.SKIP_BODY) {
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              // Each block sets one attribute name on the shared handler. For example, this pass
              // renders the "Name" column, and the next pass reuses the same object for
              // "BytesMaximum".
              _jspx_th_c.setAttribute(StringUtils.valueOf("Name"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              // From here on the null check is false, because the handler created for the first
              // column is reused.
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("BytesMaximum"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("BytesThresholdHigh"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("BytesThresholdLow"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("MessagesMaximum"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("MessagesThresholdHigh"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("MessagesThresholdLow"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("PriorityOverride"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("TimeToLiveOverride"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              out.print("\r\n      ");
              if (_jspx_th_c == null) {
                _jspx_th_c = new ColumnTag();
              }
              _jspx_th_c.setPageContext(pageContext);
              _jspx_th_c.setParent(_jspx_th_t);
              __tag = _jspx_th_c;
              _jspx_th_c.setAttribute(StringUtils.valueOf("DeliveryModeOverride"));
              if (_jspx_th_c.doStartTag() == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_c);
                return;
              }
              __tag = _jspx_th_c.getParent();
              _jspx_th_c.release();
              // The optional tag wraps the last five columns. They appear only when its doStartTag
              // returns something other than SKIP_BODY.
              out.print("\r\n      ");
              if (_jspx_th_optional == null) {
                _jspx_th_optional = new OptionalTag();
              }
              _jspx_th_optional.setPageContext(pageContext);
              _jspx_th_optional.setParent(_jspx_th_t);
              __tag = _jspx_th_optional;
              __token = _jspx_th_optional.doStartTag();
              if (__token == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.OptionalTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__token != Tag.SKIP_BODY) {
                out.print("\r\n        ");
                if (_jspx_th_c == null) {
                  _jspx_th_c = new ColumnTag();
                }
                _jspx_th_c.setPageContext(pageContext);
                // Inside the optional tag the column's parent is the optional handler. A release
                // walk started here therefore passes through the optional tag before reaching the
                // table.
                _jspx_th_c.setParent(_jspx_th_optional);
                __tag = _jspx_th_c;
                _jspx_th_c.setAttribute(StringUtils.valueOf("DestinationKeys"));
                if (_jspx_th_c.doStartTag() == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                  __tag = null;
                  _releaseTags(_jspx_th_c);
                  return;
                }
                __tag = _jspx_th_c.getParent();
                _jspx_th_c.release();
                out.print("\r\n        ");
                if (_jspx_th_c == null) {
                  _jspx_th_c = new ColumnTag();
                }
                _jspx_th_c.setPageContext(pageContext);
                _jspx_th_c.setParent(_jspx_th_optional);
                __tag = _jspx_th_c;
                _jspx_th_c.setAttribute(StringUtils.valueOf("ErrorDestination"));
                if (_jspx_th_c.doStartTag() == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                  __tag = null;
                  _releaseTags(_jspx_th_c);
                  return;
                }
                __tag = _jspx_th_c.getParent();
                _jspx_th_c.release();
                out.print("\r\n        ");
                if (_jspx_th_c == null) {
                  _jspx_th_c = new ColumnTag();
                }
                _jspx_th_c.setPageContext(pageContext);
                _jspx_th_c.setParent(_jspx_th_optional);
                __tag = _jspx_th_c;
                _jspx_th_c.setAttribute(StringUtils.valueOf("RedeliveryDelayOverride"));
                if (_jspx_th_c.doStartTag() == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                  __tag = null;
                  _releaseTags(_jspx_th_c);
                  return;
                }
                __tag = _jspx_th_c.getParent();
                _jspx_th_c.release();
                out.print("\r\n        ");
                if (_jspx_th_c == null) {
                  _jspx_th_c = new ColumnTag();
                }
                _jspx_th_c.setPageContext(pageContext);
                _jspx_th_c.setParent(_jspx_th_optional);
                __tag = _jspx_th_c;
                _jspx_th_c.setAttribute(StringUtils.valueOf("RedeliveryLimit"));
                if (_jspx_th_c.doStartTag() == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                  __tag = null;
                  _releaseTags(_jspx_th_c);
                  return;
                }
                __tag = _jspx_th_c.getParent();
                _jspx_th_c.release();
                out.print("\r\n        ");
                if (_jspx_th_c == null) {
                  _jspx_th_c = new ColumnTag();
                }
                _jspx_th_c.setPageContext(pageContext);
                _jspx_th_c.setParent(_jspx_th_optional);
                __tag = _jspx_th_c;
                _jspx_th_c.setAttribute(StringUtils.valueOf("TimeToDeliverOverride"));
                if (_jspx_th_c.doStartTag() == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_jspx_th_c.doEndTag() == Tag.SKIP_PAGE) {
                  __tag = null;
                  _releaseTags(_jspx_th_c);
                  return;
                }
                __tag = _jspx_th_c.getParent();
                _jspx_th_c.release();
                out.print("\r\n      ");
              }
              // The optional tag is ended and released even when its body was skipped, since
              // doEndTag runs outside the body check.
              if (_jspx_th_optional.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(_jspx_th_optional);
                return;
              }
              __tag = _jspx_th_optional.getParent();
              _jspx_th_optional.release();
              out.print("\r\n    ");
            }
            // The table ends after all its columns, including the optional group, have been
            // released.
            if (_jspx_th_t.doEndTag() == Tag.SKIP_PAGE) {
              __tag = null;
              _releaseTags(_jspx_th_t);
              return;
            }
            __tag = _jspx_th_t.getParent();
            _jspx_th_t.release();
            // Looked up again after the table tag ends, so the local reflects whatever the tag
            // left in scope at its end.
            template = (JMSTemplateMBean)pageContext.findAttribute("template");
            out.print("\r\n  ");
          }
          // The page tag closes after both of its children, the header links and the table.
          if (_jspx_th_p.doEndTag() == Tag.SKIP_PAGE) {
            __tag = null;
            _releaseTags(_jspx_th_p);
            return;
          }
          __tag = _jspx_th_p.getParent();
          _jspx_th_p.release();
          out.print("\r\n ");
        }
        // The bean set closes next, following the nesting back outward.
        if (_jspx_th_bs.doEndTag() == Tag.SKIP_PAGE) {
          __tag = null;
          _releaseTags(_jspx_th_bs);
          return;
        }
        __tag = _jspx_th_bs.getParent();
        _jspx_th_bs.release();
        out.print("\r\n");
      }
      // The outermost tag ends last. A SKIP_PAGE here still releases it, because its own chain is
      // just itself.
      if (_jspx_th_action.doEndTag() == Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(_jspx_th_action);
        return;
      }
      __tag = _jspx_th_action.getParent();
      _jspx_th_action.release();
      // As with template, the attribute is read again after the tag's end so the local reflects
      // its final value.
      action = (ListMBeansAction)pageContext.findAttribute("action");
      out.print("\r\n");
    } catch(Throwable e) {
      // Unwinds any pushed body writers until out is the writer obtained at the start, so the
      // error output goes to the page's writer.
      while(out != null && out != __originalOut)
        out = pageContext.popBody();

      // Releases from the innermost open handler up through its ancestors. When __tag is null
      // nothing is released.
      _releaseTags(__tag);
      ((PageContextImpl)pageContext).handlePageException(e);
    }
  }

  /**
   * Releases t and each of its ancestors by following getParent until null.
   */
  private static void _releaseTags(Tag t) {
    while(t != null) {
      Tag tmp = t;
      // The parent is read before release, because release may reset the handler's state,
      // including its parent link.
      t = t.getParent();
      try {
        // An exception from one handler's release is ignored, so the remaining ancestors are still
        // released.
        tmp.release();
      } catch (Exception ignore) { }
    }
  }

}
