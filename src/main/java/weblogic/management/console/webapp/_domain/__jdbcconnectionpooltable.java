/*
 * Builds a response page from a fixed tree of console tag handlers that lists beans of class
 * JDBCConnectionPoolMBean in a table, all driven through the JSP Tag lifecycle inside _jspService.
 * An action tag of class ListMBeansAction sits at the root. The object then found under the
 * attribute "action" supplies the beans for a bean-set tag, under which a page tag holds header
 * links with a create link and a table of sixteen columns, ten of them inside an optional tag.
 * Tags are configured, started, run, ended and released in strict nesting order, with __currentTag
 * tracking the innermost open tag so that _releaseTags can free it and every ancestor on early
 * return or error. _isStale and _staticIsStale report whether the page resource is stale through
 * the container's StaleChecker.
 */
package weblogic.management.console.webapp._domain;

/**
 * Serves one page as a servlet built on JspBase and, as a StaleIndicator, answers staleness
 * queries; it declares no fields of its own, so all per-request state, including the tag handler
 * instances, lives in locals of _jspService and is never shared between concurrent requests.
 */
public final class __jdbcconnectionpooltable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
   /**
    * Asks the servlet context, cast to the container's StaleChecker, whether the page resource is
    * stale and returns that answer unchanged; for the same checker it gives the same result as
    * _staticIsStale.
    */
   public boolean _isStale() {
      // The cast assumes the container's servlet context implements StaleChecker; under a context
      // that does not, this line throws ClassCastException before any check is made.
      weblogic.servlet.jsp.StaleChecker bi = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      java.lang.Object oo = null;
      long lastModified = 0;
      // The resource path and the three further arguments are constants repeated in
      // _staticIsStale, so a change to one call must be made to the other or the two checks will
      // disagree.
      if (bi.isResourceStale("/domain/JDBCConnectionPoolTable.jsp",1067900702747l,"6.1.6.0","America/Los_Angeles")) {
         return true;
      }
      return false;
   }

  // service method
  /* (non-Javadoc)
 * @see weblogic.servlet.jsp.JspBase#_jspService(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException

  {
    // Get Servlet Context for tag use
    getServletConfig().getServletContext();

    // Declare and initialize stack machinery
    javax.servlet.jsp.tagext.Tag __currentTag = null;
    int __pageStartPos = 0;
    int        __oldBufferSize = 0;
    int __methodId = 0;
    int __pageId = 0;
    
    // Tag declarations
    weblogic.management.console.tags.ActionTag __action = null;
    // One local per tag class, each starting null; a handler is created at its first use and that
    // same instance serves every later use of its class in this request, as the ColumnTag local
    // does for all sixteen columns.
    weblogic.management.console.tags.CreateLinkTag __createlink = null;
    weblogic.management.console.tags.DeclareBeanSetTag __declarebeanset = null;
    weblogic.management.console.tags.OptionalTag __optional = null;
    weblogic.management.console.tags.HeaderLinksTag __headerlinks = null;
    weblogic.management.console.tags.TableTag __table = null;
    weblogic.management.console.tags.PageTag __page = null;
    weblogic.management.console.tags.ColumnTag __column = null;

    // Servlet page implementation class
    weblogic.management.console.webapp._domain.__jdbcconnectionpooltable __page__ = this;

    // Create local read-only variables for commonly used objects
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory()
        .getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    // The page context above names /common/error.jsp as the error page, requires a session, and
    // uses an 8192-byte buffer with autoflush on; out is its writer, and every template literal
    // and tag in this method writes through it.
    javax.servlet.jsp.JspWriter out = pageContext.getOut(); 
    // Kept so the catch block can pop nested body writers until out is back to this one before the
    // error is handled.
    javax.servlet.jsp.JspWriter __originalOut = out; 
    // Creates a session if the request has none, matching the session the page context was asked
    // to require.
    request.getSession(true);

    // All rendering sits in this try; any Throwable, including the JspTagException raised for a
    // buffered-body request or a NullPointerException from a missing action object, reaches
    // handlePageException below after the open tags are released.
    try {
      // Template whitespace; the CRLF strings printed between tags are part of the response text,
      // so removing them changes the output bytes but not the tag flow.
      out.print("\r\n\r\n\r\n");
      {
        java.lang.Object __proposedObject = null;

        // Every tag follows the same sequence: create on first use, set page context and parent,
        // set attributes, doStartTag, run the body unless SKIP_BODY, doEndTag, then either release
        // everything and return on SKIP_PAGE or move __currentTag to the parent and release the
        // tag.
        if (__action == null) {
          __action  = new weblogic.management.console.tags.ActionTag();
        }

        __action.setPageContext(pageContext);
        // A null parent marks the action tag as the root; it is what stops the parent walk in
        // _releaseTags.
        __action.setParent(null);
        // __currentTag is set before any setter or doStartTag so that an exception thrown while
        // configuring or starting this tag still gets it released by the catch block.
        __currentTag = __action;
 // The id "action" must equal the name looked up by findAttribute just below, and the class named
 // here must match the cast there, or the lookup yields null or throws ClassCastException.
 __action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction")); __action.setId(weblogic.utils.StringUtils.valueOf("action"));
        int __eval = __action.doStartTag();
        // These tags are driven as plain Tag handlers, so their bodies are written straight to out
        // and no body buffer is ever pushed; a handler asking for EVAL_BODY_BUFFERED cannot be
        // served, and the JspTagException goes to the error page.
        if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // findAttribute searches page, request, session and application scope in that order and
        // yields null when the name is absent; this lookup runs even when the action tag skips its
        // body, but the result is only dereferenced inside the body.
        weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");

        // Any value other than SKIP_BODY, such as EVAL_BODY_INCLUDE, runs the nested content; on
        // SKIP_BODY the whole table tree is left out and control goes straight to the action's
        // doEndTag.
        if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n ");
          {
            if (__declarebeanset == null) {
              __declarebeanset  = new weblogic.management.console.tags.DeclareBeanSetTag();
            }

            // setPageContext and setParent come before any attribute setter and before doStartTag,
            // the order the JSP Tag contract requires of every handler here.
            __declarebeanset.setPageContext(pageContext);
            // The bean-set tag is nested in the action tag, so its release chain runs back through
            // __action.
            __declarebeanset.setParent(__action);
            __currentTag = __declarebeanset;
 // getBeans is called on the object found above; if that lookup returned null, this throws
 // NullPointerException, which the catch block turns into an error page after releasing this tag
 // and the action tag.
 __declarebeanset.setBeans(action.getBeans()); __declarebeanset.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JDBCConnectionPoolMBean"));
            int __eval0 = __declarebeanset.doStartTag();
            if (__eval0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__eval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.print("\r\n  ");
              {
                if (__page == null) {
                  __page  = new weblogic.management.console.tags.PageTag();
                }

                __page.setPageContext(pageContext);
                // The page tag is a child of the bean-set tag; the header links and the table
                // below are both children of it and so are siblings of each other.
                __page.setParent(__declarebeanset);
                __currentTag = __page;
 ;
                // PageTag takes no attributes; the lone semicolon above is an empty statement with
                // no effect.
                int __eval1 = __page.doStartTag();
                if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__eval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  out.print("\r\n    ");
                  {
                    if (__headerlinks == null) {
                      __headerlinks  = new weblogic.management.console.tags.HeaderLinksTag();
                    }

                    __headerlinks.setPageContext(pageContext);
                    __headerlinks.setParent(__page);
                    __currentTag = __headerlinks;
 ;
                    // HeaderLinksTag also takes no attributes; only its start result decides
                    // whether the create link is run.
                    int __eval2 = __headerlinks.doStartTag();
                    if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // The create link is the only content of the header links tag and is itself
                    // bodiless.
                    if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      {
                        if (__createlink == null) {
                          __createlink  = new weblogic.management.console.tags.CreateLinkTag();
                        }

                        __createlink.setPageContext(pageContext);
                        __createlink.setParent(__headerlinks);
                        __currentTag = __createlink;
                        // CreateLinkTag has no body here, so apart from rejecting
                        // EVAL_BODY_BUFFERED the result of doStartTag is ignored and doEndTag
                        // follows at once.
                        if (__createlink.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        // On SKIP_PAGE nothing more is written: _releaseTags releases the create
                        // link and walks up through headerlinks, page, bean-set and action, five
                        // releases in all, before the method returns.
                        if (__createlink.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          // clean up stack and return as we've been asked to skip the rest of the page
                          __currentTag = null;
                          _releaseTags(__createlink);
                          return;
                        }
                        // retrieve parent and cleanup createlink
                        __currentTag = __createlink.getParent();
                        // getParent is read into __currentTag before release, so the parent link
                        // is captured while the tag is still configured; the headerlinks tag is
                        // then again the innermost open tag.
                        __createlink.release();
 }
                    }
                    // A SKIP_PAGE here returns before the table is started, so the response ends
                    // after the header links.
                    if (__headerlinks.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      // clean up stack and return as we've been asked to skip the rest of the page
                      __currentTag = null;
                      _releaseTags(__headerlinks);
                      return;
                    }
                    // retrieve parent and cleanup headerlinks
                    __currentTag = __headerlinks.getParent();
                    // After this release __currentTag is __page, which the table tag below also
                    // takes as its parent.
                    __headerlinks.release();
                    out.print("\r\n    ");
                    {
                      if (__table == null) {
                        __table  = new weblogic.management.console.tags.TableTag();
                      }

                      __table.setPageContext(pageContext);
                      // Parent is __page, the same as for the header links, making the table a
                      // sibling of them in the tag tree.
                      __table.setParent(__page);
                      __currentTag = __table;
 // The show list is a single comma-separated string of four attribute names, each of which also
 // appears as a column below; URL and MaxCapacity are declared as columns but are not in this
 // list.
 __table.setShow(weblogic.utils.StringUtils.valueOf("Name,DriverName,InitialCapacity,CapacityIncrement"));
                      int __eval3 = __table.doStartTag();
                      if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }

                      // When the table skips its body, none of the sixteen column tags or the
                      // optional tag run, and control goes to the table's doEndTag.
                      if (__eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.print("\r\n      ");
                        {
                          if (__column == null) {
                            __column  = new weblogic.management.console.tags.ColumnTag();
                          }

                          // The single ColumnTag instance is reused for all sixteen columns; after
                          // each release it is set up again with page context, parent and
                          // attribute, so every column block must set all three before doStartTag.
                          __column.setPageContext(pageContext);
                          __column.setParent(__table);
                          __currentTag = __column;
 // Each column is identified only by the attribute name passed here; the order of these blocks is
 // the order in which the column tags start and end.
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                          if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }

                          // Column tags have no body here; a SKIP_PAGE from any of the six direct
                          // columns releases the column, table, page, bean-set and action tags,
                          // five in all, and ends the response.
                          if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            // clean up stack and return as we've been asked to skip the rest of the page
                            __currentTag = null;
                            _releaseTags(__column);
                            return;
                          }
                          // retrieve parent and cleanup column
                          __currentTag = __column.getParent();
                          // Release happens before the next block reuses the same object, so each
                          // column use gets one full start, end and release cycle before the next
                          // configuration.
                          __column.release();
                          out.print("\r\n      ");
                          {
                            if (__column == null) {
                              __column  = new weblogic.management.console.tags.ColumnTag();
                            }

                            __column.setPageContext(pageContext);
                            __column.setParent(__table);
                            __currentTag = __column;
 // URL is declared as a column although it is not in the table's show list.
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("URL"));
                            if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              // clean up stack and return as we've been asked to skip the rest of the page
                              __currentTag = null;
                              _releaseTags(__column);
                              return;
                            }
                            // retrieve parent and cleanup column
                            __currentTag = __column.getParent();
                            __column.release();
                            out.print("\r\n      ");
                            {
                              if (__column == null) {
                                __column  = new weblogic.management.console.tags.ColumnTag();
                              }

                              __column.setPageContext(pageContext);
                              __column.setParent(__table);
                              __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("DriverName"));
                              if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }

                              if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                // clean up stack and return as we've been asked to skip the rest of the page
                                __currentTag = null;
                                _releaseTags(__column);
                                return;
                              }
                              // retrieve parent and cleanup column
                              __currentTag = __column.getParent();
                              __column.release();
                              out.print("\r\n      ");
                              {
                                if (__column == null) {
                                  __column  = new weblogic.management.console.tags.ColumnTag();
                                }

                                __column.setPageContext(pageContext);
                                __column.setParent(__table);
                                __currentTag = __column;
 // For the four names in the show list the columns keep the same relative order, Name, DriverName,
 // InitialCapacity, CapacityIncrement, with URL placed between the first two.
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("InitialCapacity"));
                                if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  // clean up stack and return as we've been asked to skip the rest of the page
                                  __currentTag = null;
                                  _releaseTags(__column);
                                  return;
                                }
                                // retrieve parent and cleanup column
                                __currentTag = __column.getParent();
                                __column.release();
                                out.print("\r\n      ");
                                {
                                  if (__column == null) {
                                    __column  = new weblogic.management.console.tags.ColumnTag();
                                  }

                                  __column.setPageContext(pageContext);
                                  __column.setParent(__table);
                                  __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("CapacityIncrement"));
                                  if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }

                                  if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    // clean up stack and return as we've been asked to skip the rest of the page
                                    __currentTag = null;
                                    _releaseTags(__column);
                                    return;
                                  }
                                  // retrieve parent and cleanup column
                                  __currentTag = __column.getParent();
                                  __column.release();
                                  out.print("\r\n      ");
                                  {
                                    if (__column == null) {
                                      __column  = new weblogic.management.console.tags.ColumnTag();
                                    }

                                    __column.setPageContext(pageContext);
                                    __column.setParent(__table);
                                    __currentTag = __column;
 // MaxCapacity is the last column directly under the table and, like URL, is not named in the show
 // list.
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("MaxCapacity"));
                                    if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      // clean up stack and return as we've been asked to skip the rest of the page
                                      __currentTag = null;
                                      _releaseTags(__column);
                                      return;
                                    }
                                    // retrieve parent and cleanup column
                                    __currentTag = __column.getParent();
                                    // After this release __currentTag is __table again, the parent
                                    // the optional tag needs.
                                    __column.release();
                                    out.print("\r\n      ");
                                    {
                                      if (__optional == null) {
                                        __optional  = new weblogic.management.console.tags.OptionalTag();
                                      }

                                      __optional.setPageContext(pageContext);
                                      // The optional tag is a child of the table, and the ten
                                      // columns in its body take it, not the table, as their
                                      // parent.
                                      __optional.setParent(__table);
                                      __currentTag = __optional;
 ;
                                      // OptionalTag takes no attributes; whether its body runs is
                                      // decided entirely by its doStartTag result.
                                      int __eval4 = __optional.doStartTag();
                                      if (__eval4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.OptionalTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }

                                      // On SKIP_BODY all ten columns inside it are left out while
                                      // the six earlier columns remain; the optional tag's own
                                      // doEndTag still runs.
                                      if (__eval4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        out.print("\r\n        ");
                                        {
                                          if (__column == null) {
                                            __column  = new weblogic.management.console.tags.ColumnTag();
                                          }

                                          __column.setPageContext(pageContext);
                                          // Parent is switched from __table to __optional for this
                                          // and every later column in the block, so the same
                                          // ColumnTag object has a different parent here than in
                                          // its first six uses.
                                          __column.setParent(__optional);
                                          __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("ACLName"));
                                          if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }

                                          // A SKIP_PAGE from a column inside the optional tag
                                          // releases six tags: column, optional, table, page,
                                          // bean-set and action.
                                          if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            // clean up stack and return as we've been asked to skip the rest of the page
                                            __currentTag = null;
                                            _releaseTags(__column);
                                            return;
                                          }
                                          // retrieve parent and cleanup column
                                          __currentTag = __column.getParent();
                                          __column.release();
                                          out.print("\r\n        ");
                                          {
                                            if (__column == null) {
                                              __column  = new weblogic.management.console.tags.ColumnTag();
                                            }

                                            __column.setPageContext(pageContext);
                                            __column.setParent(__optional);
                                            __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("Properties"));
                                            if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                              // clean up stack and return as we've been asked to skip the rest of the page
                                              __currentTag = null;
                                              _releaseTags(__column);
                                              return;
                                            }
                                            // retrieve parent and cleanup column
                                            __currentTag = __column.getParent();
                                            __column.release();
                                            out.print("\r\n        ");
                                            {
                                              if (__column == null) {
                                                __column  = new weblogic.management.console.tags.ColumnTag();
                                              }

                                              __column.setPageContext(pageContext);
                                              __column.setParent(__optional);
                                              __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("LoginDelaySeconds"));
                                              if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }

                                              if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                // clean up stack and return as we've been asked to skip the rest of the page
                                                __currentTag = null;
                                                _releaseTags(__column);
                                                return;
                                              }
                                              // retrieve parent and cleanup column
                                              __currentTag = __column.getParent();
                                              __column.release();
                                              out.print("\r\n        ");
                                              {
                                                if (__column == null) {
                                                  __column  = new weblogic.management.console.tags.ColumnTag();
                                                }

                                                __column.setPageContext(pageContext);
                                                __column.setParent(__optional);
                                                __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("RefreshMinutes"));
                                                if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                  // clean up stack and return as we've been asked to skip the rest of the page
                                                  __currentTag = null;
                                                  _releaseTags(__column);
                                                  return;
                                                }
                                                // retrieve parent and cleanup column
                                                __currentTag = __column.getParent();
                                                __column.release();
                                                out.print("\r\n        ");
                                                {
                                                  if (__column == null) {
                                                    __column  = new weblogic.management.console.tags.ColumnTag();
                                                  }

                                                  __column.setPageContext(pageContext);
                                                  __column.setParent(__optional);
                                                  __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("SupportsLocalTransaction"));
                                                  if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                  }

                                                  if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    // clean up stack and return as we've been asked to skip the rest of the page
                                                    __currentTag = null;
                                                    _releaseTags(__column);
                                                    return;
                                                  }
                                                  // retrieve parent and cleanup column
                                                  __currentTag = __column.getParent();
                                                  __column.release();
                                                  out.print("\r\n        ");
                                                  {
                                                    if (__column == null) {
                                                      __column  = new weblogic.management.console.tags.ColumnTag();
                                                    }

                                                    __column.setPageContext(pageContext);
                                                    __column.setParent(__optional);
                                                    __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("ShrinkingEnabled"));
                                                    if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    }

                                                    if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                      // clean up stack and return as we've been asked to skip the rest of the page
                                                      __currentTag = null;
                                                      _releaseTags(__column);
                                                      return;
                                                    }
                                                    // retrieve parent and cleanup column
                                                    __currentTag = __column.getParent();
                                                    __column.release();
                                                    out.print("\r\n        ");
                                                    {
                                                      if (__column == null) {
                                                        __column  = new weblogic.management.console.tags.ColumnTag();
                                                      }

                                                      __column.setPageContext(pageContext);
                                                      __column.setParent(__optional);
                                                      __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("ShrinkPeriodMinutes"));
                                                      if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                      }

                                                      if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        // clean up stack and return as we've been asked to skip the rest of the page
                                                        __currentTag = null;
                                                        _releaseTags(__column);
                                                        return;
                                                      }
                                                      // retrieve parent and cleanup column
                                                      __currentTag = __column.getParent();
                                                      __column.release();
                                                      out.print("\r\n        ");
                                                      {
                                                        if (__column == null) {
                                                          __column  = new weblogic.management.console.tags.ColumnTag();
                                                        }

                                                        __column.setPageContext(pageContext);
                                                        __column.setParent(__optional);
                                                        __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("TestTableName"));
                                                        if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        }

                                                        if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                          // clean up stack and return as we've been asked to skip the rest of the page
                                                          __currentTag = null;
                                                          _releaseTags(__column);
                                                          return;
                                                        }
                                                        // retrieve parent and cleanup column
                                                        __currentTag = __column.getParent();
                                                        __column.release();
                                                        out.print("\r\n        ");
                                                        {
                                                          if (__column == null) {
                                                            __column  = new weblogic.management.console.tags.ColumnTag();
                                                          }

                                                          __column.setPageContext(pageContext);
                                                          __column.setParent(__optional);
                                                          __currentTag = __column;
 // TestConnectionsOnReserve and the following TestConnectionsOnRelease close the optional block;
 // adding a column means inserting another full block with parent __optional or __table, depending
 // on which tag should contain it.
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("TestConnectionsOnReserve"));
                                                          if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                          }

                                                          if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                            // clean up stack and return as we've been asked to skip the rest of the page
                                                            __currentTag = null;
                                                            _releaseTags(__column);
                                                            return;
                                                          }
                                                          // retrieve parent and cleanup column
                                                          __currentTag = __column.getParent();
                                                          __column.release();
                                                          out.print("\r\n        ");
                                                          {
                                                            if (__column == null) {
                                                              __column  = new weblogic.management.console.tags.ColumnTag();
                                                            }

                                                            __column.setPageContext(pageContext);
                                                            __column.setParent(__optional);
                                                            __currentTag = __column;
 __column.setAttribute(weblogic.utils.StringUtils.valueOf("TestConnectionsOnRelease"));
                                                            if (__column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }

                                                            if (__column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                              // clean up stack and return as we've been asked to skip the rest of the page
                                                              __currentTag = null;
                                                              _releaseTags(__column);
                                                              return;
                                                            }
                                                            // retrieve parent and cleanup column
                                                            __currentTag = __column.getParent();
                                                            // After the last column's release __currentTag is
                                                            // __optional, the tag the following doEndTag belongs
                                                            // to.
                                                            __column.release();
                                                            out.print("\r\n      ");
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                      // Runs whether or not the optional body was evaluated;
                                      // SKIP_PAGE here releases the optional tag and its four
                                      // ancestors.
                                      if (__optional.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        // clean up stack and return as we've been asked to skip the rest of the page
                                        __currentTag = null;
                                        _releaseTags(__optional);
                                        return;
                                      }
                                      // retrieve parent and cleanup optional
                                      __currentTag = __optional.getParent();
                                      // After this release __currentTag is __table again.
                                      __optional.release();
                                      out.print("\r\n    ");
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                      // SKIP_PAGE from the table releases table, page, bean-set and action;
                      // otherwise control returns to the page tag with __currentTag moved to
                      // __page.
                      if (__table.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        // clean up stack and return as we've been asked to skip the rest of the page
                        __currentTag = null;
                        _releaseTags(__table);
                        return;
                      }
                      // retrieve parent and cleanup table
                      __currentTag = __table.getParent();
                      __table.release();
                      out.print("\r\n  ");
                    }
                  }
                }
                // Ends the page tag after both its children have ended; a SKIP_PAGE here skips the
                // remaining whitespace and the ends of the bean-set and action tags, which are
                // released instead.
                if (__page.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  // clean up stack and return as we've been asked to skip the rest of the page
                  __currentTag = null;
                  _releaseTags(__page);
                  return;
                }
                // retrieve parent and cleanup page
                __currentTag = __page.getParent();
                __page.release();
                out.print("\r\n ");
              }
            }
            // The bean-set tag ends after all page output; a SKIP_PAGE here still releases it
            // together with the action tag.
            if (__declarebeanset.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              // clean up stack and return as we've been asked to skip the rest of the page
              __currentTag = null;
              _releaseTags(__declarebeanset);
              return;
            }
            // retrieve parent and cleanup declarebeanset
            __currentTag = __declarebeanset.getParent();
            __declarebeanset.release();
            out.print("\r\n");
          }
        }
        // Runs even when the action's body was skipped; on the normal path it is the last tag to
        // end.
        if (__action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          // clean up stack and return as we've been asked to skip the rest of the page
          __currentTag = null;
          _releaseTags(__action);
          return;
        }
        // retrieve parent and cleanup action
        __currentTag = __action.getParent();
        // Because the action tag's parent is null, __currentTag becomes null here and an exception
        // in the remaining output releases no tags.
        __action.release();
        weblogic.management.console.actions.mbean.ListMBeansAction payloadAction = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
 // Final template text, written after every tag has been released.
 out.print("\r\n");
      }

    } catch (java.lang.Throwable __ee) {
        // skip up to output stream from original page context
        while (out != null && out != __originalOut) out = pageContext.popBody();
        // The loop above first pops nested writers back to the original; __currentTag is the
        // innermost tag started and not yet released, so this frees it and every ancestor, for
        // example an error while starting the ACLName column releases the column, optional, table,
        // page, bean-set and action tags before the page context passes the error to the error
        // page.
        _releaseTags(__currentTag);
        ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(__ee);
    }   

  }

  /**
   * Releases the given tag and each of its ancestors in turn.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag __currentTag) {
    // Walks from the given tag to the root, releasing each; a null argument releases nothing, and
    // the loop stops after the first tag whose getParent returns null, which in this page is the
    // action tag.
    while (__currentTag != null) {
      javax.servlet.jsp.tagext.Tag __t = __currentTag;
      // The parent is taken before release so the walk can continue even if release clears the
      // tag's parent link.
      __currentTag = __currentTag.getParent();

      // An Exception from one release is swallowed so the remaining ancestors are still released;
      // an Error is not caught and stops the walk.
      try {
        __t.release(); 
      } catch (java.lang.Exception __ee) { }
    }
  }

   /**
    * Same staleness check as _isStale but against a checker supplied by the caller, so it needs no
    * servlet instance or servlet context; it returns exactly what isResourceStale returns.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker bi) {
      java.lang.Object oo = null;
      long lastModified = 0;
      if (bi.isResourceStale("/domain/JDBCConnectionPoolTable.jsp",1067900702747l,"6.1.6.0","America/Los_Angeles")) {
         return true;
      }
      return false;
   }

}
