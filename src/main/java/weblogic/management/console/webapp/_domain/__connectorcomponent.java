/*
 * Renders the console page for a connector component MBean and tells the container when that
 * page's source has gone stale. _jspService runs a fixed nest of console tags. An action tag
 * publishes an MBeanDialogAction as "action", a bean tag publishes that action's MBean as
 * "component", and a page tag wraps header links and a tabbed dialog with config, monitor, targets
 * and notes tabs. Every tag follows the same order: configure, start, optional body, end, release.
 * The local _parent always names the innermost open tag, so a failure releases exactly the open
 * chain through _releaseTags; _isStale and _staticIsStale make one staleness check, through the
 * servlet context or a checker passed in.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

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

import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.console.actions.mbean.MBeanDescriptorFramesetAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.PathURIAttribute;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.DialogTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.MonitorLinkTag;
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
 * One servlet instance serves every request, so PATH_URI_ATTRIBUTE is shared by all of them. Every
 * tag handler lives in a local of _jspService and is created anew on each call.
 */
public final class __connectorcomponent extends JspBase implements StaleIndicator 
{
	/**
	 * Created once per servlet instance and handed to the path-URI control as an object through
	 * setAttributeInstance. Every other control names its attribute with a string instead.
	 */
	PathURIAttribute PATH_URI_ATTRIBUTE = new PathURIAttribute();



