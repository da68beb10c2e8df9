package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-query&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicQueryMBeanImpl extends XMLElementMBeanDelegate implements WeblogicQueryMBean {

    private static final long serialVersionUID = 2195618583797055558L;

    private String description;
    private QueryMethodMBean queryMethod;
    private String weblogicQl;
    private String groupName;
    private Integer maxElements;
    private Boolean includeUpdates;

    public WeblogicQueryMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public QueryMethodMBean getQueryMethod() {
        return queryMethod;
    }

    public void setQueryMethod(QueryMethodMBean queryMethod) {
        this.queryMethod = queryMethod;
    }

    public String getWeblogicQl() {
        return weblogicQl;
    }

    public void setWeblogicQl(String weblogicQl) {
        this.weblogicQl = weblogicQl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getMaxElements() {
        return (maxElements != null) ? maxElements.intValue() : 0;
    }

    public void setMaxElements(int maxElements) {
        this.maxElements = new Integer(maxElements);
    }

    public boolean getIncludeUpdates() {
        return (includeUpdates != null) ? includeUpdates.booleanValue() : false;
    }

    public void setIncludeUpdates(boolean includeUpdates) {
        this.includeUpdates = new Boolean(includeUpdates);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-query>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        if (queryMethod != null) xml.append(queryMethod.toXML(indent));
        addElement("weblogic-ql", getWeblogicQl(), xml, indent);
        addElement("group-name", getGroupName(), xml, indent);
        if (maxElements != null) addElement("max-elements", String.valueOf(getMaxElements()), xml, indent);
        if (includeUpdates != null) addElement("include-updates", String.valueOf(getIncludeUpdates()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-query>\n");
        return xml.toString();
    }
}
