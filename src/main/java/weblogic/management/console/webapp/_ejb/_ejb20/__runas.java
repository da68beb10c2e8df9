/*
 * Renders the console dialog for a run-as descriptor by nesting custom tags. ActionTag exposes an
 * MBeanDialogAction under "action", and DeclareBeanTag binds that action's MBean as a RunAsMBean.
 * Inside it sit PageTag, an outer DialogTag, an inner DialogTag named "config" and a
 * ThreeColumnFormTag holding two ReflectingControlTags, for "Description" and "RoleName". Each
 * tag's setup, body and end run in document order, and the local t always points at the innermost
 * open tag so that an early stop or an exception can release the whole open chain. Two staleness
 * checks compare the page resource with a stored compile time through a StaleChecker.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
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

/**
 * Servlet generated from /ejb/ejb20/RunAs.jsp.
 */
public final class __runas extends JspBase implements StaleIndicator
{
    /**
     * Returns true if the JSP source has changed since this class was compiled.
     *
     * @return true if the JSP resource is stale
     */
    public boolean _isStale()
    	{
	// The servlet context is cast to StaleChecker, so this works only in a container whose context
	// implements that interface; any other context gives a ClassCastException.
	ServletContext app = this.getServletConfig().getServletContext();
	StaleChecker checker = (StaleChecker)app;
	String resourceName = null;
	long compileTime = 0;

	resourceName = "/ejb/ejb20/RunAs.jsp";
	compileTime = 1067900707888L;
	// The decision belongs entirely to the checker, which is given the resource path, the stored
	// compile time and the two fixed strings; this method only passes its answer on.
	if(checker.isResourceStale(resourceName, compileTime,
		"6.1.6.0", "America/Los_Angeles"))
		return true;

	return false;
	}


