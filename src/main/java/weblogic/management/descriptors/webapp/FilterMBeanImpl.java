package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;filter&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class FilterMBeanImpl extends XMLElementMBeanDelegate implements FilterMBean {

    private static final long serialVersionUID = 2408618185887916370L;

    private String smallIcon;
    private String largeIcon;
    private String filterName;
    private String displayName;
    private String description;
    private String filterClass;
    private ParameterMBean[] initParams = new ParameterMBean[0];

    public FilterMBeanImpl() {
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
        ParameterMBean[] n = new ParameterMBean[initParams.length + 1];
        System.arraycopy(initParams, 0, n, 0, initParams.length);
        n[initParams.length] = initParam;
        initParams = n;
    }

    public void removeInitParam(ParameterMBean initParam) {
        int i = indexOf(initParams, initParam);
        if (i < 0) return;
        ParameterMBean[] n = new ParameterMBean[initParams.length - 1];
        System.arraycopy(initParams, 0, n, 0, i);
        System.arraycopy(initParams, i + 1, n, i, n.length - i);
        initParams = n;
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
