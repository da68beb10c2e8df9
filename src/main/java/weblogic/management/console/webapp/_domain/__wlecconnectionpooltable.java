/*
 * Renders a console table of connection pool MBeans for each request by driving a fixed nesting of
 * custom tags in document order: an action tag, a bean set, a page, header links holding a create
 * link, then a table with six columns and an optional block of six more. Before its doStartTag,
 * each tag gets the page context and its enclosing tag as parent. __tag_current tracks the
 * innermost open tag, so an error can release it and every ancestor through _releaseTags. _isStale
 * and _staticIsStale ask the container's StaleChecker whether the source resource has changed,
 * using identical arguments.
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
 * Implements StaleIndicator so the container can ask, through _isStale, whether this servlet still
 * matches the resource it serves.
 */
public final class __wlecconnectionpooltable extends JspBase implements StaleIndicator{
  /**
   * Casts the servlet context to StaleChecker, so the container's context must implement that
   * interface or a ClassCastException results; returns exactly what isResourceStale reports for
   * the fixed path and recorded arguments.
   */
  public boolean _isStale(){
    StaleChecker sc=(StaleChecker)getServletConfig().getServletContext();
    if (sc.isResourceStale("/domain/WLECConnectionPoolTable.jsp",1067900705763l,"6.1.6.0","America/Los_Angeles")) return true;
    return false;
  }
  /**
   * For each request, runs the tag tree in order and prints the literal whitespace between tags to
   * out. Any Throwable, including the JspTagException raised by the buffering checks, reaches the
   * catch block. That block unwinds body writers, releases the open tags and hands the error to
   * the page context.
   */
  public void _jspService(HttpServletRequest request,HttpServletResponse response)throws IOException,ServletException{
    getServletConfig().getServletContext();
    // Innermost tag that has begun but not yet ended. Each begin sets it to the new tag and each
    // normal end moves it back to that tag's parent, so the catch block releases only tags still
    // open.
    Tag __tag_current = null;
    // Each handler starts null and is created on first use by the if-null checks below; the column
    // handler is then reused for every column.
    ActionTag action = null;
    CreateLinkTag createLink = null;
    DeclareBeanSetTag declareBeanSet = null;
    OptionalTag ifOptionalCert = null;
    HeaderLinksTag headerLinks = null;
    TableTag table = null;
    PageTag pageTag = null;
    ColumnTag column = null;
    // Page context with /common/error.jsp as the error page, a session, an 8192-byte buffer and
    // autoflush on; handlePageException in the catch block depends on this error page setting.
    PageContext pageContext=JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
    JspWriter out=pageContext.getOut();
    // Keeps the top-level writer so the catch block knows where to stop popping body writers.
    JspWriter _jspx_out=out;
    request.getSession(true);
    try{
      out.print("\r\n\r\n\r\n");
      //<action:store>
      if(action==null){
        action=new ActionTag();
      }
      // The action tag is the outermost tag, so its parent is null; this null is where
      // _releaseTags stops walking.
      action.setPageContext(pageContext);
      action.setParent(null);
      __tag_current=action;
      action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      action.setId(StringUtils.valueOf("action"));
      // None of these handlers is treated as a body tag, and this method never sets up a buffered
      // body. An EVAL_BODY_BUFFERED start result is therefore turned into a JspTagException, and
      // the catch block handles it.
      int actionStart=action.doStartTag();
      if(actionStart==BodyTag.EVAL_BODY_BUFFERED){
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      ListMBeansAction action_ = (ListMBeansAction)pageContext.findAttribute("action");
      if(actionStart!=Tag.SKIP_BODY){
        out.print("\r\n ");
        //<declare-beans>
        if(declareBeanSet==null){
          declareBeanSet=new DeclareBeanSetTag();
        }
        declareBeanSet.setPageContext(pageContext);
        declareBeanSet.setParent(action);
        __tag_current=declareBeanSet;
        // Passes the beans listed by the action to the bean set tag; the next line names the MBean
        // interface the set is declared as.
        declareBeanSet.setBeans(action_.getBeans());
        declareBeanSet.setClass(StringUtils.valueOf("weblogic.management.configuration.WLECConnectionPoolMBean"));
        int declareStart=declareBeanSet.doStartTag();
        if(declareStart==BodyTag.EVAL_BODY_BUFFERED){
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if(declareStart!=Tag.SKIP_BODY){
          out.print("\r\n  ");
          //<common:page>
          if(pageTag==null){
            pageTag=new PageTag();
          }
          pageTag.setPageContext(pageContext);
          pageTag.setParent(declareBeanSet);
          __tag_current=pageTag;
          int pageStart=pageTag.doStartTag();
          if(pageStart==BodyTag.EVAL_BODY_BUFFERED){
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if(pageStart!=Tag.SKIP_BODY){
            out.print("\r\n    ");
            //<links:header>
            if(headerLinks==null){
              headerLinks=new HeaderLinksTag();
            }
            headerLinks.setPageContext(pageContext);
            // Header links belong to the page tag. The create link inside them has no body, so
            // only its start result is checked against buffering, and its end result decides
            // whether the page goes on.
            headerLinks.setParent(pageTag);
            __tag_current=headerLinks;
            int headerStart=headerLinks.doStartTag();
            if(headerStart==BodyTag.EVAL_BODY_BUFFERED){
              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if(headerStart!=Tag.SKIP_BODY){
              //<action:create-link/>
              if(createLink==null){
                createLink=new CreateLinkTag();
              }
              createLink.setPageContext(pageContext);
              createLink.setParent(headerLinks);
              __tag_current=createLink;
              if(createLink.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // SKIP_PAGE from any doEndTag ends the response at once. __tag_current is cleared,
              // then _releaseTags walks from this tag up through its parents to the action tag.
              // The method then returns without running the remaining tags.
              if(createLink.doEndTag()==Tag.SKIP_PAGE){
                __tag_current=null;
                _releaseTags(createLink);
                return;
              }
              // On a normal end, the pointer moves back to the parent before release. An exception
              // after this point therefore releases only the ancestors that are still open.
              __tag_current=createLink.getParent();
              createLink.release();
            }
            if(headerLinks.doEndTag()==Tag.SKIP_PAGE){
              __tag_current=null;
              _releaseTags(headerLinks);
              return;
            }
            __tag_current=headerLinks.getParent();
            headerLinks.release();
            //</links:header>
            out.print("\r\n    ");
            //<common:table>
            if(table==null){
              table=new TableTag();
            }
            table.setPageContext(pageContext);
            // Header links have ended by now, so the table's parent is the page tag and not the
            // header.
            table.setParent(pageTag);
            __tag_current=table;
            // The show list names the same six attributes, in the same order, as the six column
            // tags created directly inside the table below; sorting is by Name.
            table.setShow(StringUtils.valueOf("Name,WLEDomain,PrimaryAddresses,FailoverAddresses,MinimumPoolSize,MaximumPoolSize"));
            table.setSort(StringUtils.valueOf("Name"));
            int tableStart=table.doStartTag();
            if(tableStart==BodyTag.EVAL_BODY_BUFFERED){
              throw new JspTagException("Since tag class weblogic.management.console.tags.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if(tableStart!=Tag.SKIP_BODY){
              out.print("\r\n      ");
              //<column:create attribute="Name">
              if(column==null){
                column=new ColumnTag();
              }
              column.setPageContext(pageContext);
              column.setParent(table);
              __tag_current=column;
              column.setAttribute(StringUtils.valueOf("Name"));
              if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // Each column is bodiless: its start result is only checked against buffering, and
              // its end result decides between going on to the next column and stopping the page.
              if(column.doEndTag()==Tag.SKIP_PAGE){
                __tag_current=null;
                _releaseTags(column);
                return;
              }
              __tag_current=column.getParent();
              column.release();
              out.print("\r\n      ");
              //<column:create attribute="WLEDomain">
              if(column==null){
                column=new ColumnTag();
              }
              column.setPageContext(pageContext);
              column.setParent(table);
              __tag_current=column;
              column.setAttribute(StringUtils.valueOf("WLEDomain"));
              if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(column.doEndTag()==Tag.SKIP_PAGE){
                __tag_current=null;
                _releaseTags(column);
                return;
              }
              __tag_current=column.getParent();
              column.release();
              out.print("\r\n      ");
              //<column:create attribute="PrimaryAddresses">
              if(column==null){
                column=new ColumnTag();
              }
              column.setPageContext(pageContext);
              column.setParent(table);
              __tag_current=column;
              column.setAttribute(StringUtils.valueOf("PrimaryAddresses"));
              if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(column.doEndTag()==Tag.SKIP_PAGE){
                __tag_current=null;
                _releaseTags(column);
                return;
              }
              __tag_current=column.getParent();
              column.release();
              out.print("\r\n      ");
              //<column:create attribute="FailoverAddresses">
              if(column==null){
                column=new ColumnTag();
              }
              column.setPageContext(pageContext);
              column.setParent(table);
              __tag_current=column;
              column.setAttribute(StringUtils.valueOf("FailoverAddresses"));
              if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(column.doEndTag()==Tag.SKIP_PAGE){
                __tag_current=null;
                _releaseTags(column);
                return;
              }
              __tag_current=column.getParent();
              column.release();
              out.print("\r\n      ");
              //<column:create attribute="MinimumPoolSize">
              if(column==null){
                column=new ColumnTag();
              }
              column.setPageContext(pageContext);
              column.setParent(table);
              __tag_current=column;
              column.setAttribute(StringUtils.valueOf("MinimumPoolSize"));
              if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(column.doEndTag()==Tag.SKIP_PAGE){
                __tag_current=null;
                _releaseTags(column);
                return;
              }
              __tag_current=column.getParent();
              column.release();
              out.print("\r\n      ");
              //<column:create attribute="MaximumPoolSize">
              if(column==null){
                column=new ColumnTag();
              }
              column.setPageContext(pageContext);
              column.setParent(table);
              __tag_current=column;
              column.setAttribute(StringUtils.valueOf("MaximumPoolSize"));
              if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(column.doEndTag()==Tag.SKIP_PAGE){
                __tag_current=null;
                _releaseTags(column);
                return;
              }
              __tag_current=column.getParent();
              column.release();
              out.print("\r\n      ");
              //<column:optional>
              if(ifOptionalCert==null){
                ifOptionalCert=new OptionalTag();
              }
              ifOptionalCert.setPageContext(pageContext);
              ifOptionalCert.setParent(table);
              __tag_current=ifOptionalCert;
              int optionalStart=ifOptionalCert.doStartTag();
              if(optionalStart==BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.OptionalTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(optionalStart!=Tag.SKIP_BODY){
                out.print("\r\n        ");
                //<column:create attribute="CertificateAuthenticationEnabled">
                if(column==null){
                  column=new ColumnTag();
                }
                column.setPageContext(pageContext);
                // Columns inside the optional block take the optional tag as parent, not the
                // table. A release from here walks column, optional, table, page, bean set and
                // action.
                column.setParent(ifOptionalCert);
                __tag_current=column;
                column.setAttribute(StringUtils.valueOf("CertificateAuthenticationEnabled"));
                if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if(column.doEndTag()==Tag.SKIP_PAGE){
                  __tag_current=null;
                  _releaseTags(column);
                  return;
                }
                __tag_current=column.getParent();
                column.release();
                out.print("\r\n        ");
                //<column:create attribute="UserName">
                if(column==null){
                  column=new ColumnTag();
                }
                column.setPageContext(pageContext);
                column.setParent(ifOptionalCert);
                __tag_current=column;
                column.setAttribute(StringUtils.valueOf("UserName"));
                if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if(column.doEndTag()==Tag.SKIP_PAGE){
                  __tag_current=null;
                  _releaseTags(column);
                  return;
                }
                __tag_current=column.getParent();
                column.release();
                out.print("\r\n        ");
                //<column:create attribute="UserRole">
                if(column==null){
                  column=new ColumnTag();
                }
                column.setPageContext(pageContext);
                column.setParent(ifOptionalCert);
                __tag_current=column;
                column.setAttribute(StringUtils.valueOf("UserRole"));
                if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if(column.doEndTag()==Tag.SKIP_PAGE){
                  __tag_current=null;
                  _releaseTags(column);
                  return;
                }
                __tag_current=column.getParent();
                column.release();
                out.print("\r\n        ");
                //<column:create attribute="MinimumEncryptionLevel">
                if(column==null){
                  column=new ColumnTag();
                }
                column.setPageContext(pageContext);
                column.setParent(ifOptionalCert);
                __tag_current=column;
                column.setAttribute(StringUtils.valueOf("MinimumEncryptionLevel"));
                if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if(column.doEndTag()==Tag.SKIP_PAGE){
                  __tag_current=null;
                  _releaseTags(column);
                  return;
                }
                __tag_current=column.getParent();
                column.release();
                out.print("\r\n        ");
                //<column:create attribute="MaximumEncryptionLevel">
                if(column==null){
                  column=new ColumnTag();
                }
                column.setPageContext(pageContext);
                column.setParent(ifOptionalCert);
                __tag_current=column;
                column.setAttribute(StringUtils.valueOf("MaximumEncryptionLevel"));
                if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if(column.doEndTag()==Tag.SKIP_PAGE){
                  __tag_current=null;
                  _releaseTags(column);
                  return;
                }
                __tag_current=column.getParent();
                column.release();
                out.print("\r\n        ");
                //<column:create attribute="SecurityContextEnabled">
                if(column==null){
                  column=new ColumnTag();
                }
                column.setPageContext(pageContext);
                column.setParent(ifOptionalCert);
                __tag_current=column;
                column.setAttribute(StringUtils.valueOf("SecurityContextEnabled"));
                if(column.doStartTag()==BodyTag.EVAL_BODY_BUFFERED){
                  throw new JspTagException("Since tag class weblogic.management.console.tags.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if(column.doEndTag()==Tag.SKIP_PAGE){
                  __tag_current=null;
                  _releaseTags(column);
                  return;
                }
                __tag_current=column.getParent();
                column.release();
                out.print("\r\n      ");
              }
              // Ends the optional block; a normal end returns __tag_current to the table.
              if(ifOptionalCert.doEndTag()==Tag.SKIP_PAGE){
                __tag_current=null;
                _releaseTags(ifOptionalCert);
                return;
              }
              __tag_current=ifOptionalCert.getParent();
              ifOptionalCert.release();
              //</column:optional>
              out.print("\r\n    ");
            }
            // Ends the table; a normal end returns __tag_current to the page tag before the
            // closing whitespace is printed.
            if(table.doEndTag()==Tag.SKIP_PAGE){
              __tag_current=null;
              _releaseTags(table);
              return;
            }
            __tag_current=table.getParent();
            table.release();
            //</common:table>
            out.print("\r\n  ");
          }
          // Ends the page tag; a normal end returns __tag_current to the bean set tag.
          if(pageTag.doEndTag()==Tag.SKIP_PAGE){
            __tag_current=null;
            _releaseTags(pageTag);
            return;
          }
          __tag_current=pageTag.getParent();
          pageTag.release();
          //</common:page>
          out.print("\r\n ");
        }
        // Ends the bean set; a normal end returns __tag_current to the action tag.
        if(declareBeanSet.doEndTag()==Tag.SKIP_PAGE){
          __tag_current=null;
          _releaseTags(declareBeanSet);
          return;
        }
        __tag_current=declareBeanSet.getParent();
        declareBeanSet.release();
        out.print("\r\n");
      }
      // Ends the outermost tag. After a normal end, __tag_current becomes the action's null
      // parent, so a later exception releases nothing.
      if(action.doEndTag()==Tag.SKIP_PAGE){
        __tag_current=null;
        _releaseTags(action);
        return;
      }
      __tag_current=action.getParent();
      action.release();
      action_ = (ListMBeansAction)pageContext.findAttribute("action");
      out.print("\r\n\r\n");
    }
    catch(Throwable e){
      // unwind any pushed body writers back to the page writer
      while(out!=null && out!=_jspx_out){
        // Each popBody returns the enclosing writer, so the loop stops once out is back to the
        // top-level writer, or on null.
        out=pageContext.popBody();
      }
      // Releases from the innermost open tag upward through every ancestor. A null pointer here
      // releases nothing.
      _releaseTags(__tag_current);
      ((PageContextImpl)pageContext).handlePageException(e);
    }
  }
  /**
   * Walks from the given tag up the parent chain and releases each tag; a null argument does
   * nothing. The parent is read before release, so the walk does not depend on what release leaves
   * in the tag. Exceptions from release are ignored, so every ancestor is still reached. Example:
   * given the column inside the optional block, it releases six tags, ending when the action's
   * null parent is read.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag nextTag = tag.getParent();
      try {
        tag.release();
      } catch(Exception ex) {}
      tag = nextTag;
    }
  }
  /**
   * Static form of the staleness check: it takes the StaleChecker as an argument, so it can be
   * asked without an instance or servlet config. It uses the same resource path and arguments as
   * _isStale.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    if (sc.isResourceStale("/domain/WLECConnectionPoolTable.jsp",1067900705763l,"6.1.6.0","America/Los_Angeles")) return true;
    return false;
  }
}