    /**
     * Renders the RunAs page.
     *
     * @param request
     * @param response
     * @exception IOException
     * @exception ServletException
     */

    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
        throws IOException, ServletException
    {
	ActionTag tag_0 = null; // ActionTag
	int eval_0; // ActionTag
	MBeanDialogAction action_0 = null; // ActionTag
	DeclareBeanTag tag_1 = null; // DeclareBeanTag
	int eval_1; // DeclareBeanTag
	PageTag tag_2 = null; // PageTag
	int eval_2; // PageTag
	DialogTag tag_3 = null; // DialogTag
	int eval_3; // DialogTag
	DialogTag tag_4 = null; // DialogTag
	int eval_4; // DialogTag
	ThreeColumnFormTag tag_5 = null; // ThreeColumnFormTag
	int eval_5; // ThreeColumnFormTag
	ReflectingControlTag tag_6 = null; // ReflectingControlTag
	int eval_6; // ReflectingControlTag

	// Each new tag takes t as its parent, so t is both the parent for the next tag and the start
	// of the chain _releaseTags walks on failure.
	Tag t = null;
	__runas _jspx_page = this;

	ServletContext application = this.getServletConfig().getServletContext();
	// The arguments request the error page "/common/error.jsp", a session, an 8192-byte buffer and
	// autoflush.
	PageContext pageContext =
		JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	JspWriter out = pageContext.getOut();
	// The catch block compares out with this writer to know how many pushed bodies it still has to
	// pop.
	JspWriter _jsp_saved_out = out; // Original output stream

	try
	{
	
			// The argument true creates a session if the request has none.
			HttpSession session = request.getSession(true);
			
    out.print("\r\n\r\n\r\n");

    //
    // STARTWEBLOGIC JSP Tag ActionTag
    //
    tag_0 = null;
    if( tag_0 == null )
      tag_0 = new ActionTag();
    tag_0.setPageContext(pageContext);
    tag_0.setParent(null);
    t = tag_0;
    tag_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
    tag_0.setId(StringUtils.valueOf("action"));
    eval_0 = tag_0.doStartTag();
    // ActionTag is used as a plain Tag, so asking for a buffered body is treated as an error
    // rather than buffering output the tag could never read.
    if (eval_0 == BodyTag.EVAL_BODY_BUFFERED) {
    	throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // The lookup comes after doStartTag, so any value that call stores under "action" is found;
    // findAttribute searches the page, request, session and application scopes in turn.
    action_0 = ( MBeanDialogAction ) pageContext.findAttribute("action");
    if (eval_0 != Tag.SKIP_BODY) {
      			
    out.print("\r\n");

    //
    // STARTWEBLOGIC JSP Tag DeclareBeanTag
    //
    tag_1 = null;
    if( tag_1 == null )
      tag_1 = new DeclareBeanTag();
    tag_1.setPageContext(pageContext);
    tag_1.setParent( t );
    t = tag_1;
     // The bean comes from the action found above, so this line needs "action" to have been
     // present in some scope.
     tag_1.setBean(action_0.getMBean());

     tag_1.setClass(StringUtils.valueOf("weblogic.management.descriptors.ejb20.RunAsMBean"));

    eval_1 = tag_1.doStartTag();
    if (eval_1 == BodyTag.EVAL_BODY_BUFFERED) {
    	throw new JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (eval_1 != Tag.SKIP_BODY) {
     
    out.print("\r\n\r\n");

    //
    // STARTWEBLOGIC JSP Tag PageTag
    //
    tag_2 = null;
    if( tag_2 == null )
      tag_2 = new PageTag();
    tag_2.setPageContext(pageContext);
    tag_2.setParent( t );
    t = tag_2;
    eval_2 = tag_2.doStartTag();
    if (eval_2 == BodyTag.EVAL_BODY_BUFFERED) {
    	throw new JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (eval_2 != Tag.SKIP_BODY) {
     
    out.print("\r\n  ");

    //
    // STARTWEBLOGIC JSP Tag DialogTag
    //
    tag_3 = null;
    if( tag_3 == null )
      tag_3 = new DialogTag();
    tag_3.setPageContext(pageContext);
    tag_3.setParent( t );
    t = tag_3;
    eval_3 = tag_3.doStartTag();
    if (eval_3 != Tag.SKIP_BODY) {
    if (eval_3 == BodyTag.EVAL_BODY_BUFFERED) {
      // For a buffered body, out is swapped for a BodyContent that the tag receives before
      // doInitBody; everything printed inside the loop then goes into that buffer until popBody.
      out = pageContext.pushBody();
      final HttpServletResponse pc_response = (HttpServletResponse)pageContext.getResponse();  // direct access to pageContext.getResponse()
      tag_3.setBodyContent((BodyContent) out);
      tag_3.doInitBody();
    }
    try {
    // The body runs at least once and repeats for as long as doAfterBody asks for EVAL_BODY_AGAIN.
    do {
           
    out.print("\r\n    ");

    //
    // STARTWEBLOGIC JSP Tag DialogTag
    //
    tag_4 = null;
    if( tag_4 == null )
      tag_4 = new DialogTag();
    tag_4.setPageContext(pageContext);
    tag_4.setParent( t );
    t = tag_4;

     tag_4.setName(StringUtils.valueOf("config"));

    eval_4 = tag_4.doStartTag();
    if (eval_4 != Tag.SKIP_BODY) {
    if (eval_4 == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      final HttpServletResponse pc_response = (HttpServletResponse)pageContext.getResponse();  // direct access to pageContext.getResponse()
      tag_4.setBodyContent((BodyContent) out);
      tag_4.doInitBody();
    }
    try {
    do {
     
    out.print("\r\n      ");

    //
    // STARTWEBLOGIC JSP Tag ThreeColumnFormTag
    //
    tag_5 = null;
    if( tag_5 == null )
      tag_5 = new ThreeColumnFormTag();
    tag_5.setPageContext(pageContext);
    tag_5.setParent( t );
    t = tag_5;
    eval_5 = tag_5.doStartTag();
    if (eval_5 == BodyTag.EVAL_BODY_BUFFERED) {
    	throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (eval_5 != Tag.SKIP_BODY) {
     
    out.print("\r\n        ");

    //
    // STARTWEBLOGIC JSP Tag ReflectingControlTag
    //
    tag_6 = null;
    if( tag_6 == null )
      tag_6 = new ReflectingControlTag();
    tag_6.setPageContext(pageContext);
    tag_6.setParent( t );
    t = tag_6;
     tag_6.setAttribute(StringUtils.valueOf("Description"));
    eval_6 = tag_6.doStartTag();
    StandardTagLib.fakeEmptyBodyTag(pageContext, tag_6, eval_6, true);
    // SKIP_PAGE stops the page: this tag and every ancestor are released and the rest of the
    // output is skipped.
    if (tag_6.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      _releaseTags(tag_6);
      return;
    }

    // t moves back to the parent before release, so the exception path never releases this
    // finished tag a second time.
    t = tag_6.getParent();
    tag_6.release();

    out.print("\r\n        ");

    //
    // STARTWEBLOGIC JSP Tag ReflectingControlTag
    //
    // a fresh instance is created here
    tag_6 = null;
    // A second instance is set up with the attribute "RoleName"; its parent is the
    // ThreeColumnFormTag again, because t was reset above.
    if( tag_6 == null )
      tag_6 = new ReflectingControlTag();
    tag_6.setPageContext(pageContext);
    tag_6.setParent( t );
    t = tag_6;
     tag_6.setAttribute(StringUtils.valueOf("RoleName"));
    eval_6 = tag_6.doStartTag();
    StandardTagLib.fakeEmptyBodyTag(pageContext, tag_6, eval_6, true);
    if (tag_6.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      _releaseTags(tag_6);
      return;
    }

    t = tag_6.getParent();
    tag_6.release();

    out.print("\r\n      ");

    }
    // Each end tag follows the same pattern: stop on SKIP_PAGE, otherwise move t up to the parent,
    // release the tag and print the text that follows it.
    if (tag_5.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      _releaseTags(tag_5);
      return;
    }

    t = tag_5.getParent();
    tag_5.release();

    out.print("\r\n    ");

    } while(tag_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    } finally {
      // The pop happens in finally and only when a body was pushed, so out returns to the
      // enclosing writer even if the body throws.
      if (eval_4 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      final HttpServletResponse pc_response = (HttpServletResponse)pageContext.getResponse();	
    }
    }
    if (tag_4.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      _releaseTags(tag_4);
      return;
    }

    t = tag_4.getParent();
    tag_4.release();

    out.print("\r\n  ");

    } while(tag_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    } finally {
      // This pop mirrors the push made for the outer dialog and restores the writer that PageTag's
      // body was printing to.
      if (eval_3 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
      }
      final HttpServletResponse pc_response = (HttpServletResponse)pageContext.getResponse();	
    }
    }
    if (tag_3.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      _releaseTags(tag_3);
      return;
    }

    t = tag_3.getParent();
    tag_3.release();

    out.print("\r\n");

    }
    if (tag_2.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      _releaseTags(tag_2);
      return;
    }

    t = tag_2.getParent();
    tag_2.release();

    out.print("\r\n\r\n");

    }
    if (tag_1.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      _releaseTags(tag_1);
      return;
    }

    t = tag_1.getParent();
    tag_1.release();

    out.print("\r\n");

    }
    // ActionTag closes last; its SKIP_PAGE check ends the page the same way as the inner tags.
    if (tag_0.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      _releaseTags(tag_0);
      return;
    }
   
    t = tag_0.getParent();
    tag_0.release();
    // "action" is looked up again after the ActionTag has ended, so any value changed during its
    // end is seen.
    action_0 = ( MBeanDialogAction ) pageContext.findAttribute("action");
    out.print("\r\n");

	}
   
		catch(Throwable _jsp_th) {
		// Popping continues until out is the original writer again; with the outer and inner
		// dialogs both buffered, that means two pops. The open tag chain is then released, and the
		// exception goes to handlePageException, which uses the error page given to
		// getPageContext.
		while(out != null && out != _jsp_saved_out)
			out = pageContext.popBody();
		_releaseTags(t);
		((PageContextImpl) pageContext).handlePageException(_jsp_th);
		
	}

}
	
  /**
   * Walks from the given tag up through getParent, releasing each one; passing null does nothing.
   */
  private static void _releaseTags(Tag t)
  {
    while( t != null )
    {
      Tag temp = t;
      // The parent is read before release, in case release clears it.
      t = t.getParent();
      try {
          	temp.release();
      } catch(Exception e) {}
    }
  }

  /**
   * Performs the same check as _isStale, with the same path and time, but takes the checker as an
   * argument, so no servlet config or instance is needed.
   */
  public static boolean _staticIsStale(StaleChecker checker)
  {
    String resourceName = null;
    long compileTime = 0;

    resourceName = "/ejb/ejb20/RunAs.jsp";
    compileTime = 1067900707888L;
    if(checker.isResourceStale(resourceName, compileTime,	"6.1.6.0", "America/Los_Angeles"))
      return true;

	return false;
  }

}
