/*
 * Renders a console form that clears a named group cache for a realm. ActionTag publishes a
 * ClearCacheRealmAction under "action". Its realm and continue values build a
 * DoClearCacheRealmAction, whose URL becomes the form's POST target. Inside PageTag, a TextTag
 * writes the label, followed by a text input named Group and a submit button whose caption comes
 * from the message catalog. Tags follow the same start, end and release order, with _activeTag and
 * _releaseTags handling failures, and two methods report whether the source page is stale.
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

import weblogic.management.console.actions.realm.ClearCacheRealmAction;
import weblogic.management.console.actions.realm.DoClearCacheRealmAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.TextTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __clearcache extends JspBase implements StaleIndicator 
{

  /**
   * Casts the servlet context to StaleChecker and returns whether this page's recorded path,
   * timestamp, version string and time zone mark it as changed.
   */
  public boolean _isStale() 
  {
	StaleChecker application_checker = (StaleChecker) getServletConfig().getServletContext();
	java.lang.Object depends = null;
	long deptime = 0L;

	if(application_checker.isResourceStale(
		"/domain/ClearCache.jsp",
		1067900702247l,
		"6.1.6.0",
		"America/Los_Angeles")
			 )
	 {
		return true;
	}
	return false;
  }


  public void _jspService( HttpServletRequest request, HttpServletResponse response )
  throws IOException, ServletException 
  {    

    getServletConfig().getServletContext();
    // Innermost started but unreleased tag; the catch block releases from it upward.
    Tag _activeTag = null;
    int _parentStack = 0;
    int _curParentOffset = 0;
    int _curBodyOffset = 0;
    ActionTag action_tag = null;
    TextTag text_tag = null;
    PageTag page_tag = null;

    // implicit variables
    __clearcache _jspx_page = this;
    // Errors forward to /common/error.jsp, the page joins a session, and output is buffered in
    // 8192 bytes with autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
          this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    request.getSession(true);
    try
    {
        out.print("\r\n\r\n\r\n\r\n");
        out.print("\r\n");
        out.print("\r\n");
        out.print("\r\n");
        out.print("\r\n");
        out.print("\r\n\r\n");
        if (action_tag == null)
        {
            action_tag = new ActionTag();
        }
        action_tag.setPageContext(pageContext);
        action_tag.setParent(null);
        _activeTag = action_tag;
        action_tag.setClass(StringUtils.valueOf("weblogic.management.console.actions.realm.ClearCacheRealmAction"));
        action_tag.setId(StringUtils.valueOf("action"));
        int action_tag_retVal = action_tag.doStartTag();
        if (action_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // Null if no scope holds "action", in which case action.getRealm() below throws
        // NullPointerException and the catch block handles it.
        ClearCacheRealmAction action = (ClearCacheRealmAction) pageContext.findAttribute("action");
        if (action_tag_retVal != Tag.SKIP_BODY)
        {
            out.print("\r\n\r\n");
            // Built only when the action tag's body runs; it supplies the form's target URL below.
            DoClearCacheRealmAction do_action = new weblogic.management.console.actions.realm.DoClearCacheRealmAction(action.getRealm(),action.getContinue());
            out.print("\r\n\r\n");
            if (page_tag == null)
            {
                page_tag = new PageTag();
            }
            page_tag.setPageContext(pageContext);
            page_tag.setParent(action_tag);
            _activeTag = page_tag;
            int page_tag_retVal = page_tag.doStartTag();
        if (page_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
            if (page_tag_retVal != Tag.SKIP_BODY)
            {
                out.print("\r\n <form method='POST' action='");
                // The form posts to the URL the helper builds for do_action.
                out.print(StringUtils.valueOf(Helpers.url(pageContext).getUrl(do_action)));
                out.print("'>\r\n  ");
                if (text_tag == null)
                {
                    text_tag = new TextTag();
                }
                text_tag.setPageContext(pageContext);
                text_tag.setParent(page_tag);
                _activeTag = text_tag;
                // Label uses the dialog-label style, text from the catalog key
                // ClearCache.Group.label, and a ":" appended.
                text_tag.setStyle(StringUtils.valueOf("dialog-label"));
                text_tag.setTextId(StringUtils.valueOf("ClearCache.Group.label"));
                text_tag.setPostfix(StringUtils.valueOf(":"));
                int text_tag_retVal = text_tag.doStartTag();
          if (text_tag_retVal == BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
                if (text_tag.doEndTag() == Tag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(text_tag);
                  return;
                }
                _activeTag = text_tag.getParent();
                text_tag.release();
                // The input is named Group and prefilled with GroupCacheName.
                out.print("\r\n  <input type='text' size='30' name='");
                out.print(StringUtils.valueOf("Group"));
                out.print("' value='GroupCacheName'>\r\n  <input type='submit' \r\n    value='");
                // Button caption is looked up in the message catalog under button.clear.group.
                out.print(StringUtils.valueOf(Helpers.catalog(pageContext).getText("button.clear.group")));
                out.print("' />\r\n </form>\r\n");
            }
            // PageTag ends after the form; SKIP_PAGE releases page and action tags and stops
            // output.
            if (page_tag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(page_tag);
              return;
            }
            _activeTag = page_tag.getParent();
            page_tag.release();
            out.print("\r\n");
        }
        if (action_tag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(action_tag);
          return;
        }
        _activeTag = action_tag.getParent();
        action_tag.release();
        ClearCacheRealmAction action_after_end_action = (ClearCacheRealmAction) pageContext.findAttribute("action");
        out.print("\r\n\r\n\r\n");
    }
    catch (Throwable e)
    {
      // Pops body writers back to the original writer, releases the open tags, then passes the
      // exception to the page context's error handling.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
        _releaseTags(_activeTag);
	((PageContextImpl)pageContext).handlePageException(e);
    }

  }

  /**
   * Releases the tag and each ancestor via getParent, reading the parent before each release and
   * ignoring exceptions so every tag in the chain is attempted; null does nothing.
   */
  private static void _releaseTags( Tag root ) 
  {
    for(;root != null;) 
    {
      Tag current = root;
      root = root.getParent();
      try 
      {
        current.release();
	} catch(Exception e){} //Needs to release as many tags as possible
    }
  }

  /**
   * Same check as _isStale, with the checker passed in so no page instance is needed.
   */
  public static boolean _staticIsStale(StaleChecker application_checker)
  {
    java.lang.Object depends = null;
    long deptime = 0L;

    if(application_checker.isResourceStale(
            "/domain/ClearCache.jsp",
            1067900702247l,
	    "6.1.6.0",
	    "America/Los_Angeles")
			 )
    {
      return true;
    }

    return false;
  }
}
