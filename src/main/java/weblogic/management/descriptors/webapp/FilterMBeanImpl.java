package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.DescriptionGroupMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;filter&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class FilterMBeanImpl extends DescriptionGroupMBeanDelegate implements FilterMBean {

    private static final long serialVersionUID = 2408618185887916370L;

    private String filterName;
    private String filterClass;
    private ParameterMBean[] initParams = new ParameterMBean[0];

    public FilterMBeanImpl() {
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterClass() {
        return filterClass;
    }

    public void setFilterClass(String filterClass) {
        this.filterClass = filterClass;
    }

    public ParameterMBean[] getInitParams() {
        return initParams;
    }

    public void setInitParams(ParameterMBean[] initParams) {
        this.initParams = initParams;
    }

    public void addInitParam(ParameterMBean initParam) {
        initParams = (ParameterMBean[]) added(initParams, initParam, ParameterMBean.class);
    }

    public void removeInitParam(ParameterMBean initParam) {
        initParams = (ParameterMBean[]) removed(initParams, initParam, ParameterMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<filter>\n");
        indent += 2;
        addElement("small-icon", getSmallIcon(), xml, indent);
        addElement("large-icon", getLargeIcon(), xml, indent);
        addElement("filter-name", getFilterName(), xml, indent);
        addElement("display-name", getDisplayName(), xml, indent);
        addElement("description", getDescription(), xml, indent);
        addElement("filter-class", getFilterClass(), xml, indent);
        for (int i = 0; i < initParams.length; i++) xml.append(initParams[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</filter>\n");
        return xml.toString();
    }
}
