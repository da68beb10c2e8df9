/*
 * Renders a console page that lists caching realm settings as a table. One request method drives a
 * fixed nest of custom tag handlers through their start and end calls. An action tag publishes an
 * object under the page attribute "action", and that object's beans feed a bean-set tag. Inside
 * the bean-set tag, a page tag holds a header-links block with a create link, then a table tag
 * with eight unconditional columns and an optional tag that wraps seventeen more. While rendering,
 * the local __current tracks the innermost tag that has started but not yet been released, so that
 * on failure the catch block can release it and each ancestor through _releaseTags. Two staleness
 * checks, one per instance and one static, ask a StaleChecker whether the page resource is stale.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for the page. It also implements StaleIndicator so the container can ask it, through
 * _isStale, whether the resource behind it is stale.
 */
public final class __cachingrealmtable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Gets its answer by casting the servlet context to StaleChecker, so it works only where the
   * context implements that interface; otherwise the cast throws ClassCastException. The path and
   * fixed arguments are the same as in _staticIsStale, so both give the same result for the same
   * checker.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    if(checker.isResourceStale("/domain/CachingRealmTable.jsp",1067900702232L,"6.1.6.0","America/Los_Angeles"))
      {
      return true;
      }
    
    return false;
    
  }
  /**
   * Handles one request. It builds a page context, opens each tag in document order and prints the
   * literal whitespace between tags. Each tag is closed and released before its next sibling
   * opens. A doEndTag returning SKIP_PAGE ends the method early after releasing that tag and its
   * ancestors. Any Throwable goes to the catch block.
   */
  public  void _jspService(HttpServletRequest req, HttpServletResponse res)
  throws java.io.IOException, ServletException
  {
  
    // Creates a session if the request has none, ahead of the page context, which is also asked
    // for session support below.
    req.getSession(true);
    
    getServletConfig().getServletContext();
    // Starts null, so a failure before the first tag opens releases nothing in the catch block.
    javax.servlet.jsp.tagext.Tag __current        = null;
    PageContext pageContext             = null;
    // Each handler local starts null and gets an instance on first use. The single ColumnTag
    // instance is then reused for all twenty-five columns.
    weblogic.management.console.tags.ActionTag __ActionTag = null;
    weblogic.management.console.tags.CreateLinkTag __CreateLinkTag = null;
    weblogic.management.console.tags.DeclareBeanSetTag __DeclareBeanSetTag = null;
    weblogic.management.console.tags.OptionalTag __OptionalTag = null;
    weblogic.management.console.tags.HeaderLinksTag __HeaderLinksTag = null;
    weblogic.management.console.tags.TableTag __TableTag = null;
    weblogic.management.console.tags.PageTag __PageTag = null;
    weblogic.management.console.tags.ColumnTag __ColumnTag = null;
    JspWriter out;
    JspFactory  _jspxFactory = null;
    
    // The container's default factory supplies the page context, and through it the writer used
    // for all output.
    _jspxFactory = JspFactory.getDefaultFactory();
    // Arguments are the error page for uncaught exceptions, session participation on, an 8192-byte
    // output buffer and auto-flush on. With auto-flush on, output past 8192 bytes is flushed
    // rather than raising an overflow.
    pageContext = _jspxFactory.getPageContext(this, req, res, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    // Keeps the top-level writer so the catch block can pop any nested body writers back down to
    // it.
    JspWriter out0 = out;
    try {
      // Whitespace between tags is printed as it stands, so each carriage-return and space string
      // keeps the rendered line breaks and indentation.
      out.print("\r\n\r\n\r\n");
      // Filled from the page attribute that the action tag publishes under its id.
      weblogic.management.console.actions.mbean.ListMBeansAction action = null;
      // Always true here, because the local was just set to null. The same guard on ColumnTag
      // further down creates an instance only the first time.
      if(__ActionTag == null) {
        __ActionTag = new weblogic.management.console.tags.ActionTag();
      }
      __ActionTag.setPageContext(pageContext);
      // A null parent makes this tag the root of the chain, which is where _releaseTags stops
      // walking upward.
      __ActionTag.setParent(null);
      __current = __ActionTag;
      // The action's class is passed as a name string. The id "action" is the attribute name read
      // back with findAttribute right after doStartTag.
      __ActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction")
      );
      __ActionTag.setId(weblogic.utils.StringUtils.valueOf("action")
      );
      // The status decides whether the nested content runs. SKIP_BODY jumps straight to this tag's
      // doEndTag further down.
      int __status = __ActionTag.doStartTag();
      // This method never pushes a body writer, so a buffered-body request from a handler is
      // rejected. The same check follows every doStartTag below.
      if (__status == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException(
        "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in that order. If none
      // holds "action", the local is null, action.getBeans() below throws, and the catch block
      // passes the failure to the page's exception handling.
      action  = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      
      if(__status != Tag.SKIP_BODY) {
        out.print("\r\n ");
        if(__DeclareBeanSetTag == null) {
          __DeclareBeanSetTag = new weblogic.management.console.tags.DeclareBeanSetTag();
        }
        __DeclareBeanSetTag.setPageContext(pageContext);
        // Each handler's parent is set by hand. These links form the chain that getParent and
        // _releaseTags follow.
        __DeclareBeanSetTag.setParent(__ActionTag);
        
        __current = __DeclareBeanSetTag;
        // Passes the beans gathered by the action, read at the moment the bean-set tag opens.
        __DeclareBeanSetTag.setBeans(action.getBeans());
        // Names the bean type for the set as a class-name string.
        __DeclareBeanSetTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.CachingRealmMBean")
        );
        int __status2 = __DeclareBeanSetTag.doStartTag();
        
        if (__status2 == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException(
          "Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
        // When the bean-set tag skips its body, the page tag and everything inside it are not
        // rendered, and control goes straight to the bean-set's doEndTag.
        if(__status2 != Tag.SKIP_BODY) {
          out.print("\r\n  ");
          if(__PageTag == null) {
            __PageTag = new weblogic.management.console.tags.PageTag();
          }
          __PageTag.setPageContext(pageContext);
          // The page tag sits inside the bean-set tag. HeaderLinks and Table below both take the
          // page tag as their parent.
          __PageTag.setParent(__DeclareBeanSetTag);
          
          __current = __PageTag;
          int __status1 = __PageTag.doStartTag();
          
          if (__status1 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException(
            "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          
          // A SKIP_BODY from the page tag skips both the header links and the table, but the
          // page's doEndTag still runs.
          if(__status1 != Tag.SKIP_BODY) {
            out.print("\r\n\r\n    ");
            if(__HeaderLinksTag == null) {
              __HeaderLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
            }
            __HeaderLinksTag.setPageContext(pageContext);
            __HeaderLinksTag.setParent(__PageTag);
            
            __current = __HeaderLinksTag;
            int __status9 = __HeaderLinksTag.doStartTag();
            
            if (__status9 == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException(
              "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            
            // Header-link content runs only when this tag does not skip its body. Either way, its
            // doEndTag is called below.
            if(__status9 != Tag.SKIP_BODY) {
              out.print("\r\n      ");
              if(__CreateLinkTag == null) {
                __CreateLinkTag = new weblogic.management.console.tags.CreateLinkTag();
              }
              __CreateLinkTag.setPageContext(pageContext);
              __CreateLinkTag.setParent(__HeaderLinksTag);
              
              __current = __CreateLinkTag;
              // The create-link tag has no nested content. Its start status is checked only for
              // the buffered case, and doEndTag follows at once.
              int __status10 = __CreateLinkTag.doStartTag();
              
              if (__status10 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              // SKIP_PAGE stops the whole page. This tag and every ancestor are released through
              // _releaseTags, and the method returns without printing the rest.
              if(__CreateLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__CreateLinkTag);
                return;
              }
              // Moving __current to the parent before release means a throw from release makes the
              // catch block start at the parent, so this tag is not released a second time.
              __current = __CreateLinkTag.getParent();
              __CreateLinkTag.release();
              out.print("\r\n    ");
            }
            
            // Closing the header links before the table opens keeps only one child of the page tag
            // open at a time.
            if(__HeaderLinksTag.doEndTag() == Tag.SKIP_PAGE) {
              __current = null;
              
              _releaseTags(__HeaderLinksTag);
              return;
            }
            __current = __HeaderLinksTag.getParent();
            __HeaderLinksTag.release();
            out.print("\r\n\r\n    ");
            // The table opens after the header links have closed. It takes the page tag, not the
            // header links, as its parent, since the two are siblings inside the page.
            if(__TableTag == null) {
              __TableTag = new weblogic.management.console.tags.TableTag();
            }
            __TableTag.setPageContext(pageContext);
            __TableTag.setParent(__PageTag);
            
            __current = __TableTag;
            int __status3 = __TableTag.doStartTag();
            
            if (__status3 == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException(
              "Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            
            if(__status3 != Tag.SKIP_BODY) {
              out.print("\r\n      ");
              // First of eight columns placed directly in the table. Each block below repeats the
              // same start, check, end and release steps with a different attribute string.
              if(__ColumnTag == null) {
                __ColumnTag = new weblogic.management.console.tags.ColumnTag();
              }
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              
              __current = __ColumnTag;
              // The attribute string is the only per-column setting. The order of these blocks
              // sets the order in which the column tags run.
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name")
              );
              // Column start status is tested only for the buffered case. A SKIP_BODY return
              // changes nothing, because a column has no content between its start and end.
              int __status4 = __ColumnTag.doStartTag();
              
              if (__status4 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              // Every column's doEndTag result is checked, so any single column can stop the whole
              // page with SKIP_PAGE.
              if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__ColumnTag);
                return;
              }
              __current = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n      ");
              // The instance from the previous column is reused after its release. Page context,
              // parent and attribute must therefore all be set again before doStartTag, since
              // release may reset handler state.
              if(__ColumnTag == null) {
                __ColumnTag = new weblogic.management.console.tags.ColumnTag();
              }
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              
              __current = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("BasicRealm")
              );
              int __status5 = __ColumnTag.doStartTag();
              
              if (__status5 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__ColumnTag);
                return;
              }
              __current = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n      ");
              // Same pattern for the third unconditional column. Only the attribute string and the
              // status local differ.
              if(__ColumnTag == null) {
                __ColumnTag = new weblogic.management.console.tags.ColumnTag();
              }
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              
              __current = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("ACLCacheEnable")
              );
              int __status6 = __ColumnTag.doStartTag();
              
              if (__status6 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__ColumnTag);
                return;
              }
              __current = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n      ");
              if(__ColumnTag == null) {
                __ColumnTag = new weblogic.management.console.tags.ColumnTag();
              }
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              
              __current = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("AuthenticationCacheEnable")
              );
              int __status7 = __ColumnTag.doStartTag();
              
              if (__status7 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__ColumnTag);
                return;
              }
              __current = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n      ");
              if(__ColumnTag == null) {
                __ColumnTag = new weblogic.management.console.tags.ColumnTag();
              }
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              
              __current = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("GroupCacheEnable")
              );
              int __status8 = __ColumnTag.doStartTag();
              
              if (__status8 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__ColumnTag);
                return;
              }
              __current = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n      ");
              if(__ColumnTag == null) {
                __ColumnTag = new weblogic.management.console.tags.ColumnTag();
              }
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              
              __current = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("UserCacheEnable")
              );
              int __status11 = __ColumnTag.doStartTag();
              
              if (__status11 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__ColumnTag);
                return;
              }
              __current = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n      ");
              if(__ColumnTag == null) {
                __ColumnTag = new weblogic.management.console.tags.ColumnTag();
              }
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              
              __current = __ColumnTag;
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("PermissionCacheEnable")
              );
              int __status12 = __ColumnTag.doStartTag();
              
              if (__status12 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__ColumnTag);
                return;
              }
              __current = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n      ");
              if(__ColumnTag == null) {
                __ColumnTag = new weblogic.management.console.tags.ColumnTag();
              }
              __ColumnTag.setPageContext(pageContext);
              __ColumnTag.setParent(__TableTag);
              
              __current = __ColumnTag;
              // Last of the eight unconditional columns. After it, the optional tag opens in the
              // same table.
              __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Notes")
              );
              int __status13 = __ColumnTag.doStartTag();
              
              if (__status13 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__ColumnTag);
                return;
              }
              __current = __ColumnTag.getParent();
              __ColumnTag.release();
              out.print("\r\n      ");
              // The optional tag wraps the other seventeen columns. When its doStartTag returns
              // SKIP_BODY, none of them run, yet its doEndTag and release still happen.
              if(__OptionalTag == null) {
                __OptionalTag = new weblogic.management.console.tags.OptionalTag();
              }
              __OptionalTag.setPageContext(pageContext);
              __OptionalTag.setParent(__TableTag);
              
              __current = __OptionalTag;
              int __status15 = __OptionalTag.doStartTag();
              
              if (__status15 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                "Since tag class weblogic.management.console.tags.OptionalTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              
              // The body runs for any status other than SKIP_BODY. EVAL_BODY_BUFFERED has already
              // been rejected above.
              if(__status15 != Tag.SKIP_BODY) {
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                // Columns inside the optional block take the optional tag as parent. A failure
                // here releases six handlers: Column, Optional, Table, Page, DeclareBeanSet and
                // Action.
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("ACLCacheSize")
                );
                int __status16 = __ColumnTag.doStartTag();
                
                if (__status16 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                // Each column inside the optional block is printed with deeper indentation than
                // the table-level columns.
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("ACLCacheTTLPositive")
                );
                int __status17 = __ColumnTag.doStartTag();
                
                if (__status17 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("ACLCacheTTLNegative")
                );
                int __status18 = __ColumnTag.doStartTag();
                
                if (__status18 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("AuthenticationCacheSize")
                );
                int __status20 = __ColumnTag.doStartTag();
                
                if (__status20 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("AuthenticationCacheTTLPositive")
                );
                int __status21 = __ColumnTag.doStartTag();
                
                if (__status21 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("AuthenticationCacheTTLNegative")
                );
                int __status22 = __ColumnTag.doStartTag();
                
                if (__status22 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                // Same sequence as its neighbours. Its attribute string does not follow the size
                // and TTL grouping around it.
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("CacheCaseSensitive")
                );
                int __status23 = __ColumnTag.doStartTag();
                
                if (__status23 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("GroupCacheSize")
                );
                int __status24 = __ColumnTag.doStartTag();
                
                if (__status24 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("GroupCacheTTLPositive")
                );
                int __status25 = __ColumnTag.doStartTag();
                
                if (__status25 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("GroupCacheTTLNegative")
                );
                int __status26 = __ColumnTag.doStartTag();
                
                if (__status26 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                // One membership entry sits between the group and permission triples. The reused
                // instance is re-parented to the optional tag as before.
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("GroupMembershipCacheTTL")
                );
                int __status27 = __ColumnTag.doStartTag();
                
                if (__status27 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("PermissionCacheSize")
                );
                int __status28 = __ColumnTag.doStartTag();
                
                if (__status28 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("PermissionCacheTTLPositive")
                );
                int __status29 = __ColumnTag.doStartTag();
                
                if (__status29 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("PermissionCacheTTLNegative")
                );
                int __status30 = __ColumnTag.doStartTag();
                
                if (__status30 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("UserCacheSize")
                );
                int __status31 = __ColumnTag.doStartTag();
                
                if (__status31 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("UserCacheTTLPositive")
                );
                int __status32 = __ColumnTag.doStartTag();
                
                if (__status32 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                out.print("\r\n        ");
                if(__ColumnTag == null) {
                  __ColumnTag = new weblogic.management.console.tags.ColumnTag();
                }
                __ColumnTag.setPageContext(pageContext);
                __ColumnTag.setParent(__OptionalTag);
                
                __current = __ColumnTag;
                // Last column in the optional block. After its release, __current is back on the
                // optional tag.
                __ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("UserCacheTTLNegative")
                );
                int __status33 = __ColumnTag.doStartTag();
                
                if (__status33 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                if(__ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  
                  _releaseTags(__ColumnTag);
                  return;
                }
                __current = __ColumnTag.getParent();
                __ColumnTag.release();
                // Printed before the optional tag closes, and only when its body ran.
                out.print("\r\n      ");
              }
              
              // Closing the optional tag after its last column keeps the inner-before-outer order
              // the chain needs.
              if(__OptionalTag.doEndTag() == Tag.SKIP_PAGE) {
                __current = null;
                
                _releaseTags(__OptionalTag);
                return;
              }
              __current = __OptionalTag.getParent();
              __OptionalTag.release();
              out.print("\r\n    ");
            }
            
            // The table closes after the optional tag. Its SKIP_PAGE return releases Table, Page,
            // DeclareBeanSet and Action.
            if(__TableTag.doEndTag() == Tag.SKIP_PAGE) {
              __current = null;
              
              _releaseTags(__TableTag);
              return;
            }
            __current = __TableTag.getParent();
            __TableTag.release();
            // Printed only when the page tag's body ran, between the table's close and the page
            // tag's close.
            out.print("\r\n  ");
          }
          
          // The page tag closes after both of its children have been released.
          if(__PageTag.doEndTag() == Tag.SKIP_PAGE) {
            __current = null;
            
            _releaseTags(__PageTag);
            return;
          }
          __current = __PageTag.getParent();
          __PageTag.release();
          out.print("\r\n ");
        }
        
        // The bean-set tag closes after the page tag, inner before outer, matching the parent
        // chain.
        if(__DeclareBeanSetTag.doEndTag() == Tag.SKIP_PAGE) {
          __current = null;
          
          _releaseTags(__DeclareBeanSetTag);
          return;
        }
        __current = __DeclareBeanSetTag.getParent();
        __DeclareBeanSetTag.release();
        out.print("\r\n");
      }
      
      // The action tag closes last, after all the content it wraps. Its SKIP_PAGE return only
      // skips the trailing whitespace printed below.
      if(__ActionTag.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        
        _releaseTags(__ActionTag);
        return;
      }
      // The action tag's parent is null, so __current becomes null and a failure after this point
      // releases no tags.
      __current = __ActionTag.getParent();
      __ActionTag.release();
      // Re-reads the attribute after the action tag has closed, so the local holds whatever that
      // tag left in scope at its end.
      action  = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      out.print("\r\n\r\n");
    } catch (Throwable t) {
      // Pops body writers pushed above out0 so that error output goes to the top-level writer. The
      // null test stops the loop if popBody returns null.
      while (out != null && out != out0)
      out = pageContext.popBody();
      // Releases from the innermost open tag up through every ancestor. With __current null,
      // nothing is released.
      _releaseTags(__current);
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }

  /**
   * Walks from the given tag to the root through getParent, releasing each handler. The parent is
   * read before release because release may reset the handler's state, including its parent link.
   * Each failure is swallowed so the remaining ancestors are still released, and a null argument
   * does nothing. Example: starting from the table tag, it releases Table, Page, DeclareBeanSet
   * and Action, then stops on Action's null parent.
   */
  private static void _releaseTags(Tag tag0) {
    
    for (Tag tag = tag0; tag != null; ) {
      Tag tmp = tag;
      tag = tag.getParent();
      try {
        tmp.release();
      } catch (Exception e2) {}
    }
  }

  /**
   * Static form of the staleness check. It takes the checker as an argument, so it can be called
   * without an instance or servlet config. Its arguments match those in _isStale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    if(checker.isResourceStale("/domain/CachingRealmTable.jsp",1067900702232L,"6.1.6.0","America/Los_Angeles"))
      {
      return true;
      }
    
    return false;
    
  }
}
