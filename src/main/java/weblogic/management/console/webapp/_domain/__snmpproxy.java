/*
 * Renders the console's SNMP proxy dialog as a nest of custom tags. An ActionTag exposes an
 * MBeanDialogAction, a DeclareBeanTag declares that action's MBean as an SNMPProxyMBean, and
 * inside a PageTag, an outer DialogTag, a "general" DialogTag and a ThreeColumnFormTag, five
 * ReflectingControlTags render the Name, Port, OidRoot, Community and Timeout attributes. Every
 * tag follows the same sequence: setPageContext, setParent, attribute setters, doStartTag,
 * optional body, doEndTag, release. _activeTag always points at the innermost open tag, so an
 * exception can release that tag and all its ancestors through _releaseTags. The two staleness
 * methods report whether /domain/SNMPProxy.jsp has changed relative to this class.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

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

/** Compiled form of /domain/SNMPProxy.jsp.
 *
 */
public final class __snmpproxy
    extends JspBase
    implements StaleIndicator
{
/**
 *  The staleness checker.
 *
 */
  public boolean _isStale()
  {
    // The servlet context must also implement StaleChecker, because it is cast directly with no
    // fallback.
    StaleChecker     staleChecker    = (StaleChecker)getServletConfig().getServletContext();
    // The path, number and strings passed here are the fixed values that the checker compares
    // against the current resource; staleness is decided entirely by isResourceStale.
    if(staleChecker.isResourceStale("/domain/SNMPProxy.jsp", 1067900704513L,  "6.1.6.0"  , "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

/**
 *  Renders the SNMP proxy dialog.
 *
 */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Holds the innermost tag that has been started but not yet released, so the catch block knows
    // where to begin releasing. It stays null outside any tag.
    Tag _activeTag                                 = null;
    int i                                          = 0;
    int _mth0domain_spstar_spSNMPProxy_dotjsp      = 0;
    int _mth0domain_spstar_spSNMPProxy_dotjsp4     = 0;
    int _mth0domain_spstar_spSNMPProxy_dotjsp6     = 0;
    int _mth0domain_spstar_spSNMPProxy_dotjsp7     = 0;
    int _mth0domain_spstar_spSNMPProxy_dotjsp8     = 0;
    int _mth0domain_spstar_spSNMPProxy_dotjsp9     = 0;
    int _mth0domain_spstar_spSNMPProxy_dotjsp10    = 0;
    DeclareBeanTag _scopedvar3                     = null;
    ActionTag _scopedvar5                          = null;
    DialogTag _scopedvar11                         = null;
    ThreeColumnFormTag _scopedvar20                = null;
    DialogTag _scopedvar24                         = null;
    ReflectingControlTag _scopedvar34              = null;
    PageTag _scopedvar59                           = null;
    __snmpproxy _tagThis                           = this;
    JspFactory _jspxFactory                        = JspFactory.getDefaultFactory();
    // The arguments select /common/error.jsp as the error page, require a session, and use an
    // 8192-byte auto-flushing buffer.
    PageContext _pageContext                       = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out                                  = (JspWriter)_pageContext.getOut(); 
    // Kept so the catch block can tell how many pushed body writers are still on top of the page's
    // own writer.
    JspWriter originalOut                          = out;
    request.getSession(true);
    try {
      out.print("\r\n\r\n\r\n");
      MBeanDialogAction action = null;
      
      // Action tag exposing an MBeanDialogAction under the id "action".
      if (_scopedvar5 == null) _scopedvar5 = new ActionTag();
      
      // Page context and parent must be set before any attribute setter or doStartTag, as the
      // classic tag lifecycle requires. The action tag is outermost, so its parent is null.
      _scopedvar5.setPageContext(_pageContext);
      _scopedvar5.setParent(null);
      _activeTag = _scopedvar5;
      _scopedvar5.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      _scopedvar5.setId(StringUtils.valueOf("action"));
      // The tag decides from its own logic whether its body is evaluated.
      int __action6 = _scopedvar5.doStartTag();
      // A tag that does not implement BodyTag may not ask for a buffered body. This throw is
      // caught below and sent to the error page.
      if (__action6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // findAttribute searches the page, request, session and application scopes in that order and
      // returns null if nothing is stored under "action".
      action = ((MBeanDialogAction)_pageContext.findAttribute("action"));
      // The whole rest of the page renders only if the action tag allows its body. With SKIP_BODY,
      // control goes straight to the action's doEndTag.
      if (__action6 != Tag.SKIP_BODY) {
          out.print("\r\n ");
          
          // Declares the action's MBean as an SNMPProxyMBean.
          if (_scopedvar3 == null) _scopedvar3 = new DeclareBeanTag();
          
          _scopedvar3.setPageContext(_pageContext);
          // The parent links built here, from control to form to dialogs to page to declare to
          // action, form the chain that _releaseTags walks.
          _scopedvar3.setParent(_scopedvar5);
          _activeTag = _scopedvar3;
          // If the lookup above found no action, this call throws and the catch block hands the
          // error to the error page.
          _scopedvar3.setBean(action.getMBean());
          _scopedvar3.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPProxyMBean"));
          int __jspx_declare_tag2 = _scopedvar3.doStartTag();
          if (__jspx_declare_tag2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)  
            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__jspx_declare_tag2 != Tag.SKIP_BODY)
          {
              
              out.print("\r\n    ");
              
              // Page tag wrapping the dialog.
              if (_scopedvar59 == null) _scopedvar59 = new PageTag();
              
              _scopedvar59.setPageContext(_pageContext);
              _scopedvar59.setParent(_scopedvar3);
              _activeTag = _scopedvar59;
              // PageTag has no attributes, so only the context, the parent and the start call are
              // needed.
              int __pageTag58 = _scopedvar59.doStartTag();
              if (__pageTag58 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__pageTag58 != Tag.SKIP_BODY) {
                  out.print("  \r\n      ");
                  
                  // Outer dialog; its body may be buffered.
                  if (_scopedvar11 == null) _scopedvar11 = new DialogTag();
                  
                  _scopedvar11.setPageContext(_pageContext);
                  _scopedvar11.setParent(_scopedvar59);
                  _activeTag = _scopedvar11;
                  // DialogTag may return EVAL_BODY_BUFFERED, so its body is handled as a BodyTag
                  // body rather than rejected.
                  int __dialogTag10 = _scopedvar11.doStartTag();
                  if (__dialogTag10 != Tag.SKIP_BODY)
                  {
                    if (__dialogTag10 == BodyTag.EVAL_BODY_BUFFERED) 
                    {
                      // From this point `out` is the body buffer, so everything the nested content
                      // prints is captured for the dialog rather than written to the page.
                      // setBodyContent and doInitBody must follow pushBody and come before the
                      // first pass of the body.
                      out = _pageContext.pushBody();
                      response = (HttpServletResponse)_pageContext.getResponse(); 
                      _scopedvar11.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out); 
                      _scopedvar11.doInitBody(); 
                    }
                    
                    // The buffered body is popped however the body is left.
                    try {
                    // The body runs once and then repeats for as long as doAfterBody returns
                    // EVAL_BODY_BUFFERED, which has the same value as EVAL_BODY_AGAIN.
                    do
                    {
                      
                      out.print("\r\n        ");
                      
                      // Nested dialog named "general".
                      if (_scopedvar24 == null) _scopedvar24 = new DialogTag();
                      
                      _scopedvar24.setPageContext(_pageContext);
                      _scopedvar24.setParent(_scopedvar11);
                      _activeTag = _scopedvar24;
                      // This name is the only attribute that tells the inner dialog apart from the
                      // outer one.
                      _scopedvar24.setName(StringUtils.valueOf("general"));
                      int __tabTag23 = _scopedvar24.doStartTag();
                      if (__tabTag23 != Tag.SKIP_BODY)
                      {
                        if (__tabTag23 == BodyTag.EVAL_BODY_BUFFERED) 
                        {
                          // Same buffering as the outer dialog, nested one level deeper. Two
                          // bodies may now be pushed at once.
                          out = _pageContext.pushBody();
                          response = (HttpServletResponse)_pageContext.getResponse(); 
                          _scopedvar24.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out); 
                          _scopedvar24.doInitBody(); 
                        }
                        
                        try {
                        do
                        {
                          
                          out.print("\r\n          ");
                          
                          // Three-column form holding the attribute controls.
                          if (_scopedvar20 == null) _scopedvar20 = new ThreeColumnFormTag();
                          
                          _scopedvar20.setPageContext(_pageContext);
                          _scopedvar20.setParent(_scopedvar24);
                          _activeTag = _scopedvar20;
                          int __threeColumnFormTag19 = _scopedvar20.doStartTag();
                          // ThreeColumnFormTag is a classic tag, so a buffered-body request from
                          // it is an error.
                          if (__threeColumnFormTag19 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          if (__threeColumnFormTag19 != Tag.SKIP_BODY) {
                              
                              out.print("\r\n            ");
                              
                              // Control for the "Name" attribute.
                              if (_scopedvar34 == null) _scopedvar34 = new ReflectingControlTag();
                              
                              _scopedvar34.setPageContext(_pageContext);
                              _scopedvar34.setParent(_scopedvar20);
                              _activeTag = _scopedvar34;
                              // Each control is configured only by the attribute name it renders.
                              // The five controls differ in nothing else.
                              _scopedvar34.setAttribute(StringUtils.valueOf("Name"));
                              // The control has no body. Its start result goes to
                              // StandardTagLib.fakeEmptyBodyTag instead of driving a body loop
                              // like the dialogs'.
                              StandardTagLib.fakeEmptyBodyTag(_pageContext, _scopedvar34, _scopedvar34.doStartTag(), true);
                              // SKIP_PAGE from any end tag stops the rest of the page. For
                              // example, if this control returns it, _releaseTags releases the
                              // control, then the form, both dialogs, the page, the declare and
                              // the action tags, stopping at the action's null parent. The finally
                              // blocks above still pop any pushed bodies on the way out.
                              if (_scopedvar34.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_scopedvar34);
                                return;
                              }
                              else {
                                // After a normal end, the innermost open tag is again the form, so
                                // a later failure releases from there.
                                _activeTag = _scopedvar34.getParent();
                                _scopedvar34.release();
                              }
                              out.print("\r\n            ");
                              
                              // Control for the "Port" attribute.
                              if (_scopedvar34 == null) _scopedvar34 = new ReflectingControlTag();
                              
                              // The same instance is reused for each control. Context, parent and
                              // attribute are set again before every doStartTag, after the release
                              // in the previous step.
                              _scopedvar34.setPageContext(_pageContext);
                              _scopedvar34.setParent(_scopedvar20);
                              _activeTag = _scopedvar34;
                              _scopedvar34.setAttribute(StringUtils.valueOf("Port"));
                              StandardTagLib.fakeEmptyBodyTag(_pageContext, _scopedvar34, _scopedvar34.doStartTag(), true);
                              if (_scopedvar34.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_scopedvar34);
                                return;
                              }
                              else {
                                _activeTag = _scopedvar34.getParent();
                                _scopedvar34.release();
                              }
                              out.print(" \r\n            ");
                              
                              // Control for the "OidRoot" attribute.
                              if (_scopedvar34 == null) _scopedvar34 = new ReflectingControlTag();
                              
                              _scopedvar34.setPageContext(_pageContext);
                              _scopedvar34.setParent(_scopedvar20);
                              _activeTag = _scopedvar34;
                              _scopedvar34.setAttribute(StringUtils.valueOf("OidRoot"));
                              StandardTagLib.fakeEmptyBodyTag(_pageContext, _scopedvar34, _scopedvar34.doStartTag(), true);
                              if (_scopedvar34.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_scopedvar34);
                                return;
                              }
                              else {
                                _activeTag = _scopedvar34.getParent();
                                _scopedvar34.release();
                              }
                              out.print("\r\n            ");
                              
                              // Control for the "Community" attribute.
                              if (_scopedvar34 == null) _scopedvar34 = new ReflectingControlTag();
                              
                              _scopedvar34.setPageContext(_pageContext);
                              _scopedvar34.setParent(_scopedvar20);
                              _activeTag = _scopedvar34;
                              _scopedvar34.setAttribute(StringUtils.valueOf("Community"));
                              StandardTagLib.fakeEmptyBodyTag(_pageContext, _scopedvar34, _scopedvar34.doStartTag(), true);
                              if (_scopedvar34.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_scopedvar34);
                                return;
                              }
                              else {
                                _activeTag = _scopedvar34.getParent();
                                _scopedvar34.release();
                              }
                              out.print("\r\n            ");
                              
                              // Control for the "Timeout" attribute.
                              if (_scopedvar34 == null) _scopedvar34 = new ReflectingControlTag();
                              
                              _scopedvar34.setPageContext(_pageContext);
                              _scopedvar34.setParent(_scopedvar20);
                              _activeTag = _scopedvar34;
                              _scopedvar34.setAttribute(StringUtils.valueOf("Timeout"));
                              StandardTagLib.fakeEmptyBodyTag(_pageContext, _scopedvar34, _scopedvar34.doStartTag(), true);
                              if (_scopedvar34.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_scopedvar34);
                                return;
                              }
                              else {
                                _activeTag = _scopedvar34.getParent();
                                _scopedvar34.release();
                              }
                              out.print("\r\n          ");
                            
                          }
                          // The form ends only after all five controls have ended, keeping the end
                          // calls in strict reverse order of the starts.
                          if (_scopedvar20.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_scopedvar20);
                            return;
                          }
                          else {
                            _activeTag = _scopedvar20.getParent();
                            _scopedvar20.release();
                          }
                          out.print("\r\n        ");
                        } while(_scopedvar24.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                        } finally {
                          // A body is popped only if this tag pushed one, keeping pushes and pops
                          // balanced even when the body throws or returns early.
                          if (__tabTag23 == BodyTag.EVAL_BODY_BUFFERED)
                          {
                            out = _pageContext.popBody();
                          }
                          // Re-reads the response from the page context after the body writer
                          // changes, as was done when the body was pushed.
                          response = (HttpServletResponse)_pageContext.getResponse();
                        }
                        
                      }
                      // The inner dialog's end runs after its buffered body has been popped, so
                      // `out` is the outer dialog's writer again.
                      if (_scopedvar24.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_scopedvar24);
                        return;
                      }
                      else {
                        _activeTag = _scopedvar24.getParent();
                        _scopedvar24.release();
                      }
                      out.print("\r\n      ");
                    } while(_scopedvar11.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                    } finally {
                      // Pops the outer dialog's buffer, making `out` the page's own writer again
                      // before that dialog's doEndTag runs.
                      if (__dialogTag10 == BodyTag.EVAL_BODY_BUFFERED)
                      {
                        out = _pageContext.popBody();
                      }
                      response = (HttpServletResponse)_pageContext.getResponse();
                    }
                    
                  }
                  // Ending the outer dialog returns control to the page tag, whose end follows.
                  if (_scopedvar11.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_scopedvar11);
                    return;
                  }
                  else {
                    _activeTag = _scopedvar11.getParent();
                    _scopedvar11.release();
                  }
                  out.print("\r\n    ");
                
              }
              // The page tag ends after its dialog, again in reverse order of the starts.
              if (_scopedvar59.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_scopedvar59);
                return;
              }
              else {
                _activeTag = _scopedvar59.getParent();
                _scopedvar59.release();
              }
              out.print("\r\n ");
            
          }
          // Ending the declare tag finishes everything that used the declared SNMPProxyMBean.
          if (_scopedvar3.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_scopedvar3);
            return;
          }
          else {
            _activeTag = _scopedvar3.getParent();
            _scopedvar3.release();
          }
          out.print("\r\n");
        
      }
      // The action tag ends last. A SKIP_PAGE here releases only this tag, because its parent is
      // null.
      if (_scopedvar5.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_scopedvar5);
        return;
      }
      else {
        _activeTag = _scopedvar5.getParent();
        _scopedvar5.release();
      }
      action = ((MBeanDialogAction)_pageContext.findAttribute("action"));
      out.print("\r\n");
    } catch(Throwable _e) {
      // Unwinds any body writers still pushed when the exception struck, so the error is handled
      // with the page's own writer. If nothing was pushed, the loop does not run.
      while (out != null && out != originalOut) {
        out = _pageContext.popBody();
      }
      
      /**
       * Release any tags still held.
       */
      _releaseTags(_activeTag);
      // handlePageException on the page context forwards to the error page chosen when the context
      // was created.
      PageContextImpl     _spc00              = (PageContextImpl)_pageContext;
      _spc00.handlePageException(_e);
    }
  }

/**
 * Releases the given tag and each of its ancestors, ignoring failures.
 */
  private static void _releaseTags(Tag t)
  {
    // Walks upward from the given tag until a null parent is reached. A null argument releases
    // nothing.
    while(t != null)
    {
      Tag tagToRelease = t;
      // The parent is read before release so that the walk does not depend on what release leaves
      // in the tag.
      t = t.getParent();
      try
      {
        // A failure while releasing one tag is swallowed, so the remaining ancestors are still
        // released.
        tagToRelease.release();
      }
      catch(Exception e)
      {
      }
    }
  }

/**
 * The staleness checker.
 */
  public static boolean _staticIsStale(StaleChecker checker)
  {
    // Performs the same check as _isStale, but against a checker passed in, so it needs no
    // instance or servlet config.
    if(checker.isResourceStale("/domain/SNMPProxy.jsp", 1067900704513L,  "6.1.6.0"  , "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

}
