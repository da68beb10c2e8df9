/*
 * Renders the console table page that lists CMP field descriptor beans. A ListMBeansAction
 * supplies a bean collection, which is declared as a set of CMPFieldMBean. Inside a page tag, a
 * header-links tag holds a create link, and a table tag holds two columns bound to the Description
 * and FieldName attributes. Each tag is given the page context and its parent, started, has its
 * body run unless doStartTag returns SKIP_BODY, and is then ended and released, inner tags first.
 * None of these tags buffer a body, so on the normal path out stays the original writer.
 * __currentTag follows the deepest open tag for cleanup through _releaseTags on SKIP_PAGE or on an
 * exception.
 */
package weblogic.management.console.webapp._ejb._ejb11;

public final class __cmpfieldtable
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Casts the servlet context to StaleChecker, which assumes the container's context implements
   * it. It returns true only if the one listed resource is reported stale, the same answer
   * _staticIsStale gives for that checker.
   */
  public boolean _isStale() {
    // check all relevant resources, return true if any is stale
    final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.lang.Object file = null ;
    long lastModified = 0 ;
    if (checker.isResourceStale("/ejb/ejb11/CMPFieldTable.jsp", 1067900706763L, "6.1.6.0",
      "America/Los_Angeles"))
      return true;
    return false;
  }



  /**
   * Handles one request by running the tags in document order and writing CRLF whitespace between
   * them. A SKIP_PAGE from any doEndTag releases that tag and its ancestors, then returns without
   * writing the rest. Any Throwable goes to the catch block and on to /common/error.jsp.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
                          javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    final javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag __currentTag;
    java.lang.Object __tagHelper;
    java.lang.Object __tagHelper2;
    java.lang.Object __tagHelper3;
    java.lang.Object __tagHelper4;
    java.lang.Object __tagHelper5;
    weblogic.management.console.tags.ActionTag __action_declaration;
    weblogic.management.console.tags.CreateLinkTag __createlink_declaration;
    weblogic.management.console.tags.DeclareBeanSetTag __beanset_declaration;
    weblogic.management.console.tags.HeaderLinksTag __headerlinks_declaration;
    weblogic.management.console.tags.TableTag __table_declaration;
    weblogic.management.console.tags.PageTag __page_declaration;
    weblogic.management.console.tags.ColumnTag __column_declaration;
    final __cmpfieldtable page = this;
    javax.servlet.jsp.JspWriter out;
    javax.servlet.jsp.JspWriter _originalOut;
    // The JspFactory arguments give /common/error.jsp as the error page, turn session
    // participation on, and set an 8192-byte buffer with autoflush.
    final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    // _originalOut records the base writer so the catch block can tell whether any body buffer is
    // still pushed.
    _originalOut = out = pageContext.getOut();
    __currentTag = null ;
    __tagHelper = null ;
    __tagHelper2 = null ;
    __tagHelper3 = null ;
    __tagHelper4 = null ;
    __tagHelper5 = null ;
    __action_declaration = null ;
    __createlink_declaration = null ;
    __beanset_declaration = null ;
    __headerlinks_declaration = null ;
    __table_declaration = null ;
    __page_declaration = null ;
    __column_declaration = null ;
    // getSession(true) creates a session when none exists, so each request here leaves one.
    final javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      out.print("\r\n\r\n\r\n");
      {
        if (__action_declaration == null)
          __action_declaration = new weblogic.management.console.tags.ActionTag();
        __action_declaration.setPageContext(pageContext);
        // A null parent makes the action the root of the chain, which is where the _releaseTags
        // walk ends.
        __action_declaration.setParent(null);
        __currentTag = __action_declaration;
        __action_declaration.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        __action_declaration.setId(weblogic.utils.StringUtils.valueOf("action"));
        int  __action_eval = __action_declaration.doStartTag();
        // These tags do not support body buffering. EVAL_BODY_BUFFERED is turned into a
        // JspTagException, which is handled by the outer catch.
        if (__action_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          // the tag handler must not implement the BodyTag interface
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The action is looked up by the id "action" across the page, request, session and
        // application scopes. If it is missing, action is null and getBeans below throws a
        // NullPointerException, which goes to the error page.
        weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
        if (__action_eval != weblogic.management.console.tags.ActionTag.SKIP_BODY) {
          out.print("\r\n");
          {
            if (__beanset_declaration == null)
              __beanset_declaration = new weblogic.management.console.tags.DeclareBeanSetTag();
            __beanset_declaration.setPageContext(pageContext);
            __beanset_declaration.setParent(__action_declaration);
            __currentTag = __beanset_declaration;
            // The action's beans become the set that the page and table tags work on, declared
            // with the CMPFieldMBean type.
            __beanset_declaration.setBeans(action.getBeans());
            __beanset_declaration.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb11.CMPFieldMBean"));
            int  __beanset_eval = __beanset_declaration.doStartTag();
            if (__beanset_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              // the tag handler must not implement the BodyTag interface
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__beanset_eval != weblogic.management.console.tags.DeclareBeanSetTag.SKIP_BODY) {
              out.print("\r\n\r\n");
              {
                if (__page_declaration == null)
                  __page_declaration = new weblogic.management.console.tags.PageTag();
                __page_declaration.setPageContext(pageContext);
                __page_declaration.setParent(__beanset_declaration);
                __currentTag = __page_declaration;
                int  __page_eval = __page_declaration.doStartTag();
                if (__page_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  // the tag handler must not implement the BodyTag interface
                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                // The header links are started right after the page tag, with no whitespace
                // written between them.
                if (__page_eval != weblogic.management.console.tags.PageTag.SKIP_BODY) {
                  {
                    if (__headerlinks_declaration == null)
                      __headerlinks_declaration = new weblogic.management.console.tags.HeaderLinksTag();
                    __headerlinks_declaration.setPageContext(pageContext);
                    __headerlinks_declaration.setParent(__page_declaration);
                    __currentTag = __headerlinks_declaration;
                    int  __headerlinks_eval = __headerlinks_declaration.doStartTag();
                    if (__headerlinks_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      // the tag handler must not implement the BodyTag interface
                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (__headerlinks_eval != weblogic.management.console.tags.HeaderLinksTag.SKIP_BODY) {
                      {
                        if (__createlink_declaration == null)
                          __createlink_declaration = new weblogic.management.console.tags.CreateLinkTag();
                        __createlink_declaration.setPageContext(pageContext);
                        __createlink_declaration.setParent(__headerlinks_declaration);
                        __currentTag = __createlink_declaration;
                        // CreateLinkTag has no body here. Its start result is checked only against
                        // EVAL_BODY_BUFFERED, and any other value, including EVAL_BODY_INCLUDE,
                        // goes straight to doEndTag.
                        if (__createlink_declaration.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          // the tag handler must not implement the BodyTag interface
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (__createlink_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __currentTag = null ;
                          _releaseTags(__createlink_declaration);
                          return;
                        }
                        // On a normal end, __currentTag moves back to the header-links tag, so an
                        // exception after this point does not touch the released link.
                        __currentTag=__createlink_declaration.getParent();
                        __createlink_declaration.release();
                      }
                    }

                    // Header links end after the create link, or without it when doStartTag
                    // returned SKIP_BODY.
                    if (__headerlinks_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      __currentTag = null ;
                      _releaseTags(__headerlinks_declaration);
                      return;
                    }
                    __currentTag=__headerlinks_declaration.getParent();
                    __headerlinks_declaration.release();
                  }
                  out.print("\r\n  ");
                  {
                    if (__table_declaration == null)
                      __table_declaration = new weblogic.management.console.tags.TableTag();
                    __table_declaration.setPageContext(pageContext);
                    __table_declaration.setParent(__page_declaration);
                    __currentTag = __table_declaration;
                    int  __table_eval = __table_declaration.doStartTag();
                    if (__table_eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      // the tag handler must not implement the BodyTag interface
                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // The columns are set up only when the table's doStartTag does not return
                    // SKIP_BODY.
                    if (__table_eval != weblogic.management.console.tags.TableTag.SKIP_BODY) {
                      out.print("\r\n    ");
                      {
                        if (__column_declaration == null)
                          __column_declaration = new weblogic.management.console.tags.ColumnTag();
                        __column_declaration.setPageContext(pageContext);
                        __column_declaration.setParent(__table_declaration);
                        __currentTag = __column_declaration;
                        // The first column is tied to the bean attribute by the name
                        // "Description".
                        __column_declaration.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                        // As with the create link, the column's start result is checked only for
                        // buffering, because there is no body to evaluate.
                        if (__column_declaration.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          // the tag handler must not implement the BodyTag interface
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (__column_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __currentTag = null ;
                          _releaseTags(__column_declaration);
                          return;
                        }
                        __currentTag=__column_declaration.getParent();
                        __column_declaration.release();
                      }
                      out.print("\r\n    ");
                      {
                        // The instance released above is reused, so the page context, the parent
                        // and the attribute are all set again before doStartTag.
                        if (__column_declaration == null)
                          __column_declaration = new weblogic.management.console.tags.ColumnTag();
                        __column_declaration.setPageContext(pageContext);
                        __column_declaration.setParent(__table_declaration);
                        __currentTag = __column_declaration;
                        // The second column binds "FieldName". The columns are declared in this
                        // order, Description then FieldName.
                        __column_declaration.setAttribute(weblogic.utils.StringUtils.valueOf("FieldName"));
                        if (__column_declaration.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          // the tag handler must not implement the BodyTag interface
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (__column_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __currentTag = null ;
                          _releaseTags(__column_declaration);
                          return;
                        }
                        __currentTag=__column_declaration.getParent();
                        __column_declaration.release();
                      }
                      out.print("\r\n  ");
                    }

                    // The table ends after both columns, and a SKIP_PAGE here releases the table,
                    // the page, the bean set and the action.
                    if (__table_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      __currentTag = null ;
                      _releaseTags(__table_declaration);
                      return;
                    }
                    __currentTag=__table_declaration.getParent();
                    __table_declaration.release();
                  }
                  out.print("\r\n  ");
                }

                if (__page_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  __currentTag = null ;
                  _releaseTags(__page_declaration);
                  return;
                }
                __currentTag=__page_declaration.getParent();
                __page_declaration.release();
              }
              out.print("\r\n\r\n");
            }

            // The bean set closes after the page, so the beans stay declared for every nested tag.
            if (__beanset_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __currentTag = null ;
              _releaseTags(__beanset_declaration);
              return;
            }
            __currentTag=__beanset_declaration.getParent();
            __beanset_declaration.release();
          }
          out.print("\r\n");
        }

        // The action ends last. Its null parent leaves __currentTag null once it is released.
        if (__action_declaration.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __currentTag = null ;
          _releaseTags(__action_declaration);
          return;
        }
        __currentTag=__action_declaration.getParent();
        __action_declaration.release();
        action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
      }
      out.print("\r\n");
    }
    catch (java.lang.Throwable rootCause) {

      // Pops any BodyContent still pushed until out is the original writer again. The loop does
      // nothing if out never changed, and it stops if out becomes null.
      while ((out != null) &&
        (out != _originalOut)) {
        out = pageContext.popBody();
      }
      // Releases the deepest open tag and its ancestors, then lets PageContextImpl forward the
      // exception to the error page. The cast requires the container's PageContext to be that
      // class.
      _releaseTags(__currentTag);
      ((weblogic.servlet.jsp.PageContextImpl) (pageContext)).handlePageException(rootCause);
      return;
    }
  }

  /**
   * Walks from the given tag up the getParent chain and releases each one. The parent is read
   * before release, and an Exception from any release is swallowed so the rest of the chain is
   * still released. Null input does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag next = tag.getParent();
      try {
        tag.release();
      }
      catch(java.lang.Exception e) {}
      tag = next;
    }
  }



  /**
   * Performs the same single resource check as _isStale, using a checker the caller passes in
   * instead of the servlet context.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.lang.Object file = null ;
    long lastModified = 0 ;
    if (checker.isResourceStale("/ejb/ejb11/CMPFieldTable.jsp", 1067900706763L, "6.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }



}
