package weblogic.management.console.actions.mbean;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * Checks a deployment descriptor: the problems found when it was read, and whether the XML it
 * would be written as is well-formed. The outcome is reported on the descriptor's dialog.
 */
public class DoValidateTopLevelDescriptorAction extends RequestableActionSupport {

  private WebLogicMBean mMBean = null;

  public DoValidateTopLevelDescriptorAction() {}

  public DoValidateTopLevelDescriptorAction(WebLogicMBean descriptor) {
    setMBean(descriptor);
  }

  public WebLogicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(WebLogicMBean bean) {
    mMBean = bean;
  }

  /** The top-level descriptor a descriptor element belongs to; null if none. */
  static TopLevelDescriptorMBean getTopLevel(WebLogicMBean bean) {
    for (WebLogicMBean b = bean; b != null; b = b.getParent()) {
      if (b instanceof TopLevelDescriptorMBean) return (TopLevelDescriptorMBean)b;
    }
    return null;
  }

  public Action perform(ActionContext ac) {
    if (!(mMBean instanceof XMLElementMBean)) return new ErrorAction("No descriptor to validate.");
    TopLevelDescriptorMBean top = getTopLevel(mMBean);
    String problem = top == null ? null : top.getParsingErrorMessage();
    if (problem == null) {
      try {
        SAXParserFactory.newInstance().newSAXParser().parse(
          new InputSource(new StringReader(((XMLElementMBean)mMBean).toXML(0))), new DefaultHandler() {
            // the DTD named in the document is not fetched; only well-formedness is checked
            public InputSource resolveEntity(String publicId, String systemId) {
              return new InputSource(new StringReader(""));
            }
          });
      } catch (Exception e) {
        problem = e.getMessage();
      }
    }
    ac.report(problem == null ? "The descriptor is valid." : "The descriptor is not valid: " + problem);
    return new EditMBeanAction(mMBean);
  }
}
