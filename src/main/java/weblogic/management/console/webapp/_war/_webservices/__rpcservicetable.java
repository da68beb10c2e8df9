/*
 * Renders a console table of bean attributes: an ActionTag with id "action" and class
 * ListMBeansAction wraps a DeclareBeanSetTag that receives that action's beans as RPCServiceMBean,
 * which wraps a PageTag holding a TableTag with four ColumnTags for JNDIName, HomeInterfaceName,
 * RemoteInterfaceName and URI. Tags nest strictly: each child starts only when its parent's
 * doStartTag did not return SKIP_BODY, and it ends before the parent's doEndTag. currentTag points
 * at the innermost tag not yet released, so the catch block can release that tag and its
 * ancestors. _isStale and _staticIsStale ask a StaleChecker whether the page resource has changed.
 */
package weblogic.management.console.webapp._war._webservices;

public final class __rpcservicetable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


/**
 * Returns true only when the servlet context, cast to StaleChecker, reports the page resource
 * stale; a context that is not a StaleChecker makes the cast throw ClassCastException.
 */
public boolean _isStale() {
    boolean result = false;
    weblogic.servlet.jsp.StaleChecker servletContext = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object context = null;
    long lastModified =0L;
    // The path and values here match those in _staticIsStale, so both checks give the same answer;
    // change them together.
    if ( servletContext.isResourceStale("/war/webservices/RPCServiceTable.jsp",1067900767654L, "6.1.6.0","America/Los_Angeles")) {
      return true;
    }
    return result;
}

