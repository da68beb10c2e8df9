package weblogic.management.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.time.common.Schedulable;
import weblogic.time.common.Triggerable;

/**
 * Writes the configuration of the active domain to its config.xml: each
 * configuration MBean of the domain an element (its getXml), nested in the
 * element of its parent; the copies on the servers (named with a Location)
 * and the beans with persistence off are left out. As a trigger it saves when the configuration
 * level (raised on each change) has moved since the last save.
 */
public class SaveDomainTrigger implements Triggerable {

  public static final String CONFIG_FILE = "config.xml";

  /** Raised by Admin on each change of the configuration. */
  public int currentConfigLevel = 0;
  private int savedConfigLevel = 0;
  private MBeanHome home;

  public SaveDomainTrigger(MBeanHome home) {
    this.home = home;
  }

  public void trigger(Schedulable schedule) {
    int level = currentConfigLevel;
    if (level == savedConfigLevel) return;
    try {
      DomainMBean domain = home.getActiveDomain();
      saveDomain(domain, home.getAllMBeans());
      savedConfigLevel = level;
    } catch (Exception e) {
      Helper.error("saving the domain configuration failed", e);
    }
  }

  /**
   * Writes config.xml of a domain (in its root directory) from the
   * configuration MBeans among <code>beans</code> that belong to it.
   */
  public static synchronized void saveDomain(DomainMBean domain, Collection beans) throws Exception {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    String domainName = domain.getObjectName().getDomain();
    Map elements = new HashMap();
    Element root = domain.getXml(doc);
    root.setAttribute("Name", domain.getName());
    doc.appendChild(root);
    elements.put(domain.getObjectName(), root);
    List rest = new ArrayList();
    for (Iterator i = beans.iterator(); i.hasNext(); ) {
      Object o = i.next();
      if (o instanceof ConfigurationMBean && o != domain && !(o instanceof DomainMBean)
          && domainName.equals(((WebLogicMBean) o).getObjectName().getDomain())
          && ((WebLogicMBean) o).getObjectName().getKeyProperty("Location") == null
          && ((ConfigurationMBean) o).isPersistenceEnabled()) {
        rest.add(o);
      }
    }
    // parents first: place each bean once its parent has an element
    for (boolean placed = true; placed && !rest.isEmpty(); ) {
      placed = false;
      for (Iterator i = rest.iterator(); i.hasNext(); ) {
        ConfigurationMBean bean = (ConfigurationMBean) i.next();
        WebLogicMBean parent = bean.getParent();
        Element parentElement = (Element) elements.get(parent == null ? domain.getObjectName() : parent.getObjectName());
        if (parentElement == null) continue;
        Element e = bean.getXml(doc);
        e.setAttribute("Name", bean.getName());
        parentElement.appendChild(e);
        elements.put(bean.getObjectName(), e);
        i.remove();
        placed = true;
      }
    }
    File file = new File(domain.getRootDirectory(), CONFIG_FILE);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    OutputStream out = new FileOutputStream(file);
    try {
      t.transform(new DOMSource(doc), new StreamResult(out));
    } finally {
      out.close();
    }
  }
}
