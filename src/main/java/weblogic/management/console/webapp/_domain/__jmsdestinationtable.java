/*
 * Renders a console page that lists JMS destination MBeans in a table, by driving a fixed tree of
 * custom tag handlers through the JSP tag lifecycle. _jspService gets a PageContext, then for each
 * tag sets its page context, parent and attributes, calls doStartTag, runs the nested content only
 * when SKIP_BODY is not returned, and ends with doEndTag and release before the next sibling
 * starts. The nesting is action, bean set, page, then a header holding two create links and a
 * sorted table whose columns include an optional group. The local _activeTag tracks the innermost
 * open tag, so _releaseTags can walk up through getParent when rendering stops early on SKIP_PAGE
 * or on any Throwable. _isStale and _staticIsStale report whether the source page has changed,
 * using one StaleChecker call.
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

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ColumnTag;
import weblogic.management.console.tags.CreateLinkTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.OptionalTag;
import weblogic.management.console.tags.PageTag;
import weblogic.management.console.tags.TableTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * The servlet for /domain/JMSDestinationTable.jsp; implementing StaleIndicator lets the container
 * ask the instance whether that page has changed and the class must be rebuilt.
 */
public final class __jmsdestinationtable extends JspBase implements StaleIndicator {
  /**
   * Returns true only when the checker reports the page resource as stale; the two locals set up
   * here take no part in the result.
   */
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this method needs a context that implements
    // that interface; any other context makes the cast throw ClassCastException.
    final StaleChecker _stalechecker = (StaleChecker) getServletConfig().getServletContext();
    Object _session = null;
    long _lastModified = 0l;
    // The path, the long timestamp, the version string and the zone name are fixed arguments
    // passed unchanged; the checker alone decides staleness from them.
    if (_stalechecker.isResourceStale("/domain/JMSDestinationTable.jsp", 1067900703341l, "6.1.6.0",
        "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes the whole page into the response in one pass; every tag handler is a local, so nothing
   * is shared between concurrent requests except what the tags themselves put into the page,
   * request, session or application scopes.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
    getServletConfig().getServletContext();
    // Holds the innermost tag that has been started but not yet ended, so the catch block can
    // release it and every ancestor; it goes back to the parent after each doEndTag and is null
    // before the first tag and after the last.
    Tag _activeTag = null;
    int _tagCount_afterbody = 0;
    int _tagCount_fragment = 0;
    int _tagCount_page = 0;
    int _tagCount_if = 0;
    int _tagCount_beans = 0;
    int _tagCount_tr = 0;
    // The handler locals start as null, so each "if (x == null)" check creates the handler on
    // first use; createlink and column are then reused for later siblings after release(), rather
    // than a new object being made per tag.
    ActionTag actionTag = null;
    CreateLinkTag createlink = null;
    DeclareBeanSetTag beans = null;
    OptionalTag optionProtocol = null;
    HeaderLinksTag header = null;
    TableTag table = null;
    PageTag page1 = null;
    ColumnTag column = null;
    __jmsdestinationtable page = this;
    // Uses /common/error.jsp as the error page, asks for a session, and sets an 8192-character
    // output buffer with auto-flush on, so output past that size is flushed to the client instead
    // of raising a buffer overflow.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
        "/common/error.jsp", true, 8192 /* buffer */, true /* flush */);
    JspWriter out = pageContext.getOut();
    // Keeps the writer the page started with; if tag bodies ever push nested writers, the catch
    // block pops them until out is this one again before the error is handled.
    JspWriter _originalOut = out;
    // Creates the HTTP session when the request has none, so session-scoped attributes the tags
    // use are available.
    request.getSession(true);

    try {
      // Template whitespace from the page source is copied to the output as-is; these print calls
      // only change layout, not which tags run.
      out.print("\r\n\r\n\r\n");
      out.print("\r\n\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n");
      out.print("\r\n\r\n\r\n");
      Object __tagObject = null;

      //declare the object
      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      //initialize the object
      actionTag.setPageContext(pageContext);
      // The action tag is the root of the tag tree; a null parent is what ends the _releaseTags
      // walk at this tag.
      actionTag.setParent(null);
      _activeTag = actionTag;
      //set attributes
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      // The id "action" must match the name passed to findAttribute just below; if one is changed
      // without the other, the lookup finds nothing and the bean set below gets no beans.
      actionTag.setId(StringUtils.valueOf("action"));

      // The start result is kept because it both decides whether the body runs and is checked
      // against EVAL_BODY_BUFFERED first.
      int startTagValue = actionTag.doStartTag();
      // None of these handlers implements BodyTag, so no body writer can be pushed for them; a
      // buffered-body request is turned into a JspTagException, which the catch block hands to the
      // page's error handling.
      if (startTagValue == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException(
            "Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // get the value of bean "action"
      ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
      // findAttribute searches page, request, session and application scope in that order and
      // returns null when absent, so if the body runs without the attribute, action.getBeans()
      // below throws NullPointerException and control goes to the catch block.
      if (startTagValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.print("\r\n ");
        //declare the object
        if (beans == null) {
          beans = new DeclareBeanSetTag();
        }
        //initialize the object
        beans.setPageContext(pageContext);
        // Each nested tag is given its enclosing tag as parent; this chain is what _releaseTags
        // follows upward, so the parents set here must mirror the real nesting.
        beans.setParent((javax.servlet.jsp.tagext.Tag) actionTag);
        _activeTag = beans;
        //set attributes
        beans.setBeans(action.getBeans());
        beans.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDestinationMBean"));

        int beansStartTagValue = beans.doStartTag();
        if (beansStartTagValue == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException(
              "Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // Everything below renders only when the bean set does not skip its body; otherwise
        // control jumps straight to beans.doEndTag.
        if (beansStartTagValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.print("\r\n  ");
          //declare the object
          if (page1 == null) {
            page1 = new PageTag();
          }
          //initialize the object
          page1.setPageContext(pageContext);
          // The page tag sits inside the bean set, so an early stop inside the page also releases
          // beans and actionTag.
          page1.setParent((javax.servlet.jsp.tagext.Tag) beans);
          _activeTag = page1;

          int pageStartTagValue = page1.doStartTag();
          if (pageStartTagValue == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException(
                "Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          // The header and the table are both children of the page tag and render one after the
          // other only when the page tag does not skip its body.
          if (pageStartTagValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.print("\r\n    ");
            //declare the object
            if (header == null) {
              header = new HeaderLinksTag();
            }
            //initialize the object
            header.setPageContext(pageContext);
            // The header takes page1 as parent; the table later takes page1 too, so the two are
            // siblings and not nested in each other.
            header.setParent((javax.servlet.jsp.tagext.Tag) page1);
            _activeTag = header;

            int headerStartTagValue = header.doStartTag();
            if (headerStartTagValue == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // The two create links render only when the header does not skip its body; the
            // header's end tag runs either way.
            if (headerStartTagValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.print("\r\n      ");
              //declare the object
              if (createlink == null) {
                createlink = new CreateLinkTag();
              }
              //initialize the object
              createlink.setPageContext(pageContext);
              // The first create link is a child of the header and names the JMSQueueMBean class
              // through setClass below.
              createlink.setParent((javax.servlet.jsp.tagext.Tag) header);
              _activeTag = createlink;
              //set attributes
              createlink.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSQueueMBean"));

              // The start result is not kept for this tag, so no body runs between start and end;
              // only the buffered-body case is rejected here.
              if (createlink.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              // SKIP_PAGE ends the whole page: the link, the header and every tag above are
              // released through the parent chain, and the return skips all remaining output and
              // end tags.
              if (createlink.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(createlink);
                return;
              }
              // After a normal end, the active tag goes back to the header and the link handler is
              // released so the same object can serve the next link.
              _activeTag = createlink.getParent();
              createlink.release();
              out.print("\r\n      ");
              //declare the object
              if (createlink == null) {
                createlink = new CreateLinkTag();
              }
              //initialize the object
              createlink.setPageContext(pageContext);
              createlink.setParent((javax.servlet.jsp.tagext.Tag) header);
              _activeTag = createlink;
              //set attributes
              createlink.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSTopicMBean"));

              if (createlink.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (createlink.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(createlink);
                return;
              }
              _activeTag = createlink.getParent();
              createlink.release();
              out.print("\r\n    ");
            }

            // The header's end tag runs whether or not its body ran; on SKIP_PAGE the header,
            // page1, beans and actionTag are released and rendering stops.
            if (header.doEndTag() == BodyTag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(header);
              return;
            }
            _activeTag = header.getParent();
            // The header is released before the table starts, so at most one child of page1 is
            // open at a time and _activeTag stays on a single chain.
            header.release();
            out.print("\r\n    ");
            //declare the object
            if (table == null) {
              table = new TableTag();
            }
            //initialize the object
            table.setPageContext(pageContext);
            // The table's parent is page1, the same parent the header had, matching their sibling
            // place in the page.
            table.setParent((javax.servlet.jsp.tagext.Tag) page1);
            _activeTag = table;
            //set attributes
            table.setSort(StringUtils.valueOf("Type,Name"));

            int tableStartTagValue = table.doStartTag();
            if (tableStartTagValue == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // Columns are added only when the table does not skip its body; the table's end tag
            // runs either way.
            if (tableStartTagValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.print("\r\n      ");
              //declare the object
              if (column == null) {
                column = new ColumnTag();
              }
              //initialize the object
              column.setPageContext(pageContext);
              // Each column takes the table as parent; the order of these blocks is the order in
              // which columns are handed to the table.
              column.setParent((javax.servlet.jsp.tagext.Tag) table);
              _activeTag = column;
              //set attributes
              column.setAttribute(StringUtils.valueOf("Name"));

              if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              // A SKIP_PAGE from any column releases the column, the table, page1, beans and
              // actionTag, five tags in all, and stops the page.
              if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(column);
                return;
              }
              _activeTag = column.getParent();
              // Releasing after each column is needed because the same ColumnTag object is set up
              // again for the next column name.
              column.release();
              out.print("\r\n      ");
              //declare the object
              if (column == null) {
                column = new ColumnTag();
              }
              //initialize the object
              column.setPageContext(pageContext);
              column.setParent((javax.servlet.jsp.tagext.Tag) table);
              _activeTag = column;
              //set attributes
              column.setAttribute(StringUtils.valueOf("Type"));

              if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(column);
                return;
              }
              _activeTag = column.getParent();
              column.release();
              out.print("\r\n      ");
              //declare the object
              if (column == null) {
                column = new ColumnTag();
              }
              //initialize the object
              column.setPageContext(pageContext);
              column.setParent((javax.servlet.jsp.tagext.Tag) table);
              _activeTag = column;
              //set attributes
              column.setAttribute(StringUtils.valueOf("JNDIName"));

              if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(column);
                return;
              }
              _activeTag = column.getParent();
              column.release();
              out.print("\r\n      ");
              //declare the object
              if (column == null) {
                column = new ColumnTag();
              }
              //initialize the object
              column.setPageContext(pageContext);
              column.setParent((javax.servlet.jsp.tagext.Tag) table);
              _activeTag = column;
              //set attributes
              column.setAttribute(StringUtils.valueOf("Template"));

              if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(column);
                return;
              }
              _activeTag = column.getParent();
              column.release();
              out.print("\r\n      ");
              //declare the object
              if (column == null) {
                column = new ColumnTag();
              }
              //initialize the object
              column.setPageContext(pageContext);
              column.setParent((javax.servlet.jsp.tagext.Tag) table);
              _activeTag = column;
              //set attributes
              column.setAttribute(StringUtils.valueOf("StoreEnabled"));

              if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(column);
                return;
              }
              _activeTag = column.getParent();
              column.release();
              out.print("\r\n      ");
              //declare the object
              if (column == null) {
                column = new ColumnTag();
              }
              //initialize the object
              column.setPageContext(pageContext);
              column.setParent((javax.servlet.jsp.tagext.Tag) table);
              _activeTag = column;
              //set attributes
              column.setAttribute(StringUtils.valueOf("JMSDurableSubscriberRuntime$Children"));

              if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(column);
                return;
              }
              _activeTag = column.getParent();
              column.release();
              // Template whitespace before the optional group is written whatever the optional tag
              // later decides.
              out.print("\r\n      ");
              //declare the object
              if (optionProtocol == null) {
                // The optional tag is a child of the table and wraps a further group of columns
                // whose output depends on its doStartTag result.
                optionProtocol = new OptionalTag();
              }
              //initialize the object
              optionProtocol.setPageContext(pageContext);
              optionProtocol.setParent((javax.servlet.jsp.tagext.Tag) table);
              _activeTag = optionProtocol;

              // If the optional tag returns SKIP_BODY, none of its fourteen columns is set up and
              // control goes straight to its end tag.
              int optionalStartTagValue = optionProtocol.doStartTag();
              if (optionalStartTagValue == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.OptionalTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (optionalStartTagValue != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                // Columns inside the optional group take optionProtocol as parent, not the table,
                // so their release chain runs column, optionProtocol, table, page1, beans,
                // actionTag.
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("BytesMaximum"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                // SKIP_PAGE here releases six tags through the parent chain, from this column up
                // to actionTag, and then returns.
                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("BytesThresholdHigh"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("BytesThresholdLow"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("DeliveryModeOverride"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("DestinationKeys"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("ErrorDestination"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("MessagesMaximum"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("MessagesThresholdHigh"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("MessagesThresholdLow"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("PriorityOverride"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("RedeliveryDelayOverride"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("RedeliveryLimit"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("TimeToDeliverOverride"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n        ");
                //declare the object
                if (column == null) {
                  column = new ColumnTag();
                }
                //initialize the object
                column.setPageContext(pageContext);
                column.setParent((javax.servlet.jsp.tagext.Tag) optionProtocol);
                _activeTag = column;
                //set attributes
                column.setAttribute(StringUtils.valueOf("TimeToLiveOverride"));

                if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException(
                      "Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (column.doEndTag() == BodyTag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(column);
                  return;
                }
                _activeTag = column.getParent();
                column.release();
                out.print("\r\n      ");
              }

              // The optional tag ends whether or not its body ran; SKIP_PAGE here releases it, the
              // table, page1, beans and actionTag.
              if (optionProtocol.doEndTag() == BodyTag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(optionProtocol);
                return;
              }
              // The active tag returns to the table, which stays open until its own end tag below.
              _activeTag = optionProtocol.getParent();
              optionProtocol.release();
              out.print("\r\n\r\n\r\n    ");
            }

            // The table's end tag comes after all its columns are released; SKIP_PAGE here stops
            // the page and releases the table and its ancestors.
            if (table.doEndTag() == BodyTag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(table);
              return;
            }
            _activeTag = table.getParent();
            table.release();
            out.print("\r\n  ");
          }

          // The page tag ends after both the header and the table have finished, or right away if
          // it skipped its body.
          if (page1.doEndTag() == BodyTag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(page1);
            return;
          }
          _activeTag = page1.getParent();
          page1.release();
          out.print("\r\n ");
        }

        // The bean set ends last among the nested tags; SKIP_PAGE here releases only beans and
        // actionTag because nothing below is open.
        if (beans.doEndTag() == BodyTag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(beans);
          return;
        }
        _activeTag = beans.getParent();
        beans.release();
        out.print("\r\n");
      }

      // The root tag ends last; after it _activeTag becomes actionTag.getParent(), which is null,
      // so an error in the trailing output releases no tags.
      if (actionTag.doEndTag() == BodyTag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(actionTag);
        return;
      }
      _activeTag = actionTag.getParent();
      actionTag.release();

      // get the value of bean "action"
      action = (ListMBeansAction) pageContext.findAttribute("action");

      // Final template text, written after every tag has been released.
      out.print("\r\n");
    } catch (Throwable _ex) {
      // Pops nested body writers until out is the page's first writer again, so the error page
      // writes to the original stream.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      // Releases the innermost open tag and every ancestor; if the error came before the first tag
      // or after the last one, _activeTag is null and nothing is released.
      _releaseTags(_activeTag);
      ((PageContextImpl) pageContext).handlePageException(_ex);
    }
  }

  // releases the given tag and all of its parents
  private static void _releaseTags(Tag tag) {
    // Walks from the given tag up to the root; for example, starting at a column in the optional
    // group it releases six tags and stops when getParent returns null.
    while (tag != null) {
      Tag _currentTag = tag;
      // The parent is read before release() because release may reset the handler's fields,
      // including its parent link, which would cut the walk short.
      tag = tag.getParent();
      try {
        // Exceptions from one release are caught so the remaining ancestors are still released.
        _currentTag.release();
      } catch (Exception _ex) {
        // don't fail for an error in releasing a tag
      }
    }
  }

  /**
   * Makes the same stale check as _isStale but takes the checker as an argument, so a caller needs
   * neither an instance nor a servlet config.
   */
  public static boolean _staticIsStale(StaleChecker _stalechecker) {
    Object _session = null;
    long _lastModified = 0l;
    // Passes the same fixed path, timestamp, version and zone arguments as _isStale; the two calls
    // must be kept alike or the two checks could disagree.
    if (_stalechecker.isResourceStale("/domain/JMSDestinationTable.jsp", 1067900703341l, "6.1.6.0",
        "America/Los_Angeles")) {
      return true;
    }
    // False means the checker found the page unchanged, so the current class can keep serving it.
    return false;
  }

}
