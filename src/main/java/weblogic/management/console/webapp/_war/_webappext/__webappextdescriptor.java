/*
 * Renders an admin-console page for a web-application extension descriptor bean by driving nested
 * JSP tag handlers by hand. An ActionTag publishes an MBeanDialogAction under the attribute
 * "action", and a DeclareBeanTag publishes that action's bean as "webAppExt". A PageTag then wraps
 * two parts: header links that create singleton child descriptors, and a "config" dialog whose
 * three-column form shows the Description and WebLogicVersion attributes. Throughout the request,
 * _activeTag records the innermost open tag, so that on any exception the catch block can release
 * that tag and all its ancestors before handing off to the error page. _isStale and _staticIsStale
 * report whether the page's source resource has changed.
 */
package weblogic.management.console.webapp._war._webappext;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.DoCreateMBeanNoPropertiesAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.CreateSingletonLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.ReflectingControlTag;
import weblogic.management.console.tags.ThreeColumnFormTag;
import weblogic.management.descriptors.webappext.WebAppExtDescriptorMBean;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implementing StaleIndicator lets the container ask this page whether its source resource is out
 * of date. The two class-valued fields are shared by every request and are filled lazily.
 */
public final class __webappextdescriptor extends JspBase implements StaleIndicator
{
   /**
    * Holds the loaded ReferenceDescriptorMBean class. It stays null until the first request
    * reaches the header links and calls loadClass, and that value is reused from then on.
    */
   static Class referenceDescriptorMBeanClass;
   /**
    * Holds the loaded CharsetParamsMBean class and is filled on first use, like the field above.
    */
   static Class charsetParamsMBeanClass;

   /**
    * Casts the servlet context to StaleChecker and returns its verdict for this page's resource
    * path and fixed arguments. The cast throws ClassCastException if the context does not
    * implement StaleChecker.
    */
   public boolean _isStale()
   {
      ServletContext application = getServletConfig().getServletContext();
      JspWriter out = null;
      Object page = this;
      if (((StaleChecker)application).isResourceStale("/war/webappext/WebAppExtDescriptor.jsp", 1067900767622L, "6.1.6.0",  "America/Los_Angeles"))
         return true;
      
      return false;
   }

