/*
 * Renders the console page for configuring an XML registry MBean by driving a fixed tree of custom
 * tags by hand. An action tag sits at the root, with a bean declaration inside it. Inside that is
 * a page tag holding an outer dialog with three named inner dialogs, "config", "targets" and
 * "notes", each wrapping a three-column form of reflecting controls. _jspService walks this tree
 * depth first: it calls setPageContext, setParent and the attribute setters before each
 * doStartTag, then doEndTag and release after each body. The local t1 always names the innermost
 * tag still open, so any throw can release the whole chain through _releaseTags. out is swapped
 * for a pushed body buffer whenever a dialog asks for buffering, and it is restored on every exit
 * path.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.XMLRegistryMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.ConfigureLinkTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.GenericLayoutElementTag;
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
 * Served as a servlet through JspBase; implementing StaleIndicator lets the container ask the
 * instance itself whether it is out of date against its page source.
 */
public final class __xmlregistry extends JspBase implements StaleIndicator {
  /**
   * Casts the servlet context to StaleChecker, so this works only where the context implements
   * that interface; otherwise a ClassCastException is thrown. It then asks whether
   * /domain/XMLRegistry.jsp is stale against the stamp and labels recorded here.
   */
  public boolean _isStale() {
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    Object scg = null;
    long lmt = 0;
    return sci.isResourceStale(
        "/domain/XMLRegistry.jsp", 1067900706060L,
        "6.1.6.0","America/Los_Angeles" );
  }

