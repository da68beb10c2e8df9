/*
 * Renders a console page for an EJB 2.0 relationship role MBean by running a fixed nest of custom
 * tags. An ActionTag sets up an MBeanDialogAction, and a DeclareBeanTag binds that action's MBean.
 * A PageTag inside it holds header links with two singleton-create links, followed by a dialog
 * with a three-column form of four reflected attributes. Each tag gets the page context and its
 * parent, then is started, runs its body only if allowed, and is ended and released. _activeTag
 * tracks the innermost open tag, so an early SKIP_PAGE return or a thrown error can release it and
 * every ancestor through _releaseTags.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __ejbrelationshiprole extends JspBase implements StaleIndicator 
{
    /**
     * Casts the servlet context to StaleChecker, so a context that does not implement it ends in a
     * ClassCastException; returns true only when the checker reports the page resource stale.
     */
    public boolean _isStale() 
    {	
	StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
	String mdate = null;
	long delta = 0L;
	
 
	// Hands the checker the page path together with the recorded number and strings, and lets it
	// decide staleness.
	if (checker.isResourceStale("/ejb/ejb20/EJBRelationshipRole.jsp", 1067900707372L, "6.1.6.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Tag handlers are locals, so each request builds its own handlers and shares no tag state
     * with other calls on this instance.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

	getServletConfig().getServletContext();
	Tag     _activeTag = null;
	int     _jspx_th_0_doActionStatus = 0;
	int     _jspx_th_1_macroForStatus = 0;
	int     _jspx_th_2_divWriterStatus = 0;
	int     _jspx_th_3_divWriterStatus = 0;
	int     _jspx_th_4_divWriterStatus = 0;
	int     _jspx_th_5_divWriterStatus = 0;
	int     _jspx_th_6_divWriterStatus = 0;
	DeclareBeanTag _jspx_th_0 = null;
	ActionTag _jspx_th_1 = null;
	DialogTag _jspx_th_2 = null;
	ThreeColumnFormTag _jspx_th_3 = null;
	HeaderLinksTag _jspx_th_4 = null;
	CreateSingletonLinkTag _jspx_th_5 = null;
	DialogTag _jspx_th_6 = null;
	ReflectingControlTag _jspx_th_7 = null;
	PageTag _jspx_th_8 = null;
	JspBase local = this;
	// Asks for a page context with "/common/error.jsp" as error page, a session, an 8192-byte
	// buffer and autoflush on.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                     "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
	// Keeps the base writer so the catch block can pop any pushed body writers until out is back
	// to it.
	JspWriter fakeOut = out;
	MBeanDialogAction action = null;
	// Creates a session if the request has none.
	request.getSession(true);
	try {
	
  	    out.print("\r\n\r\n\r\n");
            action = null;
            
            if (_jspx_th_1 == null)
              _jspx_th_1 = new ActionTag();

	    _jspx_th_1.setPageContext(pageContext);
	    _jspx_th_1.setParent(null);
	    _activeTag = _jspx_th_1;
            
            _jspx_th_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            
            _jspx_th_1.setId(StringUtils.valueOf("action"));
            
	    // A result of 2 means buffered body evaluation, which a tag that is not a BodyTag may not
	    // return, so it is turned into a JspTagException.
	    int _jspx_eval_1 = _jspx_th_1.doStartTag();
	    if (_jspx_eval_1 == 2)
	      throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    // The action is read back by the id "action" given above; if no such attribute exists,
	    // action stays null and the getMBean call below throws, which ends in the catch block.
	    action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
	    if (_jspx_eval_1 != Tag.SKIP_BODY) {
	      
  	    out.print("\r\n");
            
            if (_jspx_th_0 == null)
              _jspx_th_0 = new DeclareBeanTag();

	    _jspx_th_0.setPageContext(pageContext);
	    // Parent links set here form the chain that _releaseTags walks, from this tag up to the
	    // ActionTag.
	    _jspx_th_0.setParent(_jspx_th_1);
	    _activeTag = _jspx_th_0;
            
            _jspx_th_0.setBean(action.getMBean());
            
            _jspx_th_0.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean"));
            
	    int _jspx_eval_0 = _jspx_th_0.doStartTag();
	    if (_jspx_eval_0 == 2)
	      throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    if (_jspx_eval_0 != Tag.SKIP_BODY) {
	      
  	    out.print("\r\n\r\n");
            
            if (_jspx_th_8 == null)
              _jspx_th_8 = new PageTag();

	    _jspx_th_8.setPageContext(pageContext);
	    _jspx_th_8.setParent(_jspx_th_0);
	    _activeTag = _jspx_th_8;
            
	    int _jspx_eval_8 = _jspx_th_8.doStartTag();
	    if (_jspx_eval_8 == 2)
	      throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    if (_jspx_eval_8 != Tag.SKIP_BODY) {
	      
  	    out.print("\r\n  ");
            
            if (_jspx_th_4 == null)
              _jspx_th_4 = new HeaderLinksTag();

	    _jspx_th_4.setPageContext(pageContext);
	    _jspx_th_4.setParent(_jspx_th_8);
	    _activeTag = _jspx_th_4;
            
	    int _jspx_eval_4 = _jspx_th_4.doStartTag();
	    if (_jspx_eval_4 == 2)
	      throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    if (_jspx_eval_4 != Tag.SKIP_BODY) {
	      
  	    out.print("\r\n    ");
            
            if (_jspx_th_5 == null)
              _jspx_th_5 = new CreateSingletonLinkTag();

	    _jspx_th_5.setPageContext(pageContext);
	    _jspx_th_5.setParent(_jspx_th_4);
	    _activeTag = _jspx_th_5;
            
            _jspx_th_5.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.CMRFieldMBean"));
            
	    int _jspx_eval_5 = _jspx_th_5.doStartTag();
	    if (_jspx_eval_5 == 2)
	      throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    // SKIP_PAGE from doEndTag stops the rest of the page: the tag and all its ancestors are
	    // released and the method returns at once.
	    if (_jspx_th_5.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_5);
	      return;
	    }
	    // _activeTag moves back to the parent before release, so a later failure releases from the
	    // still-open tag and not from this finished one.
	    _activeTag = _jspx_th_5.getParent();
	    _jspx_th_5.release();
  	    out.print("\r\n    ");
            
            // _jspx_th_5 is already set, so the same handler, released just above, is set up again
            // for the second link.
            if (_jspx_th_5 == null)
              _jspx_th_5 = new CreateSingletonLinkTag();

	    _jspx_th_5.setPageContext(pageContext);
	    _jspx_th_5.setParent(_jspx_th_4);
	    _activeTag = _jspx_th_5;
            
            _jspx_th_5.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBean"));
            
	    int _jspx_eval_6 = _jspx_th_5.doStartTag();
	    if (_jspx_eval_6 == 2)
	      throw new JspTagException("Since tag class weblogic.management.console.tags.CreateSingletonLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    if (_jspx_th_5.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_5);
	      return;
	    }
	    _activeTag = _jspx_th_5.getParent();
	    _jspx_th_5.release();
  	    out.print("\r\n  ");
            }
	    if (_jspx_th_4.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_4);
	      return;
	    }
	    _activeTag = _jspx_th_4.getParent();
	    _jspx_th_4.release();
  	    out.print("\r\n  ");
            
            if (_jspx_th_6 == null)
              _jspx_th_6 = new DialogTag();

	    _jspx_th_6.setPageContext(pageContext);
	    _jspx_th_6.setParent(_jspx_th_8);
	    _activeTag = _jspx_th_6;
            
	    // DialogTag may ask for buffering; a result of 2 pushes a BodyContent writer, points out
	    // at it and calls doInitBody before the body runs.
	    int _jspx_eval_7 = _jspx_th_6.doStartTag();
	    if (_jspx_eval_7 != Tag.SKIP_BODY) {
	      if (_jspx_eval_7 == 2) {
		out = pageContext.pushBody();
		HttpServletResponse responseWrapper = (HttpServletResponse) pageContext.getResponse();
		_jspx_th_6.setBodyContent((BodyContent)out);
		_jspx_th_6.doInitBody();
	      }
	      try {
	      // The body repeats while doAfterBody returns 2, so the dialog tag decides how many times
	      // its content is written.
	      do {
  	    out.print("\r\n    ");
            
            if (_jspx_th_2 == null)
              _jspx_th_2 = new DialogTag();

	    _jspx_th_2.setPageContext(pageContext);
	    _jspx_th_2.setParent(_jspx_th_6);
	    _activeTag = _jspx_th_2;
            
            // The inner dialog is named "config" and, like the outer one, may buffer its own body.
            _jspx_th_2.setName(StringUtils.valueOf("config"));
            
	    int _jspx_eval_9 = _jspx_th_2.doStartTag();
	    if (_jspx_eval_9 != Tag.SKIP_BODY) {
	      if (_jspx_eval_9 == 2) {
		out = pageContext.pushBody();
		HttpServletResponse responseWrapper = (HttpServletResponse) pageContext.getResponse();
		_jspx_th_2.setBodyContent((BodyContent)out);
		_jspx_th_2.doInitBody();
	      }
	      try {
	      do {
  	    out.print("\r\n      ");
            
            if (_jspx_th_3 == null)
              _jspx_th_3 = new ThreeColumnFormTag();

	    _jspx_th_3.setPageContext(pageContext);
	    _jspx_th_3.setParent(_jspx_th_2);
	    _activeTag = _jspx_th_3;
            
	    // The form tag may not buffer, so as with the other non-body tags a result of 2 is
	    // rejected.
	    int _jspx_eval_10 = _jspx_th_3.doStartTag();
	    if (_jspx_eval_10 == 2)
	      throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    if (_jspx_eval_10 != Tag.SKIP_BODY) {
	      
  	    out.print("\r\n        ");
            
            if (_jspx_th_7 == null)
              _jspx_th_7 = new ReflectingControlTag();

	    _jspx_th_7.setPageContext(pageContext);
	    _jspx_th_7.setParent(_jspx_th_3);
	    _activeTag = _jspx_th_7;
            
            // The same ReflectingControlTag handler is reused four times, once each for
            // Description, EJBRelationshipRoleName, Multiplicity and CascadeDelete, being released
            // between uses.
            _jspx_th_7.setAttribute(StringUtils.valueOf("Description"));
            
	    // The start result goes to StandardTagLib.fakeEmptyBodyTag together with the handler,
	    // instead of the inline checks used for the other tags.
	    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_7, _jspx_th_7.doStartTag(), true);
	    if (_jspx_th_7.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_7);
	      return;
	    }
	    _activeTag = _jspx_th_7.getParent();
	    _jspx_th_7.release();
  	    out.print("\r\n        ");
            
            if (_jspx_th_7 == null)
              _jspx_th_7 = new ReflectingControlTag();

	    _jspx_th_7.setPageContext(pageContext);
	    _jspx_th_7.setParent(_jspx_th_3);
	    _activeTag = _jspx_th_7;
            
            _jspx_th_7.setAttribute(StringUtils.valueOf("EJBRelationshipRoleName"));
            
	    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_7, _jspx_th_7.doStartTag(), true);
	    if (_jspx_th_7.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_7);
	      return;
	    }
	    _activeTag = _jspx_th_7.getParent();
	    _jspx_th_7.release();
  	    out.print("\r\n        ");
            
            if (_jspx_th_7 == null)
              _jspx_th_7 = new ReflectingControlTag();

	    _jspx_th_7.setPageContext(pageContext);
	    _jspx_th_7.setParent(_jspx_th_3);
	    _activeTag = _jspx_th_7;
            
            _jspx_th_7.setAttribute(StringUtils.valueOf("Multiplicity"));
            
	    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_7, _jspx_th_7.doStartTag(), true);
	    if (_jspx_th_7.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_7);
	      return;
	    }
	    _activeTag = _jspx_th_7.getParent();
	    _jspx_th_7.release();
  	    out.print("\r\n        ");
            
            if (_jspx_th_7 == null)
              _jspx_th_7 = new ReflectingControlTag();

	    _jspx_th_7.setPageContext(pageContext);
	    _jspx_th_7.setParent(_jspx_th_3);
	    _activeTag = _jspx_th_7;
            
            _jspx_th_7.setAttribute(StringUtils.valueOf("CascadeDelete"));
            
	    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_7, _jspx_th_7.doStartTag(), true);
	    if (_jspx_th_7.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_7);
	      return;
	    }
	    _activeTag = _jspx_th_7.getParent();
	    _jspx_th_7.release();
  	    out.print("\r\n      ");
            }
	    if (_jspx_th_3.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_3);
	      return;
	    }
	    _activeTag = _jspx_th_3.getParent();
	    _jspx_th_3.release();
  	    out.print("\r\n    ");
              } while (_jspx_th_2.doAfterBody() == 2);
	      } finally {
              // Runs in finally so a writer pushed for the "config" dialog is popped even if its
              // body throws, restoring out to the enclosing writer.
              if (_jspx_eval_9 == 2) out = pageContext.popBody();
		HttpServletResponse responseWrapper = (HttpServletResponse) pageContext.getResponse();
	      }
	    }
	    if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_2);
	      return;
	    }
	    _activeTag = _jspx_th_2.getParent();
	    _jspx_th_2.release();
  	    out.print("\r\n  ");
              } while (_jspx_th_6.doAfterBody() == 2);
	      } finally {
              // Likewise pops the writer pushed for the outer dialog only when one was pushed,
              // that is when its start result was 2.
              if (_jspx_eval_7 == 2) out = pageContext.popBody();
		HttpServletResponse responseWrapper = (HttpServletResponse) pageContext.getResponse();
	      }
	    }
	    if (_jspx_th_6.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_6);
	      return;
	    }
	    _activeTag = _jspx_th_6.getParent();
	    _jspx_th_6.release();
  	    out.print("\r\n");
            }
	    if (_jspx_th_8.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_8);
	      return;
	    }
	    _activeTag = _jspx_th_8.getParent();
	    _jspx_th_8.release();
  	    out.print("\r\n\r\n");
            }
	    if (_jspx_th_0.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_0);
	      return;
	    }
	    _activeTag = _jspx_th_0.getParent();
	    _jspx_th_0.release();
  	    out.print("\r\n");
            }
	    if (_jspx_th_1.doEndTag() == Tag.SKIP_PAGE) {
	      _activeTag = null;
	      _releaseTags(_jspx_th_1);
	      return;
	    }
	    _activeTag = _jspx_th_1.getParent();
	    _jspx_th_1.release();
            // The action variable is refreshed from the page attributes once the ActionTag has
            // closed.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
  	    out.print("\r\n");
	} catch (Throwable t) {
	  // Pops every body writer still pushed by a dialog so that out is the base writer again
	  // before the error is handled.
	  while (out != null && out != fakeOut)
	    out = pageContext.popBody();
	  // Releases from the innermost tag that was open when the error was thrown, up through all of
	  // its ancestors.
	  _releaseTags(_activeTag);
	  ((PageContextImpl)pageContext).handlePageException(t);
	}
    }

    /**
     * Walks up the parent chain, releasing each tag; a null tag does nothing, and a SKIP_PAGE from
     * _jspx_th_7 releases _jspx_th_7, _jspx_th_3, _jspx_th_2, _jspx_th_6, _jspx_th_8, _jspx_th_0
     * and _jspx_th_1 in that order.
     */
    private static void _releaseTags(Tag tag) {
      while (tag != null) {
	// The parent is read before release, since release may reset the tag's fields, including its
	// parent link.
	Tag parent = tag.getParent();
	try {
	  tag.release();
	} catch (Exception e) {
	}
	tag = parent;
      }
    }

    /**
     * Runs the same staleness check as _isStale with a checker the caller supplies, so no page
     * instance or servlet config is needed.
     */
    public static boolean _staticIsStale(StaleChecker checker) 
    {	
	String mdate = null;
	long delta = 0L;
	
    	if (checker.isResourceStale("/ejb/ejb20/EJBRelationshipRole.jsp", 1067900707372L, "6.1.6.0", "America/Los_Angeles")) return true;

        return false;
    }


}
