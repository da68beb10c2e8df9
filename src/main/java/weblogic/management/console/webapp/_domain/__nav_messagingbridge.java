/*
 * Renders the messaging-bridge part of the console navigation tree by declaring the domain bean,
 * opening one folder node and, under it, three bean sets in turn: messaging bridges, JMS bridge
 * destinations and general bridge destinations. Each set holds a node, a create menu and an
 * iterator whose body emits one child node per pass, with clone and delete menus on each child.
 * _jspService drives every custom tag through the tag lifecycle (page context, parent, attributes,
 * doStartTag, body, doEndTag, release), while __currentTag records the innermost open tag so that
 * releaseTags and the final catch can release it and its ancestors. Iterator bodies may be
 * buffered, so each exit from an iterator body pops the pushed body before leaving. The two
 * staleness methods run the same check against a StaleChecker.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JMSBridgeDestinationMBean;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator through _isStale and _staticIsStale so the container can ask whether
 * the page resource has changed. All tag handlers are locals of _jspService, so concurrent
 * requests share no tag state.
 */
public final class __nav_messagingbridge extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator  {

  /**
   * Gets the StaleChecker by casting the servlet context, which throws ClassCastException if the
   * context does not implement it. Returns true exactly when the checker reports the resource
   * stale for the fixed timestamp, version and zone arguments. _staticIsStale passes the same
   * arguments, so a change to one belongs in the other.
   */
  public boolean           _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig()
      .getServletContext();
    java.util.Date lmt = null;
    long lmtime = 0;
    
