/*
 * Renders a console page that lists Jolt connection pool MBeans as a table by driving a fixed nest
 * of custom tags through their start and end calls in document order. _jspService reads a
 * ListMBeansAction that the outer ActionTag leaves in page attributes. It passes the action's
 * beans to a DeclareBeanSetTag typed to JoltConnectionPoolMBean. Inside a PageTag it writes header
 * links and a TableTag whose ColumnTag children each name one bean attribute, with a UserName
 * column nested in an OptionalTag. The local _activeTag tracks the innermost open tag, so an early
 * SKIP_PAGE return or a thrown error can release that tag and its parents through _releaseTags,
 * while _isStale and _staticIsStale ask a StaleChecker about the page resource.
 */
package weblogic.management.console.webapp._domain;

/**
 * Source code can be found at /domain/JoltConnectionPoolTable.jsp
 */

public final class __joltconnectionpooltable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Returns exactly what the servlet context's stale checker answers for this page's resource path
   * and fixed arguments; nothing else in the class affects the result.
   */
  public  boolean _isStale()  {
    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
    // Precondition: the servlet context must also implement StaleChecker, otherwise this cast
    // throws ClassCastException before any check is made.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) application;
    java.util.Set depends;
    long since;

    depends = null; since = 0L;

    // The path, the long value, the release string and the time zone ID are all fixed in the
    // class, so for a given checker the answer depends only on that checker's view of the resource
    // at this path.
    if (checker.isResourceStale("/domain/JoltConnectionPoolTable.jsp",1067900703638L,"6.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Writes the page for one request. Tags open and close strictly nested: each tag gets its page
   * context and parent before doStartTag, its body runs only when doStartTag did not return
   * SKIP_BODY, and doEndTag is called whether or not the body ran.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {

    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    int __begin = 0;
    int __end = 0;
    int _atBeginOfLine = 0;
    int __outputColumn = 0;
    int __outputLines = 0;
    int __outputOffset = 0;
    // Tag handler locals start null and are created on first use within this request; _jsp__tag7
    // is one ColumnTag instance shared by all nine column declarations.
    weblogic.management.console.tags.ActionTag _jsp__tag0 = null;
    weblogic.management.console.tags.CreateLinkTag _jsp__tag1 = null;
    weblogic.management.console.tags.DeclareBeanSetTag _jsp__tag2 = null;
    weblogic.management.console.tags.OptionalTag _jsp__tag3 = null;
    weblogic.management.console.tags.HeaderLinksTag _jsp__tag4 = null;
    weblogic.management.console.tags.TableTag _jsp__tag5 = null;
    weblogic.management.console.tags.PageTag _jsp__tag6 = null;
    weblogic.management.console.tags.ColumnTag _jsp__tag7 = null;
    final __joltconnectionpooltable page = this;
    javax.servlet.jsp.JspFactory _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		// The page context is built with /common/error.jsp as error page, a session required, an
		// 8192-byte output buffer and auto-flush on; the catch block hands failures to this
		// context, so the error page setting decides where they end up.
		pageContext = _jspFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Keeps the page's base writer so the catch block can pop any body writers pushed on top
		// of it and finish on the base writer.
		javax.servlet.jsp.JspWriter __originalOut = out;
		// getSession(true) creates a session when the request has none, so session is non-null
		// from here on.
		session = request.getSession(true);

    try {

        out.print("\r\n\r\n\r\n");
        // Scripting variable for the action object; it stays null until the ActionTag has started
        // and stored it.
        weblogic.management.console.actions.mbean.ListMBeansAction action = null;
        // The ActionTag is the outermost tag, so its parent is null; it receives the action class
        // name and the id under which the instance is read back below.
        if(_jsp__tag0 == null) _jsp__tag0 = new weblogic.management.console.tags.ActionTag();
        _jsp__tag0.setPageContext(pageContext);
        _jsp__tag0.setParent(null);
        _activeTag = _jsp__tag0;
        _jsp__tag0.setClass((java.lang.String) weblogic.utils.StringUtils.valueOf(
          "weblogic.management.console.actions.mbean.ListMBeansAction"
        ));
        _jsp__tag0.setId((java.lang.String) weblogic.utils.StringUtils.valueOf(
          "action"
        ));
        int __code0 = _jsp__tag0.doStartTag();
        // None of these tag classes implement BodyTag, so an EVAL_BODY_BUFFERED result has no body
        // content to buffer into; it is rejected with a JspTagException, which lands in the catch
        // block and goes to the error page.
        if (__code0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // findAttribute searches page, request, session and application scope in that order and
        // returns null when the id is absent. The body calls action.getBeans(), so the ActionTag
        // must have stored the action under "action" for the body to render.
        action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
        if (__code0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
              out.print("\r\n ");
              // DeclareBeanSetTag is nested in the ActionTag, so its body only runs when the
              // action's body was not skipped.
              if(_jsp__tag2 == null) _jsp__tag2 = new weblogic.management.console.tags.DeclareBeanSetTag();
              _jsp__tag2.setPageContext(pageContext);
              _jsp__tag2.setParent(_jsp__tag0);
              _activeTag = _jsp__tag2;
              // The bean collection comes straight from the action. The class name tells the tag
              // which MBean interface those beans are declared as.
              _jsp__tag2.setBeans(action.getBeans());
              _jsp__tag2.setClass((java.lang.String) weblogic.utils.StringUtils.valueOf(
                "weblogic.management.configuration.JoltConnectionPoolMBean"
              ));
              int __code2 = _jsp__tag2.doStartTag();
              if (__code2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__code2 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                      out.print("\r\n  ");
                      // PageTag wraps both the header links and the table; each of those is given
                      // the PageTag as its parent.
                      if(_jsp__tag6 == null) _jsp__tag6 = new weblogic.management.console.tags.PageTag();
                      _jsp__tag6.setPageContext(pageContext);
                      _jsp__tag6.setParent(_jsp__tag2);
                      _activeTag = _jsp__tag6;
                      int __code6 = _jsp__tag6.doStartTag();
                      if (__code6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__code6 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                              out.print("\r\n    ");
                              // HeaderLinksTag holds one child, the CreateLinkTag, which only runs
                              // when the header tag did not return SKIP_BODY.
                              if(_jsp__tag4 == null) _jsp__tag4 = new weblogic.management.console.tags.HeaderLinksTag();
                              _jsp__tag4.setPageContext(pageContext);
                              _jsp__tag4.setParent(_jsp__tag6);
                              _activeTag = _jsp__tag4;
                              int __code4 = _jsp__tag4.doStartTag();
                              if (__code4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__code4 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                                      // CreateLinkTag has no body here, so apart from the buffered
                                      // check its start result is ignored and doEndTag follows at
                                      // once.
                                      if(_jsp__tag1 == null) _jsp__tag1 = new weblogic.management.console.tags.CreateLinkTag();
                                      _jsp__tag1.setPageContext(pageContext);
                                      _jsp__tag1.setParent(_jsp__tag4);
                                      _activeTag = _jsp__tag1;
                                      int __code1 = _jsp__tag1.doStartTag();
                                      if (__code1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      // SKIP_PAGE from any doEndTag ends the page. This tag and
                                      // all its still-open parents are released, and the method
                                      // returns without writing the rest of the output.
                                      if (_jsp__tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag1);
                                        return;
                                      }
                                      // Moving _activeTag to the parent before release keeps it on
                                      // the innermost tag still open. A later failure then
                                      // releases only tags that have not been released yet.
                                      _activeTag = _jsp__tag1.getParent();
                                    _jsp__tag1.release();
                              }
                              if (_jsp__tag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jsp__tag4);
                                return;
                              }
                              _activeTag = _jsp__tag4.getParent();
                            _jsp__tag4.release();
                              out.print("\r\n    ");
                              if(_jsp__tag5 == null) _jsp__tag5 = new weblogic.management.console.tags.TableTag();
                              _jsp__tag5.setPageContext(pageContext);
                              _jsp__tag5.setParent(_jsp__tag6);
                              _activeTag = _jsp__tag5;
                              // The table receives its show list as one comma-separated string of
                              // four attribute names; the column tags below are declared one by
                              // one after it starts.
                              _jsp__tag5.setShow((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                "Name,PrimaryAddresses,FailoverAddresses,SecurityContextEnabled"
                              ));
                              int __code5 = _jsp__tag5.doStartTag();
                              if (__code5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__code5 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                                      out.print("\r\n      ");
                                      // First column: the shared ColumnTag is created here; each
                                      // later column finds it non-null and reuses the same object.
                                      if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                      _jsp__tag7.setPageContext(pageContext);
                                      _jsp__tag7.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag7;
                                      _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                        "Name"
                                      ));
                                      // A column's start result is tested only for the buffered
                                      // case. No column has a body, so SKIP_BODY and
                                      // EVAL_BODY_INCLUDE lead to the same next step.
                                      if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag7);
                                        return;
                                      }
                                      _activeTag = _jsp__tag7.getParent();
                                    // Tag.release frees the handler's state. Because the same
                                    // object serves the next column, each reuse below sets page
                                    // context, parent and attribute again before starting.
                                    _jsp__tag7.release();
                                      out.print("\r\n      ");
                                      // Second column, PrimaryAddresses. The object already
                                      // exists, so only its properties are reset after the
                                      // previous release.
                                      if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                      _jsp__tag7.setPageContext(pageContext);
                                      _jsp__tag7.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag7;
                                      _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                        "PrimaryAddresses"
                                      ));
                                      if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag7);
                                        return;
                                      }
                                      _activeTag = _jsp__tag7.getParent();
                                    _jsp__tag7.release();
                                      out.print("\r\n      ");
                                      // Third column, FailoverAddresses, declared with the table
                                      // as parent like the columns before it.
                                      if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                      _jsp__tag7.setPageContext(pageContext);
                                      _jsp__tag7.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag7;
                                      _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                        "FailoverAddresses"
                                      ));
                                      if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag7);
                                        return;
                                      }
                                      _activeTag = _jsp__tag7.getParent();
                                    _jsp__tag7.release();
                                      out.print("\r\n      ");
                                      // Fourth column, MinimumPoolSize. This name is not in the
                                      // table's show list string, but the column is declared the
                                      // same way as the others.
                                      if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                      _jsp__tag7.setPageContext(pageContext);
                                      _jsp__tag7.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag7;
                                      _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                        "MinimumPoolSize"
                                      ));
                                      if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag7);
                                        return;
                                      }
                                      _activeTag = _jsp__tag7.getParent();
                                    _jsp__tag7.release();
                                      out.print("\r\n      ");
                                      // Fifth column, MaximumPoolSize, again reusing the released
                                      // handler with fresh properties.
                                      if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                      _jsp__tag7.setPageContext(pageContext);
                                      _jsp__tag7.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag7;
                                      _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                        "MaximumPoolSize"
                                      ));
                                      if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag7);
                                        return;
                                      }
                                      _activeTag = _jsp__tag7.getParent();
                                    _jsp__tag7.release();
                                      out.print("\r\n      ");
                                      // Sixth column, UserRole; the call sequence for the direct
                                      // table columns is Name, PrimaryAddresses,
                                      // FailoverAddresses, MinimumPoolSize, MaximumPoolSize,
                                      // UserRole, SecurityContextEnabled, RecvTimeout.
                                      if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                      _jsp__tag7.setPageContext(pageContext);
                                      _jsp__tag7.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag7;
                                      _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                        "UserRole"
                                      ));
                                      if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag7);
                                        return;
                                      }
                                      _activeTag = _jsp__tag7.getParent();
                                    _jsp__tag7.release();
                                      out.print("\r\n      ");
                                      // Seventh column, SecurityContextEnabled. Any SKIP_PAGE from
                                      // its end tag releases it along with the table, page, bean
                                      // set and action tags.
                                      if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                      _jsp__tag7.setPageContext(pageContext);
                                      _jsp__tag7.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag7;
                                      _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                        "SecurityContextEnabled"
                                      ));
                                      if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag7);
                                        return;
                                      }
                                      _activeTag = _jsp__tag7.getParent();
                                    _jsp__tag7.release();
                                      out.print("\r\n      ");
                                      // Eighth and last direct table column, RecvTimeout.
                                      if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                      _jsp__tag7.setPageContext(pageContext);
                                      _jsp__tag7.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag7;
                                      _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                        "RecvTimeout"
                                      ));
                                      if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag7);
                                        return;
                                      }
                                      _activeTag = _jsp__tag7.getParent();
                                    _jsp__tag7.release();
                                      out.print("\r\n      ");
                                      // OptionalTag's doStartTag decides whether the UserName
                                      // column is declared at all. SKIP_BODY leaves that column
                                      // out, and any other result except the rejected buffered one
                                      // declares it.
                                      if(_jsp__tag3 == null) _jsp__tag3 = new weblogic.management.console.tags.OptionalTag();
                                      _jsp__tag3.setPageContext(pageContext);
                                      _jsp__tag3.setParent(_jsp__tag5);
                                      _activeTag = _jsp__tag3;
                                      int __code3 = _jsp__tag3.doStartTag();
                                      if (__code3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.OptionalTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (__code3 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                                              out.print("\r\n        ");
                                              if(_jsp__tag7 == null) _jsp__tag7 = new weblogic.management.console.tags.ColumnTag();
                                              _jsp__tag7.setPageContext(pageContext);
                                              // This column's parent is the OptionalTag, not the
                                              // table as for the other eight, so a SKIP_PAGE here
                                              // releases the OptionalTag before the table.
                                              _jsp__tag7.setParent(_jsp__tag3);
                                              _activeTag = _jsp__tag7;
                                              _jsp__tag7.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf(
                                                "UserName"
                                              ));
                                              if (_jsp__tag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if (_jsp__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jsp__tag7);
                                                return;
                                              }
                                              _activeTag = _jsp__tag7.getParent();
                                            _jsp__tag7.release();
                                              out.print("\r\n      ");
                                      }
                                      // OptionalTag's end tag runs whether or not its body
                                      // declared the UserName column.
                                      if (_jsp__tag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jsp__tag3);
                                        return;
                                      }
                                      _activeTag = _jsp__tag3.getParent();
                                    _jsp__tag3.release();
                                      out.print("\r\n    ");
                              }
                              // The table's end tag runs after all columns, and also when the
                              // table's start tag returned SKIP_BODY and no column was declared.
                              if (_jsp__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jsp__tag5);
                                return;
                              }
                              _activeTag = _jsp__tag5.getParent();
                            _jsp__tag5.release();
                              out.print("\r\n  ");
                      }
                      // PageTag ends after both the header links and the table, which are its only
                      // children.
                      if (_jsp__tag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag6);
                        return;
                      }
                      _activeTag = _jsp__tag6.getParent();
                    _jsp__tag6.release();
                      out.print("\r\n ");
              }
              // The bean set tag closes only after everything inside the page has finished.
              if (_jsp__tag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_jsp__tag2);
                return;
              }
              _activeTag = _jsp__tag2.getParent();
            _jsp__tag2.release();
              out.print("\r\n");
      }
      // ActionTag closes last. A SKIP_PAGE here still releases it, since _activeTag has already
      // moved back to it.
      if (_jsp__tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jsp__tag0);
        return;
      }
      _activeTag = _jsp__tag0.getParent();
    _jsp__tag0.release();
      // Re-reads the "action" attribute after the ActionTag has closed; findAttribute returns null
      // if the tag no longer leaves it in any scope.
      action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
        out.print("\r\n");

    } catch (java.lang.Throwable e) {

			// Pops each body writer pushed after the base writer so error handling writes through
			// the page's own writer; when nothing was pushed, out equals the base writer and the
			// loop does not run.
			while (out != null && out != __originalOut) {
				out = pageContext.popBody();
			}
      // Releases from the innermost open tag outward; if the failure came before any tag opened,
      // _activeTag is null and nothing is released. The exception then goes to the page context,
      // which was set up with /common/error.jsp as error page.
      _releaseTags(_activeTag);
			((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
    }
  }

  // Releases the given tag and every enclosing tag, ignoring failures.
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
		
    // Walks from the given tag up through getParent until a tag with no parent is reached; a null
    // argument does nothing.
    while(tag != null) {
        javax.servlet.jsp.tagext.Tag tmp = tag;
        // The parent is read before release, so the walk does not depend on what release leaves in
        // the tag's parent reference.
        tag = tag.getParent();
        try {
          // Exceptions from release are swallowed so one failing handler does not stop its parents
          // from being released; Errors are not caught and still propagate.
          tmp.release();
        }
        catch(Exception ex) {
        }
    }
	}

  /**
   * Same check as _isStale, but it takes the checker as an argument, so it needs no instance and
   * no servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.util.Set depends;
    long since;
    depends = null; since = 0L;
    // These arguments match the ones in _isStale; changing one without the other makes the two
    // checks give different answers for the same checker.
    if (checker.isResourceStale("/domain/JoltConnectionPoolTable.jsp",1067900703638L,"6.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }



}