  /**
   * Each request runs the whole tag tree once. Tag handlers are locals, so none survives between
   * requests; the create-if-null checks matter only when one variable serves several tags in a
   * single call, as innerDialogTag and wideTag do. A doEndTag answer of SKIP_PAGE anywhere ends
   * the method early, after releasing open tags and popping buffered bodies.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
    getServletConfig().getServletContext();

    // top level tag instances for _jspService() method
    Tag t1 = null;
    int bufferSize = 0;
    int accessedNr = 0;
    int modifiedNr = 0;
    int initBufferSize = bufferSize;
    int t1BodyType = Tag.SKIP_BODY;
    // Every handler variable starts null and is created on its first use; later uses of the same
    // variable within this request reconfigure the instance left behind by its earlier release()
    // call.
    DeclareBeanTag dbTag = null;
    ActionTag aTag = null;
    ConfigureLinkTag configureLinkTag = null;
    GenericLayoutElementTag layoutGenericElement=null;
    DialogTag dialogTag=null;
    ThreeColumnFormTag threeColumnFormTag=null;
    DialogTag innerDialogTag=null;
    ReflectingControlTag reflectingTag=null;
    ReflectingControlTag wideTag =null;
    ReflectingControlTag notesTag=null;
    PageTag page=null;

    //
    // initialize page context and out
    //

    __xmlregistry page_xmlregistry = this;
    // The default JspFactory builds the page context with /common/error.jsp as error page, a
    // session required, an 8192-character output buffer and autoflush on; every tag below receives
    // this same context.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                page_xmlregistry, request, response,"/common/error.jsp", true, 8192, true);
    // __finalOut__ keeps the page's own writer while out may be replaced by pushed body buffers;
    // the final catch pops bodies until out is this writer again.
    JspWriter __finalOut__ = pageContext.getOut();
    JspWriter out = __finalOut__;
    // Creates a session if the request has none, so one exists before any tag runs.
    request.getSession(true);


    // All tag work runs inside one try. Any Throwable ends up in the catch at the bottom, which
    // unwinds buffers, releases the open tags and passes the failure on. That includes the
    // JspTagException raised when a plain tag asks for a buffered body.
    try {

      // write out template fixed text (handles encoding)

      out.print("\r\n\r\n\r\n");

      // now starts the top level most outer tag



      // initialize tag
      if(aTag== null) {
        aTag = new ActionTag();
      }
      // Root tag with no parent; from the next line on, t1 points at it, so a failure from here
      // releases it.
      aTag.setPageContext(pageContext);
      aTag.setParent(null);
      t1 = aTag;
      // The action class and id go in as strings; the lookup after doStartTag casts whatever is
      // stored under "action" to MBeanDialogAction.
      aTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      aTag.setId(StringUtils.valueOf("action"));


      // do start tag
      int action = aTag.doStartTag();


      // reinitialize bodyscoped variables, start inline handler
      if (action == BodyTag.EVAL_BODY_BUFFERED) {
        // ActionTag is driven as a plain Tag, so a buffered-body answer cannot be honoured here
        // and is turned into a JspTagException that the outer catch handles.
        throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag " +
                  "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }


      // resume top level action tag, before entering, retrieve page scoped object
      weblogic.management.console.actions.mbean.MBeanDialogAction action1 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

      // The action1 lookup has to come after doStartTag, since findAttribute searches page,
      // request, session and application scopes and sees only what exists by then. The rest of the
      // page renders only if doStartTag did not return SKIP_BODY.
      if (action != Tag.SKIP_BODY) {


        // write out template fixed text (handles encoding)

        out.print("\r\n ");

        // now starts the nested tag, dbTag


        // initialize tag
        if(dbTag== null) {
          dbTag = new DeclareBeanTag();
        }
        dbTag.setPageContext(pageContext);
        // The bean tag nests under the action tag, and its t1 assignment keeps the chain from here
        // up to the root releasable on failure.
        dbTag.setParent(aTag);
        t1 = dbTag;
        // The MBean comes from the action object found above, so that lookup must precede this
        // line.
        dbTag.setBean(action1.getMBean());
        // After doStartTag, the value stored under "registry" is read back and cast to
        // XMLRegistryMBean. It later serves as the scope of both configure links.
        dbTag.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLRegistryMBean"));
        dbTag.setId(StringUtils.valueOf("registry"));
        int action2 = dbTag.doStartTag();


        // reinitialize bodyscoped variables, start inline handler
        if (action2 == BodyTag.EVAL_BODY_BUFFERED) {
          // Same rule as for ActionTag: DeclareBeanTag cannot take a buffered body here.
          throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag " +
                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }


        // resume nested declare bean tag, before entering, retrieve page scoped object
        weblogic.management.configuration.XMLRegistryMBean registry = (weblogic.management.configuration.XMLRegistryMBean) pageContext.findAttribute("registry");

        // Everything from the page tag down renders only if the bean tag allowed its body.
        if (action2 != Tag.SKIP_BODY) {


          // write out template fixed text (handles encoding)

          out.print("\r\n\r\n  ");

          // now starts the nested tag, page


          // initialize tag
          if(page== null) {
            page = new PageTag();
          }
          page.setPageContext(pageContext);
          // PageTag takes no attributes; its parent is the bean tag and its body holds the whole
          // dialog structure.
          page.setParent(dbTag);
          t1 = page;
          int action3 = page.doStartTag();


          // reinitialize bodyscoped variables, start inline handler
          if (action3 == BodyTag.EVAL_BODY_BUFFERED) {
            // PageTag is likewise rejected if it asks for a buffered body.
            throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag " +
                      "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }


          // The outer dialog and all its contents render only if PageTag did not skip its body.
          if (action3 != Tag.SKIP_BODY) {


            // write out template fixed text (handles encoding)

            out.print("\r\n    ");

            // now starts the nested tag, the outer dialog


            // initialize tag
            if(dialogTag== null) {
              dialogTag = new DialogTag();
            }
            dialogTag.setPageContext(pageContext);
            dialogTag.setParent(page);
            t1 = dialogTag;
            // Unlike the tags above, DialogTag may ask for a buffered body, so this result decides
            // whether output is redirected for everything nested inside it.
            int action4 = dialogTag.doStartTag();


            // reinitialize bodyscoped variables, start inline handler, trackBody()
            if (action4 != Tag.SKIP_BODY) {
              if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                // pushBody returns a new BodyContent and makes it the page context's current
                // writer. out must follow it so nested template text lands in the buffer the tag
                // receives through setBodyContent. doInitBody then runs before the first pass.
                out = pageContext.pushBody();
                dialogTag.setBodyContent((BodyContent)out);
                dialogTag.doInitBody();
              }
              // The try makes sure a pushed buffer is popped before any Throwable leaves this
              // dialog, keeping out matched with the page context's writer stack.
              try {

                // One pass renders all three inner dialogs. The pass repeats only while
                // doAfterBody returns EVAL_BODY_BUFFERED, which is the same constant as
                // EVAL_BODY_AGAIN; any other answer leaves the loop.
                while (true) {


                  // write out template fixed text (handles encoding)

                  out.print("\r\n    ");

                  // now starts the nested tag, the "config" dialog


                  // initialize tag
                  if(innerDialogTag== null) {
                    // innerDialogTag serves the "config", "targets" and "notes" dialogs; only this
                    // first use can create it.
                    innerDialogTag = new DialogTag();
                  }
                  innerDialogTag.setPageContext(pageContext);
                  // All three inner dialogs hang off the outer dialog, not off PageTag.
                  innerDialogTag.setParent(dialogTag);
                  t1 = innerDialogTag;
                  // The name is the only thing that distinguishes the three inner dialogs; it is
                  // set anew before each doStartTag.
                  innerDialogTag.setName(StringUtils.valueOf("config"));
                  int action5 = innerDialogTag.doStartTag();


                  // reinitialize bodyscoped variables, start inline handler, trackBody()
                  if (action5 != Tag.SKIP_BODY) {
                    // The inner dialog may buffer too; its buffer is pushed on top of the outer
                    // one, so it must be popped first.
                    if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      innerDialogTag.setBodyContent((BodyContent)out);
                      innerDialogTag.doInitBody();
                    }
                    try {

                      // Repeats the config body while this dialog's doAfterBody asks for another
                      // pass.
                      while (true) {


                        // write out template fixed text (handles encoding)

                        out.print("\r\n      ");

                        // now starts the nested tag, threeColumnFormTag

                        // initialize tag
                        if(threeColumnFormTag== null) {
                          // threeColumnFormTag is shared by the forms of all three inner dialogs
                          // and is released after each.
                          threeColumnFormTag = new ThreeColumnFormTag();
                        }
                        threeColumnFormTag.setPageContext(pageContext);
                        // The form's parent is the current inner dialog, which changes as
                        // innerDialogTag is reconfigured.
                        threeColumnFormTag.setParent(innerDialogTag);
                        t1 = threeColumnFormTag;
                        int action6 = threeColumnFormTag.doStartTag();


                        // reinitialize bodyscoped variables, start inline handler
                        if (action6 == BodyTag.EVAL_BODY_BUFFERED) {
                          // The form tag must not ask for a buffered body either.
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag " +
                                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }


                        // The controls render only if the form does not skip its body.
                        if (action6 != Tag.SKIP_BODY) {


                          // write out template fixed text (handles encoding)

                          out.print("\r\n        ");

                          // now starts the nested tag, reflectingTag

                          // initialize tag
                          if(reflectingTag== null) {
                            reflectingTag = new ReflectingControlTag();
                          }
                          reflectingTag.setPageContext(pageContext);
                          reflectingTag.setParent(threeColumnFormTag);
                          t1 = reflectingTag;
                          // Reflecting controls are chosen by attribute name alone; this one shows
                          // "Name" with no size settings.
                          reflectingTag.setAttribute(StringUtils.valueOf("Name"));
                          // The control has no body in the page, so its doStartTag result goes
                          // straight to StandardTagLib.fakeEmptyBodyTag with the page context
                          // instead of driving a body loop here.
                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingTag,
                                    reflectingTag.doStartTag(),true);
                          // SKIP_PAGE from a control ends the request. The control and its parent
                          // chain are released and each pushed body is popped, so the page context
                          // is back at its top writer before returning.
                          if (reflectingTag.doEndTag()==Tag.SKIP_PAGE) {


                            // clean up since tag not reused
                            t1= null;
                            _releaseTags(reflectingTag);
                            // Pops mirror pushes in reverse: the inner dialog's buffer (action5)
                            // was pushed last, so it goes before the outer dialog's (action4).
                            if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            return;
                          }
                          // On a normal end, t1 steps back to the form and the control is
                          // released, freeing the variable for the next control.
                          t1 = reflectingTag.getParent();
                          reflectingTag.release();


                          // write out template fixed text (handles encoding)

                          out.print("\r\n        ");

                          // now starts the nested tag, wideTag

                          // initialize tag
                          if(wideTag== null) {
                            // wideTag is created only here; the same instance then serves the
                            // DocumentBuilderFactory, SAXParserFactory and TransformerFactory
                            // fields.
                            wideTag = new ReflectingControlTag();
                          }
                          wideTag.setPageContext(pageContext);
                          wideTag.setParent(threeColumnFormTag);
                          t1 = wideTag;
                          // The width is parsed from the text "50" into an Integer on every
                          // request; all three factory fields get this same width.
                          wideTag.setWidth(Integer.valueOf(StringUtils.valueOf("50")));
                          wideTag.setAttribute(StringUtils.valueOf("DocumentBuilderFactory"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, wideTag,
                                    wideTag.doStartTag(),true);
                          // Same SKIP_PAGE exit as for the Name control, with both dialog buffers
                          // popped.
                          if (wideTag.doEndTag()==Tag.SKIP_PAGE) {


                            // clean up since tag not reused
                            t1= null;
                            _releaseTags(wideTag);
                            if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            return;
                          }
                          t1 = wideTag.getParent();
                          wideTag.release();


                          // write out template fixed text (handles encoding)

                          out.print("\r\n        ");

                          // now starts the nested tag, wideTag

                          // initialize tag
                          if(wideTag== null) {
                            // wideTag was assigned on its first use and never reset to null, so
                            // this reconfigures the released instance instead of creating one.
                            wideTag = new ReflectingControlTag();
                          }
                          wideTag.setPageContext(pageContext);
                          wideTag.setParent(threeColumnFormTag);
                          t1 = wideTag;
                          wideTag.setWidth(Integer.valueOf(StringUtils.valueOf("50")));
                          // Only the attribute differs from the previous control; the width is set
                          // again because the instance was released in between.
                          wideTag.setAttribute(StringUtils.valueOf("SAXParserFactory"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, wideTag,
                                    wideTag.doStartTag(),true);
                          if (wideTag.doEndTag()==Tag.SKIP_PAGE) {


                            // clean up since tag not reused
                            t1= null;
                            _releaseTags(wideTag);
                            if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            return;
                          }
                          t1 = wideTag.getParent();
                          wideTag.release();


                          // write out template fixed text (handles encoding)

                          out.print("\r\n        ");

                          // now starts the nested tag, wideTag

                          // initialize tag
                          if(wideTag== null) {
                            // Third reuse of the same instance, again with width 50.
                            wideTag = new ReflectingControlTag();
                          }
                          wideTag.setPageContext(pageContext);
                          wideTag.setParent(threeColumnFormTag);
                          t1 = wideTag;
                          wideTag.setWidth(Integer.valueOf(StringUtils.valueOf("50")));
                          // The TransformerFactory field is the last of the three wide controls.
                          wideTag.setAttribute(StringUtils.valueOf("TransformerFactory"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, wideTag,
                                    wideTag.doStartTag(),true);
                          if (wideTag.doEndTag()==Tag.SKIP_PAGE) {


                            // clean up since tag not reused
                            t1= null;
                            _releaseTags(wideTag);
                            if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            return;
                          }
                          t1 = wideTag.getParent();
                          wideTag.release();


                          // write out template fixed text (handles encoding)

                          out.print("\r\n        ");

                          // now starts the nested tag, reflectingTag

                          // initialize tag
                          if(reflectingTag== null) {
                            // reflectingTag is non-null after the Name control, so the released
                            // instance is reused for WhenToCache.
                            reflectingTag = new ReflectingControlTag();
                          }
                          reflectingTag.setPageContext(pageContext);
                          reflectingTag.setParent(threeColumnFormTag);
                          t1 = reflectingTag;
                          // WhenToCache uses the default size, like Name.
                          reflectingTag.setAttribute(StringUtils.valueOf("WhenToCache"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingTag,
                                    reflectingTag.doStartTag(),true);
                          if (reflectingTag.doEndTag()==Tag.SKIP_PAGE) {


                            // clean up since tag not reused
                            t1= null;
                            _releaseTags(reflectingTag);
                            if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            return;
                          }
                          t1 = reflectingTag.getParent();
                          reflectingTag.release();


                          // write out template fixed text (handles encoding)

                          out.print("\r\n\r\n");

                          // the layout element and configure links are shown only for an existing registry
                          if(!action1.isCreate()) {

                            // write out template fixed text (handles encoding)

                            out.print("\r\n        ");

                            // initialize tag
                            if(layoutGenericElement== null) {
                              // This layout element and the two configure links render only for an
                              // existing registry, so on a create request the form ends after the
                              // four controls above.
                              layoutGenericElement = new GenericLayoutElementTag();
                            }
                            layoutGenericElement.setPageContext(pageContext);
                            layoutGenericElement.setParent(threeColumnFormTag);
                            t1 = layoutGenericElement;
                            // GenericLayoutElementTag has no body and takes no attributes. Only a
                            // buffered-body answer is rejected; any other start result goes
                            // straight on to doEndTag.
                            if (layoutGenericElement.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.GenericLayoutElementTag " +
                                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (layoutGenericElement.doEndTag()==Tag.SKIP_PAGE) {


                              // clean up since tag not reused
                              t1= null;
                              _releaseTags(layoutGenericElement);
                              if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                              if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                              return;
                            }
                            t1 = layoutGenericElement.getParent();
                            layoutGenericElement.release();


                            // write out template fixed text (handles encoding)

                            out.print("\r\n        ");

                            // now starts the nested tag, configureLinkTag

                            // initialize tag
                            if(configureLinkTag== null) {
                              configureLinkTag = new ConfigureLinkTag();
                            }
                            configureLinkTag.setPageContext(pageContext);
                            configureLinkTag.setParent(threeColumnFormTag);
                            t1 = configureLinkTag;
                            // Both configure links take the same registry as scope; they differ
                            // only in entry MBean class, entity-spec entries here and
                            // parser-select entries in the next link.
                            configureLinkTag.setScope(registry);
                            configureLinkTag.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLEntitySpecRegistryEntryMBean"));
                            if (configureLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag " +
                                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (configureLinkTag.doEndTag()==Tag.SKIP_PAGE) {


                              // clean up since tag not reused
                              t1= null;
                              // A SKIP_PAGE here also unwinds both dialog buffers before
                              // returning.
                              _releaseTags(configureLinkTag);
                              if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                              if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                              return;
                            }
                            t1 = configureLinkTag.getParent();
                            configureLinkTag.release();


                            // write out template fixed text (handles encoding)

                            out.print("\r\n        ");

                            // now starts the nested tag, configureLinkTag

                            // initialize tag
                            if(configureLinkTag== null) {
                              // configureLinkTag is reused for the second link after its release
                              // above.
                              configureLinkTag = new ConfigureLinkTag();
                            }
                            configureLinkTag.setPageContext(pageContext);
                            configureLinkTag.setParent(threeColumnFormTag);
                            t1 = configureLinkTag;
                            configureLinkTag.setScope(registry);
                            // Switches the reused link to parser-select registry entries.
                            configureLinkTag.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLParserSelectRegistryEntryMBean"));
                            if (configureLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag " +
                                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (configureLinkTag.doEndTag()==Tag.SKIP_PAGE) {


                              // clean up since tag not reused
                              t1= null;
                              _releaseTags(configureLinkTag);
                              if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                              if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                              return;
                            }
                            t1 = configureLinkTag.getParent();
                            configureLinkTag.release();
                            // Closing line break of the existing-registry block.
                            out.print("\r\n");
                          }
                          // write out template fixed text (handles encoding)

                          out.print("\r\n      ");

                        }
                        // The form's end tag runs whether or not its body ran; SKIP_PAGE releases
                        // the form and every tag above it.
                        if (threeColumnFormTag.doEndTag()==Tag.SKIP_PAGE) {


                          // clean up since tag not reused
                          t1= null;
                          _releaseTags(threeColumnFormTag);
                          if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                          }
                          if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                          }
                          return;
                        }
                        t1 = threeColumnFormTag.getParent();
                        // The form instance is freed here so the "targets" dialog can take it
                        // next.
                        threeColumnFormTag.release();


                        // write out template fixed text (handles encoding)

                        out.print("\r\n    ");
                        // The config dialog's doAfterBody decides whether its body renders again.
                        int evalDoAfterBody = innerDialogTag.doAfterBody();


                        // end of do after body

                        if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED) {
                          // Any answer other than EVAL_BODY_BUFFERED finishes the config dialog's
                          // body.
                          break;
                        }
                      }


                      // reset body content, end of inline handler
                    } catch (Throwable thr) {
                      // A throw inside the config body pops only this dialog's buffer and
                      // rethrows; the outer dialog's catch and then the page-level catch pop the
                      // rest.
                      if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      throw thr;
                    }
                    // The buffer is popped before doEndTag, so the end tag runs with out back on
                    // the outer dialog's writer.
                    if (action5 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.popBody();
                    }
                  }
                  // doEndTag runs even if the body was skipped. Only action4's buffer can remain
                  // on SKIP_PAGE, because action5's was already popped above.
                  if (innerDialogTag.doEndTag()==Tag.SKIP_PAGE) {


                    // clean up since tag not reused
                    t1= null;
                    _releaseTags(innerDialogTag);
                    if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.popBody();
                    }
                    return;
                  }
                  t1 = innerDialogTag.getParent();
                  // Released so the same instance can act as the "targets" dialog next.
                  innerDialogTag.release();


                  // write out template fixed text (handles encoding)

                  out.print("\r\n    ");

                  // now starts the nested tag, the "targets" dialog

                  // initialize tag
                  if(innerDialogTag== null) {
                    // Still non-null after the config dialog, so this reuses that instance.
                    innerDialogTag = new DialogTag();
                  }
                  innerDialogTag.setPageContext(pageContext);
                  innerDialogTag.setParent(dialogTag);
                  t1 = innerDialogTag;
                  // Second inner dialog; its start result is kept in action7 so the pops below
                  // refer to this dialog's own buffering.
                  innerDialogTag.setName(StringUtils.valueOf("targets"));
                  int action7 = innerDialogTag.doStartTag();


                  // reinitialize bodyscoped variables, start inline handler, trackBody()
                  if (action7 != Tag.SKIP_BODY) {
                    // Buffering for "targets" is decided afresh; it does not depend on what the
                    // config dialog returned.
                    if (action7 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      innerDialogTag.setBodyContent((BodyContent)out);
                      innerDialogTag.doInitBody();
                    }
                    try {

                      while (true) {


                        // write out template fixed text (handles encoding)

                        out.print("\r\n      ");

                        // now starts the nested tag, threeColumnFormTag

                        // initialize tag
                        if(threeColumnFormTag== null) {
                          // The form instance was released after the config dialog and is
                          // reconfigured under the targets dialog.
                          threeColumnFormTag = new ThreeColumnFormTag();
                        }
                        threeColumnFormTag.setPageContext(pageContext);
                        threeColumnFormTag.setParent(innerDialogTag);
                        t1 = threeColumnFormTag;
                        // The targets form holds a single control.
                        int action8 = threeColumnFormTag.doStartTag();


                        // reinitialize bodyscoped variables, start inline handler
                        if (action8 == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag " +
                                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }


                        if (action8 != Tag.SKIP_BODY) {


                          // write out template fixed text (handles encoding)

                          out.print("\r\n        ");

                          // now starts the nested tag, reflectingTag

                          // initialize tag
                          if(reflectingTag== null) {
                            reflectingTag = new ReflectingControlTag();
                          }
                          reflectingTag.setPageContext(pageContext);
                          reflectingTag.setParent(threeColumnFormTag);
                          t1 = reflectingTag;
                          // The attribute text is passed exactly as written, including its @ part,
                          // to a single reflecting control.
                          reflectingTag.setAttribute(StringUtils.valueOf("Servers@XMLRegistry"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingTag,
                                    reflectingTag.doStartTag(),true);
                          if (reflectingTag.doEndTag()==Tag.SKIP_PAGE) {


                            // clean up since tag not reused
                            t1= null;
                            _releaseTags(reflectingTag);
                            // The pops use action7, the targets dialog's own result, and then the
                            // outer dialog's action4.
                            if (action7 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            return;
                          }
                          t1 = reflectingTag.getParent();
                          reflectingTag.release();


                          // write out template fixed text (handles encoding)

                          out.print("\r\n      ");

                        }
                        // Ends the targets form; SKIP_PAGE unwinds both dialog buffers.
                        if (threeColumnFormTag.doEndTag()==Tag.SKIP_PAGE) {


                          // clean up since tag not reused
                          t1= null;
                          _releaseTags(threeColumnFormTag);
                          if (action7 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                          }
                          if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                          }
                          return;
                        }
                        t1 = threeColumnFormTag.getParent();
                        threeColumnFormTag.release();


                        // write out template fixed text (handles encoding)

                        out.print("\r\n    ");
                        // Asks the targets dialog whether to render its body again.
                        int evalDoAfterBody = innerDialogTag.doAfterBody();


                        // end of do after body

                        if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED) {
                          break;
                        }
                      }


                      // reset body content, end of inline handler
                    } catch (Throwable thr) {
                      // On a throw, only the targets buffer is popped here; the outer catch
                      // handles action4.
                      if (action7 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      throw thr;
                    }
                    if (action7 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.popBody();
                    }
                  }
                  // As with config, the targets buffer is already popped before this end tag runs.
                  if (innerDialogTag.doEndTag()==Tag.SKIP_PAGE) {


                    // clean up since tag not reused
                    t1= null;
                    _releaseTags(innerDialogTag);
                    if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.popBody();
                    }
                    return;
                  }
                  t1 = innerDialogTag.getParent();
                  // Frees the instance for the "notes" dialog.
                  innerDialogTag.release();


                  // write out template fixed text (handles encoding)

                  out.print("\r\n    ");

                  // now starts the nested tag, the "notes" dialog

                  // initialize tag
                  if(innerDialogTag== null) {
                    // Again non-null, so the "notes" dialog also reuses the shared instance.
                    innerDialogTag = new DialogTag();
                  }
                  innerDialogTag.setPageContext(pageContext);
                  innerDialogTag.setParent(dialogTag);
                  t1 = innerDialogTag;
                  innerDialogTag.setName(StringUtils.valueOf("notes"));
                  // The notes dialog's start result is held in action9 for the pops that follow.
                  int action9 = innerDialogTag.doStartTag();


                  // reinitialize bodyscoped variables, start inline handler, trackBody()
                  if (action9 != Tag.SKIP_BODY) {
                    // The notes dialog may buffer on its own, independently of the other two.
                    if (action9 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      innerDialogTag.setBodyContent((BodyContent)out);
                      innerDialogTag.doInitBody();
                    }
                    try {

                      while (true) {


                        // write out template fixed text (handles encoding)

                        out.print("\r\n      ");

                        // now starts the nested tag, threeColumnFormTag

                        // initialize tag
                        if(threeColumnFormTag== null) {
                          threeColumnFormTag = new ThreeColumnFormTag();
                        }
                        threeColumnFormTag.setPageContext(pageContext);
                        threeColumnFormTag.setParent(innerDialogTag);
                        t1 = threeColumnFormTag;
                        // The notes form holds only the notes control.
                        int action10 = threeColumnFormTag.doStartTag();


                        // reinitialize bodyscoped variables, start inline handler
                        if (action10 == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag " +
                                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }


                        if (action10 != Tag.SKIP_BODY) {


                          // write out template fixed text (handles encoding)

                          out.print("\r\n        ");

                          // now starts the nested tag, notesTag

                          // initialize tag
                          if(notesTag== null) {
                            // notesTag is a separate instance, so the height set on it never
                            // carries over to the shared controls.
                            notesTag = new ReflectingControlTag();
                          }
                          notesTag.setPageContext(pageContext);
                          notesTag.setParent(threeColumnFormTag);
                          t1 = notesTag;
                          // The notes control gets height 6 and width 40; neither is set on any
                          // other control in this page.
                          notesTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                          notesTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                          notesTag.setAttribute(StringUtils.valueOf("Notes"));
                          StandardTagLib.fakeEmptyBodyTag(pageContext, notesTag,
                                    notesTag.doStartTag(),true);
                          if (notesTag.doEndTag()==Tag.SKIP_PAGE) {


                            // clean up since tag not reused
                            t1= null;
                            _releaseTags(notesTag);
                            // Early exit pops the notes buffer (action9), then the outer dialog's.
                            if (action9 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            return;
                          }
                          t1 = notesTag.getParent();
                          notesTag.release();


                          // write out template fixed text (handles encoding)

                          out.print("\r\n      ");

                        }
                        // Ends the notes form; SKIP_PAGE unwinds both dialog buffers.
                        if (threeColumnFormTag.doEndTag()==Tag.SKIP_PAGE) {


                          // clean up since tag not reused
                          t1= null;
                          _releaseTags(threeColumnFormTag);
                          if (action9 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                          }
                          if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                          }
                          return;
                        }
                        t1 = threeColumnFormTag.getParent();
                        threeColumnFormTag.release();


                        // write out template fixed text (handles encoding)

                        out.print("\r\n    ");
                        // Asks the notes dialog whether to render its body again.
                        int evalDoAfterBody = innerDialogTag.doAfterBody();


                        // end of do after body

                        if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED) {
                          break;
                        }
                      }


                      // reset body content, end of inline handler
                    } catch (Throwable thr) {
                      // A throw in the notes body pops only the notes buffer before rethrowing.
                      if (action9 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                      throw thr;
                    }
                    if (action9 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.popBody();
                    }
                  }
                  // The notes buffer is already popped when this end tag runs.
                  if (innerDialogTag.doEndTag()==Tag.SKIP_PAGE) {


                    // clean up since tag not reused
                    t1= null;
                    _releaseTags(innerDialogTag);
                    if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.popBody();
                    }
                    return;
                  }
                  t1 = innerDialogTag.getParent();
                  innerDialogTag.release();


                  // write out template fixed text (handles encoding)

                  out.print("\r\n    ");
                  // The outer dialog's doAfterBody runs only after all three inner dialogs have
                  // finished, and can repeat the whole set.
                  int evalDoAfterBody = dialogTag.doAfterBody();


                  // end of do after body

                  if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED) {
                    break;
                  }
                }


                // reset body content, end of inline handler
              } catch (Throwable thr) {
                // A throw from any inner dialog reaches here after the inner buffers are popped,
                // so popping action4 leaves out at the page writer.
                if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.popBody();
                }
                throw thr;
              }
              // Pops the outer buffer so doEndTag and everything after it write to the page's own
              // writer.
              if (action4 == BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.popBody();
              }
            }
            // No body is pushed at this level any more, so SKIP_PAGE only needs to release the
            // dialog and its ancestors.
            if (dialogTag.doEndTag()==Tag.SKIP_PAGE) {


              // clean up since tag not reused
              t1= null;
              _releaseTags(dialogTag);
              return;
            }
            // t1 steps back to PageTag while the outer dialog is released.
            t1 = dialogTag.getParent();
            dialogTag.release();


            // write out template fixed text (handles encoding)

            out.print("\r\n  ");

          }
          // PageTag's end runs whether or not its body ran; SKIP_PAGE releases it together with
          // the bean and action tags.
          if (page.doEndTag()==Tag.SKIP_PAGE) {


            // clean up since tag not reused
            t1= null;
            _releaseTags(page);
            return;
          }
          t1 = page.getParent();
          page.release();


          // write out template fixed text (handles encoding)

          out.print("\r\n ");

        }
        // End of the bean tag; SKIP_PAGE releases it and the action tag.
        if (dbTag.doEndTag()==Tag.SKIP_PAGE) {


          // clean up since tag not reused
          t1= null;
          _releaseTags(dbTag);
          return;
        }
        // After this, t1 is the action tag, the only tag still open.
        t1 = dbTag.getParent();
        dbTag.release();
        weblogic.management.configuration.XMLRegistryMBean registry3 = (weblogic.management.configuration.XMLRegistryMBean) pageContext.findAttribute("registry");


        // write out template fixed text (handles encoding)

        out.print("\r\n");

      }
      // Last end tag; after release, t1 points at the root's parent, which is null.
      if (aTag.doEndTag()==Tag.SKIP_PAGE) {


        // clean up since tag not reused
        t1= null;
        _releaseTags(aTag);
        return;
      }
      t1 = aTag.getParent();
      aTag.release();
      weblogic.management.console.actions.mbean.MBeanDialogAction action12 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
    } catch (Throwable thr) {
      // unwind any body contents still pushed
      while (out != null && out != __finalOut__) {
        // Pops every BodyContent still pushed, however deep the failure was, until out is the
        // page's own writer again; only then are tags released and the failure passed on.
        out  = pageContext.popBody();
      }
      // t1 is the innermost open tag, so the walk releases it and every ancestor up to the root; a
      // null t1 releases nothing.
      _releaseTags(t1);
      ((PageContextImpl)pageContext).handlePageException(thr);
    }
  }

  /**
   * Releases t and every ancestor reached through getParent, innermost first. A null argument does
   * nothing, and an exception from one release does not stop the rest.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag temp = t;
      // The parent is read before release(), because TagSupport.release clears the parent
      // reference and the walk would otherwise stop early.
      t = t.getParent();
      try {
        // Errors are swallowed so that cleanup during error handling cannot raise a second
        // exception.
        temp.release();
      } catch (Exception e) {
        // ignore exceptions, nothing can be done here.
      }
    }
  }

  /**
   * Static form of _isStale that takes the checker directly, so staleness can be asked without an
   * instance; it checks the same path against the same recorded values.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    Object scg = null;
    long lmt = 0;
    return sci.isResourceStale(
        "/domain/XMLRegistry.jsp", 1067900706060L,
        "6.1.6.0","America/Los_Angeles" );
  }
}