public void _jspService(final javax.servlet.http.HttpServletRequest httpServletRequest, final javax.servlet.http.HttpServletResponse httpServletResponse) throws java.io.IOException, javax.servlet.ServletException {
    getServletConfig().getServletContext();
        javax.servlet.jsp.tagext.Tag currentTag = null;
    int nKeepLooping = 0;
    int actionTagCount = 0;
    int declareBeanSetTagCount = 0;
    int tableTagCount = 0;
    int pageTagCount = 0;
    weblogic.management.console.tags.ActionTag action_2 = null;
    weblogic.management.console.tags.DeclareBeanSetTag beanSet_2 = null;
    weblogic.management.console.tags.TableTag table_2 = null;
    weblogic.management.console.tags.PageTag page_2 = null;
    weblogic.management.console.tags.ColumnTag column_2 = null;
    javax.servlet.jsp.JspFactory jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Errors are forwarded to /common/error.jsp; the page joins a session, uses an 8192-byte
    // buffer and flushes automatically when it fills.
    javax.servlet.jsp.PageContext pageContext = jspFactory.getPageContext(this, httpServletRequest, httpServletResponse, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter __out = null;
    out = pageContext.getOut();
    // __out remembers the top-level writer so the catch block can pop any body writers back down
    // to it.
    __out = out;
    httpServletRequest.getSession(true);

try {
      out.print("\r\n\r\n\r\n");
    java.lang.Object bean = null;
    if (action_2 == null) {
      action_2 = new weblogic.management.console.tags.ActionTag();
    }
// Page context and parent are set before attributes and doStartTag, as the tag protocol requires;
// every tag below repeats this order.
action_2.setPageContext(pageContext);
action_2.setParent(null);
// currentTag is moved to each tag before its doStartTag, so an exception there releases this tag
// and all its ancestors.
currentTag = action_2;
action_2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
    action_2.setId(weblogic.utils.StringUtils.valueOf("action"));
    int action_2_retVal = action_2.doStartTag();
    // No body writer is pushed for these tags, so a request for a buffered body is refused with a
    // JspTagException, which the catch block hands to the error page.
    if (action_2_retVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

    // Read after doStartTag so an attribute the tag stores is found; findAttribute gives null when
    // no scope holds it, and then action.getBeans() below throws into the catch block.
    weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
    // The nested tags run only when the action tag's start did not return SKIP_BODY; either way
    // its doEndTag still runs below.
    if (action_2_retVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n");
        if (beanSet_2 == null) {
      beanSet_2 = new weblogic.management.console.tags.DeclareBeanSetTag();
    }
beanSet_2.setPageContext(pageContext);
beanSet_2.setParent(action_2);
currentTag = beanSet_2;
beanSet_2.setBeans(action.getBeans());
beanSet_2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.webservice.RPCServiceMBean"));
    int beanSet_2_retVal = beanSet_2.doStartTag();
    if (beanSet_2_retVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

    if (beanSet_2_retVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n");
        if (page_2 == null) {
      page_2 = new weblogic.management.console.tags.PageTag();
    }
page_2.setPageContext(pageContext);
page_2.setParent(beanSet_2);
currentTag = page_2;
    int page_2_retVal = page_2.doStartTag();
    if (page_2_retVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

    if (page_2_retVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n  ");
        if (table_2 == null) {
      table_2 = new weblogic.management.console.tags.TableTag();
    }
table_2.setPageContext(pageContext);
table_2.setParent(page_2);
currentTag = table_2;
    int table_2_retVal = table_2.doStartTag();
    if (table_2_retVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

    if (table_2_retVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n    ");
        // One ColumnTag object serves all four columns: it is never set back to null after
        // release, so each column resets page context, parent and attribute on the same instance.
        if (column_2 == null) {
      column_2 = new weblogic.management.console.tags.ColumnTag();
    }
column_2.setPageContext(pageContext);
column_2.setParent(table_2);
currentTag = column_2;
column_2.setAttribute(weblogic.utils.StringUtils.valueOf("JNDIName"));
    int column_2_retVal = column_2.doStartTag();
    if (column_2_retVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

    // SKIP_PAGE from doEndTag stops the page: the column and every enclosing tag up to the action
    // tag are released and the rest of the output is skipped.
    nKeepLooping = column_2.doEndTag();
    if (nKeepLooping == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      currentTag = null;
    _releaseTags(column_2);
            return;
}

    // currentTag moves to the parent before release, so a later exception releases from the table
    // upward and not this finished column again.
    currentTag = column_2.getParent();
    column_2.release();
        out.print("\r\n    ");
        if (column_2 == null) {
      column_2 = new weblogic.management.console.tags.ColumnTag();
    }
column_2.setPageContext(pageContext);
column_2.setParent(table_2);
currentTag = column_2;
column_2.setAttribute(weblogic.utils.StringUtils.valueOf("HomeInterfaceName"));
    int column_3_retVal = column_2.doStartTag();
    if (column_3_retVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

    nKeepLooping = column_2.doEndTag();
    if (nKeepLooping == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      currentTag = null;
    _releaseTags(column_2);
            return;
}

    currentTag = column_2.getParent();
    column_2.release();
        out.print("\r\n    ");
        if (column_2 == null) {
      column_2 = new weblogic.management.console.tags.ColumnTag();
    }
column_2.setPageContext(pageContext);
column_2.setParent(table_2);
currentTag = column_2;
column_2.setAttribute(weblogic.utils.StringUtils.valueOf("RemoteInterfaceName"));
    int column_4_retVal = column_2.doStartTag();
    if (column_4_retVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

    nKeepLooping = column_2.doEndTag();
    if (nKeepLooping == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      currentTag = null;
    _releaseTags(column_2);
            return;
}

    currentTag = column_2.getParent();
    column_2.release();
        out.print("\r\n    ");
        if (column_2 == null) {
      column_2 = new weblogic.management.console.tags.ColumnTag();
    }
column_2.setPageContext(pageContext);
column_2.setParent(table_2);
currentTag = column_2;
column_2.setAttribute(weblogic.utils.StringUtils.valueOf("URI"));
    int column_5_retVal = column_2.doStartTag();
    if (column_5_retVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

    nKeepLooping = column_2.doEndTag();
    if (nKeepLooping == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      currentTag = null;
    _releaseTags(column_2);
            return;
}

    currentTag = column_2.getParent();
    column_2.release();
        out.print("\r\n  ");
        }
    // The table ends only after all four columns; the page, bean-set and action tags below close
    // in reverse order of opening, each with the same SKIP_PAGE rule.
    nKeepLooping = table_2.doEndTag();
    if (nKeepLooping == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      currentTag = null;
    _releaseTags(table_2);
            return;
}

    currentTag = table_2.getParent();
    table_2.release();
        out.print("\r\n");
        }
    nKeepLooping = page_2.doEndTag();
    if (nKeepLooping == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      currentTag = null;
    _releaseTags(page_2);
            return;
}

    currentTag = page_2.getParent();
    page_2.release();
        out.print("\r\n\r\n");
        }
    nKeepLooping = beanSet_2.doEndTag();
    if (nKeepLooping == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      currentTag = null;
    _releaseTags(beanSet_2);
            return;
}

    currentTag = beanSet_2.getParent();
    beanSet_2.release();
        out.print("\r\n");
        }
    nKeepLooping = action_2.doEndTag();
    if (nKeepLooping == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      currentTag = null;
    _releaseTags(action_2);
            return;
}

    currentTag = action_2.getParent();
    action_2.release();
        action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
    out.print("\r\n");
  } catch (java.lang.Throwable topLevelTh) {
 
        // Pops body writers until out is back to the top-level writer; since the try block never
        // replaces out, none are popped here.
        while (out != null && out != __out) {
          out = pageContext.popBody();
        }
        // Releases the innermost active tag and its ancestors before handlePageException routes
        // the throwable to the error page set above.
        _releaseTags(currentTag);
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(topLevelTh);
}
}

 /**
  * Walks from the given tag up the getParent chain, reading each parent before releasing the
  * child, and swallows exceptions from release so every ancestor is still released; a null tag
  * does nothing.
  */
 private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    javax.servlet.jsp.tagext.Tag tmpTag = null;

    while (tag != null) {
         tmpTag = tag;
         tag = tag.getParent();
         try {
           tmpTag.release();
         } catch (Exception e) {
         }
    }
}

    /**
     * Static form of _isStale for a caller that already holds a StaleChecker; same path and
     * values.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    boolean result = false;
    Object context = null;
    long lastModified =0L;
    if (checker.isResourceStale("/war/webservices/RPCServiceTable.jsp",1067900767654L, "6.1.6.0","America/Los_Angeles")) {
      return true;
    }
    return result;
}

}
