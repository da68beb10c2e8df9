/*
 * Serves a console page for one JarFileMBean, and can report whether /connector/JarFile.jsp is
 * stale. For each request, _jspService opens a page context and runs a fixed nest of custom tags,
 * each through setPageContext, setParent, its attributes, doStartTag, its body and doEndTag. From
 * outermost to innermost the tags are ActionTag holding an MBeanDialogAction, DeclareBeanTag for
 * that action's MBean, PageTag, an outer DialogTag, a DialogTag named config, a ThreeColumnFormTag
 * and a ReflectingControlTag for the Resources attribute. The local activeTag tracks the innermost
 * open tag, so on SKIP_PAGE or an exception _releaseTags can release the open chain by following
 * parent links.
 */
package weblogic.management.console.webapp._connector;

import java.io.IOException;

import javax.servlet.Servlet;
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

public final class __jarfile extends JspBase implements StaleIndicator {

  /**
   * Casts the servlet context to StaleChecker, which throws ClassCastException if the context does
   * not implement it, and returns that checker's verdict on /connector/JarFile.jsp for the fixed
   * values given.
   */
  public boolean _isStale() {
    ServletContext context = getServletConfig().getServletContext();
    StaleChecker checker = (StaleChecker) context;

    long lastModified = 0;
    String[] files = null;
    if (checker.isResourceStale(
        "/connector/JarFile.jsp",
        1067900701810L, "6.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Each tag local starts null, so every request builds and configures its own tag instances and
   * none are kept between calls. Template text between tags is printed as CRLF and indentation
   * strings, which go to whichever writer out names at that point.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws IOException, ServletException {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    HttpSession session = null;
    Tag activeTag = null;

    DeclareBeanTag beanTag=null;
    ActionTag actionTag=null;
    ThreeColumnFormTag formTag=null;
    ReflectingControlTag controlTag=null;
    DialogTag configDialogTag=null;
    DialogTag dialogTag=null;
    PageTag pageTag=null;
    JspWriter pageOut = null;
  // Arguments in order: this servlet, the request and response, /common/error.jsp as the error
  // page, a session is required, an 8192-character buffer, and autoflush on.
  pageContext = JspFactory.getDefaultFactory().getPageContext(
      (Servlet) page,
      request,
      response,
      "/common/error.jsp",
      true,
      8192,
      true
    );
  out = pageContext.getOut();
  // pageOut keeps the top-level writer so that the catch block can pop body writers until out is
  // back to it.
  pageOut = out;
  // getSession(true) creates a session when the request has none, so session is not null after
  // this line.
  session = request.getSession(true);
try {
  out.print(
      "\r\n\r\n\r\n" + "\r\n"
    );
  { // start a block
    // <ActionTag> 
    if(actionTag == null) actionTag = new ActionTag();
    actionTag.setPageContext(pageContext);
    actionTag.setParent(null);
    activeTag =  actionTag;
    // The action class is given by name, and the id given next is the attribute name that
    // findAttribute reads the action back under, right after doStartTag.
    actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
    actionTag.setId(StringUtils.valueOf("action"));
    int actionTagResult =actionTag.doStartTag();

    // ActionTag is driven as a plain Tag, so a buffered-body result is rejected with
    // JspTagException before any body output. The same check guards DeclareBeanTag, PageTag and
    // ThreeColumnFormTag.
    if(actionTagResult == BodyTag.EVAL_BODY_BUFFERED )
      throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // findAttribute searches page, request, session and application scope in that order and
      // returns null if none holds action. A null only matters inside the body, where getMBean
      // would throw NullPointerException into the catch block.
      MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
    // SKIP_BODY jumps straight to actionTag.doEndTag, so the whole dialog is left out while the
    // closing steps still run.
    if (actionTagResult !=Tag.SKIP_BODY) {
      out.print(
          "\r\n"
        );
      { // start a block
        // <DeclareBeanTag> 
        if(beanTag == null) beanTag = new DeclareBeanTag();
        beanTag.setPageContext(pageContext);
        beanTag.setParent(actionTag);
        activeTag =  beanTag;
        // The bean is the action's MBean, declared as a JarFileMBean, so the tags nested below all
        // work on that one descriptor.
        beanTag.setBean(action.getMBean());
        beanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.connector.JarFileMBean"));
        int beanTagResult =beanTag.doStartTag();

        if(beanTagResult == BodyTag.EVAL_BODY_BUFFERED )
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (beanTagResult !=Tag.SKIP_BODY) {
            out.print(
                "\r\n" + "\r\n"
              );
            { // start a block
              // <PageTag> 
              if(pageTag == null) pageTag = new PageTag();
              pageTag.setPageContext(pageContext);
              pageTag.setParent(beanTag);
              activeTag =  pageTag;
              int pageTagResult =pageTag.doStartTag();

              if(pageTagResult == BodyTag.EVAL_BODY_BUFFERED )
                throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (pageTagResult !=Tag.SKIP_BODY) {
                out.print(
                    "\r\n" + "  "
                  );
                { // start a block
                  // <DialogTag> 
                  if(dialogTag == null) dialogTag = new DialogTag();
                  dialogTag.setPageContext(pageContext);
                  dialogTag.setParent(pageTag);
                  activeTag =  dialogTag;
                  // DialogTag is run as a body tag and gets no buffered-result check. A result of
                  // EVAL_BODY_TAG, the older name for EVAL_BODY_BUFFERED with the same value,
                  // makes its body write into a pushed BodyContent.
                  int dialogTagResult =dialogTag.doStartTag();

                  if (dialogTagResult != Tag.SKIP_BODY) {
                    if (dialogTagResult == BodyTag.EVAL_BODY_TAG) {
                        // pushBody makes a new BodyContent the current writer, so everything
                        // printed inside the loop, nested tags included, is buffered rather than
                        // sent to the response. setBodyContent and doInitBody must follow in that
                        // order before the first body pass.
                        out = pageContext.pushBody();
                        HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
                        dialogTag.setBodyContent((BodyContent) out);
                        dialogTag.doInitBody();
                    }
                    try {
                        // The body runs at least once and repeats while doAfterBody returns
                        // EVAL_BODY_AGAIN, re-running the whole nested config dialog on each pass.
                        do {
                          out.print(
                              "\r\n" + "    "
                            );
                          { // start a block
                            // <DialogTag> 
                            if(configDialogTag == null) configDialogTag = new DialogTag();
                            configDialogTag.setPageContext(pageContext);
                            configDialogTag.setParent(dialogTag);
                            activeTag =  configDialogTag;
                            // A second DialogTag instance, named config, nests inside the first.
                            // When both push bodies, out sits two BodyContent levels above pageOut
                            // while the form is written.
                            configDialogTag.setName(StringUtils.valueOf("config"));
                            int configDialogTagResult =configDialogTag.doStartTag();

                            if (configDialogTagResult != Tag.SKIP_BODY) {
                                if (configDialogTagResult == BodyTag.EVAL_BODY_TAG) {
                                    out = pageContext.pushBody();
                                    HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
                                    configDialogTag.setBodyContent((BodyContent) out);
                                    configDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print(
                                        "\r\n" + "      "
                                      );
                                    { // start a block
                                      // <ThreeColumnFormTag> 
                                      if(formTag == null) formTag = new ThreeColumnFormTag();
                                      formTag.setPageContext(pageContext);
                                      formTag.setParent(configDialogTag);
                                      activeTag =  formTag;
                                      int formTagResult =formTag.doStartTag();

                                      if(formTagResult == BodyTag.EVAL_BODY_BUFFERED )
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      if (formTagResult !=Tag.SKIP_BODY) {
                                        out.print(
                                            "\r\n" + "        "
                                          );
                                        { // start a block
                                          // <ReflectingControlTag> 
                                          if(controlTag == null) controlTag = new ReflectingControlTag();
                                          controlTag.setPageContext(pageContext);
                                          controlTag.setParent(formTag);
                                          activeTag =  controlTag;
                                          controlTag.setAttribute(StringUtils.valueOf("Resources"));
                                          int controlTagResult =controlTag.doStartTag();
                                          // The control tag gets no body. Its start result is
                                          // handed, with the page context, to
                                          // StandardTagLib.fakeEmptyBodyTag, and doEndTag follows
                                          // directly.
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTagResult, true);
                                          int controlTagEndResult = controlTag.doEndTag();

                                          // SKIP_PAGE stops the page. The control tag and every
                                          // ancestor up to ActionTag are released through
                                          // _releaseTags, and the method returns without any outer
                                          // doEndTag; the enclosing finally blocks still pop the
                                          // pushed bodies on the way out.
                                          if (controlTagEndResult==Tag.SKIP_PAGE) {
                                             activeTag = null;
                                              _releaseTags(controlTag);

                                            return;
                                          }
                                           else {
                                            // On normal completion activeTag steps back to the
                                            // parent, so it stays equal to the innermost tag still
                                            // open, and then the finished tag is released.
                                            activeTag = activeTag.getParent();
                                            controlTag.release();
                                          
                                            out.print(
                                                "\r\n" + "      "
                                              );
                                          }
                                        }
                                      }
                                      int formTagEndResult = formTag.doEndTag();

                                      if (formTagEndResult==Tag.SKIP_PAGE) {
                                         activeTag = null;
                                          _releaseTags(formTag);

                                        return;
                                      }
                                       else {
                                        activeTag = activeTag.getParent();
                                        formTag.release();
                                      }
                                    }
                                    out.print(
                                        "\r\n" + "    "
                                      );
                                  } while (configDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  
                                }finally{
                                  // A body is popped only if this pass pushed one, which returns
                                  // out to the outer dialog's writer. This also runs on exceptions
                                  // and SKIP_PAGE returns, which keeps the writer stack balanced.
                                  if(configDialogTagResult == BodyTag.EVAL_BODY_TAG) {
                                    out = pageContext.popBody();
                                  }
                                  HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
                                }
                            }
                            // doEndTag runs after the body writer is popped, so anything the tag
                            // writes at end goes to the enclosing writer.
                            int configDialogTagEndResult = configDialogTag.doEndTag();

                            if (configDialogTagEndResult==Tag.SKIP_PAGE) {
                               activeTag = null;
                                _releaseTags(configDialogTag);

                              return;
                            }
                             else {
                              activeTag = activeTag.getParent();
                              configDialogTag.release();
                              out.print(
                                  "\r\n" + "  "
                                );
                            }
                          }
                        } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                        
                    }finally{
                      // Same rule for the outer dialog: popping returns out to the page writer,
                      // which the remaining template text and closing tags need.
                      if(dialogTagResult == BodyTag.EVAL_BODY_TAG) {
                        out = pageContext.popBody();
                      }
                      HttpServletResponse pageResponse = (HttpServletResponse) pageContext.getResponse();
                    }
                  }
                  int dialogTagEndResult = dialogTag.doEndTag();

                  if (dialogTagEndResult==Tag.SKIP_PAGE) {
                     activeTag = null;
                      _releaseTags(dialogTag);

                    return;
                  }
                   else {
                    activeTag = activeTag.getParent();
                    dialogTag.release();
                  }
                }
                out.print(
                    "\r\n" + "  "
                  );
              }
              int pageTagEndResult = pageTag.doEndTag();

              if (pageTagEndResult==Tag.SKIP_PAGE) {
                 activeTag = null;
                  _releaseTags(pageTag);

                return;
              }
               else {
                activeTag = activeTag.getParent();
                pageTag.release();
                out.print(
                    "\r\n" + "\r\n"
                  );
              }
            }
          }
          int beanTagEndResult = beanTag.doEndTag();

          if (beanTagEndResult==Tag.SKIP_PAGE) {
             activeTag = null;
              _releaseTags(beanTag);

            return;
          }
           else {
            activeTag = activeTag.getParent();
            beanTag.release();
            out.print(
                "\r\n"
              );
          }
      }
    }
    int actionTagEndResult = actionTag.doEndTag();

    if (actionTagEndResult==Tag.SKIP_PAGE) {
       activeTag = null;
        _releaseTags(actionTag);

      return;
    }
     else {
      activeTag = activeTag.getParent();
      actionTag.release();
      // The action is looked up again after ActionTag is released, reading whatever the attribute
      // holds at that point.
      MBeanDialogAction pageAction = (MBeanDialogAction) pageContext.findAttribute("action");
      out.print(
          "\r\n"
        );
    }
  }
}
catch (Throwable t){
    while ((out != null) && (out != pageOut)) out = pageContext.popBody();
    // Any throwable from the page lands here. The loop above has already popped pushed bodies back
    // to pageOut; next the open tags from activeTag upward are released, and then the throwable
    // goes to the page context's exception handling, set up with /common/error.jsp as the error
    // page.
    _releaseTags( activeTag );
    ((PageContextImpl) pageContext).handlePageException(t);
}


  }

  /**
   * Releases a tag and then each of its ancestors, reading the parent before release so the link
   * is not lost. An Exception from one release is swallowed so that the rest of the chain is still
   * released, and a null argument does nothing. Example: called with controlTag, it releases
   * controlTag, formTag, configDialogTag, dialogTag, pageTag, beanTag and actionTag, then stops
   * because actionTag's parent was set to null.
   */
  static private void _releaseTags(Tag activeTag) {
    while(activeTag != null) {
      Tag seedTag = activeTag;
      activeTag = activeTag.getParent();

      try {
        seedTag.release();
      }
      catch(Exception ex) {}
    }
  }

  /**
   * Static form of the staleness check. It takes the checker directly, so it can be asked without
   * a servlet instance, and it queries the same resource and values as _isStale.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    long lastModified = 0;
    String[] files = null;
    if (checker.isResourceStale(
        "/connector/JarFile.jsp",
        1067900701810L, "6.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
  }


}
