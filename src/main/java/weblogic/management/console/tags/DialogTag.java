/*
 * Renders nested tags of this type as tabs drawn with HTML tables, where only the selected path of
 * tabs is drawn open. setParent links each tag to its enclosing tab and colors it by depth.
 * doStartTag decides from the requested dotted tab path whether the tab is selected and its body
 * evaluated. doEndTag hands each nested tab to its parent as a clone. Only the outermost tag
 * prints: printSubTabs draws tab rows down the selected chain, then the deepest selected tab draws
 * the body and printBottom closes the borders outward.
 */
package weblogic.management.console.tags;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import weblogic.html.EntityEscape;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.RequestParams;
import weblogic.utils.StringUtils;

public final class DialogTag extends BodyTagSupport
  implements Cloneable
{
  /**
   * Name of the query parameter holding the selected tab's dotted path when no DialogTagParams are
   * available.
   */
  private static final String DEFAULT_TABPARAM = "tab";
  public static final String BLACK = "black", ORANGE = "orange";
  private static final String DIALOG_PAGECONTEXT_ATTRIBUTE = "xxx";
  private static final String STANDARD_TABLE =
      "<table border='0' cellpadding='0' cellspacing='0'><tr>",
    BODY_TABLE =
      "<table height='200' border='0' cellpadding='0' cellspacing='0'><tr>";
  /**
   * Depth of the outermost tag; its direct children are depth 0 and take the first color set.
   */
  private static final int TOP_DEPTH = -1;
  private static final String RIDICULOUS_WIDTH = "";
  private static final String RIDICULOUS_WIDTH2 = "width='2000'";
  private static final String RIDICULOUS_HEIGHT = "";
  private static final String DIALOG_WIDTH = "2000";
  private static final String AVAILABLE = "available_";
  private static final String CHOSEN = "chosen_";
  private static final String HIDDEN = "";
  private static final String ALREADY_DONE = "TabsTagProcessedOK";

  private static final int SPACE_BETWEEN_TABS = 4,
    SUBMARGIN = 4;

  private static final String IMAGE_LEFT = "tab_left_behind.gif",
    IMAGE_RIGHT = "tab_right_behind.gif",
    IMAGE_LEFT_SELECTED = "tab_left.gif",
    IMAGE_RIGHT_SELECTED = "tab_right.gif",

    IMAGE_UPPERLEFT = "corner_upper_left.gif",
    IMAGE_UPPERRIGHT = "corner_upper_right.gif",
    IMAGE_LOWERRIGHT = "corner_lower_right.gif",
    IMAGE_LOWERLEFT = "corner_lower_left.gif",
    IMAGE_CORNERSPACE = "corner_space.gif";

  private static final String
    PROP_BACKGROUND_COLOR_SELECTED = "colorSelected",
    PROP_BACKGROUND_COLOR = "color",
    PROP_IMAGESPATH = "imagesPath",
    PROP_STYLE = "style",
    PROP_BODY_COLORSET = "bodyColorset",
    PROP_STYLE_SELECTED = "styleSelected";

  /**
   * Color sets cycled by depth: depth 0 gets black, depth 1 orange, depth 2 black again.
   */
  private static final String[] DEFAULT_PROPERTY_SETS = {
    BLACK,
    ORANGE,
  };

  private static final String IMAGES_PATH = "/images/dialog/";

  /**
   * Maps each lowercase color name to default styles, background colors, image folder and, for
   * black only, the color set used for the body area.
   */
  private static final Map
    PROPERTY_SETS;

  static {
    Properties blackProps = new Properties();
    blackProps.setProperty(PROP_STYLE, "tab");
    blackProps.setProperty(PROP_STYLE_SELECTED, "tab-selected");
    blackProps.setProperty(PROP_BACKGROUND_COLOR_SELECTED, "#000000");
    blackProps.setProperty(PROP_BACKGROUND_COLOR, "#666666");
    blackProps.setProperty(PROP_IMAGESPATH, IMAGES_PATH + BLACK);
    blackProps.setProperty(PROP_BODY_COLORSET, ORANGE); // subtabs of top level

    Properties orangeProps = new Properties();
    orangeProps.setProperty(PROP_STYLE, "subtab");
    orangeProps.setProperty(PROP_STYLE_SELECTED, "subtab-selected");
    orangeProps.setProperty(PROP_BACKGROUND_COLOR_SELECTED, "#FFCC66");
    orangeProps.setProperty(PROP_BACKGROUND_COLOR, "#FFFFCC");
    orangeProps.setProperty(PROP_IMAGESPATH, IMAGES_PATH + ORANGE);

    PROPERTY_SETS = new HashMap();
    PROPERTY_SETS.put(ORANGE, orangeProps);
    PROPERTY_SETS.put(BLACK, blackProps);
  }

  private DialogTagParams
    mParams = null;
  private DialogTag mParentTab = null;
  /**
   * Writer captured in setPageContext; printSubTabs copies the parent's writer into each cloned
   * subtab so all output goes to the same page.
   */
  JspWriter out = null;
  /**
   * Nested tabs collected at their doEndTag; null until the first one ends, which doStartTag's
   * selection rule relies on.
   */
  private List mSubTabs;
  /**
   * Per-tab properties backed by a PROPERTY_SETS entry as defaults; null for the outermost tag
   * unless setColor is called.
   */
  private Properties mProperties;
  private String
    mLabel = null, mLabelId = null, mImagesPath = null,
    mName = null;
  private boolean mIsSelected = false;
  /**
   * Cached Class objects, loaded on first use through loadClass.
   */
  static Class dialogTagClass, dialogTagParamsClass;

  /**
   * Stores a shallow copy because the handler instance can be reused for the next sibling tag,
   * whose setters and doStartTag would overwrite these fields; the copy keeps the collected
   * mSubTabs list since doStartTag assigns a new value rather than clearing it.
   */
  void addSubTab(DialogTag anotherTab)
  {
    DialogTag subTab = (DialogTag)
      anotherTab.clone();
    subTab.mParentTab = this;
    if (mSubTabs == null) mSubTabs = new ArrayList();
    mSubTabs.add(subTab);
  }
  
  /**
   * Turns a missing class into an unchecked error so callers can load it inline inside an
   * expression.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Shallow copy via Object.clone; fields such as mSubTabs and mParentTab are shared with the
   * original.
   */
  public Object clone()
  {
    Object retVal;
    try {
      retVal = super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      retVal = null;
    }
    return retVal;
  }

  public int doEndTag()
    throws JspException
  {
    // A nested tab only registers with its parent; the whole tree is printed once the outermost
    // tag ends, when every nested tab is known.
    if (mParentTab != null) {
      mParentTab.addSubTab(this);
    } else {
      try {
        print();
      } catch (Exception e) {
         throw new NestedJspException(e);
      }
    }

    return EVAL_PAGE;
  }

  public int doStartTag()
    throws JspException
  {
    // Parameters set through setParams win; otherwise they are inherited from an enclosing tag via
    // TagUtils.
    if (mParams == null) {
      mParams = (DialogTagParams)
        TagUtils.getInheritedParams(this, dialogTagParamsClass !=
          null ? dialogTagParamsClass :
          (dialogTagParamsClass = loadClass("weblogic.management.console.tags.params.DialogTagParams")),
          pageContext);
    }

    // Reset on each use, since a reused handler would otherwise keep the previous tabs and
    // selection.
    mSubTabs = null;
    mIsSelected = false;
    // The requested path comes from the params if present, else from the "tab" query parameter,
    // e.g. "general.advanced".
    String tabAttr = null;
    if (mParams != null) {
      tabAttr = mParams.getDialogTab();
    } else {
      UrlHelper url = Helpers.url(pageContext);
      RequestParams params = url.parseQueryString();
      tabAttr = params == null ? null :
        (String) params.get(DEFAULT_TABPARAM);
    }

    String myPath = getFullName();

    // With tabAttr "general.advanced", tabs "general" and "general.advanced" match the second
    // clause. With tabAttr "general", the first child "general.basic" matches the third, because
    // the parent's subtab list stays null until that first child ends, so later siblings are not
    // chosen this way. isTop is tested first, so mParentTab is non-null in the third clause.
    // Unselected tabs skip their body.
    if (isTop() // top-most tab is always selected
      // the requested tab and its ancestors are selected
      || tabAttr != null && (tabAttr.equals(myPath)
          || tabAttr.startsWith(myPath + "."))
      // otherwise the first subtab below the requested (or no) tab
      //   is selected
      || ((StringUtils.isEmptyString(tabAttr)
          || myPath.startsWith(tabAttr))
        && mParentTab.getSubTabs() == null)
      ) {
      mIsSelected = true;
      return EVAL_BODY_TAG;
    }
      
    return SKIP_BODY;
  }

  String getBackgroundColor()
  {
    if (mProperties == null) return null;
    return mProperties.getProperty(isSelected() ?
      PROP_BACKGROUND_COLOR_SELECTED : PROP_BACKGROUND_COLOR);
  }

  String getCornerspaceImage()
  {
    return getImagesPath() + IMAGE_CORNERSPACE;
  }

  /**
   * The outermost tag is -1, so for top, A, B nested in that order, A is 0 and B is 1.
   */
  public int getDepth()
  {
    return isTop() ? TOP_DEPTH : mParentTab.getDepth() + 1;
  }

  /**
   * Joins ancestor names with dots; an unnamed outermost tag adds nothing, so a child "general"
   * with its child "advanced" gives "general.advanced".
   */
  public String getFullName()
  {
    if (mParentTab != null) {
      String parentName = mParentTab.getFullName();
      String dot = parentName != null ? parentName + "." : "";
      return dot + mName;
    } else {
      return mName;
    }
  }

  /**
   * Built once and cached; needs mProperties, which setParent sets through setColor for nested
   * tabs.
   */
  private String getImagesPath()
  {
    if (mImagesPath == null) {
      mImagesPath = Helpers.url(pageContext).getConsoleUrl(
        mProperties.getProperty(PROP_IMAGESPATH) + "/");
    }
    
    return mImagesPath;
  }

  /**
   * An explicit label wins; otherwise the label id, defaulting to "tab." plus the name, e.g.
   * "tab.general", is looked up in the message catalog.
   */
  private String getLabel()
  {
    if (mLabel != null) return mLabel;
    return Helpers.catalog(pageContext).getText(getLabelId());
  }

  private String getLabelId()
  {
    if (mLabelId != null) return mLabelId;
    return "tab." + getName();
  }

  String getLeftImage()
  {
    return getImagesPath() + (isSelected() ?
      IMAGE_LEFT_SELECTED : IMAGE_LEFT);
  }

  String getLowerLeftImage()
  {
    return getImagesPath() + IMAGE_LOWERLEFT;
  }

  String getLowerRightImage()
  {
    return getImagesPath() + IMAGE_LOWERRIGHT;
  }

  public String getName()
  {
    return mName;
  }

  String getRightImage()
  {
    return getImagesPath() + (isSelected() ?
      IMAGE_RIGHT_SELECTED : IMAGE_RIGHT);
  }

  String getStyle()
  {
    if (mProperties == null) return null;
    return mProperties.getProperty(isSelected() ?
      PROP_STYLE_SELECTED : PROP_STYLE);
  }

  List getSubTabs()
  {
    return mSubTabs;
  }

  String getUpperLeftImage()
  {
    return getImagesPath() + IMAGE_UPPERLEFT;
  }

  String getUpperRightImage()
  {
    return getImagesPath() + IMAGE_UPPERRIGHT;
  }

  boolean isSelected()
  {
    return mIsSelected;
  }

  public boolean isTop()
  {
    return mParentTab == null;
  }

  /**
   * printSubTabs returns the deepest selected tab, which draws the body content and then the
   * bottom borders of itself and each ancestor.
   */
  void print()
    throws Exception
  {
    DialogTag padding = printSubTabs();
    padding.printBody();
    padding.printBottom();
  }

  void printBody()
    throws IOException, JspException
  {
    // Only the black set names a body color set, so a black tab's body is drawn through a tag
    // instance from TagUtils set to orange and marked selected, giving the selected orange
    // background; other tabs color the body themselves.
    DialogTag colorMe = this;
    String colorSet = mProperties == null ? null :
      mProperties.getProperty(PROP_BODY_COLORSET);
    if (colorSet != null) {
      colorMe = (DialogTag)
        TagUtils.getTagInstance(dialogTagClass != null ? dialogTagClass : 
          (dialogTagClass = loadClass("weblogic.management.console.tags.DialogTag")),
          pageContext, this);
      colorMe.setColor(colorSet);
      colorMe.mIsSelected = true;
    }

    out.print(BODY_TABLE);
    // body tabs, to outline body window
    colorMe.printLeftSide(true);

    // Browsers reporting this quirk get the body cell without a width; others get the wide cell
    // that stretches to fill the row.
    if (Helpers.browser(pageContext).
      tableCellWidthBreaksTableBounds()) {
      printTableCell(colorMe.getBackgroundColor(),
        null, null, null);
    } else {
      printTableCell(colorMe.getBackgroundColor(),
        null, DIALOG_WIDTH, null);
    }
    // The body content is written from this tag, not colorMe, since only this tag evaluated the
    // body.
    BodyContent bodyContent = getBodyContent();
	if (bodyContent != null){
      bodyContent.writeOut(out);
	}
    out.print("</td>");
    // body tabs
    colorMe.printRightSide(true);

    out.print("</tr></table>");
  }

  void printBottom()
    throws IOException
  {
    // Recursion stops at the outermost tag, which draws no border of its own.
    if (isTop()) return;

    out.print(STANDARD_TABLE);
    if (mParentTab != null)
      mParentTab.printLeftSide(true);

    // Lower corners and the filler between them use this tab's background, framed by the
    // ancestors' side cells.
    printTableCell(getBackgroundColor(), "top", null, null);
    printImageTag(getLowerLeftImage(), null, null, null);
    out.print("</td>");
    printTableCell(getBackgroundColor(), null, DIALOG_WIDTH, null);
    printImageTag(getCornerspaceImage(), null, null, null);
    out.print("</td>");
    printTableCell(getBackgroundColor(), "top", null, null);
    printImageTag(getLowerRightImage(), null, null, null);
    out.print("</td>");

    if (mParentTab != null)
      mParentTab.printRightSide(true);
    out.print("</tr></table>");

    // Closes the enclosing tab's bottom next, so borders are closed from the innermost tab
    // outward.
    mParentTab.printBottom();
  }

  private void printImageTag(String path, String width, String height, String extra)
    throws IOException
  {
    out.print("<img src='");
    out.print(Helpers.url(pageContext).getConsoleUrl(path));
    out.print("'");
    
    if (width != null) {
      out.print(" width='");
      out.print(width);
      out.print("'");
    }
    
    if (height != null) {
      out.print(" height='");
      out.print(height);
      out.print("'");
    }

    if (extra != null) {
      out.print(" ");
      out.print(extra);
    }
    
    out.print(">");
  }

  /**
   * With handleParent true, ancestors' cells come first, so for top, A, B the row starts with A's
   * cell then B's; the outermost tag prints nothing.
   */
  void printLeftSide(boolean handleParent)
    throws IOException
  {
    if (handleParent) {
      if (isTop()) {
        return;
      }

      if (mParentTab != null)
        mParentTab.printLeftSide(handleParent);
    }
    printTableCell(getBackgroundColor(), null, null, null);
    printImageTag(getCornerspaceImage(), null, null, null);
    out.print("</td>");
  }

  private void printOneSubTab(DialogTag subTab)
    throws Exception
  {
    UrlHelper url;
    boolean tableCellClickSupported = Helpers.browser(pageContext).
      isTableCellClickSupported();

    // When other tabs are enabled or no params exist, unselected tabs get a link target; the
    // selected tab never does.
    boolean gray = mParams != null ?
      mParams.isOtherTabsEnabled() : true;
    String target = null;
    if (gray && !subTab.isSelected()) {
      url = Helpers.url(pageContext);
      // The link comes from the params' dialog action for the tab's path, or else from the current
      // URL with the "tab" parameter set to that path.
      if (mParams != null) {
        target = url.getUrl(mParams.getDialogAction(subTab.getFullName()));
      } else {
        RequestParams params = url.parseQueryString();
        if (params == null) params = new RequestParams();
        params.put(DEFAULT_TABPARAM, subTab.getFullName());
        target = url.rebuildUrl(params);
      }
    }

    // The edge image cells use the parent's background so the tab edges blend into the row; the
    // label cell uses the tab's own color.
    printTableCell(subTab.mParentTab.getBackgroundColor(),
      null, null, null, target); 
    printImageTag(subTab.getLeftImage(), null,
      null, null);
    out.print("</td>");
    
    printTableCell(subTab.getBackgroundColor(),
      null, null, null, target,
      true); 
    // Browsers without clickable cells get an anchor around the label in place of the cell's
    // onclick.
    if (gray && !subTab.isSelected()
       && !tableCellClickSupported) {
      out.print("<a href='");
      out.print(EntityEscape.escapeString(target));
      out.print("'>");
    }
    
    out.print("<span class='");
    out.print(subTab.getStyle());
    out.print("'>");
    out.print(subTab.getLabel());
    out.print("</span>");
    
    if (gray && !subTab.isSelected()
       && !tableCellClickSupported) {
      out.print("</a>");
    }
    out.print("</td>");

    printTableCell(subTab.mParentTab.getBackgroundColor(),
      null, null, null, target);
    printImageTag(subTab.getRightImage(), null,
      null, null);
    out.print("</td>");
  }

  /**
   * Mirrors printLeftSide: own cell first, then the ancestors', so for top, A, B the row ends with
   * B's cell then A's.
   */
  void printRightSide(boolean handleParent)
    throws IOException
  {
    if (handleParent) {
      if (isTop()) {
        return;
      }
    }
    printTableCell(getBackgroundColor(), null, null, null);
    printImageTag(getCornerspaceImage(), null, null, null);
    out.print("</td>");
    if (handleParent) {
      if (mParentTab != null)
        mParentTab.printRightSide(handleParent);
    }
  }

  private void printSpacer(int width, int height)
    throws IOException
  {
    out.print("<img align='top' width='");
    out.print(String.valueOf(width));
    out.print("' height='");
    out.print(String.valueOf(height));
    out.print("' src='");
    out.print("'>");
  }

  /**
   * Draws two rows for this level, then recurses into the chosen subtab and returns the deepest
   * one reached; a tab without subtabs returns itself.
   */
  DialogTag printSubTabs()
    throws Exception
  {
    if (mSubTabs == null || mSubTabs.size() == 0) return this;

    DialogTag padding = null;

    out.print(STANDARD_TABLE);
    
    final int count = mSubTabs.size();
    for (int x = 0; x < count; x++) {
      // Clones still point to the pre-clone parent instance and may lack a writer, so both are
      // reset to this tag before printing.
      DialogTag subTab = (DialogTag)
        mSubTabs.get(x);
      subTab.mParentTab = this;
      subTab.out = out;
      // The chosen subtab is the last selected one, or the first if none is selected.
      if (x == 0 || subTab.isSelected()) {
        padding = subTab;
      }
    }

    // margin dialog tabs
    printLeftSide(true);

    // First row: side margins, then each tab followed by a spacer cell in this tab's color, then a
    // wide filler cell.
    printTableCell(getBackgroundColor(), "bottom", null, null);
    printImageTag(padding.getCornerspaceImage(), null, null, null);
    out.print("</td>");
    int tabCount = mSubTabs.size();
    for (int x = 0; x < tabCount; x++) {
      printOneSubTab((DialogTag)
        mSubTabs.get(x));
      if (x < tabCount) {
        printTableCell(getBackgroundColor(), "bottom", null, null);
        printImageTag(padding.getCornerspaceImage(), null, null, null);
        out.print("</td>");
      }
    }
    printTableCell(getBackgroundColor(), null, DIALOG_WIDTH, null);
    printImageTag(padding.getCornerspaceImage(), null, null, null);
    out.print("</td>");
    // margin dialog tabs
    printRightSide(true);
    out.print("</tr></table>");
    
    // Second row: upper corner images and a filler in the chosen subtab's color, opening the area
    // beneath it.
    out.print(STANDARD_TABLE);
    // corner tabs
    printLeftSide(true);

    printTableCell(padding.getBackgroundColor(), "bottom", null, null);
    printImageTag(padding.getUpperLeftImage(), null, null, null);
    out.print("</td>");
    printTableCell(padding.getBackgroundColor(), null, DIALOG_WIDTH, null);
    printImageTag(padding.getCornerspaceImage(), null, null, null);
    out.print("</td>");
    printTableCell(padding.getBackgroundColor(), "bottom", null, null);
    printImageTag(padding.getUpperRightImage(), null, null, null);
    out.print("</td>");
    // corner tabs
    printRightSide(true);
    out.print("</tr></table>");

    return padding.printSubTabs();
  }

  private void printTableCell(String bgColor, String align, String width,
    String height)
    throws IOException
  {
    printTableCell(bgColor, align, width, height, null, false);
  }

  private void printTableCell(String bgColor, String align, String width,
    String height, String targetUrl)
    throws IOException
  {
    printTableCell(bgColor, align, width, height, targetUrl, false);
  }

  private void printTableCell(String bgColor, String align, String width,
    String height, String targetUrl, boolean nowrap)
    throws IOException
  {
    out.print("<td");
    if (bgColor != null) {
      out.print(" bgcolor='");
      out.print(bgColor);
      out.print("'");
    }
    if (width != null) {
      out.print(" width='");
      out.print(width);
      out.print("'");
    }
    if (align != null) {
      out.print(" align='");
      out.print(align);
      out.print("'");
    }
    if (nowrap) {
      out.print(" nowrap");
    }
    // The URL sits in a double-quoted script string inside a single-quoted attribute, so it is
    // script-escaped first and then entity-escaped.
    if (targetUrl != null) {
      out.print(" onclick='window.location=\"");
      out.print(EntityEscape.escapeString(escapeScriptString(targetUrl)));
      out.print("\"'");
    }
    out.print(">");
  }

  /**
   * Backslash-escapes backslashes and both quote kinds, e.g. a"b becomes a\"b.
   */
  private static String escapeScriptString(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '"' || c == '\'') {
        sb.append('\\');
      }
      sb.append(c);
    }
    return sb.toString();
  }

  public void release()
  {
    super.release();
    mSubTabs = null;
    out = null;
    mName = null;
    mImagesPath = null;
    mProperties = null;
    mParentTab = null;
    mLabel = null;
    mLabelId = null;
    mIsSelected = false;
  }

  /**
   * Lookups fall back to the shared defaults without changing them; the name is lowercased, so
   * "Orange" picks the orange set.
   */
  public void setColor(String colorSet)
  {
    mProperties = new Properties((Properties)
      PROPERTY_SETS.get(colorSet.toLowerCase()));
    if (colorSet == null) {
      throw new IllegalArgumentException("Unknown color '"
        + colorSet + "'");
    }
  }

  public void setLabel(String label)
  {
    mLabel = label;
  }

  public void setLabelId(String labelId)
  {
    mLabelId = labelId;
  }

  public void setName(String name)
  {
    mName = name;
  }

  /**
   * The writer is cached here; the container calls setPageContext before setParent, so pageContext
   * is usable there.
   */
  public void setPageContext(PageContext pageContext)
  {
    super.setPageContext(pageContext);
    out = pageContext.getOut();
  }

  public void setParams(DialogTagParams params)
  {
    mParams = params;
  }

  /**
   * Depth 0 gets black, depth 1 orange, and so on; the outermost tag gets no color unless setColor
   * is called.
   */
  public void setParent(Tag parent)
  {
    super.setParent(parent);
    mParentTab = (DialogTag)
      TagUtils.findAncestorWithClass(this,
      dialogTagClass != null ? dialogTagClass :
        (dialogTagClass = loadClass("weblogic.management.console.tags.DialogTag")),
      pageContext);
    int depth = getDepth();
    if (depth > TOP_DEPTH) {
      setColor(DEFAULT_PROPERTY_SETS[depth %
        DEFAULT_PROPERTY_SETS.length]);
    }
  }

  /**
   * Multi-line debug dump of name, selection, parent name, label and properties.
   */
  public String toString() {
    StringWriter stringWriter = new StringWriter();
    PrintWriter w = new PrintWriter(stringWriter);
    w.println("getName()            " + getName());
    w.println("isSelected()       " + isSelected());
    w.println("mParentTab.getName() " +
      (mParentTab == null ? "[null parent]" : mParentTab.getName()));
    w.println("mLabel             " + mLabel);
    w.println("mProperies         " + mProperties);
    return stringWriter.toString();
  }
}