		/**
		 * Decides whether the page source must be rebuilt by asking the servlet context, cast to
		 * StaleChecker, about the resource path and the recorded values passed with it. The cast
		 * throws ClassCastException if the container's context does not implement StaleChecker.
		 * The method returns exactly the checker's answer.
		 */
		public boolean _isStale() {
		ServletContext application = this.getServletConfig().getServletContext();
		Long compileWhen = null;
		long compileTime = 0;
		StaleChecker staleChecker = (StaleChecker)application;
		
		// These literal arguments are the same as in _staticIsStale, so both checks give one
		// answer for the same checker; change them in both places or neither.
		if (staleChecker.isResourceStale("/domain/ConnectorComponent.jsp", 1067900702341L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	
	
    /**
     * Writes the whole page for one request. The page context gets "/common/error.jsp" as error
     * page, a session, an 8192-character buffer and auto-flush. For each tag the order is fixed:
     * set page context and parent, set attributes, call doStartTag, run the body only when the
     * start did not return SKIP_BODY, then call doEndTag. An end returning SKIP_PAGE releases the
     * open chain and returns at once, so no later template text is written. Any Throwable reaches
     * the catch, which unwinds pushed bodies and open tags before passing the failure on.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
	{
		ServletContext application = this.getServletConfig().getServletContext();
		JspWriter out = null;
		Object page = this;
		// _parent mirrors the stack of open tags. It is set to a tag right after setParent and set
		// back to that tag's parent once the tag ends, so when something throws it names the
		// innermost tag still needing release. Null means no tag is open.
		Tag _parent = null;
		int __begCol = 0;
		int __begLine = 0;
		int __jspResponseBufferSize = 0;
		int __jspCurrentIECacheMode = 0;
		int __remainingTagCount = 0;
		PageContext pageContext = null;
		// Begin tags declaration
		DeclareBeanTag _domaindeclareBeanTag__0 = null;
		ActionTag _domainactionTag__1 = null;
		DialogTag _connectortabdialogDialogTag__2 = null;
		MonitorLinkTag _connectormonitorlinkMonitorLinkTag__3 = null;
		ThreeColumnFormTag _connectortdtableThreeColumnFormTag__4 = null;
		LinkTag _connectoraddaliasLinkTag__5 = null;
		HeaderLinksTag _connectorheaderlinksHeaderLinksTag__6 = null;
		DialogTag _connectortabdialogDialogTag__7 = null;
		DialogTag _connectortabdialogDialogTag__8 = null;
		ReflectingControlTag _connectortdtable_namebooleanReflectingControlTag__9 = null;
		ReflectingControlTag _connectortdtablepath_uirequiredstringReflectingControlTag__10 = null;
		ReflectingControlTag _connectortdtablebooleanReflectingControlTag__11 = null;
		ReflectingControlTag _connectortdtable_notesnonrequiredtextareaReflectingControlTag__12 = null;
		PageTag _connectorpagePageTag__13 = null;
		// End tags declaration
		
		pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
		 "/common/error.jsp", true, 8192, true);
		// out is the writer every print uses. While a buffering DialogTag is active, pushBody and
		// popBody swap it for a BodyContent and back.
		out = pageContext.getOut();
		// Writer of the page itself; bodies pushed above it are popped on error
		JspWriter _originalOut = out;
		
		// getSession(true) creates a session when the request carries none, so each request
		// through this page ends up with a session.
		HttpSession session = request.getSession(true);
		
		try 
		{
			// Template text between directives is written verbatim; these prints hold only line
			// breaks and spaces, and changing them changes only whitespace in the response.
			out.print("\r\n\r\n\r\n\r\n\r\n");
			out.print("\r\n");
			out.print("\r\n\r\n\r\n");
		
		//Begin ActionTag
		if (_domainactionTag__1 == null) {
			// The null test always passes here because the local was just set to null. The same
			// test matters further down, where tag objects already created for one tab are reused
			// by the next.
			_domainactionTag__1= new ActionTag();
		}
		_domainactionTag__1.setPageContext(pageContext);
		// The action tag is the outermost tag. Its parent is null, so any _releaseTags walk stops
		// after releasing it.
		_domainactionTag__1.setParent(null);
		_parent = _domainactionTag__1;
		
		// The tag gets the action class to use and the id to publish it under. The published
		// object is read back by that same id right after doStartTag, so the two strings must stay
		// in step.
		_domainactionTag__1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
		_domainactionTag__1.setId(StringUtils.valueOf("action"));
		
		int action__action = _domainactionTag__1.doStartTag();
		
		// ActionTag does not implement BodyTag, so a buffered-body result from it breaks the tag
		// contract. It is thrown as JspTagException, which the catch below turns into error-page
		// handling. The same check guards every non-body tag on this page.
		if (action__action == BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.ActionTag does not implement BodyTag, "
			+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		
		// findAttribute searches page, request, session and application scope in that order. It
		// runs after doStartTag because the tag publishes the object there. If nothing is found,
		// action is null and the getMBean call below throws, which the catch handles.
		MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
		// A SKIP_BODY start skips to the action tag's end, so none of the bean, page, header or
		// dialog output is written.
		if (action__action!=Tag.SKIP_BODY) {
			out.print("\r\n ");
			
			//Begin DeclareBeanTag
			if (_domaindeclareBeanTag__0 == null) {
				_domaindeclareBeanTag__0= new DeclareBeanTag();
			}
			_domaindeclareBeanTag__0.setPageContext(pageContext);
			// The bean tag is a child of the action tag, so releasing the chain from it also
			// releases the action tag.
			_domaindeclareBeanTag__0.setParent(_domainactionTag__1);
			_parent = _domaindeclareBeanTag__0;
			
			// The bean comes from the action, not from the request, so the page shows whichever
			// MBean the MBeanDialogAction resolved.
			_domaindeclareBeanTag__0.setBean(action.getMBean());
			_domaindeclareBeanTag__0.setClass(StringUtils.valueOf("weblogic.management.configuration.ConnectorComponentMBean"));
			_domaindeclareBeanTag__0.setId(StringUtils.valueOf("component"));
			
			int domaindeclareBeanTag__domaindeclareBean = _domaindeclareBeanTag__0.doStartTag();
			
			if (domaindeclareBeanTag__domaindeclareBean == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.DeclareBeanTag does not implement BodyTag, "
				+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			
			// The variable's type is ComponentMBean but the cast is to ConnectorComponentMBean. An
			// attribute of another type throws ClassCastException into the catch, while a missing
			// attribute passes the cast and leaves component null.
			ComponentMBean component = (ConnectorComponentMBean)pageContext.findAttribute("component");
			if (domaindeclareBeanTag__domaindeclareBean!=Tag.SKIP_BODY) {
				out.print("\r\n  ");
				
				//Begin PageTag
				if (_connectorpagePageTag__13 == null) {
					_connectorpagePageTag__13= new PageTag();
				}
				_connectorpagePageTag__13.setPageContext(pageContext);
				_connectorpagePageTag__13.setParent(_domaindeclareBeanTag__0);
				_parent = _connectorpagePageTag__13;
				
				// PageTag encloses everything else on the page, so its end runs after the header
				// links and the whole dialog have ended.
				int connectorpagePageTag__connectorpage = _connectorpagePageTag__13.doStartTag();
				
				if (connectorpagePageTag__connectorpage == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class weblogic.management.console.tags.PageTag does not implement BodyTag, "
					+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				
				if (connectorpagePageTag__connectorpage!=Tag.SKIP_BODY) {
					out.print("\r\n    ");
					
					//Begin HeaderLinksTag
					if (_connectorheaderlinksHeaderLinksTag__6 == null) {
						_connectorheaderlinksHeaderLinksTag__6= new HeaderLinksTag();
					}
					_connectorheaderlinksHeaderLinksTag__6.setPageContext(pageContext);
					_connectorheaderlinksHeaderLinksTag__6.setParent(_connectorpagePageTag__13);
					_parent = _connectorheaderlinksHeaderLinksTag__6;
					
					// Header links are a sibling of the dialog under the page tag; the descriptor
					// link is their only possible child.
					int connectorheaderlinksHeaderLinksTag__connectorheaderlinks = _connectorheaderlinksHeaderLinksTag__6.doStartTag();
					
					if (connectorheaderlinksHeaderLinksTag__connectorheaderlinks == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, "
						+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					
					if (connectorheaderlinksHeaderLinksTag__connectorheaderlinks!=Tag.SKIP_BODY) {
						out.print("\r\n    ");
						
						// Descriptor link only for components whose application loaded
						if (component != null && component.getApplication().getLoadError() == null) {
							out.print("\r\n      ");
							
							//Begin LinkTag
							if (_connectoraddaliasLinkTag__5 == null) {
								_connectoraddaliasLinkTag__5= new LinkTag();
							}
							_connectoraddaliasLinkTag__5.setPageContext(pageContext);
							_connectoraddaliasLinkTag__5.setParent(_connectorheaderlinksHeaderLinksTag__6);
							_parent = _connectoraddaliasLinkTag__5;
							
							_connectoraddaliasLinkTag__5.setLabelId(StringUtils.valueOf("ConnectorComponent.edit.descriptor"));
							// The action wraps this component, so the link leads to the descriptor
							// frameset for it. "_blank" is the HTML link target that opens a new
							// window.
							_connectoraddaliasLinkTag__5.setAction(new MBeanDescriptorFramesetAction(component));
							_connectoraddaliasLinkTag__5.setTarget(StringUtils.valueOf("_blank"));
							
							int connectoraddaliasLinkTag__connectoraddalias = _connectoraddaliasLinkTag__5.doStartTag();
							
							if (connectoraddaliasLinkTag__connectoraddalias == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, "
								+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							
							// This is the end step every tag uses. On SKIP_PAGE, this tag and all
							// its ancestors are released through _releaseTags and the method
							// returns. Otherwise _parent steps back to the parent and only this
							// tag is released, leaving its ancestors open.
							if (_connectoraddaliasLinkTag__5.doEndTag() == Tag.SKIP_PAGE) {
								_parent = null;
								_releaseTags(_connectoraddaliasLinkTag__5);
								return;
							} else {
								
								//End LinkTag
								_parent = _connectoraddaliasLinkTag__5.getParent();
								_connectoraddaliasLinkTag__5.release();
							}
							out.print("\r\n    ");
						}
						out.print("\r\n    ");
					}
					// doEndTag runs even when the start returned SKIP_BODY or the link was left
					// out, so the header-links tag always gets its end call.
					if (_connectorheaderlinksHeaderLinksTag__6.doEndTag() == Tag.SKIP_PAGE) {
						_parent = null;
						_releaseTags(_connectorheaderlinksHeaderLinksTag__6);
						return;
					} else {
						
						//End HeaderLinksTag
						_parent = _connectorheaderlinksHeaderLinksTag__6.getParent();
						_connectorheaderlinksHeaderLinksTag__6.release();
					}
					out.print("\r\n    ");
					
					//Begin outer DialogTag
					if (_connectortabdialogDialogTag__2 == null) {
						_connectortabdialogDialogTag__2= new DialogTag();
					}
					_connectortabdialogDialogTag__2.setPageContext(pageContext);
					// The parent is the page tag, not the header-links tag, because the header
					// links have already ended; the dialog sits beside them.
					_connectortabdialogDialogTag__2.setParent(_connectorpagePageTag__13);
					_parent = _connectortabdialogDialogTag__2;
					
					int connectortabdialogDialogTag__connectortabdialog = _connectortabdialogDialogTag__2.doStartTag();
					
					// Unlike the tags above, DialogTag may buffer its body. On EVAL_BODY_BUFFERED
					// a BodyContent is pushed, becomes out and is handed to the tag before
					// doInitBody. Any other non-skip start writes the body straight to the current
					// writer.
					if (connectortabdialogDialogTag__connectortabdialog != Tag.SKIP_BODY) {
						if (connectortabdialogDialogTag__connectortabdialog == BodyTag.EVAL_BODY_BUFFERED) {
							out = pageContext.pushBody();
							HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
							_connectortabdialogDialogTag__2.setBodyContent((BodyContent)out);
							_connectortabdialogDialogTag__2.doInitBody();
						}
						
						try {
							
							// A do-while is used because a non-skip start means the body runs at
							// least once. It repeats while doAfterBody returns EVAL_BODY_BUFFERED,
							// which in the JSP API has the same value as
							// IterationTag.EVAL_BODY_AGAIN.
							do {
								out.print("\r\n\r\n      ");
								
								//Begin config tab
								if (_connectortabdialogDialogTag__7 == null) {
									_connectortabdialogDialogTag__7= new DialogTag();
								}
								_connectortabdialogDialogTag__7.setPageContext(pageContext);
								_connectortabdialogDialogTag__7.setParent(_connectortabdialogDialogTag__2);
								_parent = _connectortabdialogDialogTag__7;
								
								// setName chooses the tab. This DialogTag object is reused for the
								// monitor and targets tabs, and each use sets page context, parent
								// and name again after the previous release.
								_connectortabdialogDialogTag__7.setName(StringUtils.valueOf("config"));
								
								int connectortabdialogDialogTag__connectortab = _connectortabdialogDialogTag__7.doStartTag();
								
								// Each tab keeps its own start-result variable, so its finally
								// pops only what its own start pushed, even though the tag object
								// is shared with other tabs.
								if (connectortabdialogDialogTag__connectortab != Tag.SKIP_BODY) {
									if (connectortabdialogDialogTag__connectortab == BodyTag.EVAL_BODY_BUFFERED) {
										out = pageContext.pushBody();
										HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
										_connectortabdialogDialogTag__7.setBodyContent((BodyContent)out);
										_connectortabdialogDialogTag__7.doInitBody();
									}
									
									try {
										
										do {
											out.print("\r\n        ");
											
											//Begin tdtable
											if (_connectortdtableThreeColumnFormTag__4 == null) {
												_connectortdtableThreeColumnFormTag__4= new ThreeColumnFormTag();
											}
											_connectortdtableThreeColumnFormTag__4.setPageContext(pageContext);
											_connectortdtableThreeColumnFormTag__4.setParent(_connectortabdialogDialogTag__7);
											_parent = _connectortdtableThreeColumnFormTag__4;
											
											// This one form-table object serves every tab below.
											// Each use re-parents it to that tab's DialogTag.
											int connectortdtableThreeColumnFormTag__connectortdtable = _connectortdtableThreeColumnFormTag__4.doStartTag();
											
											if (connectortdtableThreeColumnFormTag__connectortdtable == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, "
												+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											
											if (connectortdtableThreeColumnFormTag__connectortdtable!=Tag.SKIP_BODY) {
												out.print("\r\n          ");
												
												//Begin tdtable_namebooleanrequiredstring
												if (_connectortdtable_namebooleanReflectingControlTag__9 == null) {
													_connectortdtable_namebooleanReflectingControlTag__9= new ReflectingControlTag();
												}
												_connectortdtable_namebooleanReflectingControlTag__9.setPageContext(pageContext);
												_connectortdtable_namebooleanReflectingControlTag__9.setParent(_connectortdtableThreeColumnFormTag__4);
												_parent = _connectortdtable_namebooleanReflectingControlTag__9;
												
												_connectortdtable_namebooleanReflectingControlTag__9.setAttribute(StringUtils.valueOf("Name"));
												// Required is set to "false" only for the Name
												// control; the other controls keep whatever default
												// ReflectingControlTag has.
												_connectortdtable_namebooleanReflectingControlTag__9.setRequired(StringUtils.valueOf("false"));
												
												// The control has no body, so its start result goes
												// to StandardTagLib.fakeEmptyBodyTag instead of the
												// inline body checks used for the other tags.
												// doEndTag is then called as usual.
												StandardTagLib.fakeEmptyBodyTag(pageContext, _connectortdtable_namebooleanReflectingControlTag__9, _connectortdtable_namebooleanReflectingControlTag__9.doStartTag(), true);
												if (_connectortdtable_namebooleanReflectingControlTag__9.doEndTag() == Tag.SKIP_PAGE) {
													_parent = null;
													_releaseTags(_connectortdtable_namebooleanReflectingControlTag__9);
													return;
												} else {
													
													//End tdtable_namebooleanrequiredstring
													_parent = _connectortdtable_namebooleanReflectingControlTag__9.getParent();
													_connectortdtable_namebooleanReflectingControlTag__9.release();
												}
												out.print("\r\n\r\n          ");
												
												//Begin tdtablepath_uirequiredstring
												if (_connectortdtablepath_uirequiredstringReflectingControlTag__10 == null) {
													_connectortdtablepath_uirequiredstringReflectingControlTag__10= new ReflectingControlTag();
												}
												_connectortdtablepath_uirequiredstringReflectingControlTag__10.setPageContext(pageContext);
												_connectortdtablepath_uirequiredstringReflectingControlTag__10.setParent(_connectortdtableThreeColumnFormTag__4);
												_parent = _connectortdtablepath_uirequiredstringReflectingControlTag__10;
												
												// This is the only control given an attribute object
												// rather than a name: the shared PATH_URI_ATTRIBUTE
												// field.
												_connectortdtablepath_uirequiredstringReflectingControlTag__10.setAttributeInstance(PATH_URI_ATTRIBUTE);
												
												StandardTagLib.fakeEmptyBodyTag(pageContext, _connectortdtablepath_uirequiredstringReflectingControlTag__10, _connectortdtablepath_uirequiredstringReflectingControlTag__10.doStartTag(), true);
												if (_connectortdtablepath_uirequiredstringReflectingControlTag__10.doEndTag() == Tag.SKIP_PAGE) {
													_parent = null;
													_releaseTags(_connectortdtablepath_uirequiredstringReflectingControlTag__10);
													return;
												} else {
													
													//End tdtablepath_uirequiredstring
													_parent = _connectortdtablepath_uirequiredstringReflectingControlTag__10.getParent();
													_connectortdtablepath_uirequiredstringReflectingControlTag__10.release();
												}
												out.print("\r\n\r\n          ");
												
												//Begin tdtablebooleanrequiredstring
												if (_connectortdtablebooleanReflectingControlTag__11 == null) {
													_connectortdtablebooleanReflectingControlTag__11= new ReflectingControlTag();
												}
												_connectortdtablebooleanReflectingControlTag__11.setPageContext(pageContext);
												_connectortdtablebooleanReflectingControlTag__11.setParent(_connectortdtableThreeColumnFormTag__4);
												_parent = _connectortdtablebooleanReflectingControlTag__11;
												
												// This control object is reused for DeploymentOrder,
												// Application.Deployed, Targets-Server and
												// Targets-Cluster. Each use follows a release and
												// sets page context, parent and attribute again.
												_connectortdtablebooleanReflectingControlTag__11.setAttribute(StringUtils.valueOf("DeploymentOrder"));
												
												StandardTagLib.fakeEmptyBodyTag(pageContext, _connectortdtablebooleanReflectingControlTag__11, _connectortdtablebooleanReflectingControlTag__11.doStartTag(), true);
												if (_connectortdtablebooleanReflectingControlTag__11.doEndTag() == Tag.SKIP_PAGE) {
													_parent = null;
													_releaseTags(_connectortdtablebooleanReflectingControlTag__11);
													return;
												} else {
													
													//End tdtablebooleanrequiredstring
													_parent = _connectortdtablebooleanReflectingControlTag__11.getParent();
													_connectortdtablebooleanReflectingControlTag__11.release();
												}
												out.print("\r\n          ");
												
												//Begin tdtablebooleanrequiredstring
												if (_connectortdtablebooleanReflectingControlTag__11 == null) {
													_connectortdtablebooleanReflectingControlTag__11= new ReflectingControlTag();
												}
												_connectortdtablebooleanReflectingControlTag__11.setPageContext(pageContext);
												_connectortdtablebooleanReflectingControlTag__11.setParent(_connectortdtableThreeColumnFormTag__4);
												_parent = _connectortdtablebooleanReflectingControlTag__11;
												
												_connectortdtablebooleanReflectingControlTag__11.setAttribute(StringUtils.valueOf("Application.Deployed"));
												
												StandardTagLib.fakeEmptyBodyTag(pageContext, _connectortdtablebooleanReflectingControlTag__11, _connectortdtablebooleanReflectingControlTag__11.doStartTag(), true);
												if (_connectortdtablebooleanReflectingControlTag__11.doEndTag() == Tag.SKIP_PAGE) {
													_parent = null;
													_releaseTags(_connectortdtablebooleanReflectingControlTag__11);
													return;
												} else {
													
													//End tdtablebooleanrequiredstring
													_parent = _connectortdtablebooleanReflectingControlTag__11.getParent();
													_connectortdtablebooleanReflectingControlTag__11.release();
												}
												out.print("\r\n        ");
											}
											// The form table ends after all four controls. Its
											// parent is the config tab, so a SKIP_PAGE here
											// releases the table, the tab, the outer dialog, the
											// page, the bean and the action tags.
											if (_connectortdtableThreeColumnFormTag__4.doEndTag() == Tag.SKIP_PAGE) {
												_parent = null;
												_releaseTags(_connectortdtableThreeColumnFormTag__4);
												return;
											} else {
												
												//End tdtable
												_parent = _connectortdtableThreeColumnFormTag__4.getParent();
												_connectortdtableThreeColumnFormTag__4.release();
											}
											out.print("\r\n      ");
										} while ( _connectortabdialogDialogTag__7.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
									} finally {
										if (connectortabdialogDialogTag__connectortab == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.popBody();
										}
										HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
									}
								}
								// The tab's end runs after its body writer has been popped, so out
								// is back to the enclosing writer when the tab handles its
								// BodyContent.
								if (_connectortabdialogDialogTag__7.doEndTag() == Tag.SKIP_PAGE) {
									_parent = null;
									_releaseTags(_connectortabdialogDialogTag__7);
									return;
								} else {
									
									//End config tab
									_parent = _connectortabdialogDialogTag__7.getParent();
									_connectortabdialogDialogTag__7.release();
								}
								out.print("\r\n\r\n      ");
								
								//Begin monitor tab
								if (_connectortabdialogDialogTag__7 == null) {
									_connectortabdialogDialogTag__7= new DialogTag();
								}
								_connectortabdialogDialogTag__7.setPageContext(pageContext);
								_connectortabdialogDialogTag__7.setParent(_connectortabdialogDialogTag__2);
								_parent = _connectortabdialogDialogTag__7;
								
								_connectortabdialogDialogTag__7.setName(StringUtils.valueOf("monitor"));
								
								// The monitor tab's start result goes into its own variable, so
								// its finally is not tied to the config tab's earlier decision to
								// buffer.
								int connectortabdialogDialogTag__connectortab2 = _connectortabdialogDialogTag__7.doStartTag();
								
								if (connectortabdialogDialogTag__connectortab2 != Tag.SKIP_BODY) {
									if (connectortabdialogDialogTag__connectortab2 == BodyTag.EVAL_BODY_BUFFERED) {
										out = pageContext.pushBody();
										HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
										_connectortabdialogDialogTag__7.setBodyContent((BodyContent)out);
										_connectortabdialogDialogTag__7.doInitBody();
									}
									
									try {
										
										do {
											out.print("\r\n        ");
											
											//Begin MonitorLinkTag
											if (_connectormonitorlinkMonitorLinkTag__3 == null) {
												_connectormonitorlinkMonitorLinkTag__3= new MonitorLinkTag();
											}
											_connectormonitorlinkMonitorLinkTag__3.setPageContext(pageContext);
											_connectormonitorlinkMonitorLinkTag__3.setParent(_connectortabdialogDialogTag__7);
											_parent = _connectormonitorlinkMonitorLinkTag__3;
											
											// The monitor link is scoped to the component bean and
											// given ConnectorConnectionPoolRuntimeMBean as its
											// class name. The component can be null here if the
											// bean attribute was missing.
											_connectormonitorlinkMonitorLinkTag__3.setScope(component);
											_connectormonitorlinkMonitorLinkTag__3.setClass(StringUtils.valueOf("weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean"));
											
											int connectormonitorlinkMonitorLinkTag__connectormonitorlink = _connectormonitorlinkMonitorLinkTag__3.doStartTag();
											
											if (connectormonitorlinkMonitorLinkTag__connectormonitorlink == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, "
												+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											
											if (_connectormonitorlinkMonitorLinkTag__3.doEndTag() == Tag.SKIP_PAGE) {
												_parent = null;
												_releaseTags(_connectormonitorlinkMonitorLinkTag__3);
												return;
											} else {
												
												//End MonitorLinkTag
												_parent = _connectormonitorlinkMonitorLinkTag__3.getParent();
												_connectormonitorlinkMonitorLinkTag__3.release();
											}
											out.print("\r\n      ");
										} while ( _connectortabdialogDialogTag__7.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
									} finally {
										if (connectortabdialogDialogTag__connectortab2 == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.popBody();
										}
										HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
									}
								}
								if (_connectortabdialogDialogTag__7.doEndTag() == Tag.SKIP_PAGE) {
									_parent = null;
									_releaseTags(_connectortabdialogDialogTag__7);
									return;
								} else {
									
									//End monitor tab
									_parent = _connectortabdialogDialogTag__7.getParent();
									_connectortabdialogDialogTag__7.release();
								}
								out.print("\r\n\r\n      ");
								
								//Begin targets tab
								if (_connectortabdialogDialogTag__7 == null) {
									_connectortabdialogDialogTag__7= new DialogTag();
								}
								_connectortabdialogDialogTag__7.setPageContext(pageContext);
								_connectortabdialogDialogTag__7.setParent(_connectortabdialogDialogTag__2);
								_parent = _connectortabdialogDialogTag__7;
								
								_connectortabdialogDialogTag__7.setName(StringUtils.valueOf("targets"));
								
								// The targets tab holds two nested tabs, so its DialogTag stays
								// open around both of them.
								int connectortabdialogDialogTag__connectortab1 = _connectortabdialogDialogTag__7.doStartTag();
								
								if (connectortabdialogDialogTag__connectortab1 != Tag.SKIP_BODY) {
									if (connectortabdialogDialogTag__connectortab1 == BodyTag.EVAL_BODY_BUFFERED) {
										out = pageContext.pushBody();
										HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
										_connectortabdialogDialogTag__7.setBodyContent((BodyContent)out);
										_connectortabdialogDialogTag__7.doInitBody();
									}
									
									try {
										
										do {
											out.print("\r\n        ");
											
											//Begin servers tab
											if (_connectortabdialogDialogTag__8 == null) {
												_connectortabdialogDialogTag__8= new DialogTag();
											}
											_connectortabdialogDialogTag__8.setPageContext(pageContext);
											// The servers tab's parent is the targets DialogTag. A
											// failure inside it releases this tag, then the
											// targets tab, then the outer dialog and upward.
											_connectortabdialogDialogTag__8.setParent(_connectortabdialogDialogTag__7);
											_parent = _connectortabdialogDialogTag__8;
											
											_connectortabdialogDialogTag__8.setName(StringUtils.valueOf("servers"));
											
											int connectortabdialogDialogTag__connectortab3 = _connectortabdialogDialogTag__8.doStartTag();
											
											if (connectortabdialogDialogTag__connectortab3 != Tag.SKIP_BODY) {
												if (connectortabdialogDialogTag__connectortab3 == BodyTag.EVAL_BODY_BUFFERED) {
													out = pageContext.pushBody();
													HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
													_connectortabdialogDialogTag__8.setBodyContent((BodyContent)out);
													_connectortabdialogDialogTag__8.doInitBody();
												}
												
												try {
													
													do {
														out.print("\r\n          ");
														
														//Begin tdtable
														if (_connectortdtableThreeColumnFormTag__4 == null) {
															_connectortdtableThreeColumnFormTag__4= new ThreeColumnFormTag();
														}
														_connectortdtableThreeColumnFormTag__4.setPageContext(pageContext);
														_connectortdtableThreeColumnFormTag__4.setParent(_connectortabdialogDialogTag__8);
														_parent = _connectortdtableThreeColumnFormTag__4;
														
														// The form table here is the same object used in the
														// config tab, already released there and now
														// re-parented to the servers tab.
														int connectortdtableThreeColumnFormTag__connectortdtable1 = _connectortdtableThreeColumnFormTag__4.doStartTag();
														
														if (connectortdtableThreeColumnFormTag__connectortdtable1 == BodyTag.EVAL_BODY_BUFFERED) {
															throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, "
															+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
														}
														
														if (connectortdtableThreeColumnFormTag__connectortdtable1!=Tag.SKIP_BODY) {
															out.print("\r\n            ");
															
															//Begin tdtablebooleanrequiredstring
															if (_connectortdtablebooleanReflectingControlTag__11 == null) {
																_connectortdtablebooleanReflectingControlTag__11= new ReflectingControlTag();
															}
															_connectortdtablebooleanReflectingControlTag__11.setPageContext(pageContext);
															_connectortdtablebooleanReflectingControlTag__11.setParent(_connectortdtableThreeColumnFormTag__4);
															_parent = _connectortdtablebooleanReflectingControlTag__11;
															
															// Targets-Server is the single control in the
															// servers tab.
															_connectortdtablebooleanReflectingControlTag__11.setAttribute(StringUtils.valueOf("Targets-Server"));
															
															StandardTagLib.fakeEmptyBodyTag(pageContext, _connectortdtablebooleanReflectingControlTag__11, _connectortdtablebooleanReflectingControlTag__11.doStartTag(), true);
															if (_connectortdtablebooleanReflectingControlTag__11.doEndTag() == Tag.SKIP_PAGE) {
																_parent = null;
																_releaseTags(_connectortdtablebooleanReflectingControlTag__11);
																return;
															} else {
																
																//End tdtablebooleanrequiredstring
																_parent = _connectortdtablebooleanReflectingControlTag__11.getParent();
																_connectortdtablebooleanReflectingControlTag__11.release();
															}
															out.print("\r\n          ");
														}
														if (_connectortdtableThreeColumnFormTag__4.doEndTag() == Tag.SKIP_PAGE) {
															_parent = null;
															_releaseTags(_connectortdtableThreeColumnFormTag__4);
															return;
														} else {
															
															//End tdtable
															_parent = _connectortdtableThreeColumnFormTag__4.getParent();
															_connectortdtableThreeColumnFormTag__4.release();
														}
														out.print("\r\n        ");
													} while ( _connectortabdialogDialogTag__8.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
												} finally {
													if (connectortabdialogDialogTag__connectortab3 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.popBody();
													}
													HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
												}
											}
											if (_connectortabdialogDialogTag__8.doEndTag() == Tag.SKIP_PAGE) {
												_parent = null;
												_releaseTags(_connectortabdialogDialogTag__8);
												return;
											} else {
												
												//End servers tab
												_parent = _connectortabdialogDialogTag__8.getParent();
												_connectortabdialogDialogTag__8.release();
											}
											out.print("\r\n        ");
											
											//Begin clusters tab
											if (_connectortabdialogDialogTag__8 == null) {
												_connectortabdialogDialogTag__8= new DialogTag();
											}
											_connectortabdialogDialogTag__8.setPageContext(pageContext);
											_connectortabdialogDialogTag__8.setParent(_connectortabdialogDialogTag__7);
											_parent = _connectortabdialogDialogTag__8;
											
											_connectortabdialogDialogTag__8.setName(StringUtils.valueOf("clusters"));
											
											int connectortabdialogDialogTag__connectortab5 = _connectortabdialogDialogTag__8.doStartTag();
											
											if (connectortabdialogDialogTag__connectortab5 != Tag.SKIP_BODY) {
												if (connectortabdialogDialogTag__connectortab5 == BodyTag.EVAL_BODY_BUFFERED) {
													out = pageContext.pushBody();
													HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
													_connectortabdialogDialogTag__8.setBodyContent((BodyContent)out);
													_connectortabdialogDialogTag__8.doInitBody();
												}
												
												try {
													
													do {
														out.print("\r\n          ");
														
														//Begin tdtable
														if (_connectortdtableThreeColumnFormTag__4 == null) {
															_connectortdtableThreeColumnFormTag__4= new ThreeColumnFormTag();
														}
														_connectortdtableThreeColumnFormTag__4.setPageContext(pageContext);
														_connectortdtableThreeColumnFormTag__4.setParent(_connectortabdialogDialogTag__8);
														_parent = _connectortdtableThreeColumnFormTag__4;
														
														int connectortdtableThreeColumnFormTag__connectortdtable2 = _connectortdtableThreeColumnFormTag__4.doStartTag();
														
														if (connectortdtableThreeColumnFormTag__connectortdtable2 == BodyTag.EVAL_BODY_BUFFERED) {
															throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, "
															+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
														}
														
														if (connectortdtableThreeColumnFormTag__connectortdtable2!=Tag.SKIP_BODY) {
															out.print("\r\n            ");
															
															//Begin tdtablebooleanrequiredstring
															if (_connectortdtablebooleanReflectingControlTag__11 == null) {
																_connectortdtablebooleanReflectingControlTag__11= new ReflectingControlTag();
															}
															_connectortdtablebooleanReflectingControlTag__11.setPageContext(pageContext);
															_connectortdtablebooleanReflectingControlTag__11.setParent(_connectortdtableThreeColumnFormTag__4);
															_parent = _connectortdtablebooleanReflectingControlTag__11;
															
															// Targets-Cluster is the single control in the
															// clusters tab, built on the same reused control and
															// table objects as the servers tab.
															_connectortdtablebooleanReflectingControlTag__11.setAttribute(StringUtils.valueOf("Targets-Cluster"));
															
															StandardTagLib.fakeEmptyBodyTag(pageContext, _connectortdtablebooleanReflectingControlTag__11, _connectortdtablebooleanReflectingControlTag__11.doStartTag(), true);
															if (_connectortdtablebooleanReflectingControlTag__11.doEndTag() == Tag.SKIP_PAGE) {
																_parent = null;
																_releaseTags(_connectortdtablebooleanReflectingControlTag__11);
																return;
															} else {
																
																//End tdtablebooleanrequiredstring
																_parent = _connectortdtablebooleanReflectingControlTag__11.getParent();
																_connectortdtablebooleanReflectingControlTag__11.release();
															}
															out.print("\r\n          ");
														}
														if (_connectortdtableThreeColumnFormTag__4.doEndTag() == Tag.SKIP_PAGE) {
															_parent = null;
															_releaseTags(_connectortdtableThreeColumnFormTag__4);
															return;
														} else {
															
															//End tdtable
															_parent = _connectortdtableThreeColumnFormTag__4.getParent();
															_connectortdtableThreeColumnFormTag__4.release();
														}
														out.print("\r\n        ");
													} while ( _connectortabdialogDialogTag__8.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
												} finally {
													if (connectortabdialogDialogTag__connectortab5 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.popBody();
													}
													HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
												}
											}
											if (_connectortabdialogDialogTag__8.doEndTag() == Tag.SKIP_PAGE) {
												_parent = null;
												_releaseTags(_connectortabdialogDialogTag__8);
												return;
											} else {
												
												//End clusters tab
												_parent = _connectortabdialogDialogTag__8.getParent();
												_connectortabdialogDialogTag__8.release();
											}
											out.print("\r\n      ");
										} while ( _connectortabdialogDialogTag__7.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
									} finally {
										// The targets tab pops its own body only after both nested
										// tabs have popped theirs, keeping pushes and pops in
										// last-in, first-out order.
										if (connectortabdialogDialogTag__connectortab1 == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.popBody();
										}
										HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
									}
								}
								if (_connectortabdialogDialogTag__7.doEndTag() == Tag.SKIP_PAGE) {
									_parent = null;
									_releaseTags(_connectortabdialogDialogTag__7);
									return;
								} else {
									
									//End targets tab
									_parent = _connectortabdialogDialogTag__7.getParent();
									_connectortabdialogDialogTag__7.release();
								}
								out.print("\r\n\r\n\r\n      ");
								
								//Begin notes tab
								if (_connectortabdialogDialogTag__8 == null) {
									_connectortabdialogDialogTag__8= new DialogTag();
								}
								_connectortabdialogDialogTag__8.setPageContext(pageContext);
								// The notes tab goes back to the outer dialog as parent because
								// the targets tab has ended. It reuses the DialogTag object last
								// used for clusters.
								_connectortabdialogDialogTag__8.setParent(_connectortabdialogDialogTag__2);
								_parent = _connectortabdialogDialogTag__8;
								
								_connectortabdialogDialogTag__8.setName(StringUtils.valueOf("notes"));
								
								int connectortabdialogDialogTag__connectortab6 = _connectortabdialogDialogTag__8.doStartTag();
								
								if (connectortabdialogDialogTag__connectortab6 != Tag.SKIP_BODY) {
									if (connectortabdialogDialogTag__connectortab6 == BodyTag.EVAL_BODY_BUFFERED) {
										out = pageContext.pushBody();
										HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
										_connectortabdialogDialogTag__8.setBodyContent((BodyContent)out);
										_connectortabdialogDialogTag__8.doInitBody();
									}
									
									try {
										
										do {
											out.print("\r\n        ");
											
											//Begin tdtable
											if (_connectortdtableThreeColumnFormTag__4 == null) {
												_connectortdtableThreeColumnFormTag__4= new ThreeColumnFormTag();
											}
											_connectortdtableThreeColumnFormTag__4.setPageContext(pageContext);
											_connectortdtableThreeColumnFormTag__4.setParent(_connectortabdialogDialogTag__8);
											_parent = _connectortdtableThreeColumnFormTag__4;
											
											int connectortdtableThreeColumnFormTag__connectortdtable3 = _connectortdtableThreeColumnFormTag__4.doStartTag();
											
											if (connectortdtableThreeColumnFormTag__connectortdtable3 == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException("Since tag class weblogic.management.console.tags.ThreeColumnFormTag does not implement BodyTag, "
												+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											
											if (connectortdtableThreeColumnFormTag__connectortdtable3!=Tag.SKIP_BODY) {
												out.print("\r\n          ");
												
												//Begin tdtable_notesnonrequiredtextarea
												if (_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12 == null) {
													_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12= new ReflectingControlTag();
												}
												_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.setPageContext(pageContext);
												_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.setParent(_connectortdtableThreeColumnFormTag__4);
												_parent = _connectortdtable_notesnonrequiredtextareaReflectingControlTag__12;
												
												// Height 6 and width 40 are parsed from strings with
												// Integer.valueOf before the Notes control is given
												// them.
												_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
												_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
												_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.setAttribute(StringUtils.valueOf("Notes"));
												
												StandardTagLib.fakeEmptyBodyTag(pageContext, _connectortdtable_notesnonrequiredtextareaReflectingControlTag__12, _connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.doStartTag(), true);
												if (_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.doEndTag() == Tag.SKIP_PAGE) {
													_parent = null;
													_releaseTags(_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12);
													return;
												} else {
													
													//End tdtable_notesnonrequiredtextarea
													_parent = _connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.getParent();
													_connectortdtable_notesnonrequiredtextareaReflectingControlTag__12.release();
												}
												out.print("\r\n        ");
											}
											if (_connectortdtableThreeColumnFormTag__4.doEndTag() == Tag.SKIP_PAGE) {
												_parent = null;
												_releaseTags(_connectortdtableThreeColumnFormTag__4);
												return;
											} else {
												
												//End tdtable
												_parent = _connectortdtableThreeColumnFormTag__4.getParent();
												_connectortdtableThreeColumnFormTag__4.release();
											}
											out.print("\r\n      ");
										} while ( _connectortabdialogDialogTag__8.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
									} finally {
										if (connectortabdialogDialogTag__connectortab6 == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.popBody();
										}
										HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
									}
								}
								if (_connectortabdialogDialogTag__8.doEndTag() == Tag.SKIP_PAGE) {
									_parent = null;
									_releaseTags(_connectortabdialogDialogTag__8);
									return;
								} else {
									
									//End notes tab
									_parent = _connectortabdialogDialogTag__8.getParent();
									_connectortabdialogDialogTag__8.release();
								}
								out.print("\r\n\r\n    ");
							} while ( _connectortabdialogDialogTag__2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
						} finally {
							// The outer dialog's finally runs last of all the pops, so out is the
							// page writer again before the outer dialog ends.
							if (connectortabdialogDialogTag__connectortabdialog == BodyTag.EVAL_BODY_BUFFERED) {
								out = pageContext.popBody();
							}
							HttpServletResponse response1 = (HttpServletResponse) pageContext.getResponse();
						}
					}
					// When the outer dialog returns SKIP_PAGE, the page, bean and action tags are
					// released with it and their end methods are not called.
					if (_connectortabdialogDialogTag__2.doEndTag() == Tag.SKIP_PAGE) {
						_parent = null;
						_releaseTags(_connectortabdialogDialogTag__2);
						return;
					} else {
						
						//End outer DialogTag
						_parent = _connectortabdialogDialogTag__2.getParent();
						_connectortabdialogDialogTag__2.release();
					}
					out.print("\r\n  ");
				}
				// The page tag ends only after both the header links and the dialog have ended.
				if (_connectorpagePageTag__13.doEndTag() == Tag.SKIP_PAGE) {
					_parent = null;
					_releaseTags(_connectorpagePageTag__13);
					return;
				} else {
					
					//End PageTag
					_parent = _connectorpagePageTag__13.getParent();
					_connectorpagePageTag__13.release();
				}
				out.print("\r\n ");
			}
			// The bean tag ends after the page tag. Its parent is the action tag, so _parent
			// points at the action tag from here on.
			if (_domaindeclareBeanTag__0.doEndTag() == Tag.SKIP_PAGE) {
				_parent = null;
				_releaseTags(_domaindeclareBeanTag__0);
				return;
			} else {
				
				//End DeclareBeanTag
				_parent = _domaindeclareBeanTag__0.getParent();
				_domaindeclareBeanTag__0.release();
			}
			ConnectorComponentMBean component3 = (ConnectorComponentMBean)pageContext.findAttribute("component");
			out.print("\r\n");
		}
		// The action tag is the last to end. After its release _parent is null, which is the state
		// the catch expects when no tag is open.
		if (_domainactionTag__1.doEndTag() == Tag.SKIP_PAGE) {
			_parent = null;
			_releaseTags(_domainactionTag__1);
			return;
		} else {
			
			//End ActionTag
			_parent = _domainactionTag__1.getParent();
			_domainactionTag__1.release();
		}
		MBeanDialogAction action2 = (MBeanDialogAction)pageContext.findAttribute("action");
		out.print("\r\n");
		
		}
		catch(Throwable _wl_xpt_e)
		{
			// The finally blocks already pop bodies they own. This loop finds a pushed body only
			// when the throw came after pushBody but before that tag's try began, such as from
			// setBodyContent or doInitBody.
			while (out != null && out != _originalOut) {
				out = pageContext.popBody();
			}
			// Releases from the innermost open tag outward. A null _parent, meaning no tag is
			// open, makes this a no-op.
			_releaseTags(_parent);
			((PageContextImpl)pageContext).handlePageException(_wl_xpt_e);
		}
	}     
	/**
	 * Walks from the given tag up through getParent, releasing each tag. The parent is read before
	 * release, so the walk continues even if release clears the tag's parent link. Exceptions from
	 * release are swallowed so the outer tags still get released, and a null argument does
	 * nothing.
	 */
	private static void _releaseTags(Tag _first)
	{
		Tag _next = null;
		while (_first != null) {
			_next = _first;
			_first = _first.getParent();
			try {
				_next.release();
			} catch (Exception ex) {
				// Ignore failures while releasing.
			}
		}
	}
	
	/**
	 * Makes the same check as _isStale but with a StaleChecker supplied by the caller, so it runs
	 * without a servlet instance or its config.
	 */
	public static boolean _staticIsStale(StaleChecker staleChecker) {
		Long compileWhen = null;
		long compileTime = 0;
		if (staleChecker.isResourceStale("/domain/ConnectorComponent.jsp", 1067900702341L, "6.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
}
