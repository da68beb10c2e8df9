/*
 * Renders a console page by driving nested tags in order: an action tag that makes an
 * MBeanDialogAction, a declaration of that action's MBean as a WeblogicRelationshipRoleMBean, a
 * page, an outer dialog, and an inner "config" dialog holding a three-column form with controls
 * for RelationshipRoleName, GroupName and DBCascadeDelete. Each tag is started, its body printed,
 * then ended and released before its parent ends. The local __oldCurrentTag follows the innermost
 * open tag so a failure can release the whole open chain. _isStale and _staticIsStale ask a
 * StaleChecker whether the page resource has changed.
 */
package weblogic.management.console.webapp._ejb._cmp20;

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
 * Keeps no per-request fields: every tag instance, writer and result lives in locals of
 * _jspService, so concurrent requests share only the constant text fragments.
 */
public final class __weblogicrelationshiprole
  extends JspBase
  implements StaleIndicator
{

  /**
   * Text printed between tags, each a CRLF line break plus the indentation of the next markup
   * line; p7 comes before each of the three controls, and p2, p3 and p4 are each printed both when
   * entering and when leaving a level.
   */
  private static final String     p1 = "\r\n\r\n\r\n";
  private static final String     p2 = "\r\n";
  private static final String     p3 = "\r\n\r\n";
  private static final String     p4 = "\r\n  ";
  private static final String     p5 = "\r\n    ";
  private static final String     p6 = "\r\n      ";
  private static final String     p7 = "\r\n        ";
  private static final String     p8 = "\r\n      ";
  private static final String     p9 = "\r\n    ";
  private static final String     p10 = "\r\n";
  private static final String     p11 = "\r\n";


  /**
   * The servlet context is cast to StaleChecker, so a context without that interface throws
   * ClassCastException here; the test itself matches _staticIsStale, which takes the checker as an
   * argument instead.
   */
  public boolean _isStale() {
    

    long lastModified=0, delta=0, lastModTime=0;
    String resourcePath =null;
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    resourcePath = "/ejb/cmp20/WeblogicRelationshipRole.jsp";
      if (checker.isResourceStale(resourcePath, 1067900706701L, "6.1.6.0", "America/Los_Angeles"))
        return true;

    return false;
  }
   
   
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException 
  {
    getServletConfig().getServletContext();

    Tag __oldCurrentTag = null;
    int __cachedTaskID = 0, __oldCacheSession = 0,  __oldCacheConfig = 0;
    DeclareBeanTag declareBeanTag = null;
    ActionTag actionTag = null;
    DialogTag dialogTag = null;
    ThreeColumnFormTag formTag = null;
    DialogTag configDialogTag = null;
    ReflectingControlTag controlTag = null;
    PageTag pageTag = null;
    

    final JspBase __page = this;
    // Error page /common/error.jsp, session required, 8192-byte buffer with autoflush; the first
    // writer is kept as originalOut so the catch block can unwind pushed body writers back to it.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true, 8192, true);
    
    JspWriter originalOut = null;
   	JspWriter out = pageContext.getOut();
    originalOut =  out;
    // Creates a session if none exists, consistent with the session flag passed to getPageContext.
    request.getSession(true);

    try {

      out.print(p1); 
      if (actionTag == null) actionTag = new ActionTag();
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      // __oldCurrentTag is set to each tag as it starts and moved back to the parent once that tag
      // ends, so the catch block releases from the innermost open tag upward.
      __oldCurrentTag = actionTag;
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      actionTag.setId(StringUtils.valueOf("action"));
      int actionResult = actionTag.doStartTag();
      // ActionTag is handled as a plain Tag, so a buffered-body result is refused with
      // JspTagException; the same guard follows DeclareBeanTag, PageTag and ThreeColumnFormTag.
      if (actionResult == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      { /* begin */
        // Reads whatever is stored under the id "action"; findAttribute searches page, request,
        // session and application scope in that order, and a missing value makes getMBean below
        // throw, which ends in the catch block and the error page.
        MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
        if (actionResult != Tag.SKIP_BODY)
        {
          out.print(p2); 
          if (declareBeanTag == null) declareBeanTag = new DeclareBeanTag();
          declareBeanTag.setPageContext(pageContext);
          declareBeanTag.setParent(actionTag);
          __oldCurrentTag = declareBeanTag;
          // Declares the action's MBean under the descriptor class WeblogicRelationshipRoleMBean
          // for the tags nested inside.
          declareBeanTag.setBean(action.getMBean());
          declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean"));
          int declareBeanResult = declareBeanTag.doStartTag();
          if (declareBeanResult == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (declareBeanResult != Tag.SKIP_BODY)
          {
            out.print(p3); 
            if (pageTag == null) pageTag = new PageTag();
            pageTag.setPageContext(pageContext);
            pageTag.setParent(declareBeanTag);
            __oldCurrentTag = pageTag;
            int pageResult = pageTag.doStartTag();
            if (pageResult == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (pageResult != Tag.SKIP_BODY)
            {
              out.print(p4); 
              if (dialogTag == null) dialogTag = new DialogTag();
              dialogTag.setPageContext(pageContext);
              dialogTag.setParent(pageTag);
              __oldCurrentTag = dialogTag;
              int dialogResult = dialogTag.doStartTag();
              // DialogTag may buffer its body: on EVAL_BODY_BUFFERED, out becomes a BodyContent
              // from pushBody that the tag receives and initialises before the first pass, and the
              // matching finally pops it so out is restored even if the body throws.
              if (dialogResult != Tag.SKIP_BODY)
              {
                if (dialogResult == BodyTag.EVAL_BODY_BUFFERED)
                {
                  out = pageContext.pushBody();
                  HttpServletResponse bodyResponse = (HttpServletResponse) pageContext.getResponse();
                  dialogTag.setBodyContent((BodyContent) out);
                  dialogTag.doInitBody();
                }
                try {
                  // The body runs at least once and repeats while doAfterBody returns
                  // EVAL_BODY_AGAIN, printing the config dialog again on every pass.
                  do {
                    out.print(p5); 
                    if (configDialogTag == null) configDialogTag = new DialogTag();
                    configDialogTag.setPageContext(pageContext);
                    configDialogTag.setParent(dialogTag);
                    __oldCurrentTag = configDialogTag;
                    // A second DialogTag instance, named config, nested in the outer dialog with
                    // the same optional buffering; separate instances let both dialogs be open at
                    // once.
                    configDialogTag.setName(StringUtils.valueOf("config"));
                    int configDialogResult = configDialogTag.doStartTag();
                    if (configDialogResult != Tag.SKIP_BODY)
                    {
                      if (configDialogResult == BodyTag.EVAL_BODY_BUFFERED)
                      {
                        out = pageContext.pushBody();
                        HttpServletResponse bodyResponse = (HttpServletResponse) pageContext.getResponse();
                        configDialogTag.setBodyContent((BodyContent) out);
                        configDialogTag.doInitBody();
                      }
                      try {
                        do {
                          out.print(p6); 
                          if (formTag == null) formTag = new ThreeColumnFormTag();
                          formTag.setPageContext(pageContext);
                          formTag.setParent(configDialogTag);
                          __oldCurrentTag = formTag;
                          int formResult = formTag.doStartTag();
                          if (formResult == BodyTag.EVAL_BODY_BUFFERED)
                            throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          if (formResult != Tag.SKIP_BODY)
                          {
                            out.print(p7); 
                            // One ReflectingControlTag object serves all three controls: after
                            // each release it gets its page context, parent and attribute name
                            // again, so this null check creates it only for the first control.
                            if (controlTag == null) controlTag = new ReflectingControlTag();
                            controlTag.setPageContext(pageContext);
                            controlTag.setParent(formTag);
                            __oldCurrentTag = controlTag;
                            controlTag.setAttribute(StringUtils.valueOf("RelationshipRoleName"));
                            // The control has no body text, so its start result goes to
                            // StandardTagLib.fakeEmptyBodyTag instead of a body loop; a SKIP_PAGE
                            // from doEndTag releases the control and all its ancestors and returns
                            // without printing the rest of the page.
                            StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                            if (controlTag.doEndTag()==Tag.SKIP_PAGE)
                            {
                              __oldCurrentTag=null;
                              _releaseTags(controlTag);
                              return;
                            }
                            __oldCurrentTag=controlTag.getParent();
                            controlTag.release();
                            out.print(p7); 
                            if (controlTag == null) controlTag = new ReflectingControlTag();
                            controlTag.setPageContext(pageContext);
                            controlTag.setParent(formTag);
                            __oldCurrentTag = controlTag;
                            // Second control, for GroupName, with the same start, end and release
                            // steps as the first.
                            controlTag.setAttribute(StringUtils.valueOf("GroupName"));
                            StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                            if (controlTag.doEndTag()==Tag.SKIP_PAGE)
                            {
                              __oldCurrentTag=null;
                              _releaseTags(controlTag);
                              return;
                            }
                            __oldCurrentTag=controlTag.getParent();
                            controlTag.release();
                            out.print(p7); 
                            if (controlTag == null) controlTag = new ReflectingControlTag();
                            controlTag.setPageContext(pageContext);
                            controlTag.setParent(formTag);
                            __oldCurrentTag = controlTag;
                            // Third control, for DBCascadeDelete; p8 after it closes the form body
                            // at the form's indentation.
                            controlTag.setAttribute(StringUtils.valueOf("DBCascadeDelete"));
                            StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                            if (controlTag.doEndTag()==Tag.SKIP_PAGE)
                            {
                              __oldCurrentTag=null;
                              _releaseTags(controlTag);
                              return;
                            }
                            __oldCurrentTag=controlTag.getParent();
                            controlTag.release();
                            out.print(p8); 
                          }
                          // Every closing tag follows this pattern: SKIP_PAGE releases the chain
                          // from this tag upward and stops, otherwise __oldCurrentTag moves to the
                          // parent and only this tag is released before printing continues.
                          if (formTag.doEndTag()==Tag.SKIP_PAGE)
                          {
                            __oldCurrentTag=null;
                            _releaseTags(formTag);
                            return;
                          }
                          __oldCurrentTag=formTag.getParent();
                          formTag.release();
                          out.print(p9); 
                        } while (configDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      } finally {
                        // Pops only when this tag's start pushed a body, keeping every pushBody
                        // paired with one popBody.
                        if (configDialogResult == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                        HttpServletResponse bodyResponse = (HttpServletResponse) pageContext.getResponse();
                      }
                    }
                    if (configDialogTag.doEndTag()==Tag.SKIP_PAGE)
                    {
                      __oldCurrentTag=null;
                      _releaseTags(configDialogTag);
                      return;
                    }
                    __oldCurrentTag=configDialogTag.getParent();
                    configDialogTag.release();
                    out.print(p4); 
                  } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                  // Restores the writer that was current before the outer dialog pushed its body,
                  // so the text printed after the dialog goes to the enclosing writer.
                  if (dialogResult == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                  HttpServletResponse bodyResponse = (HttpServletResponse) pageContext.getResponse();
                }
              }
              if (dialogTag.doEndTag()==Tag.SKIP_PAGE)
              {
                __oldCurrentTag=null;
                _releaseTags(dialogTag);
                return;
              }
              __oldCurrentTag=dialogTag.getParent();
              dialogTag.release();
              out.print(p2); 
            }
            if (pageTag.doEndTag()==Tag.SKIP_PAGE)
            {
              __oldCurrentTag=null;
              _releaseTags(pageTag);
              return;
            }
            __oldCurrentTag=pageTag.getParent();
            pageTag.release();
            out.print(p3); 
          }
          if (declareBeanTag.doEndTag()==Tag.SKIP_PAGE)
          {
            __oldCurrentTag=null;
            _releaseTags(declareBeanTag);
            return;
          }
          __oldCurrentTag=declareBeanTag.getParent();
          declareBeanTag.release();
          out.print(p10); 
        }
      } /* end */
      {
        // The action tag ends last, after the declared bean and everything inside it have ended
        // and been released.
        if (actionTag.doEndTag()==Tag.SKIP_PAGE)
        {
          __oldCurrentTag=null;
          _releaseTags(actionTag);
          return;
        }
        else
        {
          __oldCurrentTag=actionTag.getParent();
          actionTag.release();
        }
      }
      MBeanDialogAction action  =  (MBeanDialogAction)(pageContext.findAttribute("action") );
      out.print(p11); 

    } catch (Throwable e) {
      while (out != null && out != originalOut) out = pageContext.popBody();
      _releaseTags(__oldCurrentTag);
      ((PageContextImpl)pageContext).handlePageException(e);
    } 
  }

    /**
     * Walks from the given tag up its parent chain, releasing each one; an exception from one
     * release is ignored so the ancestors still get released, and a null tag, as when the throw
     * came before any tag started, does nothing.
     */
    private static void _releaseTags( Tag aTag ) {
    Tag currentTag = aTag;
    while (currentTag != null)
    {
        Tag temp = currentTag;
        currentTag = currentTag.getParent();
        try {temp.release();}
        catch (Exception ex) {/* Ignore */}
    }
  }

  /**
   * Same staleness test as _isStale, but static with the checker supplied by the caller, so it
   * needs no initialised servlet instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker _stub) {
    long lastModified=0, delta=0, lastModTime=0;
    String resourcePath=null;


      
    resourcePath = "/ejb/cmp20/WeblogicRelationshipRole.jsp";
      if (_stub.isResourceStale(resourcePath, 1067900706701L, "6.1.6.0", "America/Los_Angeles"))
        return true;
        
    return false;
  }
  
}