    if (sci.isResourceStale("/domain/nav_messagingbridge.jsp", 1067900706201L, "6.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Writes the navigation fragment for one request. Tags are opened and closed in their nesting
   * order, and a SKIP_PAGE from any doEndTag ends the method at once, after that tag and its
   * ancestors are released.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    
    // Points at the tag whose lifecycle is in progress. After each release it moves to that tag's
    // parent, so the final catch releases only tags that are still open.
    javax.servlet.jsp.tagext.Tag     __currentTag = null;
    int                              __tagStartLine = 0;
    int                              __tagEndLine = 0;
    int                              __bodyStartLine = 0;
    int                              __bodyEndLine = 0;
    int                              __tagAfterBodyLine = 0;
    boolean                          __tagDone = false;
    boolean                          __afterTag = false;

    // Tag handlers are created on first use and then reused. After a tag is released, the same
    // object is set up again for its next place in the tree, so GenericBridgeSet, GenericBridge,
    // bridgeDestination, Bridge and the menu tags each serve several positions.
    weblogic.management.console.tags.DeclareBeanTag  domain_bean =  null;
    weblogic.management.console.tags.BeanIteratorTag  Bridge =  null;
    weblogic.management.console.tags.BeanIteratorTag  component =  null;
    weblogic.management.console.tags.NavCreateMenuTag  mnuCreateBridge =  null;
    weblogic.management.console.tags.DeclareBeanSetTag  GenericBridgeSet =  null;
    weblogic.management.console.tags.NavMenuSeparatorTag  mnuSeparator =  null;
    weblogic.management.console.tags.SmartNavNodeTag  smartNavFolder =  null;
    weblogic.management.console.tags.SmartNavNodeTag  GenericBridge =  null;
    weblogic.management.console.tags.SmartNavNodeTag  bridgeDestination =  null;
    weblogic.management.console.tags.NavDeleteMenuTag  mnuRemoveBridge =  null;
    weblogic.management.console.tags.NavCloneMenuTag  mnuCloneBridge =  null;
    Object page = this;
    // Builds the page context with /common/error.jsp as the error page, session support on, an
    // 8192-byte buffer and autoflush. handlePageException in the final catch forwards failures to
    // that error page.
    javax.servlet.jsp.PageContext pageContext = 
        javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,
        request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the page-level writer so that the final catch can pop pushed body contents until out
    // is back to it.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Makes sure a session exists before any output is written, to match the session-enabled page
    // context.
    request.getSession(true);
    try {

      out.print("\r\n\r\n\r\n");
      out.print("\r\n");
      out.print("\r\n\r\n");
      String  domName = null;
      if (domain_bean == null)
        domain_bean = new weblogic.management.console.tags.DeclareBeanTag();
      domain_bean.setPageContext(pageContext);        
      // The outermost tag has a null parent, which is where releaseTags stops its walk up the
      // chain.
      domain_bean.setParent(null);
      __currentTag = domain_bean;
      // The tag gets the domain configuration interface name and the id "domain". The
      // findAttribute call below looks up that same id, searching the page, request, session and
      // application scopes in that order.
      domain_bean.setClass(StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));
      domain_bean.setId(StringUtils.valueOf("domain"));
      int domain_bean_startStatus = domain_bean.doStartTag();
      // This guard is repeated for every tag that is not a BodyTag. EVAL_BODY_BUFFERED is only
      // legal for BodyTag handlers, so that start status becomes a JspTagException, which the
      // final catch hands to the error page.
      if (domain_bean_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The cast throws ClassCastException if another type is stored under "domain"; a missing
      // attribute gives null.
      DomainMBean _domain_bean = (DomainMBean)pageContext.findAttribute("domain");

      // SKIP_BODY from the domain tag suppresses the whole folder, but the domain tag's doEndTag
      // below still runs.
      if (domain_bean_startStatus != Tag.SKIP_BODY) {
        out.print("\r\n  <!-- MessagingBridge Services -->\r\n  ");
        if (smartNavFolder == null)
          smartNavFolder = new weblogic.management.console.tags.SmartNavNodeTag();
        smartNavFolder.setPageContext(pageContext);        
        // The parent links set here form the chain that releaseTags follows. Each nested tag's
        // parent is the tag whose body contains it.
        smartNavFolder.setParent(domain_bean);
        __currentTag = smartNavFolder;
        // The folder node gets an empty URL, the folder icon and the MessagingBridge label id. Its
        // children are the three bean sets that follow.
        smartNavFolder.setUrl(StringUtils.valueOf(""));
        smartNavFolder.setIcon(StringUtils.valueOf("/images/folder.gif"));
        smartNavFolder.setLabelId(StringUtils.valueOf("MessagingBridge"));
        int smartNavFolder_startStatus = smartNavFolder.doStartTag();
        if (smartNavFolder_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (smartNavFolder_startStatus != Tag.SKIP_BODY) {
          out.print("\r\n      <!-- Bridges -->\r\n      ");
          if (GenericBridgeSet == null)
            GenericBridgeSet = new weblogic.management.console.tags.DeclareBeanSetTag();
          GenericBridgeSet.setPageContext(pageContext);        
          GenericBridgeSet.setParent(smartNavFolder);
          __currentTag = GenericBridgeSet;
          // First set: beans of the messaging bridge configuration type, shown under one node with
          // a create menu and an iterator of child nodes.
          GenericBridgeSet.setClass(StringUtils.valueOf("weblogic.management.configuration.MessagingBridgeMBean"));
          int GenericBridgeSet_startStatus = GenericBridgeSet.doStartTag();
          if (GenericBridgeSet_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (GenericBridgeSet_startStatus != Tag.SKIP_BODY) {
            out.print("\r\n        ");
            if (GenericBridge == null)
              GenericBridge = new weblogic.management.console.tags.SmartNavNodeTag();
            GenericBridge.setPageContext(pageContext);        
            GenericBridge.setParent(GenericBridgeSet);
            __currentTag = GenericBridge;
            // No attributes are set on this node, so it works only from the page context and its
            // parent set.
            int GenericBridge_startStatus = GenericBridge.doStartTag();
            if (GenericBridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (GenericBridge_startStatus != Tag.SKIP_BODY) {
              out.print("\r\n          ");
              if (mnuCreateBridge == null)
                mnuCreateBridge = new weblogic.management.console.tags.NavCreateMenuTag();
              mnuCreateBridge.setPageContext(pageContext);        
              mnuCreateBridge.setParent(GenericBridge);
              __currentTag = mnuCreateBridge;
              int mnuCreateBridge_startStatus = mnuCreateBridge.doStartTag();
              if (mnuCreateBridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // A menu tag has no body, so its doEndTag follows doStartTag directly. On SKIP_PAGE,
              // releaseTags releases the menu and, through the parent chain, every enclosing tag
              // before the method returns.
              if (mnuCreateBridge.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                releaseTags(mnuCreateBridge);
                return;
              }
              // Moving __currentTag to the parent before release keeps the final catch from
              // releasing this menu a second time.
              __currentTag = mnuCreateBridge.getParent();
              mnuCreateBridge.release();
              out.print("\r\n          ");
              if (Bridge == null)
                Bridge = new weblogic.management.console.tags.BeanIteratorTag();
              // Unlike the component iterator in the JMS section, this iterator is given no class
              // or id before doStartTag.
              Bridge.setPageContext(pageContext);        
              Bridge.setParent(GenericBridge);
              __currentTag = Bridge;
              int Bridge_startStatus = Bridge.doStartTag();
              // Any start status other than SKIP_BODY runs the body at least once, and it runs
              // again while doAfterBody returns EVAL_BODY_AGAIN. For example, EVAL_BODY_AGAIN
              // twice and then SKIP_BODY gives three bridgeDestination nodes, each with clone and
              // delete menus.
              if (Bridge_startStatus != Tag.SKIP_BODY) {
                if (Bridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  // From here until popBody, out is the BodyContent, so all node and menu output
                  // of the loop is buffered in the iterator instead of going to the page.
                  out = pageContext.pushBody();
                  HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                  // setBodyContent and doInitBody must come after pushBody and before the first
                  // pass through the body, as the BodyTag contract orders them.
                  Bridge.setBodyContent((BodyContent)out);
                  Bridge.doInitBody();
                }
                // This inner try pops a pushed body on any failure before rethrowing, so the
                // writer stack matches the tag nesting when the outer catch runs.
                try {
                  do {
                    out.print("\r\n            ");
                    if (bridgeDestination == null)
                      bridgeDestination = new weblogic.management.console.tags.SmartNavNodeTag();
                    bridgeDestination.setPageContext(pageContext);        
                    // Each pass re-parents the same bridgeDestination handler to the iterator and
                    // releases it at the end of the pass, so one object serves every pass.
                    bridgeDestination.setParent(Bridge);
                    __currentTag = bridgeDestination;
                    int bridgeDestination_startStatus = bridgeDestination.doStartTag();
                    if (bridgeDestination_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (bridgeDestination_startStatus != Tag.SKIP_BODY) {
                      out.print("\r\n              ");
                      if (mnuCloneBridge == null)
                        mnuCloneBridge = new weblogic.management.console.tags.NavCloneMenuTag();
                      mnuCloneBridge.setPageContext(pageContext);        
                      mnuCloneBridge.setParent(bridgeDestination);
                      __currentTag = mnuCloneBridge;
                      int mnuCloneBridge_startStatus = mnuCloneBridge.doStartTag();
                      if (mnuCloneBridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // On SKIP_PAGE here, releaseTags walks mnuCloneBridge, bridgeDestination,
                      // Bridge, GenericBridge, GenericBridgeSet, smartNavFolder and domain_bean,
                      // then stops at the null parent.
                      if (mnuCloneBridge.doEndTag() == Tag.SKIP_PAGE) {
                        __currentTag = null;
                        releaseTags(mnuCloneBridge);
                        // leave the buffered body before ending the page
                        if (Bridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                        return;
                      }
                      __currentTag = mnuCloneBridge.getParent();
                      mnuCloneBridge.release();
                      out.print("\r\n              ");
                      if (mnuRemoveBridge == null)
                        mnuRemoveBridge = new weblogic.management.console.tags.NavDeleteMenuTag();
                      mnuRemoveBridge.setPageContext(pageContext);        
                      mnuRemoveBridge.setParent(bridgeDestination);
                      __currentTag = mnuRemoveBridge;
                      int mnuRemoveBridge_startStatus = mnuRemoveBridge.doStartTag();
                      if (mnuRemoveBridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // The delete menu follows the clone menu under the same node, with the same
                      // SKIP_PAGE handling and the same pop of the buffered body.
                      if (mnuRemoveBridge.doEndTag() == Tag.SKIP_PAGE) {
                        __currentTag = null;
                        releaseTags(mnuRemoveBridge);
                        if (Bridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                        return;
                      }
                      __currentTag = mnuRemoveBridge.getParent();
                      mnuRemoveBridge.release();
                      out.print("\r\n            ");
                    }
                    // The node's doEndTag runs even when its start returned SKIP_BODY, so a node
                    // whose menus were skipped is still closed and released.
                    if (bridgeDestination.doEndTag() == Tag.SKIP_PAGE) {
                      __currentTag = null;
                      releaseTags(bridgeDestination);
                      if (Bridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                      return;
                    }
                    __currentTag = bridgeDestination.getParent();
                    bridgeDestination.release();
                    out.print("\r\n          ");
                  } while (Bridge.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                } catch (Throwable t) {
                  // Pops only when this iterator pushed a body, which keeps pushes and pops equal.
                  if (Bridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                  }
                  HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                  throw t;
                }
                // Normal end of iteration: the body is popped before the iterator's doEndTag, so
                // out refers to the enclosing writer again.
                if (Bridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
              }
              // doEndTag is called whether or not the iterator body ran, as the tag lifecycle
              // requires.
              if (Bridge.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                releaseTags(Bridge);
                return;
              }
              __currentTag = Bridge.getParent();
              Bridge.release();
              out.print("\r\n        ");
            }
            if (GenericBridge.doEndTag() == Tag.SKIP_PAGE) {
              __currentTag = null;
              releaseTags(GenericBridge);
              return;
            }
            __currentTag = GenericBridge.getParent();
            GenericBridge.release();
            out.print("\r\n      ");
          }
          // The first set is closed and released before the same object is set up for the next
          // bean type.
          if (GenericBridgeSet.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            releaseTags(GenericBridgeSet);
            return;
          }
          __currentTag = GenericBridgeSet.getParent();
          GenericBridgeSet.release();
          out.print("\r\n\r\n      <!-- BridgeDestination (for JMS only)  -->\r\n      ");
          if (GenericBridgeSet == null)
            GenericBridgeSet = new weblogic.management.console.tags.DeclareBeanSetTag();
          GenericBridgeSet.setPageContext(pageContext);        
          GenericBridgeSet.setParent(smartNavFolder);
          __currentTag = GenericBridgeSet;
          // Second set: JMS bridge destination beans. In this section bridgeDestination is the
          // section node and GenericBridge is the per-bean node, so the SKIP_PAGE branches below
          // release chains built from those parents.
          GenericBridgeSet.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSBridgeDestinationMBean"));
          int componentSet_startStatus = GenericBridgeSet.doStartTag();
          if (componentSet_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // When this set skips its body, no node or iterator runs and the set is closed straight
          // away.
          if (componentSet_startStatus != Tag.SKIP_BODY) {
            out.print("\r\n        ");
            if (bridgeDestination == null)
              bridgeDestination = new weblogic.management.console.tags.SmartNavNodeTag();
            bridgeDestination.setPageContext(pageContext);        
            bridgeDestination.setParent(GenericBridgeSet);
            __currentTag = bridgeDestination;
            int BridgeDestination_startStatus = bridgeDestination.doStartTag();
            if (BridgeDestination_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (BridgeDestination_startStatus != Tag.SKIP_BODY) {
              out.print("\r\n          ");
              if (mnuCreateBridge == null)
                mnuCreateBridge = new weblogic.management.console.tags.NavCreateMenuTag();
              mnuCreateBridge.setPageContext(pageContext);        
              mnuCreateBridge.setParent(bridgeDestination);
              __currentTag = mnuCreateBridge;
              int mnuCreateBridge_startStatus = mnuCreateBridge.doStartTag();
              if (mnuCreateBridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (mnuCreateBridge.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                releaseTags(mnuCreateBridge);
                return;
              }
              __currentTag = mnuCreateBridge.getParent();
              mnuCreateBridge.release();
              out.print("\r\n          ");
              if (component == null)
                component = new weblogic.management.console.tags.BeanIteratorTag();
              component.setPageContext(pageContext);        
              component.setParent(bridgeDestination);
              __currentTag = component;
              // This iterator is given the JMS destination class and the id "component", and each
              // pass reads the current object back under that id.
              component.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSBridgeDestinationMBean"));
              component.setId(StringUtils.valueOf("component"));
              int component_startStatus = component.doStartTag();
              if (component_startStatus != Tag.SKIP_BODY) {
                if (component_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.pushBody();
                  HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                  component.setBodyContent((BodyContent)out);
                  component.doInitBody();
                }
                try {
                  do {
                    // Looked up again on every pass. The value is null if nothing is stored under
                    // "component", and the cast throws ClassCastException if the stored object has
                    // another type.
                    JMSBridgeDestinationMBean _component = null;

                    _component = (JMSBridgeDestinationMBean) pageContext.findAttribute("component");
                    out.print("\r\n            ");
                    if (GenericBridge == null)
                      GenericBridge = new weblogic.management.console.tags.SmartNavNodeTag();
                    GenericBridge.setPageContext(pageContext);        
                    GenericBridge.setParent(component);
                    __currentTag = GenericBridge;
                    int bridgeDestination_startStatus = GenericBridge.doStartTag();
                    if (bridgeDestination_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (bridgeDestination_startStatus != Tag.SKIP_BODY) {
                      out.print("\r\n              ");
                      if (mnuCloneBridge == null)
                        mnuCloneBridge = new weblogic.management.console.tags.NavCloneMenuTag();
                      mnuCloneBridge.setPageContext(pageContext);        
                      mnuCloneBridge.setParent(GenericBridge);
                      __currentTag = mnuCloneBridge;
                      int mnuCloneBridge_startStatus = mnuCloneBridge.doStartTag();
                      if (mnuCloneBridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (mnuCloneBridge.doEndTag() == Tag.SKIP_PAGE) {
                        __currentTag = null;
                        releaseTags(mnuCloneBridge);
                        // Every exit in this loop tests component_startStatus, the status of the
                        // iterator that owns the pushed body, before popping.
                        if (component_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                        return;
                      }
                      __currentTag = mnuCloneBridge.getParent();
                      mnuCloneBridge.release();
                      out.print("\r\n              ");
                      if (mnuRemoveBridge == null)
                        mnuRemoveBridge = new weblogic.management.console.tags.NavDeleteMenuTag();
                      mnuRemoveBridge.setPageContext(pageContext);        
                      mnuRemoveBridge.setParent(GenericBridge);
                      __currentTag = mnuRemoveBridge;
                      int mnuRemoveBridge_startStatus = mnuRemoveBridge.doStartTag();
                      if (mnuRemoveBridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (mnuRemoveBridge.doEndTag() == Tag.SKIP_PAGE) {
                        __currentTag = null;
                        releaseTags(mnuRemoveBridge);
                        if (component_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                        return;
                      }
                      __currentTag = mnuRemoveBridge.getParent();
                      mnuRemoveBridge.release();
                      out.print("\r\n              ");
                      // Only nodes in the JMS section get a separator after their clone and delete
                      // menus.
                      if (mnuSeparator == null)
                        mnuSeparator = new weblogic.management.console.tags.NavMenuSeparatorTag();
                      mnuSeparator.setPageContext(pageContext);        
                      mnuSeparator.setParent(GenericBridge);
                      __currentTag = mnuSeparator;
                      int mnuSeperator_startStatus = mnuSeparator.doStartTag();
                      if (mnuSeperator_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavMenuSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (mnuSeparator.doEndTag() == Tag.SKIP_PAGE) {
                        __currentTag = null;
                        releaseTags(mnuSeparator);
                        if (component_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                        return;
                      }
                      __currentTag = mnuSeparator.getParent();
                      mnuSeparator.release();
                      out.print("\r\n            ");
                    }
                    if (GenericBridge.doEndTag() == Tag.SKIP_PAGE) {
                      __currentTag = null;
                      releaseTags(GenericBridge);
                      if (component_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                      return;
                    }
                    __currentTag = GenericBridge.getParent();
                    GenericBridge.release();
                    out.print("\r\n          ");
                  } while (component.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                } catch (Throwable t) {
                  // This follows the same pop-then-rethrow rule as the first iterator, keyed on
                  // this iterator's own start status.
                  if (component_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                  }
                  HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                  throw t;
                }
                if (component_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
              }
              if (component.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                releaseTags(component);
                return;
              }
              __currentTag = component.getParent();
              component.release();
              out.print("\r\n        ");
            }
            // Closing the JMS section node. Its SKIP_PAGE release walks bridgeDestination,
            // GenericBridgeSet, smartNavFolder and domain_bean.
            if (bridgeDestination.doEndTag() == Tag.SKIP_PAGE) {
              __currentTag = null;
              releaseTags(bridgeDestination);
              return;
            }
            __currentTag = bridgeDestination.getParent();
            bridgeDestination.release();
            out.print("\r\n      ");
          }
          if (GenericBridgeSet.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            releaseTags(GenericBridgeSet);
            return;
          }
          __currentTag = GenericBridgeSet.getParent();
          GenericBridgeSet.release();
          out.print("\r\n\r\n      <!-- BridgeDestination (General)  -->\r\n      ");
          if (GenericBridgeSet == null)
            GenericBridgeSet = new weblogic.management.console.tags.DeclareBeanSetTag();
          GenericBridgeSet.setPageContext(pageContext);        
          GenericBridgeSet.setParent(smartNavFolder);
          __currentTag = GenericBridgeSet;
          // Third set: general bridge destination beans, with the same node, create menu and
          // iterator layout as the first section. It uses separate start-status variables because
          // the first section's variables are still in scope.
          GenericBridgeSet.setClass(StringUtils.valueOf("weblogic.management.configuration.BridgeDestinationMBean"));
          int GenericBridgeSet_startStatus2 = GenericBridgeSet.doStartTag();
          if (GenericBridgeSet_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (GenericBridgeSet_startStatus2 != Tag.SKIP_BODY) {
            out.print("\r\n        ");
            if (GenericBridge == null)
              GenericBridge = new weblogic.management.console.tags.SmartNavNodeTag();
            GenericBridge.setPageContext(pageContext);        
            GenericBridge.setParent(GenericBridgeSet);
            __currentTag = GenericBridge;
            int BridgeDestination_startStatus = GenericBridge.doStartTag();
            if (BridgeDestination_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (BridgeDestination_startStatus != Tag.SKIP_BODY) {
              out.print("\r\n          ");
              if (mnuCreateBridge == null)
                mnuCreateBridge = new weblogic.management.console.tags.NavCreateMenuTag();
              mnuCreateBridge.setPageContext(pageContext);        
              mnuCreateBridge.setParent(GenericBridge);
              __currentTag = mnuCreateBridge;
              int mnuCreateBridge_startStatus = mnuCreateBridge.doStartTag();
              if (mnuCreateBridge_startStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (mnuCreateBridge.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                releaseTags(mnuCreateBridge);
                return;
              }
              __currentTag = mnuCreateBridge.getParent();
              mnuCreateBridge.release();
              out.print("\r\n          ");
              if (Bridge == null)
                Bridge = new weblogic.management.console.tags.BeanIteratorTag();
              Bridge.setPageContext(pageContext);        
              Bridge.setParent(GenericBridge);
              __currentTag = Bridge;
              // Each exit in this loop tests Bridge_startStatus2 before popping. Testing the first
              // section's status instead could pop a body that was never pushed, or leave a pushed
              // one in place.
              int Bridge_startStatus2 = Bridge.doStartTag();
              if (Bridge_startStatus2 != Tag.SKIP_BODY) {
                if (Bridge_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.pushBody();
                  HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                  Bridge.setBodyContent((BodyContent)out);
                  Bridge.doInitBody();
                }
                try {
                  do {
                    out.print("\r\n            ");
                    if (bridgeDestination == null)
                      bridgeDestination = new weblogic.management.console.tags.SmartNavNodeTag();
                    bridgeDestination.setPageContext(pageContext);        
                    bridgeDestination.setParent(Bridge);
                    __currentTag = bridgeDestination;
                    int bridgeDestination_startStatus2 = bridgeDestination.doStartTag();
                    if (bridgeDestination_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (bridgeDestination_startStatus2 != Tag.SKIP_BODY) {
                      out.print("\r\n              ");
                      if (mnuCloneBridge == null)
                        mnuCloneBridge = new weblogic.management.console.tags.NavCloneMenuTag();
                      mnuCloneBridge.setPageContext(pageContext);        
                      mnuCloneBridge.setParent(bridgeDestination);
                      __currentTag = mnuCloneBridge;
                      int mnuCloneBridge_startStatus2 = mnuCloneBridge.doStartTag();
                      if (mnuCloneBridge_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (mnuCloneBridge.doEndTag() == Tag.SKIP_PAGE) {
                        __currentTag = null;
                        releaseTags(mnuCloneBridge);
                        if (Bridge_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                        return;
                      }
                      __currentTag = mnuCloneBridge.getParent();
                      mnuCloneBridge.release();
                      out.print("\r\n              ");
                      if (mnuRemoveBridge == null)
                        mnuRemoveBridge = new weblogic.management.console.tags.NavDeleteMenuTag();
                      mnuRemoveBridge.setPageContext(pageContext);        
                      mnuRemoveBridge.setParent(bridgeDestination);
                      __currentTag = mnuRemoveBridge;
                      int mnuRemoveBridge_startStatus2 = mnuRemoveBridge.doStartTag();
                      if (mnuRemoveBridge_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (mnuRemoveBridge.doEndTag() == Tag.SKIP_PAGE) {
                        __currentTag = null;
                        releaseTags(mnuRemoveBridge);
                        if (Bridge_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                        HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                        return;
                      }
                      __currentTag = mnuRemoveBridge.getParent();
                      mnuRemoveBridge.release();
                      out.print("\r\n            ");
                    }
                    if (bridgeDestination.doEndTag() == Tag.SKIP_PAGE) {
                      __currentTag = null;
                      releaseTags(bridgeDestination);
                      if (Bridge_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                      return;
                    }
                    __currentTag = bridgeDestination.getParent();
                    bridgeDestination.release();
                    out.print("\r\n          ");
                  } while (Bridge.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                } catch (Throwable t) {
                  if (Bridge_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                  }
                  HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
                  throw t;
                }
                if (Bridge_startStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                HttpServletResponse __r = (HttpServletResponse)pageContext.getResponse();
              }
              // As in the first section, the iterator is closed only after its buffered body has
              // been popped.
              if (Bridge.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                releaseTags(Bridge);
                return;
              }
              __currentTag = Bridge.getParent();
              Bridge.release();
              out.print("\r\n        ");
            }
            if (GenericBridge.doEndTag() == Tag.SKIP_PAGE) {
              __currentTag = null;
              releaseTags(GenericBridge);
              return;
            }
            __currentTag = GenericBridge.getParent();
            GenericBridge.release();
            out.print("\r\n      ");
          }
          // Last use of the shared set handler; after this release it is not set up again.
          if (GenericBridgeSet.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            releaseTags(GenericBridgeSet);
            return;
          }
          __currentTag = GenericBridgeSet.getParent();
          GenericBridgeSet.release();
          out.print("\r\n\r\n  ");
        }
        // The folder closes after all three sets. Its SKIP_PAGE path releases the folder and then
        // the domain tag.
        if (smartNavFolder.doEndTag() == Tag.SKIP_PAGE) {
          __currentTag = null;
          releaseTags(smartNavFolder);
          return;
        }
        __currentTag = smartNavFolder.getParent();
        smartNavFolder.release();
        out.print(" \r\n\r\n");
      }
      // The domain tag closes last, after the folder and everything inside it.
      if (domain_bean.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        releaseTags(domain_bean);
        return;
      }
      __currentTag = domain_bean.getParent();
      domain_bean.release();

      DomainMBean domain = null;

      // Looks up "domain" again after its declaring tag has ended, using the same scope search as
      // before.
      domain = (DomainMBean)pageContext.findAttribute("domain");

      out.print("\r\n");
    } catch( Throwable t ) {
      // Pops every BodyContent still pushed, so error handling writes through the page writer.
      // With one buffered iterator open, one pop restores it, and the null check ends the loop if
      // popBody yields null.
      while( out != null && out != _originalOut )
        out = pageContext.popBody();
      // Releases the innermost open tag and all of its ancestors. Tags already released are
      // outside this chain because __currentTag was moved to their parents.
      releaseTags(__currentTag);
      ((PageContextImpl)pageContext).handlePageException( t );
    }
  }
  /**
   * Releases the given tag and then each ancestor returned by getParent, stopping at the first
   * null; a null argument does nothing.
   */
  private static void releaseTags( javax.servlet.jsp.tagext.Tag tag ) {
    while( tag != null ) {
      javax.servlet.jsp.tagext.Tag t = tag;
      // The parent is read before release because release may clear it, and the walk needs it to
      // continue.
      tag = tag.getParent();
      try {
        t.release();
      } catch( Exception exc ) {
      }
    }
  }
  /**
   * Runs the same check as _isStale, with the StaleChecker supplied by the caller, so no servlet
   * instance or servlet context is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.util.Date lmt = null;
    long lmtime = 0;
    
    if (sci.isResourceStale("/domain/nav_messagingbridge.jsp", 1067900706201L, "6.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }
}
