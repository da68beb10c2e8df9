/*
 * Renders a form as an HTML table in which each control takes one row of three cells: status
 * icons, label, and the control with its units. doStartTag opens the table and doEndTag closes it.
 * doStartLayout and doEndLayout bracket each layout element with its row markup. The icon cell
 * holds up to three slots: error popups for failed sets taken from the action context, a
 * nondynamic marker, and a help link. Spacer images fill empty slots so the columns stay aligned.
 * Helper tags are created through TagUtils.getTagInstance and have their start and end methods
 * called directly, with the same page context and a chosen parent.
 */
package weblogic.management.console.tags;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.mbean.DoEditMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.info.ControlInfo;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.SetException;

public final class ThreeColumnFormTag extends SimpleFormTag {

  // Initialized lazily the first time each class is needed.
  static Class labelTagClass;
  static Class requestableActionClass;
  static Class popupTagClass;
  static Class doEditMBeanActionClass;
  static Class imageTagClass;
  static Class linkTagClass;

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the
   * lazy-initialization expressions that call it need no checked exception handling.
   */
  static Class classForName (String name) {

    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Closes the row opened by doStartLayout. For a control it prints, in order, the checkbox label
   * (doStartLayout skipped it), the units text, and a closing pre tag matching the one opened for
   * preformatted attributes. Exceptions go to TagUtils.reportException instead of propagating, so
   * the rest of the page still renders, and EVAL_BODY_INCLUDE is returned either way.
   */
  public int doEndLayout (LayoutElementTag element) throws JspException {

    try {
      super.doEndLayout(element);

      JspWriter out = pageContext.getOut();
      
      if (!(element instanceof ControlTag)) {
        // Non-control elements only need their single spanning cell and the row closed.
        out.println("&nbsp;</td></tr>");
        return Tag.EVAL_BODY_INCLUDE;
      }

      ControlTag control = (ControlTag)element;

      if (control instanceof CheckboxControlTag) {
        // The space separates the checkbox from the label that follows it in the same cell.
        out.println(" ");
        printLabel(control);
      }

      Attribute attribute = getAttributeFor(control);

      if (attribute != null) {

        String units = attribute.getUnits();

        if (units != null) {

          // The catalog key is the unit name with a prefix; for example, units "seconds" looks up
          // "units.seconds".
          String key = "units." + units;
          String str = Helpers.catalog(pageContext).getText(key);

          out.print("&nbsp;");
          out.print("<span class='dialog-units'>");
          out.print(str);
          out.print("</span>");
        }

        if (attribute instanceof BaseAttribute) {
          if (((BaseAttribute)attribute).isPreformatted()) {
            out.println("</pre>");
          }
        }
      }

      out.println("</td></tr>");
    }
    catch (Exception e) {
      TagUtils.reportException(this, e);
    }

    return Tag.EVAL_BODY_INCLUDE;
  }

  /**
   * Anything super.doEndTag writes comes before the closing table tag, so it stays inside the
   * table. Its return value is ignored, and EVAL_PAGE is returned.
   */
  public int doEndTag () throws JspException {

    super.doEndTag();

    try {
      JspWriter out = pageContext.getOut();
      out.println("</table>");
    }
    catch (IOException e) {
      throw new NestedJspException(e);
    }

    return super.EVAL_PAGE;
  }

  /**
   * Opens a row for the element. A control gets a right-aligned icon cell, a nowrap label cell
   * ending in a colon, and a full-width cell for the control itself. Checkboxes merge the label
   * and control cells into one two-column cell, because their label comes after the box.
   * Non-control elements get an empty first cell and one two-column cell.
   */
  public int doStartLayout (LayoutElementTag element) throws JspException {

    try {
      super.doStartLayout(element);

      JspWriter out = pageContext.getOut();

      if (!(element instanceof ControlTag)) {
        out.println("<tr><td></td><td align='left' colspan='2'>");
        return Tag.EVAL_BODY_INCLUDE;
      }

      ControlTag control = (ControlTag)element;

      out.println("<tr><td align='right' nowrap>&nbsp;");

      printLabelIcons(control);

      if (control instanceof CheckboxControlTag) {

        // Checkbox labels are printed after the control in doEndLayout.
        out.println("</td><td align='left' colspan='2'>");
      }
      else {
        out.println("</td><td nowrap align='left'>");
        printLabel(control);
        out.println("</td><td width='100%' align='left'>");
      }

      Attribute attribute = getAttributeFor(control);

      // The pre tag opened here for preformatted attributes is closed in doEndLayout, so both
      // methods must test the same attribute.
      if (attribute != null && attribute instanceof BaseAttribute) {
        if (((BaseAttribute)attribute).isPreformatted()) {
          out.println("<pre>");
        }
      }   
    }
    catch (Exception e) {
      TagUtils.reportException(this, e);
    }

    return super.EVAL_BODY_INCLUDE;
  }

  public int doStartTag () throws JspException {

    // The superclass's return value is kept, so the superclass still decides whether the body is
    // evaluated.
    int go = super.doStartTag();
    JspWriter out = pageContext.getOut();

    try{
      out.println("<table width='100%' cellspacing='10' border='0'>");
    }
    catch (IOException e) {
      throw new NestedJspException(e);
    }

    return go;
  }

  /**
   * Returns null when the control has no info. Callers treat null as "no attribute metadata" and
   * then skip units, pre tags and all icons.
   */
  private Attribute getAttributeFor (ControlTag control) {

    ControlInfo info = control.getInfo();

    if (info == null) {
      return null;
    }
    else {
      return info.getAttribute();
    }
  }

  /**
   * Prints nothing when no apply button is needed. Otherwise it wraps the superclass buttons in a
   * right-aligned row spanning all three columns, so the table structure stays valid.
   */
  protected void printButtons () throws IOException, JspException {

    if (!isApplyButtonNeeded()) {
      return;
    }
    JspWriter out = pageContext.getOut();
    out.println("<tr><td colspan='3' align='right'>");
    super.printButtons();
    out.print("</td></tr>");
  }

  /**
   * The label tag gets the control's parent as its own parent, so its ancestor lookups see the
   * same enclosing tags as the control. The colon is left off for checkboxes because their label
   * follows the box.
   */
  private void printLabel (ControlTag control) throws Exception {

    LabelTag label = (LabelTag)
      TagUtils.getTagInstance(labelTagClass != null ?
                              labelTagClass :
                              (labelTagClass = classForName("weblogic.management.console.tags.LabelTag")), pageContext, control.getParent());

    label.setInfo(control.getInfo());
    label.doStartTag();
    label.doEndTag();

    if (!(control instanceof CheckboxControlTag)) {
      pageContext.getOut().print(":");
    }
  }

  /**
   * Prints one blank icon-sized image so that a missing icon still takes up its slot in the icon
   * column.
   */
  private void printLabelIconSpacer (JspWriter out) throws IOException {

    out.print("<img width='16' height='16' src='");
    out.print(Helpers.url(pageContext).getConsoleUrl("/images/tree_spacer.gif"));
    out.print("' border='0'/>");
  }

  /**
   * Fills the icon cell in three slots: error popups, then the nondynamic marker, then help. Each
   * slot falls back to a spacer. Controls without an attribute get no icons at all.
   */
  private void printLabelIcons (ControlTag control) throws Exception {

    JspWriter out = pageContext.getOut();
    Attribute attribute = getAttributeFor(control);

    if (attribute != null) {

      RequestableAction current = (RequestableAction)
        TagUtils.getInheritedAction(this, requestableActionClass != null ?
                                    requestableActionClass :
                                    (requestableActionClass = classForName("weblogic.management.console.actions.RequestableAction")), pageContext);

      InternalActionContext es = TagUtils.getActionContext(this, pageContext);

      // Set once any error popup has been printed, so the first slot gets a spacer only when no
      // popup filled it.
      boolean printedSpacer = false;

      if (es != null) {

        Collection exceptions = es.getExceptions();

        if (exceptions != null) {

          // Show an error popup for each failed set of this attribute.
          for (Iterator i = exceptions.iterator(); i.hasNext(); ) {

            Object potentialError = i.next();

            // Only SetExceptions whose attribute equals this control's attribute produce a popup,
            // one per match. Other kinds of exception in the context are ignored here.
            if (potentialError instanceof SetException) {

              Attribute errorAttribute = ((SetException)potentialError).getAttribute();

              if (errorAttribute != null) {  
                if (errorAttribute.equals(attribute)) {

                  PopupTag pop = (PopupTag)
                    TagUtils.getTagInstance(popupTagClass != null ?
                                            popupTagClass :
                                            (popupTagClass = classForName("weblogic.management.console.tags.PopupTag")), pageContext, getParent());

                  pop.setException((SetException)potentialError);
                  pop.doStartTag();
                  pop.doEndTag();
                  pop.release();

                  printedSpacer = true;
                }
              }
            }
          }
        }
      }

      if (!printedSpacer) {
        printLabelIconSpacer(out);
      }

      // Check to see if it's flagged as nondynamic.
      if (!control.getInfo().isEnabled() || attribute.isDynamic()) {
        printLabelIconSpacer(out);
      }
      else {
        // Scans the edit action's nondynamic changes and stops at the first equal attribute. With
        // no DoEditMBeanAction in the request, or no changes, the plain nondynamic icon and page
        // are used.
        boolean isPendingRestart = false;
        DoEditMBeanAction e = (DoEditMBeanAction)
          InternalActionContext.getAction(pageContext, doEditMBeanActionClass != null ?
                                          doEditMBeanActionClass :
                                          (doEditMBeanActionClass = classForName("weblogic.management.console.actions.mbean.DoEditMBeanAction")));

        if (e != null) {
          Collection pendingRestarts = e.getNondynamicChanges();

          if (pendingRestarts != null) {
            Iterator a = pendingRestarts.iterator();

            while (!isPendingRestart && a.hasNext()) {
              Attribute pendingAttribute = (Attribute)a.next();
              if (attribute.equals(pendingAttribute)) {
                isPendingRestart = true;
              }
            }
          }
        }

        ImageTag image = (ImageTag)
          TagUtils.getTagInstance(imageTagClass != null ?
                                  imageTagClass :
                                  (imageTagClass = classForName("weblogic.management.console.tags.ImageTag")), pageContext, getParent());

        String destination;

        if (isPendingRestart) {
          image.setImage("nondynamic_restart.gif");
          image.setTitle(Helpers.catalog(pageContext).getText("dialog.nondynamic_restart"));
          destination = "/common/nondynamic_restart.jsp";
        }
        else {
          image.setImage("nondynamic.gif");
          image.setTitle(Helpers.catalog(pageContext).getText("dialog.nondynamic"));
          destination = "/common/nondynamic.jsp";
        }

        // The marker links to a script that opens the chosen page in a new resizable 600 by 175
        // window and focuses it.
        out.print("<a href=\"javascript:errorWindow = window.open('");
        out.print(Helpers.url(pageContext).getConsoleUrl(destination));
        out.print("', '_blank','resizable=yes,scrollbars=yes,menubar=no,toolbar=no,width=600,height=175'); errorWindow.focus();\">");
        image.doStartTag();
        image.doEndTag();
        image.release();
        out.print("</a>");
      }

      // Help link icon, or a spacer if the attribute has no help.
      if (attribute != null && attribute instanceof Helpable && ((Helpable)attribute).getHelpPath() != null) {

        LinkTag help = (LinkTag)
          TagUtils.getTagInstance(linkTagClass != null ?
                                  linkTagClass :
                                  (linkTagClass = classForName("weblogic.management.console.tags.LinkTag")), pageContext, getParent());

        help.setNoLabel(true);
        help.setIcon("/images/help_little.gif");
        help.setAction(new HelpAction((Helpable)attribute));
        help.setTarget("_help");
        help.doStartTag();
        help.doEndTag();
        help.release();
      }
      else {
        printLabelIconSpacer(out);
      }
    }
  }
}
