package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;auth-filter&gt; element, whose text is the filter's class.
 */
public class AuthFilterMBeanImpl extends XMLElementMBeanDelegate implements AuthFilterMBean {

    private static final long serialVersionUID = -4470391286620561234L;

    private String filter;

    public AuthFilterMBeanImpl() {
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        addElement("auth-filter", getFilter(), xml, indent);
        return xml.toString();
    }
}
