package weblogic.management.descriptors;

import weblogic.management.WebLogicMBean;

/**
 * An element of a deployment descriptor. Each one writes itself, and everything below it, as XML.
 */
public interface XMLElementMBean extends WebLogicMBean {

    /**
     * The element as XML, each line indented by the given number of spaces.
     */
    String toXML(int indent);
}