   /**
    * Writes the page by opening each tag in nesting order. For each tag it sets the page context
    * and parent, sets its attributes, calls doStartTag, renders the body only when allowed, then
    * calls doEndTag and release. Any doEndTag returning 5 releases the tag chain and returns at
    * once. Any Throwable goes to the catch block at the end.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException 
   {
      ServletContext application = this.getServletConfig().getServletContext();
      // The innermost tag that has started and not yet been released. It must be kept current at
      // every step, because the catch block releases from this tag upward through its parents.
      Tag _activeTag = null;
      boolean activeTagHasBody = false;
      boolean activeTagIsBodyTag = false;
      boolean activeTagIsIterationTag = false;
      boolean activeTagIsInitialized = false;
      boolean activeTagIsDoneProcessing = false;
      
      // One handler variable per distinct tag. Each is created on first use and then reused, in
      // the same request, for later tags of the same type.
      DeclareBeanTag declareBeanTag;
      ActionTag delegatedAction;
      DialogTag dialogTag;
      ThreeColumnFormTag threeColumnFormTag;
      HeaderLinksTag headerLinksTag;
      CreateSingletonLinkTag createSingletonLinkTag;
      CreateSingletonLinkTag createSingletonLinkTag2;
      DialogTag dialogTag1;
      ReflectingControlTag reflectingControlTag;
      PageTag pageTag;
      
      {
         // The null assignments give every handler a definite value, which Java requires before
         // the "== null" checks that decide whether to create the handler.
         declareBeanTag = null;
         delegatedAction = null;
         dialogTag = null;
         threeColumnFormTag = null;
         headerLinksTag = null;
         createSingletonLinkTag = null;
         createSingletonLinkTag2 = null;
         dialogTag1 = null;
         reflectingControlTag = null;
         pageTag = null;
      }
      __webappextdescriptor jsp = this;
      {
      // Requests a page context with "/common/error.jsp" as the error page, a session, an
      // 8192-byte buffer and auto-flush on. The error page is used when handlePageException runs
      // in the catch block.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
         "/common/error.jsp", true, 8192, true);
         JspWriter out = pageContext.getOut();
         // Keeps the top-level writer. When a body buffer is pushed, out is replaced, so the catch
         // block pops buffers until out equals this writer again.
         JspWriter msg$out = out;
         // Makes sure a session exists before any output is written, so creating it cannot fail
         // after the response has been committed.
         request.getSession(true);


         {
             try
             {

               out.print("\r\n\r\n\r\n");
               out.print("\r\n");
               out.print("\r\n\r\n");
                  if (delegatedAction == null)
                     delegatedAction = new ActionTag();
                  // The outermost tag has no parent. Every tag below is given its enclosing tag as
                  // parent, which lets nested handlers find their ancestors and lets _releaseTags
                  // walk upward.
                  delegatedAction.setPageContext(pageContext);
                  delegatedAction.setParent(null);
                  _activeTag = delegatedAction;
                  // The class attribute names the action type to use, and id "action" is the
                  // attribute under which the action is published; it is read back just below.
                  delegatedAction.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
                  delegatedAction.setId(StringUtils.valueOf("action"));
                  int startTagValue = delegatedAction.doStartTag();
                  // A return value of 2 is BodyTag.EVAL_BODY_BUFFERED. This handler is used as a
                  // plain tag, so a buffered body cannot be supplied and the value is rejected.
                  // The same check follows each non-body tag below.
                  if (startTagValue == 2)
                  {
                     throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                  }

                  // findAttribute searches the page, request, session and application scopes in
                  // that order. If nothing is found, action is null, the getMBean call below
                  // throws, and the catch block handles the exception.
                  MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
                  if (true)
                  {
                     // A return value of 0 is Tag.SKIP_BODY. In that case the nested content is
                     // skipped, but doEndTag still runs.
                     if (startTagValue != 0)
                     {
                     out.print("\r\n");
                        if (declareBeanTag == null)
                           declareBeanTag = new DeclareBeanTag();
                        declareBeanTag.setPageContext(pageContext);
                        declareBeanTag.setParent(delegatedAction);
                        _activeTag = declareBeanTag;
                        // Passes the action's bean to the declaration. The class attribute states
                        // the type that is expected, and id "webAppExt" is the name under which
                        // the bean is published.
                        declareBeanTag.setBean(action.getMBean());
                        declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.WebAppExtDescriptorMBean"));
                        declareBeanTag.setId(StringUtils.valueOf("webAppExt"));
                        int startTagValue1 = declareBeanTag.doStartTag();
                        if (startTagValue1 == 2)
                        {
                           throw new JspTagException("Since tag class " + "weblogic.management.console.tags.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                        }

                        // This cast throws ClassCastException if the published bean is not a
                        // WebAppExtDescriptorMBean, and that exception goes to the catch block.
                        WebAppExtDescriptorMBean webAppExt = (WebAppExtDescriptorMBean) pageContext.findAttribute("webAppExt");
                        if (true)
                        {
                           if (startTagValue1 != 0)
                           {
                           out.print("\r\n\r\n");
                              if (pageTag == null)
                                 pageTag = new PageTag();
                              pageTag.setPageContext(pageContext);
                              pageTag.setParent(declareBeanTag);
                              _activeTag = pageTag;
                              // PageTag wraps the whole visible page: first the header links, then
                              // the dialog.
                              int startTagValue2 = pageTag.doStartTag();
                              if (startTagValue2 == 2)
                              {
                                 throw new JspTagException("Since tag class " + "weblogic.management.console.tags.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                              }

                              if (true)
                              {
                                 if (startTagValue2 != 0)
                                 {
                                 out.print("\r\n  ");
                                    if (headerLinksTag == null)
                                       headerLinksTag = new HeaderLinksTag();
                                    headerLinksTag.setPageContext(pageContext);
                                    headerLinksTag.setParent(pageTag);
                                    _activeTag = headerLinksTag;
                                    // HeaderLinksTag encloses the five create links below, and
                                    // each link sets it as its parent.
                                    int startTagValue3 = headerLinksTag.doStartTag();
                                    if (startTagValue3 == 2)
                                    {
                                       throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    }

                                    if (true)
                                    {
                                       if (startTagValue3 != 0)
                                       {
                                       out.print("\r\n");
                                          // Creates an edit action for the descriptor bean. Each
                                          // create action below takes it as its last argument.
                                          EditMBeanAction descriptorBean = new EditMBeanAction(webAppExt,null,false);
                                          // Builds a create action for a ReferenceDescriptorMBean
                                          // child under webAppExt. The ternary loads the class
                                          // only when the static field is still null. For example,
                                          // the first request stores the class in the field, and
                                          // later requests reuse it without calling loadClass.
                                          DoCreateMBeanNoPropertiesAction refDescBeanCreateAction = new DoCreateMBeanNoPropertiesAction(webAppExt,referenceDescriptorMBeanClass != null ? referenceDescriptorMBeanClass : (referenceDescriptorMBeanClass = loadClass("weblogic.management.descriptors.webappext.ReferenceDescriptorMBean")),descriptorBean);
                                       out.print("\r\n    ");
                                          if (createSingletonLinkTag == null)
                                             createSingletonLinkTag = new CreateSingletonLinkTag();
                                          createSingletonLinkTag.setPageContext(pageContext);
                                          createSingletonLinkTag.setParent(headerLinksTag);
                                          _activeTag = createSingletonLinkTag;
                                          // This link gets an explicit create action, and its
                                          // class attribute names the child type being created.
                                          createSingletonLinkTag.setAction(refDescBeanCreateAction);
                                          createSingletonLinkTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.ReferenceDescriptorMBean"));
                                          int startTagValue4 = createSingletonLinkTag.doStartTag();
                                          if (startTagValue4 == 2)
                                          {
                                             throw new JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                          }

                                          // 5 == Tag.SKIP_PAGE: stop rendering the rest of the page
                                          if (createSingletonLinkTag.doEndTag() == 5)
                                          {
                                             _activeTag = null;
                                             this._releaseTags(createSingletonLinkTag);
                                             return;

                                          }

                                          // Once the link has ended, _activeTag goes back to the
                                          // header links, because that tag is still open.
                                          // Resetting it before release means a later failure
                                          // releases from the correct tag.
                                          _activeTag = createSingletonLinkTag.getParent();
                                          createSingletonLinkTag.release();
                                       out.print("\r\n    ");
                                          // A second link handler is used for the session, JSP and
                                          // container descriptor links. None of these three is
                                          // given an action; each sets only the class attribute.
                                          if (createSingletonLinkTag2 == null)
                                             createSingletonLinkTag2 = new CreateSingletonLinkTag();
                                          createSingletonLinkTag2.setPageContext(pageContext);
                                          createSingletonLinkTag2.setParent(headerLinksTag);
                                          _activeTag = createSingletonLinkTag2;
                                          // This link names SessionDescriptorMBean as the
                                          // singleton type.
                                          createSingletonLinkTag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.SessionDescriptorMBean"));
                                          int startTagValue5 = createSingletonLinkTag2.doStartTag();
                                          if (startTagValue5 == 2)
                                          {
                                             throw new JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                          }

                                          if (createSingletonLinkTag2.doEndTag() == 5)
                                          {
                                             _activeTag = null;
                                             this._releaseTags(createSingletonLinkTag2);
                                             return;

                                          }

                                          _activeTag = createSingletonLinkTag2.getParent();
                                          createSingletonLinkTag2.release();
                                       out.print("\r\n    ");
                                          if (createSingletonLinkTag2 == null)
                                             createSingletonLinkTag2 = new CreateSingletonLinkTag();
                                          // The same handler is set up again after its release,
                                          // with the same parent and a new class attribute.
                                          createSingletonLinkTag2.setPageContext(pageContext);
                                          createSingletonLinkTag2.setParent(headerLinksTag);
                                          _activeTag = createSingletonLinkTag2;
                                          // This link names JspDescriptorMBean as the singleton
                                          // type.
                                          createSingletonLinkTag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.JspDescriptorMBean"));
                                          int startTagValue6 = createSingletonLinkTag2.doStartTag();
                                          if (startTagValue6 == 2)
                                          {
                                             throw new JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                          }

                                          if (createSingletonLinkTag2.doEndTag() == 5)
                                          {
                                             _activeTag = null;
                                             this._releaseTags(createSingletonLinkTag2);
                                             return;

                                          }

                                          _activeTag = createSingletonLinkTag2.getParent();
                                          createSingletonLinkTag2.release();
                                       out.print("\r\n    ");
                                          if (createSingletonLinkTag2 == null)
                                             createSingletonLinkTag2 = new CreateSingletonLinkTag();
                                          createSingletonLinkTag2.setPageContext(pageContext);
                                          createSingletonLinkTag2.setParent(headerLinksTag);
                                          _activeTag = createSingletonLinkTag2;
                                          // This link names ContainerDescriptorMBean as the
                                          // singleton type.
                                          createSingletonLinkTag2.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.ContainerDescriptorMBean"));
                                          int startTagValue7 = createSingletonLinkTag2.doStartTag();
                                          if (startTagValue7 == 2)
                                          {
                                             throw new JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                          }

                                          if (createSingletonLinkTag2.doEndTag() == 5)
                                          {
                                             _activeTag = null;
                                             this._releaseTags(createSingletonLinkTag2);
                                             return;

                                          }

                                          _activeTag = createSingletonLinkTag2.getParent();
                                          createSingletonLinkTag2.release();
                                       out.print("\r\n");
                                          // Builds a create action for a CharsetParamsMBean child
                                          // in the same way as the reference-descriptor action,
                                          // using its own lazily filled class field and the same
                                          // edit action.
                                          DoCreateMBeanNoPropertiesAction charsetParamsCreateAction = new DoCreateMBeanNoPropertiesAction(webAppExt,charsetParamsMBeanClass != null ? charsetParamsMBeanClass : (charsetParamsMBeanClass = loadClass("weblogic.management.descriptors.webappext.CharsetParamsMBean")),descriptorBean);
                                       out.print("\r\n    ");
                                          // The first link handler is reused for the
                                          // charset-params link and is given the new action.
                                          if (createSingletonLinkTag == null)
                                             createSingletonLinkTag = new CreateSingletonLinkTag();
                                          createSingletonLinkTag.setPageContext(pageContext);
                                          createSingletonLinkTag.setParent(headerLinksTag);
                                          _activeTag = createSingletonLinkTag;
                                          createSingletonLinkTag.setAction(charsetParamsCreateAction);
                                          createSingletonLinkTag.setClass(StringUtils.valueOf("weblogic.management.descriptors.webappext.CharsetParamsMBean"));
                                          int startTagValue8 = createSingletonLinkTag.doStartTag();
                                          if (startTagValue8 == 2)
                                          {
                                             throw new JspTagException("Since tag class " + "weblogic.management.console.tags.CreateSingletonLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                          }

                                          if (createSingletonLinkTag.doEndTag() == 5)
                                          {
                                             _activeTag = null;
                                             this._releaseTags(createSingletonLinkTag);
                                             return;

                                          }

                                          _activeTag = createSingletonLinkTag.getParent();
                                          createSingletonLinkTag.release();
                                       out.print("\r\n    \r\n  ");
                                       }
                                       // doEndTag runs even when the header links skipped their
                                       // body. A return value of 5 ends the whole page.
                                       if (headerLinksTag.doEndTag() == 5)
                                       {
                                          _activeTag = null;
                                          this._releaseTags(headerLinksTag);
                                          return;

                                       }

                                       _activeTag = headerLinksTag.getParent();
                                       headerLinksTag.release();
                                    }
                                 out.print("\r\n  ");
                                    if (dialogTag == null)
                                       dialogTag = new DialogTag();
                                    dialogTag.setPageContext(pageContext);
                                    dialogTag.setParent(pageTag);
                                    _activeTag = dialogTag;
                                    // DialogTag may buffer its body, so unlike the tags above, a
                                    // return value of 2 here is handled and not rejected.
                                    int startTagValue9 = dialogTag.doStartTag();
                                    do
                                    {
                                       // The do/while(false) block exists only so that break can
                                       // skip the body when doStartTag returns 0. doEndTag after
                                       // the block still runs.
                                       if (startTagValue9 == 0)
                                          break;
                                       if (startTagValue9 == 2)
                                       {
                                          // pushBody swaps out for a BodyContent buffer, and the
                                          // same buffer is passed to the tag before doInitBody.
                                          // All body text below is then written into the buffer
                                          // and not straight to the response.
                                          out = pageContext.pushBody();
                                          HttpServletResponse response2 = (HttpServletResponse) pageContext.getResponse();
                                          dialogTag.setBodyContent((BodyContent) out);
                                          dialogTag.doInitBody();
                                       }
                                       try
                                       {

                                          // The body is rendered again while doAfterBody returns 2
                                          // (IterationTag.EVAL_BODY_AGAIN). Any other value ends
                                          // the loop.
                                          do
                                          {
                                          out.print("\r\n    ");
                                             if (dialogTag1 == null)
                                                dialogTag1 = new DialogTag();
                                             dialogTag1.setPageContext(pageContext);
                                             dialogTag1.setParent(dialogTag);
                                             _activeTag = dialogTag1;
                                             // The inner dialog is named "config" and is nested in
                                             // the outer dialog, so it can also buffer and repeat
                                             // its body.
                                             dialogTag1.setName(StringUtils.valueOf("config"));
                                             int startTagValue10 = dialogTag1.doStartTag();
                                             do
                                             {
                                                // A return value of 0 from the inner dialog skips
                                                // the form and goes straight to its doEndTag.
                                                if (startTagValue10 == 0)
                                                   break;
                                                if (startTagValue10 == 2)
                                                {
                                                   out = pageContext.pushBody();
                                                   HttpServletResponse response3 = (HttpServletResponse) pageContext.getResponse();
                                                   dialogTag1.setBodyContent((BodyContent) out);
                                                   dialogTag1.doInitBody();
                                                }
                                                try
                                                {

                                                   do
                                                   {
                                                   out.print("\r\n      ");
                                                      if (threeColumnFormTag == null)
                                                         threeColumnFormTag = new ThreeColumnFormTag();
                                                      threeColumnFormTag.setPageContext(pageContext);
                                                      threeColumnFormTag.setParent(dialogTag1);
                                                      _activeTag = threeColumnFormTag;
                                                      // ThreeColumnFormTag must not buffer, so a return
                                                      // value of 2 is rejected as for the other plain
                                                      // tags.
                                                      int startTagValue11 = threeColumnFormTag.doStartTag();
                                                      if (startTagValue11 == 2)
                                                      {
                                                         throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                      }

                                                      if (true)
                                                      {
                                                         if (startTagValue11 != 0)
                                                         {
                                                         out.print("\r\n        ");
                                                            if (reflectingControlTag == null)
                                                               reflectingControlTag = new ReflectingControlTag();
                                                            reflectingControlTag.setPageContext(pageContext);
                                                            reflectingControlTag.setParent(threeColumnFormTag);
                                                            _activeTag = reflectingControlTag;
                                                            // This control is given the attribute name
                                                            // "Description".
                                                            reflectingControlTag.setAttribute(StringUtils.valueOf("Description"));
                                                            // The start-tag result is passed to
                                                            // StandardTagLib.fakeEmptyBodyTag and not checked
                                                            // here, because this control has no body content in
                                                            // the page.
                                                            StandardTagLib.fakeEmptyBodyTag(pageContext,reflectingControlTag,reflectingControlTag.doStartTag(),true);
                                                            if (reflectingControlTag.doEndTag() == 5)
                                                            {
                                                               _activeTag = null;
                                                               this._releaseTags(reflectingControlTag);
                                                               return;

                                                            }

                                                            _activeTag = reflectingControlTag.getParent();
                                                            reflectingControlTag.release();
                                                         out.print("\r\n        ");
                                                            if (reflectingControlTag == null)
                                                               reflectingControlTag = new ReflectingControlTag();
                                                            reflectingControlTag.setPageContext(pageContext);
                                                            reflectingControlTag.setParent(threeColumnFormTag);
                                                            _activeTag = reflectingControlTag;
                                                            // The same control handler is reused for the
                                                            // attribute named "WebLogicVersion" after being
                                                            // released.
                                                            reflectingControlTag.setAttribute(StringUtils.valueOf("WebLogicVersion"));
                                                            StandardTagLib.fakeEmptyBodyTag(pageContext,reflectingControlTag,reflectingControlTag.doStartTag(),true);
                                                            if (reflectingControlTag.doEndTag() == 5)
                                                            {
                                                               _activeTag = null;
                                                               this._releaseTags(reflectingControlTag);
                                                               return;

                                                            }

                                                            _activeTag = reflectingControlTag.getParent();
                                                            reflectingControlTag.release();
                                                         out.print("\r\n      ");
                                                         }
                                                         // The form's end tag runs even when its start tag
                                                         // skipped the two controls.
                                                         if (threeColumnFormTag.doEndTag() == 5)
                                                         {
                                                            _activeTag = null;
                                                            this._releaseTags(threeColumnFormTag);
                                                            return;

                                                         }

                                                         _activeTag = threeColumnFormTag.getParent();
                                                         threeColumnFormTag.release();
                                                      }
                                                   out.print("\r\n    ");
                                                   }
                                                   while (dialogTag1.doAfterBody() == 2);
                                                }
                                                finally
                                                {
                                                   // A buffer is popped only if one was pushed, which
                                                   // restores out to the enclosing writer. Doing this
                                                   // in finally keeps the body stack balanced even when
                                                   // the body throws.
                                                   if (startTagValue10 == 2)
                                                      out = pageContext.popBody();
                                                   // Refreshes response from the page context after the
                                                   // body has been processed.
                                                   response = (HttpServletResponse) pageContext.getResponse();
                                                }
                                             }
                                             while (false);
                                             // The inner dialog's doEndTag runs after its body
                                             // buffer has been popped, so any text it writes goes
                                             // to the outer writer.
                                             if (dialogTag1.doEndTag() == 5)
                                             {
                                                _activeTag = null;
                                                this._releaseTags(dialogTag1);
                                                return;

                                             }

                                             _activeTag = dialogTag1.getParent();
                                             dialogTag1.release();
                                          out.print("\r\n  ");
                                          }
                                          while (dialogTag.doAfterBody() == 2);
                                       }
                                       finally
                                       {
                                          // This restores the writer that was current before the
                                          // outer dialog's buffer was pushed, matching the
                                          // pushBody above.
                                          if (startTagValue9 == 2)
                                             out = pageContext.popBody();
                                          response = (HttpServletResponse) pageContext.getResponse();
                                       }
                                    }
                                    while (false);
                                    // The outer dialog's end tag runs whether its body was
                                    // skipped, rendered once or repeated.
                                    if (dialogTag.doEndTag() == 5)
                                    {
                                       _activeTag = null;
                                       this._releaseTags(dialogTag);
                                       return;

                                    }

                                    _activeTag = dialogTag.getParent();
                                    dialogTag.release();
                                 out.print("\r\n  ");
                                 }
                                 // PageTag ends after both the header links and the dialog have
                                 // finished.
                                 if (pageTag.doEndTag() == 5)
                                 {
                                    _activeTag = null;
                                    this._releaseTags(pageTag);
                                    return;

                                 }

                                 _activeTag = pageTag.getParent();
                                 pageTag.release();
                              out.print("\r\n\r\n");
                              }
                           }
                           // The bean declaration ends only after everything that uses webAppExt
                           // has been rendered.
                           if (declareBeanTag.doEndTag() == 5)
                           {
                              _activeTag = null;
                              this._releaseTags(declareBeanTag);
                              return;

                           }

                           _activeTag = declareBeanTag.getParent();
                           declareBeanTag.release();
                        }
                     WebAppExtDescriptorMBean webAppExt1 = (WebAppExtDescriptorMBean) pageContext.findAttribute("webAppExt");
                     out.print("\r\n");
                     }
                  }
                  // The action tag ends last, because it encloses all other content of the page.
                  if (delegatedAction.doEndTag() == 5)
                  {
                     _activeTag = null;
                     this._releaseTags(delegatedAction);
                     return;

                  }

                  _activeTag = delegatedAction.getParent();
                  delegatedAction.release();
            MBeanDialogAction action1 = (MBeanDialogAction) pageContext.findAttribute("action");
            out.print("\r\n");
            }
         catch (Throwable msg$tmp)
         {
            // On failure, out may still point at a dialog's body buffer. This loop pops buffers
            // until the top-level writer is current again, so the error output is not written into
            // a discarded buffer.
            while (out != null && out != msg$out)
               out = pageContext.popBody();
            // Releases the innermost open tag and every ancestor. Tags that already ended were
            // released earlier, and _activeTag had been moved to their parent.
            this._releaseTags(_activeTag);
            ((PageContextImpl)pageContext).handlePageException(msg$tmp);
            // After handlePageException has handled the failure, the method returns without
            // writing anything more.
            return;
         }
         }
      }
   }
   
   /**
    * Releases a tag and then each of its parents, up to a tag with a null parent. A null argument
    * releases nothing, as happens when the failure occurs before any tag has started.
    */
   private static void _releaseTags(Tag deepestActiveTag)
   {
      Tag currentActiveTag;

      currentActiveTag = deepestActiveTag;
      while (currentActiveTag != null)
      {
         Tag tagToRelease = currentActiveTag;
         // The parent is read before release so that the walk does not depend on what release
         // leaves in the handler.
         currentActiveTag = currentActiveTag.getParent();
         try
         {
            // Any exception from one release is ignored, so a single failing handler cannot stop
            // its ancestors from being released.
            tagToRelease.release();
         }
         catch (Exception ignored)
         {
         }
      }
   }

   /**
    * Does the same check as _isStale but uses the caller's StaleChecker, so no servlet instance or
    * context is needed.
    */
   public static boolean _staticIsStale(StaleChecker checker)
   {
      Object page = null;
      if (checker.isResourceStale("/war/webappext/WebAppExtDescriptor.jsp", 1067900767622L, "6.1.6.0",  "America/Los_Angeles"))
         return true;
      
      return false;
   }

   /**
    * Loads a class by name through Class.forName.
    */
   static Class loadClass(String name)
   {
      try
      {
      Class c = Class.forName(name);
      return c;
      }
      catch (ClassNotFoundException e)
      {
          // The checked ClassNotFoundException is rethrown as NoClassDefFoundError with the same
          // message. This lets loadClass be called inside the field-caching expressions without a
          // throws clause.
          throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
